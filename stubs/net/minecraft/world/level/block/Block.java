// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
// BlockBehaviour is folded in; its hooks are public.
public class Block {
BlockState defaultState = new BlockState(this);
/**
 * The properties are dropped; Minecraft's Block keeps them to set its behaviour.
 */
public Block(Properties props) {}
public BlockState defaultBlockState() { return defaultState; }
public void setPlacedBy(Level level, BlockPos pos, BlockState state, net.minecraft.world.entity.LivingEntity placer, net.minecraft.world.item.ItemStack stack) {}
public net.minecraft.world.InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) { return net.minecraft.world.InteractionResult.PASS; }
public void onRemove(BlockState state, Level level, BlockPos pos, BlockState next, boolean moved) {}
public boolean hasAnalogOutputSignal(BlockState state) { return false; }
public int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos) { return 0; }
public static class Properties { public static Properties of() { return new Properties(); } }
}
