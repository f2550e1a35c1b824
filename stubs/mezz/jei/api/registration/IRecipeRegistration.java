// Stand-in for JEI's IRecipeRegistration.
package mezz.jei.api.registration;

import java.util.*;
import net.minecraft.resources.*;

public interface IRecipeRegistration {
    void addRecipes(Collection<?> recipes, ResourceLocation categoryUid);
}
