// Stand-in for the game (Minecraft 1.10.2): a living creature that is not a player.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends Entity {

    public EntityLiving(String name, World world) {
        super(name, world);
    }

    public void func_70634_a(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }
}
