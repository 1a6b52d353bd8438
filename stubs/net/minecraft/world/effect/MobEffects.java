// Stand-in for Minecraft's MobEffects (the host): the effects the mod grants.
package net.minecraft.world.effect;

public final class MobEffects {

    public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
    public static final MobEffect f_19611_ = new MobEffect("night_vision");

    private MobEffects() {}
}
