/*
 * Regenerates the chunk that contains a given x/z position through a two-step confirmation. The
 * first call, with two arguments, prints a warning and a clickable link that re-runs the command
 * with an override word and the current tick count. The second call checks that this count is
 * recent, rebuilds every block of the chunk from a freshly generated copy and then repopulates it.
 */
package com.brivovik.adct.commands;

import com.brivovik.adct.core.ADCTUtils;
import com.brivovik.adct.listeners.ADCTTickHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderServer;

import org.apache.commons.lang3.math.NumberUtils;

public class CommandResetChunk extends CommandBase {

    public String func_71517_b()
    {
        return "resetchunk";
    }

    public String func_71518_a(ICommandSender sender){
        return "/resetchunk <x> <z>";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException{
        World world = sender.func_130014_f_();
        if(args != null){
            if(args.length == 2){
                sender.func_145747_a(new TextComponentString("*------------------------*"));
                sender.func_145747_a(new TextComponentString("This will regen " + TextFormatting.RED + TextFormatting.BOLD + "ALL" + TextFormatting.RESET +" blocks, removing existing structures."));
                sender.func_145747_a(new TextComponentString("The terrain will be repopulated (trees, ores, etc), but not necessarily as they were on world gen."));
                sender.func_145747_a(new TextComponentString(""));
                // The link's run_command value carries the original coordinates plus the elapsed
                // tick count at this moment, and that count is the token checked on the second
                // call.
                String command = "/tellraw " + sender.func_70005_c_() + " [\"\",{\"text\":\"To continue, click \"},{\"text\":\"here\",\"color\":\"aqua\",\"underlined\":true,\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/resetchunk " + args[0] + " " + args[1] + " override " + ADCTTickHandler.getElapsedClientTicks() + "\"}}]";
                // Runs the tellraw through the server's command manager as this sender, so the
                // clickable message is addressed to the sender's own name.
                server.func_71187_D().func_71556_a(sender, command);
                sender.func_145747_a(new TextComponentString("*------------------------*"));
            }else if(args.length == 4 && args[2].toLowerCase().equals("override") && NumberUtils.isNumber(args[3])){
                // The override confirmation expires after approx. 1 minute
                if(ADCTTickHandler.getElapsedClientTicks()-Integer.parseInt(args[3]) <= (60*20)){
                    // Coordinates may be relative to the sender's position and are rounded to
                    // whole blocks before the chunk is worked out. The timeout above allows 60*20
                    // = 1200 ticks, one minute at 20 ticks per second: a token of 5000 still works
                    // at 6100 (1100 elapsed) but not at 6300 (1300 elapsed).
                    int locX = (int)Math.round(ADCTUtils.parseDouble(args[0], sender.func_180425_c().func_177958_n()));
                    int locZ = (int)Math.round(ADCTUtils.parseDouble(args[1], sender.func_180425_c().func_177952_p()));

                    // Regenerate the chunk's terrain, then repopulate it
                    WorldServer worldServer = (WorldServer) world;
                    ChunkProviderServer chunkProvider = (ChunkProviderServer)worldServer.func_72863_F();
                    // Shifting right by 4 gives the chunk coordinate, so locX -17 gives chunk -2,
                    // and shifting back left by 4 below gives that chunk's first block, -32.
                    Chunk regenChunk = chunkProvider.func_186025_d(locX >> 4, locZ >> 4);

                    // Block copying and population happen only on the server side of the world.
                    if(!sender.func_130014_f_().field_72995_K){
                        Chunk freshChunk = chunkProvider.field_186029_c.func_185932_a(locX >> 4, locZ >> 4);
                        // Visits every position in the 16 by 16 column from y 0 up to one below
                        // the world height and copies the generated state into the world, where
                        // flag 2 sends each change to clients.
                        for(BlockPos pos : BlockPos.func_177980_a(new BlockPos(locX >> 4 << 4, 0, locZ >> 4 << 4), new BlockPos((locX >> 4 << 4) + 15, world.func_72940_L() - 1, (locZ >> 4 << 4) + 15))){
                            world.func_180501_a(pos, freshChunk.func_177435_g(pos), 2);
                        }
	                    // These flag changes come before the population call, which is passed both
	                    // the provider and its generator.
	                    regenChunk.func_177446_d(false);
	                    regenChunk.func_177427_f(true);
	                    regenChunk.func_177421_e(false);
                        regenChunk.func_186030_a(chunkProvider, chunkProvider.field_186029_c);
                    }
                }else{
                    sender.func_145747_a(new TextComponentString("*------------------------*"));
                    sender.func_145747_a(new TextComponentString("Sorry, but the requested chunk reset has timed out. Please re-execute the command."));
                    sender.func_145747_a(new TextComponentString("*------------------------*"));
                }
            }else throw new WrongUsageException(func_71518_a(sender));
        }else throw new WrongUsageException(func_71518_a(sender));
    }
}
