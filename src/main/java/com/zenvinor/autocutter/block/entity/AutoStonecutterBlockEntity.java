/*
 * Holds the automatic stonecutter's two item slots, the chosen recipe id and an optional custom
 * name, and performs one stonecutting step per cutOnce() call on the server. The id is resolved to
 * a stonecutter recipe through the level's recipe manager each time it is needed, so only the id
 * is stored and saved. Item automation reaches the slots through lazily created handlers that
 * split access by face; all three are invalidated together with the block entity's capabilities.
 * Every slot change marks the entity dirty and notifies neighbours, whose comparators read
 * getComparatorOutput().
 */
package com.zenvinor.autocutter.block.entity;

import com.zenvinor.autocutter.menu.AutoStonecutterMenu;
import com.zenvinor.autocutter.registry.ModBlockEntities;
import com.zenvinor.autocutter.util.SidedItemHandler;

import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.jetbrains.annotations.Nullable;

/**
 * Block entity that stores the Auto Stonecutter's two inventory slots (input and result), the
 * recipe the player selected, and an optional custom display name. {@link #cutOnce()} performs
 * one cutting operation if possible.
 */
public class AutoStonecutterBlockEntity extends BlockEntity implements MenuProvider {
    public static final int INPUT_SLOT = 0;
    public static final int RESULT_SLOT = 1;
    public static final int SLOT_COUNT = 2;

    private static final String KEY_INVENTORY = "Inventory";
    private static final String KEY_SELECTED_RECIPE = "SelectedRecipe";
    private static final String KEY_CUSTOM_NAME = "CustomName";

    /**
     * Every slot write, including the ones cutOnce() makes through setStackInSlot, lands here, so
     * the entity is marked for saving and, on the server only, neighbours are told to re-read the
     * comparator signal.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(SLOT_COUNT) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();

            if (level != null && !level.isClientSide()) {
                level.updateNeighbourForOutputSignal(worldPosition, getBlockState().getBlock());
            }
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // Only the input slot accepts inserted items; the result slot is filled by cutOnce().
            return slot == INPUT_SLOT;
        }
    };

    // Sided automation access: the DOWN face exposes only result extraction, every other face
    // only input insertion. Unsided access gets both, combined into one handler.
    private final LazyOptional<IItemHandler> inputCapability =
            LazyOptional.of(() -> new SidedItemHandler(inventory, true, false, INPUT_SLOT));
    private final LazyOptional<IItemHandler> outputCapability =
            LazyOptional.of(() -> new SidedItemHandler(inventory, false, true, RESULT_SLOT));
    private final LazyOptional<IItemHandler> combinedCapability = LazyOptional.of(() -> new CombinedInvWrapper(
            new SidedItemHandler(inventory, true, false, INPUT_SLOT),
            new SidedItemHandler(inventory, false, true, RESULT_SLOT)));

    /**
     * Only the id is kept; a recipe that disappears or is not a stonecutting recipe simply makes
     * getSelectedRecipe() return null.
     */
    private @Nullable ResourceLocation selectedRecipeId;
    private @Nullable Component customName;

