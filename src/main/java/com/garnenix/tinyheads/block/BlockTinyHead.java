package com.garnenix.tinyheads.block;

import com.garnenix.tinyheads.TinyHeadType;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A figure block. Each head type has two of them, boxed and unboxed.
 */
public class BlockTinyHead extends Block {

    private final boolean boxed;
    private final TinyHeadType headType;

    public BlockTinyHead(BlockBehaviour.Properties properties, boolean boxed, TinyHeadType headType) {
        super(properties);
        this.boxed = boxed;
        this.headType = headType;
    }

    public boolean isBoxed() {
        return boxed;
    }

    public TinyHeadType getHeadType() {
        return headType;
    }
}
