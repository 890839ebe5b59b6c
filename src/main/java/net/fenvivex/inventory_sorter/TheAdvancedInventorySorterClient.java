/*
 * Sorts the player's inventory on the client while the sort key is held, applying the configured
 * rules slot by slot on every tick that the key is down. sort walks the rules in order and asks
 * findItemSlot for the first unclaimed slot whose stack matches each rule. swap then moves that
 * stack into place with three simulated left clicks sent through click. inventoryToContainerSlot
 * turns inventory indices into menu slot ids for those clicks. The placed set is the only state
 * shared across one pass.
 */
package net.fenvivex.inventory_sorter;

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

        ModConfigManager.load();
        ModKeybinds.register();

        // Runs after every client tick, so holding the key repeats the whole sort on each tick
        // rather than once per press.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            if (ModKeybinds.SORT_INVENTORY.isDown()) {
                if (client.player != null) {
                    sort(client, List.of(ModConfigManager.CONFIG.itemStrings));
                }
            }
        });
    }

    /**
     * Rule index is the target inventory slot, applied in order from 0. Empty, blank, unparseable
     * or unmatched rules leave that slot untouched. A rule passes over the slots that earlier rules
     * filled. Requires a non-null player.
     */
    public static void sort(Minecraft client, List<String> rules) {

        Inventory inventory = client.player.getInventory();
        // Holds the target slots claimed by earlier rules; findItemSlot skips them so a later rule
        // cannot pull an item back out.
        Set<Integer> placed = new HashSet<>();

        for (int targetSlot = 0; targetSlot < rules.size(); targetSlot++) {

            String rule = rules.get(targetSlot);

            if (rule == null || rule.isBlank())
                continue;

            // If rule 0 is minecraft:coal and the only coal is in slot 20, this returns 20, slot 0
            // is claimed, and slots 0 and 20 swap.
            int sourceSlot = findItemSlot(inventory, rule, placed);

            if (sourceSlot == -1)
                continue;

            // The slot is claimed even when the item already sits there, so no later rule can take
            // it.
            placed.add(targetSlot);

            if (sourceSlot != targetSlot) {
                swap(client, sourceSlot, targetSlot);
            }
        }
    }

    private static void swap(
            Minecraft client,
            int slotA,
            int slotB
    ) {

        int a = inventoryToContainerSlot(slotA);
        int b = inventoryToContainerSlot(slotB);

        // Picks up stack A, drops it on B while picking up B's old stack onto the cursor, then
        // drops that stack on A; if B was empty, the cursor is empty and the third click changes
        // nothing.
        click(client, a);
        click(client, b);
        click(client, a);
    }

    /**
     * Finds inventory slot index matching item or tag.
     */
    private static int findItemSlot(
            Inventory inventory,
            String id,
            Set<Integer> placed
    ) {

        if (id == null || id.isBlank())
            return -1;

        // A leading # marks a tag and is stripped before parsing; tryParse returns null for text
        // that is not a valid identifier.
        boolean isTag = id.startsWith("#");

        var identifier = Identifier.tryParse(
                isTag ? id.substring(1) : id
        );

        if (identifier == null)
            return -1;

        // Slots are scanned in ascending index order, so the lowest-numbered matching unclaimed
        // slot wins.
        for (int i = 0; i < inventory.getContainerSize(); i++) {

            ItemStack stack =
                    inventory.getItem(i);

            if (stack.isEmpty() || placed.contains(i))
                continue;

            if (isTag) {

                TagKey<Item> tag =
                        TagKey.create(
                                Registries.ITEM,
                                identifier
                        );

                if (tag != null && stack.is(tag))
                    return i;

            } else {

                Item item =
                        BuiltInRegistries.ITEM.getValue(identifier);

                if (item != null && stack.is(item))
                    return i;
            }
        }

        return -1;
    }

    private static void click(
            Minecraft client,
            int slotId
    ) {

        // Button 0 with PICKUP is a plain left click on whichever menu the player currently has
        // open.
        client.gameMode.handleContainerInput(
                client.player.containerMenu.containerId,
                slotId,
                0,
                ContainerInput.PICKUP,
                client.player
        );
    }

    /**
     * Converts Inventory → Container slot index
     */
    private static int inventoryToContainerSlot(
            int invSlot
    ) {

        // Follows the player inventory menu layout: hotbar slots 0 to 8 become 36 to 44, so slot 3
        // maps to 39, and main slots 9 to 35 keep their numbers.
        if (invSlot >= 0 && invSlot <= 8)
            return 36 + invSlot;

        if (invSlot >= 9 && invSlot <= 35)
            return invSlot;

        // Armor slots 36 to 39 map in reverse to menu slots 8 to 5, offhand slot 40 maps to 45,
        // and any other index passes through unchanged.
        if (invSlot == 36) return 8;
        if (invSlot == 37) return 7;
        if (invSlot == 38) return 6;
        if (invSlot == 39) return 5;

        if (invSlot == 40)
            return 45;

        return invSlot;
    }
}
