/*
 * A two-block shelf. Each placed shelf has a BOTTOM_LEFT half, which owns the ShelfBlockEntity and
 * its ticker, and a BOTTOM_RIGHT half set beside it toward a direction derived from the facing.
 * Every half finds the shared block entity through getMasterPos, so interaction and removal behave
 * the same from either half. Placement writes the second half after the first and undoes itself
 * when that spot can't take it. Removal drops the stored figurines and clears the other halves,
 * and figurines go in and out one at a time through addFigurine and removeLastFigurine.
 */
package com.garnenix.tinyheads.block;

import com.garnenix.tinyheads.blockentity.ShelfBlockEntity;
import com.garnenix.tinyheads.effect.ShelfEffectHandler;
import com.garnenix.tinyheads.init.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockShelf extends HorizontalDirectionalBlock implements EntityBlock {

    /**
     * Marks which half of the shelf a block state is; together with the facing it decides where
     * the master lies.
     */
    public static final EnumProperty<ShelfPart> PART = EnumProperty.m_61587_("part", ShelfPart.class);

    public BlockShelf(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces NORTH as BOTTOM_LEFT, so a state built from it without changes
        // counts as a master.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(PART, ShelfPart.BOTTOM_LEFT));
    }

    /**
     * Only BOTTOM_RIGHT is offset, one step toward right, using right.m_122429_() and
     * right.m_122431_() as the x and z arguments with y 0. For example, if those return 1 and 0,
     * the offset is (1, 0, 0). Every other part falls to the default branch and gets
     * BlockPos.f_121853_.
     */
    public static BlockPos getPartOffset(Direction facing, ShelfPart part) {
        Direction right = facing.m_122428_();
        return switch (part) {
            case BOTTOM_RIGHT -> new BlockPos(right.m_122429_(), 0, right.m_122431_());
            default -> BlockPos.f_121853_;
        };
    }

    /**
     * Applies m_121996_ to pos with this part's offset. m_6810_ relies on the result, re-adding
     * each part's offset with m_121955_ to reach the other halves.
     */
    public static BlockPos getMasterPos(BlockPos pos, Direction facing, ShelfPart part) {
        return pos.m_121996_(getPartOffset(facing, part));
    }

    @Nullable
    public static ShelfBlockEntity getMasterBlockEntity(Level level, BlockPos pos, BlockState state) {
        Direction facing = state.m_61143_(f_54117_);
        ShelfPart part = state.m_61143_(PART);
        BlockPos masterPos = getMasterPos(pos, facing, part);
        // Returns null when the computed position holds no ShelfBlockEntity, such as a half left
        // without its master, so callers must check for null.
        BlockEntity be = level.m_7702_(masterPos);
        if (be instanceof ShelfBlockEntity shelf) {
            return shelf;
        }
        return null;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Only the master half gets a block entity, so figurine storage exists once per shelf and
        // the other half reaches it through getMasterBlockEntity.
        if (state.m_61143_(PART) == ShelfPart.BOTTOM_LEFT) {
            return new ShelfBlockEntity(pos, state);
        }
        return null;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
                                                                   BlockEntityType<T> type) {
        // The ticker is given only for the master and only when the type is
        // ModBlockEntities.SHELF, which is what the cast to ShelfBlockEntity below relies on.
        if (state.m_61143_(PART) == ShelfPart.BOTTOM_LEFT
                && type == ModBlockEntities.SHELF.get()) {
            return (lvl, pos, st, be) -> {
                ShelfEffectHandler.tick(lvl, pos, (ShelfBlockEntity) be);
            };
        }
        return null;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // When level.m_5776_() is true the method returns SUCCESS at once; all shelf changes
        // happen in the other case.
        if (level.m_5776_()) return InteractionResult.SUCCESS;

        ShelfBlockEntity shelf = getMasterBlockEntity(level, pos, state);
        // Returns FAIL when no master block entity is found, leaving the held item untouched.
        if (shelf == null) return InteractionResult.FAIL;

        ItemStack held = player.m_21120_(hand);

        if (held.m_41619_()) {
            // Player con mano vacía: quitar figurita del shelf
            ItemStack removed = shelf.removeLastFigurine();
            if (!removed.m_41619_()) {
                // If m_36054_ on the player's m_150109_() returns false, the figurine is spawned
                // as an ItemEntity at the player's position instead, so it isn't lost.
                if (!player.m_150109_().m_36054_(removed)) {
                    level.m_7967_(new ItemEntity(level,
                            player.m_20185_(), player.m_20186_(), player.m_20189_(), removed));
                }
            }
        } else {
            // Player con item: colocar en shelf
            ItemStack result = shelf.addFigurine(held.m_41777_());
            if (result.m_41619_() && !player.m_7500_()) {
                held.m_41774_(1);
            }
        }

        // CONSUME is returned from both branches, even when nothing was added or removed.
        return InteractionResult.CONSUME;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        var placer = context.m_43723_();
        // La cara frontal mira hacia el jugador
        Direction facing = placer != null
                ? placer.m_6350_().m_122424_()
                : Direction.NORTH;
        return this.m_49966_()
                .m_61124_(f_54117_, facing)
                .m_61124_(PART, ShelfPart.BOTTOM_LEFT);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state,
                        @Nullable LivingEntity placer, ItemStack stack) {
        // Runs only when level.m_5776_() is false; the second half is written here, not by the
        // placement state.
        if (level.m_5776_()) return;

        Direction facing = state.m_61143_(f_54117_);
        BlockPos partPos = pos.m_121955_(getPartOffset(facing, ShelfPart.BOTTOM_RIGHT));

        // The BOTTOM_RIGHT spot must report m_247087_() as true. Otherwise the just-placed master
        // is removed and one shelf item is popped at pos, so placement fails as a whole and no
        // lone half remains.
        if (!level.m_8055_(partPos).m_247087_()) {
            // Cancelar colocación: revertir
            level.m_7471_(pos, false);
            m_49840_(level, pos, new ItemStack(this));
            return;
        }

        // Written with the same facing, so getMasterPos from this half points back to pos.
        level.m_7731_(partPos, this.m_49966_()
                .m_61124_(f_54117_, facing)
                .m_61124_(PART, ShelfPart.BOTTOM_RIGHT), 3);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Nothing happens, not even the super call, when the new state is the same block, such as
        // a change of facing or part only.
        if (state.m_60734_() != newState.m_60734_()) {
            if (!level.m_5776_()) {
                Direction facing = state.m_61143_(f_54117_);
                ShelfPart part = state.m_61143_(PART);
                BlockPos masterPos = getMasterPos(pos, facing, part);

                // Dropear figuritas
                BlockEntity be = level.m_7702_(masterPos);
                if (be instanceof ShelfBlockEntity shelf) {
                    // Figurines drop at pos, the half being broken, which may differ from
                    // masterPos.
                    shelf.dropAllFigurines(level, pos);
                }

                // Remover las demás partes
                for (ShelfPart p : ShelfPart.values()) {
                    BlockPos partPos = masterPos.m_121955_(getPartOffset(facing, p));
                    if (!partPos.equals(pos)) {
                        BlockState partState = level.m_8055_(partPos);
                        if (partState.m_60734_() == this) {
                            level.m_7471_(partPos, isMoving);
                        }
                    }
                }
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Returns Shapes.m_83144_() for every state, whatever the facing or part.
        return Shapes.m_83144_();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Must list every property set with m_61124_ in the constructor, m_5573_ and m_6402_,
        // namely f_54117_ and PART.
        builder.m_61104_(f_54117_, PART);
    }
}
