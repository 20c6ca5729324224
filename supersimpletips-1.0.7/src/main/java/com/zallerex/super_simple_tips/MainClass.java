/*
 * Client-side Fabric entry point whose only work is writing one load message through the shared
 * LOGGER when the client initializes; the tip drawing in Tips never passes through it.
 */
package com.zallerex.super_simple_tips;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class MainClass implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("ExampleStudio.SuperSimpleTips");

    @Override
    public void onInitializeClient() {
        LOGGER.info("ExampleStudio.SuperSimpleTips v1.0.7 (For 1.21.4) Loaded.");
    }
}
