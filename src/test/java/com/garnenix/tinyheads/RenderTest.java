/*
 * Checks the client side of the shelf. Setup must give the shelf and every figure block the same
 * render layer and the shelf block entity its renderer, and the renderer must draw each figurine
 * in the right place. The renderer is built once from BlockEntityRenderers. render draws one shelf
 * and returns the models the block render dispatcher recorded, and blockUnder turns each model's
 * pose into the block it sits over, relative to the shelf's master. Each test gets its own
 * ClientLevel.
 */
package com.garnenix.tinyheads;

import static com.garnenix.tinyheads.TestWorld.figure;
import static com.garnenix.tinyheads.TestWorld.place;
import static com.garnenix.tinyheads.TestWorld.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.garnenix.tinyheads.block.BlockShelf;
import com.garnenix.tinyheads.block.ShelfPart;
import com.garnenix.tinyheads.blockentity.ShelfBlockEntity;
import com.garnenix.tinyheads.client.ShelfBlockEntityRenderer;
import com.garnenix.tinyheads.init.ModBlockEntities;
import com.garnenix.tinyheads.init.ModBlocks;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher.Drawn;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderTest {

    private static BlockEntityRenderer<ShelfBlockEntity> renderer;
    private final ClientLevel level = new ClientLevel();

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void boot() throws Exception {
        net.minecraftforge.fml.Launcher.boot();
        // The map from createEntityRenderers is keyed by block-entity type, and its values are not
        // typed to the shelf, hence the unchecked cast.
        renderer = (BlockEntityRenderer<ShelfBlockEntity>) BlockEntityRenderers
                .createEntityRenderers(new BlockEntityRendererProvider.Context()).get(ModBlockEntities.SHELF.get());
    }

    private static List<Drawn> render(ShelfBlockEntity shelf) {
        renderer.m_6922_(shelf, 0f, new PoseStack(), null, 0, 0);
        // Must return only what this call drew: the facing test expects exactly three models on
        // each of its four passes, so leftovers from an earlier render would fail it.
        return Minecraft.m_91087_().m_91289_().takeDrawn();
    }

    /** The block, relative to the shelf's master, that holds the centre of the drawn model's base. */
    private static BlockPos blockUnder(Drawn drawn) {
        Vector3f centre = drawn.pose().transformPosition(new Vector3f(0.5f, 0f, 0.5f));
        // Math.floor rather than an int cast matters for negative offsets: a centre at x = -0.5
        // floors to block -1, where a cast would give 0.
        return new BlockPos((int) Math.floor(centre.x), (int) Math.floor(centre.y), (int) Math.floor(centre.z));
    }

    @Test
    void clientSetupGivesEveryBlockTheCutoutLayerAndTheShelfItsRenderer() {
        assertInstanceOf(ShelfBlockEntityRenderer.class, renderer);
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(ModBlocks.SHELF.get()));
        for (TinyHeadType type : TinyHeadType.values()) {
            assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(ModBlocks.BOXED.get(type).get()));
            assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(ModBlocks.UNBOXED.get(type).get()));
        }
    }

    @Test
    void anEmptyShelfAndTheRightPartDrawNothing() {
        BlockPos pos = new BlockPos(0, 64, 0);
        place(level, pos, player(level, 0, 3, 180f));
        ShelfBlockEntity shelf = (ShelfBlockEntity) level.m_7702_(pos);
        assertEquals(0, render(shelf).size());

        BlockPos rightPos = new BlockPos(1, 64, 0);
        // A right part built by hand with its own block entity, which placing never gives it. Even
        // holding a figurine it must draw nothing, so only the master part renders contents.
        BlockState right = ModBlocks.SHELF.get().m_49966_().m_61124_(BlockShelf.PART, ShelfPart.BOTTOM_RIGHT);
        level.m_7731_(rightPos, right, 3);
        ShelfBlockEntity atRight = new ShelfBlockEntity(rightPos, right);
        atRight.setLevel(level);
        atRight.addFigurine(figure(TinyHeadType.TEEMO, true, 1));
        assertEquals(0, render(atRight).size());
    }

    @Test
    void figuresAreDrawnInTheirSlotsAlongTheShelfForEachFacing() {
        // The four yaws give the four facings. The shelves sit ten blocks apart on x so their
        // parts never overlap.
        float[] yRots = {0f, 90f, 180f, 270f};
        for (int i = 0; i < yRots.length; i++) {
            BlockPos pos = new BlockPos(10 * i, 64, 0);
            BlockState state = place(level, pos, player(level, 10 * i, 3, yRots[i]));
            ShelfBlockEntity shelf = (ShelfBlockEntity) level.m_7702_(pos);
            shelf.addFigurine(figure(TinyHeadType.MORTY, true, 1));
            shelf.addFigurine(figure(TinyHeadType.RICK, false, 1));
            shelf.addFigurine(figure(TinyHeadType.MR_MEESEEKS, true, 1));

            List<Drawn> drawn = render(shelf);
            assertEquals(3, drawn.size());
            // Slot 0 must sit one block above the right part and slot 2 one block above the
            // master, so for every facing the slots run from the right part toward the master.
            // Slot 1's place is not checked.
            BlockPos right = BlockShelf.getPartOffset(state.m_61143_(BlockShelf.f_54117_), ShelfPart.BOTTOM_RIGHT);
            assertEquals(right.m_121955_(new BlockPos(0, 1, 0)), blockUnder(drawn.get(0)), "slot 0 facing " + state);
            assertEquals(new BlockPos(0, 1, 0), blockUnder(drawn.get(2)), "slot 2 facing " + state);
            // Each model is drawn with the very default state of the figurine's own block.
            assertSame(((BlockItem) figure(TinyHeadType.MORTY, true, 1).m_41720_()).m_40614_().m_49966_(), drawn.get(0).state());
            assertSame(((BlockItem) figure(TinyHeadType.MR_MEESEEKS, true, 1).m_41720_()).m_40614_().m_49966_(), drawn.get(2).state());
        }
    }
}
