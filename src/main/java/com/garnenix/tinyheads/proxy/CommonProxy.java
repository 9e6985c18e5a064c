/*
 * Empty lifecycle hooks; ClientProxy overrides preInit and calls this one first, so shared setup
 * added here runs before client-only setup.
 */
package com.garnenix.tinyheads.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {}

    public void init(FMLInitializationEvent event) {}
}
