/*
 * Declares the mod's blocks: one shelf, plus a boxed and an unboxed BlockTinyHead for each
 * TinyHeadType. Everything is queued on a DeferredRegister during class initialisation and is only
 * created after register hands the register to the mod event bus.
 */
package com.garnenix.tinyheads.init;

import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.block.BlockShelf;
import com.garnenix.tinyheads.block.BlockTinyHead;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "tinyheads");

    /**
     * Keyed by head type and filled in TinyHeadType.values() order, which LinkedHashMap keeps;
     * ModItems looks up its blocks here.
     */
    public static final Map<TinyHeadType, RegistryObject<Block>> BOXED = new LinkedHashMap<>();
    public static final Map<TinyHeadType, RegistryObject<Block>> UNBOXED = new LinkedHashMap<>();

    public static final RegistryObject<Block> SHELF = BLOCKS.register("shelf", () ->
            new BlockShelf(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283825_)
                    .m_60913_(1.5f, 5.0f)
                    .m_60918_(SoundType.f_56736_)
                    .m_60955_()));

    static {
        for (TinyHeadType headType : TinyHeadType.values()) {
            // Each type supplies two registry names, and these must be unique across all types,
            // since DeferredRegister rejects a duplicate name.
            BOXED.put(headType, BLOCKS.register(headType.getBoxedRegistryName(),
                    () -> new BlockTinyHead(figureProperties(), true, headType)));
            UNBOXED.put(headType, BLOCKS.register(headType.getUnboxedRegistryName(),
                    () -> new BlockTinyHead(figureProperties(), false, headType)));
        }
    }

    /**
     * Called inside each supplier, so every figure block receives its own Properties object rather
     * than sharing one.
     */
    private static BlockBehaviour.Properties figureProperties() {
        return BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283744_)
                .m_60913_(0.5f, 1.0f)
                .m_60918_(SoundType.f_56742_)
                .m_60955_();
    }

    private ModBlocks() {
    }

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
