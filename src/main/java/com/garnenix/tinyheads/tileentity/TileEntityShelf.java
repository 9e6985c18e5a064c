/*
 * Keeps up to five tiny-head item stacks for a shelf block and enforces who may join: one
 * collection per shelf, and each head type at most once boxed and once open. Players fill and
 * empty only the first three slots, through addFigurine and removeLastFigurine, and both save the
 * change and push it to clients through markDirtyAndSync. The whole slot array is written to NBT
 * under "Figurines", and that same tag is the client update tag and packet payload. onDataPacket
 * reloads through the same read method that loads the saved world.
 */
package com.garnenix.tinyheads.tileentity;

import com.garnenix.tinyheads.TinyHeadCollection;
import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.block.BlockTinyHead;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Tile Entity for the Tiny Head Shelf.
 * Stores up to 5 tiny head items. Only 3 slots are accessible by hand.
 * A type may be placed at most once boxed and once open.
 * All items must belong to the same collection.
 */
public class TileEntityShelf extends TileEntity {

    /**
     * MAX_SLOTS bounds the array, NBT read and write, and dropping; only the first AVAILABLE_SLOTS
     * are touched by hand, so slots 3 and 4 are only filled from loaded NBT.
     */
    public static final int MAX_SLOTS = 5;
    public static final int AVAILABLE_SLOTS = 3;

    private final ItemStack[] figurines = new ItemStack[MAX_SLOTS];
    /**
     * Tracks non-empty slots: add and remove step it by one, loading recounts it, dropping resets
     * it; addFigurine compares it against AVAILABLE_SLOTS.
     */
    private int figurineCount = 0;

    public TileEntityShelf() {
        for (int i = 0; i < MAX_SLOTS; i++) {
            // Slots hold the empty stack rather than null, so every loop can test emptiness
            // without null checks.
            figurines[i] = ItemStack.field_190927_a;
        }
    }

    // --- Collection lock ---
    @Nullable
    public TinyHeadCollection getCollection() {
        // The collection comes from the first slot whose item resolves to a tiny-head block; null
        // means an empty shelf that accepts any collection.
        for (ItemStack stack : figurines) {
            if (!stack.func_190926_b()) {
                TinyHeadType type = getTypeFromStack(stack);
                if (type != null) return type.getCollection();
            }
        }
        return null;
    }

    // --- Figurine management ---

    /**
     * Try to add a figurine. Returns remaining ItemStack if rejected.
     */
    public ItemStack addFigurine(ItemStack stack) {
        if (figurineCount >= AVAILABLE_SLOTS) {
            return stack; // All 3 available slots full
        }

        // Stacks that are not block items of a tiny head resolve to null and are refused here.
        TinyHeadType type = getTypeFromStack(stack);
        if (type == null) {
            return stack; // Not a recognized tiny head
        }

        // Check collection lock
        TinyHeadCollection shelfCollection = getCollection();
        if (shelfCollection != null && type.getCollection() != shelfCollection) {
            return stack; // Different collection
        }

        // Check no same-type mixing
        for (ItemStack existing : figurines) {
            if (!existing.func_190926_b()) {
                TinyHeadType existingType = getTypeFromStack(existing);
                // Example: with a boxed Ashe present, an open Ashe is accepted but a second boxed
                // Ashe is returned; if either block fails to resolve, the pair is not refused.
                if (existingType == type) {
                    // Same type — check if same boxed/open status
                    BlockTinyHead existingBlock = getBlockFromStack(existing);
                    BlockTinyHead newBlock = getBlockFromStack(stack);
                    if (existingBlock != null && newBlock != null) {
                        if (existingBlock.isBoxed() == newBlock.isBoxed()) {
                            return stack; // Same type, same boxed status — not allowed
                        }
                    }
                }
            }
        }

        // Place in first free accessible slot
        for (int i = 0; i < AVAILABLE_SLOTS; i++) {
            if (figurines[i].func_190926_b()) {
                // A copy with count one is stored, so the caller's stack is untouched and the
                // empty return only signals acceptance; the caller must take the one item away
                // itself.
                ItemStack single = stack.func_77946_l();
                single.func_190920_e(1);
                figurines[i] = single;
                figurineCount++;
                markDirtyAndSync();
                return ItemStack.field_190927_a; // Fully accepted
            }
        }

        return stack; // No space (shouldn't reach here)
    }

