// Stand-in for the game (Minecraft 1.10.2): a block texture, 16x16 pixels of one colour.
package net.minecraft.client.renderer.texture;

import java.util.Arrays;

public class TextureAtlasSprite {

    private final int[] pixels = new int[16 * 16];

    public TextureAtlasSprite(int argb) {
        Arrays.fill(pixels, argb);
    }

    public int[][] func_147965_a(int frame) {
        return new int[][] {pixels};
    }

    public int func_94211_a() {
        return 16;
    }

    public int func_94216_b() {
        return 16;
    }
}
