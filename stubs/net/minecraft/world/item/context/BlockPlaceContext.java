// Stand-in for Minecraft 1.20.1 (see README): the placing of a block by a player.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(@Nullable Player player) {
        super(player);
    }
}
