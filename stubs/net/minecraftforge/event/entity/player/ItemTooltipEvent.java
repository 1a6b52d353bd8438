// Stand-in for Forge's ItemTooltipEvent (the host): posted on the client when an item's tooltip is built.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class ItemTooltipEvent extends Event {

    private final ItemStack itemStack;
    private final Player player;
    private final List<Component> toolTip;

    /** The player is null when no one is viewing, as on the title screen. */
    public ItemTooltipEvent(ItemStack itemStack, Player player, List<Component> toolTip) {
        this.itemStack = itemStack;
        this.player = player;
        this.toolTip = toolTip;
    }

    public Player getEntity() {
        return player;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public List<Component> getToolTip() {
        return toolTip;
    }
}
