/*
 * Checks the timer that counts an ARCHANGEL ring wearer's ticks under
 * obritro/redemptionProgressTicks in persistent data and swaps the cursed ring for the bless ring
 * at LIMIT. Each check runs 20 ticks and reads back the stored long. The tests are ordered because
 * the second one registers the bless ring item in the shared registry, while the first needs it
 * absent.
 */
package com.obritro.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obritro.tier.ArmorTier;
import example.Example;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RedemptionTimerHandlerTest {

    /**
     * 864,000 ticks is twelve hours at 20 ticks per second.
     */
    private static final long LIMIT = 864_000L;

    @BeforeAll
    static void start() {
        Example.start(Dist.CLIENT);
    }

    /** An ARCHANGEL player with the cursed ring, whose saved progress is as the game stored it. */
    private static Player archangel(long progress) {
        Player player = Example.player(new Level(false), ArmorTier.ARCHANGEL, true);
        CompoundTag modData = new CompoundTag();
        modData.m_128356_("redemptionProgressTicks", progress);
        player.getPersistentData().m_128365_("obritro", modData);
        return player;
    }

    /** Runs one check (20 ticks), then gives the saved progress. */
    private static long progressAfterCheck(Player player) {
        for (int i = 0; i < 20; i++) {
            Example.tick(player);
        }
        return player.getPersistentData().m_128469_("obritro").m_128454_("redemptionProgressTicks");
    }

    /**
     * Registry id of the item in Curios ring slot 0.
     */
    private static ResourceLocation ring(Player player) {
        return ForgeRegistries.ITEMS.getKey(Example.ringSlots(player).getStackInSlot(0).m_41720_());
    }

    @Test
    @Order(1)
    void withoutTheBlessRingInstalledTheCursedRingStaysAndTheSwapIsRetriedAtEachCheck() {
        // From LIMIT - 20 one check reaches LIMIT; with no bless ring item the ring stays, and
        // progress keeps counting past LIMIT.
        Player player = archangel(LIMIT - 20);

        assertEquals(LIMIT, progressAfterCheck(player));
        assertEquals(Example.CURSED_RING, ring(player));
        assertEquals(LIMIT + 20, progressAfterCheck(player));
        assertEquals(Example.CURSED_RING, ring(player));
    }

    @Test
    @Order(2)
    void longWearPausedWithoutTheSetTurnsTheCursedRingIntoTheBlessRing() {
        Example.register(Example.BLESS_RING);
        Player player = archangel(LIMIT - 40);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        // Without the helmet the set is broken, so the first check leaves progress unchanged.
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);

        assertEquals(LIMIT - 40, progressAfterCheck(player));
        player.setItemSlot(EquipmentSlot.HEAD, helmet);
        assertEquals(LIMIT - 20, progressAfterCheck(player));
        assertEquals(Example.CURSED_RING, ring(player));
        // The check that reaches LIMIT swaps in the bless ring and resets progress to 0.
        assertEquals(0, progressAfterCheck(player));
        assertEquals(Example.BLESS_RING, ring(player));
    }
}
