/*
 * Checks the scroll ingredient read from JSON of type zensanix:iron_scroll. It must accept a
 * scroll whose spell container holds fireball among other spells. It must reject a scroll without
 * fireball, another item carrying fireball, an untagged scroll, an empty stack and null. The same
 * checks run again after a trip through a buffer, which must also give back the original JSON. The
 * viewer list must hold exactly one stack that the ingredient accepts.
 */
package com.zensanix;

import static com.zensanix.example.Example.SCROLL;
import static com.zensanix.example.Example.withSpells;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.zensanix.example.Example;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.CraftingHelper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IronScrollIngredientTest {

    static final String FIREBALL = "irons_spellbooks:fireball";
    static final String JSON = "{\"type\":\"zensanix:iron_scroll\",\"spell\":\"" + FIREBALL + "\"}";

    @BeforeAll
    static void load() throws Exception {
        Example.load();
    }

    static Ingredient fromJson() {
        return CraftingHelper.getIngredient(JsonParser.parseString(JSON).getAsJsonObject());
    }

    static void assertMatchesFireballScrollsOnly(Ingredient ingredient) {
        // Fireball comes second in the container, so the match may be at any position.
        assertTrue(ingredient.test(withSpells(SCROLL, 3, "irons_spellbooks:acid_orb", FIREBALL)));
        assertFalse(ingredient.test(withSpells(SCROLL, 3, "irons_spellbooks:acid_orb")));
        // The right spell on the wrong item must still fail.
        assertFalse(ingredient.test(withSpells(ModItems.BLANK_GLYPH.get(), 3, FIREBALL)));
        // A scroll with no tag at all, so m_41783_ gives null.
        assertFalse(ingredient.test(new ItemStack(SCROLL)));
        // A null item makes the stack empty.
        assertFalse(ingredient.test(new ItemStack(null)));
        assertFalse(ingredient.test(null));
    }

    @Test
    void fromJsonMatchesScrollsOfItsSpellOnly() {
        assertMatchesFireballScrollsOnly(fromJson());
    }

    @Test
    void crossesTheNetworkAndGoesBackToJson() {
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        IronScrollIngredient.SERIALIZER.write(buffer, (IronScrollIngredient) fromJson());
        IronScrollIngredient parsed = IronScrollIngredient.SERIALIZER.parse(buffer);
        assertMatchesFireballScrollsOnly(parsed);
        // Gson compares JSON elements by structure, so spacing in JSON does not matter, but a
        // changed or extra member does.
        assertEquals(JsonParser.parseString(JSON), parsed.toJson());
    }

    @Test
    void viewerShowsOneScrollThatItAccepts() {
        Ingredient ingredient = fromJson();
        assertEquals(1, ingredient.getItems().length);
        // The one shown stack must itself pass test(), or a recipe viewer would show an item that
        // cannot be used.
        assertTrue(ingredient.test(ingredient.getItems()[0]));
    }
}
