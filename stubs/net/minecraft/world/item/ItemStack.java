// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.DataComponents.DataComponentType;
public final class ItemStack {
public static final ItemStack EMPTY = new ItemStack(null, 0);
Item item;
private int count;
Map<Object, Object> components = new HashMap<>();
public ItemStack(Item item, int count) { this.item = item; this.count = count; }
public boolean isEmpty() { return item == null || count <= 0; }
public Item getItem() { return isEmpty() ? null : item; }
public int getCount() { return isEmpty() ? 0 : count; }
public void grow(int n) { count += n; }
public void shrink(int n) { count -= n; }
/**
 * Always 64 here, whatever the item.
 */
public int getMaxStackSize() { return 64; }
public ItemStack copy() { return copyWithCount(count); }
public ItemStack copyWithCount(int n) { ItemStack copy = new ItemStack(item, n); copy.components.putAll(components); return copy; }
public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && (a.isEmpty() || a.components.equals(b.components)); }
public String toString() { return isEmpty() ? "empty" : count + " " + item; }
}
