/*
 * Tracks how long a server-side player keeps the cursed ring and the full ARCHANGEL set on
 * together. Once enough time builds up, it swaps the ring for the bless ring. Progress is stored
 * in the player's persistent NBT under its own compound and grows only while both are worn. Taking
 * either off pauses the count without resetting it.
 */
package com.obritro.handler;

import com.obritro.ObriTroMod;
import com.obritro.integration.CuriosIntegration;
import com.obritro.tier.ArmorTier;
import com.obritro.tier.ArmorTierResolver;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RedemptionTimerHandler {

    private static final int CHECK_INTERVAL_TICKS = 20;
    /**
     * Progress is counted in ticks but grows by 20 per check, so 864,000 is reached after 43,200
     * checks.
     */
    private static final long REDEMPTION_TICKS = 864_000L;

    private static final ResourceLocation CURSED_RING_ID =
            new ResourceLocation("enigmaticlegacy", "cursed_ring");
    private static final ResourceLocation BLESS_RING_ID =
            new ResourceLocation("enigmaticaddons", "bless_ring");

    // Ключи persistent NBT.
    private static final String NBT_ROOT = "obritro";
    private static final String NBT_REDEMPTION_PROGRESS = "redemptionProgressTicks";

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Player player = event.player;
        if (player.m_9236_().f_46443_) {
            return;
        }
        if (player.f_19797_ % CHECK_INTERVAL_TICKS != 0) {
            return;
        }

        boolean wearingRing = CuriosIntegration.isWearingCurio(player, CURSED_RING_ID);
        boolean wearingArchangelSet =
                ArmorTierResolver.isFullyEquipped(player, ArmorTier.ARCHANGEL);

        if (!wearingRing || !wearingArchangelSet) {
            return;
        }

        CompoundTag persistentData = player.getPersistentData();
        // A new compound is used when the root key is absent; it only becomes part of the player
        // data through the write at the end.
        CompoundTag modData = persistentData.m_128441_(NBT_ROOT)
                ? persistentData.m_128469_(NBT_ROOT)
                : new CompoundTag();

        long progress = modData.m_128454_(NBT_REDEMPTION_PROGRESS) + CHECK_INTERVAL_TICKS;

        // If the swap fails, progress stays at or above the limit and is saved that way, so the
        // swap is tried again at the next check.
        if (progress >= REDEMPTION_TICKS) {
            boolean replaced = CuriosIntegration.replaceCurio(player, CURSED_RING_ID, BLESS_RING_ID);
            if (replaced) {
                // Resetting to zero means a cursed ring later worn with the set starts a fresh
                // count.
                progress = 0L;
                player.m_5661_(
                        Component.m_237113_("Кольцо Семи Проклятий очистилось и стало Кольцом Искупления."),
                        false);
                ObriTroMod.LOGGER.info(
                        "[ObriTro] Игрок {} искупил кольцо.", player.m_36316_().getName());
            } else {
                ObriTroMod.LOGGER.warn(
                        "[ObriTro] Не удалось заменить кольцо у {} - искупление отложено.",
                        player.m_36316_().getName());
            }
        }

        modData.m_128356_(NBT_REDEMPTION_PROGRESS, progress);
        persistentData.m_128365_(NBT_ROOT, modData);
    }
}
