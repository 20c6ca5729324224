/*
 * Client-side entry point: when the client initializes, it logs a load message through a shared
 * logger that Tips also uses.
 */
package com.zallerex.super_simple_tips;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class MainClass implements ClientModInitializer {
	/**
	 * Public and static so Tips can log its chosen tip index under the same logger name.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger("ExampleMods.SuperSimpleTips");

	@Override
	public void onInitializeClient() {
		LOGGER.info("ExampleMods.SuperSimpleTips v1.0.2 Loaded.");
	}
}
