// Stand-in for the game (Minecraft 1.10.2): the vertex layouts that the mod names.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {

    public static final VertexFormat field_181705_e = new VertexFormat();
}
