/*
 * Checks the timed effects of a full boxed collection on a ServerLevel advanced by tickUntil. At
 * tick 60 players within the radius get a potion effect; at tick 1200 growable blocks other than
 * grass are grown once; at tick 3600 adult animals breed and villagers are given items. Each shelf
 * is placed at (0, 64, 0) by placer and filled through use. Nothing happens while one figurine is
 * unboxed or enableShelfEffects is false, and the config is reset after each test.
 */
package com.garnenix.tinyheads;

import static com.garnenix.tinyheads.TestWorld.figure;
import static com.garnenix.tinyheads.TestWorld.place;
import static com.garnenix.tinyheads.TestWorld.player;
import static com.garnenix.tinyheads.TestWorld.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShelfEffectTest {

    /** A growable block that counts the times it was grown. */
    static class Sapling extends Block implements BonemealableBlock {
        /**
         * Counts calls to m_214148_. The two boolean overrides return true for any input, so only
         * the shelf's own rules decide whether this block is grown.
         */
        int grown;

        Sapling() {
            super(BlockBehaviour.Properties.m_284310_());
        }

        @Override
        public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
            return true;
        }

        @Override
        public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
            return true;
        }

        @Override
        public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
            grown++;
        }
    }

    /** Grass that counts the times it was bone-mealed. */
    static class Grass extends GrassBlock {
        /**
         * Real GrassBlock behaviour with a counter, so a count of zero shows grass is passed over
         * while a Sapling in the same range grows.
         */
        int grown;

        Grass() {
            super(BlockBehaviour.Properties.m_284310_());
        }

        @Override
        public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
            grown++;
        }
    }

    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final Player placer = player(level, 0, 3, 180f);

    @BeforeAll
    static void boot() throws Exception {
        net.minecraftforge.fml.Launcher.boot();
    }

    @AfterEach
    void restore() throws Exception {
        TestConfig.reset();
    }

    private void shelfWith(ItemStack... figures) {
        place(level, pos, placer);
        for (ItemStack figure : figures) {
            use(level, pos, placer, figure);
        }
    }

    private void tickUntil(long time) {
        // Ticks one at a time until the level's m_46467_ reaches the given time, so calling it
        // with 59 and then 60 pins the effect to one exact tick.
        while (level.m_46467_() < time) {
            level.tick();
        }
    }

    @Test
    void aBoxedPotionCollectionGivesItsEffectInTheRadiusOnDueTicks() {
        shelfWith(figure(TinyHeadType.TEEMO, true, 1), figure(TinyHeadType.ASHE, true, 1), figure(TinyHeadType.JINX, true, 1));
        // At x = 60 and x = 70 the two players sit either side of the default radius of 64.
        Player inside = player(level, 60, 0, 0f);
        Player outside = player(level, 70, 0, 0f);

        tickUntil(59);
        assertFalse(inside.hasEffect(MobEffects.f_19600_));
        tickUntil(60);
        assertTrue(inside.hasEffect(MobEffects.f_19600_));
        assertFalse(outside.hasEffect(MobEffects.f_19600_));
        // The placer stands near the shelf but must not get the effect that the Hulk, Spider-Man
        // and Iron Man collection gives in the next test.
        assertFalse(placer.hasEffect(MobEffects.f_19606_));
    }

    @Test
    void anUnboxedFigurineOrADisabledConfigGivesNothing() throws Exception {
        shelfWith(figure(TinyHeadType.HULK, true, 1), figure(TinyHeadType.SPIDER_MAN, true, 1), figure(TinyHeadType.IRON_MAN, false, 1));
        tickUntil(60);
        assertFalse(placer.hasEffect(MobEffects.f_19606_));

        // The empty hand takes back the unboxed Iron Man, the last one added, so the boxed one
        // completes the collection and only the disabled config stops the effect by tick 120.
        use(level, pos, placer, ItemStack.f_41583_);
        use(level, pos, placer, figure(TinyHeadType.IRON_MAN, true, 1));
        TestConfig.write("[shelf]\nenableShelfEffects = false\n");
        tickUntil(120);
        assertFalse(placer.hasEffect(MobEffects.f_19606_));
    }

    @Test
    void dateALiveBoneMealsGrowableBlocksButNotGrass() {
        shelfWith(figure(TinyHeadType.YATOGAMI_TOHKA, true, 1), figure(TinyHeadType.YOSHINO_HIMEKAWA, true, 1),
                figure(TinyHeadType.TOKISAKI_KURUMI, true, 1));
        Sapling sapling = new Sapling();
        Grass grass = new Grass();
        // Both sit two blocks below the shelf and five blocks off on each horizontal axis, well
        // inside the default radius.
        level.m_7731_(new BlockPos(5, 62, -5), sapling.m_49966_(), 3);
        level.m_7731_(new BlockPos(-5, 62, 5), grass.m_49966_(), 3);

        tickUntil(1199);
        assertEquals(0, sapling.grown);
        tickUntil(1200);
        assertEquals(1, sapling.grown);
        assertEquals(0, grass.grown);
    }

    @Test
    void touhouPutsAdultAnimalsInLoveAndFeedsVillagersThatCannotBreed() {
        shelfWith(figure(TinyHeadType.SAKUYA_IZAYOI, true, 1), figure(TinyHeadType.HONG_MEILING, true, 1),
                figure(TinyHeadType.REIMU_HAKUREI, true, 1));
        Animal adult = new Animal(level) {
        };
        Animal baby = new Animal(level) {
        };
        // An age of -24000 makes this animal a baby, which must not be put in love.
        baby.setAge(-24000);
        Villager hungry = new Villager(level);
        Villager fed = new Villager(level);
        // fed starts with one of the item and must still hold exactly one afterwards, while hungry
        // starts with none and ends with four.
        fed.m_35311_().m_19173_(new ItemStack(Items.f_42406_, 1));
        for (var entity : new net.minecraft.world.entity.Entity[]{adult, baby, hungry, fed}) {
            entity.setPos(3, 64, 3);
            level.m_7967_(entity);
        }

        tickUntil(3599);
        assertFalse(adult.m_27593_());
        tickUntil(3600);
        assertTrue(adult.m_27593_());
        assertFalse(baby.m_27593_());
        assertEquals(4, hungry.m_35311_().countItem(Items.f_42406_));
        assertEquals(1, fed.m_35311_().countItem(Items.f_42406_));
    }
}
