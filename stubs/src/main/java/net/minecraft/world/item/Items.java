package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.resources.Identifier;

/**
 * Stand-in for the game's items: air, the item of an empty stack.
 */
public class Items {
    public static final Item AIR = new Item(Identifier.fromNamespaceAndPath("minecraft", "air"), Set.of());
}
