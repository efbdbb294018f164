package com.brivovik.adct.commands;

import com.brivovik.adct.core.ADCTUtils;
import com.brivovik.adct.core.DynamicColorTable;

import java.util.HashMap;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * This command counts the blocks in the box between two corners, grouped by each block's display
 * name.
 */
public class CommandBlockCount extends CommandBase {

    @Override
    public String func_71517_b() {
        return "blockcount";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/blockcount <x1> <y1> <z1> <x2> <y2> <z2>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

        // Fetch the world
        World world = sender.func_130014_f_();

        // Create the hashmap
        HashMap<String, Integer> blocks = new HashMap<>();

        // Exactly six arguments are required, one corner after the other. A null array is treated
        // as wrong usage too.
        if (args == null || args.length != 6) {
            throw new WrongUsageException(func_71518_a(sender));
        } else {
            // Fetch the starting coordinates and ending coordinates of the area
            int[] areaCoords = ADCTUtils.parseRelativeCoords(sender, args);

            // Calculate the number of blocks per dimension
            int width = areaCoords[0] > areaCoords[3] ? (areaCoords[0] - areaCoords[3]) : (areaCoords[3] - areaCoords[0]);
            // Extents are absolute differences. For example, z1=12 and z2=5 give a length of 7.
            int length = areaCoords[2] > areaCoords[5] ? (areaCoords[2] - areaCoords[5]) : (areaCoords[5] - areaCoords[2]);
            int height = areaCoords[1] > areaCoords[4] ? (areaCoords[1] - areaCoords[4]) : (areaCoords[4] - areaCoords[1]);

            // Count every block in the area
            for (int y = Math.min(areaCoords[1], areaCoords[4]); y < Math.max(areaCoords[1], areaCoords[4]); y++) {
                for (int x = Math.min(areaCoords[0], areaCoords[3]); x < Math.max(areaCoords[0], areaCoords[3]); x++) {
                    for (int z = Math.min(areaCoords[2], areaCoords[5]); z < Math.max(areaCoords[2], areaCoords[5]); z++) {

                        // Fetch the block at the position
                        ItemStack stack = DynamicColorTable.createStackedBlock(world.func_180495_p(new BlockPos(x, y, z)));

                        // If the stack isn't null
                        if (stack != null) {
                            // Get a key to store this stack under
                            String key = stack.func_82833_r();

                            // If it's air... rename the key
                            if (key.equals("tile.air.name")) {
                                // The key must be exactly "Air" because sendMsg looks up that key
                                // to subtract air from the volume.
                                key = "Air";
                            }

                            // If the collection does not contain the key
                            if (!blocks.containsKey(key)) {
                                // Insert the key into the collection
                                blocks.put(key, 0);
                            }

                            // Increment the number of blocks by one
                            blocks.replace(key, blocks.get(key) + 1);
                        }

                    }
                }
            }

            // Send a message to the sender displaying information concerning the block list
            sendMsg(sender, "*------------------------*", width, length, height, blocks);
        }
    }

    /**
     * This prints the dimensions, the per-block counts and the non-air total, framed by the
     * barrier line.
     */
    private static void sendMsg(ICommandSender sender, String barrier, int w, int l, int h, HashMap<String, Integer> blocks) {
        // Fetch the total volume
        int volume = (w*l*h);
        // For example, w=4, l=4 and h=2 give a volume of 32. With 20 air blocks counted, this
        // gives 12. With no "Air" key, the whole volume is used.
        int num = blocks.containsKey("Air") ? volume - blocks.get("Air") : volume;

        // Send a message to the sender
        sender.func_145747_a(new TextComponentString(barrier));
        sender.func_145747_a(new TextComponentString(bold("Width: ") + w + " blocks"));
        sender.func_145747_a(new TextComponentString(bold("Length: ") + l + " blocks"));
        sender.func_145747_a(new TextComponentString(bold("Height: ") + h + " blocks"));
        sender.func_145747_a(new TextComponentString(bold("Total Volume: ") + volume + " m\u00b3"));
        sender.func_145747_a(new TextComponentString(bold("Number of Blocks: ") + volume));

        // HashMap iteration order is unspecified, so the listed block order can differ between
        // runs.
        for (String key : blocks.keySet()) {
            sender.func_145747_a(new TextComponentString(String.format("     \u2799 %s: %d", key, blocks.get(key))));
        }

        sender.func_145747_a(new TextComponentString(bold("Number of Non-Air Blocks: ") + num));
        sender.func_145747_a(new TextComponentString(barrier));
    }

    private static String bold(String text) {
        return TextFormatting.BOLD + text + TextFormatting.RESET;
    }

}
