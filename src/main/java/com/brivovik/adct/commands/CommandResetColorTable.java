/*
 * Handles the argument-free resetcolortable command by rebuilding the shared color table and
 * reporting its new size to the sender, and any arguments given are ignored.
 */
package com.brivovik.adct.commands;

import com.brivovik.adct.ADCT;
import com.brivovik.adct.core.DynamicColorTable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Reinitializes the dynamic color table.
 */
public class CommandResetColorTable extends CommandBase {

    public String func_71517_b()
    {
        return "resetcolortable";
    }

    public String func_71518_a(ICommandSender sender){
        return "/resetcolortable";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException{
        sender.func_145747_a(new TextComponentString("*------------------------*"));
        sender.func_145747_a(new TextComponentString("Reinitializing the dynamic color table! This might take a moment..."));
        // Runs synchronously within the command call, so the size reported on the next line
        // reflects the rebuilt table.
        DynamicColorTable.init(ADCT.logger);
        sender.func_145747_a(new TextComponentString("The dynamic color table has been reinitialized with " + TextFormatting.RED + DynamicColorTable.getTable().size() + TextFormatting.RESET + " mappings!"));
        sender.func_145747_a(new TextComponentString("*------------------------*"));
    }
}
