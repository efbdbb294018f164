// Stand-in for the game (Minecraft 1.10.2): draws text by printing it.
package net.minecraft.client.gui;

import net.minecraft.util.text.TextFormatting;

public class FontRenderer {

    public int func_175063_a(String text, float x, float y, int color) {
        System.out.println("[screen] " + TextFormatting.func_110646_a(text));
        return 0;
    }
}
