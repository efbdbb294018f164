// Stand-in for the game (Minecraft 1.10.2): a world 256 blocks high that keeps the blocks set in
// it; elsewhere its chunks' terrain.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderServer;

public class World {

    public boolean field_72995_K;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final ChunkProviderServer chunkProvider = new ChunkProviderServer();

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : chunkProvider.func_186025_d(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4).func_177435_g(pos);
    }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // Stores any position and ignores the flags, with no bounds check or block updates, while
        // the game's returns false for a position outside the world.
        blocks.put(pos, state);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public int func_72940_L() {
        return 256;
    }

    public IChunkProvider func_72863_F() {
        return chunkProvider;
    }
}
