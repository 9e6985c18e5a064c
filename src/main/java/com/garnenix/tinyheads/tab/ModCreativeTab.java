/*
 * Registers a single creative tab, "tinyheads", whose display lambda lists the boxed and then the
 * unboxed block for every TinyHeadType in enum order, followed by the shelf block once at the end;
 * the tab's stack supplier uses the boxed ASHE item from ModItems.
 */
package com.garnenix.tinyheads.tab;

import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.init.ModBlocks;
import com.garnenix.tinyheads.init.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "tinyheads");

    public static final RegistryObject<CreativeModeTab> TINYHEADS_TAB = TABS.register("tinyheads", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.tinyheads"))
            .m_257737_(() -> new ItemStack(ModItems.BOXED.get(TinyHeadType.ASHE).get()))
            .m_257501_((parameters, output) -> {
                for (TinyHeadType type : TinyHeadType.values()) {
                    output.m_246326_(ModBlocks.BOXED.get(type).get());
                    output.m_246326_(ModBlocks.UNBOXED.get(type).get());
                }
                // The shelf is added after the loop so it appears once, after all figurine pairs.
                output.m_246326_(ModBlocks.SHELF.get());
            })
            .m_257652_());

    private ModCreativeTab() {
    }

    /**
     * Call with the mod event bus during setup, or the tab is never registered.
     */
    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }
}
