/*
 * Renders the keg screen from values read off KegMenu on every call, keeping no state of its own.
 * The background region is drawn first, then a cycling gauge only while isBrewing() holds, then a
 * bar tinted by getGuiColor(). The tint is set just before the bar and reset to white afterwards,
 * so it does not carry past this method.
 */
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
 * Draws the keg background, a fire gauge while brewing, and a tinted brew bar whose width comes from
 * charges or progress.
 */
public class KegScreen extends AbstractContainerScreen<KegMenu> {
   /**
    * Every region below (background, gauge and bar) is cut from this one texture in the
    * drunken_mug namespace.
    */
   private static final ResourceLocation TEXTURE = new ResourceLocation("drunken_mug", "textures/gui/container/keg.png");

   public KegScreen(KegMenu menu, Inventory pPlayerInventory, Component pTitle) {
      super(menu, pPlayerInventory, pTitle);
   }

   /**
    * On each call the same pose stack and mouse position go to m_7333_, then the superclass, then
    * m_7025_, always in that order.
    */
   public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
      this.m_7333_(poseStack);
      super.m_6305_(poseStack, mouseX, mouseY, partialTick);
      this.m_7025_(poseStack, mouseX, mouseY);
   }

   protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
      RenderSystem.m_157427_(GameRenderer::m_172817_);
      // Starts from white so the background and gauge stay untinted even if an earlier tint was
      // left set.
      RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
      RenderSystem.m_157456_(0, TEXTURE);
      int left = this.f_97735_;
      int top = this.f_97736_;
      this.m_93228_(poseStack, left, top, 0, 0, this.f_97726_, this.f_97727_);

      if (this.f_97732_.isBrewing()) {
        // Halving and taking the result mod 14 cycles gauge through 0 to 13 as brew time rises.
        // For example, brew time 31 gives 15 % 14 = 1. A gauge of 0 draws nothing.
        int gauge = this.f_97732_.getBrewTime() / 2 % 14;
        // The top edge moves while the bottom stays at top + 49, e.g. gauge = 5 draws 6 rows from
        // texture row 7.
        if(gauge > 0) this.m_93228_(poseStack, left + 56, top + 36 + 12 - gauge, 176, 12 - gauge, 14, gauge + 1);
      }

      int color = this.f_97732_.getGuiColor();
      // Unpacks 0xRRGGBB, ignoring any bits above the low 24. For example, 0x3366FF gives 51, 102
      // and 255, which become 0.2, 0.4 and 1.0 below.
      int red = (color >> 16) & 0xFF;
      int green = (color >> 8) & 0xFF;
      int blue = color & 0xFF;

      RenderSystem.m_157429_((float)red/255, (float)green/255, (float)blue/255, 1.0F);

      int progress = this.f_97732_.getBrewProgress();
      int charges = this.f_97732_.getBrewCharges();

      // Charges take precedence over progress: 4 charges give width 13. With no charges, progress
      // 0 still gives width 1.
      if(charges > 0){
         this.m_93228_(poseStack, left + 79, top + 34, 176, 14, charges * 3 + 1, 16);
      } else this.m_93228_(poseStack, left + 79, top + 34, 176, 14, progress + 1, 16);

      RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
   }
}
