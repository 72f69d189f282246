/*
 * The mod loader constructs this class with its loading context. It hooks the four deferred
 * registers, for blocks, items, block entity types and menu types, onto the mod event bus and adds
 * the client setup listener.
 */
package com.zenvinor.autocutter;

import com.zenvinor.autocutter.client.ClientSetup;
import com.zenvinor.autocutter.registry.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(AutoCutter.MOD_ID)
public class AutoCutter {
    public static final String MOD_ID = "autocutter";

    public AutoCutter(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        ModMenuTypes.MENU_TYPES.register(modEventBus);
        modEventBus.addListener(ClientSetup::onClientSetup);
    }

    /**
     * Builds an id in this mod's namespace; for example, id("stone_1") is autocutter:stone_1.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
