// Stand-in for the game and Forge's loader: loads a mod as Forge does, then turns a player's typed actions into the game's calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
    public final Map<ResourceLocation, Object> items = new LinkedHashMap<>();
    public final Map<ResourceLocation, Object> tabs = new LinkedHashMap<>();
    public final Level level = new Level(false);
    public Player player = new Player(level);
    public static void main(String[] args) throws ReflectiveOperationException {
        Game game = load(args[0]);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                game.act(in.nextLine());
            } catch (NumberFormatException e) {
                System.out.println("not a number: " + e.getMessage());
            }
        }
    }
    public static Game load(String modClass) throws ReflectiveOperationException {
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.modEventBus = modBus;
        Class<?> mod = Class.forName(modClass);
        mod.getConstructor().newInstance();
        for (Class<?> nested : mod.getClasses()) {
            if (nested.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                // Only public nested classes are scanned, and each annotated one goes on the mod
                // bus whatever its bus() says; Forge scans the whole mod and puts a subscriber on
                // the bus it names, FORGE by default.
                modBus.register(nested);
            }
        }
        Game game = new Game();
        modBus.post(new RegisterEvent(ForgeRegistries.Keys.ITEMS, game.items));
        modBus.post(new RegisterEvent(Registries.f_279569_, game.tabs));
        modBus.post(new FMLCommonSetupEvent());
        // Both setup events always fire here, while Forge posts client setup only on the client.
        modBus.post(new FMLClientSetupEvent());
        return game;
    }
    public void act(String line) {
        String[] words = line.trim().split("\\s+");
        String arg = words.length > 1 ? words[1] : "1";
        Item item = (Item) items.entrySet().stream().filter(e -> e.getKey().path().equals(arg)).map(Map.Entry::getValue).findFirst().orElse(null);
        if (item == null && List.of("give", "use", "tooltip").contains(words[0])) {
            System.out.println("unknown item: " + arg);
            return;
        }
        switch (words[0]) {
            // Each give adds a separate stack, with no merging into stacks already held as the
            // game's inventory does.
            case "give" -> player.inventory.add(new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
            case "use" -> {
                player.mainHand = new ItemStack(item);
                item.m_7203_(level, player, InteractionHand.MAIN_HAND);
            }
            case "tooltip" -> tooltip(item).forEach(text -> System.out.println(text.text()));
            case "health" -> player.health = Math.min(Float.parseFloat(arg), player.m_21233_());
            case "tick" -> {
                for (int i = Integer.parseInt(arg); i > 0; i--) {
                    tick();
                }
            }
            case "kill" -> kill().forEach(drop -> System.out.println("drop: " + id(drop.stack().m_41720_())));
            case "respawn" -> {
                Player next = new Player(level);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(next, player));
                player = next;
            }
            case "tab" -> tabs.values().stream().map(CreativeModeTab.class::cast).forEach(tab -> System.out.println(tab.title.text()
                    + ", icon " + id(tab.icon.get().m_41720_()) + ": " + tabItems(tab).stream().map(this::id).toList()));
            default -> {
                System.out.println("unknown action: " + words[0]);
                return;
            }
        }
        System.out.println("health " + player.m_21223_() + "/" + player.m_21233_() + ", effects "
                + player.effects.values().stream().map(e -> e.effect.name() + " " + e.amplifier + " for " + e.duration).toList()
                + ", data " + player.getPersistentData() + ", inventory " + player.inventory.stream().map(s -> s.count + " " + id(s.m_41720_())).toList());
    }
    public List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), level, lines, null);
        return lines;
    }
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        player.effects.values().removeIf(effect -> --effect.duration <= 0);
        for (int slot = 0; slot < player.inventory.size(); slot++) {
            ItemStack stack = player.inventory.get(slot);
            stack.m_41720_().m_6883_(stack, level, player, slot, false);
        }
        player.inventory.removeIf(stack -> stack.count <= 0);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }
    public Collection<ItemEntity> kill() {
        LivingDropsEvent event = new LivingDropsEvent(new LivingEntity(level), new DamageSource(player), new ArrayList<>());
        MinecraftForge.EVENT_BUS.post(event);
        return event.getDrops();
    }
    private List<Item> tabItems(CreativeModeTab tab) {
        List<Item> output = new ArrayList<>();
        tab.items.accept(null, output::add);
        return output;
    }
    private ResourceLocation id(Item item) {
        return items.entrySet().stream().filter(e -> e.getValue() == item).findFirst().orElseThrow().getKey();
    }
}
