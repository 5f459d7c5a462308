// Stand-in for Ars Nouveau's AbstractEffect: a glyph that Ars resolves on an entity or a block.
package com.hollingsworth.arsnouveau.api.spell;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractEffect {
    public final ResourceLocation id;
    public final String name;

    protected AbstractEffect(ResourceLocation id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Always true in this stub, unlike Ars Nouveau, where a glyph can be switched off in its
     * config.
     */
    public boolean isEnabled() {
        return true;
    }

    protected Set<AbstractAugment> augmentSetOf(AbstractAugment... augments) {
        return Set.of(augments);
    }

    public abstract void onResolveEntity(EntityHitResult hit, Level world, LivingEntity shooter,
                                         SpellStats stats, SpellContext context, SpellResolver resolver);

    public abstract void onResolveBlock(BlockHitResult hit, Level world, LivingEntity shooter,
                                        SpellStats stats, SpellContext context, SpellResolver resolver);
}
