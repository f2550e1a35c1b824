// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.*;

public class Shapes {
    public static final VoxelShape EMPTY = new VoxelShape(List.of());
    public static final VoxelShape BLOCK = new VoxelShape(List.<double[]>of(new double[]{0, 0, 0, 1, 1, 1}));

    /**
     * The boxes are only listed together, not merged into one shape as Minecraft does.
     */
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        List<double[]> boxes = new ArrayList<>(first.boxes);
        for (VoxelShape other : others) boxes.addAll(other.boxes);
        return new VoxelShape(boxes);
    }
}
