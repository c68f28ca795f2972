// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    /**
     * Properties are ignored, so a stack size set through them has no effect.
     */
    public Item(Properties properties) {
    }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Wraps the held stack without the pass result the game returns.
        return new InteractionResultHolder<>(player.m_21120_(hand));
    }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }
    public static class Properties {
        int maxStackSize = 64;
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
