package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for the player's inventory menu, with the stack carried on the cursor. Menu slots 0-4 are the crafting
 * result and grid, 5-8 head, chest, legs and feet (inventory 39 down to 36), 9-35 the main inventory, 36-44 the
 * hotbar (inventory 0-8) and 45 the offhand (inventory 40).
 */
public class InventoryMenu {
    public final int containerId = 0;
    private final Inventory inventory;
    private ItemStack carried = ItemStack.EMPTY;

    public InventoryMenu(Inventory inventory) {
        this.inventory = inventory;
    }

    /**
     * A left click: an empty cursor takes the slot's stack, a carried stack goes into an empty slot, onto the same
     * item as much as fits, and onto another item it swaps with the cursor.
     */
    public void clicked(int slotId, int button, ContainerInput input) {
        int index = inventoryIndex(slotId);
        ItemStack stack = inventory.getItem(index);
        if (!carried.isEmpty() && !stack.isEmpty() && stack.getItem() == carried.getItem()) {
            int moved = Math.min(carried.getCount(), stack.getMaxStackSize() - stack.getCount());
            stack.grow(moved);
            carried.grow(-moved);
        } else {
            inventory.setItem(index, carried);
            carried = stack;
        }
    }

    /**
     * The menu sends its changed slots to the client; the stand-in has no client to send them to.
     */
    public void broadcastChanges() {
    }

    private static int inventoryIndex(int slotId) {
        if (slotId >= 5 && slotId <= 8) return 44 - slotId;
        if (slotId >= 9 && slotId <= 35) return slotId;
        if (slotId >= 36 && slotId <= 44) return slotId - 36;
        if (slotId == 45) return 40;
        throw new IllegalArgumentException("no inventory slot behind menu slot " + slotId);
    }
}
