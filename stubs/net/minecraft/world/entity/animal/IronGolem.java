// Stand-in for Minecraft's IronGolem (the host): an iron golem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class IronGolem extends Mob {

    public IronGolem(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
