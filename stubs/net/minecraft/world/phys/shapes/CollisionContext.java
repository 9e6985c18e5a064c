// Stand-in for Minecraft 1.20.1 (see README): what a shape is asked for.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
