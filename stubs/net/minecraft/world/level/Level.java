// Stand-in for Minecraft's Level (the host): its side and the entities in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {

    /** True on the client side. */
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    /** The level's entities of the class whose boxes meet the box. */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream()
                .filter(type::isInstance)
                .filter(entity -> entity.m_20191_().intersects(box))
                .map(type::cast)
                .toList();
    }
}
