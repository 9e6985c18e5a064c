// Stand-in for Minecraft 1.20.1 (see README): where a click hit a block.
package net.minecraft.world.phys;

public class BlockHitResult {
}
