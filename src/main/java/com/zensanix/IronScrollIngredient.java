/*
 * Recipe ingredient that accepts a scroll item only when its NBT spell container lists a given
 * spell id. The constructor builds one example scroll for recipe display, while the overridden
 * test does the real matching by reading the same NBT layout that example writes. The nested
 * Serializer carries just the spell id, as a string over the network and under the JSON key
 * "spell". register must run first to bind SERIALIZER, because toJson looks up the id that
 * register bound it to.
 */
package com.zensanix;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.AbstractIngredient;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IIngredientSerializer;

import org.jetbrains.annotations.Nullable;

/**
 * Recipe ingredient matching an Iron's Spells scroll that carries a specific spell.
 *
 * <p>Matches any {@code irons_spellbooks:scroll} whose spell container holds the given
 * spell id, and displays one representative scroll (level 1, locked) as its candidate
 * item. The spells are read from the {@code irons_spellbooks:spell_container} item-NBT data.
 */
public class IronScrollIngredient extends AbstractIngredient {

    private static final ResourceLocation SCROLL =
            new ResourceLocation("irons_spellbooks", "scroll");
    private static final String CONTAINER = "irons_spellbooks:spell_container";

    /**
     * One shared instance: register binds this object, getSerializer returns it, and toJson looks
     * up its id, so all three must refer to it.
     */
    public static final Serializer SERIALIZER = new Serializer();

    private final String spellId;

    public IronScrollIngredient(String spellId) {
        // The example stack is for display only. Matching never compares against it, because test
        // is overridden.
        super(Stream.of(new Ingredient.ItemValue(example(spellId))));
        this.spellId = spellId;
    }

    public static void register() {
        CraftingHelper.register(
                new ResourceLocation("zensanix", "iron_scroll"), SERIALIZER);
    }

    /**
     * Builds a scroll holding a single spell entry: index 0, the given id, locked true, level 1.
     */
    private static ItemStack example(String spellId) {
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(SCROLL));

        CompoundTag spell = new CompoundTag();
        spell.m_128405_("index", 0);
        spell.m_128359_("id", spellId);
        spell.m_128379_("locked", true);
        spell.m_128405_("level", 1);

        ListTag data = new ListTag();
        data.add(spell);

        CompoundTag container = new CompoundTag();
        // maxSpells is 1, which agrees with the one entry put in data below.
        container.m_128405_("maxSpells", 1);
        container.m_128379_("mustEquip", false);
        container.m_128379_("spellWheel", false);
        container.m_128365_("data", data);

        // Stored under CONTAINER, the same key test reads back, so the example itself passes test.
        stack.m_41784_().m_128365_(CONTAINER, container);
        return stack;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        // Null and empty stacks are rejected before any registry or NBT lookup.
        if (stack == null || stack.m_41619_()) return false;
        // The item's registry key must equal SCROLL exactly. Any other item fails even if it
        // carries the same NBT.
        if (!BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).equals(SCROLL)) return false;

        CompoundTag tag = stack.m_41783_();
        // A missing tag, or a CONTAINER entry that is not NBT type 10 (compound), means no match.
        if (tag == null || !tag.m_128425_(CONTAINER, 10)) return false;
        ListTag data = tag.m_128469_(CONTAINER).m_128437_("data", 10);
        for (int i = 0; i < data.size(); i++) {
            // The first entry whose id equals spellId matches, and level, locked and the other
            // entries are ignored. For example, a scroll with data [fireball, heal] matches an
            // ingredient for heal.
            if (spellId.equals(data.m_128728_(i).m_128461_("id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Not simple, because matching depends on NBT and not on the item alone.
     */
    public boolean isSimple() {
        return false;
    }

    public IIngredientSerializer<? extends Ingredient> getSerializer() {
        return SERIALIZER;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // The type written here is the id register gave SERIALIZER, so JSON written by this method
        // can be parsed back by the same serializer.
        json.addProperty("type", CraftingHelper.getID(SERIALIZER).toString());
        json.addProperty("spell", spellId);
        return json;
    }

    public JsonElement m_43942_() {
        return toJson();
    }

    public static class Serializer implements IIngredientSerializer<IronScrollIngredient> {

        @Override
        public IronScrollIngredient parse(FriendlyByteBuf buffer) {
            // Reads a single string, the counterpart of write below.
            return new IronScrollIngredient(buffer.m_130277_());
        }

        @Override
        public IronScrollIngredient parse(JsonObject json) {
            // A JSON object without a string "spell" member fails here rather than producing an
            // ingredient.
            return new IronScrollIngredient(GsonHelper.m_13906_(json, "spell"));
        }

        @Override
        public void write(FriendlyByteBuf buffer, IronScrollIngredient ingredient) {
            // Writes only the spell id. The example stack is rebuilt from it on parse rather than
            // sent.
            buffer.m_130070_(ingredient.spellId);
        }
    }
}
