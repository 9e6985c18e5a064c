// Stand-in for Minecraft 1.20.1 (see README): what can read a level.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