    public AutoStonecutterBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.AUTO_STONECUTTER.get(), pos, state);
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
        // remove is set once the block entity has been removed, after which no handler is handed
        // out and the call falls through to the superclass.
        if (capability == ForgeCapabilities.ITEM_HANDLER && !remove) {
            if (side == null) {
                return (LazyOptional<T>) combinedCapability;
            }

            // Only the DOWN face gets the result-only handler; UP and the four horizontal faces
            // all get the input-only handler.
            return side == Direction.DOWN
                    ? (LazyOptional<T>) outputCapability
                    : (LazyOptional<T>) inputCapability;
        }

        return super.getCapability(capability, side);
    }

    @Override
    public void invalidateCaps() {
        // Invalidating all three lets anything holding these LazyOptionals drop its cached handler
        // when the capabilities go away.
        super.invalidateCaps();
        inputCapability.invalidate();
        outputCapability.invalidate();
        combinedCapability.invalidate();
    }

    public @Nullable ResourceLocation getSelectedRecipeId() {
        return selectedRecipeId;
    }

    public void setSelectedRecipeId(@Nullable ResourceLocation recipeId) {
        // Equal ids, including two nulls, return early so choosing the same recipe again does not
        // mark the entity dirty.
        if (Objects.equals(this.selectedRecipeId, recipeId)) {
            return;
        }

        this.selectedRecipeId = recipeId;
        setChanged();
    }

    public @Nullable RecipeHolder<StonecutterRecipe> getSelectedRecipe() {
        if (level == null || selectedRecipeId == null) {
            return null;
        }

        // byKey can return a holder of any recipe type, hence the instanceof check before it is
        // treated as a stonecutter recipe.
        Optional<RecipeHolder<?>> holder = level.getRecipeManager().byKey(selectedRecipeId);

        if (holder.isPresent() && holder.get().value() instanceof StonecutterRecipe) {
            // The value was checked with instanceof just above, which makes this cast of the
            // wildcard holder sound.
            @SuppressWarnings("unchecked")
            RecipeHolder<StonecutterRecipe> typed = (RecipeHolder<StonecutterRecipe>) holder.get();
            return typed;
        }

        return null;
    }

    /**
     * Performs a single cutting operation: one input item is turned into the selected recipe's
     * result, which is then added to the result slot. Returns {@code false} if there is no
     * selected recipe, no matching input, or no room in the result slot.
     */
    public boolean cutOnce() {
        // Only the server changes the slots; on the client this always reports no cut.
        if (level == null || level.isClientSide()) {
            return false;
        }

        @Nullable RecipeHolder<StonecutterRecipe> recipe = getSelectedRecipe();

        if (recipe == null) {
            return false;
        }

        ItemStack input = inventory.getStackInSlot(INPUT_SLOT);

        if (input.isEmpty()) {
            return false;
        }

        // The match is tested against the whole input stack, but only one item of it is consumed
        // below.
        SingleRecipeInput recipeInput = new SingleRecipeInput(input);

        if (!recipe.value().matches(recipeInput, level)) {
            return false;
        }

        // The assembled result may hold more than one item, so its full count is checked against
        // the space left.
        ItemStack result = recipe.value().assemble(recipeInput, level.registryAccess());

        if (result.isEmpty()) {
            return false;
        }

        ItemStack existing = inventory.getStackInSlot(RESULT_SLOT);
        // The result slot may never go above the smaller of the slot limit and the item's own max
        // stack. Example: limit 64, item max 16, 12 already present and a recipe yielding 2 gives
        // 14, so the cut goes ahead; with 15 present it would reach 17 and is refused.
        int resultLimit = Math.min(inventory.getSlotLimit(RESULT_SLOT), result.getMaxStackSize());

        // All checks run before any slot is written, so a refused cut leaves both slots exactly as
        // they were.
        if (!existing.isEmpty()) {
            if (!ItemStack.isSameItemSameComponents(existing, result)) {
                return false;
            }

            if (existing.getCount() + result.getCount() > resultLimit) {
                return false;
            }
        } else if (result.getCount() > resultLimit) {
            return false;
        }

        // Shrinking a copy and writing it back through setStackInSlot fires onContentsChanged;
        // shrinking the stored stack in place would skip that hook. A single remaining item
        // becomes an empty stack.
        ItemStack remainingInput = input.copy();
        remainingInput.shrink(1);
        inventory.setStackInSlot(INPUT_SLOT, remainingInput);

        if (existing.isEmpty()) {
            inventory.setStackInSlot(RESULT_SLOT, result);
        } else {
            // Grown on a copy for the same reason: the write-back is what triggers the change
            // hook.
            ItemStack merged = existing.copy();
            merged.grow(result.getCount());
            inventory.setStackInSlot(RESULT_SLOT, merged);
        }

        // A null player means no one is excluded from hearing the sound; it plays at 0.7 volume
        // and normal pitch.
        level.playSound(null, worldPosition, SoundEvents.UI_STONECUTTER_TAKE_RESULT, SoundSource.BLOCKS, 0.7F, 1.0F);
        setChanged();
        return true;
    }

    /** Redstone comparator output, based on how full the two slots are (scaled by their limits). */
    public int getComparatorOutput() {
        // Each occupied slot adds count divided by min(slot limit, item max stack), and the sum is
        // averaged over both slots, so an empty slot pulls the average down.
        float fill = 0.0F;
        int occupied = 0;

        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            ItemStack stack = inventory.getStackInSlot(slot);

            if (!stack.isEmpty()) {
                fill += (float) stack.getCount() / Math.min(inventory.getSlotLimit(slot), stack.getMaxStackSize());
                occupied++;
            }
        }

        fill /= SLOT_COUNT;
        // Example: 32 of 64 stone in the input and an empty result gives 0.25, floor(0.25 × 14) =
        // 3, plus 1 for having any items = 4; both slots full gives 15 and both empty gives 0.
        return Mth.floor(fill * 14.0F) + (occupied > 0 ? 1 : 0);
    }

    public void dropContents() {
        if (level == null) {
            return;
        }

        // Containers.dropContents takes a Container, so the stacks are placed into a temporary
        // one; the handler itself is not cleared here.
        SimpleContainer container = new SimpleContainer(SLOT_COUNT);

        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            container.setItem(slot, inventory.getStackInSlot(slot));
        }

        Containers.dropContents(level, worldPosition, container);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put(KEY_INVENTORY, inventory.serializeNBT(registries));

        if (selectedRecipeId != null) {
            tag.putString(KEY_SELECTED_RECIPE, selectedRecipeId.toString());
        }

        if (customName != null) {
            tag.putString(KEY_CUSTOM_NAME, Component.Serializer.toJson(customName, registries));
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // Each field is read only when present with the expected tag type; without an inventory
        // entry the slots keep their current contents.
        if (tag.contains(KEY_INVENTORY, Tag.TAG_COMPOUND)) {
            inventory.deserializeNBT(registries, tag.getCompound(KEY_INVENTORY));
        }

        // tryParse yields null for a malformed id, which then behaves like no selection.
        selectedRecipeId = tag.contains(KEY_SELECTED_RECIPE, Tag.TAG_STRING)
                ? ResourceLocation.tryParse(tag.getString(KEY_SELECTED_RECIPE))
                : null;

        // The custom name is kept as a JSON text component string, matching how saveAdditional
        // writes it.
        customName = tag.contains(KEY_CUSTOM_NAME, Tag.TAG_STRING)
                ? Component.Serializer.fromJson(tag.getString(KEY_CUSTOM_NAME), registries)
                : null;
    }

    public void setCustomName(Component customName) {
        this.customName = customName;
        setChanged();
    }

    public Component getDisplayName() {
        // Without a custom name the translated default title is shown.
        return customName != null ? customName : Component.translatable("container.autocutter.auto_stonecutter");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new AutoStonecutterMenu(containerId, playerInventory, this);
    }
}
