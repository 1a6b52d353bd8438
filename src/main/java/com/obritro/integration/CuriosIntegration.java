/*
 * Looks up worn accessory items through the Curios API and swaps them in place. findSlotOf walks
 * every slot group of the entity's Curios handler and returns the first slot whose item registry
 * id equals the requested id, bundling handler, index and stack into a SlotRef. isWearingCurio and
 * replaceCurio both build on that search. No state is kept between calls, so each call reads the
 * entity's current slots afresh.
 */
package com.obritro.integration;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/**
 * Curios API wrappers.
 */
public final class CuriosIntegration {

    private CuriosIntegration() {}

    /** A reference to a single Curios slot that contains a specific item. */
    public static final class SlotRef {
        /**
         * Handler that owns the slot; calling setStackInSlot on it with slotIndex changes what the
         * entity wears.
         */
        public final IItemHandlerModifiable handler;
        public final int slotIndex;
        /**
         * The field is final, so it keeps pointing at the stack seen during the search even after
         * the slot is overwritten.
         */
        public final ItemStack stack;

        SlotRef(IItemHandlerModifiable handler, int slotIndex, ItemStack stack) {
            this.handler = handler;
            this.slotIndex = slotIndex;
            this.stack = stack;
        }
    }

    /**
     * Returns true if the entity is wearing the given item in a Curios slot.
     */
    public static boolean isWearingCurio(LivingEntity entity, ResourceLocation itemId) {
        return findSlotOf(entity, itemId) != null;
    }

    /**
     * Find the Curios slot holding an item with the given id, or null if not present.
     */
    public static SlotRef findSlotOf(LivingEntity entity, ResourceLocation itemId) {
        LazyOptional<ICuriosItemHandler> handlerOpt = CuriosApi.getCuriosHelper().getCuriosHandler(entity);
        // An entity without a Curios handler gives null instead of an exception, so the
        // orElseThrow below only runs when a handler exists.
        if (!handlerOpt.isPresent()) return null;
        ICuriosItemHandler curiosHandler = handlerOpt.orElseThrow(IllegalStateException::new);

        Map<String, ICurioStacksHandler> curios = curiosHandler.getCurios();
        // Slots are visited in the order of the map from getCurios; if the same item sits in two
        // slots, the first one reached is returned.
        for (ICurioStacksHandler stacksHandler : curios.values()) {
            IDynamicStackHandler stacks = stacksHandler.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                // Stacks for which m_41619_ is true are skipped, since there is no item to
                // compare.
                if (stack.m_41619_()) continue;
                ResourceLocation actual = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                // Calling equals on the requested id means a null registry key simply fails to
                // match instead of throwing.
                if (itemId.equals(actual)) {
                    return new SlotRef(stacks, i, stack);
                }
            }
        }
        return null;
    }

    /**
     * Replace a curio (matched by {@code oldItemId}) with a new item {@code newItemId}.
     * Returns true if the replacement succeeded.
     */
    public static boolean replaceCurio(LivingEntity entity, ResourceLocation oldItemId, ResourceLocation newItemId) {
        SlotRef ref = findSlotOf(entity, oldItemId);
        if (ref == null) return false;
        Item newItem = ForgeRegistries.ITEMS.getValue(newItemId);
        // A null from the registry returns false before any write, so the old curio stays in its
        // slot unless both ids resolve.
        if (newItem == null) return false;
        // The replacement is always a fresh stack of one item; the old stack's count and data are
        // not carried over.
        ItemStack newStack = new ItemStack(newItem, 1);
        ref.handler.setStackInSlot(ref.slotIndex, newStack);
        return true;
    }
}
