package com.zaldator.heartcanisters.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
	public static final ForgeConfigSpec configcommon;

	static {
		// Common.init must run before build(), because Common's value fields stay null until it
		// does.
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		Common.init(builder);
		configcommon = builder.build();
	}

	/**
	 * Opens the TOML file at path, making it if missing, and binds the spec to it.
	 */
	public static void loadConfig(ForgeConfigSpec spec, String path) {
		CommentedFileConfig file = CommentedFileConfig.builder(path).sync().preserveInsertionOrder().build();
		file.load();
		spec.setConfig(file);
	}
}
