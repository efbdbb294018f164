/*
 * Forge mod entry point that wires the color table and the commands together across three
 * lifecycle events. Pre-initialization reads the suggested config file and pushes each setting
 * into static setters of DynamicColorTable and CommandPixelArt, so the values are in place before
 * any command object exists. Initialization registers a tick handler on the Forge event bus and a
 * reload listener on the client's resource manager. Each server start then registers a fresh set
 * of eight command objects.
 */
package com.brivovik.adct;

import com.brivovik.adct.commands.CommandBlockCount;
import com.brivovik.adct.commands.CommandBlockFromColor;
import com.brivovik.adct.commands.CommandColorFromBlock;
import com.brivovik.adct.commands.CommandCylinder;
import com.brivovik.adct.commands.CommandPixelArt;
import com.brivovik.adct.commands.CommandPixelPlayer;
import com.brivovik.adct.commands.CommandResetChunk;
import com.brivovik.adct.commands.CommandResetColorTable;
import com.brivovik.adct.core.DynamicColorTable;
import com.brivovik.adct.listeners.ADCTTickHandler;
import com.brivovik.adct.listeners.DynamicColorTableReloadListener;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.init.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "adct", version = "1.1", name = "A Dynamic Color Table", acceptedMinecraftVersions = "[1.10.2]")
public class ADCT {

    @Mod.Instance(value = "adct")
    public static ADCT INSTANCE = new ADCT();

    /**
     * The Logger Instance Registered in the ADCT MOD CLASS
     */
    public static final Logger logger = LogManager.getLogger("A Dynamic Color Table");

    /**
     * The order load, get, set, save matters: load reads existing values, each get returns the
     * stored value or adds the default with its comment, and the final save writes those additions
     * back, so after the first run the file lists every option.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Grab the config
        Configuration modConfig = new Configuration(event.getSuggestedConfigurationFile());
        logger.info("A configuration file has been detected! Updating appropriate processes...");

        // Load this config
        modConfig.load();

        // Setup mod properties
        String blacklistComment = Configuration.NEW_LINE + "Add blocks to this list to blacklist them from the dynamic color table." + Configuration.NEW_LINE;
        String filtersComment = Configuration.NEW_LINE + "This value determines whether or not to use the default block filter in the dynamic color table." + Configuration.NEW_LINE + "Filters: SOLID CUBE, OPAQUE, FULL BLOCK, NOT AFFECTED BY GRAVITY" + Configuration.NEW_LINE;
        String maxWidthComment = Configuration.NEW_LINE + "This number restricts the WIDTH of the images created by the pixel art command." + Configuration.NEW_LINE + "[Typically the same as the HEIGHT]" + Configuration.NEW_LINE;
        String maxHeightComment = Configuration.NEW_LINE + "This number restricts the HEIGHT of the images created by the pixel art command." + Configuration.NEW_LINE + "[Typically the same as the WIDTH]" + Configuration.NEW_LINE;
        String transparencyComment = Configuration.NEW_LINE + "This block replaces semi-opaque blocks in pixel art generation." + Configuration.NEW_LINE;
        String algorithmComment = Configuration.NEW_LINE + "These are the following color differences algorithms the dynamic color table can use. Select One:" + Configuration.NEW_LINE + "Algorithms: CIE76, CIE94, CIEDE2000, CMC L:C (DEFAULT)" + Configuration.NEW_LINE;

        // Properties sit in two categories, ADCT for table behaviour and Commands for the pixel
        // art command; the blacklist defaults to the DynamicColorTable.BLACKLIST_RESOURCES list.
        Property blacklist = modConfig.get("ADCT", "Blocks Blacklist", DynamicColorTable.BLACKLIST_RESOURCES, blacklistComment);
        Property useFilters = modConfig.get("ADCT", "Block Filters", true, filtersComment);
        Property maxImageWidth = modConfig.get("Commands", "PixelArt MAX Image Width", 128, maxWidthComment);
        Property maxImageHeight = modConfig.get("Commands", "PixelArt MAX Image Height", 128, maxHeightComment);
        // The default transparency block is stored as the string key that DynamicColorTable.getKey
        // produces, and is turned back into a Block by name lookup when it is applied below.
        Property transparencyBlock = modConfig.get("Commands", "Transparency Replacement Block", DynamicColorTable.getKey(Blocks.field_180401_cv), transparencyComment);
        // The stored algorithm name goes to DynamicColorTable.setAlgorithm as a plain string, and
        // that method decides how it maps to one of the listed formulas.
        Property formulaToUse = modConfig.get("ADCT", "Color Difference Algorithm", "CMCL:C", algorithmComment);

        // Set properties
        DynamicColorTable.setBlacklist(blacklist.getStringList());
        DynamicColorTable.setUseBlockFilters(useFilters.getBoolean());
        CommandPixelArt.setMaxImageWidth(maxImageWidth.getInt());
        CommandPixelArt.setMaxImageHeight(maxImageHeight.getInt());
        CommandPixelArt.setTransparencyBlock(Block.func_149684_b(transparencyBlock.getString()));
        DynamicColorTable.setAlgorithm(formulaToUse.getString());

        // Save the config
        modConfig.save();
    }

    /**
     * Runs after pre-initialization; the reload listener is attached through a cast to
     * IReloadableResourceManager, so it is called whenever client resources are reloaded.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Mod is Initializing
        MinecraftForge.EVENT_BUS.register(new ADCTTickHandler());
        ((IReloadableResourceManager) Minecraft.func_71410_x().func_110442_L()).func_110542_a(new DynamicColorTableReloadListener());
    }

    /**
     * Called on every server start, so each start builds new command instances; the chat name each
     * one answers to comes from its own class.
     */
    @Mod.EventHandler
    public void serverInit(FMLServerStartingEvent event) {
        // Register commands
        event.registerServerCommand(new CommandBlockCount());
        event.registerServerCommand(new CommandCylinder());
        event.registerServerCommand(new CommandBlockFromColor());
        event.registerServerCommand(new CommandPixelPlayer());
        event.registerServerCommand(new CommandResetColorTable());
        event.registerServerCommand(new CommandPixelArt());
        event.registerServerCommand(new CommandColorFromBlock());
        event.registerServerCommand(new CommandResetChunk());
    }

}
