/*
 * Checks the lines that the tooltip handler adds when Example.tooltip posts an ItemTooltipEvent
 * with an empty list. A line is expected when a ring-wearing viewer looks at an armor piece of a
 * tier, and the line follows the item's tier, not the viewer's. Lines are compared through
 * MutableComponent's printed form, with the formats in brackets before the text.
 */
package com.obritro.handler;

import static example.Example.player;
import static example.Example.stack;
import static example.Example.tooltip;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.obritro.tier.ArmorTier;
import example.Example;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorTooltipHandlerTest {

    private final Level level = new Level(true);

    @BeforeAll
    static void start() {
        Example.start(Dist.CLIENT);
    }

    @Test
    void aRingWearerSeesTheBuffLineOfTheArmorsTier() {
        Player player = player(level, ArmorTier.NETHERITE, true);

        assertEquals("[[GOLD] Огнестойкость]", tooltip(player.m_6844_(EquipmentSlot.HEAD), player).toString());
    }

    @Test
    void archangelAndRingIncompatibleTiersGetTheirOwnLinesAndSomeTiersNone() {
        Player viewer = player(level, ArmorTier.IRON, true);

        assertEquals("[[AQUA] Ваше Благословение Архангела старается очистить Кольцо Семи Проклятий]",
                tooltip(stack(ArmorTier.ARCHANGEL.itemIds().get(1)), viewer).toString());
        assertEquals("[[RED, ITALIC] Кольцо Семи Проклятий чувствует несовместимость с вами. "
                + "Почему вы до сих пор не очищены?]", tooltip(stack(ArmorTier.MEKASUIT.itemIds().get(2)), viewer).toString());
        // A ringed viewer still gets an empty list here, since REFINED_REDSTONE has no line.
        assertEquals(List.of(), tooltip(stack(ArmorTier.REFINED_REDSTONE.itemIds().get(3)), viewer));
    }

    @Test
    void nothingIsAddedWithoutAViewerWearingTheRingOrForAnItemOfNoTier() {
        Player ringless = player(level, ArmorTier.NETHERITE, false);
        Player viewer = player(level, ArmorTier.NETHERITE, true);
        ItemStack helmet = viewer.m_6844_(EquipmentSlot.HEAD);

        // A null viewer is expected to add nothing rather than fail.
        assertEquals(List.of(), tooltip(helmet, null));
        assertEquals(List.of(), tooltip(helmet, ringless));
        assertEquals(List.of(), tooltip(stack(Example.CURSED_RING), viewer));
        // An Item never passed to Example.register matches none of the tiers' ids.
        assertEquals(List.of(), tooltip(new ItemStack(new Item(), 1), viewer));
    }
}
