/*
 * Rearranges a server player's inventory so that each slot receives a stack matching the entry at
 * the same position in a list of item ids or '#'-prefixed item tags. For each target slot in turn,
 * findItemSlot scans the whole inventory for the first matching non-empty stack, and swap moves it
 * into place. The shared placed set stops later ids from pulling away stacks that earlier ids
 * already positioned.
 */
package net.fenvivex;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class InventorySorterServer {

    public static void sort(ServerPlayer player, List<String> sortIds) {
        Inventory inventory = player.getInventory();

        // Only as many slots as both the list and the inventory cover are arranged; extra ids are
        // ignored.
        int slotCount = Math.min(sortIds.size(), inventory.getContainerSize());
        Set<Integer> placed = new HashSet<>();
        for (int targetSlot = 0; targetSlot < slotCount; targetSlot++) {
            String id = sortIds.get(targetSlot);
            // A blank id leaves its slot unclaimed, so a later id can still move that slot's stack
            // elsewhere.
            if (id == null || id.isBlank()) continue;

            int sourceSlot = findItemSlot(inventory, id, placed);
            // The target is marked whenever a match exists, so later searches skip it; with stone
            // only in slots 4 and 7 and ids [stone, stone], slot 4's stack goes to 0, then slot
            // 7's to 1.
            if (sourceSlot != -1) placed.add(targetSlot);
            if (sourceSlot != -1 && sourceSlot != targetSlot) {
                swap(inventory, sourceSlot, targetSlot);
            }
        }

        // The swaps wrote straight into the inventory, so the open menu sends the changed slots to
        // the client.
        player.containerMenu.broadcastChanges();
    }

    private static void swap(Inventory inventory, int indexA, int indexB) {
        ItemStack temp = inventory.getItem(indexA);
        inventory.setItem(indexA, inventory.getItem(indexB));
        inventory.setItem(indexB, temp);
    }

    /**
     * Returns the first non-empty slot whose stack matches, passing over the slots that earlier ids
     * filled, or -1 when nothing matches or the id cannot be parsed.
     */
    private static int findItemSlot(Inventory inventory, String searchId, Set<Integer> placed) {
        if (searchId == null || searchId.isBlank()) return -1;
        
        boolean isTag = searchId.startsWith("#");
        // A leading '#' switches matching from one registered item to membership in an item tag.
        String cleanId = isTag ? searchId.substring(1) : searchId;
        
        Identifier itemIdentifier = Identifier.tryParse(cleanId);
        if (itemIdentifier == null) return -1;

        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.isEmpty() || placed.contains(i)) continue;

            if (isTag) {
                TagKey<Item> tag = TagKey.create(Registries.ITEM, itemIdentifier);
                if (stack.is(tag)) return i;
            } else {
                Item item = BuiltInRegistries.ITEM.getValue(itemIdentifier);
                if (item != null && stack.is(item)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
