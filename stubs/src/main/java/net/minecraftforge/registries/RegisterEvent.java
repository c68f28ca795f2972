// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegisterEvent {
    private final ResourceKey<?> key;
    private final Map<ResourceLocation, Object> registry;
    public RegisterEvent(ResourceKey<?> key, Map<ResourceLocation, Object> registry) {
        this.key = key;
        this.registry = registry;
    }
    public <T> void register(ResourceKey<T> key, Consumer<RegisterHelper<T>> consumer) {
        if (this.key.equals(key)) {
            // Stores into a plain map, not a Forge registry; repeated names overwrite.
            consumer.accept(registry::put);
        }
    }
    public interface RegisterHelper<T> {
        void register(ResourceLocation name, T value);
    }
}
