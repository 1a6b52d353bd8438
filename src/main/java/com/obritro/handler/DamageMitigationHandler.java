/*
 * Cuts or cancels damage to server-side players who wear the cursed ring and a full armor set,
 * scaled by the highest fully worn tier. The steps run in a fixed order on the event amount. Lava
 * and hot-floor damage is zeroed at level 10 and up, and the method returns at once. Otherwise
 * magic damage is scaled, then enderman damage is scaled again, so the two multipliers stack.
 */
package com.obritro.handler;

import com.obritro.integration.CuriosIntegration;
import com.obritro.tier.ArmorTier;
import com.obritro.tier.ArmorTierResolver;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DamageMitigationHandler {

    private static final ResourceLocation CURSED_RING_ID =
            new ResourceLocation("enigmaticlegacy", "cursed_ring");

    private static final ResourceKey<DamageType> MAGIC =
            ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", "magic"));
    private static final ResourceKey<DamageType> INDIRECT_MAGIC =
            ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", "indirect_magic"));
    private static final ResourceKey<DamageType> LAVA =
            ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", "lava"));
    private static final ResourceKey<DamageType> HOT_FLOOR =
            ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", "hot_floor"));

    // Дополнительные damage type, которые тоже считаются магическим уроном.
    private static final ResourceLocation[] EXTRA_MAGIC_DAMAGE_TYPES = new ResourceLocation[] {
    };

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        LivingEntity victim = event.getEntity();
        if (victim.m_9236_().f_46443_) {
            return;
        }

        // Фильтруем только игроков, остальные сущности получают обычный урон
        if (!(victim instanceof Player player)) {
            return;
        }

        if (!CuriosIntegration.isWearingCurio(player, CURSED_RING_ID)) {
            return;
        }

        // Null means no tier set is fully worn, and then the ring alone changes nothing.
        ArmorTier maxTier = ArmorTierResolver.getMaxFullyEquippedTier(player);
        if (maxTier == null) {
            return;
        }

        int tierLevel = maxTier.getTier();
        DamageSource source = event.getSource();

        // Иммунитет к лаве / hot_floor - вне зависимости от источника.
        if (tierLevel >= 10 && (source.m_276093_(LAVA) || source.m_276093_(HOT_FLOOR))) {
            event.setAmount(0.0F);
            return;
        }

        if (isMagicDamage(source)) {
            // The higher bracket is tested first, so level 5 and up gets 0.25 rather than 0.5;
            // levels 0 and 1 keep full magic damage. Example: 8 magic damage at level 3 becomes 4,
            // and at level 6 becomes 2.
            if (tierLevel >= 5) {
                event.setAmount(event.getAmount() * 0.25F);
            } else if (tierLevel >= 2) {
                event.setAmount(event.getAmount() * 0.5F);
            }
        }

        // Урон от эндерменов снижается в 2.5 раза.
        if (tierLevel >= 4 && source.m_7639_() instanceof EnderMan) {
            event.setAmount(event.getAmount() * 0.4F);
        }
    }

    /**
     * A source counts as magic when its type key is minecraft:magic or minecraft:indirect_magic,
     * or matches one of the extra keys, whatever entity caused it.
     */
    private boolean isMagicDamage(DamageSource source) {
        if (source.m_276093_(MAGIC) || source.m_276093_(INDIRECT_MAGIC)) {
            return true;
        }
        for (ResourceLocation extra : EXTRA_MAGIC_DAMAGE_TYPES) {
            ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, extra);
            if (source.m_276093_(key)) {
                return true;
            }
        }
        return false;
    }
}
