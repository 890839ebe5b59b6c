package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for Cloth Config's screen: the fields of its categories, in order.
 */
public class ClothConfigScreen extends Screen {
    private final Screen parent;
    private final List<StringListEntry> entries;
    private final Runnable savingRunnable;

    ClothConfigScreen(Screen parent, Component title, List<StringListEntry> entries, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.entries = entries;
        this.savingRunnable = savingRunnable;
    }

    public List<StringListEntry> getEntries() {
        return entries;
    }

    /**
     * Hands each field's text to its save consumer, runs the saving runnable, and returns the parent screen.
     */
    public Screen save() {
        entries.forEach(StringListEntry::save);
        if (savingRunnable != null) savingRunnable.run();
        return parent;
    }
}
