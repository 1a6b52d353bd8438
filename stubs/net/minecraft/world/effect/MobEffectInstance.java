// Stand-in for Minecraft's MobEffectInstance (the host): an effect with its duration in ticks and amplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(
        MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {}
