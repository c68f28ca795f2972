// Stand-in for Minecraft's CreativeModeTab: builder() gives a tab that its setters fill.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
    public Component title;
    public Supplier<ItemStack> icon;
    public DisplayItemsGenerator items;
    /**
     * Returns the tab itself rather than a separate builder.
     */
    public static CreativeModeTab builder() {
        return new CreativeModeTab();
    }
    @SafeVarargs
    public final CreativeModeTab withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
        // The tabs are ignored, while the game uses them to order tabs.
        return this;
    }
    public CreativeModeTab m_257737_(Supplier<ItemStack> icon) {
        this.icon = icon;
        return this;
    }
    public CreativeModeTab m_257941_(Component title) {
        this.title = title;
        return this;
    }
    public CreativeModeTab m_257501_(DisplayItemsGenerator items) {
        this.items = items;
        return this;
    }
    public CreativeModeTab m_257652_() {
        return this;
    }
    public interface Output {
        void m_246326_(Item item);
    }
    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }
}
