// Stand-in for the game (Minecraft 1.10.2): the client, with its resources and the open screen,
// which is drawn once as a frame of the game when it opens.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    private final SimpleReloadableResourceManager resourceManager = new SimpleReloadableResourceManager();
    private final TextureManager textureManager = new TextureManager(resourceManager);
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderer;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen == null) {
            System.out.println("[screen] closed");
        } else {
            // Opens at a fixed 427x240 size and draws once with the mouse at 0,0; the game uses
            // the scaled window size and draws every frame.
            screen.func_146280_a(this, 427, 240);
            screen.func_73863_a(0, 0, 0);
        }
    }
}
