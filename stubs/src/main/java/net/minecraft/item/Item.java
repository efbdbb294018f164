// Stand-in for the game (Minecraft 1.10.2): the item of a block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {

    private static final Map<Block, Item> ITEMS = new HashMap<>();

    public final Block block;

    private Item(Block block) {
        this.block = block;
    }

    public static synchronized Item func_150898_a(Block block) {
        return block == null ? null : ITEMS.computeIfAbsent(block, Item::new);
    }
}
