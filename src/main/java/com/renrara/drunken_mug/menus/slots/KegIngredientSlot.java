/*
 * A container slot for the keg menu's ingredient that keeps a reference to its owning KegMenu and
 * lets any player take from it.
 */
package com.renrara.drunken_mug.menus.slots;

import com.renrara.drunken_mug.menus.KegMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public class KegIngredientSlot extends Slot {
   private final KegMenu menu;

   public KegIngredientSlot(KegMenu menu, Container container, int slot, int x, int y) {
      super(container, slot, x, y);
      this.menu = menu;
   }

   /**
    * Returns true unconditionally, so no player, item or menu state can make this check fail.
    */
   public boolean m_8010_(Player player) {
      return true;
   }
}
