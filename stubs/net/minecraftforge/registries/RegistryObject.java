// Stand-in.
package net.minecraftforge.registries;
/**
 * An unset value gives null here, unlike Forge, which throws.
 */
public class RegistryObject<T> extends java.util.concurrent.atomic.AtomicReference<T> implements java.util.function.Supplier<T> {}
