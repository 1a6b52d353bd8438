// Stand-in for Minecraft's Attribute (the host); a living entity holds an AttributeInstance per attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {}
