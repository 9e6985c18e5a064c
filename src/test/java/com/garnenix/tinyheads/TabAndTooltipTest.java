/*
 * Checks that the creative tab lists every figure in a fixed order with the shelf last, and that
 * figure tooltips give the right lines, colours and keys with and without shift. It also checks
 * that the lang file holds every translation key the mod builds. Tooltips come from the figure's
 * item through tooltip(). Shift is a flag on the one shared Minecraft client, which a test may set
 * and releaseShift clears after each test.
 */
package com.garnenix.tinyheads;

import static com.garnenix.tinyheads.TestWorld.figure;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnenix.tinyheads.init.ModItems;
import com.garnenix.tinyheads.tab.ModCreativeTab;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TabAndTooltipTest {

    @BeforeAll
    static void boot() throws Exception {
        net.minecraftforge.fml.Launcher.boot();
    }

    /**
     * The client is a single static instance shared by every test, so a shift press left set would
     * change the next test's tooltips.
     */
    @AfterEach
    void releaseShift() {
        Minecraft.m_91087_().setShiftDown(false);
    }

    /**
     * Builds one figure and asks its item for tooltip lines in a fresh list, passing null for the
     * level and the flag, so the item's tooltip code must work without either.
     */
    private static List<Component> tooltip(TinyHeadType type, boolean boxed) {
        ItemStack stack = figure(type, boxed, 1);
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines;
    }

    /**
     * getString resolves keys through the loaded translations and appends sibling parts, while
     * getColor reads only the colour set on this component.
     */
    private static void assertLine(String text, ChatFormatting color, Component line) {
        assertEquals(text, line.getString());
        assertEquals(color, line.getColor());
    }

    /**
     * Entry 2n is the boxed figure of the type with ordinal n and 2n+1 is its unboxed one; ordinal
     * 3, for example, sits at 6 and 7. The shelf is at 60, and the tab must hold exactly 61
     * entries.
     */
    @Test
    void theTabListsBoxedThenUnboxedPerTypeWithTheShelfLast() {
        CreativeModeTab tab = ModCreativeTab.TINYHEADS_TAB.get();
        assertEquals("Tiny Heads", tab.getDisplayName().getString());
        assertSame(ModItems.BOXED.get(TinyHeadType.ASHE).get(), tab.getIconItem().m_41720_());

        List<ItemStack> entries = tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(61, entries.size());
        for (TinyHeadType type : TinyHeadType.values()) {
            assertSame(ModItems.BOXED.get(type).get(), entries.get(2 * type.ordinal()).m_41720_());
            assertSame(ModItems.UNBOXED.get(type).get(), entries.get(2 * type.ordinal() + 1).m_41720_());
        }
        assertSame(ModItems.SHELF.get(), entries.get(60).m_41720_());
    }

    /**
     * Without shift the fourth line is the hold-shift hint, checked by key only. With shift that
     * line becomes the effect heading plus one effect line, five lines in all. Jinx keeps the raw
     * vanilla key, which Language.getOrDefault returns when no translation is loaded.
     */
    @Test
    void aBoxedFigureShowsTheHintOrWithShiftTheEffect() {
        List<Component> lines = tooltip(TinyHeadType.JINX, true);
        assertEquals(4, lines.size());
        assertLine("League of Legends", ChatFormatting.GRAY, lines.get(0));
        assertLine("Rare", ChatFormatting.BLUE, lines.get(1));
        assertLine("Boxed", ChatFormatting.GOLD, lines.get(2));
        assertEquals("tinyheads.tooltip.hold_shift", lines.get(3).getKey());

        Minecraft.m_91087_().setShiftDown(true);
        lines = tooltip(TinyHeadType.JINX, true);
        assertEquals(5, lines.size());
        assertLine("Collection effect (three boxed on a shelf):", ChatFormatting.GOLD, lines.get(3));
        assertLine(" effect.minecraft.strength", ChatFormatting.AQUA, lines.get(4));
        assertLine(" Bone Meal", ChatFormatting.AQUA, tooltip(TinyHeadType.TOKISAKI_KURUMI, true).get(4));
    }

    @Test
    void anUnboxedFigureShowsNoBoxedOrEffectLine() {
        Minecraft.m_91087_().setShiftDown(true);
        List<Component> lines = tooltip(TinyHeadType.SPIDER_MAN, false);
        assertEquals(2, lines.size());
        assertLine("Marvel", ChatFormatting.GRAY, lines.get(0));
        assertLine("Uncommon", ChatFormatting.GREEN, lines.get(1));
    }

    /**
     * Collects four fixed keys, then one key per collection, rarity, custom effect and registered
     * block. The total must be 80, so adding any of these fails here until the count is changed.
     */
    @Test
    void everyKeyTheCodeBuildsIsInTheLangFile() {
        List<String> keys = new ArrayList<>(List.of("itemGroup.tinyheads", "tinyheads.tooltip.boxed",
                "tinyheads.tooltip.hold_shift", "tinyheads.tooltip.collection_effect"));
        Stream.of(TinyHeadCollection.values()).forEach(c -> keys.add(c.getTranslationKey()));
        Stream.of(TinyHeadRarity.values()).forEach(r -> keys.add("tinyheads.rarity." + r.getId()));
        Stream.of(TinyHeadCollection.CustomEffect.values()).forEach(e -> keys.add("tinyheads.effect." + e.name().toLowerCase(Locale.ROOT)));
        ForgeRegistries.BLOCKS.getKeys().forEach(id -> keys.add("block.tinyheads." + id.getPath()));
        assertEquals(80, keys.size());
        keys.forEach(key -> assertTrue(Language.has(key), key));
        assertEquals("Spider Man (Boxed)", Language.getOrDefault("block.tinyheads." + TinyHeadType.SPIDER_MAN.getBoxedRegistryName()));
    }
}
