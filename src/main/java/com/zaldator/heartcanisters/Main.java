/*
 * Sets up the mod. It builds a creative tab that shows the mod's six items, registers those items
 * when the item registry event fires, loads the common config file, and hooks three game-event
 * handlers in during common setup. onItemsRegistry creates the item instances and stores them in
 * ItemsList's static fields. The tab's icon and contents lambdas read those fields only when they
 * run, so they depend on registration having happened first. The constructor attaches everything
 * to the mod bus and the Forge bus before any of these events fire.
 */
package com.zaldator.heartcanisters;

import com.zaldator.heartcanisters.config.Config;
import com.zaldator.heartcanisters.handlers.DataHandler;
import com.zaldator.heartcanisters.handlers.DropsHandler;
import com.zaldator.heartcanisters.handlers.TickHandler;
import com.zaldator.heartcanisters.items.CanisterItem;
import com.zaldator.heartcanisters.items.HeartItem;
import com.zaldator.heartcanisters.items.ItemsList;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

@Mod("heartcanisters")
public class Main {
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "heartcanisters";
    /**
     * Deferred register for creative tabs under the heartcanisters namespace; entries added to it
     * take effect only once it is attached to the mod bus in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "heartcanisters");
    /**
     * The builder runs inside a supplier, and the icon and item-list lambdas are called later
     * still, so ItemsList.cut_diamond and the other fields are read after onItemsRegistry has set
     * them rather than while this class loads.
     */
    public static final RegistryObject<CreativeModeTab> HEART_CANISTERS_TAB = CREATIVE_MODE_TABS.register("heartcanisters", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257737_(() -> new ItemStack(ItemsList.cut_diamond))
            .m_257941_(Component.m_237113_("Health Canisters"))
            .m_257501_((parameters, output) -> {
                output.m_246326_(ItemsList.heart);
                output.m_246326_(ItemsList.golden_heart);
                output.m_246326_(ItemsList.cut_diamond);
                output.m_246326_(ItemsList.canister_base);
                output.m_246326_(ItemsList.empty_canister);
                output.m_246326_(ItemsList.heart_canister);
            }).m_257652_());

    public Main() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the setup method for modloading
        modEventBus.addListener(this::setup);
        // Register the doClientStuff method for modloading
        modEventBus.addListener(this::doClientStuff);
        // Without this call the deferred register is never attached, and the tab defined above is
        // never created.
        CREATIVE_MODE_TABS.register(modEventBus);
        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // The config is read from heartcanisters-common.toml inside the game's config directory,
        // using the spec held in Config.configcommon.
        Config.loadConfig(Config.configcommon, FMLPaths.CONFIGDIR.get().resolve("heartcanisters-common.toml").toString());
    }

    private void setup(final FMLCommonSetupEvent event) {
        // The handlers are registered as instances because their @SubscribeEvent methods are
        // non-static; registering them here means they only start receiving game events once
        // common setup has run.
        MinecraftForge.EVENT_BUS.register(new DataHandler());
        MinecraftForge.EVENT_BUS.register(new TickHandler());
        MinecraftForge.EVENT_BUS.register(new DropsHandler());
    }
    private void doClientStuff(final FMLClientSetupEvent event) {
    }

    @Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
        @SubscribeEvent
        public static void onItemsRegistry(final RegisterEvent e) {
            // Each assignment inside the register call stores in ItemsList the same instance that
            // goes into the registry, so the rest of the mod can reach the registered items
            // through those static fields.
            e.register(ForgeRegistries.Keys.ITEMS,
                    h -> {
                        h.register(new ResourceLocation("heartcanisters", "heart"), ItemsList.heart = new HeartItem(new Item.Properties()));
                        h.register(new ResourceLocation("heartcanisters", "cut_diamond"), ItemsList.cut_diamond = new Item(new Item.Properties()));
                        h.register(new ResourceLocation("heartcanisters", "canister_base"), ItemsList.canister_base = new Item(new Item.Properties()));
                        h.register(new ResourceLocation("heartcanisters", "empty_canister"), ItemsList.empty_canister = new CanisterItem(new Item.Properties().m_41487_(1)));
                        h.register(new ResourceLocation("heartcanisters", "heart_canister"), ItemsList.heart_canister = new CanisterItem(new Item.Properties().m_41487_(1)));
                        h.register(new ResourceLocation("heartcanisters", "golden_heart"), ItemsList.golden_heart = new HeartItem(new Item.Properties()));
                    });
        }
    }
}
