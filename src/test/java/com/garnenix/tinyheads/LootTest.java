/*
 * Drives the loot modifier through LootModifierManager.modifyLoot, starting each roll from an
 * empty list, so every item in a result was added by the modifier. The tests check the rate on a
 * listed table and that only subtypes with weight are drawn. They also check that an unlisted
 * table, enableLoot false or all-zero weights add nothing. The config is reset after each test, so
 * every test starts from the defaults.
 */
package com.garnenix.tinyheads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnenix.tinyheads.block.BlockTinyHead;
import com.garnenix.tinyheads.blockentity.ShelfBlockEntity;
import com.garnenix.tinyheads.loot.TinyHeadsLootModifier;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.LootModifierManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootTest {

    private static final ResourceLocation DUNGEON = new ResourceLocation("minecraft:chests/simple_dungeon");
    /**
     * Sets all six rarity-and-box weights to zero; onlyTheSubtypeWithWeightIsDrawn raises just one
     * of them to isolate that subtype.
     */
    private static final String ALL_ZERO = "[loot]\nweightCommonUnboxed = 0\nweightCommonBoxed = 0\nweightUncommonUnboxed = 0\n"
            + "weightUncommonBoxed = 0\nweightRareUnboxed = 0\nweightRareBoxed = 0\n";

    @BeforeAll
    static void boot() throws Exception {
        net.minecraftforge.fml.Launcher.boot();
    }

    @AfterEach
    void restore() throws Exception {
        TestConfig.reset();
    }

    /** The figurines that 1000 seeded rolls of the table added, one list a roll. */
    private static ObjectArrayList<ObjectArrayList<ItemStack>> roll(ResourceLocation table) {
        // A fixed seed of 7 and one RandomSource shared by all 1000 rolls make the results repeat
        // from run to run, so the bounds below are stable.
        RandomSource random = RandomSource.create(7);
        ObjectArrayList<ObjectArrayList<ItemStack>> rolls = new ObjectArrayList<>();
        for (int i = 0; i < 1000; i++) {
            rolls.add(LootModifierManager.modifyLoot(new ObjectArrayList<>(), new LootContext(table, random)));
        }
        return rolls;
    }

    @Test
    void aboutHalfTheRollsOfAListedTableAddOneFigurine() {
        assertEquals(1, LootModifierManager.getAllLootMods().size());
        assertInstanceOf(TinyHeadsLootModifier.class, LootModifierManager.getAllLootMods().get(0));
        int withOne = 0;
        for (ObjectArrayList<ItemStack> loot : roll(DUNGEON)) {
            assertTrue(loot.size() <= 1);
            if (loot.size() == 1) {
                withOne++;
                assertInstanceOf(BlockTinyHead.class, ShelfBlockEntity.getBlockFromStack(loot.get(0)));
            }
        }
        // 430 to 570 out of 1000 brackets a one-in-two chance by 70 rolls either way. No roll may
        // add more than one figurine.
        assertTrue(withOne > 430 && withOne < 570, "rolls with a figurine: " + withOne);
    }

    @Test
    void onlyTheSubtypeWithWeightIsDrawn() throws Exception {
        TestConfig.write(ALL_ZERO.replace("weightUncommonBoxed = 0", "weightUncommonBoxed = 3"));
        int figurines = 0;
        for (ObjectArrayList<ItemStack> loot : roll(DUNGEON)) {
            for (ItemStack stack : loot) {
                BlockTinyHead block = ShelfBlockEntity.getBlockFromStack(stack);
                assertTrue(block.isBoxed() && block.getHeadType().getRarity() == TinyHeadRarity.UNCOMMON, stack.toString());
                figurines++;
            }
        }
        // Without this check, a run that drew nothing would pass the loop above.
        assertTrue(figurines > 0);
    }

    @Test
    void otherTablesADisabledConfigOrZeroWeightsAddNothing() throws Exception {
        roll(new ResourceLocation("minecraft:chests/end_city_treasure")).forEach(loot -> assertEquals(0, loot.size()));
        TestConfig.write("[loot]\nenableLoot = false\n");
        roll(DUNGEON).forEach(loot -> assertEquals(0, loot.size()));
        // Writing ALL_ZERO replaces the file, so enableLoot falls back to its default and the zero
        // weights alone must stop the figurines.
        TestConfig.write(ALL_ZERO);
        roll(DUNGEON).forEach(loot -> assertEquals(0, loot.size()));
    }
}
