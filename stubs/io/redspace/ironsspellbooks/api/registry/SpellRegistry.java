// Stand-in for Iron's Spells' SpellRegistry: the spells by id, none() for an id it lacks.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class SpellRegistry {
    private static final AbstractSpell NONE = new AbstractSpell(new ResourceLocation("irons_spellbooks", "none"));
    private static final Map<ResourceLocation, AbstractSpell> SPELLS = new HashMap<>();

    public static void register(AbstractSpell spell) {
        SPELLS.put(spell.id, spell);
    }

    public static AbstractSpell getSpell(ResourceLocation id) {
        return SPELLS.getOrDefault(id, NONE);
    }

    public static AbstractSpell none() {
        return NONE;
    }
}
