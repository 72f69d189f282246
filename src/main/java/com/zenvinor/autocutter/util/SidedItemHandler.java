/*
 * Exposes one fixed slot of another handler as a single-slot handler, and allows or blocks
 * insertion and extraction separately. Every index argument is ignored, so any index reaches slot.
 * A blocked insert hands back the whole stack and a blocked extract gives an empty stack, the
 * usual "nothing moved" results.
 */
package com.zenvinor.autocutter.util;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.*;

/** One slot of the inventory, as one face of the block sees it. */
public record SidedItemHandler(IItemHandler inventory, boolean canInsert, boolean canExtract, int slot)
        implements IItemHandlerModifiable {
    @Override
    public int getSlots() {
        return 1;
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return inventory.getStackInSlot(slot);
    }

    @Override
    public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
        return canInsert ? inventory.insertItem(slot, stack, simulate) : stack;
    }

    @Override
    public ItemStack extractItem(int index, int amount, boolean simulate) {
        return canExtract ? inventory.extractItem(slot, amount, simulate) : ItemStack.EMPTY;
    }

    @Override
    public int getSlotLimit(int index) {
        return inventory.getSlotLimit(slot);
    }

    @Override
    public boolean isItemValid(int index, ItemStack stack) {
        return canInsert && inventory.isItemValid(slot, stack);
    }

    /**
     * Direct sets ignore both flags and need the wrapped handler to be IItemHandlerModifiable.
     */
    @Override
    public void setStackInSlot(int index, ItemStack stack) {
        ((IItemHandlerModifiable) inventory).setStackInSlot(slot, stack);
    }
}
