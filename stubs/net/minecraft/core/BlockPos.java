// Stand-in for Minecraft 1.20.1 (see README): a block position.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos m_121955_(Vec3i v) {
        return new BlockPos(x + v.x, y + v.y, z + v.z);
    }

    public BlockPos m_121996_(Vec3i v) {
        return new BlockPos(x - v.x, y - v.y, z - v.z);
    }

    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.m_122429_(), y + direction.getStepY(), z + direction.m_122431_());
    }

    /**
     * Always copies; Minecraft's BlockPos returns itself, and only MutableBlockPos copies.
     */
    public BlockPos immutable() {
        return new BlockPos(x, y, z);
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
