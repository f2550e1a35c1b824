// Stand-in for JEI's IIngredients.
package mezz.jei.api.ingredients;

import java.util.*;
import net.minecraft.world.item.crafting.*;

public interface IIngredients {
    void setInputIngredients(List<Ingredient> inputs);
    <T> void setOutput(Class<T> type, T output);
}
