// Stand-in for Forge 47 (see README): loads the global loot modifiers that the mods' data names and applies them to rolled loot.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class LootModifierManager {
    private static final List<IGlobalLootModifier> MODIFIERS = new ArrayList<>();

    private LootModifierManager() {
    }

    /** Each entry of every data/forge/loot_modifiers/global_loot_modifiers.json, decoded by the codec registered for its type. */
    public static void load(ClassLoader loader) throws IOException {
        MODIFIERS.clear();
        for (URL list : Collections.list(loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
            // Forge honours each list's replace flag, which drops the entries listed before it;
            // this stub ignores that field and keeps every entry of every list.
            for (JsonElement entry : read(list).getAsJsonObject().getAsJsonArray("entries")) {
                ResourceLocation id = new ResourceLocation(entry.getAsString());
                URL file = loader.getResource("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json");
                // Forge logs a modifier that is missing or fails to parse and goes on; this stub
                // throws and stops loading.
                if (file == null) throw new IOException("Missing loot modifier " + id);
                JsonObject json = read(file).getAsJsonObject();
                ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                Codec<? extends IGlobalLootModifier> codec =
                        ForgeRegistry.<Codec<? extends IGlobalLootModifier>>of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(type);
                if (codec == null) throw new IOException("Unknown loot modifier type " + type + " in " + id);
                MODIFIERS.add(codec.decode(json));
            }
        }
    }

    public static List<IGlobalLootModifier> getAllLootMods() {
        return MODIFIERS;
    }

    public static ObjectArrayList<ItemStack> modifyLoot(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (IGlobalLootModifier modifier : MODIFIERS) {
            generatedLoot = modifier.apply(generatedLoot, context);
        }
        return generatedLoot;
    }

    private static JsonElement read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }
}
