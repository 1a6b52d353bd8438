/*
 * Grants tier-based buffs on the server each player tick while the cursed ring sits in a Curios
 * slot. The highest fully worn tier refreshes timed effects once every twenty ticks and sets a
 * lava-swim modifier every tick. Without the ring the level is treated as 0. That removes the swim
 * modifier at once and stops effect renewal, so effects already applied simply run out.
 */
package com.obritro.handler;

import com.obritro.integration.CuriosIntegration;
import com.obritro.tier.ArmorTier;
import com.obritro.tier.ArmorTierResolver;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ArmorSetEffectHandler {

    private static final int CHECK_INTERVAL_TICKS = 20;
    private static final ResourceLocation CURSED_RING_ID =
            new ResourceLocation("enigmaticlegacy", "cursed_ring");
    /**
     * A fixed UUID lets later ticks find this exact modifier again to test for it or remove it, so
     * it is never stacked twice.
     */
    private static final UUID LAVA_SWIM_SPEED_UUID =
            UUID.fromString("a4f1e7b2-2a4e-4b8b-9b8d-1f2e3d4c5b6a");

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Player player = event.player;
        if (player.m_9236_().f_46443_) {
            return;
        }

        boolean ringEquipped = CuriosIntegration.isWearingCurio(player, CURSED_RING_ID);
        // The tier lookup is skipped when the ring is missing. A null tier, from either no ring or
        // no full set, becomes level 0, which is below every threshold used here.
        ArmorTier maxTier = ringEquipped
                ? ArmorTierResolver.getMaxFullyEquippedTier(player)
                : null;
        int tierLevel = maxTier == null ? 0 : maxTier.getTier();

        // Эффекты обновляем раз в секунду.
        if (player.f_19797_ % CHECK_INTERVAL_TICKS == 0) {
            applyTierMobEffects(player, tierLevel);
        }

        // Модификатор плавания в лаве проверяется каждый тик.
        updateLavaSwimSpeed(player, tierLevel >= 10);
    }

    /**
     * Thresholds are cumulative: level 7 or 8 gets the first effect, and 9 and above gets both.
     */
    private void applyTierMobEffects(Player player, int tierLevel) {
        // length=40 - запас, чтобы эффект не погас между проверками.
        // Night vision gets 240: with 200 ticks or fewer left the client makes the screen flicker, so
        // it must stay above 200 until the next check twenty ticks later.
        // ambient=true, без частиц, с иконкой.
        if (tierLevel >= 7) {
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19607_, 40, 0, true, false, true));
        }
        if (tierLevel >= 9) {
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19611_, 240, 0, true, false, true));
        }
    }

    /**
     * Runs every tick but touches the attribute only when the flag disagrees with the current
     * state, so repeated calls with the same flag change nothing. A player without the attribute
     * is skipped.
     */
    private void updateLavaSwimSpeed(Player player, boolean shouldHaveSpeed) {
        AttributeInstance attr = player.m_21051_(ForgeMod.SWIM_SPEED.get());
        if (attr == null) return;

        boolean hasModifier = attr.m_22111_(LAVA_SWIM_SPEED_UUID) != null;

        if (shouldHaveSpeed && !hasModifier) {
            // MULTIPLY_TOTAL with 5.0 scales the final value by 1 + 5.0, so swim speed becomes six
            // times its total.
            AttributeModifier modifier = new AttributeModifier(
                    LAVA_SWIM_SPEED_UUID,
                    "obritro_lava_swim_speed",
                    5.0D,
                    AttributeModifier.Operation.MULTIPLY_TOTAL
            );
            attr.m_22118_(modifier);
        } else if (!shouldHaveSpeed && hasModifier) {
            attr.m_22120_(LAVA_SWIM_SPEED_UUID);
        }
    }
}
