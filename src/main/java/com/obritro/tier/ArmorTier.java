/*
 * Lists armor sets in ascending rank, each paired with a namespace and an item name prefix from
 * which its four piece ids are built. itemIds expands the prefix into helmet, chestplate, leggings
 * and boots ids in that fixed order. ArmorTierResolver matches that order against the head, chest,
 * legs and feet slots. MEKASUIT overrides itemIds with explicit names. Rank numbers drive ring
 * compatibility and lookup by number.
 */
package com.obritro.tier;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Enumeration of armor tiers.
 * Each tier refers to a full set of armor (4 pieces of the same tier).
 *
 * Armor item IDs are described by pattern. The modId and prefix are used
 * to build helmet/chestplate/leggings/boots item names automatically.
 */
public enum ArmorTier {
    //                   tier  modId                                  prefix
    IRON                 (1, "minecraft",                             "iron"),
    MANASTEEL            (2, "botania",                               "manasteel"),
    REFINED_REDSTONE     (3, "evolvedmekanism",                       "refined_redstone"),
    DIAMOND              (4, "minecraft",                             "diamond"),
    ELEMENTIUM           (5, "botania",                               "elementium"),
    STEEL                (6, "mekanismtools",                         "steel"),
    NETHERITE            (7, "minecraft",                             "netherite"),
    TERRASTEEL           (8, "botania",                               "terrasteel"),
    DARK_METAL           (9, "born_in_chaos_v1",                      "dark_metal_armor"),
    REFINED_OBSIDIAN    (10, "mekanismtools",                         "refined_obsidian"),
    BETTER_GOLD         (11, "evolvedmekanism",                       "better_gold"),
    PLASLITHERITE       (12, "evolvedmekanism",                       "plaslitherite"),
    ARCHANGEL           (13, "willarmor",                             "archangel"),
    QUANTUM             (14, "advanced_ae",                           "quantum"),
    /**
     * The prefix is null here, so the base itemIds would build names like "null_helmet"; the
     * override below replaces that method entirely.
     */
    MEKASUIT            (15, "mekanism",                              null) {
        // MekaSuit pieces don't follow the prefix naming pattern
        @Override
        public List<ResourceLocation> itemIds() {
            // Order must stay head, chest, legs, feet, because the resolver compares these ids
            // slot by slot.
            return List.of(
                new ResourceLocation("mekanism", "mekasuit_helmet"),
                new ResourceLocation("mekanism", "mekasuit_bodyarmor"),
                new ResourceLocation("mekanism", "mekasuit_pants"),
                new ResourceLocation("mekanism", "mekasuit_boots")
            );
        }
    };

    /**
     * Rank from 1 to 15, distinct for each constant; byTierNumber looks tiers up by it and
     * getMaxFullyEquippedTier compares it.
     */
    private final int tier;
    private final String modId;
    private final String prefix;

    ArmorTier(int tier, String modId, String prefix) {
        this.tier = tier;
        this.modId = modId;
        this.prefix = prefix;
    }

    public int getTier() {
        return tier;
    }

    /**
     * Returns the four item ResourceLocations (helmet, chestplate, leggings, boots)
     * that together make up this armor set, built from the modId and prefix.
     */
    public List<ResourceLocation> itemIds() {
        // For DIAMOND this yields minecraft:diamond_helmet, minecraft:diamond_chestplate,
        // minecraft:diamond_leggings and minecraft:diamond_boots.
        return List.of(
            new ResourceLocation(modId, prefix + "_helmet"),
            new ResourceLocation(modId, prefix + "_chestplate"),
            new ResourceLocation(modId, prefix + "_leggings"),
            new ResourceLocation(modId, prefix + "_boots")
        );
    }

    /**
     * Whether this tier is incompatible with rings.
     */
    public boolean isRingIncompatible() {
        // True for ranks 11 and up except ARCHANGEL at 13, so BETTER_GOLD, PLASLITHERITE, QUANTUM
        // and MEKASUIT return true and every lower rank returns false.
        return tier >= 11 && this != ARCHANGEL;
    }

    public boolean isArchangel() {
        return this == ARCHANGEL;
    }

    public static ArmorTier byTierNumber(int n) {
        // Linear scan over values(); a number outside 1 to 15 returns null, which callers must
        // handle.
        for (ArmorTier t : values()) if (t.tier == n) return t;
        return null;
    }
}
