/*
 * Holds the common config entries as static handles and defines each one, with its key, default
 * and allowed range, on a ForgeConfigSpec builder. init must run before any handle's get() is
 * called, because each field stays null until then. DropsHandler reads the drop flags and chances
 * this way.
 */
package com.zaldator.heartcanisters.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Common {
    public static ForgeConfigSpec.BooleanValue limitUses;
    public static ForgeConfigSpec.DoubleValue canisterIncreaseValue;
    public static ForgeConfigSpec.DoubleValue heartHealValue;
    public static ForgeConfigSpec.IntValue canisterMaxUses;
    public static ForgeConfigSpec.IntValue goldenHeartTicksDuration;
    public static ForgeConfigSpec.BooleanValue dropNormalOnlyMissingHP;
    public static ForgeConfigSpec.BooleanValue dropGoldenOnlyFullyHP;
    public static ForgeConfigSpec.IntValue normalDropChance;
    public static ForgeConfigSpec.IntValue goldenDropChance;
    public static void init(ForgeConfigSpec.Builder common){
        common.comment("Common Config");
        limitUses = common.comment("Enables or disables canister use limits.")
                .define("common.limitUses", false);
        // Defaults to 50 and may be set from 1 to 10000; by its own comment it only matters when
        // limitUses is true.
        canisterMaxUses = common.comment("Only works if limitUses is true. Sets the max uses for canisters.")
                .defineInRange("common.canisterMaxUses", 50, 1, 10000);
        canisterIncreaseValue = common.comment("Sets the health value increment of canisters.")
                .defineInRange("common.canisterIncreaseValue", 2.0, 1.0, 1000.0);
        heartHealValue = common.comment("Sets the heal value of normal hearts.")
                .defineInRange("common.heartHealValue", 1.0, 1.0, 1000.0);
        // The default of 2400 ticks is 2400 / 20 = 120 seconds.
        goldenHeartTicksDuration = common.comment("Absorption duration (20 ticks = 1 second)")
                .defineInRange("common.goldenHeartTicksDuration", 2400, 1, 10000);
        dropNormalOnlyMissingHP = common.comment("Drops normal hearts only when not at full hp. Change it at your own risk.", "This could ruin the purpose and make it a lot easier to have hearts in the inventory.")
                .define("common.dropNormalOnlyMissingHP", true);
        dropGoldenOnlyFullyHP = common.comment("Drops golden hearts only when at full hp.")
                .define("common.dropGoldenOnlyFullyHP", true);
        // Both drop chances start at 1, so neither can be set to zero: with the 1 to 100 roll in
        // DropsHandler, a value of 1 still passes on one roll in a hundred.
        normalDropChance = common.comment("Sets the drop chance of normal hearts in percentage.")
                .defineInRange("common.normalDropChance", 25, 1, 100);
        goldenDropChance = common.comment("Sets the drop chance of golden hearts in percentage.")
                .defineInRange("common.goldenDropChance", 5, 1, 100);
    }
}
