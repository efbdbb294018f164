// Stand-in for the game (Minecraft 1.10.2): a player's inventory, which keeps and prints what it gets.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {

    public final List<ItemStack> items = new ArrayList<>();

    public boolean func_70441_a(ItemStack stack) {
        items.add(stack);
        System.out.println("[inventory] + " + stack);
        return true;
    }
}
