/*
 * Drives the mod's keg and mug blocks and its mug items through the host's level and player, which
 * are built anew before every test. Most steps go through use(), which writes a stack into
 * inventory slot 0 and uses it on a block face. The asserts then read the slots, the block at a
 * position, or the level's recorded sounds in order. The crouching flag decides whether the held
 * mug acts or the keg's own use opens its menu.
 */
package com.renrara.drunken_mug.items;

import static org.junit.jupiter.api.Assertions.*;

import com.renrara.drunken_mug.blockentities.KegBlockEntity;
import com.renrara.drunken_mug.blocks.EmptyMugBlock;
import com.renrara.drunken_mug.blocks.KegBlock;
import com.renrara.drunken_mug.init.BlockInit;
import com.renrara.drunken_mug.init.EffectInit;
import com.renrara.drunken_mug.init.ItemInit;
import com.renrara.drunken_mug.init.SoundEventInit;
import com.renrara.drunken_mug.menus.KegMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MugTest {
    /**
     * FLOOR lies in the stone floor that Game.level() lays at y 0, so a block used on its top face
     * lands one cell up, at ABOVE.
     */
    static final BlockPos FLOOR = new BlockPos(0, 0, 0), ABOVE = new BlockPos(0, 1, 0);
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void start() {
        level = Game.level();
        player = Game.player(level);
    }

    /**
     * Replaces slot 0 with count of item and returns what useItemOn reports for that face of pos;
     * callers then read slot 0 to see what the use left there.
     */
    InteractionResult use(Item item, int count, BlockPos pos, Direction face) {
        player.inventory.items.set(0, new ItemStack(item, count));
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(pos, face));
    }

    @Test
    void kegsAndMugsArePlacedFacingThePlayerAndTurnWithTheBlock() {
        // The player stands at z 2.5 facing north, so the keg placed on the floor faces south,
        // back toward them, and gets the north-south shape.
        use(ItemInit.KEG.get(), 1, FLOOR, Direction.UP);
        BlockState keg = level.m_8055_(ABOVE);
        assertEquals(Direction.SOUTH, keg.m_61143_(KegBlock.FACING));
        assertSame(KegBlock.NS_SHAPE, keg.m_60734_().m_5940_(keg, level, ABOVE, null));
        KegBlock kegBlock = (KegBlock) keg.m_60734_();
        // A quarter turn counterclockwise takes the south-facing keg to east and switches it to
        // EW_SHAPE; a left-right mirror sends south to north, while a front-back mirror leaves it
        // south.
        BlockState east = kegBlock.m_6843_(keg, Rotation.COUNTERCLOCKWISE_90);
        assertEquals(Direction.EAST, east.m_61143_(KegBlock.FACING));
        assertSame(KegBlock.EW_SHAPE, kegBlock.m_5940_(east, level, ABOVE, null));
        assertEquals(Direction.NORTH, kegBlock.m_6943_(keg, Mirror.LEFT_RIGHT).m_61143_(KegBlock.FACING));
        assertEquals(Direction.SOUTH, kegBlock.m_6943_(keg, Mirror.FRONT_BACK).m_61143_(KegBlock.FACING));

        BlockPos mugPos = new BlockPos(1, 1, 0);
        assertEquals(InteractionResult.SUCCESS, use(ItemInit.WINE_MUG.get(), 1, new BlockPos(1, 0, 0), Direction.UP));
        BlockState mug = level.m_8055_(mugPos);
        EmptyMugBlock mugBlock = (EmptyMugBlock) mug.m_60734_();
        assertEquals(Direction.SOUTH, mug.m_61143_(EmptyMugBlock.FACING));
        assertSame(EmptyMugBlock.SOUTH_SHAPE, mugBlock.m_5940_(mug, level, mugPos, null));
        BlockState west = mugBlock.m_6843_(mug, Rotation.CLOCKWISE_90);
        assertSame(EmptyMugBlock.WEST_SHAPE, mugBlock.m_5940_(west, level, mugPos, null));
        assertEquals(Direction.EAST, mugBlock.m_6943_(west, Mirror.FRONT_BACK).m_61143_(EmptyMugBlock.FACING));

        // Crouching makes the held item act instead of the clicked block; the next test opens the
        // keg's menu only once crouching is off.
        player.crouching = true;
        assertEquals(InteractionResult.FAIL, use(ItemInit.EMPTY_MUG.get(), 1, mugPos, Direction.UP), "a mug cannot hold a mug");
        assertEquals(InteractionResult.FAIL, use(ItemInit.EMPTY_MUG.get(), 1, ABOVE, Direction.UP), "nor can a keg's round top");
        assertFalse(mugBlock.m_7898_(mug, level, new BlockPos(0, 5, 0)), "nor the air");
    }

    @Test
    void sneakingWithAnEmptyMugFillsItFromAKegWithCharges() {
        use(ItemInit.KEG.get(), 1, FLOOR, Direction.UP);
        KegBlockEntity keg = (KegBlockEntity) level.m_7702_(ABOVE);
        // Fills the keg's slots 0 and 1, then runs 6000 level ticks so the brew has finished
        // before any mug is used.
        keg.m_6836_(0, new ItemStack(Items.f_42405_));
        keg.m_6836_(1, new ItemStack(Items.f_42447_));
        for (int i = 0; i < 6000; i++) level.tick();
        player.crouching = true;

        // Two empty mugs in hand: one is filled and moved to slot 1 as a beer mug, one stays in
        // slot 0, and the beer recipe's 4 mugs drop to 3 charges.
        assertEquals(InteractionResult.SUCCESS, use(ItemInit.EMPTY_MUG.get(), 2, ABOVE, Direction.SOUTH));
        assertEquals(1, player.inventory.items.get(0).m_41613_());
        assertTrue(player.inventory.items.get(1).m_150930_(ItemInit.BEER_MUG.get()));
        assertEquals(3, keg.GetBrewCharges());
        assertEquals(SoundEvents.f_11770_, level.sounds.get(0).sound());
        for (int i = 0; i < 3; i++) use(ItemInit.EMPTY_MUG.get(), 1, ABOVE, Direction.SOUTH);
        assertNull(keg.GetCurrentRecipe());

        // After three more fills spend the last 3 charges, the use falls through to placement, so
        // the mug lands against the keg's south face at (0, 1, 1).
        assertEquals(InteractionResult.SUCCESS, use(ItemInit.EMPTY_MUG.get(), 1, ABOVE, Direction.SOUTH));
        assertTrue(level.m_8055_(new BlockPos(0, 1, 1)).m_60713_(BlockInit.EMPTY_MUG.get()), "with no charges the mug is placed");
        // A saved tag that names a recipe id never loaded, with one charge left, also leads to
        // placement rather than a fill, here on the east face at (1, 1, 0).
        CompoundTag stale = new CompoundTag();
        stale.m_128405_("BrewCharges", 1);
        stale.m_128359_("CurrentRecipe", "drunken_mug:gone");
        keg.m_142466_(stale);
        assertEquals(InteractionResult.SUCCESS, use(ItemInit.EMPTY_MUG.get(), 1, ABOVE, Direction.EAST));
        assertTrue(level.m_8055_(new BlockPos(1, 1, 0)).m_60713_(BlockInit.EMPTY_MUG.get()), "with a recipe no longer loaded the mug is placed");
        player.crouching = false;
        use(ItemInit.EMPTY_MUG.get(), 1, ABOVE, Direction.SOUTH);
        assertInstanceOf(KegMenu.class, player.containerMenu);
    }

    @Test
    void drinkingAMugFeedsGivesItsEffectAndTheDrunkEffectAndHandsBackTheMug() {
        player.inventory.items.set(0, new ItemStack(ItemInit.BEER_MUG.get()));
        // Food starts at 10 and reads 17 after one beer mug, so drinking it adds 7.
        player.foodLevel = 10;
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(17, player.foodLevel);
        assertTrue(player.m_21023_(MobEffects.f_19598_));
        assertTrue(player.m_21023_(EffectInit.DRUNK.get()));
        assertTrue(player.inventory.items.get(0).m_150930_(ItemInit.EMPTY_MUG.get()));
        assertEquals(SoundEvents.GENERIC_DRINK, level.sounds.get(0).sound());

        // With two mugs, one is drunk and one stays in slot 0, so the empty mug goes to slot 1
        // instead of replacing the stack.
        player.inventory.items.set(0, new ItemStack(ItemInit.MEAD_MUG.get(), 2));
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, player.inventory.items.get(0).m_41613_(), "one drink left in hand");
        assertEquals(1, player.inventory.items.get(1).m_41613_(), "the empty mug goes into the inventory");
    }

    @Test
    void theDrunkEffectSwaysAWalkerOnTheGroundAndThickensTheFog() {
        LivingEntity walker = drunk(true, false, 1);
        assertTrue(sways(walker) > 0);
        assertEquals(0, sways(drunk(true, true, 1)), "in water");
        assertEquals(0, sways(drunk(false, false, 1)), "in the air");
        assertEquals(0, sways(drunk(true, false, 0)), "along one axis");

        // Drunk, the view's fog density becomes 1.0 and the fog runs from 0.1 to 0; a sober player
        // keeps Game's 0.1, 96 and 128.
        assertEquals(1.0F, Game.renderFog(walker));
        assertEquals(0.1F, RenderSystem.fogStart);
        assertEquals(0, RenderSystem.fogEnd);
        assertEquals(Game.FOG_DENSITY, Game.renderFog(player), "a sober player");
        assertEquals(Game.FOG_START, RenderSystem.fogStart);
        assertEquals(Game.FOG_END, RenderSystem.fogEnd);
    }

    /**
     * Builds a LivingEntity moving 0.2 along x and dz along z, with DRUNK for 100 ticks at
     * amplifier 1; a dz of 0 leaves it moving along one axis.
     */
    LivingEntity drunk(boolean onGround, boolean inWater, double dz) {
        LivingEntity walker = new LivingEntity(level);
        walker.onGround = onGround;
        walker.inWater = inWater;
        walker.motion = new Vec3(0.2, 0, dz);
        walker.m_7292_(new MobEffectInstance(EffectInit.DRUNK.get(), 100, 1));
        return walker;
    }

    /**
     * Counts the effect ticks, out of 50, after which the motion is a different Vec3 object; the
     * check compares references, so a new Vec3 with equal values still counts as a sway.
     */
    static int sways(LivingEntity walker) {
        int sways = 0;
        for (int i = 0; i < 50; i++) {
            Vec3 before = walker.m_20184_();
            walker.tickEffects();
            if (before != walker.m_20184_()) sways++;
        }
        return sways;
    }

    @Test
    void twoMugsClinkAndTheMugCoolsDown() {
        LivingEntity friend = new LivingEntity(level);
        Item mug = ItemInit.APPLE_CIDER_MUG.get();
        player.inventory.items.set(0, new ItemStack(mug));
        assertEquals(InteractionResult.PASS, mug.m_6880_(player.inventory.items.get(0), player, friend, InteractionHand.MAIN_HAND));
        assertTrue(level.sounds.isEmpty());

        friend.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.EMPTY_MUG.get()));
        // With an empty mug in the friend's hand the clink succeeds, plays MUG_CLINK at what
        // player.m_142538_() gives, and puts a cooldown of 5 on the mug item.
        assertEquals(InteractionResult.SUCCESS, mug.m_6880_(player.inventory.items.get(0), player, friend, InteractionHand.MAIN_HAND));
        assertEquals(SoundEventInit.MUG_CLINK.get(), level.sounds.get(0).sound());
        assertEquals(player.m_142538_(), level.sounds.get(0).pos());
        assertEquals(5, player.cooldowns.cooldowns.get(mug));

        // The stack passed in is a mug, but slot 0 now holds another item, so the result turns on
        // what the player holds, not on the argument.
        player.inventory.items.set(0, new ItemStack(Items.f_42405_));
        assertEquals(InteractionResult.PASS, mug.m_6880_(new ItemStack(mug), player, friend, InteractionHand.MAIN_HAND), "the player's hand holds wheat");
    }
}
