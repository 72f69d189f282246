// Stand-in.
package net.minecraft.world.item;
public class Item {
public Item(Properties props) {}
public static class Properties {}
}
