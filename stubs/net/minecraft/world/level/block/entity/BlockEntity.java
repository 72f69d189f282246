// Stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.LazyOptional;
public class BlockEntity {
BlockEntityType<?> type;
BlockState blockState;
protected BlockPos worldPosition;
protected Level level;
protected boolean remove;
public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; worldPosition = pos; blockState = state; }
public BlockEntityType<?> getType() { return type; }
public BlockPos getBlockPos() { return worldPosition; }
public BlockState getBlockState() { return blockState; }
public Level getLevel() { return level; }
public void setLevel(Level level) { this.level = level; }
public boolean isRemoved() { return remove; }
public void setRemoved() { remove = true; invalidateCaps(); }
/**
 * Does nothing here; Minecraft marks the chunk unsaved and updates comparators.
 */
public void setChanged() {}
public <T> LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, Direction side) { return LazyOptional.empty(); }
/**
 * Empty here; Forge invalidates attached capabilities.
 */
public void invalidateCaps() {}
protected void saveAdditional(CompoundTag tag, HolderLookup.Provider r) {}
protected void loadAdditional(CompoundTag tag, HolderLookup.Provider r) {}
public CompoundTag saveWithoutMetadata(HolderLookup.Provider r) { CompoundTag tag = new CompoundTag(); saveAdditional(tag, r); return tag; }
public void loadWithComponents(CompoundTag tag, HolderLookup.Provider r) { loadAdditional(tag, r); }
}
