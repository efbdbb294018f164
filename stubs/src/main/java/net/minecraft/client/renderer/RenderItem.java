// Stand-in for the game (Minecraft 1.10.2): draws items; does nothing, as no GL context exists here.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem {

    public void func_180450_b(ItemStack stack, int x, int y) {
    }
}
