/*
 * Lists the tiny-head collections, each with a string id, a language-key suffix and one effect
 * source. Each constant sets exactly one of potionEffect or customEffect, so for any collection
 * exactly one of hasPotionEffect and hasCustomEffect is true.
 */
package com.garnenix.tinyheads;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;

public enum TinyHeadCollection {

    // Colecciones con efectos de poción
    LEAGUE_OF_LEGENDS("lol", "league_of_legends", MobEffects.f_19600_, null),
    MARVEL("marvel", "marvel", MobEffects.f_19606_, null),
    RICK_AND_MORTY("rick_and_morty", "rick_and_morty", MobEffects.f_19605_, null),
    MINECRAFT("minecraft", "minecraft", MobEffects.f_19598_, null),
    SOUTH_PARK("south_park", "south_park", MobEffects.f_19621_, null),
    DC_COMICS("dc_comics", "dc_comics", MobEffects.f_19596_, null),
    STAR_WARS("star_wars", "star_wars", MobEffects.f_19603_, null),
    HORROR("horror", "horror", MobEffects.f_19611_, null),

    // Colecciones con efectos personalizados
    TOUHOU_PROJECT("touhou", "touhou_project", null, CustomEffect.BREEDING),

    DATE_A_LIVE("date_a_live", "date_a_live", null, CustomEffect.BONE_MEAL);

    /**
     * id and langKey are separate values: LEAGUE_OF_LEGENDS pairs "lol" with "league_of_legends",
     * and TOUHOU_PROJECT pairs "touhou" with "touhou_project".
     */
    private final String id;
    private final String langKey;
    @Nullable
    private final MobEffect potionEffect;
    @Nullable
    private final CustomEffect customEffect;

    /**
     * Only a tag is stored on the collection; this enum carries no behaviour of its own.
     */
    public enum CustomEffect {
        BREEDING,
        BONE_MEAL
    }

    TinyHeadCollection(String id, String langKey,
                       @Nullable MobEffect potionEffect,
                       @Nullable CustomEffect customEffect) {
        this.id = id;
        this.langKey = langKey;
        this.potionEffect = potionEffect;
        this.customEffect = customEffect;
    }

    public String getId() {
        return id;
    }

    public String getTranslationKey() {
        // Built from langKey, not id: MARVEL gives "tinyheads.collection.marvel" and
        // TOUHOU_PROJECT gives "tinyheads.collection.touhou_project".
        return "tinyheads.collection." + langKey;
    }

    @Nullable
    public MobEffect getPotionEffect() {
        return potionEffect;
    }

    @Nullable
    public CustomEffect getCustomEffect() {
        return customEffect;
    }

    public boolean hasPotionEffect() {
        return potionEffect != null;
    }

    public boolean hasCustomEffect() {
        return customEffect != null;
    }
}
