/*
 * Builds a Cloth Config settings screen with one General category of 36 text fields, one per
 * inventory rule, grouped in four blocks of nine as hotbar, top, middle and bottom rows. Each
 * field starts from the current value at its index in ModConfigManager.CONFIG.itemStrings. Each
 * field writes back to that same index through its save consumer. The builder's saving runnable
 * then hands persistence to ModConfigManager.save.
 */
package net.fenvivex.inventory_sorter.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fenvivex.config.ModConfigManager;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

@Environment(EnvType.CLIENT)
public class ModConfigScreen {

    public static Screen create(Screen parent) {

        // The parent screen is where the user returns on close, and ModConfigManager.save is
        // passed as a method reference, so it runs when the user saves.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.literal("The Advanced Inventory Sorter Settings"))
                .setSavingRunnable(ModConfigManager::save);

        ConfigCategory general =
                builder.getOrCreateCategory(Component.literal("General"));

        ConfigEntryBuilder entryBuilder =
                builder.entryBuilder();

        // Hotbar
        for (int i = 0; i < 9; i++) {
            // Lambdas can capture only effectively final locals, so the loop index is copied for
            // the save consumer.
            int slot = i;

            // Array index i is both the stored rule and the target inventory slot that sort uses;
            // resetting to the empty default leaves that slot unsorted.
            general.addEntry(entryBuilder.startStrField(
                            Component.literal("Hotbar " + (i + 1)),
                            ModConfigManager.CONFIG.itemStrings[i]
                    )
                    .setDefaultValue("")
                    .setSaveConsumer(value ->
                            ModConfigManager.CONFIG.itemStrings[slot] = value
                    )
                    .setTooltip(Component.literal(
                            "Item ID or tag (use #).\n" +
                                    "Examples:\n#minecraft:logs\nminecraft:coal"
                    ))
                    .build());
        }

        // Top inventory
        for (int i = 9; i < 18; i++) {
            int slot = i;

            // Indices 9 to 17 are labelled 1 to 9 by subtracting 8, so index 9 shows as Top
            // Inventory 1.
            general.addEntry(entryBuilder.startStrField(
                            Component.literal("Top Inventory " + (i - 8)),
                            ModConfigManager.CONFIG.itemStrings[i]
                    )
                    .setDefaultValue("")
                    .setSaveConsumer(value ->
                            ModConfigManager.CONFIG.itemStrings[slot] = value
                    )
                    .setTooltip(Component.literal(
                            "Item ID or tag (use #).\n" +
                                    "Examples:\n#minecraft:logs\nminecraft:coal"
                    ))
                    .build());
        }

        // Middle inventory
        for (int i = 18; i < 27; i++) {
            int slot = i;

            // Indices 18 to 26 subtract 17, so index 20 shows as Middle Inventory 3.
            general.addEntry(entryBuilder.startStrField(
                            Component.literal("Middle Inventory " + (i - 17)),
                            ModConfigManager.CONFIG.itemStrings[i]
                    )
                    .setDefaultValue("")
                    .setSaveConsumer(value ->
                            ModConfigManager.CONFIG.itemStrings[slot] = value
                    )
                    .setTooltip(Component.literal(
                            "Item ID or tag (use #).\n" +
                                    "Examples:\n#minecraft:logs\nminecraft:coal"
                    ))
                    .build());
        }

        // Bottom inventory
        for (int i = 27; i < 36; i++) {
            int slot = i;

            // Indices 27 to 35 subtract 26, giving Bottom Inventory 1 to 9.
            general.addEntry(entryBuilder.startStrField(
                            Component.literal("Bottom Inventory " + (i - 26)),
                            ModConfigManager.CONFIG.itemStrings[i]
                    )
                    .setDefaultValue("")
                    .setSaveConsumer(value ->
                            ModConfigManager.CONFIG.itemStrings[slot] = value
                    )
                    .setTooltip(Component.literal(
                            "Item ID or tag (use #).\n" +
                                    "Examples:\n#minecraft:logs\nminecraft:coal"
                    ))
                    .build());
        }

        // The screen shows values read when its fields were built above; opening it again rebuilds
        // them from the current array.
        return builder.build();
    }
}
