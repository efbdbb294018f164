// Stand-in for the game (Minecraft 1.10.2): the server's world.
package net.minecraft.world;

public class WorldServer extends World {
}
