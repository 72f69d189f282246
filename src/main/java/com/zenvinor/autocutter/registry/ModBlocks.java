/*
 * Registers the machine block as autocutter:auto_stonecutter with default properties; the item,
 * the block entity type and the menu type share this path.
 */
package com.zenvinor.autocutter.registry;

import com.zenvinor.autocutter.AutoCutter;
import com.zenvinor.autocutter.block.AutoStonecutterBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.*;

public interface ModBlocks {
    DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, AutoCutter.MOD_ID);

    RegistryObject<Block> AUTO_STONECUTTER =
            BLOCKS.register("auto_stonecutter", () -> new AutoStonecutterBlock(Block.Properties.of()));
}
