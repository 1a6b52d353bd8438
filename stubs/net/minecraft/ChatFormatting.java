// Stand-in for Minecraft's ChatFormatting (the host): the formats the mod uses.
package net.minecraft;

public enum ChatFormatting { AQUA, GOLD, RED, ITALIC }
