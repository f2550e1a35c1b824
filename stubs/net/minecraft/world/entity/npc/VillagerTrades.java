// Stand-in for Minecraft's VillagerTrades.
package net.minecraft.world.entity.npc;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;

public class VillagerTrades {
    /**
     * Empty here, unlike the game's table.
     */
    public static final Map<VillagerProfession, Map<Integer, List<ItemListing>>> TRADES = new HashMap<>();

    public interface ItemListing {
        MerchantOffer m_5670_(Entity trader, Random random);
    }
}
