package com.brivovik.adct.commands;

import com.mojang.realmsclient.util.Pair;
import com.brivovik.adct.core.ADCTUtils;
import com.brivovik.adct.core.DynamicColorTable;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;
import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandPixelPlayer extends CommandBase {

    public String func_71517_b()
    {
        return "pixelplayer";
    }

    public String func_71518_a(ICommandSender sender){
        return "/pixelplayer <player> <x> <y> <z> <facing>";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
    	if(args.length == 5){
    		try {
	        	int[] baseCoords = ADCTUtils.parseRelativeCoords(sender, new String[]{args[1], args[2], args[3]});
				String arg = args[4].toLowerCase();
				int facing = arg.equals("east/west") ? 0 : arg.equals("north/south") ? 1 : -1;

	            BufferedImage bufferedimage = null;
				if(facing == -1){ sender.func_145747_a(new TextComponentString(TextFormatting.RED + String.format("'%s' is not a valid direction!", args[4]))); throw new Exception(); }

				try{ // Actually connect to skin server to retrieve image if one actually exists
                    URL url = new URL("http://skins.minecraft.net/MinecraftSkins/" + args[0] + ".png");
                    bufferedimage = ImageIO.read(url);
                } catch(Exception e) {
					if(args[0].toLowerCase().equals("steve") || args[0].contains("Player")){ // Fall back to the default Steve skin
						InputStream inputstream = Minecraft.func_71410_x().func_110442_L().func_110536_a(DefaultPlayerSkin.func_177335_a()).func_110527_b();
						bufferedimage = ImageIO.read(inputstream);
						inputstream.close();
					}else if(args[0].toLowerCase().equals("alex")){
						sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Sorry, Alex is currently unavaliable in v1.0!"));
						throw new Exception();
					}else{
						sender.func_145747_a(new TextComponentString(TextFormatting.RED + String.format("Couldn't find a player with the username '%s'!", args[0])));
						throw new Exception();
					}
                }
				// Skins are laid out on a 64-pixel-wide grid
				int scale = bufferedimage.getWidth() / 64;

				String[][] headPixels = calculateHexValues(8, 8, 8, 8, scale, bufferedimage); // Head
				String[][] torsoPixels = calculateHexValues(8, 12, 20, 20, scale, bufferedimage); // Torso
				String[][] legPixels = calculateHexValues(4, 12, 4, 20, scale, bufferedimage); // Leg

				String[][] armPixels = calculateHexValues(4, 12, 44, 20, scale, bufferedimage); // Arm

				HashMap<int[], ItemStack> headBlocks = calculateBlocksAndPositions(headPixels, 8, 8, scale);
				HashMap<int[], ItemStack> torsoBlocks = calculateBlocksAndPositions(torsoPixels, 8, 20, scale);
				HashMap<int[], ItemStack> legBlocks = calculateBlocksAndPositions(legPixels, 4, 4, scale);
				HashMap<int[], ItemStack> armBlocks = calculateBlocksAndPositions(armPixels, 4, 44, scale);

				// Generate the actual blocks ( X/Y Offsets represent how much individual block positions are shifted by )

				// Legs
				positionAndGenerate(sender, legBlocks, baseCoords, 4, 0, facing, false);
				positionAndGenerate(sender, legBlocks, baseCoords, 3, 0, facing, true);
				// Torso
				positionAndGenerate(sender, torsoBlocks, baseCoords, 0, 12, facing, false);
				// Arms
				positionAndGenerate(sender, armBlocks, baseCoords, -1, 12, facing, true);
				positionAndGenerate(sender, armBlocks, baseCoords, 8, 12, facing, false);
				// Head
				positionAndGenerate(sender, headBlocks, baseCoords, 0, 24, facing, false);
			} catch (CommandException | RuntimeException e) { throw e;
			} catch (Exception e) { /* Errors are reported to the sender before throwing */ }
    	}else throw new WrongUsageException(func_71518_a(sender));
    }

	/**
	 * Stores the hex color value and the characters position for each pixel in the player model
	 * @param width Width of the section of the skin being read.
	 * @param height Height of the section of the skin being read.
	 * @param bufferedimage Image of the entire skin!
	 */
	private static String[][] calculateHexValues(int width, int height, int startX, int startY, int scale, BufferedImage bufferedimage){
		String[][] array = new String[width*height][2];
		for(int y = 0; y < height*scale; y+=scale){
			//down each column top to bottom
			for(int x  = 0; x < width*scale; x+=scale){
				int index = (y * (width*scale)) + x;
				array[index][0] = Integer.toHexString(bufferedimage.getRGB(x + (startX*scale), y + (startY*scale))).replaceFirst("ff", "#").toUpperCase();
				array[index][1] = ((width*scale) - (x)-1) + ":" + ((height*scale) - y);
			}
		}
		return array;
	}

	/**
	 * Takes the hexvalue and position array which is basically a section of the player skin and turns it into an array of block items and position ints. 
	 * @return HashMap containing the Fill position ints as a key and the Itemstack to be placed as a value.
	 */
	private static HashMap<int[], ItemStack> calculateBlocksAndPositions(String[][] pixels, int startX, int width, int scale){
		HashMap<int[], ItemStack> blocks = new HashMap<>();

		for(int i = 0; i < pixels.length; i++){
			Pair<ItemStack, String> pair = DynamicColorTable.getBlockFromColor(pixels[i][0]);
			ItemStack stack = pair.first();

			String[] coords = pixels[i][1].split(":");

			blocks.put(
					new int[]{Integer.parseInt(coords[0]), Integer.parseInt(coords[1])},
					stack);
		}

		return blocks;
	}

	private static void positionAndGenerate(ICommandSender sender, HashMap<int[], ItemStack> blocks, int[] baseCoords, int xOffset, int yOffset, int facing, boolean reflectX){
        for(int[] coords : blocks.keySet()){
        	ItemStack stack = blocks.get(coords);

            int x = coords[0]*(reflectX ? -1 : 1) + baseCoords[0] + xOffset;
            int y = coords[1] + baseCoords[1] + yOffset -1;
            int z = baseCoords[2];

			if(facing == 0){
                int tempZ = z - baseCoords[2];
                int tempX = x - baseCoords[0];
                x = (-tempZ) + baseCoords[0];
				z = tempX + baseCoords[2];
			}

            IBlockState blockState = Block.func_149634_a(stack.func_77973_b()).func_176203_a(stack.func_77960_j());
			sender.func_130014_f_().func_175656_a(new BlockPos(x,y,z), blockState);
        }
    }

	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos){
		return args.length == 1 ? func_71530_a(args, server.func_71213_z()) : args.length == 5 ? func_71530_a(args, new String[]{ "east/west", "north/south" }) : null;
	}
}
