/*
 * Registers one client key mapping, bound to U by default, and keeps it in a static field that the
 * client tick handler polls, so register must run before that field is read.
 */
package net.fenvivex.inventory_sorter;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

public class ModKeybinds {

    public static KeyMapping SORT_INVENTORY;

    public static void register() {

        // The key's category identifier uses the mod ID as both its namespace and its path.
        SORT_INVENTORY = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.the-advanced-inventory-sorter.sort",
                        GLFW.GLFW_KEY_U,
                        KeyMapping.Category.register(Identifier.fromNamespaceAndPath(TheAdvancedInventorySorter.MOD_ID, TheAdvancedInventorySorter.MOD_ID))
                )
        );
    }
}
