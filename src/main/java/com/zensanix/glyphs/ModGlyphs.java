/*
 * Turns a fixed table of Iron's Spells spells into Ars Nouveau glyphs. register walks SPELLS in
 * order and wraps each row in an IronSpellEffect, which it hands to GlyphRegistry.registerSpell.
 * tierOf converts the tier text, and the glyph casts through IronSpellEffect at runtime. Rows
 * whose spell id is in IronSpellEffect's DISABLED set, such as telekinesis or starfall, are still
 * registered here and only report themselves disabled through isEnabled. Display names need not
 * follow spell ids: Angel Wings casts angel_wing, Poison Spray casts poison_breath and Aspect Of
 * The Spider casts spider_aspect.
 */
package com.zensanix.glyphs;

import com.hollingsworth.arsnouveau.api.registry.GlyphRegistry;
import com.hollingsworth.arsnouveau.api.spell.SpellTier;

import net.minecraft.resources.ResourceLocation;

/**
 * Registers one Ars glyph per Iron's Spells spell.
 */
public class ModGlyphs {

    // { display name, Iron's Spells spell id, Ars tier (ONE..THREE) }
    private static final String[][] SPELLS = {
        {"Acupuncture", "acupuncture", "TWO"},
        {"Blood Needles", "blood_needles", "TWO"},
        {"Blood Slash", "blood_slash", "TWO"},
        {"Blood Step", "blood_step", "TWO"},
        {"Devour", "devour", "TWO"},
        {"Heartstop", "heartstop", "ONE"},
        {"Raise Dead", "raise_dead", "TWO"},
        {"Ray Of Siphoning", "ray_of_siphoning", "ONE"},
        {"Sacrifice", "sacrifice", "TWO"},
        {"Wither Skull", "wither_skull", "TWO"},

        {"Abyssal Shroud", "abyssal_shroud", "THREE"},
        {"Eldritch Blast", "eldritch_blast", "THREE"},
        {"Planar Sight", "planar_sight", "THREE"},
        {"Pocket Dimension", "pocket_dimension", "THREE"},
        {"Sculk Tentacles", "sculk_tentacles", "THREE"},
        {"Sonic Boom", "sonic_boom", "THREE"},
        {"Telekinesis", "telekinesis", "THREE"},
        {"Arcane Shackle", "arcane_shackle", "TWO"},
        {"Black Hole", "black_hole", "THREE"},
        {"Counterspell", "counterspell", "TWO"},
        {"Dragon's Breath", "dragon_breath", "ONE"},
        {"Echoing Strikes", "echoing_strikes", "TWO"},
        {"Evasion", "evasion", "THREE"},
        {"Gravity Fissure", "gravity_fissure", "THREE"},
        {"Magic Arrow", "magic_arrow", "TWO"},
        {"Magic Missile", "magic_missile", "ONE"},
        {"Portal", "portal", "TWO"},
        {"Recall", "recall", "TWO"},
        {"Shadow Slash", "shadow_slash", "ONE"},
        {"Starfall", "starfall", "TWO"},
        {"Summon Ender Chest", "summon_ender_chest", "TWO"},
        {"Summon Swords", "summon_swords", "TWO"},
        {"Teleport", "teleport", "TWO"},

        {"Arrow Volley", "arrow_volley", "TWO"},
        {"Chain Creeper", "chain_creeper", "TWO"},
        {"Fang Strike", "fang_strike", "ONE"},
        {"Fang Swirl", "fang_swirl", "THREE"},
        {"Fang Ward", "fang_ward", "ONE"},
        {"Firecracker", "firecracker", "ONE"},
        {"Gust", "gust", "TWO"},
        {"Invisibility", "invisibility", "TWO"},
        {"Lob Creeper", "lob_creeper", "TWO"},
        {"Scapegoat", "scapegoat", "TWO"},
        {"Shield", "shield", "ONE"},
        {"Slow", "slow", "THREE"},
        {"Spectral Hammer", "spectral_hammer", "TWO"},
        {"Summon Horse", "summon_horse", "ONE"},
        {"Summon Vex", "summon_vex", "TWO"},
        {"Throw", "throw", "ONE"},
        {"Wololo", "wololo", "THREE"},

        {"Blaze Storm", "blaze_storm", "ONE"},
        {"Burning Dash", "burning_dash", "ONE"},
        {"Fire Arrow", "fire_arrow", "TWO"},
        {"Fire Breath", "fire_breath", "ONE"},
        {"Fireball", "fireball", "TWO"},
        {"Firebolt", "firebolt", "ONE"},
        {"Flaming Barrage", "flaming_barrage", "TWO"},
        {"Flaming Strike", "flaming_strike", "ONE"},
        {"Heat Surge", "heat_surge", "ONE"},
        {"Magma Bomb", "magma_bomb", "TWO"},
        {"Raise Hell", "raise_hell", "THREE"},
        {"Scorch", "scorch", "TWO"},
        {"Wall Of Fire", "wall_of_fire", "ONE"},

        {"Angel Wings", "angel_wing", "THREE"},
        {"Blessing Of Life", "blessing_of_life", "ONE"},
        {"Cleanse", "cleanse", "THREE"},
        {"Divine Smite", "divine_smite", "ONE"},
        {"Fortify", "fortify", "ONE"},
        {"Greater Heal", "greater_heal", "TWO"},
        {"Guiding Bolt", "guiding_bolt", "ONE"},
        {"Haste", "haste", "THREE"},
        {"Heal", "heal", "TWO"},
        {"Healing Circle", "healing_circle", "ONE"},
        {"Sunbeam", "sunbeam", "TWO"},
        {"Wisp", "wisp", "ONE"},

        {"Blizzard", "blizzard", "TWO"},
        {"Cone Of Cold", "cone_of_cold", "ONE"},
        {"Frost Step", "frost_step", "TWO"},
        {"Frostbite", "frostbite", "THREE"},
        {"Frostwave", "frostwave", "ONE"},
        {"Ice Block", "ice_block", "TWO"},
        {"Ice Spikes", "ice_spikes", "ONE"},
        {"Ice Tomb", "ice_tomb", "TWO"},
        {"Icicle", "icicle", "ONE"},
        {"Ray Of Frost", "ray_of_frost", "ONE"},
        {"Snowball", "snowball", "TWO"},
        {"Summon Polar Bear", "summon_polar_bear", "TWO"},

        {"Ascension", "ascension", "TWO"},
        {"Ball Lightning", "ball_lightning", "ONE"},
        {"Chain Lightning", "chain_lightning", "TWO"},
        {"Charge", "charge", "TWO"},
        {"Electrocute", "electrocute", "ONE"},
        {"Lightning Bolt", "lightning_bolt", "THREE"},
        {"Lightning Lance", "lightning_lance", "TWO"},
        {"Shockwave", "shockwave", "ONE"},
        {"Thunderstorm", "thunderstorm", "TWO"},
        {"Volt Strike", "volt_strike", "ONE"},

        {"Acid Spit", "acid_orb", "ONE"},
        {"Aspect Of The Spider", "spider_aspect", "TWO"},
        {"Blight", "blight", "TWO"},
        {"Earthquake", "earthquake", "TWO"},
        {"Firefly Swarm", "firefly_swarm", "TWO"},
        {"Gluttony", "gluttony", "ONE"},
        {"Oakskin", "oakskin", "ONE"},
        {"Poison Arrow", "poison_arrow", "ONE"},
        {"Poison Splash", "poison_splash", "TWO"},
        {"Poison Spray", "poison_breath", "ONE"},
        {"Root", "root", "TWO"},
        {"Stomp", "stomp", "TWO"},
        {"Touch Dig", "touch_dig", "TWO"},
    };

