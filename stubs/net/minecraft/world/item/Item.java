// Stand-in for Minecraft's Item (the host); ForgeRegistries.ITEMS knows each item's id.
package net.minecraft.world.item;

public class Item {}
