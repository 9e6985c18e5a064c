// Stand-in for Minecraft 1.20.1 (see README): an animal that can fall in love.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(Level level) {
        super(level);
    }

    public boolean m_27593_() {
        return inLove > 0;
    }

    public void m_27595_(@Nullable Player player) {
        inLove = 600;
    }
}
