/*
 * Drives the mod in one fixed order and prints one bracketed line per check through seen. First it
 * posts events so the registries and the screen factory exist. It then fills the level with
 * fourteen recipes, places a named machine and opens its screen. Clicks pick a recipe and ticks
 * run the cutting. Face handlers and shift-clicks then move items, and the machine is saved,
 * reloaded and broken. The test reads these lines from standard output, so their wording and order
 * matter.
 */
package example;

import com.zenvinor.autocutter.AutoCutter;
import com.zenvinor.autocutter.block.entity.AutoStonecutterBlockEntity;
import com.zenvinor.autocutter.registry.ModItems;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/** Plays the game's part: loads the mod and works the machine. */
public class AutoCutterExample {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Prints the arguments as one bracketed list, so seen("cut", a, b) prints a line such as
     * "[cut, 64 stone_slab, 1 stone]".
     */
    static void seen(Object... what) {
        System.out.println(Arrays.toString(what));
    }

    public static void main(String[] args) {
        var context = new FMLJavaModLoadingContext();
        new AutoCutter(context);
        // RegisterEvent fills the deferred registers, so every RegistryObject.get() below, such as
        // ModItems.AUTO_STONECUTTER, needs this post first.
        context.post(new RegisterEvent());
        // Runs ClientSetup, which registers the screen factory that opening the menu needs.
        context.post(new FMLClientSetupEvent());
        // The test expects all 4 registries to hold autocutter:auto_stonecutter.
        seen("registered", Stream.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
                ForgeRegistries.MENU_TYPES).filter(r -> r.containsKey(AutoCutter.id("auto_stonecutter"))).count());

        // Recipe stone_i cuts stone into i + 1 slabs.
        var level = new Level();
        level.getRecipeManager().replaceRecipes(IntStream.range(0, 14).mapToObj(i -> new RecipeHolder<>(AutoCutter.id("stone_" + i),
                new StonecutterRecipe("", Items.STONE, new ItemStack(Items.STONE_SLAB, i + 1)))).toList());
        var player = new ServerPlayer(level);
        // The stub client sends recipe-button clicks to this player's open menu, so the player
        // must be set before any click.
        Minecraft.getInstance().player = player;
        var item = new ItemStack(ModItems.AUTO_STONECUTTER.get(), 1);
        item.set(DataComponents.CUSTOM_NAME, Component.literal("Mill"));
        ((BlockItem) item.getItem()).place(level, POS, player, item);
        var machine = (AutoStonecutterBlockEntity) level.getBlockEntity(POS);
        // The second block entity has no custom name, and the test expects its display name to be
        // container.autocutter.auto_stonecutter.
        seen("named", machine.getDisplayName().getString(), "unnamed", new AutoStonecutterBlockEntity(POS, null).getDisplayName().getString());
        var top = machine.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().get();
        var bottom = machine.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).resolve().get();

        var state = machine.getBlockState();
        // Opens the server menu and, through the stub player, the client menu and its screen,
        // which is then read from Minecraft.screen.
        state.getBlock().useWithoutItem(state, level, POS, player, null);
        var screen = Minecraft.getInstance().screen;
        seen("opened", screen.getTitle().getString());
        screen.tick();
        // 33 stone in the input gives the 32 two-slab cuts counted below, with one stone left
        // over.
        top.insertItem(0, new ItemStack(Items.STONE, 33), false);
        screen.tick();
        // The screen is at 40,45; in it, the grid's 16x18 cells start at 52,14 and the scroll track at 119,15.
        screen.render(new GuiGraphics(), 110, 60, 0);
        screen.mouseClicked(110, 60, 0);
        // x 91 is one pixel left of the grid at 92, so the test expects stone_1 to stay selected.
        screen.mouseClicked(91, 60, 0);
        seen("clicked", machine.getSelectedRecipeId());
        // One step down: the test expects the same cell to give stone_5, four indices on, which is
        // one row of four cells.
        screen.mouseScrolled(0, 0, 0, -1);
        screen.mouseClicked(110, 60, 0);
        seen("scrolled, clicked", machine.getSelectedRecipeId());
        // 160,61 is one pixel inside the scroll track at 159,60. Dragging there returns to the
        // top, so the same cell gives stone_1 again.
        screen.mouseClicked(160, 61, 0);
        screen.mouseDragged(160, 61, 0, 0, 0);
        screen.mouseClicked(110, 60, 0);
        seen("dragged, clicked", machine.getSelectedRecipeId());
        // 32 cuts of two slabs fill the result slot; the last stone stays.
        for (int tick = 0; tick < 40; tick++) {
            // Each tick runs the block's server ticker, cutOnce.
            level.tickBlockEntities();
        }
        var inventory = machine.getInventory();
        seen("cut", inventory.getStackInSlot(1), inventory.getStackInSlot(0));
        var unsided = machine.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().get();
        // In order, the test expects nothing from the top, one slab from the bottom and the stone
        // handed back by the bottom. It then expects one slab taken unsided from slot 1, and both
        // stone accepted unsided, which leaves 3 in the input.
        seen("hoppers", top.extractItem(0, 1, false), bottom.extractItem(0, 1, false), bottom.insertItem(0, new ItemStack(Items.STONE, 1), false),
                unsided.extractItem(1, 1, false), unsided.insertItem(0, new ItemStack(Items.STONE, 2), false));
        var menu = player.containerMenu;
        // Menu slot 1 is the result slot. Its 62 slabs go in reverse order, so they land first in
        // player slot 8, the last hotbar slot.
        menu.quickMoveStack(player, 1);
        player.getInventory().setItem(9, new ItemStack(Items.STONE, 5));
        // Menu slot 2 is player slot 9; its 5 stone join the input, which makes 8.
        menu.quickMoveStack(player, 2);
        seen("shift-clicked", player.getInventory().getItem(8), player.getInventory().getItem(9), menu.slots.get(1).mayPlace(new ItemStack(Items.STONE, 1)));
        // The test later finds the input at 64 stone and expects comparator signal 8 here.
        top.insertItem(0, new ItemStack(Items.STONE, 64), false);
        seen("comparator", state.getBlock().getAnalogOutputSignal(state, level, POS));
        var loaded = new AutoStonecutterBlockEntity(POS, state);
        // Saves to a tag and loads into a new block entity. The test expects the name, stone_1 and
        // the 64 stone to come back.
        loaded.loadWithComponents(machine.saveWithoutMetadata(null), null);
        seen("loaded", loaded.getDisplayName().getString(), loaded.getSelectedRecipeId(), loaded.getInventory().getStackInSlot(0));
        // onRemove drops the contents. The test expects the 64 stone and an empty capability
        // afterwards.
        level.removeBlock(POS, false);
        seen("dropped", level.droppedItems, machine.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve());
    }
}
