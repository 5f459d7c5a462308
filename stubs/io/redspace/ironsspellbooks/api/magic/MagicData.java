// Stand-in for Iron's Spells' MagicData: one per entity.
package io.redspace.ironsspellbooks.api.magic;

import io.redspace.ironsspellbooks.api.spells.ICastData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;

public class MagicData {
    private static final Map<LivingEntity, MagicData> DATA = new HashMap<>();

    private boolean casting;
    private ICastData additionalCastData;

    public static MagicData getPlayerMagicData(LivingEntity entity) {
        // This stub keeps the data in a static map keyed by entity, not on the entity as Iron's
        // Spells does.
        return DATA.computeIfAbsent(entity, e -> new MagicData());
    }

    public boolean isCasting() {
        return casting;
    }

    public void setCasting(boolean casting) {
        this.casting = casting;
    }

    public ICastData getAdditionalCastData() {
        return additionalCastData;
    }

    public void setAdditionalCastData(ICastData additionalCastData) {
        this.additionalCastData = additionalCastData;
    }

    public void resetAdditionalCastData() {
        additionalCastData = null;
    }
}
