// Stand-in for the game (Minecraft 1.10.2): collects vertices; does nothing, as no GL context exists here.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class VertexBuffer {

    public void func_181668_a(int mode, VertexFormat format) {
    }

    public VertexBuffer func_181662_b(double x, double y, double z) {
        return this;
    }

    public void func_181675_d() {
    }
}
