/*
 * Item form of a tiny head figure whose tooltip lists the figure's collection and rarity, and for
 * boxed figures the collection's shelf effect. The effect lines appear only when Screen.m_96638_()
 * is true; otherwise a hint line takes their place.
 */
package com.garnenix.tinyheads.item;

import com.garnenix.tinyheads.TinyHeadCollection;
import com.garnenix.tinyheads.TinyHeadType;
import com.garnenix.tinyheads.block.BlockTinyHead;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BlockItemTinyHead extends BlockItem {

    public BlockItemTinyHead(BlockTinyHead block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // The constructor only accepts a BlockTinyHead, so this cast holds for the block the item
        // was built with.
        BlockTinyHead tinyHead = (BlockTinyHead) m_40614_();
        TinyHeadType type = tinyHead.getHeadType();

        tooltip.add(Component.m_237115_(type.getCollection().getTranslationKey())
                .m_130940_(ChatFormatting.GRAY));

        // Rarity keys follow the pattern tinyheads.rarity.<id>, coloured with the rarity's own
        // colour.
        tooltip.add(Component.m_237115_("tinyheads.rarity." + type.getRarity().getId())
                .m_130940_(type.getRarity().getColor()));

        if (tinyHead.isBoxed()) {
            tooltip.add(Component.m_237115_("tinyheads.tooltip.boxed")
                    .m_130940_(ChatFormatting.GOLD));

            if (Screen.m_96638_()) {
                TinyHeadCollection collection = type.getCollection();
                Component effectName = null;
                // A potion effect takes priority, so a collection with both kinds shows only the
                // potion name here, even though ShelfEffectHandler applies both.
                if (collection.hasPotionEffect()) {
                    effectName = Component.m_237115_(collection.getPotionEffect().m_19481_());
                } else if (collection.hasCustomEffect()) {
                    // Locale.ROOT keeps the lower-casing independent of the system locale;
                    // BONE_MEAL becomes tinyheads.effect.bone_meal.
                    effectName = Component.m_237115_("tinyheads.effect." + collection.getCustomEffect().name().toLowerCase(Locale.ROOT));
                }
                // effectName stays null for collections without any effect, and then no effect
                // lines are added.
                if (effectName != null) {
                    tooltip.add(Component.m_237115_("tinyheads.tooltip.collection_effect")
                            .m_130940_(ChatFormatting.GOLD));
                    // The leading space indents the effect name beneath its heading, and the aqua
                    // colour applies to the whole combined line.
                    tooltip.add(Component.m_237113_(" ").m_7220_(effectName)
                            .m_130940_(ChatFormatting.AQUA));
                }
            } else {
                tooltip.add(Component.m_237115_("tinyheads.tooltip.hold_shift")
                        .m_130940_(ChatFormatting.GRAY));
            }
        }
    }
}
