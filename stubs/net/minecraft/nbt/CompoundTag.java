// Stand-in for Minecraft's CompoundTag (the host): named values, longs and compounds among them.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {

    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** The compound under the key, or a new empty one, not stored, if there is none. */
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public long m_128454_(String key) {
        return values.get(key) instanceof Long value ? value : 0L;
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public void m_128365_(String key, Tag tag) {
        values.put(key, tag);
    }
}
