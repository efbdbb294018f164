// Stand-in for the game (Minecraft 1.10.2): reads assets/<domain>/<path> from the class path. A
// listener is called when it registers and again on every reload.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IReloadableResourceManager {

    private final List<IResourceManagerReloadListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public IResource func_110536_a(ResourceLocation location) throws FileNotFoundException {
        InputStream stream = getClass().getClassLoader().getResourceAsStream("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
        if (stream == null) {
            throw new FileNotFoundException(location.toString());
        }
        return () -> stream;
    }

    @Override
    public void func_110542_a(IResourceManagerReloadListener listener) {
        listeners.add(listener);
        listener.func_110549_a(this);
    }

    /** Reloads the resources, as F3+T does. */
    public void reload() {
        for (IResourceManagerReloadListener listener : listeners) {
            listener.func_110549_a(this);
        }
    }
}
