// Stand-in.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
public List<Slot> slots = new ArrayList<>();
public int containerId;
MenuType<?> type;
protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; containerId = id; }
public MenuType<?> getType() { return type; }
protected void addSlot(Slot slot) { slots.add(slot); }
public abstract ItemStack quickMoveStack(Player player, int index);
public abstract boolean stillValid(Player player);
public boolean clickMenuButton(Player player, int id) { return false; }

protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
    int before = stack.getCount();
    for (int pass = 0; pass < 2; pass++) for (int i = start; i < end; i++) {
        Slot slot = slots.get(reverse ? start + end - 1 - i : i);
        ItemStack held = slot.getItem();
        // Caps each slot at 64 and ignores the slot and stack limits that Minecraft uses.
        int n = Math.min(stack.getCount(), 64 - held.getCount());
        if (n > 0 && (pass == 0 ? ItemStack.isSameItemSameComponents(held, stack) : held.isEmpty() && slot.mayPlace(stack))) {
            slot.set(stack.copyWithCount(held.getCount() + n));
            stack.shrink(n);
        }
    }
    return stack.getCount() < before;
}
}
