// Stand-in for the game (Minecraft 1.10.2): makes terrain; its populate step decorates a chunk.
package net.minecraft.world.chunk;

public interface IChunkGenerator {

    /** Makes a new chunk of fresh terrain, apart from the world. */
    Chunk func_185932_a(int x, int z);

    void func_185931_b(int x, int z);
}
