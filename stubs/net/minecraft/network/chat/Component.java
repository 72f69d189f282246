// Stand-in.
package net.minecraft.network.chat;
import com.google.gson.Gson;
public record Component(String text, String translate) {
static final Gson GSON = new Gson();
public static Component literal(String text) { return new Component(text, null); }
public static Component translatable(String key) { return new Component(null, key); }
/**
 * Returns the raw key; Minecraft translates it.
 */
public String getString() { return text != null ? text : translate; }
public static class Serializer {
public static String toJson(Component c, Object r) { return GSON.toJson(c); }
public static Component fromJson(String json, Object r) { return GSON.fromJson(json, Component.class); }
}
}
