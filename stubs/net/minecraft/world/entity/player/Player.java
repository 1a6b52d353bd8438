// Stand-in for Minecraft's Player (the host): a living entity with a game profile that gets chat messages.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {

    private final GameProfile profile;

    public Player(Level level, GameProfile profile, double x, double y, double z) {
        super(level, x, y, z);
        this.profile = profile;
    }

    public GameProfile m_36316_() {
        return profile;
    }

    /** Shows a message in the player's chat, or above the hotbar: printed here. */
    public void m_5661_(Component message, boolean actionBar) {
        System.out.println("[chat to " + profile.getName() + "] " + message);
    }

    @Override
    public String toString() {
        return "Player " + profile.getName();
    }
}
