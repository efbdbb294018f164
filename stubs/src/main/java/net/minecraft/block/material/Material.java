// Stand-in for the game (Minecraft 1.10.2): what a block is made of.
package net.minecraft.block.material;

public class Material {

    private final boolean solid;

    public Material(boolean solid) {
        this.solid = solid;
    }

    public boolean func_76220_a() {
        return solid;
    }
}
