// Stand-in for Minecraft's LivingEntity (the host): worn armor, active effects, attributes and health.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class LivingEntity extends Entity {

    private final Map<EquipmentSlot, ItemStack> armor = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<Attribute, AttributeInstance> attributes =
            Map.of(ForgeMod.SWIM_SPEED.get(), new AttributeInstance());
    private float health = 20.0F;

    public LivingEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return armor.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        armor.put(slot, stack);
    }

    /** Adds the effect, or replaces the active one of the same kind. */
    public void m_7292_(MobEffectInstance effect) {
        // Here an effect of the same kind is simply replaced; the game instead merges the two,
        // keeping the higher amplifier or the longer duration.
        effects.put(effect.effect(), effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public boolean m_6084_() {
        return health > 0.0F;
    }

    public void setHealth(float health) {
        // Health is stored as given here, while the game clamps it between zero and max health.
        this.health = health;
    }
}
