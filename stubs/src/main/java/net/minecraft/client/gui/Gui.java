// Stand-in for the game (Minecraft 1.10.2): the drawing helpers of screens.
package net.minecraft.client.gui;

public class Gui {

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x, y, color);
    }

    /** Draws part of the bound texture: nothing is drawn here. */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
