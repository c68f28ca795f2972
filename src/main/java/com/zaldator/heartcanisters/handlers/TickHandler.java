/*
 * Maintains per-player values in persistent data: it counts down absorptionTick, sets a player
 * attribute from canisterUsed, and applies the toBeHealed amount left by DataHandler.
 */
package com.zaldator.heartcanisters.handlers;

import com.zaldator.heartcanisters.Main;
import com.zaldator.heartcanisters.items.CanisterItem;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TickHandler {
    @SubscribeEvent
    public void playerTick(TickEvent.PlayerTickEvent e){
        // Everything below runs once a tick, at its end phase, and only when f_46443_ is false.
        if (e.phase == TickEvent.Phase.END && !e.player.m_9236_().f_46443_){
            if (e.player.getPersistentData().m_128451_(Main.MOD_ID + "absorptionTick") > 0) {
                e.player.getPersistentData().m_128405_(Main.MOD_ID + "absorptionTick", e.player.getPersistentData().m_128451_(Main.MOD_ID + "absorptionTick") - 1);
            } else {
                e.player.getPersistentData().m_128405_(Main.MOD_ID + "absorptionTick", 0);
                e.player.getPersistentData().m_128405_(Main.MOD_ID + "absorptionAmplifier", 0);
            }
            // Clears the counter and the amplifier early when the player no longer has
            // MobEffects.f_19617_, even if ticks remain.
            if (!e.player.m_21023_(MobEffects.f_19617_) && e.player.getPersistentData().m_128451_(Main.MOD_ID + "absorptionTick") > 0) {
                e.player.getPersistentData().m_128405_(Main.MOD_ID + "absorptionTick", 0);
                e.player.getPersistentData().m_128405_(Main.MOD_ID + "absorptionAmplifier", 0);
            }
            // The base value is valueFromConfig times canisterUsed plus 20; for example, 2.0 and 3
            // uses give 26.
            e.player.m_21051_(Attributes.f_22276_).m_22100_(CanisterItem.valueFromConfig * e.player.getPersistentData().m_128451_(Main.MOD_ID + "canisterUsed") + 20d);
            // Applied once through m_5634_ and then zeroed; it runs after the line above, so the
            // attribute has already been rebuilt from canisterUsed on this tick.
            if (e.player.getPersistentData().m_128457_(Main.MOD_ID + "toBeHealed")>0){
                e.player.m_5634_(e.player.getPersistentData().m_128457_(Main.MOD_ID + "toBeHealed"));
                e.player.getPersistentData().m_128350_(Main.MOD_ID + "toBeHealed", 0f);
            }
        }
    }
}
