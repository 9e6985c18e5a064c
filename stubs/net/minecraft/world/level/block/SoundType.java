// Stand-in for Minecraft 1.20.1 (see README): a block's sounds.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56742_ = new SoundType("stone");

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }
}
