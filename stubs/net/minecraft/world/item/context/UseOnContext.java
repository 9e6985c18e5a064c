// Stand-in for Minecraft 1.20.1 (see README): a use of an item on a block.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

public class UseOnContext {
    @Nullable
    private final Player player;

    public UseOnContext(@Nullable Player player) {
        this.player = player;
    }

    @Nullable
    public Player m_43723_() {
        return player;
    }
}
