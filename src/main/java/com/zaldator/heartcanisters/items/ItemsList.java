/*
 * Holds the static Item references that CanisterItem and HeartItem compare stacks against to pick
 * their branches.
 */
package com.zaldator.heartcanisters.items;

import net.minecraft.world.item.Item;

public class ItemsList {
    public static Item heart;
    public static Item golden_heart;
    public static Item cut_diamond;
    public static Item canister_base;
    public static Item empty_canister;
    public static Item heart_canister;
}
