// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Holds only direction properties, where Minecraft's states take properties of any value type.
 */
public class BlockState {
    private final Block block;
    private final Map<DirectionProperty, Direction> values;
    private final StateDefinition<?, ?> definition;

    BlockState(Block block, Map<DirectionProperty, Direction> values, StateDefinition<?, ?> definition) {
        this.block = block;
        this.values = values;
        this.definition = definition;
    }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }

    public Direction m_61143_(DirectionProperty property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.name + " of " + block);
        return values.get(property);
    }

    /** The block's own state with that value, as states are shared. */
    public BlockState m_61124_(DirectionProperty property, Direction value) {
        Map<DirectionProperty, Direction> changed = new HashMap<>(values);
        changed.put(property, value);
        return definition.states.stream().filter(state -> state.values.equals(changed)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Cannot set property " + property.name + " to " + value + " on " + block));
    }
}
