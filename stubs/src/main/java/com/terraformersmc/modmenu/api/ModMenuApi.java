package com.terraformersmc.modmenu.api;

/**
 * Stand-in for Mod Menu's entrypoint of a mod: hands Mod Menu the factory of the mod's config screen.
 */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
