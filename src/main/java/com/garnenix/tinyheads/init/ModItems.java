/*
 * Declares the mod's items: a plain block item for the shelf and a BlockItemTinyHead for every
 * boxed and unboxed figure block in ModBlocks. These maps mirror the ModBlocks maps key for key.
 * The suppliers look blocks up lazily, so item creation must come after block registration.
 */
package com.garnenix.tinyheads.init;

import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.block.BlockTinyHead;
import com.garnenix.tinyheads.item.BlockItemTinyHead;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tinyheads");

    public static final Map<TinyHeadType, RegistryObject<Item>> BOXED = new LinkedHashMap<>();
    public static final Map<TinyHeadType, RegistryObject<Item>> UNBOXED = new LinkedHashMap<>();

    public static final RegistryObject<Item> SHELF = ITEMS.register("shelf",
            () -> new BlockItem(ModBlocks.SHELF.get(), new Item.Properties()));

    static {
        for (TinyHeadType headType : TinyHeadType.values()) {
            // ModBlocks.BOXED holds an entry for every TinyHeadType, so the lookup is non-null,
            // and its blocks are BlockTinyHead instances, which makes the cast hold; the same
            // applies to UNBOXED below.
            BOXED.put(headType, ITEMS.register(headType.getBoxedRegistryName(),
                    () -> new BlockItemTinyHead(
                            (BlockTinyHead) ModBlocks.BOXED.get(headType).get(),
                            new Item.Properties())));
            UNBOXED.put(headType, ITEMS.register(headType.getUnboxedRegistryName(),
                    () -> new BlockItemTinyHead(
                            (BlockTinyHead) ModBlocks.UNBOXED.get(headType).get(),
                            new Item.Properties())));
        }
    }

    private ModItems() {
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
