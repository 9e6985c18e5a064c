// Stand-in for Minecraft 1.20.1 (see README): chat text that keeps its key or text, its colour and its appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    @Nullable
    private final String text;
    @Nullable
    private final String key;
    @Nullable
    private ChatFormatting color;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(@Nullable String text, @Nullable String key) {
        this.text = text;
        this.key = key;
    }

    /**
     * Only sets the colour; Minecraft's withStyle merges the formatting into the style.
     */
    public MutableComponent m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(key != null ? Language.getOrDefault(key) : text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    @Nullable
    @Override
    public String getKey() {
        return key;
    }

    @Nullable
    @Override
    public ChatFormatting getColor() {
        return color;
    }
}
