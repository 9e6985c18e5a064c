/*
 * Checks the shelf block on a ServerLevel. Placing must set the facing and the two parts, and a
 * blocked right spot must cancel it. Figurines go on by type, boxed state and collection, and are
 * taken from the stack only when they go on. An empty hand takes the last one back, and breaking
 * either part clears both parts and drops the contents. Only the BOTTOM_LEFT part holds a
 * ShelfBlockEntity, and clicks on either part reach it.
 */
package com.garnenix.tinyheads;

import static com.garnenix.tinyheads.TestWorld.figure;
import static com.garnenix.tinyheads.TestWorld.place;
import static com.garnenix.tinyheads.TestWorld.player;
import static com.garnenix.tinyheads.TestWorld.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnenix.tinyheads.block.BlockShelf;
import com.garnenix.tinyheads.block.ShelfPart;
import com.garnenix.tinyheads.blockentity.ShelfBlockEntity;
import com.garnenix.tinyheads.init.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShelfTest {

    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeAll
    static void boot() throws Exception {
        net.minecraftforge.fml.Launcher.boot();
    }

    private ShelfBlockEntity shelf(BlockPos at) {
        // Gives null at a right part, which has no block entity, and fails on any block entity
        // that is not a shelf.
        return (ShelfBlockEntity) level.m_7702_(at);
    }

    private List<ItemEntity> dropsAt(BlockPos at) {
        // Counts item entities inside the one block at that position.
        return level.m_45976_(ItemEntity.class, new AABB(at));
    }

    @Test
    void placingFacesThePlayerWithTheRightPartOnItsRight() {
        // Looking north, the player's right is east; looking west, it is north.
        assertPlaced(new BlockPos(0, 64, 0), 180f, Direction.SOUTH, new BlockPos(1, 64, 0));
        // Yaw 90 faces the shelf east and puts its right part one block toward -z, at (10, 64, 9).
        assertPlaced(new BlockPos(10, 64, 10), 90f, Direction.EAST, new BlockPos(10, 64, 9));
    }

    private void assertPlaced(BlockPos at, float yRot, Direction facing, BlockPos right) {
        place(level, at, player(level, at.m_123341_(), at.m_123343_() + 3, yRot));
        BlockState left = level.m_8055_(at);
        BlockState rightState = level.m_8055_(right);
        assertEquals(facing, left.m_61143_(BlockShelf.f_54117_));
        assertEquals(ShelfPart.BOTTOM_LEFT, left.m_61143_(BlockShelf.PART));
        assertEquals(facing, rightState.m_61143_(BlockShelf.f_54117_));
        assertEquals(ShelfPart.BOTTOM_RIGHT, rightState.m_61143_(BlockShelf.PART));
        assertInstanceOf(ShelfBlockEntity.class, level.m_7702_(at));
        // Only the left part gets a block entity; the right part is state alone.
        assertNull(level.m_7702_(right));
    }

    @Test
    void aBlockedRightSpotUndoesThePlacingAndDropsTheShelf() {
        // Fills the spot one block along +x, where a shelf placed by a yaw-180 player puts its
        // right part.
        level.m_7731_(pos.m_121955_(new BlockPos(1, 0, 0)), new Block(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
        place(level, pos, player(level, 0, 3, 180f));

        assertTrue(level.m_8055_(pos).m_247087_());
        assertNull(level.m_7702_(pos));
        List<ItemEntity> drops = dropsAt(pos);
        // The undone placing gives the shelf back as a single item entity at the master spot.
        assertEquals(1, drops.size());
        assertSame(ModBlocks.SHELF.get().m_5456_(), drops.get(0).getItem().m_41720_());
    }

    @Test
    void figurinesGoOnByTheRulesAndAreTakenOnlyWhenTheyDo() {
        Player player = player(level, 0, 3, 180f);
        place(level, pos, player);

        ItemStack teemos = figure(TinyHeadType.TEEMO, true, 2);
        use(level, pos, player, teemos);
        // A stack of two loses one when the figurine goes on.
        assertEquals(1, teemos.getCount());
        // The same type in the same boxed state, another collection and a plain item are refused and kept.
        use(level, pos, player, teemos);
        assertEquals(1, teemos.getCount());
        ItemStack hulk = figure(TinyHeadType.HULK, true, 1);
        use(level, pos, player, hulk);
        assertEquals(1, hulk.getCount());
        // A plain item is not a figure block, so it is refused.
        ItemStack stick = new ItemStack(new Item(new Item.Properties()));
        use(level, pos, player, stick);
        assertEquals(1, stick.getCount());
        // Boxed and unboxed of one type both fit.
        ItemStack unboxedTeemo = figure(TinyHeadType.TEEMO, false, 1);
        use(level, pos, player, unboxedTeemo);
        assertTrue(unboxedTeemo.m_41619_());
        // A creative player keeps what goes on.
        player.setCreative(true);
        ItemStack ashe = figure(TinyHeadType.ASHE, true, 1);
        use(level, pos, player, ashe);
        assertEquals(1, ashe.getCount());
        player.setCreative(false);
        // A fourth is refused.
        ItemStack jinx = figure(TinyHeadType.JINX, true, 1);
        use(level, pos, player, jinx);
        assertEquals(1, jinx.getCount());

        ShelfBlockEntity shelf = shelf(pos);
        assertEquals(3, shelf.getFigurineCount());
        assertSame(figure(TinyHeadType.TEEMO, true, 1).m_41720_(), shelf.getFigurine(0).m_41720_());
        assertSame(figure(TinyHeadType.TEEMO, false, 1).m_41720_(), shelf.getFigurine(1).m_41720_());
        // Slots fill in the order the figurines went on; the creative Ashe still took slot 2 even
        // though its stack kept its count.
        assertSame(ashe.m_41720_(), shelf.getFigurine(2).m_41720_());
    }

    @Test
    void anEmptyHandTakesTheLastBackAndDropsItWhenTheInventoryIsFull() {
        Player player = player(level, 0, 3, 180f);
        place(level, pos, player);
        // A click on the right part reaches the master's contents.
        use(level, pos.m_121955_(new BlockPos(1, 0, 0)), player, figure(TinyHeadType.MORTY, true, 1));
        use(level, pos, player, figure(TinyHeadType.RICK, true, 1));

        use(level, pos, player, ItemStack.f_41583_);
        // Rick went on last, so it comes off first and lands in inventory slot 0.
        assertSame(figure(TinyHeadType.RICK, true, 1).m_41720_(), player.m_150109_().getItem(0).m_41720_());
        assertEquals(1, shelf(pos).getFigurineCount());

        // Slot 0 already holds Rick, so filling every other slot with a plain item leaves no room
        // for Morty.
        for (int i = 1; i < player.m_150109_().getContainerSize(); i++) {
            player.m_150109_().m_36054_(new ItemStack(new Item(new Item.Properties())));
        }
        use(level, pos, player, ItemStack.f_41583_);
        assertEquals(0, shelf(pos).getFigurineCount());
        // With no room, Morty drops as an item entity at (0, 0, 3), not at the shelf, and the
        // empty hand stays empty.
        List<ItemEntity> drops = level.m_45976_(ItemEntity.class, new AABB(new BlockPos(0, 0, 3)));
        assertEquals(1, drops.size());
        assertSame(figure(TinyHeadType.MORTY, true, 1).m_41720_(), drops.get(0).getItem().m_41720_());
        assertEquals(ItemStack.f_41583_, player.m_21120_(InteractionHand.MAIN_HAND));
    }

    @Test
    void breakingEitherPartDropsTheFigurinesAndRemovesTheOtherPart() {
        Player player = player(level, 0, 3, 180f);
        BlockPos other = new BlockPos(5, 64, 0);
        for (BlockPos at : List.of(pos, other)) {
            place(level, at, player);
            use(level, at, player, figure(TinyHeadType.STEVE, true, 1));
            use(level, at, player, figure(TinyHeadType.CREEPER, false, 1));
        }
        BlockPos otherRight = other.m_121955_(new BlockPos(1, 0, 0));

        // One shelf is broken at its master, the other at its right part.
        level.m_7471_(pos, false);
        level.m_7471_(otherRight, false);

        for (BlockPos at : List.of(pos, pos.m_121955_(new BlockPos(1, 0, 0)), other, otherRight)) {
            assertTrue(level.m_8055_(at).m_247087_());
            assertNull(level.m_7702_(at));
        }
        assertEquals(2, dropsAt(pos).size());
        assertEquals(2, dropsAt(otherRight).size());
        // Each shelf's two figurines drop where the broken part stood: at pos for the first and at
        // the right part for the second. So none appear at the second master.
        assertEquals(0, dropsAt(other).size());
    }
}
