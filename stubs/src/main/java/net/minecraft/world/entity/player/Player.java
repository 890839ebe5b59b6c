package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.InventoryMenu;

/**
 * Stand-in for the game's player: an inventory, and the inventory menu as its open menu.
 */
public class Player {
    private final Inventory inventory = new Inventory();
    public InventoryMenu containerMenu = new InventoryMenu(inventory);

    public Inventory getInventory() {
        return inventory;
    }
}
