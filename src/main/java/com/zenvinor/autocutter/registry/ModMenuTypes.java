/*
 * Registers the machine's menu type. IForgeMenuType.create uses the menu's buffer constructor, so
 * a client opening the menu gets the block position from the server and finds the block entity
 * with it.
 */
package com.zenvinor.autocutter.registry;

import com.zenvinor.autocutter.AutoCutter;
import com.zenvinor.autocutter.menu.AutoStonecutterMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.*;

public interface ModMenuTypes {
    DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, AutoCutter.MOD_ID);

    RegistryObject<MenuType<AutoStonecutterMenu>> AUTO_STONECUTTER =
            MENU_TYPES.register("auto_stonecutter", () -> IForgeMenuType.create(AutoStonecutterMenu::new));
}
