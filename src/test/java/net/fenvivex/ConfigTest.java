/*
 * Drives the Mod Menu config screen through the stub client's commands and saves it. It then
 * checks that the rules both appear in the written JSON and come back through
 * ModConfigManager.load.
 */
package net.fenvivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.fenvivex.config.ModConfigManager;
import net.fenvivex.config.ModConfigValues;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

    @Test
    void rulesEditedOnTheModMenuScreenAreSavedAndLoaded(@TempDir Path gameDir) throws Exception {
        Main.start(gameDir);
        Main.run("config");
        // The edit command numbers fields from one, so fields 1 and 2 become rules[0] and
        // rules[1].
        Main.run("edit 1 #minecraft:logs");
        Main.run("edit 2 minecraft:coal");
        Main.run("save");

        String saved = Files.readString(gameDir.resolve("config/the-advanced-inventory-sorter.json"));
        assertTrue(saved.contains("#minecraft:logs") && saved.contains("minecraft:coal"));
        // CONFIG is reset first, so the asserted values can only come from the file, not from the
        // object the save consumers wrote into.
        ModConfigManager.CONFIG = new ModConfigValues();
        ModConfigManager.load();
        String[] rules = ModConfigManager.CONFIG.itemStrings;
        assertEquals("#minecraft:logs", rules[0]);
        assertEquals("minecraft:coal", rules[1]);
        // Every other rule up to index 35 must still be an empty string.
        assertTrue(Arrays.stream(rules, 2, 36).allMatch(String::isEmpty));
    }
}
