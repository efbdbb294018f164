/*
 * Builds a vertical cylinder of one block state, one horizontal layer per y level from the given
 * base upward. Filled layers test every column of the bounding square against a distance
 * threshold. Hollow layers trace one octant of a circle with an integer midpoint step and mirror
 * each point eight ways. After building, a living sender is moved; a radius of zero or less places
 * nothing and moves no one.
 */
package com.brivovik.adct.commands;

import com.brivovik.adct.core.ADCTUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CommandCylinder extends CommandBase {

    @Override
    public String func_71517_b() {
        return "cylinder";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/cylinder <x> <y> <z> <radius> <height> <block> [metadata] <filled>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

        // Fetch the world
        World world = sender.func_130014_f_();

        // Exactly eight arguments are required, so the metadata slot must always be given.
        if (args == null || args.length != 8) {
            throw new WrongUsageException(func_71518_a(sender));
        } else {

            // Parse the base coordinates, height, and radius
            String[] coords = {args[0], args[1], args[2]};
            int[] baseCoords = ADCTUtils.parseRelativeCoords(sender, coords);
            int radius = func_175755_a(args[3]);
            int height = func_175755_a(args[4]);

            // Fetch the corresponding block and its meta data
            Block block = func_147180_g(sender, args[5]);
            int metadata = func_175755_a(args[6]);

            // Is this structure filled or not?
            boolean filled = func_180527_d(args[7]);

            // Handle height parameters
            if (height <= 0 || height > 256) {
                // Height must be 1 to 256; this check runs after all arguments are parsed, so a
                // parse error is reported first.
                throw new CommandException(String.format("Cannot generate a structure with a height of %d!", height));
            }

            // Handle each y level
            if (radius > 0) {

                // Layers cover y from the base to base+height−1, e.g. base 64 with height 3 fills
                // 64, 65 and 66.
                for (int y = baseCoords[1]; y < (baseCoords[1] + height); y++) {
                    // Create a filled circle on this level
                    if (filled) {
                        for (int z = -radius; z <= radius; z++) {
                            for (int x = -radius; x <= radius; x++) {
                                // The threshold adds 0.8·radius to radius² to round the edge: for
                                // radius 3 it is 11.4, so offsets (2,2) at 8 and (3,1) at 10 are
                                // placed but (3,2) at 13 is not.
                                if (((x * x) + (z * z)) <= ((radius * radius) + (radius * 0.8F))) {
                                    world.func_180501_a(new BlockPos(baseCoords[0] + x, y, baseCoords[2] + z), block.func_176203_a(metadata), 2);
                                }
                            }
                        }
                    } else {

                        // Create hollow circle with 8-way symmetry
                        int d = (5 - radius * 4) / 4;
                        // The trace starts at the top of the circle, (0, radius), and walks the
                        // octant where x grows until it passes z.
                        int x = 0;
                        int z = radius;

                        // Mirror the circle along each axis
                        do {
                            // Each step writes eight mirrored points; where x is 0 or equals z
                            // some of them coincide and the same position is set again.
                            world.func_180501_a(new BlockPos(baseCoords[0] + x, y, baseCoords[2] + z), block.func_176203_a(metadata), 2);
                            world.func_180501_a(new BlockPos(baseCoords[0] + x, y, baseCoords[2] - z), block.func_176203_a(metadata), 2);
                            world.func_180501_a(new BlockPos(baseCoords[0] - x, y, baseCoords[2] + z), block.func_176203_a(metadata), 2);
                            world.func_180501_a(new BlockPos(baseCoords[0] - x, y, baseCoords[2] - z), block.func_176203_a(metadata), 2);
                            world.func_180501_a(new BlockPos(baseCoords[0] + z, y, baseCoords[2] + x), block.func_176203_a(metadata), 2);
                            world.func_180501_a(new BlockPos(baseCoords[0] + z, y, baseCoords[2] - x), block.func_176203_a(metadata), 2);
                            world.func_180501_a(new BlockPos(baseCoords[0] - z, y, baseCoords[2] + x), block.func_176203_a(metadata), 2);
                            world.func_180501_a(new BlockPos(baseCoords[0] - z, y, baseCoords[2] - x), block.func_176203_a(metadata), 2);
                            // The decision value d picks between staying on row z or stepping
                            // inward; z-- uses the old z in the sum, then lowers it. For radius 3,
                            // d starts at (5−12)/4 = −1 and the points traced are (0,3), (1,3) and
                            // (2,2).
                            if (d < 0) {
                                d += 2 * x + 1;
                            } else {
                                d += 2 * (x - (z--)) + 1;
                            }
                        } while (++x <= z);
                    }
                }

                // Get entity that sent command
                if (sender.func_174793_f() instanceof EntityLivingBase) {
                    // Only a living sender, a player or a mob, is moved. After a filled build it is
                    // lifted height+0.5 blocks to stand on top, while a hollow build leaves its y
                    // unchanged.
                    EntityLivingBase e = (EntityLivingBase) sender.func_174793_f();
                    // The lift is added to the sender's current y, not to the cylinder base.
                    e.func_70634_a(e.field_70165_t, e.field_70163_u + (filled ? (height + 0.5) : 0), e.field_70161_v);
                }
            }
        }
    }

    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) {
        // Completion is offered only at the sixth argument, the block name, from the block
        // registry keys.
        return args.length == 6 ? func_175762_a(args, Block.field_149771_c.func_148742_b()) : null;
    }

}
