// Stand-in for JEI's IRecipeLayout.
package mezz.jei.api.gui;

import mezz.jei.api.gui.ingredient.*;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}
