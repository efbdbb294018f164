// Stand-in for the game (Minecraft 1.10.2): called on every resource reload.
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener {

    void func_110549_a(IResourceManager resourceManager);
}
