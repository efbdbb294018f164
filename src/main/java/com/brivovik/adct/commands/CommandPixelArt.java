/*
 * Downloads an image from a URL given in the command and builds it in the world as a vertical wall
 * of blocks, one block per pixel, anchored at parsed coordinates and laid along either the x or
 * the z axis. The image header is read first, so the world-height and size limits are checked
 * before any pixels are decoded. Each checked failure sends a red message to the sender and then
 * throws a plain Exception, which the outer catch swallows so the command ends quietly, while
 * CommandException and RuntimeException are rethrown. The static limits and the transparency state
 * are shared by every execution and are changed through the setters.
 */
package com.brivovik.adct.commands;

import com.brivovik.adct.core.ADCTUtils;
import com.brivovik.adct.core.DynamicColorTable;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

public class CommandPixelArt extends CommandBase {

	/**
	 * Compared against the width and height read from the image header, so an oversized image is
	 * rejected without decoding its pixels.
	 */
	private static int MAX_IMAGE_WIDTH = 128;
	private static int MAX_IMAGE_HEIGHT = 128;

	/**
	 * Placed for fully transparent pixels, while semi-transparent pixels get a glass state from
	 * the color table instead.
	 */
	public static IBlockState TRANSPARENCY_BLOCKSTATE = Blocks.field_180401_cv.func_176223_P();

	/**
	 * Sets the maximum image width limit when generating images. Default: 128
	 */
	public static void setMaxImageWidth(int cap){
		MAX_IMAGE_WIDTH = cap;
	}

	/**
	 * Sets the maximum image height limit when generating images. Default: 128
	 */
	public static void setMaxImageHeight(int cap){
		MAX_IMAGE_HEIGHT = cap;
	}

	/**
	 * What block to represent transparency with, using its default state. Passing null restores the default barrier.
	 */
	public static void setTransparencyBlock(Block b){
		TRANSPARENCY_BLOCKSTATE = b == null ? Blocks.field_180401_cv.func_176223_P() : b.func_176223_P();
	}


    public String func_71517_b()
    {
        return "pixelart";
    }

