// Stand-in for the game (Forge): a tick of the client or the server.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {

    public final Type type;

    public TickEvent(Type type) {
        this.type = type;
    }

    public enum Type {
        CLIENT
    }
}
