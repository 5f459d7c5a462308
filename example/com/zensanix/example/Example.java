/*
 * Runs the mod outside a game and prints what comes back. load() puts SCROLL in the item registry,
 * builds the mod class by reflection and fires the mod event bus, in that order and only once per
 * JVM. withSpells() builds stacks whose tag carries a spell container, the stacks the scroll
 * ingredient is tested against. main() loads, prints the new item ids and the glyph count, and
 * resolves the fireball glyph on an entity and on a block. It then reads the scroll ingredient
 * from JSON, tests it on two scrolls, and sends it through a buffer and back. The test classes
 * reuse load(), SCROLL and withSpells().
 */
package com.zensanix.example;

import com.google.gson.JsonParser;
import com.hollingsworth.arsnouveau.api.registry.GlyphRegistry;
import com.hollingsworth.arsnouveau.api.spell.SpellStats;
import com.hollingsworth.arsnouveau.common.spell.augment.AugmentAmplify;
import com.zensanix.IronScrollIngredient;
import com.zensanix.ModItems;
import com.zensanix.Zensanix;

import io.netty.buffer.Unpooled;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Plays the host's part around the mod and prints what comes back. */
public class Example {

    /** Iron's Spells' scroll item. */
    public static final Item SCROLL = new Item(new Item.Properties());

    /**
     * Set on the first load(). Every test class calls load() as well, so without it the mod would
     * be constructed and the bus fired again in the same JVM.
     */
    private static boolean loaded;

    /** Once: Iron's Spells registers its scroll, Forge constructs the @Mod class and fires the mod bus. */
    public static void load() throws ReflectiveOperationException {
        if (loaded) return;
        // Set before the steps run, so a load() that throws partway is not run again.
        loaded = true;
        BuiltInRegistries.f_257033_.register(new ResourceLocation("irons_spellbooks", "scroll"), SCROLL);
        // Reads the mod id from the @Mod annotation, which gives zensanix.
        System.out.println("Loading mod " + Zensanix.class.getAnnotation(Mod.class).value());
        // Builds the mod as Forge would, through its no-argument constructor. That constructor
        // hands the mod bus to ModItems and registers the glyphs and the scroll ingredient.
        Zensanix.class.getDeclaredConstructor().newInstance();
        // Must follow the constructor, since post() runs only the listeners added before it, such
        // as any that ModItems put on the bus.
        FMLJavaModLoadingContext.get().getModEventBus().post();
    }

    /** A stack of the item whose Iron's Spells container holds these spells at this level. */
    public static ItemStack withSpells(Item item, int level, String... spellIds) {
        // One compound per spell id, and every one gets the same level. With no ids the list stays
        // empty, but the container is still written.
        ListTag data = new ListTag();
        for (String spellId : spellIds) {
            CompoundTag spell = new CompoundTag();
            spell.m_128359_("id", spellId);
            spell.m_128405_("level", level);
            data.add(spell);
        }
        CompoundTag container = new CompoundTag();
        container.m_128365_("data", data);
        ItemStack stack = new ItemStack(item);
        // m_41784_ creates the stack's tag when it has none, so a fresh stack works. For (SCROLL,
        // 3, "irons_spellbooks:fireball") the tag ends as {irons_spellbooks:spell_container:
        // {data: [{id: irons_spellbooks:fireball, level: 3}]}}.
        stack.m_41784_().m_128365_("irons_spellbooks:spell_container", container);
        return stack;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        var items = BuiltInRegistries.f_257033_;
        // m_7981_ looks the id up from the item, so an item that never reached the registry prints
        // null.
        System.out.println("Items: " + items.m_7981_(ModItems.BLANK_GLYPH.get())
                + ", " + items.m_7981_(ModItems.SPELLBOUND_ICON.get()));
        // ZensanixTest expects 110 here after load().
        System.out.println("Glyphs: " + GlyphRegistry.GLYPHS.size());

        // As Iron's Spells: a spell. As Ars: glyphs with one Amplify, resolved for a player.
        SpellRegistry.register(new AbstractSpell(new ResourceLocation("irons_spellbooks", "fireball")));
        // The fireball spell is registered only after load(), yet IronSpellEffectTest shows the
        // glyph still casts it. So the spell is found when the glyph resolves, not when it is
        // registered.
        var fireball = GlyphRegistry.GLYPHS.get(new ResourceLocation("zensanix", "glyph_fireball"));
        // false marks a server level. On a client level the glyph casts nothing, as
        // IronSpellEffectTest checks.
        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer();
        // One Amplify gives getAmpMultiplier() 1.0, and the glyph then casts at level 2.
        SpellStats amplified = new SpellStats(List.of(AugmentAmplify.INSTANCE));
        LivingEntity zombie = new LivingEntity();
        // On an entity hit the cast starts from the player's position. The zombie goes into the
        // cast data, so its position shows only in the logged line.
        zombie.m_6034_(3, 64, 0);
        // The context and resolver are null here, as in the tests; the glyph works from the hit,
        // level, shooter and stats.
        fireball.onResolveEntity(new EntityHitResult(zombie), level, player, amplified, null, null);
        // The cast starts from (10, 62.88, 5): half a block out along UP gives 64.5, less the
        // player's eye height of 1.62. The player is then put back.
        fireball.onResolveBlock(new BlockHitResult(new Vec3(10, 64, 5), Direction.UP), level, player, amplified,
                null, null);
        GlyphRegistry.GLYPHS.get(new ResourceLocation("zensanix", "glyph_heal"))
                .onResolveEntity(new EntityHitResult(zombie), level, player, amplified, null, null);

        // As a recipe: the scroll ingredient from its JSON, then over the network and back to JSON.
        Ingredient scroll = CraftingHelper.getIngredient(JsonParser.parseString(
                "{\"type\": \"zensanix:iron_scroll\", \"spell\": \"irons_spellbooks:fireball\"}").getAsJsonObject());
        // Prints true, the result IronScrollIngredientTest expects for a scroll holding fireball.
        // The heal scroll below prints false.
        System.out.println("Fireball scroll, level 3: " + scroll.test(withSpells(SCROLL, 3, "irons_spellbooks:fireball")));
        System.out.println("Heal scroll: " + scroll.test(withSpells(SCROLL, 1, "irons_spellbooks:heal")));
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        // The cast holds because getIngredient picked the serializer registered as
        // zensanix:iron_scroll, which ZensanixTest ties to IronScrollIngredient.SERIALIZER.
        IronScrollIngredient.SERIALIZER.write(buffer, (IronScrollIngredient) scroll);
        // Writing moved only the buffer's write index, so parse reads from the start. The printed
        // JSON matches the one parsed above, as the test asserts.
        System.out.println("Back from the network: " + IronScrollIngredient.SERIALIZER.parse(buffer).toJson());
    }
}
