/*
 * Registers the shelf block entity type under the tinyheads namespace and ties it to the shelf
 * block from ModBlocks. register must be given the mod event bus for the type to exist.
 */
package com.garnenix.tinyheads.init;

import com.garnenix.tinyheads.blockentity.ShelfBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "tinyheads");

    /**
     * The supplier runs at registration time, so ModBlocks.SHELF.get() is resolved only once the
     * block registry has been filled.
     */
    public static final RegistryObject<BlockEntityType<ShelfBlockEntity>> SHELF =
            BLOCK_ENTITIES.register("shelf", () ->
                    BlockEntityType.Builder.m_155273_(ShelfBlockEntity::new, ModBlocks.SHELF.get())
                            .m_58966_(null));

    private ModBlockEntities() {
    }

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }
}
