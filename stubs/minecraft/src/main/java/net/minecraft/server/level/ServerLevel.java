// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class ServerLevel extends Level implements WorldGenLevel {
  private final MinecraftServer server;
  private final ServerChunkCache chunkSource = new ServerChunkCache();
  private final Set<BlockPos> changedBlocks = new LinkedHashSet<>();

  public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; }

  public MinecraftServer getServer() { return server; }
  public ServerLevel getLevel() { return this; }
  public GameRules getGameRules() { return server.getGameRules(); }
  public RegistryAccess registryAccess() { return server.registryAccess(); }
  public ServerChunkCache getChunkSource() { return chunkSource; }

  public List<ServerPlayer> players() {
    List<ServerPlayer> out = new ArrayList<>();
    for (Entity e : entities) if (e instanceof ServerPlayer p && !p.isRemoved()) out.add(p);
    return out;
  }

  public void addNewPlayer(ServerPlayer player) {
    addFreshEntity(player);
    for (BlockPos pos : blocks.keySet()) { BlockEntity entity = getBlockEntity(pos); send(player, pos, entity == null ? null : entity.getUpdateTag(registryAccess())); }
  }

  /**
   * Only records the position, and tick later writes the block straight into each client level,
   * unlike Minecraft, which marks it on the chunk source for a block update packet.
   */
  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { changedBlocks.add(pos.immutable()); }

  public void tick(BooleanSupplier hasTimeLeft) {
    tickTime();
    Set<BlockPos> area = new HashSet<>();
    // Random ticks reach only the 5 by 5 chunks around each player, not Minecraft's simulation
    // distance.
    for (ServerPlayer p : players()) for (int x = -32; x <= 32; x += 16) for (int z = -32; z <= 32; z += 16) area.add(new BlockPos(p.blockPosition().getX() + x & -16, 0, p.blockPosition().getZ() + z & -16));
    for (BlockPos chunk : area) for (int y = MIN_Y; y < MAX_Y; y += 16) for (int i = 0; i < getGameRules().getInt(GameRules.RULE_RANDOMTICKING); i++) {
      BlockPos pos = chunk.offset(random.nextInt(16), y + random.nextInt(16), random.nextInt(16));
      if (getBlockState(pos).isRandomlyTicking()) getBlockState(pos).randomTick(this, pos, random);
    }
    tickEntities();
    for (BlockPos pos : changedBlocks) {
      BlockEntity entity = getBlockEntity(pos);
      CompoundTag tag = entity != null && entity.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet ? packet.tag() : null;
      for (ServerPlayer player : players()) send(player, pos, tag);
    }
    changedBlocks.clear();
  }

  private void send(ServerPlayer player, BlockPos pos, CompoundTag tag) {
    if (player.connection == null) return;
    ClientLevel client = player.connection.listener().getLevel();
    client.setBlock(pos, getBlockState(pos), 19);
    BlockEntity copy = client.getBlockEntity(pos);
    if (tag != null && copy != null) copy.loadWithComponents(tag, registryAccess());
  }
}
