/*
 * Drives the mod end to end: each test launches a Game in a fresh temporary game folder, types
 * commands or console lines as the player, and checks the printed output, the placed blocks, the
 * open screen or the inventory. The block stub's colours and names decide every expected result,
 * so red wool is #A12722 with metadata 14. Config edits take effect only when a new Game is
 * launched in the same folder, which is how the config and table tests switch settings.
 */
package com.brivovik.adct;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brivovik.adct.core.DynamicColorTable;
import com.brivovik.adct.gui.GuiBlockFromColor;
import com.brivovik.adct.gui.GuiColorFromBlock;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkProviderServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod's settings, table, commands and screens, each tried as a player uses it in the stand-in game. */
class ADCTTest {

    /**
     * JUnit gives each test its own empty folder, so each launch starts without a config and gets
     * the defaults.
     */
    @TempDir
    Path gameDir;

    @Test
    void configIsWrittenWithItsSettingsAndAnEditTakesEffectAtTheNextLaunch() throws Exception {
        new Game(gameDir);
        Path file = gameDir.resolve("config/adct.cfg");
        String config = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        // Each setting is looked for as written in the file, type letter and quoted name included;
        // the blacklist opens a multi-line list with "<".
        for (String setting : new String[] {"S:\"Blocks Blacklist\" <", "B:\"Block Filters\"=true", "I:\"PixelArt MAX Image Width\"=128",
                "I:\"PixelArt MAX Image Height\"=128", "S:\"Transparency Replacement Block\"=minecraft:barrier",
                "S:\"Color Difference Algorithm\"=CMCL:C", "# Algorithms: CIE76, CIE94, CIEDE2000, CMC L:C (DEFAULT)"}) {
            assertTrue(config.contains(setting), setting);
        }
        // Only the width limit is lowered to 4; the second launch below reads it, and the
        // 8-pixel-wide image then exceeds it while its height of 1 stays within 128.
        Files.write(file, config.replace("Width\"=128", "Width\"=4").getBytes(StandardCharsets.UTF_8));

        String url = Game.serve(new BufferedImage(8, 1, BufferedImage.TYPE_INT_ARGB));
        assertTrue(new Game(gameDir).type("/pixelart 0 10 0 north/south " + url).contains("restricted to 4 pixels by 128 pixels"));
    }

    @Test
    void tableKeepsOutFilteredAndBlacklistedBlocksAndIsRebuiltOnReload() throws Exception {
        new Game(gameDir);
        assertTrue(inTable("stone"));
        // With the default settings sand fails the filters as a falling block, glass fails them as
        // not opaque, and bedrock is blacklisted.
        assertFalse(inTable("sand") || inTable("glass") || inTable("bedrock"));

        // This config turns the filters off and blacklists only stone, replacing the default list,
        // so bedrock is let in.
        Files.write(gameDir.resolve("config/adct.cfg"), ("ADCT {\n    B:\"Block Filters\"=false\n"
                + "    S:\"Blocks Blacklist\" <\n        minecraft:stone\n     >\n}\n").getBytes(StandardCharsets.UTF_8));
        Game game = new Game(gameDir);
        assertTrue(inTable("sand") && inTable("glass") && inTable("bedrock"));
        assertFalse(inTable("stone"));

        // Emptying the table by hand shows that the reload line, not a leftover table, brings
        // glass back.
        DynamicColorTable.getTable().clear();
        game.type("reload");
        assertTrue(inTable("glass"));
    }

    private static boolean inTable(String block) {
        return DynamicColorTable.isWhitelisted(Block.func_149684_b(block).func_176223_P());
    }

    @Test
    void resetColorTableReportsTheMappings() throws Exception {
        // stone, dirt, grass and the 16 wools pass the filters
        assertTrue(new Game(gameDir).type("/resetcolortable").contains("reinitialized with 19 mappings"));
    }

    @Test
    void blockCountCountsTheBoxByName() throws Exception {
        Game game = new Game(gameDir);
        // The two stones sit at 0 4 0 and 1 5 1, both inside the box given by the relative
        // coordinates below.
        game.world.func_175656_a(new BlockPos(0, 4, 0), Block.func_149684_b("stone").func_176223_P());
        game.world.func_175656_a(new BlockPos(1, 5, 1), Block.func_149684_b("stone").func_176223_P());

        // the player stands at 0 4 0: the box runs from 0 3 0 to 2 6 2, a layer of dirt and two of air
        String out = game.type("/blockcount ~ ~-1 ~ ~2 ~2 ~2");
        for (String line : new String[] {"Total Volume: 12", "Dirt: 4", "Stone: 2", "Air: 6", "Number of Non-Air Blocks: 6"}) {
            assertTrue(out.contains(line), line);
        }
        // the same box from its other corner
        String reversed = game.type("/blockcount ~2 ~2 ~2 ~ ~-1 ~");
        assertTrue(reversed.contains("Dirt: 4") && reversed.contains("Stone: 2"));
        assertTrue(game.type("/blockcount 1 2 3 4 5").contains("Usage: /blockcount <x1> <y1> <z1> <x2> <y2> <z2>"));
    }

