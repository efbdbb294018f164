// Stand-in for the game (Minecraft 1.10.2): gives the chunks of a world.
package net.minecraft.world.chunk;

public interface IChunkProvider {

    Chunk func_186025_d(int x, int z);
}
