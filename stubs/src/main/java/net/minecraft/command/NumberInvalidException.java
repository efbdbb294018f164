// Stand-in for the game (Minecraft 1.10.2): a command argument that is not a valid number.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {

    public NumberInvalidException(String message, Object... args) {
        super(message, args);
    }
}
