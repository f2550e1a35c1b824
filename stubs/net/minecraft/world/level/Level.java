// Stand-in for Minecraft's Level; it records sounds played and items dropped.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public Random random = new Random();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    private final RecipeManager recipes;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new HashMap<>();

    public record PlayedSound(SoundEvent sound, BlockPos pos) {}

    protected Level(boolean isClientSide, RecipeManager recipes) {
        f_46443_ = isClientSide;
        this.recipes = recipes;
    }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public RecipeManager m_7465_() { return recipes; }
    public Random m_5822_() { return random; }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> Optional<T> m_141902_(BlockPos pos, BlockEntityType<T> type) {
        BlockEntity entity = m_7702_(pos);
        return entity != null && entity.type == type ? Optional.of((T) entity) : Optional.empty();
    }

    /**
     * The game plays the sound to nearby players; here only the sound and position are recorded.
     */
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, pos));
    }

    /** Only a client level shows particles. */
    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

    /** Tells comparators that read the block; there are none here. */
    public void m_46717_(BlockPos pos, Block block) {}

    /** Sets a block as the game does: the old block's removal runs, then a block with an entity gets one and its ticker. */
    @SuppressWarnings("unchecked")
    public void setBlock(BlockPos pos, BlockState state) {
        // The new block's placement hook and neighbour updates, which the game also runs, are
        // skipped here.
        BlockState old = m_8055_(pos);
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof BaseEntityBlock block && m_7702_(pos) == null) {
            BlockEntity entity = block.m_142194_(pos, state);
            entity.f_58857_ = this;
            blockEntities.put(pos, entity);
            BlockEntityTicker<BlockEntity> ticker = block.m_142354_(this, state, (BlockEntityType<BlockEntity>) entity.type);
            if (ticker != null) tickers.put(pos, ticker);
        }
    }

    public void removeBlockEntity(BlockPos pos) {
        tickers.remove(pos);
        BlockEntity entity = blockEntities.remove(pos);
        if (entity != null) entity.setRemoved();
    }

    /** One game tick of the block entities. */
    public void tick() { new HashMap<>(tickers).forEach((pos, ticker) -> ticker.tick(this, pos, m_8055_(pos), m_7702_(pos))); }
}
