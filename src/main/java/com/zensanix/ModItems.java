/*
 * Declares two plain items with default properties in a deferred register under the zensanix
 * namespace. The items are created only after register hands ITEMS to an event bus.
 */
package com.zensanix;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Mod items. */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "zensanix");

    public static final RegistryObject<Item> BLANK_GLYPH =
            ITEMS.register("blank_glyph", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> SPELLBOUND_ICON =
            ITEMS.register("spellbound_icon", () -> new Item(new Item.Properties()));

    /**
     * Must be called once with the mod event bus so the deferred entries above get registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
