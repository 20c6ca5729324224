// Stand-in for Fabric Loader's API, which no registry serves: only what this project calls.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
