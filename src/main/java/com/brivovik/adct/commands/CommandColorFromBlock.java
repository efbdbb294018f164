/*
 * Does the reverse lookup of a color from a block. The command takes a registered block name and
 * optional metadata and builds the matching block state. If the table whitelists that state, it
 * opens a GUI with the block and its color string. A state outside the whitelist gets a framed
 * chat message naming the block instead, and any error becomes the usage message.
 */
package com.brivovik.adct.commands;

import com.brivovik.adct.core.DynamicColorTable;
import com.brivovik.adct.gui.GuiColorFromBlock;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandColorFromBlock extends CommandBase {

    @Override
    public String func_71517_b() {
        return "colorfromblock";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/colorfromblock <whitelisted block> [metadata]";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // One or two arguments are accepted; with only one, metadata 0 is used.
        if (args.length == 2 || args.length == 1) {
            try {
                // Get the registered block given its name
                Block block = CommandBase.func_147180_g(sender, args[0]);

                // Create a new instance of an altered state of that block from a serializable itemstack
                ItemStack stack = new ItemStack(block, 1, args.length == 2 ? CommandBase.func_175755_a(args[1]) : 0);
                // The state comes from the metadata stored in the stack's damage value, e.g.
                // "/colorfromblock wool 14" builds a stack with damage 14 and asks the block for
                // its state at metadata 14.
                IBlockState state = block.func_176203_a(stack.func_77960_j());

                // If the state is whitelisted, then proceed and open the gui
                if (DynamicColorTable.isWhitelisted(state)) {
                    String color = DynamicColorTable.getColorFromBlock(state);

                    // A null color from the table is forced into the catch below, which reports it
                    // as a usage error.
                    if (stack == null || color == null) {
                        throw new Exception();
                    }

                    Minecraft.func_71410_x().func_147108_a(new GuiColorFromBlock(stack, color));
                } else {
                    // Otherwise inform the player that they can't access the registered block
                    sender.func_145747_a(new TextComponentString("*------------------------*"));
                    // The block is named by the stack's display name in bold, and formatting is
                    // reset after it.
                    sender.func_145747_a(new TextComponentString(String.format("Sorry, but %s has been blacklisted from the register. If you believe this is an error, please ask an admin or change the config file!", TextFormatting.BOLD + stack.func_82833_r() + TextFormatting.RESET)));
                    sender.func_145747_a(new TextComponentString("*------------------------*"));
                }
            } catch (Exception e) {
                throw new WrongUsageException(func_71518_a(sender));
            }
        } else {
            throw new WrongUsageException(func_71518_a(sender));
        }
    }

    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) {
        // Completes only the first argument, matching against the keys of the block registry.
        return args.length == 1 ? func_175762_a(args, Block.field_149771_c.func_148742_b()) : null;
    }

}
