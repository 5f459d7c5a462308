// Stand-in for Iron's Spells' TargetEntityCastData.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.api.spells.ICastData;

import net.minecraft.world.entity.LivingEntity;

public record TargetEntityCastData(LivingEntity target) implements ICastData {
}
