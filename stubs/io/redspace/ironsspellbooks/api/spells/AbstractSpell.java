// Stand-in for Iron's Spells' AbstractSpell: a cast is reported as a log line.
package io.redspace.ironsspellbooks.api.spells;

import com.mojang.logging.LogUtils;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;

public class AbstractSpell {
    private static final Logger LOGGER = LogUtils.getLogger();

    public final ResourceLocation id;

    public AbstractSpell(ResourceLocation id) {
        this.id = id;
    }

    public void onServerPreCast(Level level, int spellLevel, LivingEntity entity, MagicData magicData) {
    }

    /**
     * Only logs the cast here; in Iron's Spells castSpell performs the spell.
     */
    public void castSpell(Level level, int spellLevel, ServerPlayer player, CastSource source, boolean triggerCooldown) {
        LOGGER.info("Cast {} at level {} from {}, cast data {}", id, spellLevel, player.m_20182_(),
                MagicData.getPlayerMagicData(player).getAdditionalCastData());
    }
}
