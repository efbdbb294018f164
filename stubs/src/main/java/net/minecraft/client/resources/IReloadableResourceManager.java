// Stand-in for the game (Minecraft 1.10.2): a resource manager that tells its listeners of a reload.
package net.minecraft.client.resources;

public interface IReloadableResourceManager extends IResourceManager {

    void func_110542_a(IResourceManagerReloadListener listener);
}
