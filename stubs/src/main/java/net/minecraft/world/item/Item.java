package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.resources.Identifier;

/**
 * Stand-in for the game's item: its id and the item tags that hold it.
 */
public record Item(Identifier id, Set<Identifier> tags) {

    @Override
    public String toString() {
        return id.toString();
    }
}
