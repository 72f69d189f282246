// Stand-in.
package net.minecraftforge.items;
public class SlotItemHandler extends net.minecraft.world.inventory.Slot {
public SlotItemHandler(IItemHandler items, int i, int x, int y) { super(items, i, x, y); }
}
