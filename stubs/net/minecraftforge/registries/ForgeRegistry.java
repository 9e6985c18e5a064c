// Stand-in for Forge 47 (see README): the registry behind each registry key.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new HashMap<>();

    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<?> key) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) k));
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    /** A block item also becomes the item of its block. */
    @Override
    public void register(ResourceLocation name, V value) {
        if (values.putIfAbsent(name, value) != null) {
            throw new IllegalStateException("Duplicate registration " + name + " in " + key.location());
        }
        keys.put(value, name);
        if (value instanceof BlockItem blockItem) {
            Item.BY_BLOCK.put(blockItem.m_40614_(), blockItem);
        }
    }

    @Nullable
    @Override
    public V getValue(ResourceLocation name) {
        // An unknown name gives null in this stub, whereas Forge gives the registry's default
        // value where it has one, such as air for blocks.
        return values.get(name);
    }

    @Nullable
    @Override
    public ResourceLocation getKey(V value) {
        // Here too a missing entry gives null, not Forge's default key.
        return keys.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return values.keySet();
    }
}
