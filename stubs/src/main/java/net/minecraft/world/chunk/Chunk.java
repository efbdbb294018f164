// Stand-in for the game (Minecraft 1.10.2): a 16x16 column of a world, populated once unless reset.
// Its terrain is a flat floor of dirt below y = 4, air above.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class Chunk {

    public final int field_76635_g;
    public final int field_76647_h;
    private boolean terrainPopulated = true;

    public Chunk(int x, int z) {
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    public IBlockState func_177435_g(BlockPos pos) {
        return Block.func_149684_b(pos.func_177956_o() < 4 ? "dirt" : "air").func_176223_P();
    }

    public void func_177446_d(boolean populated) {
        terrainPopulated = populated;
    }

    /** Marks the chunk modified: nothing is saved here. */
    public void func_177427_f(boolean modified) {
    }

    /** Marks the light as computed: no light is computed here. */
    public void func_177421_e(boolean lightPopulated) {
    }

    public void func_186030_a(IChunkProvider provider, IChunkGenerator generator) {
        if (!terrainPopulated) {
            generator.func_185931_b(field_76635_g, field_76647_h);
            terrainPopulated = true;
        }
    }
}
