// Stand-in for Fabric Loader's API, which no registry serves: only what this project calls.
package net.fabricmc.api;

/**
 * A mod's client entrypoint; the stand-in host creates each one named in fabric.mod.json and
 * calls it as the client starts.
 */
public interface ClientModInitializer {
    void onInitializeClient();
}
