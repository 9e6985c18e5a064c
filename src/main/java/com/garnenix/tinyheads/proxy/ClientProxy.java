/*
 * Client-side setup that binds the shelf renderer, registers inventory models and adds tiny-head
 * tooltip lines. preInit runs the common setup before binding TileEntityShelfRenderer to
 * TileEntityShelf. The static handlers are picked up through the client-only event subscriber
 * annotation. registerModels maps each head's boxed and unboxed item, plus the shelf item, to an
 * inventory model named after the item's registry name, and onItemTooltip appends collection,
 * rarity and boxed lines.
 */
package com.garnenix.tinyheads.proxy;

import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.block.BlockTinyHead;
import com.garnenix.tinyheads.client.TileEntityShelfRenderer;
import com.garnenix.tinyheads.init.ModBlocks;
import com.garnenix.tinyheads.init.ModItems;
import com.garnenix.tinyheads.tileentity.TileEntityShelf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "tinyheads", value = Side.CLIENT)
public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        // One renderer instance serves every shelf tile entity.
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityShelf.class, new TileEntityShelfRenderer());
    }

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Boxed and unboxed variants of every head
        for (TinyHeadType type : TinyHeadType.values()) {
            registerItemModel(ModItems.BOXED.get(type));
            registerItemModel(ModItems.UNBOXED.get(type));
        }
        // Shelf block item
        registerItemModel(Item.func_150898_a(ModBlocks.SHELF));
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // The guards stop at the first stack that is not a tiny-head block item, so tooltips of
        // all other items are left as they are.
        if (stack.func_190926_b()) return;

        Item item = stack.func_77973_b();
        if (!(item instanceof ItemBlock)) return;

        Block block = ((ItemBlock) item).func_179223_d();
        if (!(block instanceof BlockTinyHead)) return;

        BlockTinyHead tinyHead = (BlockTinyHead) block;
        TinyHeadType type = tinyHead.getHeadType();

        List<String> tooltip = event.getToolTip();

        // Collection name
        String collection = I18n.func_135052_a(type.getCollection().getUnlocalizedName());
        tooltip.add(TextFormatting.GRAY + collection);

        // Rarity
        String rarity = I18n.func_135052_a("tinyheads.rarity." + type.getRarity().getId());
        // The rarity line takes its colour from the rarity and its text from a key built from the
        // rarity id.
        tooltip.add(type.getRarity().getColor() + rarity);

        // Boxed indicator
        if (tinyHead.isBoxed()) {
            tooltip.add(TextFormatting.GOLD + I18n.func_135052_a("tinyheads.tooltip.boxed"));
        }
    }

    private static void registerItemModel(Item item) {
        // Metadata 0 is the only variant registered for each item.
        ModelLoader.setCustomModelResourceLocation(item, 0,
                new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
