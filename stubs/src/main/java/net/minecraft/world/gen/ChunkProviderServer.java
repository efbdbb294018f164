// Stand-in for the game (Minecraft 1.10.2): the server's chunks, and a generator whose populate
// step records and prints the chunk that it decorated.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderServer implements IChunkProvider {

    public final List<String> populated = new ArrayList<>();
    public final IChunkGenerator field_186029_c = new IChunkGenerator() {
        @Override
        public Chunk func_185932_a(int x, int z) {
            return new Chunk(x, z);
        }

        @Override
        public void func_185931_b(int x, int z) {
            populated.add(x + " " + z);
            System.out.println("[world] populated chunk " + x + " " + z);
        }
    };
    private final Map<String, Chunk> chunks = new HashMap<>();

    @Override
    public Chunk func_186025_d(int x, int z) {
        return chunks.computeIfAbsent(x + " " + z, key -> new Chunk(x, z));
    }
}
