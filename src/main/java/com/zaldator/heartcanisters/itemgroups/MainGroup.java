/*
 * Defines a creative inventory tab for the mod, using the cut diamond item as its icon.
 */
package com.zaldator.heartcanisters.itemgroups;

import com.zaldator.heartcanisters.items.ItemsList;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class MainGroup extends ItemGroup{
	
	public MainGroup() {
		// Passes the label string to the ItemGroup constructor.
		super("heartcanisters");
	}
	
	// Icon shown on the creative tab
	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(ItemsList.cut_diamond);	
	}

}
