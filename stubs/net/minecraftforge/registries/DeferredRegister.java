// Stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public record DeferredRegister<T>(Map<ResourceLocation, ? super T> registry, String modId, List<Runnable> entries) {
public static <T> DeferredRegister<T> create(Map<ResourceLocation, ? super T> registry, String modId) { return new DeferredRegister<>(registry, modId, new ArrayList<>()); }
public <I extends T> RegistryObject<I> register(String name, java.util.function.Supplier<? extends I> make) {
    var entry = new RegistryObject<I>();
    entries.add(() -> { entry.set(make.get()); registry.put(new ResourceLocation(modId, name), entry.get()); });
    return entry;
}
/**
 * This fills every entry on each RegisterEvent, not only on its own registry's event.
 */
public void register(net.minecraftforge.eventbus.api.IEventBus bus) { bus.addListener((RegisterEvent e) -> entries.forEach(Runnable::run)); }
}
