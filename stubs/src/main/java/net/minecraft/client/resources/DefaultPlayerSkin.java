// Stand-in for the game (Minecraft 1.10.2): the default skin.
package net.minecraft.client.resources;

import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin {

    public static ResourceLocation func_177335_a() {
        return new ResourceLocation("textures/entity/steve.png");
    }
}
