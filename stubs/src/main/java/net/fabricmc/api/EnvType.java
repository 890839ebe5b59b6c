package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's sides of the game.
 */
public enum EnvType {
    CLIENT
}
