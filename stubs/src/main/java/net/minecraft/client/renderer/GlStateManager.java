// Stand-in for the game (Minecraft 1.10.2): the GL state; does nothing, as no GL context exists here.
package net.minecraft.client.renderer;

/**
 * Every method has an empty body, unlike the game's GlStateManager, whose calls change OpenGL
 * state.
 */
public class GlStateManager {


    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179140_f() {
    }

    public static void func_179145_e() {
    }

    public static void func_179091_B() {
    }

    public static void func_179142_g() {
    }

    public static void func_179126_j() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179132_a(boolean flag) {
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }
}
