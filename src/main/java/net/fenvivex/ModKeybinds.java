/*
 * Registers the single sort key mapping, bound to U by default, under a category whose namespace
 * and path are both the mod id. Call register before anything reads SORT_INVENTORY, which stays
 * null until then.
 */
package net.fenvivex;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

public class ModKeybinds {
    public static KeyMapping SORT_INVENTORY;

    public static void register() {
        // Create keybinding with a unique ID and category
        SORT_INVENTORY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                "key.the-advanced-inventory-sorter.sort", // translation key
                GLFW.GLFW_KEY_U,                   // default key
                KeyMapping.Category.register(
                    Identifier.fromNamespaceAndPath(TheAdvancedInventorySorter.MOD_ID, TheAdvancedInventorySorter.MOD_ID) // registers new category
                )
            )
        );
    }
}
