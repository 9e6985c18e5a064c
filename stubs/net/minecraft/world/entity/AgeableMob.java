// Stand-in for Minecraft 1.20.1 (see README): a mob that grows up; age 0 is an adult ready to breed.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends LivingEntity {
    private int age;

    protected AgeableMob(Level level) {
        super(level);
    }

    public int m_146764_() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
