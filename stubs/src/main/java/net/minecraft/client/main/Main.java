// Stand-in for the game's start (Minecraft 1.10.2 with Forge): sets up the client and an integrated
// server with one world and one player, loads the @Mod class named on the command line, ticks the
// client 20 times a second and takes typed lines from standard input:
//   /command args     runs a command as the player
//   /command args<Tab> prints the completions
//   click X Y         clicks on the open screen
//   reload            reloads the resources, as F3+T does
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Main {

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(new File("."), args[0]);
        new Timer(true).scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                tick();
            }
        }, 50, 50);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            type(server, line);
        }
    }

    /** Starts a server with a player in a new world, and loads the mod with its config under gameDir/config. */
    public static MinecraftServer start(File gameDir, String modClass) throws Exception {
        MinecraftForge.EVENT_BUS.clear();
        MinecraftServer server = new MinecraftServer();
        EntityPlayerMP player = new EntityPlayerMP("Player", new WorldServer());
        player.field_70163_u = 4;
        server.players.add(player);

        Class<?> type = Class.forName(modClass);
        Object mod = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        File config = new File(gameDir, "config/" + type.getAnnotation(Mod.class).modid() + ".cfg");
        Object[] events = {new FMLPreInitializationEvent(config), new FMLInitializationEvent(), new FMLServerStartingEvent(server)};
        for (Object event : events) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
        return server;
    }

    public static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent(TickEvent.Type.CLIENT, TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent(TickEvent.Type.CLIENT, TickEvent.Phase.END));
    }

    /** Takes one typed line, as the player. */
    public static synchronized void type(MinecraftServer server, String line) throws Exception {
        EntityPlayerMP player = server.players.get(0);
        Minecraft mc = Minecraft.func_71410_x();
        if (line.endsWith("\t")) {
            System.out.println(server.func_71187_D().func_180524_a(player, line.substring(0, line.length() - 1), player.func_180425_c()));
        } else if (line.startsWith("/")) {
            server.func_71187_D().func_71556_a(player, line);
        } else if (line.startsWith("click ") && mc.field_71462_r != null) {
            String[] xy = line.split(" ");
            mc.field_71462_r.func_73864_a(Integer.parseInt(xy[1]), Integer.parseInt(xy[2]), 0);
        } else if (line.equals("reload")) {
            ((SimpleReloadableResourceManager) mc.func_110442_L()).reload();
        }
    }
}
