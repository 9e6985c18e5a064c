// Stand-in for Minecraft 1.20.1 (see README): a screen; it reads the shift key from the client.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public class Screen {
    public static boolean m_96638_() {
        return Minecraft.m_91087_().isShiftDown();
    }
}
