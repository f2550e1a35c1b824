// Stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.*;

public class VoxelShape {
    public final List<double[]> boxes;

    public VoxelShape(List<double[]> boxes) { this.boxes = boxes; }

    /** Whether one box covers the whole top face of the block. */
    public boolean coversTop() { return boxes.stream().anyMatch(box -> box[0] <= 0 && box[2] <= 0 && box[3] >= 1 && box[4] >= 1 && box[5] >= 1); }
}
