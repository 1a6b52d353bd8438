/*
 * Checks the effects and the swim attribute that ticking gives a player in a full set with the
 * cursed ring. Players come from Example.player on new Level(false), and Example.tick raises the
 * tick counter and posts an END-phase PlayerTickEvent. effectsAfterTicks then snapshots the active
 * effects, so the assertions compare exact effect values and their order. Example.start must run
 * once before any player is built, because it constructs the mod and registers the armor items.
 */
package com.obritro.handler;

import static example.Example.player;
import static example.Example.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.UUID;

import com.obritro.tier.ArmorTier;
import example.Example;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorSetEffectHandlerTest {

    /**
     * Fire resistance is expected at amplifier 0 for 40 ticks, which outlasts the twenty ticks
     * until the next renewal.
     */
    private static final MobEffectInstance FIRE_RESISTANCE =
            new MobEffectInstance(MobEffects.f_19607_, 40, 0, true, false, true);
    // Night vision stays over 200 ticks (below that the client's screen flickers) until the next renewal.
    private static final MobEffectInstance NIGHT_VISION =
            new MobEffectInstance(MobEffects.f_19611_, 240, 0, true, false, true);

    private final Level level = new Level(false);

    @BeforeAll
    static void start() {
        Example.start(Dist.CLIENT);
    }

    /**
     * Advances the player the given number of ticks and returns a copy of the active effects, so
     * later ticks can't change a result already taken.
     */
    private static List<MobEffectInstance> effectsAfterTicks(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick(player);
        }
        return List.copyOf(player.getActiveEffects());
    }

    @Test
    void everyTwentiethTickTheRingRenewsFireResistanceFromSevenAndNightVisionFromNine() {
        Player netherite = player(level, ArmorTier.NETHERITE, true);
        // Nineteen ticks give nothing and the twentieth gives the effect, so a fresh player's
        // first renewal is expected on its twentieth tick.
        assertEquals(List.of(), effectsAfterTicks(netherite, 19));
        assertEquals(List.of(FIRE_RESISTANCE), effectsAfterTicks(netherite, 1));

        // DARK_METAL gets both effects, with fire resistance listed first; STEEL with the ring and
        // DARK_METAL without the ring get none.
        assertEquals(List.of(FIRE_RESISTANCE, NIGHT_VISION), effectsAfterTicks(player(level, ArmorTier.DARK_METAL, true), 20));
        assertEquals(List.of(), effectsAfterTicks(player(level, ArmorTier.STEEL, true), 20));
        assertEquals(List.of(), effectsAfterTicks(player(level, ArmorTier.DARK_METAL, false), 20));
    }

    @Test
    void ticksAtStartOrOnTheClientChangeNothing() {
        Player player = player(level, ArmorTier.DARK_METAL, true);
        // A START-phase event is posted directly here, because Example.tick posts only END.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        assertEquals(List.of(), List.copyOf(player.getActiveEffects()));

        // Twenty ticks reach a renewal, so the empty list shows that the player on new Level(true)
        // is skipped.
        assertEquals(List.of(), effectsAfterTicks(player(new Level(true), ArmorTier.DARK_METAL, true), 20));
    }

    @Test
    void fromLevelTenTheLavaSwimModifierIsAddedOnceAndRemovedWhenTheRingComesOff() {
        Player player = player(level, ArmorTier.REFINED_OBSIDIAN, true);
        AttributeInstance swimSpeed = player.m_21051_(ForgeMod.SWIM_SPEED.get());
        // The expected modifier has a fixed UUID and name; MULTIPLY_TOTAL with 5.0 multiplies the
        // final swim speed by six (1 + 5.0).
        AttributeModifier lavaSwim = new AttributeModifier(UUID.fromString("a4f1e7b2-2a4e-4b8b-9b8d-1f2e3d4c5b6a"),
                "obritro_lava_swim_speed", 5.0, AttributeModifier.Operation.MULTIPLY_TOTAL);

        // One entry after two ticks shows that the modifier is not added a second time.
        effectsAfterTicks(player, 2);
        assertEquals(List.of(lavaSwim), List.copyOf(swimSpeed.getModifiers()));
        // Emptying Curios ring slot 0 takes the ring off, and the next tick is expected to remove
        // the modifier.
        Example.ringSlots(player).setStackInSlot(0, ItemStack.EMPTY);
        effectsAfterTicks(player, 1);
        assertEquals(List.of(), List.copyOf(swimSpeed.getModifiers()));

        Player darkMetal = player(level, ArmorTier.DARK_METAL, true);
        effectsAfterTicks(darkMetal, 1);
        // DARK_METAL with the ring gets no swim modifier, unlike REFINED_OBSIDIAN above.
        assertEquals(List.of(), List.copyOf(darkMetal.m_21051_(ForgeMod.SWIM_SPEED.get()).getModifiers()));
    }
}
