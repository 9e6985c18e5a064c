/*
 * Holds up to three figurine item stacks on a shelf, in an array of MAX_SLOTS entries with
 * figurineCount kept alongside as a tally. addFigurine fills the lowest free slot among the first
 * three and removeLastFigurine clears the highest filled one, so the shelf acts like a stack, and
 * both call markDirtyAndSync after a change. A figurine is accepted only if its BlockTinyHead type
 * belongs to the same TinyHeadCollection as the first typed stack already on the shelf. Slots are
 * saved and loaded under "Figurines" with a byte Slot index, and m_5995_ reuses that writer for
 * the packet built in m_58483_.
 */
package com.garnenix.tinyheads.blockentity;

import com.garnenix.tinyheads.TinyHeadCollection;
import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.block.BlockTinyHead;
import com.garnenix.tinyheads.init.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ShelfBlockEntity extends BlockEntity {
    /**
     * Array length; slots 3 and 4 are never filled by addFigurine, but they are still dropped,
     * saved and loaded.
     */
    public static final int MAX_SLOTS = 5;
    public static final int AVAILABLE_SLOTS = 3;

    private final ItemStack[] figurines = new ItemStack[MAX_SLOTS];
    /**
     * addFigurine checks capacity against this tally, and m_142466_ rebuilds it from the loaded
     * stacks.
     */
    private int figurineCount = 0;

    public ShelfBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SHELF.get(), pos, state);
        // Every slot starts as ItemStack.f_41583_ rather than null, so the loops below can call
        // m_41619_ on any slot without a null check.
        for (int i = 0; i < MAX_SLOTS; i++) {
            figurines[i] = ItemStack.f_41583_;
        }
    }

    @Nullable
    public TinyHeadCollection getCollection() {
        // Scans all five slots in order and stops at the first stack with a known type; null means
        // the shelf holds none, which addFigurine treats as allowing any collection.
        for (ItemStack stack : figurines) {
            if (!stack.m_41619_()) {
                TinyHeadType type = getTypeFromStack(stack);
                if (type != null) return type.getCollection();
            }
        }
        return null;
    }

    public ItemStack addFigurine(ItemStack stack) {
        // A refusal returns the input stack itself; success returns ItemStack.f_41583_, so callers
        // can compare the result to tell the cases apart.
        if (figurineCount >= AVAILABLE_SLOTS) return stack;

        TinyHeadType type = getTypeFromStack(stack);
        if (type == null) return stack;

        TinyHeadCollection shelfCollection = getCollection();
        if (shelfCollection != null && type.getCollection() != shelfCollection) {
            return stack;
        }

        // The same figurine can't be placed twice in the same boxed state;
        // its boxed and unboxed versions may share a shelf
        for (ItemStack existing : figurines) {
            if (!existing.m_41619_()) {
                TinyHeadType existingType = getTypeFromStack(existing);
                if (existingType == type) {
                    BlockTinyHead existingBlock = getBlockFromStack(existing);
                    BlockTinyHead newBlock = getBlockFromStack(stack);
                    // If either block lookup yields null, the pair is not treated as a duplicate.
                    if (existingBlock != null && newBlock != null
                            && existingBlock.isBoxed() == newBlock.isBoxed()) {
                        return stack;
                    }
                }
            }
        }

        for (int i = 0; i < AVAILABLE_SLOTS; i++) {
            if (figurines[i].m_41619_()) {
                // Only one item is stored, taken from m_41777_ with m_41764_(1) applied, whatever
                // the count of the stack handed in.
                ItemStack single = stack.m_41777_();
                single.m_41764_(1);
                figurines[i] = single;
                figurineCount++;
                markDirtyAndSync();
                return ItemStack.f_41583_;
            }
        }
        return stack;
    }

    public ItemStack removeLastFigurine() {
        // Searches from slot 2 down to 0, so the highest filled slot comes off first and slot 0
        // last; with all three empty it returns ItemStack.f_41583_.
        for (int i = AVAILABLE_SLOTS - 1; i >= 0; i--) {
            if (!figurines[i].m_41619_()) {
                ItemStack removed = figurines[i];
                figurines[i] = ItemStack.f_41583_;
                figurineCount--;
                markDirtyAndSync();
                return removed;
            }
        }
        return ItemStack.f_41583_;
    }

    /**
     * Spawns one item entity per filled slot, across all five slots, at the centre of dropPos,
     * then zeroes the count; unlike add and remove, it does not call markDirtyAndSync.
     */
    public void dropAllFigurines(Level level, BlockPos dropPos) {
        for (int i = 0; i < MAX_SLOTS; i++) {
            if (!figurines[i].m_41619_()) {
                level.m_7967_(new ItemEntity(level,
                        dropPos.m_123341_() + 0.5, dropPos.m_123342_() + 0.5, dropPos.m_123343_() + 0.5,
                        figurines[i]));
                figurines[i] = ItemStack.f_41583_;
            }
        }
        figurineCount = 0;
    }

    /**
     * Stacks that are not a BlockTinyHead block item are skipped rather than counted.
     */
    public int getBoxedCount() {
        int count = 0;
        for (ItemStack stack : figurines) {
            if (!stack.m_41619_()) {
                BlockTinyHead block = getBlockFromStack(stack);
                if (block != null && block.isBoxed()) count++;
            }
        }
        return count;
    }

    public ItemStack getFigurine(int slot) {
        // Out-of-range indices, negative or at least MAX_SLOTS, return ItemStack.f_41583_ instead
        // of throwing.
        if (slot >= 0 && slot < MAX_SLOTS) return figurines[slot];
        return ItemStack.f_41583_;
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
        // Yields null for stacks that pass m_41619_, for items that are not a BlockItem, and for
        // block items whose block is not a BlockTinyHead.
        if (stack.m_41619_()) return null;
        if (stack.m_41720_() instanceof BlockItem blockItem) {
            return blockItem.m_40614_() instanceof BlockTinyHead b ? b : null;
        }
        return null;
    }

    private void markDirtyAndSync() {
        m_6596_();
        // The block update runs only when a level is attached and m_5776_ is false; it passes the
        // current state as both old and new.
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            BlockState state = this.f_58857_.m_8055_(f_58858_);
            this.f_58857_.m_7260_(f_58858_, state, state, 3);
        }
    }

    // --- NBT ---

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ListTag list = new ListTag();
        // Only filled slots are written, each tagged with its array index, so gaps between slots
        // survive a save and load.
        for (int i = 0; i < MAX_SLOTS; i++) {
            if (!figurines[i].m_41619_()) {
                CompoundTag slotTag = new CompoundTag();
                slotTag.m_128344_("Slot", (byte) i);
                figurines[i].m_41739_(slotTag);
                list.add(slotTag);
            }
        }
        tag.m_128365_("Figurines", list);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Slots are cleared and the count zeroed first, so any slot missing from the tag ends up
        // empty instead of keeping old contents.
        for (int i = 0; i < MAX_SLOTS; i++) {
            figurines[i] = ItemStack.f_41583_;
        }
        figurineCount = 0;

        ListTag list = tag.m_128437_("Figurines", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag slotTag = list.m_128728_(i);
            // Masking with 255 reads the byte as 0 to 255; a stored byte of -1 becomes 255, which
            // fails the MAX_SLOTS check and is skipped.
            int slot = slotTag.m_128445_("Slot") & 255;
            if (slot < MAX_SLOTS) {
                figurines[slot] = ItemStack.m_41712_(slotTag);
                if (!figurines[slot].m_41619_()) figurineCount++;
            }
        }
    }

    @Override
    public CompoundTag m_5995_() {
        // Sends the same slot data as a save, so the client copy gets the full figurine list.
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
