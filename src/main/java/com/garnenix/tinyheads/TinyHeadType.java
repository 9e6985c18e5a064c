/*
 * Defines every tiny head as an enum constant tying a lower-case id and a display name to a
 * TinyHeadCollection and a TinyHeadRarity. Each of the ten collections gets three heads, one per
 * rarity, declared in the order COMMON, UNCOMMON, RARE, for thirty constants in all. The id feeds
 * getBoxedRegistryName and getUnboxedRegistryName, so each head yields two registry-name strings.
 * A head's effect is not stored here; it is reached through getCollection.
 */
package com.garnenix.tinyheads;

public enum TinyHeadType {

    // ==================== LEAGUE OF LEGENDS ====================
    TEEMO("teemo", "Teemo", TinyHeadCollection.LEAGUE_OF_LEGENDS, TinyHeadRarity.COMMON),
    ASHE("ashe", "Ashe", TinyHeadCollection.LEAGUE_OF_LEGENDS, TinyHeadRarity.UNCOMMON),
    JINX("jinx", "Jinx", TinyHeadCollection.LEAGUE_OF_LEGENDS, TinyHeadRarity.RARE),

    // ==================== MARVEL ====================
    HULK("hulk", "Hulk", TinyHeadCollection.MARVEL, TinyHeadRarity.COMMON),
    SPIDER_MAN("spider_man", "Spider Man", TinyHeadCollection.MARVEL, TinyHeadRarity.UNCOMMON),
    IRON_MAN("iron_man", "Iron Man", TinyHeadCollection.MARVEL, TinyHeadRarity.RARE),

    // ==================== RICK AND MORTY ====================
    MORTY("morty", "Morty", TinyHeadCollection.RICK_AND_MORTY, TinyHeadRarity.COMMON),
    RICK("rick", "Rick", TinyHeadCollection.RICK_AND_MORTY, TinyHeadRarity.UNCOMMON),
    MR_MEESEEKS("mr_meeseeks", "Mr Meeseeks", TinyHeadCollection.RICK_AND_MORTY, TinyHeadRarity.RARE),

    // ==================== MINECRAFT ====================
    STEVE("steve", "Steve", TinyHeadCollection.MINECRAFT, TinyHeadRarity.COMMON),
    CREEPER("creeper", "Creeper", TinyHeadCollection.MINECRAFT, TinyHeadRarity.UNCOMMON),
    ENDERMAN("enderman", "Enderman", TinyHeadCollection.MINECRAFT, TinyHeadRarity.RARE),

    // ==================== SOUTH PARK ====================
    CARTMAN("cartman", "Cartman", TinyHeadCollection.SOUTH_PARK, TinyHeadRarity.COMMON),
    RANDY("randy", "Randy", TinyHeadCollection.SOUTH_PARK, TinyHeadRarity.UNCOMMON),
    MYSTERION("mysterion", "Mysterion", TinyHeadCollection.SOUTH_PARK, TinyHeadRarity.RARE),

    // ==================== DC COMICS ====================
    BATMAN("batman", "Batman", TinyHeadCollection.DC_COMICS, TinyHeadRarity.COMMON),
    FLASH("flash", "Flash", TinyHeadCollection.DC_COMICS, TinyHeadRarity.UNCOMMON),
    SUPERMAN("superman", "Superman", TinyHeadCollection.DC_COMICS, TinyHeadRarity.RARE),

    // ==================== STAR WARS ====================
    CHEWBACCA("chewbacca", "Chewbacca", TinyHeadCollection.STAR_WARS, TinyHeadRarity.COMMON),
    MANDALORIAN("mandalorian", "Mandalorian", TinyHeadCollection.STAR_WARS, TinyHeadRarity.UNCOMMON),
    DARK_VADOR("dark_vador", "Dark Vador", TinyHeadCollection.STAR_WARS, TinyHeadRarity.RARE),

    // ==================== HORROR ====================
    SLENDERMAN("slenderman", "Slenderman", TinyHeadCollection.HORROR, TinyHeadRarity.COMMON),
    MICHAEL_MYERS("michael_myers", "Michael Myers", TinyHeadCollection.HORROR, TinyHeadRarity.UNCOMMON),
    CARTOON_CAT("cartoon_cat", "Cartoon Cat", TinyHeadCollection.HORROR, TinyHeadRarity.RARE),

    // ==================== TOUHOU PROJECT ====================
    SAKUYA_IZAYOI("sakuya_izayoi", "Sakuya Izayoi", TinyHeadCollection.TOUHOU_PROJECT, TinyHeadRarity.COMMON),
    HONG_MEILING("hong_meiling", "Hong Meiling", TinyHeadCollection.TOUHOU_PROJECT, TinyHeadRarity.UNCOMMON),
    REIMU_HAKUREI("reimu_hakurei", "Reimu Hakurei", TinyHeadCollection.TOUHOU_PROJECT, TinyHeadRarity.RARE),

    // ==================== DATE A LIVE ====================
    YATOGAMI_TOHKA("yatogami_tohka", "Yatogami Tohka", TinyHeadCollection.DATE_A_LIVE, TinyHeadRarity.COMMON),
    YOSHINO_HIMEKAWA("yoshino_himekawa", "Yoshino Himekawa", TinyHeadCollection.DATE_A_LIVE, TinyHeadRarity.UNCOMMON),
    /**
     * ordinal() and values() follow declaration order, so inserting a constant mid-list shifts the
     * ordinal of every constant after it.
     */
    TOKISAKI_KURUMI("tokisaki_kurumi", "Tokisaki Kurumi", TinyHeadCollection.DATE_A_LIVE, TinyHeadRarity.RARE);

    /**
     * Lower-case snake_case string forming the middle of both registry names; the ids here are all
     * distinct, which keeps every head's two names apart from those of all other heads.
     */
    private final String id;
    /**
     * Plain text with spaces and capitals, such as "Spider Man", not a translation key like the
     * one TinyHeadCollection builds.
     */
    private final String displayName;
    private final TinyHeadCollection collection;
    /**
     * Rarity is set per head, while the effect data comes from the collection.
     */
    private final TinyHeadRarity rarity;

    TinyHeadType(String id, String displayName, TinyHeadCollection collection, TinyHeadRarity rarity) {
        this.id = id;
        this.displayName = displayName;
        this.collection = collection;
        this.rarity = rarity;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public TinyHeadCollection getCollection() {
        return collection;
    }

    public TinyHeadRarity getRarity() {
        return rarity;
    }

    /**
     * Example: TEEMO gives "tinyhead_teemo_boxed", which is the unboxed name plus the "_boxed"
     * suffix.
     */
    public String getBoxedRegistryName() {
        return "tinyhead_" + id + "_boxed";
    }

    /**
     * Example: SPIDER_MAN gives "tinyhead_spider_man"; it shares its prefix with the boxed name,
     * so the two differ only by the trailing "_boxed".
     */
    public String getUnboxedRegistryName() {
        return "tinyhead_" + id;
    }
}
