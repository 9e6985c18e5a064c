// Stand-in for Minecraft 1.20.1 (see README): a value with a serialized name.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
