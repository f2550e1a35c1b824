/*
 * Container menu for the keg. It has four keg slots (ingredient, water, result, mug) followed by
 * 27 main inventory slots and 9 hotbar slots. On the server it wraps the keg's container and data.
 * The client constructor builds an empty 4-slot container and 3 data values that are filled by
 * syncing through m_38884_. Shift-click routing in m_7648_ depends on this slot order. The getters
 * read data index 0 for brew time, index 1 for brew charges and index 2 for the GUI colour.
 */
package com.renrara.drunken_mug.menus;

import com.renrara.drunken_mug.blockentities.KegBlockEntity;
import com.renrara.drunken_mug.init.ItemInit;
import com.renrara.drunken_mug.init.MenuInit;
import com.renrara.drunken_mug.init.RecipeInit;
import com.renrara.drunken_mug.menus.slots.KegIngredientSlot;
import com.renrara.drunken_mug.menus.slots.KegMugSlot;
import com.renrara.drunken_mug.menus.slots.KegWaterSlot;
import com.renrara.drunken_mug.recipes.MixingRecipe;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.FurnaceResultSlot;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class KegMenu extends AbstractContainerMenu {
    private final Container container;
    private final ContainerData data;
    protected final Level level;
    private final RecipeType<? extends MixingRecipe> recipeType;

    /**
     * Client-side constructor. The buffer is ignored, and the blank container and data are created
     * by the four-argument protected constructor.
     */
    public KegMenu(int containerId, Inventory inventory, FriendlyByteBuf friendlyByteBuf){
        this(MenuInit.KEG.get(), RecipeInit.MIXING_RECIPE, containerId, inventory);
    }

    public KegMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        this(MenuInit.KEG.get(), RecipeInit.MIXING_RECIPE,containerId, inventory, container, data);
    }

    protected KegMenu(MenuType<?> menuType, RecipeType<? extends MixingRecipe> recipeType, int containerId, Inventory inventory) {
        this(menuType, recipeType, containerId, inventory, new SimpleContainer(4), new SimpleContainerData(3));
    }

    protected KegMenu(MenuType<?> menuType, RecipeType<? extends MixingRecipe> recipeType, int containerId, Inventory inventory, Container container, ContainerData data) {
        super(menuType, containerId);
        this.recipeType = recipeType;

        // Checks the container has at least 4 slots and the data has at least 3 values before any
        // slot indexes into them.
        m_38869_(container,4);
        m_38886_(data, 3);

        this.container = container;
        this.data = data;

        this.level = inventory.f_35978_.f_19853_;

        this.m_38897_(new KegIngredientSlot(this, container, 0, 56, 17));
        this.m_38897_(new KegWaterSlot(this, container, 1, 56, 53));
        // Result slot 2 reuses the furnace result slot behaviour, with the extra award step below.
        this.m_38897_(new FurnaceResultSlot(inventory.f_35978_, container, 2, 116, 35) {
            // Taking drinks out on the server awards the keg's used recipes and pops their experience.
            @Override
            public void m_142406_(Player player, ItemStack stack) {
                if (player instanceof ServerPlayer serverPlayer && container instanceof KegBlockEntity keg) {
                    keg.awardUsedRecipesAndPopExperience(serverPlayer);
                }
                super.m_142406_(player, stack);
            }
        });
        this.m_38897_(new KegMugSlot(this, container, 3, 116, 61));

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                // Main inventory slots use inventory indices 9 to 35 on an 18 pixel grid. For
                // example, i=1 and j=2 maps inventory index 20 to x 44, y 102.
                this.m_38897_(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for(int k = 0; k < 9; ++k) {
            this.m_38897_(new Slot(inventory, k, 8 + k * 18, 142));
        }

        // Registers the three data values so brew time, charges and colour are synced to the
        // client menu.
        this.m_38884_(data);
    }

    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }

    // Slots 0-3 belong to the keg, 4-30 to the main inventory and 31-39 to the hotbar
    public ItemStack m_7648_(Player player, int index) {
        // Returns the original stack while items are still moving, and an empty stack to stop the
        // shift-click loop.
        ItemStack original = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            original = slotStack.m_41777_();
            // Results go to player slots 4 to 39, filling from the end (hotbar first), and
            // m_40234_ is told how many were crafted.
            if (index == 2) {
                if (!this.m_38903_(slotStack, 4, 40, true)) {
                    return ItemStack.f_41583_;
                }

                slot.m_40234_(slotStack, original);
            } else if (index != 1 && index != 0 && index != 3) {
                // Player items are checked in this order: recipe ingredient, then water bucket,
                // then empty mug. An item that matches a recipe therefore goes to slot 0 even if
                // it is also a bucket.
                if (this.isIngredient(slotStack)) {
                    if (!this.m_38903_(slotStack, 0, 1, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (this.isWaterBucket(slotStack)) {
                    if (!this.m_38903_(slotStack, 1, 2, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (this.isMug(slotStack)) {
                    if (!this.m_38903_(slotStack, 3, 4, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (index >= 4 && index < 31) {
                    if (!this.m_38903_(slotStack, 31, 40, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (index >= 31 && index < 40 && !this.m_38903_(slotStack, 4, 31, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(slotStack, 4, 40, false)) {
                return ItemStack.f_41583_;
            }

            if (slotStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // If no items moved, an empty stack is returned so the caller stops repeating the
            // move.
            if (slotStack.m_41613_() == original.m_41613_()) {
                return ItemStack.f_41583_;
            }

            // Run after a successful move. For the result slot, this is what triggers the recipe
            // award in the overridden slot.
            slot.m_142406_(player, slotStack);
        }

        return original;
    }

    protected boolean isIngredient(ItemStack stack) {
        // An item counts as an ingredient if a mixing recipe matches a one-slot container holding
        // just that stack.
        return this.level.m_7465_().m_44015_(recipeType, new SimpleContainer(stack), this.level).isPresent();
    }

    protected boolean isWaterBucket(ItemStack stack) {
        return stack.m_150930_(Items.f_42447_);
    }

    protected boolean isMug(ItemStack stack) {
        return stack.m_150930_(ItemInit.EMPTY_MUG.get());
    }


    public int getBrewProgress() {
        int i = this.data.m_6413_(0);
        // Scales the brew time to a 0 to 24 range using integer division. For example, a data
        // value of half of MAX_BREW_TIME gives 12.
        return i * 24 / KegBlockEntity.MAX_BREW_TIME;
    }

    public boolean isBrewing() {
        // Uses the same data value 0 as getBrewTime, so isBrewing is true while any brew time remains.
        return this.data.m_6413_(0) > 0;
    }

    public int getBrewTime() {
        return this.data.m_6413_(0);
    }

    public int getBrewCharges() {
        return this.data.m_6413_(1);
    }

    public int getGuiColor() {
        return this.data.m_6413_(2);
    }
}
