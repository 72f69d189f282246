// Stand-in.
package net.minecraft.world.item.crafting;
public record RecipeHolder<T>(net.minecraft.resources.ResourceLocation id, T value) {}
