/*
 * Defines a canister item. Its m_7373_ adds a configured health line to the tooltip list. Its
 * m_7203_ counts uses on the side where f_46443_ is false, keeping the count in the player's
 * persistent data and refusing once a configured cap is reached. The ItemsList fields it compares
 * against decide which branch applies to which canister.
 */
package com.zaldator.heartcanisters.items;

import com.zaldator.heartcanisters.config.Common;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CanisterItem extends Item {
    public static final UUID canisterUUID = UUID.fromString("48DEBB53-B9A0-428B-A019-4AFDBDEC7873");
    /**
     * Read once when the class initializes, so a later change to canisterIncreaseValue does not
     * reach the tooltip.
     */
    public static double valueFromConfig =  Common.canisterIncreaseValue.get();
    public CanisterItem(Properties pProperties) {
        super(pProperties);
    }
    public void m_7373_(ItemStack itemstack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Stacks whose m_41720_ is empty_canister get no line, while any other item of this class
        // gets it.
        if(!itemstack.m_41720_().equals(ItemsList.empty_canister)) {
            tooltip.add(Component.m_237113_(ChatFormatting.GRAY +
                    "On consume increases your maximum health by " + ChatFormatting.GREEN + valueFromConfig + ChatFormatting.GRAY +
                    " permanently."));
        }
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand){
        // When f_46443_ is true nothing is checked or counted, and the call goes straight to the
        // superclass result.
        if(!world.f_46443_){
            // The number of canisters used is kept in the player's persistent data
            if(Common.limitUses.get() && player.getPersistentData().m_128451_("heartcanisterscanisterUsed") >= Common.canisterMaxUses.get()) {
                // With limitUses on and canisterMaxUses at 5, a stored count of 5 or more lands
                // here. A count of 4 takes the else branch and becomes 5. With limitUses off the
                // count still rises but is never checked.
                player.m_213846_(Component.m_237113_(ChatFormatting.RED +
                        "You cannot use canisters anymore."));
                return super.m_7203_(world, player, hand);
            } else {
                // Only heart_canister is counted and gets m_41774_(1), so an empty_canister in
                // hand passes through without a message.
                if(player.m_21120_(hand).m_41720_().equals(ItemsList.heart_canister)){
                    player.m_21120_(hand).m_41774_(1);
                    player.getPersistentData().m_128405_("heartcanisterscanisterUsed", player.getPersistentData().m_128451_("heartcanisterscanisterUsed") + 1);
                    player.m_213846_(Component.m_237113_(ChatFormatting.GREEN +
                            "Your maximum health has been increased."));
                }
            }
        }
        // Every path, refused or accepted, returns the superclass result, so callers see no
        // difference between the two outcomes.
        return super.m_7203_(world, player, hand);
    }
}
