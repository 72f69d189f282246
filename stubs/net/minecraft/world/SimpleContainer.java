// Stand-in.
package net.minecraft.world;
import net.minecraft.world.item.ItemStack;
/**
 * Unlike Minecraft's, an ItemStackHandler here.
 */
public class SimpleContainer extends net.minecraftforge.items.ItemStackHandler {
public SimpleContainer(int size) { super(size); }
public ItemStack getItem(int i) { return getStackInSlot(i); }
public void setItem(int i, ItemStack stack) { setStackInSlot(i, stack); }
}
