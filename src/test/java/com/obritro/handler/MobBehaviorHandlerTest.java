/*
 * Checks how mobs treat ring wearers in a set, along two paths. Example.newTarget posts a
 * LivingChangeTargetEvent and reads back the resulting target, while ticking the player lets the
 * tick handler retarget nearby iron golems. Entities are placed by their x, y and z coordinates,
 * so the distances in the second test follow from those numbers.
 */
package com.obritro.handler;

import static example.Example.newTarget;
import static example.Example.player;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.obritro.tier.ArmorTier;
import example.Example;

import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobBehaviorHandlerTest {

    @BeforeAll
    static void start() {
        Example.start(Dist.CLIENT);
    }

    private static void ticks(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            Example.tick(player);
        }
    }

    @Test
    void golemsTurnAwayFromAnyRingWearerInASetAndEndermenFromLevelEight() {
        Level level = new Level(false);
        IronGolem golem = new IronGolem(level, 3, 64, 0);
        EnderMan enderman = new EnderMan(level, -3, 64, 0);
        Monster monster = new Monster(level, 0, 64, 3);
        Player iron = player(level, ArmorTier.IRON, true);
        Player netherite = player(level, ArmorTier.NETHERITE, true);
        Player terrasteel = player(level, ArmorTier.TERRASTEEL, true);
        Player ringless = player(level, ArmorTier.TERRASTEEL, false);

        // Null means the golem is left with no target for an IRON wearer; the enderman still
        // targets NETHERITE but not TERRASTEEL, and a plain monster targets TERRASTEEL.
        assertNull(newTarget(golem, iron));
        assertSame(netherite, newTarget(enderman, netherite));
        assertSame(terrasteel, newTarget(monster, terrasteel));
        assertNull(newTarget(enderman, terrasteel));
        assertSame(ringless, newTarget(golem, ringless));
    }

    @Test
    void fromLevelSixGolemsNearbyAimAtTheNearestLiveMonsterUnlessOnOneAlready() {
        Level level = new Level(false);
        Player player = player(level, ArmorTier.STEEL, true);
        // The player stands at x 0; the dead monster is at 5, east at 8 and west at -12.
        Monster dead = new Monster(level, 5, 64, 0);
        dead.setHealth(0.0F);
        Monster east = new Monster(level, 8, 64, 0);
        Monster west = new Monster(level, -12, 64, 0);
        IronGolem onPlayer = new IronGolem(level, 4, 64, 0);
        onPlayer.m_6710_(player);
        IronGolem onDead = new IronGolem(level, -4, 64, 1);
        onDead.m_6710_(dead);
        IronGolem onEast = new IronGolem(level, -4, 64, 0);
        onEast.m_6710_(east);
        IronGolem farAway = new IronGolem(level, 30, 64, 0);

        // After nineteen ticks the golem is still on the player; the twentieth tick retargets it.
        ticks(player, 19);
        assertSame(player, onPlayer.m_5448_());
        ticks(player, 1);
        assertSame(east, onPlayer.m_5448_());
        // From x -4, west is 8 away, east 12 and the dead monster 9, so onDead picks the nearest
        // live monster. onEast keeps east even though west is nearer to it.
        assertSame(west, onDead.m_5448_());
        assertSame(east, onEast.m_5448_());
        assertNull(farAway.m_5448_());

        Level other = new Level(false);
        Player elementium = player(other, ArmorTier.ELEMENTIUM, true);
        IronGolem idle = new IronGolem(other, 4, 64, 0);
        new Monster(other, 8, 64, 0);
        ticks(elementium, 20);
        // ELEMENTIUM with the ring causes no retargeting, although the golem and monster sit as
        // close as in the STEEL case.
        assertNull(idle.m_5448_());
    }
}
