/*
 * Builds one ForgeConfigSpec in a static initializer, with a shelf section holding an effect
 * toggle and radius and a loot section holding a loot toggle and six weights, one per rarity and
 * boxed state. The value handles are static finals assigned in that same initializer, and
 * getLootWeight selects one of the six weights by rarity and boxed flag and reads its current
 * value at each call.
 */
package com.garnenix.tinyheads.config;

import com.garnenix.tinyheads.TinyHeadRarity;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config: shelf collection effect toggle/radius and per-subtype loot
 * weights. Loot weights drive the live figurine-loot injection so they can
 * be tuned without a rebuild.
 */
public final class ModConfig {

    /**
     * Assigned last in the static block, after every define call, so it contains all nine values.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue ENABLE_SHELF_EFFECTS;
    public static final ForgeConfigSpec.IntValue SHELF_EFFECT_RADIUS;

    public static final ForgeConfigSpec.BooleanValue ENABLE_LOOT;
    public static final ForgeConfigSpec.IntValue LOOT_WEIGHT_COMMON_UNBOXED;
    public static final ForgeConfigSpec.IntValue LOOT_WEIGHT_COMMON_BOXED;
    public static final ForgeConfigSpec.IntValue LOOT_WEIGHT_UNCOMMON_UNBOXED;
    public static final ForgeConfigSpec.IntValue LOOT_WEIGHT_UNCOMMON_BOXED;
    public static final ForgeConfigSpec.IntValue LOOT_WEIGHT_RARE_UNBOXED;
    public static final ForgeConfigSpec.IntValue LOOT_WEIGHT_RARE_BOXED;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // push and pop bracket each section, so these keys nest under shelf and the later ones
        // under loot; dropping a pop would nest the next section inside this one.
        builder.comment("Shelf collection effects").push("shelf");
        ENABLE_SHELF_EFFECTS = builder
                .comment("Enable collection effects when figurines are placed on a shelf")
                .define("enableShelfEffects", true);
        SHELF_EFFECT_RADIUS = builder
                .comment("Radius (in blocks) of the shelf collection effect")
                .defineInRange("shelfEffectRadius", 64, 1, 256);
        builder.pop();

        builder.comment(
                "Figurines in vanilla loot tables \u2014 applied live via a Global Loot Modifier,",
                "so changes here take effect without needing to rebuild the mod."
        ).push("loot");
        ENABLE_LOOT = builder
                .comment("Enable figurines appearing in vanilla loot tables")
                .define("enableLoot", true);
        // Defaults fall from 50 for common unboxed to 5 for rare boxed, each limited to 0 to 1000,
        // so a weight of zero is a valid setting.
        LOOT_WEIGHT_COMMON_UNBOXED = builder
                .comment("Loot weight for Common unboxed figurines")
                .defineInRange("weightCommonUnboxed", 50, 0, 1000);
        LOOT_WEIGHT_COMMON_BOXED = builder
                .comment("Loot weight for Common boxed figurines")
                .defineInRange("weightCommonBoxed", 40, 0, 1000);
        LOOT_WEIGHT_UNCOMMON_UNBOXED = builder
                .comment("Loot weight for Uncommon unboxed figurines")
                .defineInRange("weightUncommonUnboxed", 30, 0, 1000);
        LOOT_WEIGHT_UNCOMMON_BOXED = builder
                .comment("Loot weight for Uncommon boxed figurines")
                .defineInRange("weightUncommonBoxed", 20, 0, 1000);
        LOOT_WEIGHT_RARE_UNBOXED = builder
                .comment("Loot weight for Rare unboxed figurines")
                .defineInRange("weightRareUnboxed", 10, 0, 1000);
        LOOT_WEIGHT_RARE_BOXED = builder
                .comment("Loot weight for Rare boxed figurines")
                .defineInRange("weightRareBoxed", 5, 0, 1000);
        builder.pop();

        // build is called only after both pops, so the spec holds both finished sections.
        SPEC = builder.build();
    }

    /** Resolves the configured loot weight for a rarity + boxed/unboxed subtype. */
    public static int getLootWeight(TinyHeadRarity rarity, boolean boxed) {
        // The switch expression covers COMMON, UNCOMMON and RARE with no default, so a new rarity
        // constant will not compile until it gets a case; for example, getLootWeight(RARE, true)
        // returns weightRareBoxed, 5 by default.
        return switch (rarity) {
            case COMMON -> boxed ? LOOT_WEIGHT_COMMON_BOXED.get() : LOOT_WEIGHT_COMMON_UNBOXED.get();
            case UNCOMMON -> boxed ? LOOT_WEIGHT_UNCOMMON_BOXED.get() : LOOT_WEIGHT_UNCOMMON_UNBOXED.get();
            case RARE -> boxed ? LOOT_WEIGHT_RARE_BOXED.get() : LOOT_WEIGHT_RARE_UNBOXED.get();
        };
    }

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private ModConfig() {}
}
