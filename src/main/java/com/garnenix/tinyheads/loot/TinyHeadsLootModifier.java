/*
 * Adds one figurine block item to the loot of a fixed set of vanilla chest tables. The codec
 * serializes only the inherited loot conditions and rebuilds the modifier through its constructor.
 * doApply returns the loot unchanged unless loot is enabled in config, the queried table is in
 * TARGET_TABLES and a random check passes. It then builds weighted entries from config and appends
 * one chosen stack.
 */
package com.garnenix.tinyheads.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.config.ModConfig;
import com.garnenix.tinyheads.init.ModBlocks;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

public class TinyHeadsLootModifier extends LootModifier {
    /**
     * Tables are matched by exact id, so chest tables from other namespaces, and vanilla chests
     * not listed here, never receive a figurine.
     */
    public static final Set<ResourceLocation> TARGET_TABLES = Set.of(
            new ResourceLocation("minecraft:chests/simple_dungeon"),
            new ResourceLocation("minecraft:chests/abandoned_mineshaft"),
            new ResourceLocation("minecraft:chests/desert_pyramid"),
            new ResourceLocation("minecraft:chests/jungle_temple"),
            new ResourceLocation("minecraft:chests/stronghold_corridor"),
            new ResourceLocation("minecraft:chests/stronghold_crossing"),
            new ResourceLocation("minecraft:chests/village/village_weaponsmith"),
            new ResourceLocation("minecraft:chests/woodland_mansion"),
            new ResourceLocation("minecraft:chests/igloo_chest")
    );

    public static final Codec<TinyHeadsLootModifier> CODEC = RecordCodecBuilder.create(inst -> codecStart(inst)
            .apply(inst, TinyHeadsLootModifier::new));

    public TinyHeadsLootModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (!ModConfig.ENABLE_LOOT.get()) {
            return generatedLoot;
        }

        if (!TARGET_TABLES.contains(context.getQueriedLootTableId())) {
            return generatedLoot;
        }

        RandomSource random = context.m_230907_();
        // Coin flip: only half of the matching chests get a figurine
        if (random.m_216332_(0, 1) == 0) {
            return generatedLoot;
        }

        // There is room for two entries per head type, boxed and unboxed; weights are read from
        // config on every call, so config changes apply to the next loot roll.
        List<WeightedEntry> entries = new ArrayList<>(TinyHeadType.values().length * 2);
        int totalWeight = 0;
        for (TinyHeadType type : TinyHeadType.values()) {
            int boxedWeight = ModConfig.getLootWeight(type.getRarity(), true);
            int unboxedWeight = ModConfig.getLootWeight(type.getRarity(), false);

            // Zero or negative weights drop that variant from the pool, so a rarity set to 0 in
            // config never appears.
            if (boxedWeight > 0) {
                entries.add(new WeightedEntry(new ItemStack(ModBlocks.BOXED.get(type).get()), boxedWeight));
                totalWeight += boxedWeight;
            }
            if (unboxedWeight > 0) {
                entries.add(new WeightedEntry(new ItemStack(ModBlocks.UNBOXED.get(type).get()), unboxedWeight));
                totalWeight += unboxedWeight;
            }
        }

        // If every weight is zero, nothing is added.
        if (entries.isEmpty() || totalWeight <= 0) {
            return generatedLoot;
        }

        // Weighted pick: the first entry whose running weight exceeds the roll wins
        int roll = random.m_188503_(totalWeight);
        // Example: weights 5, 3 and 2 give a total of 10; roll 6 passes the first entry at
        // cumulative 5, then reaches cumulative 8, which is greater than 6, so the second entry is
        // added.
        int cumulative = 0;
        for (WeightedEntry entry : entries) {
            cumulative += entry.weight();
            if (roll < cumulative) {
                // Only one stack is added per generation; the break stops after the winner.
                generatedLoot.add(entry.stack().m_41777_());
                break;
            }
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

    private record WeightedEntry(ItemStack stack, int weight) {
    }
}
