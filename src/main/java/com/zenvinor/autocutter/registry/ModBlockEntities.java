/*
 * Registers the machine's block entity type as auto_stonecutter, valid only on the machine block.
 * The supplier reads ModBlocks.AUTO_STONECUTTER, so the block must exist by then. build(null)
 * passes no data-fixer type.
 */
package com.zenvinor.autocutter.registry;

import com.zenvinor.autocutter.AutoCutter;
import com.zenvinor.autocutter.block.entity.AutoStonecutterBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.*;

public interface ModBlockEntities {
    DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, AutoCutter.MOD_ID);

    RegistryObject<BlockEntityType<AutoStonecutterBlockEntity>> AUTO_STONECUTTER =
            BLOCK_ENTITY_TYPES.register("auto_stonecutter", () -> BlockEntityType.Builder
                    .of(AutoStonecutterBlockEntity::new, ModBlocks.AUTO_STONECUTTER.get())
                    .build(null));
}
