// Stand-in for Minecraft's AttributeInstance (the host): an entity's modifiers of one attribute, by UUID.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {

    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeModifier m_22111_(UUID id) {
        return modifiers.get(id);
    }

    /** Adds the modifier; as in the game, one whose UUID is already here is an error. */
    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("modifier " + modifier.id() + " is already on this attribute");
        }
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    public Collection<AttributeModifier> getModifiers() {
        return modifiers.values();
    }
}
