// Stand-in for Minecraft's StructurePoolElement.
package net.minecraft.world.level.levelgen.feature.structures;

public abstract class StructurePoolElement {
    public final StructureTemplatePool.Projection projection;

    protected StructurePoolElement(StructureTemplatePool.Projection projection) { this.projection = projection; }
}
