// Stand-in for Forge's EntityViewRenderEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.*;

public class EntityViewRenderEvent {
    private final Camera camera;

    public EntityViewRenderEvent(Camera camera) { this.camera = camera; }

    public Camera getCamera() { return camera; }

    public static class FogDensity extends EntityViewRenderEvent {
        private float density;

        public FogDensity(Camera camera, float density) {
            super(camera);
            this.density = density;
        }

        public float getDensity() { return density; }
        public void setDensity(float density) { this.density = density; }
    }

    public static class RenderFogEvent extends EntityViewRenderEvent {
        public RenderFogEvent(Camera camera) { super(camera); }
    }
}
