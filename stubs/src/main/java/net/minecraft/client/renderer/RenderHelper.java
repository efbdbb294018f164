// Stand-in for the game (Minecraft 1.10.2): item lighting; does nothing, as no GL context exists here.
package net.minecraft.client.renderer;

public class RenderHelper {

    public static void func_74520_c() {
    }
}
