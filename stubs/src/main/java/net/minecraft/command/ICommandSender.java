// Stand-in for the game (Minecraft 1.10.2): who runs a command.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {

    String func_70005_c_();

    void func_145747_a(ITextComponent component);

    BlockPos func_180425_c();

    World func_130014_f_();

    Entity func_174793_f();
}
