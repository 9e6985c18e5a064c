/*
 * Checks that shelf contents survive saving and loading and reach a client. A tag with a
 * "Figurines" list of slot-numbered stacks is loaded, saved and loaded again into a second block
 * entity. A server level linked to a ClientLevel must pass each change on to the client's shelf.
 */
package com.garnenix.tinyheads;

import static com.garnenix.tinyheads.TestWorld.figure;
import static com.garnenix.tinyheads.TestWorld.place;
import static com.garnenix.tinyheads.TestWorld.player;
import static com.garnenix.tinyheads.TestWorld.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnenix.tinyheads.blockentity.ShelfBlockEntity;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShelfSyncTest {

    private final ServerLevel server = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeAll
    static void boot() throws Exception {
        net.minecraftforge.fml.Launcher.boot();
    }

    /**
     * Saves the stack into a new tag and adds a byte "Slot", the entry form the Figurines list
     * holds.
     */
    private static CompoundTag slot(int slot, ItemStack stack) {
        CompoundTag tag = stack.m_41739_(new CompoundTag());
        tag.m_128344_("Slot", (byte) slot);
        return tag;
    }

    @Test
    void aSavedShelfLoadsWithTheSameFigurinesInTheSameSlots() {
        BlockState state = place(server, pos, player(server, 0, 3, 180f));
        ListTag list = new ListTag();
        list.add(slot(0, figure(TinyHeadType.BATMAN, true, 1)));
        list.add(slot(2, figure(TinyHeadType.FLASH, false, 1)));
        // Slot 5 is also given, but the count of 2 below shows it is not kept.
        list.add(slot(5, figure(TinyHeadType.SUPERMAN, true, 1)));
        CompoundTag saved = new CompoundTag();
        saved.m_128365_("Figurines", list);
        ShelfBlockEntity shelf = (ShelfBlockEntity) server.m_7702_(pos);
        shelf.m_142466_(saved);

        ShelfBlockEntity fresh = new ShelfBlockEntity(pos, state);
        fresh.addFigurine(figure(TinyHeadType.BATMAN, false, 1));
        fresh.addFigurine(figure(TinyHeadType.FLASH, true, 1));
        // fresh already holds an unboxed Batman and a boxed Flash. Loading must replace them,
        // leaving a boxed Batman in slot 0, slot 1 empty and an unboxed Flash in slot 2.
        fresh.m_142466_(shelf.saveWithoutMetadata());

        assertEquals(2, fresh.getFigurineCount());
        assertSame(figure(TinyHeadType.BATMAN, true, 1).m_41720_(), fresh.getFigurine(0).m_41720_());
        assertTrue(fresh.getFigurine(1).m_41619_());
        assertSame(figure(TinyHeadType.FLASH, false, 1).m_41720_(), fresh.getFigurine(2).m_41720_());
        for (int slot = 3; slot < ShelfBlockEntity.MAX_SLOTS; slot++) {
            assertTrue(fresh.getFigurine(slot).m_41619_());
        }
    }

    @Test
    void theServersChangesReachTheLinkedClientsShelf() {
        ClientLevel client = new ClientLevel();
        server.linkClient(client);
        Player player = player(server, 0, 3, 180f);
        // The client gets the placed state before any change, so its block entity exists to
        // receive the server's updates.
        client.m_7731_(pos, place(server, pos, player), 3);
        ShelfBlockEntity clientShelf = (ShelfBlockEntity) client.m_7702_(pos);

        use(server, pos, player, figure(TinyHeadType.CHEWBACCA, true, 1));
        assertEquals(1, clientShelf.getFigurineCount());
        assertSame(figure(TinyHeadType.CHEWBACCA, true, 1).m_41720_(), clientShelf.getFigurine(0).m_41720_());

        // An empty hand takes the figurine back on the server, and the client's count must follow
        // to zero.
        use(server, pos, player, ItemStack.f_41583_);
        assertEquals(0, clientShelf.getFigurineCount());
    }
}
