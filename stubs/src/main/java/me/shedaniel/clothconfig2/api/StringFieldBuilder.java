/*
 * Its screen uses only the save consumer; default and tooltip stay unread.
 */
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for Cloth Config's text field builder.
 */
public class StringFieldBuilder {
    private final StringListEntry entry;

    StringFieldBuilder(StringListEntry entry) {
        this.entry = entry;
    }

    public StringFieldBuilder setDefaultValue(String defaultValue) {
        entry.defaultValue = defaultValue;
        return this;
    }

    public StringFieldBuilder setSaveConsumer(Consumer<String> saveConsumer) {
        entry.saveConsumer = saveConsumer;
        return this;
    }

    public StringFieldBuilder setTooltip(Component tooltip) {
        entry.tooltip = tooltip;
        return this;
    }

    public StringListEntry build() {
        return entry;
    }
}
