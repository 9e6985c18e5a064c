// Stand-in for Minecraft 1.20.1 (see README): the translations that the host loaded from the mods' lang files.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    private Language() {
    }

    public static void load(Reader json) {
        JsonParser.parseReader(json).getAsJsonObject().entrySet()
                .forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
    }

    public static boolean has(String key) {
        return TRANSLATIONS.containsKey(key);
    }

    /** A key without a translation stays as it is. */
    public static String getOrDefault(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
