package com.zensanix.glyphs;

import com.hollingsworth.arsnouveau.api.spell.AbstractAugment;
import com.hollingsworth.arsnouveau.api.spell.AbstractEffect;
import com.hollingsworth.arsnouveau.api.spell.SpellContext;
import com.hollingsworth.arsnouveau.api.spell.SpellResolver;
import com.hollingsworth.arsnouveau.api.spell.SpellStats;
import com.hollingsworth.arsnouveau.api.spell.SpellTier;
import com.hollingsworth.arsnouveau.common.spell.augment.AugmentAmplify;
import com.mojang.logging.LogUtils;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

/**
 * One glyph per Iron's Spells spell.
 *
 * <p>The wrapped spell is cast server-side through {@code onServerPreCast} →
 * {@code castSpell}. Ars Nouveau's Amplify raises the cast level.
 */
public class IronSpellEffect extends AbstractEffect {

    private static final Logger LOGGER = LogUtils.getLogger();

    /** Spells whose glyphs are always disabled. */
    private static final Set<String> DISABLED = Set.of(
            "blaze_storm", "cone_of_cold", "dragon_breath", "electrocute", "fire_breath",
            "gluttony", "poison_breath", "ray_of_siphoning", "starfall", "telekinesis");

    private final String ironSpellId;
    private final SpellTier tier;

    public IronSpellEffect(ResourceLocation glyphId, String displayName,
                           String ironSpellId, SpellTier tier) {
        super(glyphId, displayName);
        this.ironSpellId = ironSpellId;
        this.tier = tier;
    }

    /**
     * Cast the wrapped Iron's Spells spell on the server.
     *
     * <p>When a hit point is given, the caster is moved so that their eyes sit at that
     * point for the cast, and is put back in a {@code finally} afterwards.
     *
     * @param target   the entity to pin as the cast target, or {@code null}.
     * @param hitPoint where the cast relocates to, or {@code null} for casting at the player.
     */
    private void cast(Level world, LivingEntity shooter, SpellStats spellStats,
                      LivingEntity target, Vec3 hitPoint) {
        // Non-player shooters, such as mobs, cast nothing either.
        if (world.f_46443_ || !(shooter instanceof ServerPlayer player)) {
            // Iron's casts run server-side.
            return;
        }

        ResourceLocation spellId = new ResourceLocation("irons_spellbooks", ironSpellId);
        AbstractSpell spell = SpellRegistry.getSpell(spellId);
        // The none() sentinel marks an id the registry lacks; the glyph then logs and does
        // nothing.
        if (spell == SpellRegistry.none()) {
            LOGGER.warn("Iron's Spells has no spell with id '{}'", ironSpellId);
            return;
        }

        // Base level 1, raised by Amplify.
        int level = 1 + (int) spellStats.getAmpMultiplier();

        MagicData magicData = MagicData.getPlayerMagicData(player);
        // Don't interfere with a cast already in progress.
        if (magicData.isCasting()) {
            // Returning here, before the try, leaves the player unmoved and the running cast's
            // data untouched.
            return;
        }
        // Saved before any move, so the finally block restores it even when the cast throws.
        Vec3 returnPos = player.m_20182_();
        try {
            if (hitPoint != null) {
                // Feet go one eye height below the hit point; with eye height 1.62 and a hit at y
                // 64.5, the feet land at y 62.88.
                player.m_6034_(hitPoint.f_82479_, hitPoint.f_82480_ - player.m_20192_(), hitPoint.f_82481_);
            }
            // Clear stale cast data left from an earlier cast.
            magicData.resetAdditionalCastData();

            // level is 1 plus the truncated Amplify multiplier: 2.0 gives 3, 1.5 gives 2. Because
            // of the reset above, any cast data present after this call was set by the pre-cast.
            spell.onServerPreCast(world, level, player, magicData);
            // Pin the hit entity as the target unless the pre-cast already set cast data.
            if (target != null && magicData.getAdditionalCastData() == null) {
                magicData.setAdditionalCastData(new TargetEntityCastData(target));
            }
            spell.castSpell(world, level, player, CastSource.COMMAND, false);
        } finally {
            // The player goes back to the saved position, and cast data is cleared so this target
            // can't carry over into a later cast.
            player.m_6034_(returnPos.f_82479_, returnPos.f_82480_, returnPos.f_82481_);
            magicData.resetAdditionalCastData();
        }
    }

    public void onResolveEntity(EntityHitResult rayTraceResult, Level world,
                                @NotNull LivingEntity shooter, SpellStats spellStats,
                                SpellContext spellContext, SpellResolver resolver) {
        // Living entities become the cast target; the cast itself stays at the player.
        LivingEntity target = rayTraceResult.m_82443_() instanceof LivingEntity living ? living : null;
        // With no hit point, the cast runs from where the player stands.
        cast(world, shooter, spellStats, target, null);
    }

    public void onResolveBlock(BlockHitResult rayTraceResult, Level world,
                               @NotNull LivingEntity shooter, SpellStats spellStats,
                               SpellContext spellContext, SpellResolver resolver) {
        // Cast from half a block out from the hit face.
        Vec3 hitPoint = rayTraceResult.m_82450_()
                .m_82549_(Vec3.m_82528_(rayTraceResult.m_82434_().m_122436_()).m_82490_(0.5D));
        // For a hit at (10, 64, 5) on the top face, the cast point is (10, 64.5, 5).
        cast(world, shooter, spellStats, null, hitPoint);
    }

    @Override
    public boolean isEnabled() {
        // Listed spells stay off even when the parent check would enable them.
        return !DISABLED.contains(ironSpellId) && super.isEnabled();
    }

    public int getDefaultManaCost() {
        return 50;
    }

    @NotNull
    public Set<AbstractAugment> getCompatibleAugments() {
        // Amplify is the only augment; cast reads it only through the amp multiplier to set the
        // level.
        return augmentSetOf(AugmentAmplify.INSTANCE);
    }

    public SpellTier defaultTier() {
        return tier;
    }

    public String getBookDescription() {
        return "Casts the Iron's Spells spell '" + ironSpellId + "'. Amplify raises the spell level.";
    }
}
