package com.garnenix.tinyheads;

import net.minecraft.ChatFormatting;

/**
 * Each rarity pairs a lower-case id with the ChatFormatting colour shown for it. For example, RARE
 * is paired with BLUE.
 */
public enum TinyHeadRarity
{
	COMMON  ("common",   ChatFormatting.WHITE),
	UNCOMMON("uncommon", ChatFormatting.GREEN),
	RARE    ("rare",     ChatFormatting.BLUE);

	private final String         id;
	private final ChatFormatting color;

	TinyHeadRarity(String id, ChatFormatting color)
	{
		this.id    = id;
		this.color = color;
	}

	public String         getId()    { return id; }
	public ChatFormatting getColor() { return color; }
}
