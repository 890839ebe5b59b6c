package net.minecraft.world.inventory;

/**
 * Stand-in for the game's kinds of click on a menu slot.
 */
public enum ContainerInput {
    PICKUP
}
