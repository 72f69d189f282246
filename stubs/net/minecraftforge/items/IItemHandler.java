// Stand-in.
package net.minecraftforge.items;
import net.minecraft.world.item.ItemStack;
public interface IItemHandler {
int getSlots();
ItemStack getStackInSlot(int i);
ItemStack insertItem(int i, ItemStack stack, boolean sim);
ItemStack extractItem(int i, int n, boolean sim);
int getSlotLimit(int i);
boolean isItemValid(int i, ItemStack stack);
}
