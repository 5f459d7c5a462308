// Stand-in for Ars Nouveau's GlyphRegistry: the glyphs by id.
package com.hollingsworth.arsnouveau.api.registry;

import com.hollingsworth.arsnouveau.api.spell.AbstractEffect;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class GlyphRegistry {
    public static final Map<ResourceLocation, AbstractEffect> GLYPHS = new HashMap<>();

    public static void registerSpell(AbstractEffect glyph) {
        GLYPHS.put(glyph.id, glyph);
    }
}
