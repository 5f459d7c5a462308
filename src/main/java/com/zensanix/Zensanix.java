package com.zensanix;

import com.zensanix.glyphs.ModGlyphs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Mod entry point: registers the items, the glyphs and the scroll ingredient. */
@Mod("zensanix")
public class Zensanix {
    public Zensanix() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(bus);
        ModGlyphs.register();
        IronScrollIngredient.register();
    }
}
