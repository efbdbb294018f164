// Stand-in for the game (Minecraft 1.10.2): a command failure whose message the player sees.
package net.minecraft.command;

public class CommandException extends Exception {

    public CommandException(String message, Object... args) {
        super(String.format(message, args));
    }
}
