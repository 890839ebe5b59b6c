package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

/**
 * Stand-in for the game's player on the server side.
 */
public class ServerPlayer extends Player {
}
