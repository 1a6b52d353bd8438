// Example of the start: does the host's part that Forge and the game would do (sets the dist, constructs
// the mod, registers the items, builds a scene), posts what the game would post and prints what came of it.
package example;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;
import com.obritro.ObriTroMod;
import com.obritro.tier.ArmorTier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public final class Example {

    public static final ResourceLocation CURSED_RING = new ResourceLocation("enigmaticlegacy", "cursed_ring");
    public static final ResourceLocation BLESS_RING = new ResourceLocation("enigmaticaddons", "bless_ring");
    private static final List<EquipmentSlot> ARMOR_SLOTS =
            List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);

    private Example() {}

    public static void main(String[] args) {
        // The game's logger prints INFO lines.
        System.setProperty("log4j2.level", "INFO");
        ArmorTier tier;
        try {
            tier = ArmorTier.valueOf(args.length > 0 ? args[0] : "");
        } catch (IllegalArgumentException e) {
            System.out.println("usage: TIER [ring|noring] [ticks], TIER one of " + List.of(ArmorTier.values()));
            return;
        }
        boolean ring = args.length < 2 || args[1].equals("ring");
        int ticks = args.length < 3 ? 40 : Integer.parseInt(args[2]);

        start(Dist.CLIENT);
        register(BLESS_RING);
        Level level = new Level(false);
        Player player = player(level, tier, ring);
        IronGolem golem = new IronGolem(level, 4, 64, 0);
        new Monster(level, 8, 64, 0);
        EnderMan enderman = new EnderMan(level, 40, 64, 0); // beyond the 16 blocks that golems guard

        for (int i = 0; i < ticks; i++) {
            tick(player);
        }
        System.out.println(tier + ", ring " + ring + ", " + ticks + " ticks");
        System.out.println("effects: " + player.getActiveEffects());
        System.out.println("swim-speed modifiers: " + player.m_21051_(ForgeMod.SWIM_SPEED.get()).getModifiers());
        System.out.println("magic damage: 8.0 -> " + hurt(player, "magic", null, 8.0F));
        System.out.println("lava damage: 8.0 -> " + hurt(player, "lava", null, 8.0F));
        System.out.println("EnderMan's hit: 8.0 -> " + hurt(player, "mob_attack", enderman, 8.0F));
        System.out.println("IronGolem's new target: " + newTarget(golem, player));
        System.out.println("EnderMan's new target: " + newTarget(enderman, player));
        System.out.println("IronGolem's target after the ticks: " + golem.m_5448_());
        System.out.println("helmet tooltip lines: " + tooltip(player.m_6844_(EquipmentSlot.HEAD), player));
        System.out.println("redemption progress: "
                + player.getPersistentData().m_128469_("obritro").m_128454_("redemptionProgressTicks"));
        System.out.println("Curios ring slot: " + ForgeRegistries.ITEMS.getKey(ringSlots(player).getStackInSlot(0).m_41720_()));
    }

    /** Forge's part: sets the dist, constructs the mod once, and registers the armor and cursed ring items. */
    public static void start(Dist dist) {
        FMLEnvironment.dist = dist;
        new ObriTroMod();
        for (ArmorTier tier : ArmorTier.values()) {
            tier.itemIds().forEach(Example::register);
        }
        register(CURSED_RING);
    }

    public static void register(ResourceLocation id) {
        ForgeRegistries.ITEMS.register(id, new Item());
    }

    public static ItemStack stack(ResourceLocation id) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(id), 1);
    }

    /** A server-side player wearing the tier's four pieces and, if ring, the cursed ring in a Curios slot. */
    public static Player player(Level level, ArmorTier tier, boolean ring) {
        Player player = new Player(level, new GameProfile("Steve"), 0, 64, 0);
        for (int i = 0; i < 4; i++) {
            player.setItemSlot(ARMOR_SLOTS.get(i), stack(tier.itemIds().get(i)));
        }
        if (ring) {
            ringSlots(player).setStackInSlot(0, stack(CURSED_RING));
        }
        return player;
    }

    public static IDynamicStackHandler ringSlots(Player player) {
        return CuriosApi.getCuriosHelper().getCuriosHandler(player).orElseThrow(IllegalStateException::new)
                .getCurios().get("ring").getStacks();
    }

    /** One player tick, as the game ends it. */
    public static void tick(Player player) {
        player.f_19797_++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    /** The damage amount after the LivingHurtEvent, for damage of the type (minecraft:type) that cause dealt. */
    public static float hurt(LivingEntity victim, String type, Entity cause, float amount) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", type));
        LivingHurtEvent event = new LivingHurtEvent(victim, new DamageSource(key, cause), amount);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    /** The mob's target after the LivingChangeTargetEvent that aims it at target. */
    public static LivingEntity newTarget(LivingEntity mob, LivingEntity target) {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(mob, target);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewTarget();
    }

    /** The lines that the ItemTooltipEvent adds to the stack's tooltip for the viewer. */
    public static List<Component> tooltip(ItemStack stack, Player viewer) {
        List<Component> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, viewer, lines));
        return lines;
    }
}
