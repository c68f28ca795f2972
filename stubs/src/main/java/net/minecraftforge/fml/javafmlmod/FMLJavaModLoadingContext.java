// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    // The bus of the mod being loaded, set by the loader.
    public static IEventBus modEventBus;
    public static FMLJavaModLoadingContext get() {
        return new FMLJavaModLoadingContext();
    }
    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
