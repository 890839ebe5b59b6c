package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for Cloth Config's text field: its label, current text, default, tooltip and save consumer.
 */
public class StringListEntry {
    private final Component label;
    private String value;
    String defaultValue;
    Component tooltip;
    Consumer<String> saveConsumer;

    StringListEntry(Component label, String value) {
        this.label = label;
        this.value = value;
    }

    public Component getFieldName() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    void save() {
        if (saveConsumer != null) saveConsumer.accept(value);
    }
}
