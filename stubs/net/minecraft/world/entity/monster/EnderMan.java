// Stand-in for Minecraft's EnderMan (the host): an enderman.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class EnderMan extends Monster {

    public EnderMan(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
