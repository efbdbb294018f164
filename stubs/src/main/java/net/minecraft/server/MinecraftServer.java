// Stand-in for the game (Minecraft 1.10.2): the integrated server, with its players and commands.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Keeps its players in a plain public list, unlike the game, where a separate player list object
 * holds them.
 */
public class MinecraftServer {

    public final List<EntityPlayerMP> players = new ArrayList<>();
    private final ServerCommandManager commandManager = new ServerCommandManager(this);

    public ICommandManager func_71187_D() {
        return commandManager;
    }

    public String[] func_71213_z() {
        return players.stream().map(EntityPlayerMP::func_70005_c_).toArray(String[]::new);
    }
}
