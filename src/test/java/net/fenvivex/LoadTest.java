/*
 * Starts the stub client with standard error captured, then checks that the mod's entrypoints ran
 * and registered its sort key mapping on U.
 */
package net.fenvivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class LoadTest {

    @Test
    void loadingTheModRunsItsEntrypointsAndRegistersTheSortKeyOnU(@TempDir Path gameDir) throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Autoflush sends each println straight into the buffer, and the finally block restores
        // the real stream even if start throws.
        System.setErr(new PrintStream(log, true));
        try {
            Main.start(gameDir);
        } finally {
            System.setErr(err);
        }

        assertTrue(log.toString().contains("Inventory Sorter Loaded!"));
        assertSame(ModKeybinds.SORT_INVENTORY, KeyMapping.ALL.get(0));
        assertEquals("key.the-advanced-inventory-sorter.sort", ModKeybinds.SORT_INVENTORY.getName());
        // GLFW's letter key codes equal the uppercase ASCII letters, which is how the stub's press
        // U finds this mapping.
        assertEquals(GLFW.GLFW_KEY_U, ModKeybinds.SORT_INVENTORY.getKeyCode());
    }
}
