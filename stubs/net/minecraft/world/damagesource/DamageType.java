// Stand-in for Minecraft's DamageType (the host); damage sources name their type by its ResourceKey.
package net.minecraft.world.damagesource;

public final class DamageType {}
