// Stand-in.
package net.minecraft.nbt;
public class CompoundTag extends java.util.HashMap<String, Object> implements Tag {
public void putString(String k, String v) { put(k, v); }
/**
 * Other types test as compound here.
 */
public boolean contains(String k, int type) { return type == TAG_STRING ? get(k) instanceof String : get(k) instanceof CompoundTag; }
public CompoundTag getCompound(String k) { return (CompoundTag) get(k); }
public String getString(String k) { return (String) get(k); }
}
