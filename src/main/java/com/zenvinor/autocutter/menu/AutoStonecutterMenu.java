/*
 * The menu covers the machine's two slots and the player's 36, on both client and server. It
 * caches the stonecutting recipes for the current input and rebuilds them only when the input's
 * item or components change, then runs a listener so the screen can update. Button ids index that
 * cache and set the block entity's selected recipe. Shift-click moves machine items to the player
 * and player items into the input.
 */
package com.zenvinor.autocutter.menu;

import static com.zenvinor.autocutter.block.entity.AutoStonecutterBlockEntity.*;

import com.zenvinor.autocutter.block.entity.AutoStonecutterBlockEntity;
import com.zenvinor.autocutter.registry.ModMenuTypes;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.items.SlotItemHandler;

public class AutoStonecutterMenu extends AbstractContainerMenu {
    private final AutoStonecutterBlockEntity blockEntity;
    /**
     * The cached list, paired with recipesInput, the copy of the input it was built for.
     */
    private List<RecipeHolder<StonecutterRecipe>> recipes = List.of();
    private ItemStack recipesInput = ItemStack.EMPTY;
    private Runnable recipesChangedListener = () -> {
    };

    /**
     * On the client, reads back the position that openMenu wrote and looks up the block entity in
     * the player's level.
     */
    public AutoStonecutterMenu(int containerId, Inventory playerInventory, FriendlyByteBuf data) {
        this(containerId, playerInventory,
                (AutoStonecutterBlockEntity) playerInventory.player.level().getBlockEntity(data.readBlockPos()));
    }

    public AutoStonecutterMenu(int containerId, Inventory playerInventory, AutoStonecutterBlockEntity blockEntity) {
        super(ModMenuTypes.AUTO_STONECUTTER.get(), containerId);
        this.blockEntity = blockEntity;
        // quickMoveStack uses INPUT_SLOT and SLOT_COUNT as menu indices, so the machine slots must
        // be added first and in inventory order.
        addSlot(new SlotItemHandler(blockEntity.getInventory(), INPUT_SLOT, 20, 33));
        addSlot(new SlotItemHandler(blockEntity.getInventory(), RESULT_SLOT, 143, 33));

        // Inventory slots 9-35, then the hotbar.
        for (int i = 9; i < 45; i++) {
            // For i = 9 this gives slot 9 at 8,84; for i = 35, slot 35 at 152,120; for i = 36,
            // hotbar slot 0 at 8,142.
            addSlot(new Slot(playerInventory, i % 36, 8 + i % 9 * 18, i < 36 ? 84 + (i / 9 - 1) * 18 : 142));
        }
    }

    public void setRecipesChangedListener(Runnable listener) {
        this.recipesChangedListener = listener;
    }

    public void refreshRecipes() {
        ItemStack input = blockEntity.getInventory().getStackInSlot(INPUT_SLOT);

        // A change in count alone leaves the list as it is. Copying the input means a later
        // in-place change to the live stack still counts as a change.
        if (!ItemStack.isSameItemSameComponents(input, recipesInput)) {
            recipesInput = input.copy();
            recipes = blockEntity.getLevel().getRecipeManager()
                    .getRecipesFor(RecipeType.STONECUTTING, new SingleRecipeInput(input), blockEntity.getLevel());
            recipesChangedListener.run();
        }
    }

    public List<RecipeHolder<StonecutterRecipe>> getRecipes() {
        return recipes;
    }

    public ItemStack getResultPreview(int index) {
        return recipes.get(index).value().getResultItem(blockEntity.getLevel().registryAccess());
    }

    public int getSelectedRecipeIndex() {
        // Gives -1 when the selected id is not in the current list.
        return recipes.stream().map(RecipeHolder::id).toList().indexOf(blockEntity.getSelectedRecipeId());
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        // The server has no screen that keeps the list up to date.
        refreshRecipes();

        // Ids outside the list are refused, and the selection stays unchanged.
        if (id < 0 || id >= recipes.size()) {
            return false;
        }

        blockEntity.setSelectedRecipeId(recipes.get(id).id());
        return true;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Works on a copy; original keeps the stack as it was before the move and is returned when
        // something moved.
        ItemStack stack = slots.get(index).getItem().copy();
        ItemStack original = stack.copy();
        // Machine to player, hotbar first; player to input.
        boolean moved = index < SLOT_COUNT
                ? moveItemStackTo(stack, SLOT_COUNT, slots.size(), true)
                : moveItemStackTo(stack, INPUT_SLOT, INPUT_SLOT + 1, false);

        if (!moved) {
            return ItemStack.EMPTY;
        }

        // Writes back whatever did not fit, which can be a zero-count stack when everything moved.
        slots.get(index).set(stack);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // Only removal of the block entity closes the menu; the player's distance is not checked.
        return !blockEntity.isRemoved();
    }
}
