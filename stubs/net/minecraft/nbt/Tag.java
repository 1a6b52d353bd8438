// Stand-in for Minecraft's NBT Tag (the host).
package net.minecraft.nbt;

public interface Tag {}
