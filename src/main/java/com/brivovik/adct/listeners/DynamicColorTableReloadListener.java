/*
 * Re-runs the dynamic color table's initialization, passing the mod's logger, each time the client
 * resource manager reloads and notifies this listener.
 */
package com.brivovik.adct.listeners;

import com.brivovik.adct.ADCT;
import com.brivovik.adct.core.DynamicColorTable;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;

public class DynamicColorTableReloadListener implements IResourceManagerReloadListener
{
    @Override
    public void func_110549_a(IResourceManager resourceManager)
    {
    	DynamicColorTable.init(ADCT.logger);
    }
}
