// Stand-in for Minecraft 1.20.1 (see README): the vanilla items the mod names.
package net.minecraft.world.item;

public final class Items {
    public static final Item f_42406_ = new Item(new Item.Properties());

    private Items() {
    }
}
