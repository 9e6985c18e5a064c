// Stand-in for Minecraft 1.20.1 (see README): a saved value.
package net.minecraft.nbt;

public interface Tag {
    byte getId();
}
