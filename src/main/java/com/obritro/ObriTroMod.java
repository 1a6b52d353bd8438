/*
 * Mod entry point: the constructor puts the four gameplay handlers on the Forge event bus, which
 * then calls their subscribed methods for player ticks, target changes and damage. The tooltip
 * handler is added only on the client.
 */
package com.obritro;

import com.obritro.handler.ArmorSetEffectHandler;
import com.obritro.handler.ArmorTooltipHandler;
import com.obritro.handler.DamageMitigationHandler;
import com.obritro.handler.MobBehaviorHandler;
import com.obritro.handler.RedemptionTimerHandler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(ObriTroMod.MODID)
public class ObriTroMod {

    public static final String MODID = "obritro";
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    public ObriTroMod() {
        MinecraftForge.EVENT_BUS.register(new ArmorSetEffectHandler());
        MinecraftForge.EVENT_BUS.register(new DamageMitigationHandler());
        MinecraftForge.EVENT_BUS.register(new MobBehaviorHandler());
        MinecraftForge.EVENT_BUS.register(new RedemptionTimerHandler());

        // The supplier-of-runnable form means the inner lambda, and with it ArmorTooltipHandler,
        // runs only when the dist is CLIENT, so a dedicated server never touches the tooltip code.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> registerClientTooltipHandler());

        LOGGER.info("[ObriTro] Мод загружен. 15 тиров брони, активация - Кольцо Семи Проклятий в Curios-слоте.");
    }

    private static void registerClientTooltipHandler() {
        MinecraftForge.EVENT_BUS.register(new ArmorTooltipHandler());
    }
}
