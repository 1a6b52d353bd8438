/*
 * Adds client-side tooltip text to items of the mod's armor sets, shown only while the viewing
 * player wears the cursed ring. The item's registry id is matched against each tier's item list.
 * The tier found then picks one extra line: the archangel text, the incompatibility warning, or a
 * gold line naming that tier's buff.
 */
package com.obritro.handler;

import com.obritro.integration.CuriosIntegration;
import com.obritro.tier.ArmorTier;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ArmorTooltipHandler {

    private static final ResourceLocation CURSED_RING_ID =
            new ResourceLocation("enigmaticlegacy", "cursed_ring");

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        Player player = event.getEntity();
        // Tooltip events can arrive without a player, and then nothing is added.
        if (player == null) {
            return;
        }

        ArmorTier tier = findTierForItem(event.getItemStack());
        if (tier == null) {
            return;
        }

        if (!CuriosIntegration.isWearingCurio(player, CURSED_RING_ID)) {
            return;
        }

        List<Component> tooltip = event.getToolTip();

        // Archangel is tested first, so a tier that is both archangel and ring-incompatible shows
        // only the archangel line.
        if (tier.isArchangel()) {
            tooltip.add(archangelLine());
        } else if (tier.isRingIncompatible()) {
            tooltip.add(incompatibleLine());
        } else {
            addBuffLine(tooltip, tier);
        }
    }

    /**
     * Ищет тир по идентификатору предмета среди предметов всех тиров.
     * Возвращает null, если предмет не из модовых сетов.
     */
    private ArmorTier findTierForItem(ItemStack stack) {
        // Linear scan over every tier on each tooltip event. The first tier whose list holds the
        // id wins, so an item listed by two tiers reports the earlier enum constant.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // An item with no registry key cannot belong to any tier.
        if (id == null) {
            return null;
        }

        // Перебираем все тиры и проверяем, содержит ли список предметов тира этот предмет
        for (ArmorTier tier : ArmorTier.values()) {
            if (tier.itemIds().contains(id)) {
                return tier;
            }
        }
        return null;
    }

    private Component incompatibleLine() {
        return Component.m_237113_("Кольцо Семи Проклятий чувствует несовместимость с вами. Почему вы до сих пор не очищены?")
                .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC);
    }

    private Component archangelLine() {
        return Component.m_237113_("Ваше Благословение Архангела старается очистить Кольцо Семи Проклятий")
                .m_130940_(ChatFormatting.AQUA);
    }

    /**
     * Reached only for tiers that are neither archangel nor ring-incompatible.
     */
    private void addBuffLine(List<Component> tooltip, ArmorTier tier) {
        // Any tier not listed in the cases yields null, and the check below then adds no line for
        // it.
        String text = switch (tier) {
            case IRON            -> "Железные големы нейтральны к вам";
            case MANASTEEL       -> "Магический урон по вам снижен на 50%";
            case ELEMENTIUM      -> "Магический урон по вам снижен на 75%";
            case STEEL           -> "Железные големы защищают вас от врагов";
            case TERRASTEEL      -> "Эндермены нейтральны к вам";
            case DIAMOND         -> "Эндермены наносят в 2.5 раза меньше урона";
            case DARK_METAL      -> "Ночное зрение";
            case REFINED_OBSIDIAN -> "Передвижение в лаве как в воде";
            case NETHERITE       -> "Огнестойкость";
            default              -> null;
        };

        if (text != null) {
            MutableComponent line = Component.m_237113_(text)
                    .m_130940_(ChatFormatting.GOLD);
            tooltip.add(line);
        }
    }
}
