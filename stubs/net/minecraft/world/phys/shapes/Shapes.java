// Stand-in for Minecraft 1.20.1 (see README): the common shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape() {
    };

    private Shapes() {
    }

    public static VoxelShape m_83144_() {
        return BLOCK;
    }
}
