// Stand-in.
package net.minecraftforge.items.wrapper;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
// Its handlers hold one slot each.
public record CombinedInvWrapper(IItemHandlerModifiable... h) implements IItemHandlerModifiable {
/**
 * This counts handlers, not their slots, unlike Forge's wrapper.
 */
public int getSlots() { return h.length; }
public ItemStack getStackInSlot(int i) { return h[i].getStackInSlot(0); }
public ItemStack insertItem(int i, ItemStack stack, boolean sim) { return h[i].insertItem(0, stack, sim); }
public ItemStack extractItem(int i, int n, boolean sim) { return h[i].extractItem(0, n, sim); }
public int getSlotLimit(int i) { return h[i].getSlotLimit(0); }
public boolean isItemValid(int i, ItemStack stack) { return h[i].isItemValid(0, stack); }
public void setStackInSlot(int i, ItemStack stack) { h[i].setStackInSlot(0, stack); }
}
