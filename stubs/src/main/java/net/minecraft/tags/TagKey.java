package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

/**
 * Stand-in for the game's tag key: the id of a tag of a registry's values.
 */
public record TagKey<T>(Registry<T> registry, Identifier location) {

    public static <T> TagKey<T> create(Registry<T> registry, Identifier location) {
        return new TagKey<>(registry, location);
    }
}
