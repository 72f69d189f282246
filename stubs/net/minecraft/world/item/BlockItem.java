// Stand-in.
package net.minecraft.world.item;
import net.minecraft.world.level.block.Block;
public class BlockItem extends Item {
Block block;
public BlockItem(Block block, Properties props) { super(props); this.block = block; }
/**
 * Places unconditionally; Minecraft checks context and collisions first.
 */
public void place(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player, ItemStack stack) { level.setBlock(pos, block.defaultBlockState(), 3); block.setPlacedBy(level, pos, block.defaultBlockState(), player, stack); }
}
