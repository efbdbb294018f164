// Stand-in for the game (Minecraft 1.10.2): a file of a resource pack.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {

    InputStream func_110527_b();
}
