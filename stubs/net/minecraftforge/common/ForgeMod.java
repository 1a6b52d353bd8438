// Stand-in for ForgeMod (the host): the swim-speed attribute that every living entity has.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public final class ForgeMod {

    public static final RegistryObject<Attribute> SWIM_SPEED = new RegistryObject<>(new Attribute());

    private ForgeMod() {}
}
