// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.level.Level;
public class Player extends net.minecraft.world.entity.LivingEntity {
Level level;
Inventory inventory = new Inventory(this);
public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
public Player(Level level) { this.level = level; }
public Level level() { return level; }
public Inventory getInventory() { return inventory; }
}
