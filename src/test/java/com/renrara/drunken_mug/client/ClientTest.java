/*
 * Checks what the client shows. The keg screen draws from a menu copy synced from the server, with
 * fire while brewing and a tinted progress bar. A beer mug block spawns bubble particles about
 * three times in four and the particles then expire. JEI lists every mixing recipe alphabetically,
 * laid out like the keg's slots. Loading runs once before all the tests.
 */
package com.renrara.drunken_mug.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.renrara.drunken_mug.blockentities.KegBlockEntity;
import com.renrara.drunken_mug.client.gui.menu.KegScreen;
import com.renrara.drunken_mug.init.BlockInit;
import com.renrara.drunken_mug.init.ItemInit;
import com.renrara.drunken_mug.integration.jei.MixingRecipeCategory;
import com.renrara.drunken_mug.menus.KegMenu;
import com.renrara.drunken_mug.particles.BeerBubblePopParticle;
import host.Game;
import java.util.List;
import java.util.Random;
import mezz.jei.JeiRuntime;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    static final ResourceLocation KEG_TEXTURE = new ResourceLocation("drunken_mug", "textures/gui/container/keg.png");

    @BeforeAll
    static void load() {
        Game.load();
    }

    /**
     * Opens the keg at (0, 1, 0) from the server side, which gives the client its screen, then
     * records only the blits from one render of that screen.
     */
    static List<RenderSystem.Blit> openAndRender(ServerPlayer player) {
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 1, 0), Direction.SOUTH));
        RenderSystem.blits.clear();
        Game.client.screen.m_6305_(new PoseStack(), 0, 0, 0);
        // After tinting the bar, the screen must set the shader colour back to white, or later
        // drawing would keep the tint.
        assertArrayEquals(new float[]{1, 1, 1, 1}, RenderSystem.color, "the tint is white again");
        return RenderSystem.blits;
    }

    /**
     * Compares position, texture offset and size as one list, so a failure shows all six numbers
     * together.
     */
    static void assertBlit(RenderSystem.Blit blit, int x, int y, int u, int v, int width, int height) {
        assertEquals(List.of(x, y, u, v, width, height), List.of(blit.x(), blit.y(), blit.u(), blit.v(), blit.width(), blit.height()));
        assertEquals(KEG_TEXTURE, blit.texture());
    }

    @Test
    void theKegScreenShowsTheSyncedBrewWithFireAndATintedBar() {
        ServerLevel level = Game.level();
        ServerPlayer player = Game.player(level);
        player.inventory.items.set(0, new ItemStack(ItemInit.KEG.get()));
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 0, 0), Direction.UP));
        // Emptying slot 0 leaves the main hand empty when the keg is used later.
        player.inventory.items.set(0, ItemStack.f_41583_);
        KegBlockEntity keg = (KegBlockEntity) level.m_7702_(new BlockPos(0, 1, 0));
        keg.m_6836_(0, new ItemStack(Items.f_42405_));
        keg.m_6836_(1, new ItemStack(Items.f_42447_));
        // 1000 ticks is partway through the 6000-tick brew, so the fire is still drawn.
        for (int i = 0; i < 1000; i++) level.tick();

        List<RenderSystem.Blit> blits = openAndRender(player);
        assertInstanceOf(KegScreen.class, Game.client.screen);
        KegMenu copy = (KegMenu) Game.client.player.containerMenu;
        // The client player's menu is a different object from the server's, so a brewTime of 1000
        // here shows that the value was synced.
        assertNotSame(player.containerMenu, copy);
        assertEquals(1000, copy.getBrewTime());
        assertEquals(3, blits.size());
        // The background is drawn first, as the whole 176 by 166 region at u 0, v 0, with the
        // screen's corner at (125, 37).
        assertBlit(blits.get(0), 125, 37, 0, 0, 176, 166);
        // The fire sits 56 across and 38 down from the corner; it is drawn only while brewing.
        assertBlit(blits.get(1), 125 + 56, 37 + 38, 176, 2, 14, 11);
        assertBlit(blits.get(2), 125 + 79, 37 + 34, 176, 14, 5, 16);
        // The bar is tinted with the keg's colour for beer, 0xE8A317 as KegTest reads it.
        assertArrayEquals(new float[]{0xE8 / 255F, 0xA3 / 255F, 0x17 / 255F, 1}, blits.get(2).color());

        for (int i = 0; i < 5000; i++) level.tick();
        blits = openAndRender(player);
        assertEquals(2, blits.size(), "no fire once brewed");
        // After 6000 ticks in all, the brew is done with 4 charges, the fire is gone and the bar
        // is 4 × 3 + 1 = 13 wide.
        assertBlit(blits.get(1), 125 + 79, 37 + 34, 176, 14, 4 * 3 + 1, 16);
    }

    @Test
    void aBeerMugOnTheClientBubblesAboutThreeTimesInFour() {
        // The particle list is shared, so it is cleared first so that only this test's bubbles are
        // counted.
        List<Particle> particles = Game.client.f_91061_.particles;
        particles.clear();
        // A fixed seed makes the count repeat between runs. 400 calls at about 3 in 4 give about
        // 300, checked between 270 and 330.
        Random random = new Random(7);
        BlockPos pos = new BlockPos(3, 1, 3);
        for (int i = 0; i < 400; i++) BlockInit.BEER_MUG.get().m_7100_(BlockInit.BEER_MUG.get().m_49966_(), Game.client.f_91073_, pos, random);
        assertTrue(particles.size() > 270 && particles.size() < 330, particles.size() + " bubbles");
        for (Particle bubble : particles) {
            assertEquals(new ResourceLocation("drunken_mug", "beer_bubble_pop"), ((BeerBubblePopParticle) bubble).sprite);
            assertEquals(3.5, bubble.x, 1 / 16.0);
            // Every bubble starts exactly 1 + 7/16 above the block's base. x and z vary by up to
            // 1/16 around 3.5 and 3 + 11/16.
            assertEquals(1.4375, bubble.y);
            assertEquals(3.6875, bubble.z, 1 / 16.0);
        }
        // Nine engine ticks outlast the 8-tick life that BeerBubblePopParticle sets, so every
        // bubble is removed.
        for (int i = 0; i < 9; i++) Game.client.f_91061_.tick();
        assertTrue(particles.isEmpty(), "bubbles pop");
    }

    @Test
    void jeiShowsTheMixingCategoryAndLaysOutEveryRecipeInOrder() {
        MixingRecipeCategory category = (MixingRecipeCategory) Game.jei.categories.get(MixingRecipeCategory.UID);
        JeiRuntime.Drawable background = (JeiRuntime.Drawable) category.getBackground();
        assertEquals(new ResourceLocation("drunken_mug", "textures/gui/jei_mixing.png"), background.texture());
        // The background is the 82 by 62 image jei_mixing.png, and the icon is the keg item.
        assertEquals(List.of(82, 62), List.of(background.getWidth(), background.getHeight()));
        assertTrue(((JeiRuntime.Drawable) category.getIcon()).ingredient().m_150930_(ItemInit.KEG.get()));

        List<Object> recipes = Game.jei.recipes.get(MixingRecipeCategory.UID);
        // Recipes come in alphabetical order of their path, which puts beer at index 1.
        assertEquals(List.of("apple_cider", "beer", "chorus_brandy", "mead", "wine"), recipes.stream().map(recipe -> ((Recipe<?>) recipe).m_6423_().path()).toList());
        JeiRuntime.Layout beer = Game.jei.layout(MixingRecipeCategory.UID, recipes.get(1));
        // Layout slots follow the keg's own slots: the ingredient, the f_42447_ bucket, the drink
        // poured, then the empty mug it needs.
        assertTrue(beer.slots.get(0).get(0).m_150930_(Items.f_42405_));
        assertTrue(beer.slots.get(1).get(0).m_150930_(Items.f_42447_));
        assertTrue(beer.slots.get(2).get(0).m_150930_(ItemInit.BEER_MUG.get()));
        assertTrue(beer.slots.get(3).get(0).m_150930_(ItemInit.EMPTY_MUG.get()));
    }
}
