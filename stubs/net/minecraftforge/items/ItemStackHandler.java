// Stand-in.
package net.minecraftforge.items;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
public class ItemStackHandler implements IItemHandlerModifiable {
ItemStack[] stacks;
public ItemStackHandler(int size) { stacks = new ItemStack[size]; java.util.Arrays.fill(stacks, ItemStack.EMPTY); }
public int getSlots() { return stacks.length; }
public ItemStack getStackInSlot(int i) { return stacks[i]; }
public void setStackInSlot(int i, ItemStack stack) { stacks[i] = stack; onContentsChanged(i); }
public int getSlotLimit(int i) { return 64; }
public boolean isItemValid(int i, ItemStack stack) { return true; }
protected void onContentsChanged(int i) {}

public ItemStack insertItem(int i, ItemStack stack, boolean sim) {
    ItemStack held = stacks[i];
    // This caps only by getSlotLimit, whereas Forge also caps by the stack's max size.
    int n = isItemValid(i, stack) && (held.isEmpty() || ItemStack.isSameItemSameComponents(held, stack)) ? Math.min(stack.getCount(), getSlotLimit(i) - held.getCount()) : 0;
    if (!sim && n > 0) setStackInSlot(i, stack.copyWithCount(held.getCount() + n));
    return stack.copyWithCount(stack.getCount() - n);
}

public ItemStack extractItem(int i, int n, boolean sim) {
    ItemStack held = stacks[i];
    n = Math.min(n, held.getCount());
    if (!sim && n > 0) setStackInSlot(i, held.copyWithCount(held.getCount() - n));
    return held.copyWithCount(n);
}

/**
 * This stores the copied stacks as an array, not as Forge's slot-tagged list.
 */
public CompoundTag serializeNBT(Object r) { CompoundTag tag = new CompoundTag(); tag.put("Items", java.util.Arrays.stream(stacks).map(ItemStack::copy).toArray()); return tag; }
public void deserializeNBT(Object r, CompoundTag tag) { System.arraycopy(tag.get("Items"), 0, stacks, 0, stacks.length); }
}
