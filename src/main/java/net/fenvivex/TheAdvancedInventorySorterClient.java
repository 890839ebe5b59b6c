/*
 * Holds the client entry point and the sorting logic. On load it reads the config, registers the
 * key and hooks the end of every client tick. While the key is held and a player exists, sort
 * walks the configured rule strings in order. For each rule, findItemSlot picks a source slot and
 * swap moves that stack into place with three pickup clicks on menu slot ids from
 * inventoryToContainerSlot.
 */
package net.fenvivex;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fenvivex.config.ModConfigManager;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class TheAdvancedInventorySorterClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Config and key must both be ready before the tick hook below reads CONFIG.itemStrings
        // and polls SORT_INVENTORY.
        ModConfigManager.load();

        ModKeybinds.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // isDown stays true on every tick the key is held, so sort reruns on each of those
            // ticks.
            if (ModKeybinds.SORT_INVENTORY.isDown() && client.player != null) {
                sort(client, List.of(ModConfigManager.CONFIG.itemStrings));
            }
        });
    }

    /**
     * The rule index is the target inventory slot. Rules run in index order, and each moves the
     * first match, scanning from slot 0 and passing over the slots that earlier rules filled.
     */
    public static void sort(Minecraft client, List<String> rules) {
        Inventory inventory = client.player.getInventory();
        // Settled target slots; findItemSlot skips them so a later rule cannot pull an item back
        // out.
        Set<Integer> placed = new HashSet<>();

        for (int targetSlot = 0; targetSlot < rules.size(); targetSlot++) {
            String rule = rules.get(targetSlot);
            // A blank rule leaves its slot out of placed, so later rules may still take the item
            // sitting there.
            if (rule == null || rule.isBlank()) continue;

            int sourceSlot = findItemSlot(inventory, rule, placed);
            // Marked even without a swap: with a coal rule at 0 and coal already in slot 0, placed
            // becomes {0} and the swap is skipped.
            if (sourceSlot != -1) placed.add(targetSlot);
            if (sourceSlot == -1 || sourceSlot == targetSlot) continue;

            swap(client, sourceSlot, targetSlot);
        }
    }

    /**
     * The first click lifts the source stack, the second drops it in the target and lifts what was
     * there, and the third puts that into the source.
     */
    private static void swap(Minecraft client, int slotA, int slotB) {
        int a = inventoryToContainerSlot(slotA);
        int b = inventoryToContainerSlot(slotB);

        click(client, a);
        click(client, b);
        click(client, a);
    }

    private static int findItemSlot(Inventory inventory, String id, Set<Integer> placed) {
        if (id == null || id.isBlank()) return -1;

        // A leading # marks a tag, so "#minecraft:logs" parses as minecraft:logs and matches by
        // tag; otherwise the string names one item, and an unparseable id gives -1.
        boolean isTag = id.startsWith("#");
        Identifier identifier = Identifier.tryParse(isTag ? id.substring(1) : id);
        if (identifier == null) return -1;

        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.isEmpty() || placed.contains(i)) continue;

            if (isTag) {
                TagKey<Item> tag = TagKey.create(Registries.ITEM, identifier);
                if (stack.is(tag)) return i;
            } else {
                Item item = BuiltInRegistries.ITEM.getValue(identifier);
                if (item != null && stack.is(item)) return i;
            }
        }

        return -1;
    }

    private static void click(Minecraft client, int slotId) {
        // Button 0 with PICKUP is a left click on the open menu.
        client.gameMode.handleContainerInput(
            client.player.containerMenu.containerId,
            slotId,
            0,
            ContainerInput.PICKUP,
            client.player
        );
    }

    /**
     * Converts Inventory indices to inventory menu slot ids. Hotbar 3 becomes 39, 20 stays 20, 38
     * becomes 6, and 40 becomes 45.
     */
    private static int inventoryToContainerSlot(int invSlot) {
        // Hotbar
        if (invSlot >= 0 && invSlot <= 8) {
            return 36 + invSlot;
        }
        // Main inventory
        if (invSlot >= 9 && invSlot <= 35) {
            return invSlot;
        }
        // Armor (feet, legs, chest, head)
        if (invSlot == 36) return 8;
        if (invSlot == 37) return 7;
        if (invSlot == 38) return 6;
        if (invSlot == 39) return 5;
        // Offhand
        if (invSlot == 40) return 45;

        return invSlot; // fallback (shouldn’t happen)
    }
}
