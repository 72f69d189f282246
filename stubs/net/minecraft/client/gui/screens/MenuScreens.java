// Stand-in.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
public interface MenuScreens {
Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();
interface ScreenConstructor<M> { net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<M> create(M menu, Inventory inv, Component title); }
static <M extends AbstractContainerMenu> void register(MenuType<M> type, ScreenConstructor<M> f) { SCREENS.put(type, f); }
/**
 * Sets the screen field directly and leaves player.containerMenu alone, unlike Minecraft.
 */
static void create(AbstractContainerMenu menu, Inventory inv, Component title) { net.minecraft.client.Minecraft.getInstance().screen = ((ScreenConstructor<Object>) SCREENS.get(menu.getType())).create(menu, inv, title); }
}
