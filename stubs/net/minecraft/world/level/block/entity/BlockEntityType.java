// Stand-in.
package net.minecraft.world.level.block.entity;
public class BlockEntityType<T> {
public interface BlockEntitySupplier<T> { T create(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state); }
public static class Builder<T> {
/**
 * The supplier and blocks are discarded, unlike Minecraft.
 */
public static <T> Builder<T> of(BlockEntitySupplier<T> f, net.minecraft.world.level.block.Block... blocks) { return new Builder<>(); }
public BlockEntityType<T> build(Object data) { return new BlockEntityType<>(); }
}
}
