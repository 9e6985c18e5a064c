// Stand-in for Minecraft 1.20.1 (see README): a piece of chat text.
package net.minecraft.network.chat;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    /** The text, with keys read from the loaded lang files and the appended parts after it. */
    String getString();

    @Nullable
    String getKey();

    @Nullable
    ChatFormatting getColor();
}
