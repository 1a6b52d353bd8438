// Stand-in for Minecraft's Mob (the host): a living entity with a target.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {

    private LivingEntity target;

    public Mob(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }
}
