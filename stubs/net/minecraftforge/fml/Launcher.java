// Stand-in for Forge 47's mod loader (see README): loads the mods on the class path as Forge does on a client.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    /** The stand-in's own packages, which hold no mod. */
    private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/");
    /** The registries in the order their RegisterEvents are posted. */
    public static final List<ResourceKey<? extends Registry<?>>> REGISTRIES = List.of(
            ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS, ForgeRegistries.Keys.BLOCK_ENTITY_TYPES,
            Registries.f_279569_, ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);

    private static boolean booted;

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        boot();
        for (ResourceKey<? extends Registry<?>> key : REGISTRIES) {
            System.out.println(key.location() + ": " + ForgeRegistry.of(key).getKeys());
        }
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            System.out.println("config " + config.getType() + ": " + configDir().resolve(config.getFileName()));
        }
    }

    /** Loads the mods once per JVM: construct, configs, registries, client setup, lang files, loot modifiers. */
    public static synchronized void boot() throws Exception {
        if (booted) return;
        booted = true;
        ClassLoader loader = Launcher.class.getClassLoader();
        List<Class<?>> classes = modClasses(loader);
        Map<String, IEventBus> modBuses = new LinkedHashMap<>();
        for (Class<?> modClass : classes) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod == null) continue;
            IEventBus modBus = new EventBus();
            modBuses.put(mod.value(), modBus);
            ModLoadingContext.get().setActiveNamespace(mod.value());
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            modClass.getConstructor().newInstance();
            for (Class<?> subscriber : classes) {
                Mod.EventBusSubscriber sub = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                // Forge also registers subscribers whose bus is FORGE, on its game event bus; this
                // stub has no such bus and skips them, keeping only MOD-bus subscribers marked for
                // the client.
                if (sub != null && sub.modid().equals(mod.value()) && sub.bus() == Mod.EventBusSubscriber.Bus.MOD
                        && Arrays.asList(sub.value()).contains(Dist.CLIENT)) {
                    modBus.register(subscriber);
                }
            }
        }
        reloadConfigs();
        for (ResourceKey<? extends Registry<?>> key : REGISTRIES) {
            modBuses.values().forEach(bus -> bus.post(new RegisterEvent(key)));
        }
        for (IEventBus bus : modBuses.values()) {
            bus.post(new FMLClientSetupEvent());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        for (String modId : modBuses.keySet()) {
            for (URL lang : Collections.list(loader.getResources("assets/" + modId + "/lang/en_us.json"))) {
                try (Reader reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
                    Language.load(reader);
                }
            }
        }
        // Forge loads loot modifiers as a reload listener each time server data loads; this stub
        // loads them once, here at boot.
        LootModifierManager.load(loader);
    }

    /** The game dir is the working directory unless the system property gameDir names another. */
    public static Path configDir() {
        return Path.of(System.getProperty("gameDir", ".")).resolve("config");
    }

    /** Loads every registered config file again, as Forge does when a file changes. */
    public static void reloadConfigs() throws IOException {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.load(configDir());
        }
    }

    /** The classes beside each META-INF/mods.toml, less the stand-in's. */
    private static List<Class<?>> modClasses(ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '/');
                    if (HOST_PACKAGES.stream().noneMatch(name::startsWith)) {
                        classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                    }
                }
            }
        }
        return classes;
    }
}
