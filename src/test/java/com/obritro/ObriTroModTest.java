/*
 * Smoke-tests the mod built for a client: an ARCHANGEL player wearing the cursed ring is ticked
 * twenty times, then one hurt, one target-change and one tooltip event are posted, and each
 * assertion shows that a different handler answered its event.
 */
package com.obritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.obritro.tier.ArmorTier;
import example.Example;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ObriTroModTest {

    @BeforeAll
    static void start() {
        Example.start(Dist.CLIENT);
    }

    @Test
    void constructedOnTheClientItPutsEveryHandlerOnTheEventBus() {
        Level level = new Level(false);
        Player player = Example.player(level, ArmorTier.ARCHANGEL, true);
        IronGolem golem = new IronGolem(level, 2, 64, 0);
        for (int i = 0; i < 20; i++) {
            Example.tick(player);
        }

        assertEquals(2, player.getActiveEffects().size());
        // Progress is read back as a long under the obritro compound; twenty ticks from no stored
        // data are expected to leave exactly 20.
        assertEquals(20, player.getPersistentData().m_128469_("obritro").m_128454_("redemptionProgressTicks"));
        assertEquals(0.0F, Example.hurt(player, "lava", null, 8.0F));
        assertNull(Example.newTarget(golem, player));
        assertEquals(1, Example.tooltip(player.m_6844_(EquipmentSlot.HEAD), player).size());
    }
}
