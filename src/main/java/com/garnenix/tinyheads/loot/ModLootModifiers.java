/*
 * Declares a deferred register for global loot modifier codecs under the "tinyheads" namespace and
 * adds one entry, "figurines", backed by TinyHeadsLootModifier.CODEC; nothing is registered until
 * register hands the deferred register to the mod event bus.
 */
package com.garnenix.tinyheads.loot;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "tinyheads");

    public static final RegistryObject<Codec<TinyHeadsLootModifier>> FIGURINES = LOOT_MODIFIER_SERIALIZERS.register(
            "figurines", () -> TinyHeadsLootModifier.CODEC
    );

    private ModLootModifiers() {
    }

    /**
     * Call during mod setup with the mod event bus so the FIGURINES entry gets registered.
     */
    public static void register(IEventBus modEventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(modEventBus);
    }
}
