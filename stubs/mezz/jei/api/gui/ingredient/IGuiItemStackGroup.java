// Stand-in for JEI's IGuiItemStackGroup.
package mezz.jei.api.gui.ingredient;

import mezz.jei.api.ingredients.*;

public interface IGuiItemStackGroup {
    void init(int slot, boolean input, int x, int y);

    /** Inputs fill the input slots in slot order; outputs the output slots. */
    void set(IIngredients ingredients);
}
