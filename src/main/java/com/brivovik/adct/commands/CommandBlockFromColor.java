/*
 * Handles a one-argument command that takes a hex color and asks DynamicColorTable for the closest
 * matching block together with a hex string. It puts a single copy of that block into the sender's
 * inventory and opens a GUI showing the block and the color as typed. Any failure on that path is
 * turned into the usage message.
 */
package com.brivovik.adct.commands;

import com.mojang.realmsclient.util.Pair;
import com.brivovik.adct.core.DynamicColorTable;
import com.brivovik.adct.gui.GuiBlockFromColor;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class CommandBlockFromColor extends CommandBase {

    @Override
    public String func_71517_b() {
        return "blockfromcolor";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/blockfromcolor <valid hex color>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length != 1) {
            throw new WrongUsageException(func_71518_a(sender));
        } else {

            // Attempt to get the closest block from color
            try {
                // Get a pair of a block and color in hex format
                Pair<ItemStack, String> pair = DynamicColorTable.getBlockFromColor(args[0]);

                // Clone the pair block
                ItemStack stack = pair.first().func_77946_l();

                // Get the player
                EntityPlayerMP player = func_184888_a(server, sender, sender.func_70005_c_());

                // Add a single block to the player's inventory
                stack.field_77994_a = 1;
                // Size 1 is set on the copy made just above, so the stack held in the pair
                // returned by the table keeps its own size.
                player.field_71071_by.func_70441_a(stack);

                // Open a gui
                Minecraft.func_71410_x().func_147108_a(new GuiBlockFromColor(pair.first(), args[0]));
            } catch (Exception e) {
                // Bad hex input, a sender that is not a player and any error inside the table all
                // end here, so the sender sees only the usage text.
                throw new WrongUsageException(func_71518_a(sender));
            }

        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) {
        List<String> list = new ArrayList<>();
        list.add("#");
        // Only the first argument is completed, and only with "#", the prefix of a hex color.
        return args.length == 1 ? list : null;
    }
}
