// Stand-in.
package net.minecraft.network;
import net.minecraft.core.BlockPos;
/**
 * A queue, not bytes.
 */
public class FriendlyByteBuf extends java.util.LinkedList<BlockPos> {
public FriendlyByteBuf writeBlockPos(BlockPos pos) { add(pos); return this; }
public BlockPos readBlockPos() { return remove(); }
}
