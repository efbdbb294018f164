// Stand-in for the game (Minecraft 1.10.2): a block that falls, such as sand.
package net.minecraft.block;

public class BlockFalling extends Block {

    public BlockFalling(int color, String name) {
        super(true, true, new int[] {color}, name);
    }
}
