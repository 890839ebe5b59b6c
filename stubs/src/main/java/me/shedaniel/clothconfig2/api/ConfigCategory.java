package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Cloth Config's category: its fields, in order.
 */
public class ConfigCategory {
    final List<StringListEntry> entries = new ArrayList<>();

    public ConfigCategory addEntry(StringListEntry entry) {
        entries.add(entry);
        return this;
    }
}
