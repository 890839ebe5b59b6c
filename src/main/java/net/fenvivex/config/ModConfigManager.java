/*
 * Moves the rule set between the static CONFIG field and one pretty-printed JSON file under the
 * loader's config folder. Because file() gives load and save the same path, what save writes is
 * what a later load reads.
 */
package net.fenvivex.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.fenvivex.TheAdvancedInventorySorter;

/**
 * Keeps the rules in CONFIG, saved as JSON in the game's config folder.
 */
public class ModConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static ModConfigValues CONFIG = new ModConfigValues();

    /**
     * Reads the saved rules. Without a saved file the empty rules stay.
     */
    public static void load() {
        Path file = file();
        if (!Files.exists(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            // This replaces CONFIG with a new object rather than filling the old one, so a
            // reference taken before load keeps the old rules.
            CONFIG = GSON.fromJson(reader, ModConfigValues.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        Path file = file();
        try {
            // A new game folder may not have a config folder yet, and writeString fails without
            // it.
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(CONFIG));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(TheAdvancedInventorySorter.MOD_ID + ".json");
    }
}