    public String func_71518_a(ICommandSender sender){
        return "/pixelart <x> <y> <z> <facing> <url>";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException{
    	if(args.length == 5){
    		try(CloseableHttpClient client = HttpClients.createDefault()){
	    		World world = sender.func_130014_f_();
	    		int[] baseCoords = ADCTUtils.parseRelativeCoords(sender, new String[]{args[0], args[1], args[2]});
	    		String arg = args[3].toLowerCase();
	    		// Matches the facing argument case-insensitively: "east/west" gives 0, which
	    		// rotates the wall onto the z axis, "north/south" gives 1, which leaves it along
	    		// x, and anything else gives -1.
	    		int facing = arg.equals("east/west") ? 0 : arg.equals("north/south") ? 1 : -1;

	    		sender.func_145747_a(new TextComponentString("*------------------------*"));
	    		sender.func_145747_a(new TextComponentString("Generating structure....."));
	    		sender.func_145747_a(new TextComponentString("This process might take some time, depending on the size of your image"));

	    		// The direction is validated only after the progress messages are sent and the
	    		// client is opened, and throwing here skips the download entirely.
	    		if(facing == -1){ sender.func_145747_a(new TextComponentString(TextFormatting.RED + String.format("'%s' is not a valid direction!", args[3]))); throw new Exception(); }

	    		// Load the image over the web
                BufferedImage bufferedimage;
                ImageReader reader;
                int imageWidth;
                int imageHeight;
                try{
                    HttpGet get = new HttpGet(args[4]);
                    InputStream stream = client.execute (get).getEntity ().getContent ();
                    ImageInputStream imageStream = ImageIO.createImageInputStream(stream);
                    Iterator<ImageReader> readers = ImageIO.getImageReaders(imageStream);
                    // If no ImageIO reader recognizes the data, next() throws, and the catch below
                    // reports it as a URL read error just like a connection failure.
                    reader = readers.next();
                    // The input is set seek-forward-only and ignoring metadata, so the getWidth
                    // and getHeight calls below only need the header.
                    reader.setInput(imageStream, true, true);
                    imageWidth = reader.getWidth(0);
                    imageHeight = reader.getHeight(0);
                }catch(Exception e){
					sender.func_145747_a(new TextComponentString(TextFormatting.RED + "URL read error! The image could not be processed, sorry!"));
					sender.func_145747_a(new TextComponentString("*------------------------*"));
                    throw new Exception();
                }

				// If the image will stretch beyond the build height...
				if(imageHeight > world.func_72940_L() || baseCoords[1] + imageHeight > world.func_72940_L()){
					// Each size-check exit disposes the reader itself, and the later read disposes
					// it in its finally block. The height check rejects an image whose top would
					// reach the build limit: with a world height of 256, a base y of 200 and an
					// image 64 tall, 200 + 64 = 264 > 256, and the top row would land at y 263.
					reader.dispose();
					sender.func_145747_a(new TextComponentString(TextFormatting.RED + "An image cannot be generated above the world height silly!"));
					sender.func_145747_a(new TextComponentString("*------------------------*"));
					throw new Exception();
				}else

				// If the image exceeds the maximum allowed image size...
				if(imageWidth > MAX_IMAGE_WIDTH || imageHeight > MAX_IMAGE_HEIGHT){
					reader.dispose();
					sender.func_145747_a(new TextComponentString(TextFormatting.RED + "For the sake of minimizing lag, images have been restricted to " + TextFormatting.RED + MAX_IMAGE_WIDTH + " pixels by " + MAX_IMAGE_HEIGHT + " pixels. However, this setting can be " + TextFormatting.RED + "changed in the mod config file!"));
					sender.func_145747_a(new TextComponentString("*------------------------*"));
					throw new Exception();
				}

				try{
					// Decodes only the first image in the file, which is the same index whose
					// dimensions were checked.
					bufferedimage = reader.read(0);
				}catch(Exception e){
					sender.func_145747_a(new TextComponentString(TextFormatting.RED + "URL read error! The image could not be processed, sorry!"));
					sender.func_145747_a(new TextComponentString("*------------------------*"));
					throw new Exception();
				}finally{
					reader.dispose();
				}

                // Generating image
                IBlockState fillerState;
				ItemStack stack;
                // Rows are scanned top to bottom and each pixel places exactly one block, so a w
                // by h image sets w*h blocks.
                for(int y = 0; y < bufferedimage.getHeight(); y++){
	                for(int x = 0; x < bufferedimage.getWidth(); x++){
                        // Both values are reset for every pixel, so a choice made for the previous
                        // pixel never carries over into this one.
                        fillerState = TRANSPARENCY_BLOCKSTATE;
                        stack = null;
	                	// The true flag keeps the alpha byte of the ARGB value, and that byte
	                	// decides between the three cases below.
	                	Color c = new Color(bufferedimage.getRGB(x,y), true);
                        // Alpha 255 looks up an opaque block by its #RRGGBB string and takes the
                        // first element of the pair; alpha 1 to 254 takes a glass state matched to
                        // the color; alpha 0 keeps the transparency state.
                        if(c.getAlpha() < 255){
                            if(c.getAlpha() > 0) fillerState = DynamicColorTable.getGlassFromColor(c);
                        }else stack = DynamicColorTable.getBlockFromColor(String.format("#%02X%02X%02X", c.getRed(), c.getGreen(), c.getBlue())).first();
	                	double xPos = x + baseCoords[0];
						// Flips the row index so the image stands upright: for a 10-pixel-tall
						// image at base y 64, row 0 goes to 10 + 64 - 1 = 73 and the bottom row 9
						// goes to 64.
						double yPos = (bufferedimage.getHeight()-y) + baseCoords[1] -1;
						double zPos = baseCoords[2];

						// The rotation starts from a z offset that is always zero here, so x
						// collapses to the base x and the pixel column moves onto z: pixel x 5 at
						// base (100, 64, 200) lands at x 100, z 205.
						if(facing == 0){
                            double tempZ = zPos - baseCoords[2];
                            double tempX = xPos - baseCoords[0];
                            xPos = (-tempZ) + baseCoords[0];
							zPos = tempX + baseCoords[2];
						}

	                	// Place block directly in the world
						if(stack == null) sender.func_130014_f_().func_175656_a(new BlockPos(xPos, yPos, zPos), fillerState);
	                    else sender.func_130014_f_().func_175656_a(new BlockPos(xPos,yPos,zPos), Block.func_149634_a(stack.func_77973_b()).func_176203_a(stack.func_77960_j()));
					}
	            }

				// Done
				sender.func_145747_a(new TextComponentString("Image[ " + args[4] + " ] has been successfully generated!"));
				sender.func_145747_a(new TextComponentString("*------------------------*"));
			}catch(CommandException | RuntimeException e){ throw e;
			}catch(Exception e){ /* Errors are reported to the sender before throwing */ }
    	}else throw new WrongUsageException(func_71518_a(sender));
    }

	/**
	 * Suggests the two facing words only while the fourth argument is being typed, and nothing
	 * otherwise.
	 */
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos){
		return args.length == 4 ? func_71530_a(args, new String[]{ "east/west", "north/south" }) : null;
	}

}
