// Stand-in for Minecraft 1.20.1 (see README): a packet sent to a listener of type T.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
