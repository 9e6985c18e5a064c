package com.garnenix.tinyheads;

import net.minecraft.util.text.TextFormatting;

/**
 * Each rarity pairs a lower-case id with the TextFormatting colour shown for it. For example, RARE
 * is paired with BLUE.
 */
public enum TinyHeadRarity
{
	COMMON  ("common",   TextFormatting.WHITE),
	UNCOMMON("uncommon", TextFormatting.GREEN),
	RARE    ("rare",     TextFormatting.BLUE);

	private final String         id;
	private final TextFormatting color;

	TinyHeadRarity(String id, TextFormatting color)
	{
		this.id    = id;
		this.color = color;
	}

	public String         getId()    { return id; }
	public TextFormatting getColor() { return color; }
}
