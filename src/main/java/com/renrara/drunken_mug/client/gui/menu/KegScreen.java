package com.renrara.drunken_mug.client.gui.menu;

import com.renrara.drunken_mug.menus.KegMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws the keg background, a fire gauge while lit, and a tinted brew bar whose width comes from
 * charges or progress.
 */
public class KegScreen extends AbstractContainerScreen<KegMenu> {
   private static final ResourceLocation TEXTURE = new ResourceLocation("drunken_mug", "textures/gui/container/keg.png");

   public KegScreen(KegMenu menu, Inventory pPlayerInventory, Component pTitle) {
      super(menu, pPlayerInventory, pTitle);
   }

   public void m_6305_(PoseStack p_98416_, int p_98417_, int p_98418_, float p_98419_) {
      this.m_7333_(p_98416_);
      super.m_6305_(p_98416_, p_98417_, p_98418_, p_98419_);
      this.m_7025_(p_98416_, p_98417_, p_98418_);
   }

   protected void m_7286_(PoseStack p_98420_, float p_98421_, int p_98422_, int p_98423_) {
      RenderSystem.m_157427_(GameRenderer::m_172817_);
      // Resets the tint to white so the background is never drawn with the colour left over from
      // the brew bar.
      RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
      RenderSystem.m_157456_(0, TEXTURE);
      int i = this.f_97735_;
      int j = this.f_97736_;
      this.m_93228_(p_98420_, i, j, 0, 0, this.f_97726_, this.f_97727_);

      if (this.f_97732_.isLit()) {
        // The gauge cycles through 0..13 as brew time rises, e.g. 30 / 2 % 14 = 1. At 0 nothing is
        // drawn.
        int j1 = this.f_97732_.getBrewTime() / 2 % 14;
        // The top edge moves while the bottom stays at j + 49, e.g. j1 = 5 draws 6 rows from
        // texture row 7.
        if(j1 > 0) this.m_93228_(p_98420_, i + 56, j + 36 + 12 - j1, 176, 12 - j1, 14, j1 + 1);
      }

      int color = this.f_97732_.getGuiColor();
      // Unpacks 0xRRGGBB, e.g. 0xFF8000 gives red 255, green 128, blue 0.
      int red = (color >> 16) & 0xFF;
      int green = (color >> 8) & 0xFF;
      int blue = color & 0xFF;

      RenderSystem.m_157429_((float)red/255, (float)green/255, (float)blue/255, 1.0F);

      int l = this.f_97732_.getBrewProgress();
      int m = this.f_97732_.getBrewCharges();

      // Charges take precedence over progress; 4 charges give a bar 13 pixels wide.
      if(m > 0){
         int v = m * 3;
         this.m_93228_(p_98420_, i + 79, j + 34, 176, 14, v + 1, 16);
      } else this.m_93228_(p_98420_, i + 79, j + 34, 176, 14, l + 1, 16);

      // Clears the tint so later draws on this screen are not coloured.
      RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
   }
}
