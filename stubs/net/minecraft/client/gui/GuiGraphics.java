// Stand-in.
package net.minecraft.client.gui;
import net.minecraft.world.item.ItemStack;
/**
 * Prints the calls; Minecraft's draws them.
 */
public class GuiGraphics {
public static class Font {}
public void blit(Object tex, int x, int y, int u, int v, int w, int h) { System.out.println("blit at " + x + "," + y); }
public void renderItem(ItemStack stack, int x, int y) { System.out.println("item " + stack + " at " + x + "," + y); }
public void renderTooltip(Font font, ItemStack stack, int x, int y) { System.out.println("tooltip " + stack); }
}
