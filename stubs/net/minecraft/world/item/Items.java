// Stand-in.
package net.minecraft.world.item;
public interface Items {
Item STONE = named("stone"), STONE_SLAB = named("stone_slab");
private static Item named(String name) { return new Item(null) { public String toString() { return name; } }; }
}
