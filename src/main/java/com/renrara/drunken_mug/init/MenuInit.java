/*
 * Registers the keg menu type through IForgeMenuType.create. This makes KegMenu::new the factory
 * that takes the window id, the player inventory and the extra buffer sent when the menu opens.
 */
package com.renrara.drunken_mug.init;

import com.renrara.drunken_mug.menus.KegMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MenuInit {
   public static final DeferredRegister<MenuType<?>> CONTAINER_TYPES = DeferredRegister.create(ForgeRegistries.CONTAINERS, "drunken_mug");
   public static final RegistryObject<MenuType<KegMenu>> KEG = CONTAINER_TYPES.register("keg", () -> IForgeMenuType.create(KegMenu::new));
}
