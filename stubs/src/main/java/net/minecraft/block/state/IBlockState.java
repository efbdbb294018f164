// Stand-in for the game (Minecraft 1.10.2): one state of a block.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public interface IBlockState {

    Block func_177230_c();

    Material func_185904_a();

    boolean func_185914_p();

    boolean func_185917_h();

    boolean func_185913_b();
}
