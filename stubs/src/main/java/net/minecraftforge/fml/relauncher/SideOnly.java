// Stand-in for the game (Forge): marks a class that only the given side loads.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
    Side value();
}
