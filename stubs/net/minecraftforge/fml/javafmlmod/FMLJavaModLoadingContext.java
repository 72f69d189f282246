// Stand-in.
package net.minecraftforge.fml.javafmlmod;
import net.minecraftforge.eventbus.api.IEventBus;
public class FMLJavaModLoadingContext extends IEventBus {
/**
 * Returns the context itself, not Forge's separate mod bus.
 */
public IEventBus getModEventBus() { return this; }
}
