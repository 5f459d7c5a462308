/*
 * Tests the glyphs that cast Iron's Spells spells when Ars resolves them. Three spells are
 * registered once as Recorded, which appends the level, the caster's position and its extra cast
 * data to CASTS. Of these, acid_orb then throws, and heal sets cast data in its pre-cast step.
 * Each test starts with CASTS empty and the player at (1, 2, 3), resolves glyphs with one Amplify,
 * and compares CASTS and the player's position. The cases cover entity and block hits, the guards
 * that cast nothing, and the glyphs' names, tiers and enabled state.
 */
package com.zensanix.glyphs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hollingsworth.arsnouveau.api.registry.GlyphRegistry;
import com.hollingsworth.arsnouveau.api.spell.AbstractEffect;
import com.hollingsworth.arsnouveau.api.spell.SpellStats;
import com.hollingsworth.arsnouveau.api.spell.SpellTier;
import com.hollingsworth.arsnouveau.common.spell.augment.AugmentAmplify;
import com.zensanix.example.Example;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.ICastData;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IronSpellEffectTest {

    /**
     * from is the caster's position as Vec3 text, such as "(1.0, 2.0, 3.0)".
     */
    record Cast(int level, String from, ICastData data) {
    }

    /**
     * Shared by all tests and cleared in standPlayer(), so each test sees only its own casts.
     */
    static final List<Cast> CASTS = new ArrayList<>();
    static final SpellStats ONE_AMPLIFY = new SpellStats(List.of(AugmentAmplify.INSTANCE));
    /**
     * Has no equals of its own, so assertEquals on it passes only for this very object.
     */
    static final ICastData PRE_CAST_DATA = new ICastData() {
    };

    /** Records each cast; acid_orb throws. */
    static class Recorded extends AbstractSpell {
        Recorded(String id) {
            super(new ResourceLocation("irons_spellbooks", id));
        }

        @Override
        public void castSpell(Level level, int spellLevel, ServerPlayer player, CastSource source, boolean cooldown) {
            // Reads the cast data while the cast runs, so it records what the glyph had set at
            // that moment.
            CASTS.add(new Cast(spellLevel, player.m_20182_().toString(),
                    MagicData.getPlayerMagicData(player).getAdditionalCastData()));
            // Throws only after recording, so the test can check that the player is put back even
            // when a cast fails.
            if (id.path().equals("acid_orb")) throw new IllegalStateException();
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh player. Its MagicData,
     * such as the casting flag set in guardsCastNothingAndPreCastDataIsKept, does not leak into
     * the next test.
     */
    final ServerPlayer player = new ServerPlayer();
    final Level server = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        Example.load();
        // Registered after Example.load(), once the glyphs already exist.
        SpellRegistry.register(new Recorded("fireball"));
        SpellRegistry.register(new Recorded("acid_orb"));
        SpellRegistry.register(new Recorded("heal") {
            @Override
            public void onServerPreCast(Level level, int spellLevel, LivingEntity entity, MagicData magicData) {
                magicData.setAdditionalCastData(PRE_CAST_DATA);
            }
        });
    }

    @BeforeEach
    void standPlayer() {
        // Runs before every test: CASTS is emptied and the new player, which starts at (0, 0, 0),
        // is moved to (1, 2, 3).
        CASTS.clear();
        player.m_6034_(1, 2, 3);
    }

    static AbstractEffect glyph(String spell) {
        // Glyph ids are zensanix:glyph_ plus the spell's path.
        return GlyphRegistry.GLYPHS.get(new ResourceLocation("zensanix", "glyph_" + spell));
    }

    static void onEntity(String spell, Level level, LivingEntity shooter, Entity hit) {
        glyph(spell).onResolveEntity(new EntityHitResult(hit), level, shooter, ONE_AMPLIFY, null, null);
    }

    static void onTopOfBlock(String spell, Level level, LivingEntity shooter) {
        glyph(spell).onResolveBlock(new BlockHitResult(new Vec3(10, 64, 5), Direction.UP), level, shooter,
                ONE_AMPLIFY, null, null);
    }

    @Test
    void onEntityCastsFromThePlayerAtALivingTarget() {
        LivingEntity zombie = new LivingEntity();
        // A plain Entity is not a LivingEntity, so this cast carries no target data. The zombie's
        // cast carries TargetEntityCastData. Both are at level 2 from one Amplify, and both start
        // from the player's own position.
        onEntity("fireball", server, player, new Entity());
        onEntity("fireball", server, player, zombie);
        assertEquals(List.of(new Cast(2, "(1.0, 2.0, 3.0)", null),
                new Cast(2, "(1.0, 2.0, 3.0)", new TargetEntityCastData(zombie))), CASTS);
        // The glyph clears the player's extra cast data again after casting.
        assertNull(MagicData.getPlayerMagicData(player).getAdditionalCastData());
    }

    @Test
    void onBlockCastsHalfABlockOutAndPutsThePlayerBack() {
        onTopOfBlock("fireball", server, player);
        // y is 64 + 0.5 × 1 − 1.62 = 62.88, that is half a block out along UP less the eye height.
        // UP has no x or z part, so x and z stay 10 and 5.
        assertEquals(List.of(new Cast(2, "(10.0, 62.88, 5.0)", null)), CASTS);
        assertEquals("(1.0, 2.0, 3.0)", player.m_20182_().toString());
        // acid_orb's exception reaches the caller, and the next line shows the player is still put
        // back.
        assertThrows(IllegalStateException.class, () -> onTopOfBlock("acid_orb", server, player));
        assertEquals("(1.0, 2.0, 3.0)", player.m_20182_().toString());
    }

    @Test
    void guardsCastNothingAndPreCastDataIsKept() {
        // A client level, a shooter that is not a ServerPlayer, a glyph whose spell was never
        // registered here, and a player already casting each cast nothing.
        onTopOfBlock("fireball", new Level(true), player);
        onTopOfBlock("fireball", server, new LivingEntity());
        onTopOfBlock("touch_dig", server, player);
        MagicData.getPlayerMagicData(player).setCasting(true);
        onTopOfBlock("fireball", server, player);
        assertEquals(List.of(), CASTS);
        // None of the guarded calls moved the player.
        assertEquals("(1.0, 2.0, 3.0)", player.m_20182_().toString());

        // A fresh player, so the casting flag set above does not apply. The target is living, yet
        // heal's pre-cast data must survive rather than give way to target data.
        onEntity("heal", server, new ServerPlayer(), new LivingEntity());
        assertEquals(PRE_CAST_DATA, CASTS.get(0).data());
    }

    @Test
    void registrationNamesTiersAndDisablesGlyphs() {
        IronSpellEffect acidSpit = (IronSpellEffect) glyph("acid_orb");
        // The glyph's name differs from the spell id acid_orb.
        assertEquals("Acid Spit", acidSpit.name);
        assertEquals(SpellTier.ONE, acidSpit.defaultTier());
        // starfall's glyph exists but is off, while fireball's is on.
        assertFalse(glyph("starfall").isEnabled());
        assertTrue(glyph("fireball").isEnabled());
    }
}
