/*
 * Checks the Curios helpers on a player whose cursed ring sits in slot 1 of an added two-slot
 * charm group. findSlotOf is expected to return that group and index, replaceCurio to swap the
 * item in place and report true, and isWearingCurio to be false afterwards. A golem gives null
 * from findSlotOf.
 */
package com.obritro.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obritro.tier.ArmorTier;
import example.Example;

import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class CuriosIntegrationTest {

    @BeforeAll
    static void start() {
        Example.start(Dist.CLIENT);
        // The bless ring is registered here so that the replaced stack's id reads back as
        // BLESS_RING.
        Example.register(Example.BLESS_RING);
    }

    @Test
    void theRingIsFoundInAnySlotGroupAndReplacedInItsOwnSlot() {
        Level level = new Level(false);
        Player player = Example.player(level, ArmorTier.IRON, false);
        CuriosApi.SlotGroup charms = new CuriosApi.SlotGroup(2);
        CuriosApi.getCuriosHelper().getCuriosHandler(player).orElseThrow(IllegalStateException::new)
                .getCurios().put("charm", charms);
        charms.setStackInSlot(1, Example.stack(Example.CURSED_RING));

        CuriosIntegration.SlotRef ref = CuriosIntegration.findSlotOf(player, Example.CURSED_RING);
        assertSame(charms, ref.handler);
        assertEquals(1, ref.slotIndex);
        assertTrue(CuriosIntegration.replaceCurio(player, Example.CURSED_RING, Example.BLESS_RING));
        assertEquals(Example.BLESS_RING, ForgeRegistries.ITEMS.getKey(charms.getStackInSlot(1).m_41720_()));
        assertFalse(CuriosIntegration.isWearingCurio(player, Example.CURSED_RING));

        IronGolem golem = new IronGolem(level, 0, 64, 0);
        assertNull(CuriosIntegration.findSlotOf(golem, Example.CURSED_RING));
    }
}
