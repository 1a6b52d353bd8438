/*
 * Builds the mod with the dist set to DEDICATED_SERVER and checks that damage handling still works
 * (magic damage 8.0 to 2.0 for NETHERITE with the ring) while the tooltip event adds no line.
 */
package com.obritro.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.obritro.tier.ArmorTier;
import example.Example;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DedicatedServerTest {

    @BeforeAll
    static void start() {
        Example.start(Dist.DEDICATED_SERVER);
    }

    @Test
    void onADedicatedServerTheTooltipHandlerIsNotRegistered() {
        Player player = Example.player(new Level(false), ArmorTier.NETHERITE, true);

        assertEquals(2.0F, Example.hurt(player, "magic", null, 8.0F));
        assertEquals(List.of(), Example.tooltip(player.m_6844_(EquipmentSlot.HEAD), player));
    }
}
