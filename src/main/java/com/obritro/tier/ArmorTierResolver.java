/*
 * Decides whether an entity's four armor slots hold exactly the pieces of an ArmorTier, and finds
 * the highest-ranked tier that does. getFullyEquippedTier compares each slot's item registry id
 * with the tier's itemIds at the same index. getMaxFullyEquippedTier runs that check for every
 * tier and keeps the largest rank.
 */
package com.obritro.tier;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Checks whether an entity is fully equipped with a given armor tier.
 * All 4 pieces must be present AND match the expected items for that tier.
 */
public final class ArmorTierResolver {

    /**
     * Index order must match itemIds: head with helmet, chest with chestplate, legs with leggings,
     * feet with boots.
     */
    private static final EquipmentSlot[] SLOTS = {
        EquipmentSlot.HEAD,
        EquipmentSlot.CHEST,
        EquipmentSlot.LEGS,
        EquipmentSlot.FEET
    };

    private ArmorTierResolver() {}

    /**
     * Returns the given tier if the entity is wearing its full set,
     * or null otherwise.
     */
    public static ArmorTier getFullyEquippedTier(LivingEntity entity, ArmorTier tier) {
        List<ResourceLocation> ids = tier.itemIds();
        for (int i = 0; i < SLOTS.length; i++) {
            ItemStack stack = entity.m_6844_(SLOTS[i]);
            // A single slot for which m_41619_ is true fails the whole set immediately.
            if (stack.m_41619_()) return null;
            ResourceLocation actual = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
            // Three diamond pieces worn with iron boots pass indexes 0 to 2, then fail at index 3
            // and return null.
            if (actual == null || !actual.equals(ids.get(i))) return null;
        }
        return tier;
    }

    public static boolean isFullyEquipped(LivingEntity entity, ArmorTier tier) {
        return getFullyEquippedTier(entity, tier) != null;
    }

    /**
     * Returns the highest tier the entity is fully equipped with, or null if none.
     */
    public static ArmorTier getMaxFullyEquippedTier(LivingEntity entity) {
        ArmorTier best = null;
        // Every tier is tested; if several matched, the one with the larger getTier would be kept,
        // and no match leaves null.
        for (ArmorTier t : ArmorTier.values()) {
            if (isFullyEquipped(entity, t)) {
                if (best == null || t.getTier() > best.getTier()) best = t;
            }
        }
        return best;
    }
}
