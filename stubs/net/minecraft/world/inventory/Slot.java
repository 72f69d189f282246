// Stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.*;
public class Slot {
IItemHandler items;
private final int i;
/**
 * Takes an IItemHandler, unlike Minecraft's Container.
 */
public Slot(IItemHandler items, int i, int x, int y) { this.items = items; this.i = i; }
public ItemStack getItem() { return items.getStackInSlot(i); }
public void set(ItemStack stack) { ((IItemHandlerModifiable) items).setStackInSlot(i, stack); }
public boolean mayPlace(ItemStack stack) { return items.isItemValid(i, stack); }
}
