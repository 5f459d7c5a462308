/*
 * Checks that loading the mod registers blank_glyph and spellbound_icon as items under zensanix,
 * leaves 110 glyphs registered and records the scroll serializer as zensanix:iron_scroll.
 */
package com.zensanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.hollingsworth.arsnouveau.api.registry.GlyphRegistry;
import com.zensanix.example.Example;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;

import org.junit.jupiter.api.Test;

class ZensanixTest {

    @Test
    void startRegistersItemsGlyphsAndIngredient() throws Exception {
        Example.load();
        // assertSame needs the very object ModItems holds, not an equal one.
        assertSame(ModItems.BLANK_GLYPH.get(),
                BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("zensanix", "blank_glyph")));
        assertSame(ModItems.SPELLBOUND_ICON.get(),
                BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("zensanix", "spellbound_icon")));
        // Counts every glyph in the registry after load(), so adding or removing a glyph changes
        // it.
        assertEquals(110, GlyphRegistry.GLYPHS.size());
        assertEquals(new ResourceLocation("zensanix", "iron_scroll"),
                CraftingHelper.getID(IronScrollIngredient.SERIALIZER));
    }
}
