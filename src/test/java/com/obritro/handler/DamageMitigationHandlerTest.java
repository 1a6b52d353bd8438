/*
 * Checks how the hurt handler scales damage. Example.hurt posts a LivingHurtEvent for a minecraft
 * damage type, an optional causing entity and an amount of 8.0, then returns the amount left after
 * the handlers. The expected cuts depend on the wearer's tier and on the cursed ring.
 */
package com.obritro.handler;

import static example.Example.hurt;
import static example.Example.player;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obritro.tier.ArmorTier;
import example.Example;

import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DamageMitigationHandlerTest {

    private final Level level = new Level(false);
    private final EnderMan enderman = new EnderMan(level, 3, 64, 0);

    @BeforeAll
    static void start() {
        Example.start(Dist.CLIENT);
    }

    @Test
    void refinedObsidianWithTheRingStopsLavaQuartersMagicAndCutsEndermenHits() {
        Player player = player(level, ArmorTier.REFINED_OBSIDIAN, true);

        assertEquals(0.0F, hurt(player, "lava", null, 8.0F));
        // hot_floor also falls to 0, even with an enderman given as the cause.
        assertEquals(0.0F, hurt(player, "hot_floor", enderman, 8.0F));
        assertEquals(2.0F, hurt(player, "magic", null, 8.0F));
        // An enderman's hit goes from 8.0 to 3.2, a factor of 0.4; the delta allows for float
        // rounding.
        assertEquals(3.2F, hurt(player, "mob_attack", enderman, 8.0F), 1e-6);
        assertEquals(8.0F, hurt(player(level, ArmorTier.REFINED_OBSIDIAN, false), "lava", null, 8.0F));
        assertEquals(8.0F, hurt(new IronGolem(level, 0, 64, 0), "lava", null, 8.0F));
    }

    @Test
    void eachCutStartsAtItsLevelAndTheEndermanCutFollowsTheMagicCut() {
        Player refinedRedstone = player(level, ArmorTier.REFINED_REDSTONE, true);
        assertEquals(4.0F, hurt(refinedRedstone, "indirect_magic", null, 8.0F));
        // REFINED_REDSTONE halves magic damage (8.0 to 4.0) but leaves the enderman's hit at 8.0.
        assertEquals(8.0F, hurt(refinedRedstone, "mob_attack", enderman, 8.0F));

        Player diamond = player(level, ArmorTier.DIAMOND, true);
        // Indirect magic from an enderman falls from 8.0 to 1.6, a factor of 0.2, while DIAMOND
        // gets no lava cut.
        assertEquals(1.6F, hurt(diamond, "indirect_magic", enderman, 8.0F), 1e-6);
        assertEquals(8.0F, hurt(diamond, "lava", null, 8.0F));

        assertEquals(8.0F, hurt(player(level, ArmorTier.IRON, true), "magic", null, 8.0F));
    }
}
