/*
 * Runs periodic area effects around a shelf block entity that holds enough boxed figures, driven
 * by tick being called with the level, position and shelf. Each call reads the level's time value
 * and acts only when that time is divisible by one of three intervals. It then dispatches to a
 * potion pass over nearby players, a bone-meal pass over surrounding blocks, or a breeding pass
 * over nearby animals and villagers, depending on what the shelf's collection offers. All passes
 * share the configured radius, and bone meal additionally needs a ServerLevel.
 */
package com.garnenix.tinyheads.effect;

import com.garnenix.tinyheads.TinyHeadCollection;
import com.garnenix.tinyheads.blockentity.ShelfBlockEntity;
import com.garnenix.tinyheads.config.ModConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public final class ShelfEffectHandler {

    /**
     * Divisors of the level's time value: an effect fires only when the time is an exact multiple,
     * so at time 3600 all three intervals match in the same call.
     */
    private static final int POTION_INTERVAL = 60;
    private static final int BONE_MEAL_INTERVAL = 1200;
    private static final int BREEDING_INTERVAL = 3600;
    /**
     * Shelves with fewer boxed figures than this produce no effect at all.
     */
    private static final int MIN_BOXED_FOR_EFFECT = 3;
    private static final int BREEDING_FOOD_STOCK = 4;

    private ShelfEffectHandler() {
    }

    public static void tick(Level level, BlockPos pos, ShelfBlockEntity shelf) {
        if (!ModConfig.ENABLE_SHELF_EFFECTS.get()) return;

        long time = level.m_46467_();
        boolean checkPotion = time % POTION_INTERVAL == 0;
        boolean checkBoneMeal = time % BONE_MEAL_INTERVAL == 0;
        boolean checkBreeding = time % BREEDING_INTERVAL == 0;

        // Bails out before touching the shelf or reading the radius on most calls, since for
        // example 59 of every 60 time values match no interval.
        if (!checkPotion && !checkBoneMeal && !checkBreeding) return;
        if (shelf.getBoxedCount() < MIN_BOXED_FOR_EFFECT) return;

        TinyHeadCollection collection = shelf.getCollection();
        if (collection == null) return;

        int radius = ModConfig.SHELF_EFFECT_RADIUS.get();

        if (checkPotion && collection.hasPotionEffect()) {
            applyPotionEffect(level, pos, radius, collection.getPotionEffect());
        }

        // A collection yields a single custom effect, so at most one of bone meal or breeding runs
        // per call, while a potion effect, if present, is applied independently of it.
        if (collection.hasCustomEffect()) {
            TinyHeadCollection.CustomEffect effect = collection.getCustomEffect();
            if (checkBoneMeal && effect == TinyHeadCollection.CustomEffect.BONE_MEAL) {
                applyBoneMeal(level, pos, radius);
            }
            if (checkBreeding && effect == TinyHeadCollection.CustomEffect.BREEDING) {
                applyBreeding(level, pos, radius);
            }
        }
    }

    private static void applyPotionEffect(Level level, BlockPos pos, int radius, MobEffect effect) {
        AABB area = new AABB(pos).m_82400_(radius);
        List<Player> players = level.m_45976_(Player.class, area);
        for (Player player : players) {
            // Duration 300 with amplifier 0 and both flags true; 300 is five times
            // POTION_INTERVAL, so each grant lasts longer than the gap to the next check.
            player.m_7292_(new MobEffectInstance(effect, 300, 0, true, true));
        }
    }

    private static void applyBreeding(Level level, BlockPos pos, int radius) {
        AABB area = new AABB(pos).m_82400_(radius);
        List<Animal> animals = level.m_45976_(Animal.class, area);
        for (Animal animal : animals) {
            // Only animals with m_146764_() at zero and m_27593_() false are passed to m_27595_,
            // with a null argument.
            if (animal.m_146764_() == 0 && !animal.m_27593_()) {
                animal.m_27595_(null);
            }
        }
        // Villagers that cannot breed yet get food put into their inventory
        List<Villager> villagers = level.m_45976_(Villager.class, area);
        for (Villager villager : villagers) {
            if (villager.m_146764_() == 0 && !villager.m_35506_()) {
                villager.m_35311_().m_19173_(new ItemStack(
                        Items.f_42406_, BREEDING_FOOD_STOCK));
            }
        }
    }

    private static void applyBoneMeal(Level level, BlockPos pos, int radius) {
        // The growth call below needs a ServerLevel, so on any other level nothing grows.
        if (!(level instanceof ServerLevel serverLevel)) return;

        // Vertical reach is fixed at three blocks either way, while x and z use the radius; a
        // radius of 4 gives 9 by 9 by 7, or 567 positions per pass.
        int yMin = pos.m_123342_() - 3;
        int yMax = pos.m_123342_() + 3;
        int xMin = pos.m_123341_() - radius;
        int xMax = pos.m_123341_() + radius;
        int zMin = pos.m_123343_() - radius;
        int zMax = pos.m_123343_() + radius;

        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (int x = xMin; x <= xMax; x++) {
            for (int z = zMin; z <= zMax; z++) {
                for (int y = yMin; y <= yMax; y++) {
                    mutablePos.m_122178_(x, y, z);
                    BlockState state = level.m_8055_(mutablePos);

                    // GrassBlock states are skipped before the bonemealable check runs.
                    if (state.m_60734_() instanceof GrassBlock) continue;

                    if (state.m_60734_() instanceof BonemealableBlock growable) {
                        // Growth is applied only when both the m_7370_ and m_214167_ checks pass;
                        // the single mutable position is reused, so it is only meaningful within
                        // this iteration.
                        if (growable.m_7370_(level, mutablePos, state, level.m_5776_())
                                && growable.m_214167_(level, level.m_213780_(), mutablePos, state)) {
                            growable.m_214148_(serverLevel, level.m_213780_(), mutablePos, state);
                        }
                    }
                }
            }
        }
    }
}
