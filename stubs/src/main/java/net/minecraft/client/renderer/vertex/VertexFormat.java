// Stand-in for the game (Minecraft 1.10.2): the layout of a vertex.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
