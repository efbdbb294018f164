// Stand-in for the game (Minecraft 1.10.2): a registry of objects by name, in registration order.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> implements Iterable<V> {

    private final Map<K, V> objects = new LinkedHashMap<>();
    private final Map<V, K> names = new HashMap<>();

    public void register(K name, V object) {
        objects.put(name, object);
        names.put(object, name);
    }

    public V func_82594_a(K name) {
        return objects.get(name);
    }

    public K func_177774_c(V object) {
        return names.get(object);
    }

    public Set<K> func_148742_b() {
        // This returns the map's live key view, so removing a name drops its entry, while the
        // game's key set is unmodifiable.
        return objects.keySet();
    }

    @Override
    public Iterator<V> iterator() {
        return objects.values().iterator();
    }
}
