// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.worldgen.biome.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
public abstract class Level implements LevelAccessor {
  public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
  public static final int MIN_Y = -64, MAX_Y = 319, GROUND_Y = 63;
  public final boolean isClientSide;
  protected final RandomSource random = RandomSource.create();
  protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
  protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  protected final List<Entity> entities = new ArrayList<>();
  private final ResourceKey<Level> dimension;
  private final DimensionType dimensionType;
  private final Holder<Biome> biome = Holder.direct(OverworldBiomes.plains());
  private final DamageSources damageSources = new DamageSources();
  private long dayTime;

  protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
    this.dimension = dimension;
    this.isClientSide = isClientSide;
    this.dimensionType = new DimensionType(OptionalLong.empty());
  }

  public abstract GameRules getGameRules();
  public abstract RegistryAccess registryAccess();
  public abstract List<? extends Player> players();

  public ResourceKey<Level> dimension() { return dimension; }
  public DimensionType dimensionType() { return dimensionType; }
  public RandomSource getRandom() { return random; }
  public DamageSources damageSources() { return damageSources; }
  public long getDayTime() { return dayTime; }
  public void setDayTime(long time) { dayTime = time; }
  protected void tickTime() { dayTime++; }
  /**
   * Every position gives the same plains biome.
   */
  public Holder<Biome> getBiome(BlockPos pos) { return biome; }
  public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }

  public BlockState getBlockState(BlockPos pos) {
    BlockState state = blocks.get(pos);
    if (state != null) return state;
    int y = pos.getY();
    // Unset positions read as a flat world, unlike Minecraft's chunks: y 63 is grass, -64 to 62
    // dirt, and y 70 or -65 air.
    return (y == GROUND_Y ? Blocks.GRASS_BLOCK : y < GROUND_Y && y >= MIN_Y ? Blocks.DIRT : Blocks.AIR).defaultBlockState();
  }

  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    pos = pos.immutable();
    BlockState old = getBlockState(pos);
    if (old == state) return false;
    BlockEntity entity = blockEntities.get(pos);
    boolean same = old.is(state.getBlock());
    if (entity != null && !same) blockEntities.remove(pos).setRemoved();
    blocks.put(pos, state);
    if (entity != null && same) entity.setBlockState(state);
    else if (state.getBlock() instanceof EntityBlock block && (entity = block.newBlockEntity(pos, state)) != null) { blockEntities.put(pos, entity); entity.setLevel(this); entity.clearRemoved(); }
    // Only flag 2 has any effect and sendBlockUpdated does nothing, so neighbour updates never
    // happen.
    if ((flags & 2) != 0) sendBlockUpdated(pos, old, state, flags);
    return true;
  }

  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

  public boolean removeBlock(BlockPos pos, boolean isMoving) {
    // Any fluid but water leaves air, where Minecraft keeps the fluid's block; isMoving is
    // ignored.
    return setBlock(pos, (getFluidState(pos).is(Fluids.WATER) ? Blocks.WATER : Blocks.AIR).defaultBlockState(), 3);
  }

  public boolean destroyBlock(BlockPos pos, boolean dropBlock) { return destroyBlock(pos, dropBlock, null); }

  public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity breaker) {
    BlockState state = getBlockState(pos);
    if (state.isAir()) return false;
    // Sends no break particles or sound, unlike Minecraft.
    if (dropBlock) Block.dropResources(state, this, pos, getBlockEntity(pos), breaker, ItemStack.EMPTY);
    return removeBlock(pos, false);
  }

  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

  public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
  public void tickEntities() { for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick(); entities.removeIf(Entity::isRemoved); }
  public List<Entity> getEntities(Entity except, AABB box) { return getEntitiesOfClass(Entity.class, box, e -> e != except); }

  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
    List<T> out = new ArrayList<>();
    for (Entity e : List.copyOf(entities)) if (!e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) out.add(type.cast(e));
    return out;
  }
  public Player getNearestPlayer(double x, double y, double z, double maxDistance, boolean creativePlayers) {
    Player best = null;
    double bestDist = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
    for (Player p : players()) {
      if (p.isSpectator() || creativePlayers && p.isCreative() || !p.isAlive()) continue;
      double d = p.distanceToSqr(x, y, z);
      if (d < bestDist) { best = p; bestDist = d; }
    }
    return best;
  }

  public Player getNearestPlayer(Entity entity, double maxDistance) { return getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), maxDistance, false); }
  public Player getPlayerByUUID(UUID uuid) {
    for (Player p : players()) if (p.getUUID().equals(uuid)) return p;
    return null;
  }

  public boolean noCollision(Entity entity) {
    AABB box = entity.getBoundingBox();
    // Checks only blocks that block motion, with no entity shapes or world border.
    for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX - 1.0E-7, box.maxY - 1.0E-7, box.maxZ - 1.0E-7)))
      if (getBlockState(pos).blocksMotion()) return false;
    return true;
  }

  public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
    // Scans down from y 319 instead of reading a heightmap; a column with no match gives y -64.
    for (int y = MAX_Y; y >= MIN_Y; y--) if (type.isOpaque().test(getBlockState(new BlockPos(pos.getX(), y, pos.getZ())))) return new BlockPos(pos.getX(), y + 1, pos.getZ());
    return new BlockPos(pos.getX(), MIN_Y, pos.getZ());
  }

  public boolean canSeeSky(BlockPos pos) { return pos.getY() >= getHeightmapPos(Heightmap.Types.WORLD_SURFACE, pos).getY(); }
}
