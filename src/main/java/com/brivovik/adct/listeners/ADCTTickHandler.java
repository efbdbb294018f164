package com.brivovik.adct.listeners;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ADCTTickHandler
{
    private static long elapsedClientTicks = 0;
    private static long elapsedServerTicks = 0;
    
    @SubscribeEvent
    public void runTick(TickEvent tickEvent){
        // Only the end phase of client ticks advances the counter, once per tick.
        if(tickEvent.type == TickEvent.Type.CLIENT && tickEvent.phase == TickEvent.Phase.END){
            elapsedClientTicks++;
        }
    }
    
    /**
     * On every 'x' client ticks, returns true.
     * @param x number of client ticks between each update
     * @return on every 'x' ticks of the client, return true
     */
    public static boolean tickFor(int x){
        // x must be nonzero, or the remainder throws ArithmeticException; before any client tick
        // is counted this returns true for every x.
        return elapsedClientTicks % x == 0;
    }
    
    public static long getElapsedClientTicks(){
    	return elapsedClientTicks;
    }
}
