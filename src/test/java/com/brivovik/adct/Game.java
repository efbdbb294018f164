package com.brivovik.adct;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import com.brivovik.adct.core.DynamicColorTable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The mod, started by the stand-in game's launcher in a game folder, with lines typed as the player. */
class Game {

    final MinecraftServer server;
    final EntityPlayerMP player;
    final World world;

    Game(Path gameDir) throws Exception {
        server = Main.start(gameDir.toFile(), ADCT.class.getName());
        player = server.players.get(0);
        world = player.func_130014_f_();
    }

    /** Types a line, as the launcher takes it, and returns what the game printed. */
    String type(String line) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Main.type(server, line);
        } finally {
            System.setOut(console);
        }
        console.print(printed.toString("UTF-8"));
        return printed.toString("UTF-8");
    }

    /** The display name of the block at a position. */
    String block(int x, int y, int z) {
        return DynamicColorTable.createStackedBlock(world.func_180495_p(new BlockPos(x, y, z))).func_82833_r();
    }

    static GuiScreen screen() {
        return Minecraft.func_71410_x().field_71462_r;
    }

    /** Serves an image as a PNG over HTTP on this machine and returns its URL. */
    static String serve(BufferedImage image) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/image.png";
    }
}
