// Stand-in.
package net.minecraft.world;
public interface Containers {
/**
 * Collects the drops but spawns nothing.
 */
static void dropContents(net.minecraft.world.level.Level level, Object pos, SimpleContainer c) { for (int i = 0; i < c.getSlots(); i++) if (!c.getItem(i).isEmpty()) level.droppedItems.add(c.getItem(i)); }
}
