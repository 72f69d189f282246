/*
 * The machine block creates its block entity and ticks it on the server only. It opens the menu
 * for server players and copies an item's custom name on placement. It drops the contents when a
 * different block replaces it, and it gives comparators a signal taken from the block entity. All
 * state lives in the block entity, and each method here skips its own step when the block entity
 * at pos is of another kind.
 */
package com.zenvinor.autocutter.block;

import com.zenvinor.autocutter.block.entity.AutoStonecutterBlockEntity;
import com.zenvinor.autocutter.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class AutoStonecutterBlock extends Block implements EntityBlock {
    public AutoStonecutterBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AutoStonecutterBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Client levels get no ticker, so cutting runs only on the server. The type comparison is
        // what lets the lambda cast its block entity.
        return !level.isClientSide() && type == ModBlockEntities.AUTO_STONECUTTER.get()
                ? (tickLevel, pos, tickState, blockEntity) -> ((AutoStonecutterBlockEntity) blockEntity).cutOnce()
                : null;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (player instanceof ServerPlayer serverPlayer
                && level.getBlockEntity(pos) instanceof AutoStonecutterBlockEntity blockEntity) {
            // pos goes into the menu buffer, and the client-side menu constructor uses it to find
            // the block entity.
            serverPlayer.openMenu(blockEntity, pos);
        }

        // SUCCESS is returned on both sides, even when no menu opened.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        @Nullable Component customName = stack.get(DataComponents.CUSTOM_NAME);
        if (customName != null && level.getBlockEntity(pos) instanceof AutoStonecutterBlockEntity blockEntity) {
            blockEntity.setCustomName(customName);
        }
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A state change within the same block keeps the contents. This runs before super.onRemove
        // so that the block entity can still be found.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof AutoStonecutterBlockEntity blockEntity) {
            blockEntity.dropContents();
        }

        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    public boolean hasAnalogOutputSignal(BlockState state) {
        return true;
    }

    @Override
    public int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos) {
        return level.getBlockEntity(pos) instanceof AutoStonecutterBlockEntity blockEntity
                ? blockEntity.getComparatorOutput()
                : 0;
    }
}
