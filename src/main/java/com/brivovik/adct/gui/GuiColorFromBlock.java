package com.brivovik.adct.gui;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * A simple GUI that shows the user which color most closely matches the
 * selected block.
 */
@SideOnly(Side.CLIENT)
public class GuiColorFromBlock extends GuiScreen {

	// The block (as an ItemStack) that the user selected
	private final ItemStack itemstack;

	// The color that most closely matches the selected block
	private final String displayColor;

	/**
	 * Constructor of this GUI.
	 * 
	 * @param itemstack
	 *            The block selected by the user.
	 * @param displayColor
	 *            The color that most closely matches the block.
	 */
	public GuiColorFromBlock(ItemStack itemstack, String displayColor) {
		// Stored without a null check; the draw method reads the stack's name every frame, so a
		// null stack fails on the first draw.
		this.itemstack = itemstack;
		this.displayColor = displayColor;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void func_73866_w_() {
		// Id 0 must match the check in the button handler. Its top at height/2 + 58 sits below the
		// last text line at height/2 + 45.
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 50, this.field_146295_m / 2 + 58, 100, 20,
				"Done"));
	}

	/**
	 * Called by the controls from the buttonList when activated. (Mouse
	 * pressed for buttons)
	 */
	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		if (button.field_146127_k == 0) {
			this.field_146297_k.func_147108_a(null);
		}
	}

	/**
	 * Returns true if this GUI should pause the game when it is displayed in
	 * single-player
	 */
	@Override
	public boolean func_73868_f() {
		return false;
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Set the position of the GUI background to the center of the screen.
		int left = (this.field_146294_l - 248) / 2;
		// The 248x166 size matches the texture region drawn below, so the image is centred.
		int top = (this.field_146295_m - 166) / 2;

		// Get the left and top of the rectangle showing the color
		int colorLeft = (this.field_146294_l - 96) / 2;
		// The colour box spans colorTop - 25 to colorTop + 61, so its bottom is height/2 + 18 for
		// even heights and the text from height/2 + 24 clears it. displayColor must be a string
		// Color.decode accepts, such as "#1E1E1E". Otherwise every frame throws
		// NumberFormatException, or NullPointerException for null.
		int colorTop = (this.field_146295_m - 86) / 2;

		// Draws the background
		this.func_146276_q_();

		// Draw the comparison image centered on the screen
		this.field_146297_k.func_110434_K()
				.func_110577_a(new ResourceLocation("adct", "textures/gui/comparison.png"));
		this.func_73729_b(left, top, 0, 0, 248, 166);

		// Draw a rectangle with black border that displays the best matched
		// color
		drawRectWithOutline(colorLeft, colorTop - 25, colorLeft + 96, colorTop + 61, Color.decode(displayColor), 3,
				Color.BLACK);

		GlStateManager.func_179094_E();

		// Draw the text explaining the result
		func_73732_a(this.field_146289_q, "The color that most closely matches",
				field_146294_l / 2, field_146295_m / 2 + 24, Color.WHITE.getRGB());
		func_73732_a(this.field_146289_q, TextFormatting.BOLD + itemstack.func_82833_r() + TextFormatting.RESET + " is",
				field_146294_l / 2, field_146295_m / 2 + 34, Color.WHITE.getRGB());
		// The same string that was decoded for the box is shown as text, so the label and the
		// swatch always agree.
		func_73732_a(this.field_146289_q, displayColor,
				field_146294_l / 2, field_146295_m / 2 + 45, Color.WHITE.getRGB());
		
		GlStateManager.func_179121_F();

		// Draw anything that needs to appear on top of everything else.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	/**
	 * Draws a rectangle with outline for comparison
	 */
	public static void drawRectWithOutline(int left, int top, int right, int bottom, Color background,
			int thickness, Color outline) {
		int swap;

		// These swaps leave left >= right and top >= bottom, so the fill and the outline cover the
		// same box whichever order the caller gives.
		if (left < right) {
			swap = left;
			left = right;
			right = swap;
		}

		if (top < bottom) {
			swap = top;
			top = bottom;
			bottom = swap;
		}

		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexBuffer = tessellator.func_178180_c();

		// Components go from 0–255 to 0.0–1.0. A colour from Color.decode has alpha 255, so alpha is
		// 1.0 and the swatch is opaque.
		float red = background.getRed() / 255f;
		float green = background.getGreen() / 255f;
		float blue = background.getBlue() / 255f;
		float alpha = background.getAlpha() / 255f;

		float outlineRed = outline.getRed() / 255f;
		float outlineGreen = outline.getGreen() / 255f;
		float outlineBlue = outline.getBlue() / 255f;
		float outlineAlpha = outline.getAlpha() / 255f;

		GlStateManager.func_179147_l();
		GlStateManager.func_179090_x();
		GlStateManager.func_179120_a(770, 771, 1, 0);
		GlStateManager.func_179131_c(red, green, blue, alpha);
		vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
		vertexBuffer.func_181662_b(left, bottom, 0.0D).func_181675_d();
		vertexBuffer.func_181662_b(right, bottom, 0.0D).func_181675_d();
		vertexBuffer.func_181662_b(right, top, 0.0D).func_181675_d();
		vertexBuffer.func_181662_b(left, top, 0.0D).func_181675_d();
		tessellator.func_78381_a();

		GlStateManager.func_179131_c(outlineRed, outlineGreen, outlineBlue, outlineAlpha);
		vertexBuffer.func_181668_a(2, DefaultVertexFormats.field_181705_e);
		// The fill pass is drawn first, so this outline of width thickness lands on top of it.
		GL11.glLineWidth(thickness);
		vertexBuffer.func_181662_b(left, bottom, 0.0D).func_181675_d();
		vertexBuffer.func_181662_b(right, bottom, 0.0D).func_181675_d();
		vertexBuffer.func_181662_b(right, top, 0.0D).func_181675_d();
		vertexBuffer.func_181662_b(left, top, 0.0D).func_181675_d();
		tessellator.func_78381_a();

		GlStateManager.func_179098_w();
		GlStateManager.func_179084_k();
		
	}

}
