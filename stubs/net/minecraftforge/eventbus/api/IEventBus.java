// Stand-in.
package net.minecraftforge.eventbus.api;
import java.util.ArrayList;
import java.util.function.Consumer;
// A lambda hides its event type, so each listener is tried.
public class IEventBus extends ArrayList<Consumer<Object>> {
public <T> void addListener(Consumer<T> l) { add((Consumer<Object>) l); }
public void post(Object event) { for (var l : this) try { l.accept(event); } catch (ClassCastException otherEvent) {} }
}
