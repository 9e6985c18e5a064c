// Stand-in for Minecraft 1.20.1 (see README): the server's level; its block entity updates reach the client level linked to it.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    @Nullable
    private Level client;

    public ServerLevel() {
        super(false);
    }

    public void linkClient(Level client) {
        this.client = client;
    }

    /** Hands the block entity's update packet to the linked client, where the block entity there loads it. */
    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity blockEntity = m_7702_(pos);
        if (client != null && blockEntity != null
                && blockEntity.m_58483_() instanceof ClientboundBlockEntityDataPacket packet
                && client.m_7702_(pos) != null) {
            client.m_7702_(pos).onDataPacket(packet);
        }
    }
}
