/*
 * On client setup, binds the machine's menu type to AutoStonecutterScreen, so opening that menu on
 * the client builds this screen.
 */
package com.zenvinor.autocutter.client;

import com.zenvinor.autocutter.client.screen.AutoStonecutterScreen;
import com.zenvinor.autocutter.registry.ModMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public interface ClientSetup {
    static void onClientSetup(FMLClientSetupEvent event) {
        MenuScreens.register(ModMenuTypes.AUTO_STONECUTTER.get(), AutoStonecutterScreen::new);
    }
}
