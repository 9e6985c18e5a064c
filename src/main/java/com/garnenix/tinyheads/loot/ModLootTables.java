/*
 * Adds a figurine pool to a fixed set of loot tables as they load, but only when loot is enabled
 * in the config. onLootTableLoad matches the table's name against INJECT_TABLES. buildEntries then
 * turns every TinyHeadType into a boxed and an unboxed item entry, each weighted by the type's
 * rarity, and the result goes into one new pool on that table.
 */
package com.garnenix.tinyheads.loot;

import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.config.ModConfig;
import com.garnenix.tinyheads.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "tinyheads")
public class ModLootTables {

    /**
     * Tables outside this list are left untouched; matching uses ResourceLocation equality.
     */
    private static final ResourceLocation[] INJECT_TABLES = {
        LootTableList.field_186422_d,
        LootTableList.field_186424_f,
        LootTableList.field_186429_k,
        LootTableList.field_186430_l,
        LootTableList.field_186428_j,
        LootTableList.field_186427_i,
        LootTableList.field_186423_e,
        LootTableList.field_191192_o,
        LootTableList.field_186431_m,
    };

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        if (!ModConfig.enableLoot) return;

        ResourceLocation name = event.getName();
        boolean isTarget = false;
        for (ResourceLocation table : INJECT_TABLES) {
            if (table.equals(name)) { isTarget = true; break; }
        }
        if (!isTarget) return;

        // Entries are rebuilt on every matching load, so the weights follow the config at that
        // moment.
        LootEntry[] entries = buildEntries();
        if (entries.length == 0) return;

        // The roll range of 0 to 1, with no bonus rolls, gives each generation of the table zero
        // or one figurine.
        LootPool pool = new LootPool(entries, new LootCondition[0],
                new RandomValueRange(0.0f, 1.0f), new RandomValueRange(0.0f), "tinyheads_figurines");
        event.getTable().addPool(pool);
    }

    private static LootEntry[] buildEntries() {
        TinyHeadType[] types = TinyHeadType.values();
        // Two slots per type, filled in pairs by the loop, so the array has no null gaps; it is
        // empty only when there are no types.
        LootEntry[] entries = new LootEntry[types.length * 2];
        int i = 0;
        for (TinyHeadType type : types) {
            int boxedWeight   = ModConfig.getLootWeight(type.getRarity(), true);
            int unboxedWeight = ModConfig.getLootWeight(type.getRarity(), false);

            Block boxedBlock   = ModBlocks.BOXED.get(type);
            Block unboxedBlock = ModBlocks.UNBOXED.get(type);
            Item boxedItem   = Item.func_150898_a(boxedBlock);
            Item unboxedItem = Item.func_150898_a(unboxedBlock);

            // Each entry is named by the head's registry name under the tinyheads prefix and has
            // quality 0, so luck does not change its weight.
            entries[i++] = new LootEntryItem(boxedItem, boxedWeight, 0,
                    new LootFunction[0], new LootCondition[0], "tinyheads:" + type.getBoxedRegistryName());
            entries[i++] = new LootEntryItem(unboxedItem, unboxedWeight, 0,
                    new LootFunction[0], new LootCondition[0], "tinyheads:" + type.getUnboxedRegistryName());
        }
        return entries;
    }
}
