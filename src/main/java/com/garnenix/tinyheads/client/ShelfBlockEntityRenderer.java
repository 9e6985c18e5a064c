package com.garnenix.tinyheads.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.garnenix.tinyheads.block.BlockShelf;
import com.garnenix.tinyheads.block.ShelfPart;
import com.garnenix.tinyheads.blockentity.ShelfBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Renders each slotted figurine as its block model on the shelf. Only the
 * bottom-left part of a shelf draws the figurines.
 */
public class ShelfBlockEntityRenderer implements BlockEntityRenderer<ShelfBlockEntity> {

    public ShelfBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(ShelfBlockEntity be, float partialTick, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight, int packedOverlay) {
        if (be.getFigurineCount() == 0) return;

        BlockState state = be.m_58904_().m_8055_(be.m_58899_());
        if (!(state.m_60734_() instanceof BlockShelf)) return;
        // Other shelf parts return here, so figurines are drawn once per shelf.
        if (state.m_61143_(BlockShelf.PART) != ShelfPart.BOTTOM_LEFT) return;

        // Rotate around the block centre to match the shelf facing
        Direction facing = state.m_61143_(BlockShelf.f_54117_);
        float yRot;
        // Maps each horizontal facing to a yaw; any other direction falls back to no rotation.
        switch (facing) {
            case NORTH -> yRot = 0f;
            case SOUTH -> yRot = 180f;
            case WEST -> yRot = 90f;
            case EAST -> yRot = 270f;
            default -> yRot = 0f;
        }

        // Horizontal offset of each slot along the shelf
        final float[] slotOffsets = {
                1.0f,
                0.5f,
                0.0f
        };

        poseStack.m_85836_();
        // Moves to the block centre first so the rotation pivots there and not on the block
        // corner.
        poseStack.m_85837_(0.5, 0.0, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yRot));

        // AVAILABLE_SLOTS must match the length of slotOffsets; a larger bound would index past
        // the array.
        for (int slot = 0; slot < ShelfBlockEntity.AVAILABLE_SLOTS; slot++) {
            ItemStack stack = be.getFigurine(slot);
            if (stack.m_41619_()) continue;
            if (!(stack.m_41720_() instanceof BlockItem blockItem)) continue;

            // The model comes from the block alone, so stack data does not change how a figurine
            // looks.
            BlockState figState = blockItem.m_40614_().m_49966_();

            // Slot 0 gives localX -1.0 and, after the -0.5 in renderFigurine, a model origin 1.5
            // left of centre; slot 2 ends at -0.5, the shelf's own block. Every figurine sits at
            // local Z 0.
            double localX = -slotOffsets[slot];
            // Figurines stand one block above the entity's origin, plus the 0.01 lift in
            // renderFigurine.
            double localY = 1.0;

            renderFigurine(figState, poseStack, buffer, packedLight, packedOverlay,
                    localX, localY, 0.0);
        }

        poseStack.m_85849_();
    }

    private void renderFigurine(BlockState state, PoseStack poseStack,
                                 MultiBufferSource buffer, int packedLight, int packedOverlay,
                                 double x, double y, double z) {
        // Each figurine gets its own push/pop so offsets don't pile up from slot to slot.
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);

        // Offset to center the model on the slot and sit on the shelf
        poseStack.m_85837_(-0.5, 0.01, -0.53125);

        Minecraft.m_91087_().m_91289_()
                .m_110912_(state, poseStack, buffer, packedLight, packedOverlay);

        poseStack.m_85849_();
    }
}
