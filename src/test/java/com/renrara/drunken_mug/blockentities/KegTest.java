/*
 * Tests the keg on the server. Each test places a keg at (0, 1, 0) by using the keg item on the
 * origin block's top face, then drives it by writing its slots, ticking the level, shift-clicking
 * its menu or going through its item-handler capability. Keg slot 0 holds the ingredient, 1 the
 * f_42447_ bucket, 2 the poured drinks and 3 the empty mugs. A brew takes 6000 ticks and leaves 4
 * charges, and each empty mug takes one charge. Saving, breaking and experience awards are checked
 * against the same layout.
 */
package com.renrara.drunken_mug.blockentities;

import static org.junit.jupiter.api.Assertions.*;

import com.renrara.drunken_mug.blocks.KegBlock;
import com.renrara.drunken_mug.init.ItemInit;
import com.renrara.drunken_mug.menus.KegMenu;
import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KegTest {
    /**
     * The keg lands here because placeKeg uses the keg item on the top face of the block at the
     * origin.
     */
    static final BlockPos POS = new BlockPos(0, 1, 0);
    /**
     * A hit on the keg's south face, used to open it; the face does not matter for opening.
     */
    static final BlockHitResult ON_KEG = new BlockHitResult(POS, Direction.SOUTH);
    static final ResourceLocation BEER = new ResourceLocation("drunken_mug", "beer");
    ServerLevel level;
    ServerPlayer player;
    KegBlockEntity keg;

    @BeforeEach
    void placeKeg() {
        // Each test gets its level and player from Game before placing, so its keg starts empty.
        level = Game.level();
        player = Game.player(level);
        player.inventory.items.set(0, new ItemStack(ItemInit.KEG.get()));
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 0, 0), Direction.UP));
        keg = (KegBlockEntity) level.m_7702_(POS);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /**
     * Writes the keg's slots directly: the ingredient goes into slot 0 and a single f_42447_ into
     * slot 1, which together are what a brew needs.
     */
    void fill(Item ingredient, int count) {
        keg.m_6836_(0, new ItemStack(ingredient, count));
        keg.m_6836_(1, new ItemStack(Items.f_42447_));
    }

    void give(int slot, Item item, int count) {
        player.inventory.items.set(slot, new ItemStack(item, count));
    }

    @Test
    void usingTheKegOpensItsMenuOnTheServerAndOnlyAnswersOnTheClient() {
        // The server answers CONSUME and opens the menu. Its 40 slots are the keg's 4 plus the
        // player's 36.
        assertEquals(InteractionResult.CONSUME, player.useItemOn(InteractionHand.MAIN_HAND, ON_KEG));
        assertInstanceOf(KegMenu.class, player.containerMenu);
        assertEquals(40, player.containerMenu.f_38839_.size());
        assertEquals(1, player.stats.getInt(Stats.f_12966_));
        assertTrue(player.containerMenu.m_6875_(player));
        // This position is about nine blocks from the keg's centre, which is far enough for the
        // menu to stop being valid.
        player.position = new Vec3(0.5, 1, 9.5);
        assertFalse(player.containerMenu.m_6875_(player), "too far away");

        Player onClient = new Player(Game.client.f_91073_);
        BlockState state = level.m_8055_(POS);
        // On the client the block answers SUCCESS but opens nothing, so only the server creates
        // the menu.
        assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, Game.client.f_91073_, POS, onClient, InteractionHand.MAIN_HAND, ON_KEG));
        assertNull(onClient.containerMenu);
    }

    @Test
    void aWaterBucketAndBeersIngredientBrewForSixThousandTicks() {
        fill(Items.f_42405_, 2);
        // One tick short of 6000 leaves brewTime at 5999 with no charges, so the brew completes on
        // exactly the 6000th tick.
        tick(5999);
        assertEquals(0, keg.GetBrewCharges());
        assertEquals(5999, keg.brewTime);
        tick(1);
        // The finished brew gives 4 charges, uses one of the two ingredients and turns slot 1 into
        // f_42446_.
        assertEquals(4, keg.GetBrewCharges());
        assertEquals(BEER, keg.GetCurrentRecipe());
        assertEquals(1, keg.m_8020_(0).m_41613_());
        assertTrue(keg.m_8020_(1).m_150930_(Items.f_42446_));
        // 15246103 is 0xE8A317, the same red, green and blue bytes that ClientTest expects in the
        // progress bar's tint for a beer brew.
        assertEquals(15246103, keg.gui_color);
    }

    @Test
    void emptyMugsTakeOneChargeEachThenTheKegIsWhiteAndEmpty() {
        fill(Items.f_42405_, 1);
        tick(6000);
        // Six mugs but only 4 charges: one tick pours 4 beers and leaves 2 mugs. With no charges
        // left, the recipe clears and the colour goes back to WHITE.
        keg.m_6836_(3, new ItemStack(ItemInit.EMPTY_MUG.get(), 6));
        tick(1);
        assertTrue(keg.m_8020_(2).m_150930_(ItemInit.BEER_MUG.get()));
        assertEquals(4, keg.m_8020_(2).m_41613_());
        assertEquals(2, keg.m_8020_(3).m_41613_());
        assertEquals(0, keg.GetBrewCharges());
        assertNull(keg.GetCurrentRecipe());
        assertEquals(keg.WHITE, keg.gui_color);

        fill(Items.f_42405_, 1);
        tick(6000);
        // A mead already in the result slot blocks pouring, so no mug is taken and all 4 charges
        // stay.
        keg.m_6836_(2, new ItemStack(ItemInit.MEAD_MUG.get()));
        tick(1);
        assertEquals(2, keg.m_8020_(3).m_41613_(), "another drink in the result slot takes no mug");
        assertEquals(4, keg.GetBrewCharges());
        // With 15 beers in the result slot only one more fits under the limit of 16. One mug and
        // one charge are used, leaving 1 mug and 3 charges.
        keg.m_6836_(2, new ItemStack(ItemInit.BEER_MUG.get(), 15));
        tick(1);
        assertEquals(16, keg.m_8020_(2).m_41613_(), "the result slot fills to its stack limit");
        assertEquals(1, keg.m_8020_(3).m_41613_());
        assertEquals(3, keg.GetBrewCharges());
    }

    @Test
    void nothingBrewsWithoutAMatchingRecipeOrRoomForTheDrink() {
        // No recipe uses f_42616_, so brewTime never starts.
        fill(Items.f_42616_, 1);
        tick(10);
        assertEquals(0, keg.brewTime);
        fill(Items.f_42405_, 1);
        // The ingredient is valid, but a different drink in the result slot stops the brew from
        // starting.
        keg.m_6836_(2, new ItemStack(ItemInit.MEAD_MUG.get()));
        tick(10);
        assertEquals(0, keg.brewTime, "another drink waits in the result slot");
        // A full stack of 16 matching drinks also stops the brew.
        keg.m_6836_(2, new ItemStack(ItemInit.BEER_MUG.get(), 16));
        tick(10);
        assertEquals(0, keg.brewTime, "the result slot is full");
    }

    @Test
    void stoppedBrewingDecaysByTwoATickAndANewIngredientRestartsIt() {
        fill(Items.f_42405_, 1);
        tick(100);
        // Emptying the bucket slot stops the brew. Two ticks then take brewTime from 100 to 96, a
        // decay of 2 per tick.
        keg.m_8016_(1);
        tick(2);
        assertEquals(96, keg.brewTime);
        fill(Items.f_42405_, 1);
        tick(10);
        // Replacing the ingredient with a different item resets brewTime to 0 immediately, without
        // a tick.
        keg.m_6836_(0, new ItemStack(Items.f_42784_));
        assertEquals(0, keg.brewTime);
    }

    @Test
    void shiftClickRoutesEachStackWhereKegMenuSays() {
        player.useItemOn(InteractionHand.MAIN_HAND, ON_KEG);
        AbstractContainerMenu menu = player.containerMenu;
        // Inventory slot 9 is menu slot 4, and hotbar slots 0 and 1 are menu slots 31 and 32. The
        // three shift-clicks that follow move the 3 ingredients, the bucket and the 5 mugs into
        // keg slots 0, 1 and 3.
        give(9, Items.f_42405_, 3);
        give(0, Items.f_42447_, 1);
        give(1, ItemInit.EMPTY_MUG.get(), 5);
        give(10, Items.f_42616_, 7);
        give(2, Items.f_42616_, 2);
        menu.m_7648_(player, 4);
        menu.m_7648_(player, 31);
        menu.m_7648_(player, 32);
        assertEquals(3, keg.m_8020_(0).m_41613_());
        assertTrue(keg.m_8020_(1).m_150930_(Items.f_42447_));
        assertEquals(5, keg.m_8020_(3).m_41613_());
        // Menu slot 5 is inventory slot 10. Its 7 items merge with the 2 in hotbar slot 2, giving
        // 9.
        menu.m_7648_(player, 5);
        assertEquals(9, player.inventory.items.get(2).m_41613_(), "main inventory to hotbar");
        // Menu slot 33 is hotbar slot 2. Its 9 items go to inventory slot 9, which was emptied by
        // the first shift-click.
        menu.m_7648_(player, 33);
        assertEquals(9, player.inventory.items.get(9).m_41613_(), "hotbar to main inventory");
        keg.m_6836_(2, new ItemStack(ItemInit.BEER_MUG.get(), 3));
        menu.m_7648_(player, 2);
        assertEquals(3, player.inventory.items.get(8).m_41613_(), "drinks go to the hotbar's end first");
        // Inventory slot 9 is now taken, so the bucket taken back out of the keg lands in slot 10.
        menu.m_7648_(player, 1);
        assertTrue(player.inventory.items.get(10).m_150930_(Items.f_42447_), "back out of the keg, into the main inventory first");

        // The slot checks: slot 1 accepts f_42447_ but not f_42446_, slot 3 accepts only empty
        // mugs, and slot 2 accepts neither kind of mug.
        assertTrue(menu.f_38839_.get(1).m_5857_(new ItemStack(Items.f_42447_)));
        assertFalse(menu.f_38839_.get(1).m_5857_(new ItemStack(Items.f_42446_)));
        assertTrue(menu.f_38839_.get(3).m_5857_(new ItemStack(ItemInit.EMPTY_MUG.get())));
        assertFalse(menu.f_38839_.get(3).m_5857_(new ItemStack(ItemInit.BEER_MUG.get())));
        assertFalse(menu.f_38839_.get(2).m_5857_(new ItemStack(ItemInit.BEER_MUG.get())));
    }

    @Test
    void automationReachesTheSlotsOfEachFace() {
        // The handler for each face indexes its own slots. On top, 0 is the ingredient and 1 the
        // mugs; on a side, 0 is the bucket slot; underneath, 0 is the drinks and 1 the bucket
        // slot.
        IItemHandler up = keg.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).resolve().orElseThrow();
        IItemHandler down = keg.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.DOWN).resolve().orElseThrow();
        IItemHandler side = keg.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.EAST).resolve().orElseThrow();
        assertTrue(up.insertItem(0, new ItemStack(Items.f_42405_, 4), false).m_41619_());
        assertTrue(up.insertItem(1, new ItemStack(ItemInit.EMPTY_MUG.get(), 2), false).m_41619_());
        assertEquals(4, keg.m_8020_(0).m_41613_());
        assertEquals(2, keg.m_8020_(3).m_41613_());
        // The side refuses f_42446_ and returns the whole stack of 1, but it takes f_42447_.
        assertEquals(1, side.insertItem(0, new ItemStack(Items.f_42446_), false).m_41613_());
        assertTrue(side.insertItem(0, new ItemStack(Items.f_42447_), false).m_41619_());
        assertTrue(keg.m_8020_(1).m_150930_(Items.f_42447_));

        keg.m_6836_(2, new ItemStack(ItemInit.BEER_MUG.get(), 3));
        keg.m_6836_(1, new ItemStack(Items.f_42447_));
        assertEquals(3, down.extractItem(0, 64, false).m_41613_());
        // From below, slot 1 gives up only f_42446_; an f_42447_ stays in the keg.
        assertTrue(down.extractItem(1, 1, false).m_41619_(), "a water bucket stays");
        keg.m_6836_(1, new ItemStack(Items.f_42446_));
        assertTrue(down.extractItem(1, 1, false).m_150930_(Items.f_42446_));
    }

    @Test
    void savingAndLoadingKeepsTheKegsState() {
        fill(Items.f_42405_, 3);
        tick(6000);
        // brewTime is set by hand after the brew, so the saved value is a known number rather than
        // a tick count.
        keg.brewTime = 123;
        CompoundTag tag = new CompoundTag();
        keg.m_183515_(tag);
        KegBlockEntity loaded = new KegBlockEntity(POS, level.m_8055_(POS));
        loaded.m_142466_(tag);
        assertEquals(2, loaded.m_8020_(0).m_41613_());
        assertTrue(loaded.m_8020_(1).m_150930_(Items.f_42446_));
        assertEquals(123, loaded.brewTime);
        assertEquals(4, loaded.GetBrewCharges());
        assertEquals(BEER, loaded.GetCurrentRecipe());
        // The finished brew is stored as one recipe to award. Asking for it pops 1 experience into
        // the level.
        assertEquals(1, loaded.getRecipesToAwardAndPopExperience(level, Vec3.ZERO).size());
        assertEquals(1, level.experience);
    }

    @Test
    void breakingTheKegDropsItsContentsButTurningItDoesNot() {
        fill(Items.f_42405_, 3);
        // Turning the keg replaces its state at the same position, and no drops appear.
        level.setBlock(POS, level.m_8055_(POS).m_61124_(KegBlock.FACING, Direction.EAST));
        assertTrue(level.drops.isEmpty());
        // Replacing the keg with air drops its two non-empty stacks, the ingredient and the
        // bucket, and removes the block entity.
        level.setBlock(POS, Blocks.AIR.m_49966_());
        assertEquals(2, level.drops.size());
        assertNull(level.m_7702_(POS));
    }

    @Test
    void takingDrinksAwardsEachBrewsExperienceOnce() {
        fill(Items.f_42405_, 1);
        // The extra 100 ticks show that a finished brew still awards only once, because slot 1
        // holds f_42446_ by then and nothing new brews.
        tick(6100);
        keg.m_6836_(3, new ItemStack(ItemInit.EMPTY_MUG.get(), 4));
        tick(1);
        player.useItemOn(InteractionHand.MAIN_HAND, ON_KEG);
        // Shift-clicking the result slot pops 1 experience and teaches the player the beer recipe.
        player.containerMenu.m_7648_(player, 2);
        assertEquals(1, level.experience);
        assertTrue(player.knownRecipes.contains(BEER));
    }
}
