// Stand-in for the game (Minecraft 1.10.2): a living creature, a mob or a player.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

    public EntityLivingBase(String name, World world) {
        super(name, world);
    }
}
