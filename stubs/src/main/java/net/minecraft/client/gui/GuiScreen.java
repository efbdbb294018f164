// Stand-in for the game (Minecraft 1.10.2): a screen of buttons and text.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

public class GuiScreen extends Gui {

    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;
    protected RenderItem field_146296_j;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146296_j = new RenderItem();
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /** A click reaches the button under it. */
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Any mouse button clicks here; the game's screen reacts only to the left button, 0, and
        // plays the button sound.
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                func_146284_a(button);
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public boolean func_73868_f() {
        return true;
    }

    /** Draws the dark background: nothing is drawn here. */
    public void func_146276_q_() {
    }
}
