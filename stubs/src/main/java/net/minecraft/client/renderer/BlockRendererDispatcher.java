// Stand-in for the game (Minecraft 1.10.2): the block renderer, of which only the models are used.
package net.minecraft.client.renderer;

public class BlockRendererDispatcher {

    private final BlockModelShapes shapes = new BlockModelShapes();

    public BlockModelShapes func_175023_a() {
        return shapes;
    }
}
