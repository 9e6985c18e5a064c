// Stand-in for Minecraft 1.20.1 (see README): the render layer given to each block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.Block;

public final class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    private ItemBlockRenderTypes() {
    }

    public static void setRenderLayer(Block block, RenderType type) {
        LAYERS.put(block, type);
    }

    @Nullable
    public static RenderType getRenderLayer(Block block) {
        return LAYERS.get(block);
    }
}
