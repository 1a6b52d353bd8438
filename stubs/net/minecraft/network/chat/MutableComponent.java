// Stand-in for Minecraft's MutableComponent (the host): a text and its formats, printed as "[FORMATS] text".
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {

    private final String text;
    /**
     * Keeps every format; in Minecraft a later colour replaces an earlier colour.
     */
    private final List<ChatFormatting> formats = new ArrayList<>();

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        formats.add(format);
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }

    @Override
    public String toString() {
        return formats.isEmpty() ? text : formats + " " + text;
    }
}
