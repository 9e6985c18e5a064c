// Stand-in for Minecraft 1.20.1 (see README): a villager with an inventory; it can breed once it holds food.
package net.minecraft.world.entity.npc;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Villager extends AgeableMob {
    private final SimpleContainer inventory = new SimpleContainer(8);

    public Villager(Level level) {
        super(level);
    }

    public boolean m_35506_() {
        return m_146764_() == 0 && inventory.countItem(Items.f_42406_) > 0;
    }

    public SimpleContainer m_35311_() {
        return inventory;
    }
}