    @Test
    void cylinderFillsTheFilledOrHollowCircleOnEachLayer() throws Exception {
        Game game = new Game(gameDir);
        // The arguments are centre x y z, radius, height, block, metadata and a flag: true gives
        // the filled disc, false only the ring.
        game.type("/cylinder 0 10 0 1 2 stone 0 true");
        // Radius 1 gives the centre and its four direct neighbours, not the diagonals.
        Set<String> disc = new TreeSet<>(Arrays.asList("0 0", "1 0", "-1 0", "0 1", "0 -1"));
        assertEquals(disc, placed(game, 10));
        assertEquals(disc, placed(game, 11));
        assertEquals(new TreeSet<>(), placed(game, 12));
        // the player who built it is lifted to stand on top, from y 4
        assertEquals(6.5, game.player.field_70163_u);

        game.type("/cylinder 0 20 0 2 1 minecraft:wool 14 false");
        // The radius-2 ring has eight cells, the four axis ends and the four diagonal neighbours
        // of the centre, with the centre left empty.
        assertEquals(new TreeSet<>(Arrays.asList("0 2", "0 -2", "2 0", "-2 0", "1 1", "1 -1", "-1 1", "-1 -1")), placed(game, 20));
        assertEquals("Red Wool", game.block(1, 20, 1));

        assertTrue(game.type("/cylinder 0 30 0 2 0 stone 0 true").contains("Cannot generate a structure with a height of 0!"));
    }

