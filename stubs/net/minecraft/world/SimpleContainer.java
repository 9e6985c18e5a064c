// Stand-in for Minecraft 1.20.1 (see README): a fixed number of item slots.
package net.minecraft.world;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    /**
     * Every item stacks to 64 here; the game also caps each slot at the item's own maximum stack
     * size.
     */
    private static final int MAX_STACK_SIZE = 64;
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        java.util.Arrays.fill(items, ItemStack.f_41583_);
    }

    /** Fills stacks of the same item first, then empty slots; gives back what did not fit. */
    public ItemStack m_19173_(ItemStack stack) {
        ItemStack rest = stack.m_41777_();
        for (int pass = 0; pass < 2 && !rest.m_41619_(); pass++) {
            for (int i = 0; i < items.length && !rest.m_41619_(); i++) {
                boolean fits = pass == 0 ? items[i].m_41720_() == rest.m_41720_() : items[i].m_41619_();
                if (fits) {
                    int moved = Math.min(rest.getCount(), MAX_STACK_SIZE - items[i].getCount());
                    if (items[i].m_41619_()) items[i] = new ItemStack(rest.m_41720_(), 0);
                    items[i].m_41764_(items[i].getCount() + moved);
                    rest.m_41774_(moved);
                }
            }
        }
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    public int countItem(Item item) {
        int count = 0;
        for (ItemStack stack : items) {
            if (!stack.m_41619_() && stack.m_41720_() == item) count += stack.getCount();
        }
        return count;
    }
}
