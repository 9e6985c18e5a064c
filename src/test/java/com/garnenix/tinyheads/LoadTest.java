/*
 * Boots the host once and checks in one test what the TinyHeads constructor registered: block and
 * item counts, the shelf and a boxed figure by id, the shelf's item, block-entity type and
 * creative tab, the loot modifier codec and its id, and the common config. Registry lookups are
 * compared by identity with what the mod's own holders return.
 */
package com.garnenix.tinyheads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.garnenix.tinyheads.block.BlockShelf;
import com.garnenix.tinyheads.block.BlockTinyHead;
import com.garnenix.tinyheads.config.ModConfig;
import com.garnenix.tinyheads.init.ModBlockEntities;
import com.garnenix.tinyheads.init.ModBlocks;
import com.garnenix.tinyheads.loot.ModLootModifiers;
import com.garnenix.tinyheads.loot.TinyHeadsLootModifier;
import com.garnenix.tinyheads.tab.ModCreativeTab;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    @Test
    void theHostRegistersEverythingTheModDeclares() {
        assertEquals(61, ForgeRegistries.BLOCKS.getKeys().size());
        assertInstanceOf(BlockShelf.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tinyheads:shelf")));
        // The cast holds because this id names a BlockTinyHead. Its head type and boxed flag come
        // from its constructor arguments, and the UNBOXED entry for the same type must report
        // false.
        BlockTinyHead jinx = (BlockTinyHead) ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tinyheads:tinyhead_jinx_boxed"));
        assertEquals(TinyHeadType.JINX, jinx.getHeadType());
        assertEquals(true, jinx.isBoxed());
        assertEquals(false, ((BlockTinyHead) ModBlocks.UNBOXED.get(TinyHeadType.JINX).get()).isBoxed());

        assertEquals(61, ForgeRegistries.ITEMS.getKeys().size());
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("tinyheads:shelf")), ModBlocks.SHELF.get().m_5456_());
        assertSame(ModBlockEntities.SHELF.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("tinyheads:shelf")));
        assertSame(ModCreativeTab.TINYHEADS_TAB.get(), ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("tinyheads:tinyheads")));
        assertSame(TinyHeadsLootModifier.CODEC, ModLootModifiers.FIGURINES.get());
        assertEquals("tinyheads:figurines", ModLootModifiers.FIGURINES.getId().toString());

        // Index 0 is the mod's config because the constructor registers just one.
        var config = ModLoadingContext.get().getConfigs().get(0);
        assertEquals(net.minecraftforge.fml.config.ModConfig.Type.COMMON, config.getType());
        assertSame(ModConfig.SPEC, config.getSpec());
        assertEquals("tinyheads-common.toml", config.getFileName());
    }
}
