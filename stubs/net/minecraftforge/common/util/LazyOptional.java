// Stand-in.
package net.minecraftforge.common.util;
import java.util.function.Supplier;
public class LazyOptional<T> {
Supplier<T> make;
public static <T> LazyOptional<T> of(Supplier<T> make) { var o = new LazyOptional<T>(); o.make = make; return o; }
public static <T> LazyOptional<T> empty() { return new LazyOptional<>(); }
/**
 * Unlike Forge, it reruns the supplier each time.
 */
public java.util.Optional<T> resolve() { return java.util.Optional.ofNullable(make).map(Supplier::get); }
public void invalidate() { make = null; }
}
