/*
 * Checks that ModConfig values follow the file that TestConfig writes. Values read back as
 * written, keys left out read their defaults, rejected values fall back to their defaults, and a
 * rewrite shows without a restart. After all tests TestConfig.reset runs, which the last test
 * shows leaves a file of defaults behind.
 */
package com.garnenix.tinyheads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnenix.tinyheads.config.ModConfig;

import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigTest {

    @BeforeAll
    static void boot() throws Exception {
        net.minecraftforge.fml.Launcher.boot();
    }

    @AfterAll
    static void restore() throws Exception {
        TestConfig.reset();
    }

    @Test
    void theFileSetsWhatTheCodeReadsAlsoAfterItChanges() throws Exception {
        TestConfig.write("[shelf]\nshelfEffectRadius = 8\n[loot]\nenableLoot = false\nweightRareBoxed = 0\n");
        assertEquals(8, ModConfig.SHELF_EFFECT_RADIUS.get());
        assertFalse(ModConfig.ENABLE_LOOT.get());
        assertEquals(0, ModConfig.getLootWeight(TinyHeadRarity.RARE, true));
        assertEquals(10, ModConfig.getLootWeight(TinyHeadRarity.RARE, false));
        // enableShelfEffects is not in the written text, so it reads its default of true.
        assertTrue(ModConfig.ENABLE_SHELF_EFFECTS.get());

        // Only weightRareBoxed changes, from 0 to 77. The new weight must show at once, and the
        // radius of 8 from the first write must stay.
        TestConfig.write(Files.readString(TestConfig.file()).replace("weightRareBoxed = 0", "weightRareBoxed = 77"));
        assertEquals(77, ModConfig.getLootWeight(TinyHeadRarity.RARE, true));
        assertEquals(8, ModConfig.SHELF_EFFECT_RADIUS.get());
    }

    @Test
    void badValuesFallBackToTheirDefaults() throws Exception {
        // A radius of 999 is rejected and the quoted "no" is not a boolean, so they read their
        // defaults of 64 and true.
        TestConfig.write("[shelf]\nshelfEffectRadius = 999\nenableShelfEffects = \"no\"\n");
        assertEquals(64, ModConfig.SHELF_EFFECT_RADIUS.get());
        assertTrue(ModConfig.ENABLE_SHELF_EFFECTS.get());
        assertEquals(40, ModConfig.getLootWeight(TinyHeadRarity.COMMON, true));
    }

    @Test
    void anAbsentFileIsWrittenWithTheDefaults() throws Exception {
        TestConfig.write("[shelf]\nshelfEffectRadius = 8\n");
        TestConfig.reset();
        String written = Files.readString(TestConfig.file());
        assertTrue(written.contains("shelfEffectRadius = 64"), written);
        assertTrue(written.contains("weightUncommonUnboxed = 30"), written);
        assertTrue(written.contains("#Radius (in blocks) of the shelf collection effect"), written);
        assertEquals(64, ModConfig.SHELF_EFFECT_RADIUS.get());
    }
}
