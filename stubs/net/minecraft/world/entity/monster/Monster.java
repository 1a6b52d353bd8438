// Stand-in for Minecraft's Monster (the host): a hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Monster extends Mob {

    public Monster(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
