// Stand-in.
package net.minecraft.util;
public interface Mth {
static int floor(float f) { return (int) Math.floor(f); }
static int ceil(float f) { return (int) Math.ceil(f); }
static float clamp(float f, float min, float max) { return Math.max(min, Math.min(max, f)); }
}
