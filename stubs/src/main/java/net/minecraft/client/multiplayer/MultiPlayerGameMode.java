package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerInput;

/**
 * Stand-in for the client's game mode: a click on a slot of the player's open menu.
 */
public class MultiPlayerGameMode {

    public void handleContainerInput(int containerId, int slotId, int button, ContainerInput input, Player player) {
        if (containerId == player.containerMenu.containerId) {
            player.containerMenu.clicked(slotId, button, input);
        }
    }
}
