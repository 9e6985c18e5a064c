package com.garnenix.tinyheads.tab;

import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.init.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Single creative-mode tab for all tiny heads.
 * Icon: Ashe boxed.
 */
public class TinyHeadTab extends CreativeTabs {

    public static final TinyHeadTab INSTANCE = new TinyHeadTab();

    private TinyHeadTab() {
        super("tinyheads");
    }

    /**
     * Returns boxed Ashe when ModItems.BOXED has it; otherwise falls back to a vanilla item so the
     * tab always has an icon.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public ItemStack func_78016_d() {
        // Show boxed Ashe as the tab icon
        if (ModItems.BOXED.containsKey(TinyHeadType.ASHE)) {
            return new ItemStack(ModItems.BOXED.get(TinyHeadType.ASHE));
        }
        return new ItemStack(Items.field_151144_bL);
    }
}
