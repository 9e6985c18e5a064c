// Stand-in for Minecraft 1.20.1 (see README): the vanilla effects the mod names.
package net.minecraft.world.effect;

public final class MobEffects {
    /**
     * Unregistered plain objects; the game registers each effect in its registry.
     */
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19598_ = new MobEffect("haste");
    public static final MobEffect f_19600_ = new MobEffect("strength");
    public static final MobEffect f_19603_ = new MobEffect("jump_boost");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
    public static final MobEffect f_19621_ = new MobEffect("luck");

    private MobEffects() {
    }
}
