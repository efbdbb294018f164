// Stand-in for the game (Forge): calls each registered @SubscribeEvent method whose parameter
// type fits the posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        listeners.add(target);
    }

    /** Drops every listener, as a new launch of the game starts with none. */
    public void clear() {
        listeners.clear();
    }

    public boolean post(Event event) {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return false;
    }
}
