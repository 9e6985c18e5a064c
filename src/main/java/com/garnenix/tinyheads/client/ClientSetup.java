/*
 * Wires client rendering on the mod event bus: it gives the shelf and every type's boxed and
 * unboxed figurine blocks the same render layer, and attaches ShelfBlockEntityRenderer to the
 * shelf block entity type.
 */
package com.garnenix.tinyheads.client;

import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.init.ModBlockEntities;
import com.garnenix.tinyheads.init.ModBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only setup: registers the shelf block entity renderer and sets
 * the render layer for the shelf and figurine blocks.
 */
@Mod.EventBusSubscriber(modid = "tinyheads", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientSetup {

    /**
     * The class only carries static event handlers and is never instantiated.
     */
    private ClientSetup() {}

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the layer assignments out of the event handler to the queued work
        // that FMLClientSetupEvent runs afterwards.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SHELF.get(), RenderType.m_110463_());
            // Covers every TinyHeadType, so each type's two block variants share the shelf's
            // layer.
            for (TinyHeadType type : TinyHeadType.values()) {
                ItemBlockRenderTypes.setRenderLayer(ModBlocks.BOXED.get(type).get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(ModBlocks.UNBOXED.get(type).get(), RenderType.m_110463_());
            }
        });
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference acts as the provider, building a renderer from the supplied
        // context.
        event.registerBlockEntityRenderer(ModBlockEntities.SHELF.get(), ShelfBlockEntityRenderer::new);
    }
}
