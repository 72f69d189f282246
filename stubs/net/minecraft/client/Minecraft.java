// Stand-in.
package net.minecraft.client;
public class Minecraft {
private static final Minecraft INSTANCE = new Minecraft();
public Minecraft gameMode = this;
public net.minecraft.world.entity.player.Player player;
public net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<?> screen;
public static Minecraft getInstance() { return INSTANCE; }
public Minecraft getSoundManager() { return this; }
public void play(net.minecraft.client.resources.sounds.SimpleSoundInstance sound) { System.out.println("sound " + sound.sound()); }
/**
 * Calls the menu directly; Minecraft sends a button packet instead.
 */
public void handleInventoryButtonClick(int id, int button) { player.containerMenu.clickMenuButton(player, button); }
}
