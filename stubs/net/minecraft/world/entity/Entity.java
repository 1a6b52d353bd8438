// Stand-in for Minecraft's Entity (the host): its level, a position with the box around it, the tick
// counter and the persistent data kept with it.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {

    public int f_19797_;
    private final Level level;
    private final double x;
    private final double y;
    private final double z;
    private final CompoundTag persistentData = new CompoundTag();

    /** Makes the entity and adds it to the level at x, y, z. */
    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        level.addFreshEntity(this);
    }

    public Level m_9236_() {
        return level;
    }

    public AABB m_20191_() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
