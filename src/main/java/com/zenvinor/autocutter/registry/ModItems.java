/*
 * Registers the block item that places the machine block under the same path; its supplier reads
 * the block's registry object.
 */
package com.zenvinor.autocutter.registry;

import com.zenvinor.autocutter.AutoCutter;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public interface ModItems {
    DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, AutoCutter.MOD_ID);

    RegistryObject<Item> AUTO_STONECUTTER =
            ITEMS.register("auto_stonecutter", () -> new BlockItem(ModBlocks.AUTO_STONECUTTER.get(), new Item.Properties()));
}
