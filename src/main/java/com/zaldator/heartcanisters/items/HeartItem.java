/*
 * Acts each time m_6883_ runs for a stack carried by a player, on the side where f_46443_ is
 * false. A heart heals by heartHealValue only while the player's m_21223_ differs from m_21233_. A
 * golden heart applies f_19617_ whose amplifier grows with each use, tracked in persistent data.
 */
package com.zaldator.heartcanisters.items;

import com.zaldator.heartcanisters.config.Common;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class HeartItem extends Item {
    public HeartItem(Properties pProperties) {
        super(pProperties);
    }
    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int itemSlot, boolean isSelected) {
        if(!world.f_46443_ && entity instanceof Player player) {
            // When the two values match, a heart stack is left alone. A golden heart reaches the
            // check below in either case.
            if(player.m_21223_() == player.m_21233_()) {
                if(stack.m_41720_().equals(ItemsList.heart)) {
                    return;
                }
            } else if(stack.m_41720_().equals(ItemsList.heart)) {
                // Each call heals once and calls m_41774_(1) once, so a larger stack keeps acting
                // on later calls until the values match.
                player.m_5634_(Common.heartHealValue.get().floatValue());
                stack.m_41774_(1);
            }
            if(stack.m_41720_().equals(ItemsList.golden_heart)){
                // Each golden heart raises the absorption amplifier for the next one
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, Common.goldenHeartTicksDuration.get(), player.getPersistentData().m_128451_("heartcanistersabsorptionAmplifier")));
                player.getPersistentData().m_128405_("heartcanistersabsorptionTick", Common.goldenHeartTicksDuration.get());
                // Example: a stored amplifier of 2 gives an effect at amplifier 2 and stores 3.
                // Nothing in this method lowers it, and absorptionTick is written here but never
                // read.
                player.getPersistentData().m_128405_("heartcanistersabsorptionAmplifier", player.getPersistentData().m_128451_("heartcanistersabsorptionAmplifier") + 1);
                stack.m_41774_(1);
            }
        }
    }
}
