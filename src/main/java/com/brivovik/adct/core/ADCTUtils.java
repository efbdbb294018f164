package com.brivovik.adct.core;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.util.math.BlockPos;

/**
 * Parsing helpers shared by the commands.
 */
public class ADCTUtils {

    /**
     * Parses a number, or with a leading '~' one relative to base: "~" is base, "~-3" is base - 3.
     */
    public static double parseDouble(String arg, double base) throws NumberInvalidException {
        boolean relative = arg.startsWith("~");
        String number = relative ? arg.substring(1) : arg;
        if (relative && number.isEmpty()) {
            return base;
        }
        try {
            return (relative ? base : 0) + Double.parseDouble(number);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("'%s' is not a valid number", arg);
        }
    }

    /**
     * Parses x y z coordinates, repeated (3 or 6 arguments), each relative to the sender's position
     * on its axis where it starts with '~', and floors them to block coordinates.
     */
    public static int[] parseRelativeCoords(ICommandSender sender, String[] args) throws NumberInvalidException {
        BlockPos pos = sender.func_180425_c();
        int[] base = {pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()};
        int[] coords = new int[args.length];
        for (int i = 0; i < args.length; i++) {
            coords[i] = (int) Math.floor(parseDouble(args[i], base[i % 3]));
        }
        return coords;
    }
}
