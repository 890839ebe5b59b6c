package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;

/**
 * Stand-in for the game's registry keys: here the key of a registry is the registry itself.
 */
public class Registries {
    public static final Registry<Item> ITEM = BuiltInRegistries.ITEM;
}
