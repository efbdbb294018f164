// Stand-in for the game (Minecraft 1.10.2): a command typed the wrong way; its message is the usage.
package net.minecraft.command;

public class WrongUsageException extends CommandException {

    public WrongUsageException(String message, Object... args) {
        super(message, args);
    }
}
