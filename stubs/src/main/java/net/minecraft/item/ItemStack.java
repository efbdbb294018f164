// Stand-in for the game (Minecraft 1.10.2): a stack of items of one metadata.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {

    private final Item item;
    private final int meta;
    public int field_77994_a;

    public ItemStack(Item item, int size, int meta) {
        this.item = item;
        this.field_77994_a = size;
        this.meta = meta;
    }

    public ItemStack(Block block, int size, int meta) {
        this(Item.func_150898_a(block), size, meta);
    }

    public ItemStack func_77946_l() {
        return new ItemStack(item, field_77994_a, meta);
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return meta;
    }

    public String func_82833_r() {
        return item.block.getDisplayName(meta);
    }

    @Override
    public String toString() {
        // The game's toString prints the size, "x", the unlocalized name and "@" with the damage;
        // this stub prints the size, " x " and the display name.
        return field_77994_a + " x " + func_82833_r();
    }
}
