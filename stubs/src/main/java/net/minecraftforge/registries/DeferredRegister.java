// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<T> key;
    private final String modId;
    private final Map<String, RegistryObject<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(ResourceKey<T> key, String modId) {
        this.key = key;
        this.modId = modId;
    }
    public static <T> DeferredRegister<T> create(ResourceKey<T> key, String modId) {
        return new DeferredRegister<>(key, modId);
    }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(supplier);
        // A duplicate name silently replaces the earlier entry here, while Forge throws.
        entries.put(name, object);
        return object;
    }
    public void register(IEventBus bus) {
        bus.addListener(this::onRegister);
    }
    private void onRegister(RegisterEvent event) {
        event.register(key, helper -> entries.forEach((name, object) -> helper.register(new ResourceLocation(modId, name), object.create())));
    }
}
