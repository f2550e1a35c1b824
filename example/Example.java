// The example: plays the host's part once, loading the mod as the game does, then one short round in a stand-in world.

import com.renrara.drunken_mug.blockentities.KegBlockEntity;
import com.renrara.drunken_mug.blocks.KegBlock;
import com.renrara.drunken_mug.init.EffectInit;
import com.renrara.drunken_mug.init.ItemInit;
import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    /**
     * Every step depends on the one before it, so the order below is the order the keg needs:
     * place it, open it, fill it, brew, pour, take the drinks, then drink one.
     */
    public static void main(String[] args) {
        // Loading must come first. The registry scan and every later .get() on ItemInit and
        // EffectInit read entries that loading registers.
        Game.load();
        for (Registry<?> registry : ForgeRegistries.ALL) {
            // Each value is mapped back to its key. String.valueOf turns a missing key into the
            // text null, which the namespace filter drops, so only the mod's own entries are
            // printed.
            registry.values().stream().map(value -> key(registry, value)).filter(id -> id.startsWith("drunken_mug:"))
                    .forEach(id -> System.out.println("registered " + registry.type.getSimpleName() + " " + id));
        }

        ServerLevel level = Game.level();
        ServerPlayer player = Game.player(level);
        player.inventory.items.set(0, new ItemStack(ItemInit.KEG.get()));
        // Using the keg item on the top face of the block at the origin places the keg one block
        // up, at (0, 1, 0). Every later read uses that position.
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 0, 0), Direction.UP));
        KegBlockEntity keg = (KegBlockEntity) level.m_7702_(new BlockPos(0, 1, 0));
        System.out.println("placed a keg facing " + level.m_8055_(new BlockPos(0, 1, 0)).m_61143_(KegBlock.FACING));

        // Opening the keg, then shift-clicking the hotbar's wheat, water bucket and mugs into it.
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 1, 0), Direction.NORTH));
        // The menu opened by using the keg is kept here, because all the shift-clicks below go
        // through it.
        AbstractContainerMenu menu = player.containerMenu;
        player.inventory.items.set(1, new ItemStack(Items.f_42405_));
        player.inventory.items.set(2, new ItemStack(Items.f_42447_));
        // Menu slots 0 to 3 belong to the keg, 4 to 30 are the main inventory and 31 to 39 the
        // hotbar, so hotbar slot 1 is menu slot 32. This moves the f_42405_ stack into keg slot 0,
        // and the next line moves hotbar slot 2's f_42447_ into keg slot 1.
        menu.m_7648_(player, 32);
        menu.m_7648_(player, 33);
        System.out.println("keg holds " + describe(keg.m_8020_(0)) + " and " + describe(keg.m_8020_(1)));

        int ticks = 0;
        // A brew takes 6000 ticks, so with one ingredient and the bucket in place the loop ends
        // there. If no brew ever finishes, the 10000 cap stops the loop and the printout shows 0
        // charges.
        while (keg.GetBrewCharges() == 0 && ticks < 10000) {
            level.tick();
            ticks++;
        }
        System.out.println("brewed after " + ticks + " ticks: " + keg.GetBrewCharges() + " charges of " + keg.GetCurrentRecipe() + ", slot 1 now " + describe(keg.m_8020_(1)));

        // Hotbar slot 3 is menu slot 34, and shift-clicking it routes the mugs to keg slot 3. Each
        // mug takes one charge, so a 4-charge brew fills all four mugs.
        player.inventory.items.set(3, new ItemStack(ItemInit.EMPTY_MUG.get(), 4));
        menu.m_7648_(player, 34);
        // Drinks are poured during the keg's tick, so the result slot is filled only after this
        // tick.
        level.tick();
        System.out.println("poured " + describe(keg.m_8020_(2)) + ", " + keg.GetBrewCharges() + " charges left");

        // Menu slot 2 is the keg's result slot. Shift-clicking it sends the drinks to the hotbar's
        // end first (inventory slot 8), and taking them pops the brew's experience into the level.
        menu.m_7648_(player, 2);
        System.out.println("took the drinks: hotbar holds " + describe(player.inventory.items.get(8)) + ", experience popped " + level.experience);

        // Selecting slot 8 puts the drinks in the main hand. A food level of 10 leaves room for
        // the drink's feeding to show in the printout.
        player.inventory.selected = 8;
        player.foodLevel = 10;
        player.useItem(InteractionHand.MAIN_HAND);
        // Empty mugs are summed over the whole inventory. While drinks remain in the stack,
        // FilledMugItem sends the empty mug to the inventory rather than the hand.
        System.out.println("drank one: food " + player.foodLevel + ", drunk " + player.m_21023_(EffectInit.DRUNK.get()) + ", effects " + player.effects.size()
                + ", hand " + describe(player.inventory.items.get(8)) + ", empty mugs back " + player.inventory.items.stream().filter(s -> s.m_150930_(ItemInit.EMPTY_MUG.get())).mapToInt(ItemStack::m_41613_).sum());
    }

    /**
     * The scan holds a Registry<?> and passes its values as Object; the unchecked cast to T is
     * what lets getKey accept them.
     */
    @SuppressWarnings("unchecked")
    private static <T> String key(Registry<T> registry, Object value) { return String.valueOf(registry.getKey((T) value)); }

    /**
     * Returns "nothing" for an empty stack; otherwise returns the count followed by the key of the
     * stack's item in Registry.f_122827_.
     */
    private static String describe(ItemStack stack) {
        return stack.m_41619_() ? "nothing" : stack.m_41613_() + " " + Registry.f_122827_.getKey(stack.m_41720_());
    }
}
