// Stand-in.
package net.minecraft.resources;
public record ResourceLocation(String namespace, String path) {
public static ResourceLocation fromNamespaceAndPath(String ns, String path) { return new ResourceLocation(ns, path); }
/**
 * Rejects ids without a namespace, unlike Minecraft.
 */
public static ResourceLocation tryParse(String id) { return id.matches("[a-z0-9_.-]+:[a-z0-9_./-]+") ? new ResourceLocation(id.split(":")[0], id.split(":")[1]) : null; }
public String toString() { return namespace + ":" + path; }
}
