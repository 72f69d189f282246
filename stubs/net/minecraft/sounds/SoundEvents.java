// Stand-in.
package net.minecraft.sounds;
public enum SoundEvents { UI_STONECUTTER_TAKE_RESULT, UI_STONECUTTER_SELECT_RECIPE }
