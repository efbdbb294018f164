// Stand-in for the game (Minecraft 1.10.2): the texture of each block state.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class BlockModelShapes {

    public TextureAtlasSprite func_178122_a(IBlockState state) {
        return new TextureAtlasSprite(0xFF000000 | state.func_177230_c().getColor(state));
    }
}
