// Stand-in for Minecraft's Registries (the host): the key of the damage-type registry.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Registries {

    public static final ResourceKey<?> f_268580_ = new ResourceKey<>(
            new ResourceLocation("minecraft", "root"), new ResourceLocation("minecraft", "damage_type"));

    private Registries() {}
}
