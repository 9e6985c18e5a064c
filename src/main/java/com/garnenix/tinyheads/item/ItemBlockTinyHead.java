/*
 * Adds collection-effect lines to the tooltip of boxed tiny heads. After the inherited lines, a
 * boxed head shows its collection's effect name while a Shift key is held, or a hint line
 * otherwise; unboxed heads get nothing extra.
 */
package com.garnenix.tinyheads.item;

import com.garnenix.tinyheads.TinyHeadCollection;
import com.garnenix.tinyheads.block.BlockTinyHead;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class ItemBlockTinyHead extends ItemBlock {

    public ItemBlockTinyHead(BlockTinyHead block) {
        super(block);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // The cast holds because the constructor only accepts a BlockTinyHead.
        BlockTinyHead block = (BlockTinyHead) field_150939_a;

        if (!block.isBoxed()) return; // Effect info only shown on boxed variant

        // Either Shift key reveals the effect.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
            TinyHeadCollection collection = block.getHeadType().getCollection();
            String effectName = "";
            // A potion effect wins over a custom effect when a collection has both.
            if (collection.hasPotionEffect()) {
                effectName = I18n.func_135052_a(collection.getPotionEffect().func_76393_a());
            } else if (collection.hasCustomEffect()) {
                // The key is built from the enum constant's name, lowercased in Locale.ROOT so every
                // locale gives the same key: constant FOO gives "tinyheads.effect.foo".
                String key = "tinyheads.effect." + collection.getCustomEffect().name().toLowerCase(Locale.ROOT);
                effectName = I18n.func_135052_a(key);
            }
            // With no effect of either kind, the name stays empty and no effect lines are added,
            // not even the Shift hint.
            if (!effectName.isEmpty()) {
                tooltip.add(TextFormatting.GOLD + I18n.func_135052_a("tinyheads.tooltip.collection_effect"));
                tooltip.add(TextFormatting.AQUA + " " + effectName);
            }
        } else {
            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("tinyheads.tooltip.hold_shift"));
        }
    }
}
