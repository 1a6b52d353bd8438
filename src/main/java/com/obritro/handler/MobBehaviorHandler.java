/*
 * Changes mob targeting around server-side players who wear the cursed ring and a full tier set.
 * When a mob picks such a player as its new target, the target is cleared for iron golems from
 * level 1 and for endermen from level 8. From level 6, once every twenty ticks, iron golems near
 * the player that lack a live hostile target are pointed at the nearest live monster, so the
 * golems act as guards.
 */
package com.obritro.handler;

import com.obritro.integration.CuriosIntegration;
import com.obritro.tier.ArmorTier;
import com.obritro.tier.ArmorTierResolver;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MobBehaviorHandler {

    private static final ResourceLocation CURSED_RING_ID =
            new ResourceLocation("enigmaticlegacy", "cursed_ring");

    // Раз в секунду ищем големов и враждебных мобов в радиусе 16 блоков от игрока.
    private static final int GOLEM_GUARD_CHECK_INTERVAL = 20;
    private static final double GOLEM_GUARD_RADIUS = 16.0D;

    @SubscribeEvent
    public void onLivingChangeTarget(LivingChangeTargetEvent event) {
        LivingEntity entity = event.getEntity();
        LivingEntity newTarget = event.getNewTarget();

        // Only target changes aimed at a player matter; events with a null new target also stop
        // here.
        if (!(newTarget instanceof Player player)) {
            return;
        }
        if (player.m_9236_().f_46443_) {
            return;
        }
        if (!CuriosIntegration.isWearingCurio(player, CURSED_RING_ID)) {
            return;
        }

        ArmorTier maxTier = ArmorTierResolver.getMaxFullyEquippedTier(player);
        if (maxTier == null) {
            return;
        }
        int tierLevel = maxTier.getTier();

        if (entity instanceof IronGolem && tierLevel >= 1) {
            // The player is replaced by null as the new target, so the golem does not take the
            // player.
            event.setNewTarget(null);
        } else if (entity instanceof EnderMan && tierLevel >= 8) {
            event.setNewTarget(null);
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Player player = event.player;
        if (player.m_9236_().f_46443_) {
            return;
        }
        if (player.f_19797_ % GOLEM_GUARD_CHECK_INTERVAL != 0) {
            return;
        }
        if (!CuriosIntegration.isWearingCurio(player, CURSED_RING_ID)) {
            return;
        }
        ArmorTier maxTier = ArmorTierResolver.getMaxFullyEquippedTier(player);
        if (maxTier == null || maxTier.getTier() < 6) {
            return;
        }

        // Both queries share this box, so golems and monsters are gathered from the same area
        // around the player.
        AABB bounds = player.m_20191_().m_82400_(GOLEM_GUARD_RADIUS);

        List<IronGolem> nearbyGolems = player.m_9236_().m_45976_(IronGolem.class, bounds);
        // Golems are queried first, so the monster query is skipped when no golem could act.
        if (nearbyGolems.isEmpty()) {
            return;
        }
        List<Monster> nearbyHostiles = player.m_9236_().m_45976_(Monster.class, bounds);
        if (nearbyHostiles.isEmpty()) {
            return;
        }

        for (IronGolem golem : nearbyGolems) {
            // A golem already aimed at a Monster that passes m_6084_() keeps that target. Only
            // golems with no target, or aimed at something else, are retargeted.
            if (golem.m_5448_() != null && golem.m_5448_().m_6084_()
                    && golem.m_5448_() instanceof Monster) {
                continue;
            }
            Monster closest = findClosest(golem, nearbyHostiles);
            if (closest != null) {
                golem.m_6710_(closest);
            }
        }
    }

    /**
     * Compares squared distances from m_20280_, which keep the same order as true distances
     * without a square root. Candidates failing m_6084_() are skipped, and null is returned when
     * none pass. Each golem runs its own search, so several golems can pick the same monster.
     */
    private Monster findClosest(Mob from, List<Monster> candidates) {
        Monster closest = null;
        double closestDistSq = Double.MAX_VALUE;
        for (Monster m : candidates) {
            if (!m.m_6084_()) continue;
            double distSq = from.m_20280_(m);
            if (distSq < closestDistSq) {
                closestDistSq = distSq;
                closest = m;
            }
        }
        return closest;
    }
}
