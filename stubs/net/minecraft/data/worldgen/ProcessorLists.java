// Stand-in for Minecraft's ProcessorLists.
package net.minecraft.data.worldgen;

import java.util.*;

public class ProcessorLists {
    public static final List<Object> f_127198_ = List.of();
}
