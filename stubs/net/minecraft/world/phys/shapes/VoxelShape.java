// Stand-in for Minecraft 1.20.1 (see README): a block's shape.
package net.minecraft.world.phys.shapes;

public abstract class VoxelShape {
}
