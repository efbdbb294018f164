// Stand-in for the game (Minecraft 1.10.2): runs and completes typed commands.
package net.minecraft.command;

import java.util.List;

import net.minecraft.util.math.BlockPos;

public interface ICommandManager {

    int func_71556_a(ICommandSender sender, String command);

    List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos);
}
