// Stand-in.
package net.minecraftforge.registries;
import java.util.*;
public interface ForgeRegistries {
/**
 * Plain maps, unlike Forge's typed registries.
 */
Map<net.minecraft.resources.ResourceLocation, Object> BLOCKS = new HashMap<>(), ITEMS = new HashMap<>(), BLOCK_ENTITY_TYPES = new HashMap<>(), MENU_TYPES = new HashMap<>();
}
