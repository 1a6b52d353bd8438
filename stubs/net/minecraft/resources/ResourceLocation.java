// Stand-in for Minecraft's ResourceLocation (the host): an id made of a namespace and a path.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
