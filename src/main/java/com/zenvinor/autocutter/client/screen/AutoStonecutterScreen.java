/*
 * Draws the client screen for the automatic stonecutter menu: the background, a scroll bar and a 4
 * × 3 grid of recipe buttons taken from the menu's recipe list, starting at startIndex.
 * scrollOffset runs from 0 to 1 for the scroll bar position, and applyScroll() turns it into
 * startIndex, always a whole row of the grid. The menu's recipes-changed listener and
 * containerTick() reset both to the top when the list changes or fits without scrolling. Clicking
 * a button first lets the menu select that index locally and, if it accepts, sends the same index
 * to the server; drawing, tooltips and clicks each recompute the same cell positions from
 * startIndex.
 */
package com.zenvinor.autocutter.client.screen;

import com.zenvinor.autocutter.AutoCutter;
import com.zenvinor.autocutter.menu.AutoStonecutterMenu;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class AutoStonecutterScreen extends AbstractContainerScreen<AutoStonecutterMenu> {
    private static final ResourceLocation TEXTURE = AutoCutter.id("textures/gui/container/auto_stonecutter.png");

    // Layout of the recipe grid and the scroll bar, relative to the GUI origin.
    private static final int GRID_X = 52;
    private static final int GRID_Y = 14;
    private static final int RECIPE_WIDTH = 16;
    /**
     * Cells are 16 wide but 18 tall; each item is drawn one pixel below the cell's top edge.
     */
    private static final int RECIPE_HEIGHT = 18;
    private static final int GRID_COLUMNS = 4;
    private static final int GRID_ROWS = 3;
    private static final int VISIBLE_RECIPES = GRID_COLUMNS * GRID_ROWS;

    private static final int SCROLLER_X = 119;
    private static final int SCROLLER_Y = 15;
    private static final int SCROLLER_WIDTH = 12;
    private static final int SCROLLER_HEIGHT = 15;
    private static final int SCROLL_TRACK_HEIGHT = 54;
    /**
     * The thumb travels 54 − 15 = 39 pixels between the top and bottom of the track.
     */
    private static final int SCROLLER_TRAVEL = SCROLL_TRACK_HEIGHT - SCROLLER_HEIGHT;

    // Sprite offsets of the recipe buttons and the scroller within the texture.
    private static final int RECIPE_SPRITE_V = 166;
    private static final int RECIPE_SPRITE_U_NORMAL = 0;
    private static final int RECIPE_SPRITE_U_SELECTED = 16;
    private static final int RECIPE_SPRITE_U_HOVERED = 32;
    private static final int SCROLLER_SPRITE_U_ACTIVE = 176;
    private static final int SCROLLER_SPRITE_U_DISABLED = 188;

    /**
     * 0 shows the first rows and 1 shows the last ones.
     */
    private float scrollOffset;
    private boolean scrolling;
    /**
     * Index of the recipe in the top-left cell; applyScroll() only ever sets it to a multiple of
     * GRID_COLUMNS.
     */
    private int startIndex;

    public AutoStonecutterScreen(AutoStonecutterMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.titleLabelX = 8;
        this.titleLabelY = 4;
        this.inventoryLabelX = 8;
        // Puts the player-inventory label 94 pixels above the bottom of the GUI.
        this.inventoryLabelY = this.imageHeight - 94;
        // A new recipe list snaps the grid back to the top instead of keeping a start index that
        // may no longer fit.
        menu.setRecipesChangedListener(this::onRecipesChanged);
    }

    private void onRecipesChanged() {
        this.scrollOffset = 0.0F;
        this.startIndex = 0;
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        // The list is refreshed each tick before the check below reads its size.
        this.menu.refreshRecipes();

        // Reset the scroll position once all recipes fit without scrolling.
        if (!isScrollBarActive()) {
            this.scrollOffset = 0.0F;
            this.startIndex = 0;
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        this.renderTooltip(graphics, mouseX, mouseY);
        // Drawn after the slot tooltip, so a recipe tooltip appears on top.
        this.renderRecipeTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int left = this.leftPos;
        int top = this.topPos;
        graphics.blit(TEXTURE, left, top, 0, 0, this.imageWidth, this.imageHeight);

        // Example: scrollOffset 0.5 puts the thumb (int)(39 × 0.5) = 19 pixels below the track
        // top.
        int scrollerY = top + SCROLLER_Y + (int) (SCROLLER_TRAVEL * this.scrollOffset);
        graphics.blit(
                TEXTURE,
                left + SCROLLER_X,
                scrollerY,
                isScrollBarActive() ? SCROLLER_SPRITE_U_ACTIVE : SCROLLER_SPRITE_U_DISABLED,
                0,
                SCROLLER_WIDTH,
                SCROLLER_HEIGHT
        );

        List<?> recipes = this.menu.getRecipes();
        // The loop stops at the twelfth visible cell or the end of the list, whichever comes
        // first, so a partly filled last page draws fewer buttons.
        int lastVisible = Math.min(this.startIndex + VISIBLE_RECIPES, recipes.size());
        int selected = this.menu.getSelectedRecipeIndex();

        for (int i = this.startIndex; i < lastVisible; i++) {
            int cell = i - this.startIndex;
            // Example: i = startIndex + 5 is cell 5, column 1, row 1, which lands 16 pixels right
            // and 18 pixels down from the grid origin.
            int x = left + GRID_X + cell % GRID_COLUMNS * RECIPE_WIDTH;
            int y = top + GRID_Y + cell / GRID_COLUMNS * RECIPE_HEIGHT;

            int spriteU = RECIPE_SPRITE_U_NORMAL;
            // A selected recipe keeps its selected sprite even while hovered.
            if (i == selected) {
                spriteU = RECIPE_SPRITE_U_SELECTED;
            } else if (isOverRecipe(mouseX, mouseY, x, y)) {
                spriteU = RECIPE_SPRITE_U_HOVERED;
            }

            graphics.blit(TEXTURE, x, y, spriteU, RECIPE_SPRITE_V, RECIPE_WIDTH, RECIPE_HEIGHT);
            graphics.renderItem(this.menu.getResultPreview(i), x, y + 1);
        }
    }

    private void renderRecipeTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        List<?> recipes = this.menu.getRecipes();
        int lastVisible = Math.min(this.startIndex + VISIBLE_RECIPES, recipes.size());

        for (int i = this.startIndex; i < lastVisible; i++) {
            int cell = i - this.startIndex;
            int x = this.leftPos + GRID_X + cell % GRID_COLUMNS * RECIPE_WIDTH;
            int y = this.topPos + GRID_Y + cell / GRID_COLUMNS * RECIPE_HEIGHT;

            if (isOverRecipe(mouseX, mouseY, x, y)) {
                ItemStack preview = this.menu.getResultPreview(i);
                if (!preview.isEmpty()) {
                    graphics.renderTooltip(this.font, preview, mouseX, mouseY);
                }

                // Cells do not overlap, so the first cell under the cursor is the only one that
                // can show a tooltip.
                return;
            }
        }
    }

    private static boolean isOverRecipe(double mouseX, double mouseY, int x, int y) {
        // The bounds are half-open, so a point on a shared edge belongs to only one cell.
        return mouseX >= x && mouseX < x + RECIPE_WIDTH && mouseY >= y && mouseY < y + RECIPE_HEIGHT;
    }

    private boolean isScrollBarActive() {
        return this.menu.getRecipes().size() > VISIBLE_RECIPES;
    }

    private int maxStartIndex() {
        // Example: 18 recipes make ceil(18 / 4) = 5 rows; 2 hidden rows give a maximum start of 8,
        // which shows recipes 8 to 17 with a partly filled last row.
        int rows = Mth.ceil(this.menu.getRecipes().size() / (float) GRID_COLUMNS);
        return Math.max(0, (rows - GRID_ROWS) * GRID_COLUMNS);
    }

    /** Snaps the visible window's top row to the integer nearest the current scroll offset. */
    private void applyScroll() {
        int hiddenRows = Mth.ceil(this.menu.getRecipes().size() / (float) GRID_COLUMNS) - GRID_ROWS;
        if (hiddenRows <= 0) {
            this.startIndex = 0;
            return;
        }

        // Adding 0.5 before truncating rounds to the nearest row. Example: 2 hidden rows at offset
        // 0.3 gives (int)(0.6 + 0.5) = 1, so startIndex is 4.
        int row = (int) (this.scrollOffset * hiddenRows + 0.5);
        this.startIndex = Math.min(row * GRID_COLUMNS, maxStartIndex());
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Any new click ends a previous drag; a drag only starts again if this click lands on the
        // track.
        this.scrolling = false;

        List<?> recipes = this.menu.getRecipes();
        int lastVisible = Math.min(this.startIndex + VISIBLE_RECIPES, recipes.size());
        for (int i = this.startIndex; i < lastVisible; i++) {
            int cell = i - this.startIndex;
            int x = this.leftPos + GRID_X + cell % GRID_COLUMNS * RECIPE_WIDTH;
            int y = this.topPos + GRID_Y + cell / GRID_COLUMNS * RECIPE_HEIGHT;

            // The local selection must succeed first; only then is the sound played and the index
            // sent to the server through the inventory button click packet.
            if (isOverRecipe(mouseX, mouseY, x, y) && this.minecraft != null
                    && this.menu.clickMenuButton(this.minecraft.player, i)) {
                Minecraft.getInstance().getSoundManager().play(
                        SimpleSoundInstance.forUI(SoundEvents.UI_STONECUTTER_SELECT_RECIPE, 1.0F)
                );
                this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, i);
                return true;
            }
        }

        // The hit area is the full 54-pixel track, not just the thumb.
        if (isScrollBarActive() && mouseX >= this.leftPos + SCROLLER_X
                && mouseX < this.leftPos + SCROLLER_X + SCROLLER_WIDTH
                && mouseY >= this.topPos + SCROLLER_Y
                && mouseY < this.topPos + SCROLLER_Y + SCROLL_TRACK_HEIGHT) {
            this.scrolling = true;
            return true;
        }

        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (this.scrolling && isScrollBarActive()) {
            int trackTop = this.topPos + SCROLLER_Y;
            // Subtracting 7.5, half the thumb height, keeps the thumb centred on the cursor.
            // Example: a cursor 27 pixels below the track top gives (27 − 7.5) / 39 = 0.5.
            this.scrollOffset = Mth.clamp(((float) mouseY - trackTop - 7.5F) / SCROLLER_TRAVEL, 0.0F, 1.0F);
            applyScroll();
            return true;
        }

        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (isScrollBarActive()) {
            int hiddenRows = Mth.ceil(this.menu.getRecipes().size() / (float) GRID_COLUMNS) - GRID_ROWS;
            // One wheel notch moves the offset by 1 / hiddenRows, which is one row, and scrolling
            // up lowers it. Example: 2 hidden rows at offset 0 and one notch down gives 0.5, which
            // applyScroll() rounds to row 1.
            this.scrollOffset = Mth.clamp(this.scrollOffset - (float) scrollY / hiddenRows, 0.0F, 1.0F);
            applyScroll();
            return true;
        }

        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }
}
