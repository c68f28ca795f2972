package com.zaldator.heartcanisters.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
	public static final ModConfigSpec configcommon;

	static {
		// Common.init must run before build(), because Common's value fields stay null until it
		// does.
		ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
		Common.init(builder);
		configcommon = builder.build();
	}
}
