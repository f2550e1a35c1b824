/*
 * Registers a bartender point-of-interest type and a bartender profession built on it, then
 * handles two Forge events. When a profession registry event arrives, the POI's block states are
 * hooked up through a reflective call. When villager trades are gathered for the bartender, levels
 * 1 to 4 receive fixed offers. The profession's supplier calls BARTENDER_POI.get(), so the POI
 * entry must exist before the profession is built.
 */
package com.renrara.drunken_mug.init;

import com.renrara.drunken_mug.utils.VillagerTradeHelper;
import com.renrara.drunken_mug.villagers.bartender.BartenderProfession;
import com.renrara.drunken_mug.villagers.bartender.PoiBartenderType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "drunken_mug")
public class ProfessionInit {

    public static final DeferredRegister<PoiType> POINTS_OF_INTEREST = DeferredRegister.create(ForgeRegistries.POI_TYPES, "drunken_mug");
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.PROFESSIONS, "drunken_mug");

    public static final RegistryObject<PoiType> BARTENDER_POI =  POINTS_OF_INTEREST.register("bartender_poi", () -> new PoiBartenderType());
    public static final RegistryObject<VillagerProfession> BARTENDER_PROFESSION = PROFESSIONS.register("bartender", () -> new BartenderProfession(BARTENDER_POI.get()));

    private static Method injectWorkstation;

    @SubscribeEvent
    public static void registerProfession(RegistryEvent.Register<VillagerProfession> event)
    {
        // The reflective hookup runs each time this event reaches the handler. Nothing guards
        // against a repeat call.
        injectWorkstation();
    }

    @SubscribeEvent
    public static void villagerTradesEvent(VillagerTradesEvent event)
    {
        // The comparison is against the registered profession object, so the trade lists of every
        // other profession are left untouched.
        if (event.getType().equals(BARTENDER_PROFESSION.get())) {

            // Level 1 gets four EmeraldsForItems offers that differ only in the item; all of them
            // pass 12, 16 and 2.
            event.getTrades().get(1).add(new VillagerTradeHelper.EmeraldsForItems(Items.f_42405_, 12, 16, 2));
            event.getTrades().get(1).add(new VillagerTradeHelper.EmeraldsForItems(Items.f_42780_, 12, 16, 2));
            event.getTrades().get(1).add(new VillagerTradeHelper.EmeraldsForItems(Items.f_42784_, 12, 16, 2));
            event.getTrades().get(1).add(new VillagerTradeHelper.EmeraldsForItems(Items.f_42410_, 12, 16, 2));

            // Level 2 uses the five-argument EmeraldsForItems form with 1, 16, 9 and 4, and adds
            // EMPTY_MUG through ItemsForEmeralds with 6, 1, 16 and 9.
            event.getTrades().get(2).add(new VillagerTradeHelper.EmeraldsForItems(Items.f_42447_, 1, 16, 9, 4));
            event.getTrades().get(2).add(new VillagerTradeHelper.ItemsForEmeralds(ItemInit.EMPTY_MUG.get(), 6, 1, 16, 9));

            // Level 3 offers four filled mugs with the same 17, 1, 16 and 15 values.
            // CHORUS_BRANDY_MUG is not among them.
            event.getTrades().get(3).add(new VillagerTradeHelper.ItemsForEmeralds(ItemInit.BEER_MUG.get(), 17, 1, 16, 15));
            event.getTrades().get(3).add(new VillagerTradeHelper.ItemsForEmeralds(ItemInit.MEAD_MUG.get(), 17, 1, 16, 15));
            event.getTrades().get(3).add(new VillagerTradeHelper.ItemsForEmeralds(ItemInit.WINE_MUG.get(), 17, 1, 16, 15));
            event.getTrades().get(3).add(new VillagerTradeHelper.ItemsForEmeralds(ItemInit.APPLE_CIDER_MUG.get(), 17, 1, 16, 15));

            // Level 4 adds only the keg, with 25, 1, 3 and 22.
            event.getTrades().get(4).add(new VillagerTradeHelper.ItemsForEmeralds(ItemInit.KEG.get(), 25, 1, 3, 22));
        }
    }
    // Registers the bartender POI's block states via reflection, trying the mapped name first and the SRG name second.
    static void injectWorkstation()
    {
        try
        {
            // getDeclaredMethod only sees methods declared on PoiType itself that take one PoiType
            // parameter. setAccessible allows a non-public method to be invoked.
            injectWorkstation = PoiType.class.getDeclaredMethod("registerBlockStates", PoiType.class);
            injectWorkstation.setAccessible(true);
            // The POI is both the receiver and the argument. Any exception thrown inside arrives
            // as InvocationTargetException and sends control to the second lookup.
            injectWorkstation.invoke(BARTENDER_POI.get(), BARTENDER_POI.get());
        }
        catch (NoSuchMethodException | SecurityException | InvocationTargetException | IllegalAccessException e)
        {
            try
            {
                injectWorkstation = PoiType.class.getDeclaredMethod("func_221052_a", PoiType.class);
                injectWorkstation.setAccessible(true);
                injectWorkstation.invoke(BARTENDER_POI.get(), BARTENDER_POI.get());

                // The first failure is printed only after the second name succeeds. If both
                // lookups fail, only the second exception is printed and nothing is rethrown, so
                // loading continues without the call having run.
                e.printStackTrace();
            }
            catch (NoSuchMethodException | SecurityException | InvocationTargetException | IllegalAccessException er)
            {
                er.printStackTrace();
            }
        }
    }
}
