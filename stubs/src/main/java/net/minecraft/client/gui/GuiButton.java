// Stand-in for the game (Minecraft 1.10.2): a button on a screen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

    public int field_146127_k;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    public String field_146126_j;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_146126_j = text;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        func_73732_a(mc.field_71466_p, "[" + field_146126_j + "] at " + x + "," + y + " to " + (x + width) + "," + (y + height), x + width / 2, y, 0xFFFFFF);
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // The game's button must also be enabled and visible to take a click; here any point
        // inside the bounds counts.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
