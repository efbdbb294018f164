// Stand-in for the game (Forge): a tick of the client or the server, posted at its start and at its end.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {

    public final Type type;
    public final Phase phase;

    public TickEvent(Type type, Phase phase) {
        this.type = type;
        this.phase = phase;
    }

    public enum Type {
        CLIENT
    }

    public enum Phase {
        START, END
    }
}
