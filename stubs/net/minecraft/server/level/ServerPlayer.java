// Stand-in.
package net.minecraft.server.level;
// No network: this also opens the client's menu, from a buffer, and its screen.
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
public ServerPlayer(net.minecraft.world.level.Level level) { super(level); }
public void openMenu(net.minecraft.world.MenuProvider provider, net.minecraft.core.BlockPos pos) {
    containerMenu = provider.createMenu(1, getInventory(), this);
    var clientMenu = containerMenu.getType().factory().create(1, getInventory(), new net.minecraft.network.FriendlyByteBuf().writeBlockPos(pos));
    net.minecraft.client.gui.screens.MenuScreens.create(clientMenu, getInventory(), provider.getDisplayName());
}
}
