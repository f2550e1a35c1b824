// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    public final List<BlockState> states = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public S m_61090_() { return (S) states.get(0); }

    public static class Builder<O, S> {
        private final Block owner;
        private final List<DirectionProperty> properties = new ArrayList<>();

        public Builder(Block owner) { this.owner = owner; }

        /**
         * There is no check here: Minecraft's builder throws on a duplicate or badly named
         * property, while this one adds it again.
         */
        public Builder<O, S> m_61104_(DirectionProperty... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create() {
            List<Map<DirectionProperty, Direction>> mixes = List.of(Map.of());
            for (DirectionProperty property : properties) {
                mixes = mixes.stream().flatMap(mix -> property.values.stream().map(value -> {
                    Map<DirectionProperty, Direction> next = new HashMap<>(mix);
                    next.put(property, value);
                    return next;
                })).toList();
            }
            StateDefinition<O, S> definition = new StateDefinition<>();
            mixes.forEach(mix -> definition.states.add(new BlockState(owner, mix, definition)));
            return definition;
        }
    }
}
