/*
 * Checks the bartender profession and the village houses. The keg is the bartender's workstation
 * in every facing, and each trade level holds the listings VillagerTradeHelper shapes, with fixed
 * counts, uses and experience. Common setup adds the pub house to the plains and desert house
 * pools only, with weight 1 and rigid projection, and leaves other pools alone.
 */
package com.renrara.drunken_mug.init;

import static org.junit.jupiter.api.Assertions.*;

import com.renrara.drunken_mug.blocks.KegBlock;
import host.Game;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.core.Direction;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.levelgen.feature.structures.LegacySinglePoolElement;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VillageTest {
    @BeforeAll
    static void load() {
        Game.load();
    }

    /**
     * Builds the offer with a null trader and a new Random, so the checks can only pass for a
     * listing that never reads its trader.
     */
    static void assertOffer(VillagerTrades.ItemListing listing, int costCount, Item cost, int resultCount, Item result, int maxUses, int xp) {
        MerchantOffer offer = listing.m_5670_(null, new Random());
        assertTrue(offer.costA().m_150930_(cost));
        assertEquals(costCount, offer.costA().m_41613_());
        assertTrue(offer.result().m_150930_(result));
        assertEquals(resultCount, offer.result().m_41613_());
        assertEquals(maxUses, offer.maxUses());
        assertEquals(xp, offer.xp());
    }

    @Test
    void theBartenderWorksAtAKegAndTradesByLevel() {
        for (Direction facing : List.of(Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST)) {
            // All four facings of the keg must map to the bartender's point of interest, so a
            // villager can claim a keg whichever way it faces.
            assertSame(ProfessionInit.BARTENDER_POI.get(), PoiType.forState(BlockInit.KEG.get().m_49966_().m_61124_(KegBlock.FACING, facing)).orElseThrow());
        }
        assertSame(ProfessionInit.BARTENDER_POI.get(), ProfessionInit.BARTENDER_PROFESSION.get().poi);

        Map<Integer, List<VillagerTrades.ItemListing>> trades = VillagerTrades.TRADES.get(ProfessionInit.BARTENDER_PROFESSION.get());
        // Levels 1 to 5 hold 4, 2, 4, 1 and 0 listings. Level 5 must still be present, even though
        // it is empty.
        assertEquals(List.of(4, 2, 4, 1, 0), List.of(1, 2, 3, 4, 5).stream().map(level -> trades.get(level).size()).toList());
        // Every farmer level stays empty, so the mod's listings go only into the bartender's map.
        assertTrue(VillagerTrades.TRADES.get(VillagerProfession.FARMER).values().stream().allMatch(List::isEmpty), "no bartender trades for a farmer");
        assertOffer(trades.get(1).get(0), 12, Items.f_42405_, 1, Items.f_42616_, 16, 2);
        // The level-2 listings run both ways: a single f_42447_ earns 4 emeralds, and 6 emeralds
        // buy one empty mug.
        assertOffer(trades.get(2).get(0), 1, Items.f_42447_, 4, Items.f_42616_, 16, 9);
        assertOffer(trades.get(2).get(1), 6, Items.f_42616_, 1, ItemInit.EMPTY_MUG.get(), 16, 9);
        assertOffer(trades.get(4).get(0), 25, Items.f_42616_, 1, ItemInit.KEG.get(), 3, 22);
    }

    @Test
    void commonSetupAddsThePubHouseToThePlainsAndDesertHousePoolsAlone() {
        for (String village : List.of("plains", "desert")) {
            StructureTemplatePool houses = BuiltinRegistries.f_123864_.m_7745_(new ResourceLocation("village/" + village + "/houses"));
            // m_69276_ returns the pieces in an order that depends on the Random, so they are
            // sorted before comparing. small_house_1 appears twice in the expected list.
            List<String> pieces = houses.m_69276_(new Random()).stream().map(piece -> template(piece).toString()).sorted().toList();
            assertEquals(List.of("drunken_mug:village/" + village + "/pub_house_1", "minecraft:village/" + village + "/houses/" + village + "_small_house_1",
                    "minecraft:village/" + village + "/houses/" + village + "_small_house_1", "minecraft:village/" + village + "/houses/" + village + "_small_house_2"), pieces);
            // The pub is the last raw template, so it was added after the pool's existing entries.
            var pub = houses.rawTemplates.get(houses.rawTemplates.size() - 1);
            assertEquals(1, pub.getSecond());
            assertEquals(StructureTemplatePool.Projection.RIGID, pub.getFirst().projection);

            StructureTemplatePool streets = BuiltinRegistries.f_123864_.m_7745_(new ResourceLocation("village/" + village + "/streets"));
            // The streets pool still holds its single template, which shows that only the houses
            // pool was edited.
            assertEquals(1, streets.rawTemplates.size(), "other pools are untouched");
        }
    }

    /**
     * Reads the template id of a legacy single pool element.
     */
    static ResourceLocation template(Object piece) {
        return ((LegacySinglePoolElement) piece).template.left().orElseThrow();
    }
}
