// Stand-in for Minecraft's FoodProperties.
package net.minecraft.world.food;

public class FoodProperties {
    public final int nutrition;
    public final boolean canAlwaysEat;

    private FoodProperties(int nutrition, boolean canAlwaysEat) {
        this.nutrition = nutrition;
        this.canAlwaysEat = canAlwaysEat;
    }

    public static class Builder {
        private int nutrition;
        private boolean canAlwaysEat;

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        /** Saturation is not kept here. */
        public Builder m_38758_(float saturationModifier) { return this; }
        public Builder m_38765_() { canAlwaysEat = true; return this; }
        /**
         * Unlike the game's builder, this one has no meat, fast-eating or effect settings.
         */
        public FoodProperties m_38767_() { return new FoodProperties(nutrition, canAlwaysEat); }
    }
}
