// Stand-in.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
public abstract class AbstractContainerScreen<T> {
protected T menu;
Component title;
/**
 * leftPos and topPos here assume a 256x256 window, giving 40,45; Minecraft sets them in init from
 * the real window size.
 */
protected int imageWidth = 176, imageHeight = 166, leftPos = (256 - imageWidth) / 2, topPos = (256 - imageHeight) / 2, titleLabelX, titleLabelY, inventoryLabelX, inventoryLabelY;
protected Minecraft minecraft = Minecraft.getInstance();
protected GuiGraphics.Font font;
protected AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inv, Component title) { this.menu = menu; this.title = title; }
public Component getTitle() { return title; }
public void tick() { containerTick(); }
protected void containerTick() {}
public void render(GuiGraphics g, int x, int y, float tick) { renderBg(g, tick, x, y); }
protected abstract void renderBg(GuiGraphics g, float tick, int x, int y);
protected void renderTooltip(GuiGraphics g, int x, int y) {}
public boolean mouseClicked(double x, double y, int button) { return false; }
public boolean mouseDragged(double x, double y, int button, double dx, double dy) { return false; }
public boolean mouseScrolled(double x, double y, double dx, double dy) { return false; }
}
