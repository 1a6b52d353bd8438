// Stand-in for Forge's FMLEnvironment (the host): the dist the game runs as, which the host sets at start.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {

    public static Dist dist;

    private FMLEnvironment() {}
}
