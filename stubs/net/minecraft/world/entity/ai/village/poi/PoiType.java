// Stand-in for Minecraft's PoiType.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class PoiType {
    private static final Map<BlockState, PoiType> TYPE_BY_STATE = new HashMap<>();
    private final Set<BlockState> states;

    /**
     * maxTickets and validRange are dropped here, unlike the game's PoiType, which keeps them.
     */
    public PoiType(String name, Set<BlockState> states, int maxTickets, int validRange) { this.states = states; }

    public static Set<BlockState> m_27372_(Block block) { return Set.copyOf(block.getStateDefinition().states); }

    /** Forge's registry maps the type's block states as the type is registered. */
    public static void mapBlockStates(PoiType type) { type.states.forEach(state -> TYPE_BY_STATE.put(state, type)); }

    public static Optional<PoiType> forState(BlockState state) { return Optional.ofNullable(TYPE_BY_STATE.get(state)); }
}
