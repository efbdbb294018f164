// Stand-in for the game (Minecraft 1.10.2): runs a typed line through the registered commands and
// tells the sender what went wrong. It knows /tellraw, which shows its raw text to a player.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class ServerCommandManager implements ICommandManager {

    private final MinecraftServer server;
    private final Map<String, ICommand> commands = new TreeMap<>();

    public ServerCommandManager(MinecraftServer server) {
        this.server = server;
        register(new CommandBase() {
            @Override
            public String func_71517_b() {
                return "tellraw";
            }

            @Override
            public String func_71518_a(ICommandSender sender) {
                return "/tellraw <player> <raw json message>";
            }

            @Override
            public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
                if (args.length < 2) {
                    throw new WrongUsageException(func_71518_a(sender));
                }
                // The text is shown as typed; the game parses it as JSON text and rejects bad
                // JSON.
                String raw = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
                func_184888_a(server, sender, args[0]).func_145747_a(new TextComponentString(raw));
            }
        });
    }

    public void register(ICommand command) {
        commands.put(command.func_71517_b(), command);
    }

    @Override
    public int func_71556_a(ICommandSender sender, String line) {
        String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ");
        ICommand command = commands.get(words[0]);
        String reply;
        // A command is found only by its name, with no permission check; the game also finds
        // commands by their aliases and refuses one the sender may not use.
        if (command == null) {
            reply = "Unknown command. Try /help for a list of commands";
        } else {
            try {
                command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
                return 1;
            } catch (WrongUsageException e) {
                reply = "Usage: " + e.getMessage();
            } catch (CommandException e) {
                reply = e.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = "An unknown error occurred while attempting to perform this command";
            }
        }
        sender.func_145747_a(new TextComponentString(reply));
        return 0;
    }

    @Override
    public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos) {
        String[] words = (input.startsWith("/") ? input.substring(1) : input).split(" ", -1);
        if (words.length == 1) {
            return CommandBase.func_175762_a(words, commands.keySet());
        }
        ICommand command = commands.get(words[0]);
        List<String> options = command == null ? null : command.func_184883_a(server, sender, Arrays.copyOfRange(words, 1, words.length), pos);
        return options == null ? new ArrayList<>() : options;
    }
}
