package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's mark of the side that a class runs on.
 */
public @interface Environment {
    EnvType value();
}
