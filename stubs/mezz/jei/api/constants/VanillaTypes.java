// Stand-in for JEI's VanillaTypes; the ingredient type is the stack's class.
package mezz.jei.api.constants;

import net.minecraft.world.item.*;

public class VanillaTypes {
    public static final Class<ItemStack> ITEM = ItemStack.class;
}
