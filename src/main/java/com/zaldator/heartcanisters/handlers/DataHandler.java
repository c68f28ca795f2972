/*
 * When a player is cloned, copies canisterUsed to the new player and stores in toBeHealed how far
 * the original's m_21223_ exceeds 20, for TickHandler to apply.
 */
package com.zaldator.heartcanisters.handlers;

import com.zaldator.heartcanisters.Main;

import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DataHandler {
    @SubscribeEvent
    public void onClone(PlayerEvent.Clone e) {
        e.getEntity().getPersistentData().m_128405_(Main.MOD_ID + "canisterUsed", e.getOriginal().getPersistentData().m_128451_(Main.MOD_ID + "canisterUsed"));
        // For example, 26 gives 6, and any value of 20 or less gives 0.
        float toBeHealed = Math.max(e.getOriginal().m_21223_() - 20f, 0f);
        e.getEntity().getPersistentData().m_128350_(Main.MOD_ID + "toBeHealed", toBeHealed);
    }
}
