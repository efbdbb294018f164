// Stand-in for the game (Minecraft 1.10.2): the blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {

    public static final Block field_150350_a = Block.func_149684_b("air");
    public static final Block field_150399_cn = Block.func_149684_b("stained_glass");
    public static final Block field_180401_cv = Block.func_149684_b("barrier");
}
