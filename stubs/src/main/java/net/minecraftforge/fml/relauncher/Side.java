// Stand-in for the game (Forge): the side a class belongs to.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT
}