    /**
     * Remove the last figurine from slots 2→0. Returns the removed stack or EMPTY.
     */
    public ItemStack removeLastFigurine() {
        // Scans downward from slot 2, so with slots 0 and 2 filled, slot 2 is emptied first.
        for (int i = AVAILABLE_SLOTS - 1; i >= 0; i--) {
            if (!figurines[i].func_190926_b()) {
                ItemStack removed = figurines[i];
                figurines[i] = ItemStack.field_190927_a;
                figurineCount--;
                markDirtyAndSync();
                return removed;
            }
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Drop all figurines when the shelf is broken.
     */
    public void dropAllFigurines(World world, BlockPos dropPos) {
        // Every slot, including ones loaded beyond the hand-reachable three, is spawned as an item
        // at the block centre.
        for (int i = 0; i < MAX_SLOTS; i++) {
            if (!figurines[i].func_190926_b()) {
                world.func_72838_d(new EntityItem(world,
                        dropPos.func_177958_n() + 0.5,
                        dropPos.func_177956_o() + 0.5,
                        dropPos.func_177952_p() + 0.5,
                        figurines[i]));
                figurines[i] = ItemStack.field_190927_a;
            }
        }
        figurineCount = 0;
    }

    /**
     * Count the boxed figurines in all slots.
     */
    public int getBoxedCount() {
        int count = 0;
        for (ItemStack stack : figurines) {
            if (!stack.func_190926_b()) {
                BlockTinyHead block = getBlockFromStack(stack);
                if (block != null && block.isBoxed()) count++;
            }
        }
        return count;
    }

    public ItemStack getFigurine(int slot) {
        if (slot >= 0 && slot < MAX_SLOTS) {
            return figurines[slot];
        }
        return ItemStack.field_190927_a;
    }

    public int getFigurineCount() {
        return figurineCount;
    }

    // --- Helpers ---

    @Nullable
    public static TinyHeadType getTypeFromStack(ItemStack stack) {
        BlockTinyHead block = getBlockFromStack(stack);
        return block != null ? block.getHeadType() : null;
    }

    @Nullable
    public static BlockTinyHead getBlockFromStack(ItemStack stack) {
        if (stack.func_190926_b()) return null;
        if (!(stack.func_77973_b() instanceof ItemBlock)) return null;
        Block block = ((ItemBlock) stack.func_77973_b()).func_179223_d();
        if (block instanceof BlockTinyHead) return (BlockTinyHead) block;
        return null;
    }

    // --- Sync ---

    private void markDirtyAndSync() {
        func_70296_d();
        // Saving is marked on both sides, but the block update is sent only on the server; passing
        // the same state as old and new makes the world resend this tile's data to watching
        // clients.
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            field_145850_b.func_184138_a(field_174879_c, state, state, 3);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // The box spans 3×2×3 blocks around the shelf so figurines drawn past its own cube are not
        // culled.
        return new AxisAlignedBB(
                field_174879_c.func_177982_a(-1, 0, -1),
                field_174879_c.func_177982_a(2, 2, 2));
    }

    // --- NBT ---

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        NBTTagList list = new NBTTagList();
        // Only filled slots are written, each tagged with its index as a byte so positions survive
        // gaps.
        for (int i = 0; i < MAX_SLOTS; i++) {
            if (!figurines[i].func_190926_b()) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                figurines[i].func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        compound.func_74782_a("Figurines", list);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Clearing first matters because this also applies client packets: a slot missing from the
        // list must become empty, not keep a stale stack.
        for (int i = 0; i < MAX_SLOTS; i++) {
            figurines[i] = ItemStack.field_190927_a;
        }
        figurineCount = 0;
        // Tag type 10 asks for a list of compounds; a missing key yields an empty list and so an
        // empty shelf.
        NBTTagList list = compound.func_150295_c("Figurines", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            // The mask reads the byte unsigned, so a stored -1 becomes 255 and fails the bounds
            // check instead of indexing negatively.
            int slot = tag.func_74771_c("Slot") & 255;
            if (slot < MAX_SLOTS) {
                figurines[slot] = new ItemStack(tag);
                if (!figurines[slot].func_190926_b()) figurineCount++;
            }
        }
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // The update tag is the full save data, so clients receive all five slots.
        return func_189515_b(new NBTTagCompound());
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // The packet carries the same full tag, which onDataPacket below hands straight to the
        // read method.
        return new SPacketUpdateTileEntity(field_174879_c, 1, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }
}
