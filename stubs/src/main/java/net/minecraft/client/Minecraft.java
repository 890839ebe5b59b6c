package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;

/**
 * Stand-in for the game's client: the player, null while no world is joined, and its game mode.
 */
public class Minecraft {
    public Player player;
    public MultiPlayerGameMode gameMode;
}