    /**
     * Maps the third column of a row to a SpellTier. Only the exact strings TWO and THREE are
     * recognised.
     */
    private static SpellTier tierOf(String name) {
        return switch (name) {
            case "TWO" -> SpellTier.TWO;
            case "THREE" -> SpellTier.THREE;
            // Everything else falls to ONE, including ONE itself, lowercase text or a typo. For
            // example, "two" or "THREE " would both register a tier ONE glyph without any error.
            default -> SpellTier.ONE;
        };
    }

    /**
     * Each row produces exactly one registration, in table order, with no check that its spell id
     * exists in Iron's Spells. An unknown id is only noticed when the glyph is cast:
     * IronSpellEffect then logs a warning and does nothing.
     */
    public static void register() {
        for (String[] row : SPELLS) {
            // Row order is display name, spell id, tier. The glyph id comes from the spell id, not
            // the display name, so {"Acid Spit", "acid_orb", "ONE"} becomes
            // zensanix:glyph_acid_orb, named Acid Spit, casting irons_spellbooks:acid_orb
            // at tier ONE. Two rows with the same spell id would produce the same glyph id, and
            // changing a spell id changes its glyph id too.
            GlyphRegistry.registerSpell(new IronSpellEffect(
                    new ResourceLocation("zensanix", "glyph_" + row[1]), row[0], row[1], tierOf(row[2])));
        }
    }
}
