/*
 * Checks ArmorTier's item id lists, its lookup by tier number, and ArmorTierResolver's full-set
 * test. itemIds is ordered helmet, chestplate, leggings, boots, and Example.player relies on that
 * order to fill HEAD, CHEST, LEGS and FEET. getMaxFullyEquippedTier is expected to give the tier
 * for a full set and null when a piece is missing or belongs to another tier.
 */
package com.obritro.tier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import example.Example;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorTierTest {

    @BeforeAll
    static void start() {
        Example.start(Dist.CLIENT);
    }

    @Test
    void itemIdsAreHelmetChestplateLeggingsBootsAndMekasuitHasItsOwnNames() {
        assertEquals("[minecraft:diamond_helmet, minecraft:diamond_chestplate, minecraft:diamond_leggings, "
                + "minecraft:diamond_boots]", ArmorTier.DIAMOND.itemIds().toString());
        assertEquals("[mekanism:mekasuit_helmet, mekanism:mekasuit_bodyarmor, mekanism:mekasuit_pants, "
                + "mekanism:mekasuit_boots]", ArmorTier.MEKASUIT.itemIds().toString());
    }

    @Test
    void byTierNumberFindsEachRankAndNothingOutsideOneToFifteen() {
        for (ArmorTier tier : ArmorTier.values()) {
            // Each tier's own number must map back to that tier, while 0 and 16 give null.
            assertSame(tier, ArmorTier.byTierNumber(tier.getTier()));
        }
        assertNull(ArmorTier.byTierNumber(0));
        assertNull(ArmorTier.byTierNumber(16));
    }

    @Test
    void aSetIsAllFourPiecesOfOneTier() {
        Level level = new Level(false);
        Player mixed = Example.player(level, ArmorTier.DIAMOND, false);
        // Index 3 is the boots, so this DIAMOND player wears IRON boots and has no complete tier.
        mixed.setItemSlot(EquipmentSlot.FEET, Example.stack(ArmorTier.IRON.itemIds().get(3)));
        Player missingOne = Example.player(level, ArmorTier.MEKASUIT, false);
        // Emptying a single slot is enough to lose the set.
        missingOne.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);

        assertSame(ArmorTier.MEKASUIT, ArmorTierResolver.getMaxFullyEquippedTier(Example.player(level, ArmorTier.MEKASUIT, false)));
        assertNull(ArmorTierResolver.getMaxFullyEquippedTier(mixed));
        assertNull(ArmorTierResolver.getMaxFullyEquippedTier(missingOne));
    }
}
