// Stand-in.
package net.minecraft.client.resources.sounds;
import net.minecraft.sounds.SoundEvents;
public record SimpleSoundInstance(SoundEvents sound) {
/**
 * The pitch is ignored here.
 */
public static SimpleSoundInstance forUI(SoundEvents sound, float pitch) { return new SimpleSoundInstance(sound); }
}
