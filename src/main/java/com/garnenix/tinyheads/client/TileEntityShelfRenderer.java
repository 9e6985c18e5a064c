/*
 * Draws the figurines held by a shelf tile entity as block models on top of the shelf. The render
 * method returns early unless the tile holds figurines and is the shelf's BOTTOM_LEFT part. It
 * then derives a sideways direction and a turn angle from the shelf's FACING property and places
 * each of the three slots along that direction. Each model goes to renderFigurine, which wraps a
 * single block draw in its own transform.
 */
package com.garnenix.tinyheads.client;

import com.garnenix.tinyheads.block.BlockShelf;
import com.garnenix.tinyheads.block.ShelfPart;
import com.garnenix.tinyheads.tileentity.TileEntityShelf;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class TileEntityShelfRenderer extends TileEntitySpecialRenderer<TileEntityShelf> {

    @Override
    public void func_192841_a(TileEntityShelf te, double x, double y, double z,
                              float partialTicks, int destroyStage, float alpha) {
        if (te.getFigurineCount() == 0) return;

        // Only render from the bottom-left block (the master block)
        IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
        // The block check has to come before reading PART and FACING, because those properties
        // belong to BlockShelf.
        if (!(state.func_177230_c() instanceof BlockShelf)) return;
        if (state.func_177229_b(BlockShelf.PART) != ShelfPart.BOTTOM_LEFT) return;

        EnumFacing facing = state.func_177229_b(BlockShelf.FACING);

        // Left-to-right direction when looking at the shelf
        EnumFacing rightDir = facing.func_176735_f();
        double dx = rightDir.func_82601_c();
        double dz = rightDir.func_82599_e();

        Minecraft mc = Minecraft.func_71410_x();
        BlockRendererDispatcher dispatcher = mc.func_175602_ab();

        mc.func_110434_K().func_110577_a(TextureMap.field_110575_b);

        // Offset of each slot along the shelf's right direction
        float[] factors = {1.0f, 0.5f, 0.0f};

        // Rotation to face the viewer based on shelf facing direction
        float angle = 0;
        // UP and DOWN have no case and keep the angle at 0, the same as WEST.
        switch (facing) {
            case NORTH:
                angle = 270f;
                break;
            case SOUTH:
                angle = 90f;
                break;
            case WEST:
                angle = 0f;
                break;
            case EAST:
                angle = 180f;
                break;
        }

        for (int i = 0; i < 3; i++) {
            ItemStack stack = te.getFigurine(i);
            // Slots whose stack holds no ItemBlock are skipped, so other items on the shelf are
            // not drawn here.
            if (stack.func_190926_b() || !(stack.func_77973_b() instanceof ItemBlock)) continue;

            // The model comes from the stack's block alone, so nothing else on the stack changes
            // what is drawn.
            IBlockState figurineState = ((ItemBlock) stack.func_77973_b())
                    .func_179223_d().func_176223_P();

            // With dx = 1, slot 0 lands at x + 1.5 (the centre of the next block), slot 1 at x +
            // 1.0 (the seam) and slot 2 at x + 0.5 (the master block's centre); fy puts every slot
            // at the shelf's top.
            float factor = factors[i];
            double fx = x + 0.5 + dx * factor;
            double fz = z + 0.5 + dz * factor;
            double fy = y + 1.0;

            renderFigurine(dispatcher, figurineState, fx, fy, fz, angle);
        }
    }

    private void renderFigurine(BlockRendererDispatcher dispatcher, IBlockState state,
                                double x, double y, double z, float angle) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179114_b(angle, 0, 1, 0);
        GlStateManager.func_179152_a(1, 1, 1);
        // The offset is applied in the rotated frame and centres the model on the slot. The 0.01
        // lift keeps the figurine's bottom face off the shelf top.
        GlStateManager.func_179137_b(-0.5, 0.01, -0.5);

        dispatcher.func_175016_a(state, 1.0f);

        GlStateManager.func_179121_F();
    }

    @Override
    public boolean func_188185_a(TileEntityShelf te) {
        return true;
    }
}
