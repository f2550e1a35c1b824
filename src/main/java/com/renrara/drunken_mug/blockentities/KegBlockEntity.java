package com.renrara.drunken_mug.blockentities;

import com.google.common.collect.Lists;
import com.renrara.drunken_mug.init.BlockEntityTypeInit;
import com.renrara.drunken_mug.init.RecipeInit;
import com.renrara.drunken_mug.menus.KegMenu;
import com.renrara.drunken_mug.recipes.MixingRecipe;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeHolder;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class KegBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer, RecipeHolder, StackedContentsCompatible {
    private static final int[] SLOTS_FOR_UP = new int[]{0, 3};
    private static final int[] SLOTS_FOR_DOWN = new int[]{2, 1};
    private static final int[] SLOTS_FOR_SIDES = new int[]{1};
    public static final int MAX_BREW_TIME = 6000;
    protected NonNullList<ItemStack> items = NonNullList.m_122780_(4, ItemStack.f_41583_);
    private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();
    private final RecipeType<? extends MixingRecipe> recipeType;
    int brewTime;
    public int brewCharges;
    public int gui_color = 16777215;
    public final int WHITE = 16777215;
    private ResourceLocation currentRecipe;
    protected final ContainerData dataAccess = new ContainerData(){
        // Indexes 0, 1 and 2 map to brewTime, brewCharges and gui_color; m_6499_ must stay at 3 to
        // match.
        @Override
        public int m_6413_(int index) {
            switch(index) {
                case 0:
                    return KegBlockEntity.this.brewTime;
                case 1:
                    return KegBlockEntity.this.brewCharges;
                case 2:
                    return KegBlockEntity.this.gui_color;
                default:
                    return 0;
            }
        }

        @Override
        public void m_8050_(int index, int value) {
            switch(index) {
                case 0:
                    KegBlockEntity.this.brewTime = value;
                    break;
                case 1:
                    KegBlockEntity.this.brewCharges = value;
                    break;
                case 2:
                    KegBlockEntity.this.gui_color = value;
            }

        }

        @Override
        public int m_6499_() {
            return 3;
        }
    };

    public KegBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityTypeInit.KEG.get(), pos, state, RecipeInit.MIXING_RECIPE);
    }

    protected KegBlockEntity(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state, RecipeType<? extends MixingRecipe> recipeTypeIn) {
        super(blockEntityType, pos, state);
        this.recipeType = recipeTypeIn;
        this.currentRecipe = null;
    }

    public int m_6643_() {
        return this.items.size();
    }

    /**
     * Returns true if slot 1 holds the item that lets brewing run
     */
    private boolean hasWaterBucket() {
        return this.items.get(1).m_150930_(Items.f_42447_);
    }

    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // The list is rebuilt at full size so slots absent from the tag load as empty rather than
        // keeping old stacks.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(nbt, this.items);
        this.brewTime = nbt.m_128451_("BrewTime");
        this.brewCharges = nbt.m_128451_("BrewCharges");
        // CurrentRecipe is written only when non-null, so its absence leaves the field unchanged.
        if (nbt.m_128441_("CurrentRecipe")) {
            this.currentRecipe = new ResourceLocation(nbt.m_128461_("CurrentRecipe"));
        }

        CompoundTag compoundtag = nbt.m_128469_("RecipesUsed");

        for(String s : compoundtag.m_128431_()) {
            this.recipesUsed.put(new ResourceLocation(s), compoundtag.m_128451_(s));
        }

    }
    public int GetBrewCharges() {
        return this.brewCharges;
    }

    public ResourceLocation GetCurrentRecipe() {
        return this.currentRecipe;
    }

    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        compound.m_128405_("BrewTime", this.brewTime);
        compound.m_128405_("BrewCharges", this.brewCharges);
        if (this.currentRecipe != null) {
            compound.m_128359_("CurrentRecipe", this.currentRecipe.toString());
        }

        ContainerHelper.m_18973_(compound, this.items);
        CompoundTag compoundtag = new CompoundTag();
        this.recipesUsed.forEach((location, count) -> {
            compoundtag.m_128405_(location.toString(), count);
        });
        compound.m_128365_("RecipesUsed", compoundtag);
    }

    protected Component m_6820_() {
        return new TranslatableComponent("container.keg");
    }

    protected AbstractContainerMenu m_6555_(int id, Inventory player) {
        return new KegMenu(id, player, this, this.dataAccess);
    }

    /**
     * Advances brewing and pours finished charges each server tick
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, KegBlockEntity blockEntity) {
        // The water slot is sampled before any change this tick; the end of the tick compares
        // against it to decide whether to mark the block entity changed.
        boolean hadWaterBucket = blockEntity.hasWaterBucket();
        boolean changed = false;

        Recipe<?> rec = level.m_7465_().m_44043_(blockEntity.currentRecipe).orElse(null);
        // While a recipe is current, pouring runs every tick, before any new brew is considered,
        // so leftover charges are used up first. The use was counted when the brew finished.
        if(blockEntity.currentRecipe != null){
            blockEntity.brew(rec, blockEntity.items, 16);
        }

        ItemStack waterStack = blockEntity.items.get(1);

        if (blockEntity.hasWaterBucket() || !waterStack.m_41619_() && !blockEntity.items.get(0).m_41619_()) {

            Recipe<?> recipe = level.m_7465_().m_44015_(blockEntity.recipeType, blockEntity, level).orElse(null);
            blockEntity.m_6893_();

            if (!blockEntity.hasWaterBucket() && blockEntity.canBrew(recipe, blockEntity.items, 16)) {
                if(blockEntity.hasWaterBucket()){
                    changed = true;
                    if (waterStack.hasContainerItem()) {
                        blockEntity.items.set(1, waterStack.getContainerItem());
                    } else if (!waterStack.m_41619_()) {
                        waterStack.m_41720_();
                        waterStack.m_41774_(1);
                        if (waterStack.m_41619_()) {
                            blockEntity.items.set(1, waterStack.getContainerItem());
                        }
                    }
                }
            }

            // canBrew also needs brewCharges to be 0, so brew time only advances once every charge
            // from the previous brew has been poured.
            if (blockEntity.hasWaterBucket() && blockEntity.canBrew(recipe, blockEntity.items, 16)) {

                blockEntity.gui_color = ((MixingRecipe) recipe).getGuiColor();

                // A brew completes after 6000 ticks (MAX_BREW_TIME), five minutes at 20 ticks per
                // second.
                ++blockEntity.brewTime;
                if (blockEntity.brewTime >= MAX_BREW_TIME){
                    blockEntity.brewTime = 0;
                    blockEntity.currentRecipe = recipe.m_6423_();
                    // Starting the brew replaces slot 1, so hasWaterBucket turns false and the next
                    // brew needs slot 1 refilled.
                    if (blockEntity.brew(recipe, blockEntity.items, 16)) {
                        blockEntity.m_6029_(recipe);
                    }

                }
            } else {
                blockEntity.brewTime = 0;
            }
        } else if (!blockEntity.hasWaterBucket() && blockEntity.brewTime > 0) {
            // Idle progress decays by 2 per tick and is clamped at 0, e.g. 5, 3, 1, 0.
            blockEntity.brewTime = Mth.m_14045_(blockEntity.brewTime - 2, 0, blockEntity.brewTime);
        }
        // The GUI colour falls back to WHITE only when nothing is brewing and no charges remain.
        if (blockEntity.brewCharges == 0 && blockEntity.brewTime == 0) {
            blockEntity.gui_color = blockEntity.WHITE;
        }
        if (hadWaterBucket != blockEntity.hasWaterBucket()) {
            changed = true;
        }

        if (changed) {
            m_155232_(level, pos, state);
        }

    }

    /**
     * Returns true if a new brew can start, i.e. there is an ingredient, no charges are left and the result fits.
     */
    private boolean canBrew(@Nullable Recipe<?> recipe, NonNullList<ItemStack> itemStacks, int stackSize) {
        // Requires an ingredient in slot 0, a matched recipe and no pending charges; a null recipe
        // always gives false.
        if (!itemStacks.get(0).m_41619_() && recipe != null && brewCharges == 0) {
            ItemStack result = ((Recipe<WorldlyContainer>) recipe).m_5874_(this);
            if (result.m_41619_()) {
                return false;
            } else {
                ItemStack resultSlot = itemStacks.get(2);
                if (resultSlot.m_41619_()) {
                    return true;
                } else if (!resultSlot.m_41656_(result)) {
                    return false;
                } else if (resultSlot.m_41613_() + result.m_41613_() <= stackSize && resultSlot.m_41613_() + result.m_41613_() <= resultSlot.m_41741_()) {
                    return true;
                } else {
                    // If the 16 cap or the slot 2 stack's own limit is exceeded, the sum is
                    // checked against the result's maximum stack size instead.
                    return resultSlot.m_41613_() + result.m_41613_() <= result.m_41741_();
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Starts a new brew, or pours one charge into the result slot for each item in slot 3, up to 8 per call
     */
    private boolean brew(@Nullable Recipe<?> recipe, NonNullList<ItemStack> itemStacks, int stackSize) {
        if (recipe != null) {
            if (this.canBrew(recipe, itemStacks, stackSize)) {
                ItemStack ingredient = itemStacks.get(0);
                this.currentRecipe = recipe.m_6423_();
                // The recipe's mug count becomes the number of charges to pour; slot 1 is swapped
                // and one ingredient is used.
                brewCharges = ((MixingRecipe)recipe).getMugs();
                itemStacks.set(1, new ItemStack(Items.f_42446_));
                ingredient.m_41774_(1);
            } else if (brewCharges > 0) {
                ItemStack result = ((Recipe<WorldlyContainer>) recipe).m_5874_(this);
                ItemStack resultSlot = itemStacks.get(2);
                ItemStack mugs = itemStacks.get(3);
                this.currentRecipe = recipe.m_6423_();
                // Slot 3 is consumed one item per charge; with slot 3 empty, or slot 2 full or
                // holding another item, the charges stay pending.
                if(!mugs.m_41619_()) {
                    int count = mugs.m_41613_();
                    // At most 8 iterations per call, e.g. 5 charges with 12 items in slot 3 use 5
                    // items and leave 0 charges.
                    for(int i = 0; i < count && i < 8 && brewCharges > 0; ++i){
                        if (resultSlot.m_41619_()) {
                            itemStacks.set(2, result.m_41777_());
                            resultSlot = itemStacks.get(2);
                        } else if (resultSlot.m_150930_(result.m_41720_()) && resultSlot.m_41613_() + result.m_41613_() <= resultSlot.m_41741_()) {
                            resultSlot.m_41769_(result.m_41613_());
                            resultSlot = itemStacks.get(2);
                        } else {
                            break;
                        }
                        mugs.m_41774_(1);
                        brewCharges--;
                    }
                }
                checkEmpty();
            }
            // currentRecipe is cleared once charges reach 0, which stops the pouring call at the
            // top of serverTick.
            this.checkEmpty();
            return true;
        } else {
            return false;
        }
    }

    /**
     * UP reaches slots 0 and 3, DOWN reaches slots 2 and 1, and every other face reaches only slot
     * 1.
     */
    public int[] m_7071_(Direction direction) {
        if (direction == Direction.DOWN) {
            return SLOTS_FOR_DOWN;
        } else {
            return direction == Direction.UP ? SLOTS_FOR_UP : SLOTS_FOR_SIDES;
        }
    }

    /**
     * Returns true if automation can insert the given item in the given slot from the given side.
     */
    public boolean m_7155_(int index, ItemStack stack, @Nullable Direction direction) {
        return this.m_7013_(index, stack);
    }

    /**
     * Returns true if automation can extract the given item in the given slot from the given side.
     */
    public boolean m_7157_(int index, ItemStack stack, Direction direction) {
        // From below, slot 1 can only be pulled once it holds the bucket brew places there, not
        // the water bucket.
        if (direction == Direction.DOWN && index == 1) {
            return stack.m_150930_(Items.f_42446_);
        }

        return true;
    }

    public void checkEmpty(){
        if(brewCharges == 0){
            currentRecipe = null;
        }
    }

    /**
     * Returns true if every slot is empty.
     */
    public boolean m_7983_() {
        for(ItemStack itemstack : this.items) {
            if (!itemstack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the stack in the given slot.
     */
    public ItemStack m_8020_(int index) {
        return this.items.get(index);
    }

    /**
     * Removes up to a specified number of items from an inventory slot and returns them in a new stack.
     */
    public ItemStack m_7407_(int index, int count) {
        return ContainerHelper.m_18969_(this.items, index, count);
    }

    /**
     * Removes a stack from the given slot and returns it.
     */
    public ItemStack m_8016_(int pIndex) {
        return ContainerHelper.m_18966_(this.items, pIndex);
    }

    /**
     * Sets the given item stack to the specified slot in the inventory.
     */
    public void m_6836_(int index, ItemStack stack) {
        ItemStack previous = this.items.get(index);
        // sameItem is true only when the new stack is the same item with equal tags as the old one.
        boolean sameItem = !stack.m_41619_() && stack.m_41656_(previous) && ItemStack.m_41658_(stack, previous);
        this.items.set(index, stack);
        // Stacks above the container's maximum stack size are trimmed after being stored.
        if (stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }

        // Putting a different stack into the ingredient slot restarts brew progress.
        if (index == 0 && !sameItem) {
            this.brewTime = 0;
            this.m_6596_();
        }
    }

    /**
     * Returns true if this keg is still in the world and the player is close enough to use it
     */
    public boolean m_6542_(Player player) {
        if (this.f_58857_.m_7702_(this.f_58858_) != this) {
            return false;
        } else {
            // 64.0 is a squared distance, so the player must be within 8 blocks of the block's
            // centre.
            return player.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) <= 64.0D;
        }
    }

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
    public boolean m_7013_(int index, ItemStack stack) {
        // Because m_7155_ delegates here, automation can insert only the water bucket
        // into slot 1; every other slot accepts any stack.
        if (index == 1) {
            return stack.m_150930_(Items.f_42447_);
        } else {
            return true;
        }
    }

    public void m_6211_() {
        this.items.clear();
    }

    /**
     * Counts are kept per recipe id and later turned into experience and recipe unlocks.
     */
    public void m_6029_(@Nullable Recipe<?> pRecipe) {
        if (pRecipe != null) {
            ResourceLocation resourcelocation = pRecipe.m_6423_();
            this.recipesUsed.addTo(resourcelocation, 1);
        }

    }

    @Nullable
    public Recipe<?> m_7928_() {
        return null;
    }

    public void m_8015_(Player pPlayer) {
    }

    public void awardUsedRecipesAndPopExperience(ServerPlayer player) {
        List<Recipe<?>> list = this.getRecipesToAwardAndPopExperience(player.m_183503_(), player.m_20182_());
        player.m_7281_(list);
        // Cleared after awarding so the same uses cannot grant experience twice.
        this.recipesUsed.clear();
    }

    public List<Recipe<?>> getRecipesToAwardAndPopExperience(ServerLevel pServerLevel, Vec3 pPopVec) {
        List<Recipe<?>> list = Lists.newArrayList();

        // Ids that no longer resolve to a recipe are skipped; every one that resolves is cast to
        // MixingRecipe.
        for(Object2IntMap.Entry<ResourceLocation> entry : this.recipesUsed.object2IntEntrySet()) {
            pServerLevel.m_7465_().m_44043_(entry.getKey()).ifPresent((usedRecipe) -> {
                list.add(usedRecipe);
                createExperience(pServerLevel, pPopVec, entry.getIntValue(), ((MixingRecipe)usedRecipe).getExperience());
            });
        }

        return list;
    }

    private static void createExperience(ServerLevel pServerLevel, Vec3 pPopVec, int pUses, float pExperience) {
        // The whole part of uses times experience is always given; the fractional part is the
        // chance of one more point, e.g. 3 × 0.35 = 1.05 gives 1 point plus a 5% chance of a
        // second.
        int points = Mth.m_14143_(pUses * pExperience);
        float fraction = Mth.m_14187_(pUses * pExperience);
        if (fraction != 0.0F && Math.random() < fraction) {
            ++points;
        }

        ExperienceOrb.m_147082_(pServerLevel, pPopVec, points);
    }

    /**
     * Adds every stack in the keg to the given contents.
     */
    public void m_5809_(StackedContents stackedContents) {
        for(ItemStack itemstack : this.items) {
            stackedContents.m_36491_(itemstack);
        }

    }

    /**
     * The NORTH wrapper serves every horizontal face, which m_7071_ maps to SLOTS_FOR_SIDES.
     */
    LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this,Direction.UP, Direction.DOWN, Direction.NORTH);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing)
    {
        // A null facing falls through to the superclass instead of exposing any wrapper.
        if(!this.f_58859_ && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY){
            if (facing == Direction.UP)
                return handlers[0].cast();
            else if (facing == Direction.DOWN)
                return handlers[1].cast();
            else
                return handlers[2].cast();
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public void invalidateCaps()
    {
        super.invalidateCaps();
        for (int x = 0; x < handlers.length; x++)
            handlers[x].invalidate();
    }

    @Override
    public void reviveCaps()
    {
        super.reviveCaps();
        // The wrappers are rebuilt because invalidateCaps invalidated the previous ones.
        this.handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
    }
}
