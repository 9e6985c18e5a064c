/*
 * Defines two shelf parts, each pairing a numeric index with a lower-case name, and maps an index
 * back to its part.
 */
package com.garnenix.tinyheads.block;

import net.minecraft.util.StringRepresentable;

public enum ShelfPart implements StringRepresentable
{
	BOTTOM_LEFT (0, "bottom_left"),
	BOTTOM_RIGHT(1, "bottom_right");

	private final int index;
	private final String name;

	ShelfPart(int index, String name)
	{
		this.index = index;
		this.name  = name;
	}

	public int    getIndex() { return index; }
	public String m_7912_() { return name; }

	public static ShelfPart fromIndex(int i)
	{
		// Wraps by the number of parts, so index 3 gives 3 % 2 = 1, which is BOTTOM_RIGHT.
		return values()[i % values().length];
	}
}
