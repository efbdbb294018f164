// Stand-in for the game (Minecraft 1.10.2): the base of commands, with the parsers they share.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand {

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
        return Collections.emptyList();
    }

    public static int func_175755_a(String input) throws NumberInvalidException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            // The game gives this exception a translation key, not English text.
            throw new NumberInvalidException("'%s' is not a valid number", input);
        }
    }

    public static boolean func_180527_d(String input) throws CommandException {
        if (input.equals("true") || input.equals("1")) {
            return true;
        }
        if (input.equals("false") || input.equals("0")) {
            return false;
        }
        throw new CommandException("'%s' is not true or false", input);
    }

    public static Block func_147180_g(ICommandSender sender, String name) throws NumberInvalidException {
        Block block = Block.field_149771_c.func_82594_a(new ResourceLocation(name));
        if (block == null) {
            throw new NumberInvalidException("There is no such block with name %s", name);
        }
        return block;
    }

    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String name) throws CommandException {
        for (EntityPlayerMP player : server.players) {
            if (player.func_70005_c_().equals(name)) {
                return player;
            }
        }
        // Only an exact name matches here; the game also accepts target selectors such as @p and
        // UUIDs, and throws PlayerNotFoundException.
        throw new CommandException("That player cannot be found");
    }

    /** The candidates that begin with the last argument (for a name, its path may begin with it). */
    public static List<String> func_175762_a(String[] args, Collection<?> candidates) {
        String last = args[args.length - 1];
        List<String> matches = new ArrayList<>();
        for (Object candidate : candidates) {
            String text = candidate.toString();
            if (text.regionMatches(true, 0, last, 0, last.length()) || candidate instanceof ResourceLocation
                    && ((ResourceLocation) candidate).func_110623_a().regionMatches(true, 0, last, 0, last.length())) {
                matches.add(text);
            }
        }
        return matches;
    }

    public static List<String> func_71530_a(String[] args, String... candidates) {
        return func_175762_a(args, Arrays.asList(candidates));
    }
}
