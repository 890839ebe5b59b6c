/*
 * Builds a Cloth Config screen with one text field per inventory index 0 to 35, grouped as the
 * hotbar and three rows of the main inventory. Each field starts with the current rule string from
 * ModConfigManager.CONFIG.itemStrings. Its save consumer writes the edited value back to the same
 * index, and the saving runnable persists it through ModConfigManager.save. Indexes 36 and up get
 * no field.
 */
package net.fenvivex.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

@Environment(EnvType.CLIENT)
public class ModConfigScreen {

    public static Screen create(Screen parent) {
        // The parent is the screen shown again when this one closes.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.literal("The Advanced Inventory Sorter Settings"))
                .setSavingRunnable(ModConfigManager::save);

        ConfigCategory general = builder.getOrCreateCategory(Component.literal("General"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // --- Hotbar (0-8) ---
        for (int i = 0; i < 9; i++) {
            // A final copy is needed because the save lambda cannot capture the changing loop
            // counter.
            final int slot = i;
            // Labels count from 1, so index 0 shows as Hotbar 1; the empty default clears the
            // rule, which sort then skips.
            general.addEntry(entryBuilder.startStrField(
                            Component.literal("Hotbar " + (i + 1)),
                            ModConfigManager.CONFIG.itemStrings[i])
                    .setDefaultValue("")
                    .setSaveConsumer(value -> ModConfigManager.CONFIG.itemStrings[slot] = value)
                    .setTooltip(Component.literal("Item ID or tag (use #).\nExamples:\n#minecraft:logs\nminecraft:coal"))
                    .build());
        }

        // --- Top Inventory (9-17) ---
        for (int i = 9; i < 18; i++) {
            final int slot = i;
            // Index 9 shows as Top Inventory 1 (9 - 8).
            general.addEntry(entryBuilder.startStrField(
                            Component.literal("Top Inventory " + (i - 8)),
                            ModConfigManager.CONFIG.itemStrings[i])
                    .setDefaultValue("")
                    .setSaveConsumer(value -> ModConfigManager.CONFIG.itemStrings[slot] = value)
                    .setTooltip(Component.literal("Item ID or tag (use #).\nExamples:\n#minecraft:logs\nminecraft:coal"))
                    .build());
        }

        // --- Middle Inventory (18-26) ---
        for (int i = 18; i < 27; i++) {
            final int slot = i;
            // Index 18 shows as Middle Inventory 1 (18 - 17).
            general.addEntry(entryBuilder.startStrField(
                            Component.literal("Middle Inventory " + (i - 17)),
                            ModConfigManager.CONFIG.itemStrings[i])
                    .setDefaultValue("")
                    .setSaveConsumer(value -> ModConfigManager.CONFIG.itemStrings[slot] = value)
                    .setTooltip(Component.literal("Item ID or tag (use #).\nExamples:\n#minecraft:logs\nminecraft:coal"))
                    .build());
        }

        // --- Bottom Inventory (27-35) ---
        for (int i = 27; i < 36; i++) {
            final int slot = i;
            // Index 27 shows as Bottom Inventory 1, and 35 as Bottom Inventory 9.
            general.addEntry(entryBuilder.startStrField(
                            Component.literal("Bottom Inventory " + (i - 26)),
                            ModConfigManager.CONFIG.itemStrings[i])
                    .setDefaultValue("")
                    .setSaveConsumer(value -> ModConfigManager.CONFIG.itemStrings[slot] = value)
                    .setTooltip(Component.literal("Item ID or tag (use #).\nExamples:\n#minecraft:logs\nminecraft:coal"))
                    .build());
        }

        // Returns the built screen to the caller to open.
        return builder.build();
    }
}
