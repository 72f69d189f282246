// Stand-in.
package net.minecraft.world.item.crafting;
public interface RecipeType<T> { RecipeType<StonecutterRecipe> STONECUTTING = new RecipeType<>() {}; }
