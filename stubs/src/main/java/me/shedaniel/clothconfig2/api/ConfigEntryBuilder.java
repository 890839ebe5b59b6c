package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for Cloth Config's entry builder: starts text fields.
 */
public class ConfigEntryBuilder {

    public StringFieldBuilder startStrField(Component label, String value) {
        return new StringFieldBuilder(new StringListEntry(label, value));
    }
}