    /**
     * Collects the non-air cells of a 7 by 7 area around x 0, z 0 on one layer as "x z" strings in
     * a sorted set, so comparisons ignore order.
     */
    private static Set<String> placed(Game game, int y) {
        Set<String> placed = new TreeSet<>();
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                if (!game.block(x, y, z).equals("tile.air.name")) {
                    placed.add(x + " " + z);
                }
            }
        }
        return placed;
    }

    @Test
    void blockFromColorGivesTheClosestBlockAndShowsIt() throws Exception {
        Game game = new Game(gameDir);
        // Of the 19 table entries, red wool is the closest to #FF0000, and one item of it goes
        // into the first inventory slot.
        String out = game.type("/blockfromcolor #FF0000");
        assertEquals("1 x Red Wool", game.player.field_71071_by.items.get(0).toString());
        assertTrue(Game.screen() instanceof GuiBlockFromColor);
        assertTrue(out.contains("[screen] #FF0000 is\n[screen] Red Wool"));

        game.type("click 200 185");
        assertNull(Game.screen());
        assertTrue(game.type("/blockfromcolor red").contains("Usage: /blockfromcolor <valid hex color>"));
    }

    @Test
    void colorFromBlockShowsTheColourOrSaysTheBlockIsBlacklisted() throws Exception {
        Game game = new Game(gameDir);
        String out = game.type("/colorfromblock minecraft:wool 14");
        assertTrue(Game.screen() instanceof GuiColorFromBlock);
        assertTrue(out.contains("[screen] Red Wool is\n[screen] #A12722"));

        game.type("click 200 185");
        assertNull(Game.screen());
        // Bedrock is in the default blacklist, so it has no table colour.
        assertTrue(game.type("/colorfromblock bedrock").contains("Sorry, but Bedrock has been blacklisted"));
    }

    @Test
    void pixelArtBuildsTheImageFromBlocksGlassAndTheTransparencyBlock() throws Exception {
        // A 2 by 2 image: opaque red top left, blue stained glass's colour at half alpha top
        // right, opaque white bottom right, and the bottom left fully transparent.
        BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0xFFFF0000);
        image.setRGB(1, 0, 0x8035399D);
        image.setRGB(1, 1, 0xFFFFFFFF);
        String url = Game.serve(image);
        Game game = new Game(gameDir);

        // North/south lays the image along x, with its top row at y 11 and its bottom row at y 10;
        // the half-transparent pixel becomes glass and the transparent one becomes the configured
        // transparency block, barrier by default.
        assertTrue(game.type("/pixelart 0 10 0 north/south " + url).contains("has been successfully generated"));
        assertEquals("Red Wool", game.block(0, 11, 0));
        assertEquals("Blue Stained Glass", game.block(1, 11, 0));
        assertEquals("Barrier", game.block(0, 10, 0));
        assertEquals("White Wool", game.block(1, 10, 0));

        game.type("/pixelart 0 20 5 east/west " + url);
        assertEquals("Red Wool", game.block(0, 21, 5));
        assertEquals("Blue Stained Glass", game.block(0, 21, 6));

        assertTrue(game.type("/pixelart 0 10 0 up " + url).contains("'up' is not a valid direction!"));
        assertTrue(game.type("/pixelart 0 10 0 north/south http://127.0.0.1:1/none.png").contains("URL read error!"));
        assertTrue(game.type("/pixelart x 10 0 north/south " + url).contains("'x' is not a valid number"));
    }

    @Test
    void pixelPlayerBuildsTheDefaultSkinOrSaysThePlayerIsUnknown() throws Exception {
        Game game = new Game(gameDir);
        game.type("/pixelplayer steve 0 20 0 north/south");
        // the placeholder skin is blank: the statue runs from the feet at y 20 to the top of the head at y 51
        assertEquals("Black Wool", game.block(0, 20, 0));
        assertEquals("Black Wool", game.block(0, 51, 0));
        assertEquals("Black Wool", game.block(-4, 43, 0));
        assertEquals("tile.air.name", game.block(0, 52, 0));

        assertTrue(game.type("/pixelplayer nobody 0 20 0 north/south").contains("Couldn't find a player with the username 'nobody'!"));
        assertTrue(game.type("/pixelplayer steve x 20 0 north/south").contains("'x' is not a valid number"));
    }

    @Test
    void resetChunkAsksForConfirmationThenRepopulatesUntilItTimesOut() throws Exception {
        Game game = new Game(gameDir);
        // The first call only asks for confirmation: its clickable text runs the override command
        // with a number, captured here to be typed later.
        Matcher override = Pattern.compile("\"run_command\",\"value\":\"(/resetchunk 20 -5 override \\d+)\"").matcher(game.type("/resetchunk 20 -5"));
        assertTrue(override.find());

        // the chunk 1 -1 gets its terrain back: the floor of dirt below y 4, air above
        game.world.func_175656_a(new BlockPos(20, 4, -5), Block.func_149684_b("stone").func_176223_P());
        game.world.func_175656_a(new BlockPos(31, 3, -16), Block.func_149684_b("air").func_176223_P());
        game.world.func_175656_a(new BlockPos(15, 4, -5), Block.func_149684_b("stone").func_176223_P());
        // a minute is 1200 client ticks, each posted at its start and at its end; 601 ticks are within it
        for (int tick = 0; tick <= 60 * 10; tick++) {
            Main.tick();
        }
        game.type(override.group(1));
        // The chunk provider records each repopulated chunk, and only the requested one appears.
        assertEquals(Arrays.asList("1 -1"), ((ChunkProviderServer) game.world.func_72863_F()).populated);
        assertEquals("tile.air.name", game.block(20, 4, -5));
        assertEquals("Dirt", game.block(31, 3, -16));
        assertEquals("Stone", game.block(15, 4, -5));

        // 600 more ticks carry the wait past the minute, so the same override command now reports
        // a timeout.
        for (int tick = 0; tick < 60 * 10; tick++) {
            Main.tick();
        }
        assertTrue(game.type(override.group(1)).contains("the requested chunk reset has timed out"));
    }

    @Test
    void tabCompletesColoursBlocksFacingsAndPlayers() throws Exception {
        Game game = new Game(gameDir);
        // A tab at the end of a line asks for completions, and the suggestions are printed as a
        // list.
        assertEquals("[#]", game.type("/blockfromcolor \t").trim());
        assertEquals("[minecraft:wool]", game.type("/colorfromblock minecraft:wo\t").trim());
        assertEquals("[minecraft:stained_glass]", game.type("/cylinder ~ ~ ~ 3 2 stai\t").trim());
        assertEquals("[east/west]", game.type("/pixelart ~ ~ ~ e\t").trim());
        assertEquals("[Player]", game.type("/pixelplayer Pl\t").trim());
        assertEquals("[north/south]", game.type("/pixelplayer Player ~ ~ ~ n\t").trim());
    }
}
