// Stand-in for Minecraft's DirectionProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.*;

public class DirectionProperty {
    public final String name;
    public final List<Direction> values;

    public DirectionProperty(String name, Direction... values) {
        this.name = name;
        this.values = List.of(values);
    }
}
