// Stand-in for the game (Minecraft 1.10.2): a block with one state per variant (metadata), each
// with its colour and display name. The registry is filled when this class loads.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Block {

    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();

    private static final String[] DYES = {"White", "Orange", "Magenta", "Light Blue", "Yellow", "Lime", "Pink", "Gray",
            "Light Gray", "Cyan", "Purple", "Blue", "Brown", "Green", "Red", "Black"};
    private static final int[] DYE_COLORS = {0xE9ECEC, 0xF07613, 0xBD44B3, 0x3AAFD9, 0xF8C627, 0x70B919, 0xED8DAC, 0x3E4447,
            0x8E8E86, 0x158991, 0x792AAC, 0x35399D, 0x724728, 0x546D1B, 0xA12722, 0x141519};

    static {
        // Registering here fills the registry as soon as the class loads, whereas the game
        // registers its blocks during its bootstrap.
        register("air", new Block(false, false, new int[] {0}, "tile.air.name"));
        register("stone", new Block(true, true, new int[] {0x7D7D7D}, "Stone"));
        register("dirt", new Block(true, true, new int[] {0x866043}, "Dirt"));
        register("grass", new Block(true, true, new int[] {0x6E9A44}, "Grass Block"));
        register("sand", new BlockFalling(0xDBD3A0, "Sand"));
        register("glass", new Block(true, false, new int[] {0xDAF0F4}, "Glass"));
        register("wool", new Block(true, true, DYE_COLORS, dyed(" Wool")));
        register("stained_glass", new Block(true, false, DYE_COLORS, dyed(" Stained Glass")));
        register("bedrock", new Block(true, true, new int[] {0x555555}, "Bedrock"));
        register("barrier", new Block(true, false, new int[] {0xE42323}, "Barrier"));
    }

    private final Material material;
    private final boolean opaque;
    private final int[] colors;
    private final String[] names;
    private final IBlockState[] states;

    protected Block(boolean solid, boolean opaque, int[] colors, String... names) {
        this.material = new Material(solid);
        this.opaque = opaque;
        this.colors = colors;
        this.names = names;
        this.states = new IBlockState[colors.length];
        for (int meta = 0; meta < states.length; meta++) {
            states[meta] = new State(meta);
        }
    }

    private static void register(String name, Block block) {
        field_149771_c.register(new ResourceLocation(name), block);
    }

    private static String[] dyed(String suffix) {
        String[] names = new String[DYES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = DYES[i] + suffix;
        }
        return names;
    }

    public static Block func_149684_b(String name) {
        return field_149771_c.func_82594_a(new ResourceLocation(name));
    }

    public static Block func_149634_a(Item item) {
        return item.block;
    }

    public IBlockState func_176223_P() {
        return states[0];
    }

    /** The state of a metadata; an unknown metadata gives the default state. */
    public IBlockState func_176203_a(int meta) {
        return meta >= 0 && meta < states.length ? states[meta] : states[0];
    }

    public int func_176201_c(IBlockState state) {
        return ((State) state).meta;
    }

    /**
     * This returns the state's metadata for every block, whereas the game's Block returns 0 unless
     * a subclass overrides it.
     */
    public int func_180651_a(IBlockState state) {
        return func_176201_c(state);
    }

    /** The colour (RGB) of a state's texture. */
    public int getColor(IBlockState state) {
        return colors[func_176201_c(state)];
    }

    public String getDisplayName(int meta) {
        return names[meta >= 0 && meta < names.length ? meta : 0];
    }

    private class State implements IBlockState {

        private final int meta;

        State(int meta) {
            this.meta = meta;
        }

        @Override
        public Block func_177230_c() {
            return Block.this;
        }

        @Override
        public Material func_185904_a() {
            return material;
        }

        @Override
        public boolean func_185914_p() {
            return opaque;
        }

        @Override
        public boolean func_185917_h() {
            return material.func_76220_a();
        }

        @Override
        public boolean func_185913_b() {
            return opaque;
        }

        @Override
        public String toString() {
            return field_149771_c.func_177774_c(Block.this) + "[" + meta + "]";
        }
    }
}
