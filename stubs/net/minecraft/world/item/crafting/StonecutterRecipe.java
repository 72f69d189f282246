// Stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.ItemStack;
public record StonecutterRecipe(String group, net.minecraft.world.item.Item ingredient, ItemStack result) {
/**
 * Matches one exact item, unlike Minecraft's Ingredient, which can accept several.
 */
public boolean matches(SingleRecipeInput in, Object level) { return in.item().getItem() == ingredient; }
public ItemStack assemble(SingleRecipeInput in, Object r) { return result.copy(); }
public ItemStack getResultItem(Object r) { return result; }
}
