/*
 * Wires the mod into Forge when the loader constructs TinyHeads. The constructor fetches the mod
 * event bus once and hands it to the block, item, block-entity, creative-tab and loot-modifier
 * registers in that order. It then registers ModConfig.SPEC as the common config.
 */
package com.garnenix.tinyheads;

import com.garnenix.tinyheads.config.ModConfig;
import com.garnenix.tinyheads.init.ModBlockEntities;
import com.garnenix.tinyheads.init.ModBlocks;
import com.garnenix.tinyheads.init.ModItems;
import com.garnenix.tinyheads.loot.ModLootModifiers;
import com.garnenix.tinyheads.tab.ModCreativeTab;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs. It hands the mod event bus to every register and adds the common
 * config.
 */
@Mod("tinyheads")
public class TinyHeads {

    public TinyHeads() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModCreativeTab.register(modEventBus);
        ModLootModifiers.register(modEventBus);
        // This is the only config registered, and it is registered as COMMON with no file name of
        // its own, so Forge names the file tinyheads-common.toml.
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }
}
