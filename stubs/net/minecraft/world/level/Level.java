// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level {
static BlockState AIR = new Block(null).defaultBlockState();
Map<BlockPos, BlockState> states = new HashMap<>();
Map<BlockPos, BlockEntity> entities = new HashMap<>();
List<RecipeHolder<StonecutterRecipe>> recipes = new ArrayList<>();
public List<net.minecraft.world.item.ItemStack> droppedItems = new ArrayList<>();
public boolean isClientSide() { return false; }
/**
 * Returns null here, whereas Minecraft's Level returns its registry access.
 */
public HolderLookup.Provider registryAccess() { return null; }
public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }
public BlockEntity getBlockEntity(BlockPos pos) { return entities.get(pos); }
public void removeBlock(BlockPos pos, boolean moving) { setBlock(pos, AIR, 3); }
/**
 * Does nothing here; Minecraft notifies nearby comparators.
 */
public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {}
public void playSound(Object player, BlockPos pos, Object sound, Object source, float vol, float pitch) { System.out.println("sound " + sound); }
public Level getRecipeManager() { return this; }
public void replaceRecipes(List<RecipeHolder<StonecutterRecipe>> list) { recipes.addAll(list); }
public Optional<RecipeHolder<?>> byKey(net.minecraft.resources.ResourceLocation id) { return recipes.stream().filter(r -> r.id().equals(id)).findAny().map(r -> r); }
public List<RecipeHolder<StonecutterRecipe>> getRecipesFor(RecipeType<StonecutterRecipe> type, SingleRecipeInput in, Level level) { return recipes.stream().filter(r -> r.value().matches(in, level)).toList(); }

/**
 * The flags are ignored, whereas Minecraft uses them to choose which neighbour updates and client
 * syncs happen.
 */
public void setBlock(BlockPos pos, BlockState state, int flags) {
    BlockState old = getBlockState(pos);
    states.put(pos, state);
    old.getBlock().onRemove(old, this, pos, state, false);
    if (entities.containsKey(pos)) entities.remove(pos).setRemoved();
    if (state.getBlock() instanceof EntityBlock block) {
        entities.put(pos, block.newBlockEntity(pos, state));
        entities.get(pos).setLevel(this);
    }
}

public void tickBlockEntities() {
    for (BlockEntity e : List.copyOf(entities.values())) {
        var ticker = ((EntityBlock) e.getBlockState().getBlock()).getTicker(this, e.getBlockState(), (BlockEntityType<BlockEntity>) e.getType());
        if (ticker != null) ticker.tick(this, e.getBlockPos(), e.getBlockState(), e);
    }
}
}
