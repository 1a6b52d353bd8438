// Stand-in for Forge's ForgeRegistries (the host): the item registry, which the host fills.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {

    public static final Registry<Item> ITEMS = new Registry<>();

    private ForgeRegistries() {}

    /** Values registered under ids; null for what is not registered. */
    public static final class Registry<V> {

        private final Map<ResourceLocation, V> values = new HashMap<>();
        private final Map<V, ResourceLocation> keys = new HashMap<>();

        public void register(ResourceLocation id, V value) {
            values.put(id, value);
            keys.put(value, id);
        }

        public ResourceLocation getKey(V value) {
            return keys.get(value);
        }

        public V getValue(ResourceLocation id) {
            return values.get(id);
        }
    }
}
