// Stand-in for the game (Minecraft 1.10.2): binding a texture loads it, and says when it is missing.
package net.minecraft.client.renderer.texture;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {

    private final IResourceManager resourceManager;

    public TextureManager(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public void func_110577_a(ResourceLocation location) {
        try {
            ImageIO.read(resourceManager.func_110536_a(location).func_110527_b()).getWidth();
        } catch (Exception e) {
            System.out.println("[texture] Failed to load texture: " + location);
        }
    }
}
