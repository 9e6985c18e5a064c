// Stand-in for Minecraft 1.20.1 (see README): the buffers drawing goes into.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
