// Stand-in for the game's OpenGL binding: does nothing, as no GL context exists here.
package org.lwjgl.opengl;

public class GL11 {

    public static void glLineWidth(float width) {
    }
}
