// Curios API replacement (small and working): each player gets one Curios inventory, kept from call to
// call, with a "ring" slot group of two slots; any other entity has none.
package top.theillusivec4.curios.api;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public final class CuriosApi {

    private static final CuriosHelper HELPER = new CuriosHelper();

    private CuriosApi() {}

    public static CuriosHelper getCuriosHelper() {
        return HELPER;
    }

    public static final class CuriosHelper {

        private final Map<LivingEntity, ICuriosItemHandler> handlers = new WeakHashMap<>();

        public LazyOptional<ICuriosItemHandler> getCuriosHandler(LivingEntity entity) {
            if (!(entity instanceof Player)) {
                return LazyOptional.empty();
            }
            return LazyOptional.of(() -> handlers.computeIfAbsent(entity, e -> {
                Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
                curios.put("ring", new SlotGroup(2));
                return () -> curios;
            }));
        }
    }

    /** A slot group and its stacks, empty at first. */
    public static final class SlotGroup implements ICurioStacksHandler, IDynamicStackHandler {

        private final ItemStack[] stacks;

        public SlotGroup(int slots) {
            stacks = new ItemStack[slots];
            Arrays.fill(stacks, ItemStack.EMPTY);
        }

        @Override
        public IDynamicStackHandler getStacks() {
            return this;
        }

        @Override
        public int getSlots() {
            return stacks.length;
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            // A slot out of range throws ArrayIndexOutOfBoundsException here, whereas Forge's
            // ItemStackHandler throws a RuntimeException naming the valid range.
            return stacks[slot];
        }

        @Override
        public void setStackInSlot(int slot, ItemStack stack) {
            stacks[slot] = stack;
        }
    }
}
