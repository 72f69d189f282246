// Stand-in.
package net.minecraft.core.component;
public interface DataComponents {
DataComponentType<net.minecraft.network.chat.Component> CUSTOM_NAME = new DataComponentType<>();
class DataComponentType<T> {}
}
