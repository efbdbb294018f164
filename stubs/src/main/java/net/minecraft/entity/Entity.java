// Stand-in for the game (Minecraft 1.10.2): something with a position in a world.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Entity implements ICommandSender {

    private final String name;
    private final World world;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    public Entity(String name, World world) {
        this.name = name;
        this.world = world;
    }

    public void func_70634_a(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
    }

    @Override
    public BlockPos func_180425_c() {
        // The game adds 0.5 to y before flooring, so y 4.6 gives 5 there but 4 here.
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    @Override
    public World func_130014_f_() {
        return world;
    }

    @Override
    public Entity func_174793_f() {
        return this;
    }
}
