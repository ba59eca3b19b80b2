// Paper API stand-in.
package org.bukkit;

import com.destroystokyo.paper.event.entity.PhantomPreSpawnEvent;
import java.util.*;
import java.util.function.Consumer;
import org.bukkit.block.*;
import org.bukkit.damage.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.weather.LightningStrikeEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps a flat world in memory: unset blocks read as dirt below y 63, grass block at 63 and air
 * above, and chunks are created and loaded on first request; Paper generates real terrain.
 */
public final class World {
  private record Pos(int x, int y, int z) {}
  private final String name;
  private final UUID uid = UUID.randomUUID();
  private final Map<Pos, Material> blocks = new HashMap<>();
  private final Map<Pos, Chunk> chunks = new HashMap<>();
  public final List<Entity> entities = new ArrayList<>();
  long time;
  public boolean keepInventory;

  World(String name) { this.name = name; }
  public String getName() { return name; }
  public UUID getUID() { return uid; }
  public long getTime() { return time; }
  public void setTime(long time) { this.time = time; }
  public boolean isFixedTime() { return false; }
  public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }
  public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }
  public Material getType(int x, int y, int z) {
    return blocks.getOrDefault(new Pos(x, y, z), y < 63 ? Material.DIRT : y == 63 ? Material.GRASS_BLOCK : Material.AIR);
  }
  public void setType(int x, int y, int z, Material type) { blocks.put(new Pos(x, y, z), type); }
  /**
   * Ignores the heightmap and scans down from 319 to the first solid or 'l'-flagged block,
   * stopping at -64; Paper reads the stored heightmap.
   */
  public Block getHighestBlockAt(int x, int z, HeightMap map) {
    int y = 319;
    while (y > -64 && !getType(x, y, z).isSolid() && !getType(x, y, z).has('l')) y--;
    return getBlockAt(x, y, z);
  }
  public Chunk getChunkAt(int x, int z) {
    Chunk c = chunks.computeIfAbsent(new Pos(x, 0, z), k -> new Chunk(this, x, z));
    c.load(); return c;
  }
  public Chunk[] getLoadedChunks() { return chunks.values().stream().filter(Chunk::isLoaded).toArray(Chunk[]::new); }
  public List<Player> getPlayers() { return getEntitiesByClass(Player.class); }
  public <T extends Entity> List<T> getEntitiesByClass(Class<T> type) { return entities.stream().filter(type::isInstance).map(type::cast).toList(); }
  public Collection<Entity> getNearbyEntities(Location at, double dx, double dy, double dz) {
    return entities.stream().filter(e -> Math.abs(e.getX() - at.getX()) <= dx && Math.abs(e.getY() - at.getY()) <= dy
        && Math.abs(e.getZ() - at.getZ()) <= dz).toList();
  }
  public Collection<Player> getNearbyPlayers(Location at, double r) { return at.getNearbyEntitiesByType(Player.class, r, r, r, p -> true); }
  public Item dropItemNaturally(Location at, ItemStack stack) { return spawn(at, Item.class, SpawnReason.DEFAULT, false, i -> i.setItemStack(stack)); }
  public <T extends Entity> T spawn(Location at, Class<T> type) { return spawn(at, type, SpawnReason.CUSTOM); }
  public <T extends Entity> T spawn(Location at, Class<T> type, SpawnReason reason) { return spawn(at, type, reason, true, e -> {}); }
  public <T extends Entity> T spawn(Location at, Class<T> type, SpawnReason reason, boolean randomize, Consumer<? super T> setup) {
    T e;
    try { e = type.getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException x) { throw new IllegalArgumentException(type.getName(), x); }
    e.teleport(at);
    setup.accept(e);
    e.enter(reason);
    return e;
  }

  /**
   * Removes every non-air block within radius power, ignoring blast resistance, and hits living
   * entities closer than 2×power for 4×power×(1−d/(2×power)), so power 2 at distance 1 deals 6;
   * vanilla explosions cast rays and respect resistance.
   */
  public boolean createExplosion(Entity source, Location at, float power) {
    List<Block> list = new ArrayList<>();
    int r = (int) Math.ceil(power);
    for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
      Block b = getBlockAt(at.getBlockX() + dx, at.getBlockY() + dy, at.getBlockZ() + dz);
      if (dx * dx + dy * dy + dz * dz <= power * power && !b.getType().isAir()) list.add(b);
    }
    Event event = source != null ? new EntityExplodeEvent(source, at, list) : new BlockExplodeEvent(at.getBlock(), list);
    if (!event.callEvent()) return false;
    for (Block b : list) b.setType(Material.AIR);
    Entity cause = source instanceof Fireball f ? f.getShooter() : source;
    for (Entity e : List.copyOf(entities)) {
      double d = Math.sqrt(e.getLocation().distanceSquared(at));
      if (e != source && e instanceof LivingEntity l && d < 2 * power) l.damage(4 * power * (1 - d / (2 * power)), new DamageSource(DamageType.EXPLOSION, cause, source));
    }
    return true;
  }

  public LightningStrike strikeLightning(Location at) {
    LightningStrike bolt = new LightningStrike();
    bolt.teleport(at);
    if (!new LightningStrikeEvent(this, bolt).callEvent()) return bolt;
    bolt.enter(SpawnReason.LIGHTNING);
    for (Entity e : bolt.getNearbyEntities(3, 3, 3)) e.thunderHit(bolt);
    return bolt;
  }

  public void fireTick(Block fire) {
    for (BlockFace face : BlockFace.values()) {
      Block b = fire.getRelative(face);
      if (b.getType().has('f')) {
        if (new BlockBurnEvent(b, fire).callEvent()) b.setType(Material.FIRE);
      } else if (b.getType().isAir() && Arrays.stream(BlockFace.values()).anyMatch(f -> b.getRelative(f).getType().has('f'))) {
        if (new BlockIgniteEvent(b, BlockIgniteEvent.IgniteCause.SPREAD, fire).callEvent()) b.setType(Material.FIRE);
      }
    }
  }

  public Phantom spawnPhantomFor(Player player) {
    Location at = player.getLocation().add(0, 20, 0);
    return new PhantomPreSpawnEvent(at, player, SpawnReason.NATURAL).callEvent() ? spawn(at, Phantom.class, SpawnReason.NATURAL) : null;
  }
}
