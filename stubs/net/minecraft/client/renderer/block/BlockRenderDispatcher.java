// Stand-in for Minecraft 1.20.1 (see README): draws block models; it records each block drawn with the pose's transform at that moment.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;

public class BlockRenderDispatcher {
    private final List<Drawn> drawn = new ArrayList<>();

    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        drawn.add(new Drawn(state, new Matrix4f(poseStack.pose())));
    }

    /** What was drawn since the last call, which forgets it. */
    public List<Drawn> takeDrawn() {
        List<Drawn> out = List.copyOf(drawn);
        drawn.clear();
        return out;
    }

    public record Drawn(BlockState state, Matrix4f pose) {
    }
}
