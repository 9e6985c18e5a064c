/*
 * Builds shelves, players and figure stacks for the tests and drives the shelf's own placement and
 * use code directly. A shelf is placed and used by a player made with player(), so the player's
 * position and yaw reach the placement context and the block's use call.
 */
package com.garnenix.tinyheads;

import com.garnenix.tinyheads.block.BlockShelf;
import com.garnenix.tinyheads.init.ModBlocks;
import com.garnenix.tinyheads.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Places shelves and uses them the way the game does. */
final class TestWorld {

    private TestWorld() {
    }

    static Player player(Level level, double x, double z, float yRot) {
        // The anonymous subclass has an empty body. It is placed at height 0 with the given yaw
        // and added to the level before it is returned.
        Player player = new Player(level) {
        };
        player.setPos(x, 0, z);
        player.setYRot(yRot);
        level.m_7967_(player);
        return player;
    }

    /** The placing state, then the block, then the right part, as the shelf item does. */
    static BlockState place(Level level, BlockPos pos, Player player) {
        BlockShelf shelf = (BlockShelf) ModBlocks.SHELF.get();
        BlockState state = shelf.m_5573_(new BlockPlaceContext(player));
        level.m_7731_(pos, state, 3);
        // Returns the state computed for placement, not the level's state after setPlacedBy runs,
        // so re-read the level if the placed part changes it.
        shelf.m_6402_(level, pos, state, player, new ItemStack(shelf));
        return state;
    }

    static InteractionResult use(Level level, BlockPos pos, Player player, ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        // The held stack goes into the main hand first, and the hit result is null, so the block's
        // use code must not depend on it.
        return level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    static ItemStack figure(TinyHeadType type, boolean boxed, int count) {
        return new ItemStack((boxed ? ModItems.BOXED : ModItems.UNBOXED).get(type).get(), count);
    }
}
