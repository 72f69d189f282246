package com.zenvinor.autocutter;

import com.zenvinor.autocutter.client.screen.AutoStonecutterScreen;
import com.zenvinor.autocutter.registry.*;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(AutoCutter.MOD_ID)
public class AutoCutter {
    public static final String MOD_ID = "autocutter";

    public AutoCutter(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        ModMenuTypes.MENU_TYPES.register(modEventBus);
        // Only the client posts this event.
        modEventBus.addListener((FMLClientSetupEvent event) ->
                MenuScreens.register(ModMenuTypes.AUTO_STONECUTTER.get(), AutoStonecutterScreen::new));
    }

    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
