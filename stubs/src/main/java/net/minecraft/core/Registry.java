package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

/**
 * Stand-in for a game registry: values by id, and a default value for an unknown id.
 */
public class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();
    private final T defaultValue;

    public Registry(Identifier defaultKey, T defaultValue) {
        this.defaultValue = defaultValue;
        register(defaultKey, defaultValue);
    }

    public void register(Identifier id, T value) {
        values.put(id, value);
    }

    public boolean containsKey(Identifier id) {
        return values.containsKey(id);
    }

    public T getValue(Identifier id) {
        return values.getOrDefault(id, defaultValue);
    }
}
