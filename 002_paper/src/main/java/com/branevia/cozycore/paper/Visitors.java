package com.branevia.cozycore.paper;

import com.destroystokyo.paper.entity.ai.Goal;
import com.destroystokyo.paper.entity.ai.GoalKey;
import com.destroystokyo.paper.entity.ai.GoalType;
import com.destroystokyo.paper.event.entity.EntityAddToWorldEvent;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.HeightMap;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Cushion;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fox;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Tameable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.jspecify.annotations.Nullable;

/**
 * Night visitors at a home: a cat, or in fitting biomes a rabbit or fox, turns up near a
 * player's home at dusk, rests by its lantern or on a free cushion nearby, and walks off
 * again in the morning. They are not pets; taming, leashing or naming one ends its visit
 * status.
 */
final class Visitors implements Listener, Runnable {

    /**
     * Scoreboard tags are saved with the entity, so the tag still marks a visitor after chunk
     * unloads and restarts. onAdd re-attaches the goal from it.
     */
    static final String TAG = "cozy_core_visitor";
    /** Start of the arrival window, in ticks of the day. */
    static final int VISIT_FROM = 12000;
    /** End of the arrival window, in ticks of the day. */
    static final int VISIT_UNTIL = 14000;
    /** From this time of day on, visitors leave. */
    static final int MORNING_FROM = 23000;

    /** Biomes where a rabbit may come visiting. */
    static final Set<String> RABBIT_BIOMES = Set.of(
            "cherry_grove", "dappled_forest", "desert", "flower_forest", "grove",
            "ice_spikes", "meadow", "old_growth_pine_taiga", "old_growth_spruce_taiga",
            "snowy_plains", "snowy_slopes", "snowy_taiga", "taiga");
    /** The forest and taiga biomes where foxes come visiting. */
    static final Set<String> FOX_BIOMES = Set.of(
            "dappled_forest", "grove", "old_growth_pine_taiga",
            "old_growth_spruce_taiga", "snowy_taiga", "taiga");

    /** Ticks between arrival checks. */
    static final long EVERY = 200L;
    /** One in this many checks brings a visitor to an occupied home. */
    static final int CHANCE = 25;

    /** How close a free cushion must be to the lantern for a visitor to nap on it
     *  rather than on the floor. */
    static final int CUSHION_REACH = 5;

    private final CozyCorePlugin plugin;
    private final Hearths hearths;
    private final GoalKey<Mob> key;
    private final Random random = new Random();

    Visitors(CozyCorePlugin plugin, Hearths hearths) {
        this.plugin = plugin;
        this.hearths = hearths;
        this.key = GoalKey.of(Mob.class, new NamespacedKey(plugin, "visit"));
    }

    /**
     * The current time of day in ticks, or {@code -1} when the world's time is fixed.
     */
    static int timeOfDay(World world) {
        // floorMod keeps the result in 0..23999 even for a negative time; for example, -1000 gives
        // 23000. Callers treat -1 as outside every window.
        return world.isFixedTime() ? -1 : (int) Math.floorMod(world.getTime(), 24000L);
    }

    /** Whether {@code time} falls in the half-open window, wrapping midnight when {@code until < from}. */
    private static boolean between(int time, int from, int until) {
        // For example, between(23500, 23000, 1000) is true. When from == until the window is
        // empty.
        return from <= until ? time >= from && time < until : time >= from || time < until;
    }

    @Override
    public void run() {
        if (!plugin.hearthVisitors() || plugin.radius() <= 0) return;
        for (World world : Bukkit.getWorlds()) {
            int time = timeOfDay(world);
            if (time < 0 || !between(time, VISIT_FROM, VISIT_UNTIL)) continue;   // outside the arrival window
            Set<Hearths.Pos> seen = new HashSet<>();
            for (Player player : world.getPlayers()) {
                if (player.getGameMode() == GameMode.SPECTATOR) continue;   // spectators don't draw visitors
                Hearths.Hearth home = hearths.homeAt(world, player.getX(), player.getZ());
                // The set is per world, so several players in one home give it a single roll.
                if (home == null || !seen.add(home.pos())) continue;   // once per home
                // The cheap roll comes before the entity scan, so 24 of 25 rolls skip the scan.
                if (random.nextInt(CHANCE) != 0) continue;
                // No new visitor while another one is still around this home.
                if (!visitorsNear(world, home.pos()).isEmpty()) continue;
                arrive(world, home.pos(), null);
            }
        }
    }

    /**
     * Spawn a visitor near {@code lantern}. Up to twelve random spots around the lantern
     * are tried; the species comes from {@link #visitorFor} unless {@code kind} is given.
     * The mob is tagged and kept from despawning. Returns the mob, or {@code null} when no
     * fitting spot was found.
     */
    @Nullable Mob arrive(World world, Hearths.Pos lantern, @Nullable Class<? extends Mob> kind) {
        int radius = plugin.radius();
        for (int attempt = 0; attempt < 12; attempt++) {
            double angle = random.nextDouble() * Math.PI * 2;
            // The distance is 16 to 24 blocks, capped at radius - 2. Radius 20 gives 16 to 18;
            // radius 10 always gives 8.
            int distance = Math.min(radius - 2, 16 + random.nextInt(9));
            int x = lantern.x() + (int) Math.round(Math.cos(angle) * distance);
            int z = lantern.z() + (int) Math.round(Math.sin(angle) * distance);
            // This height map ignores leaves, so the spot is under a canopy rather than on top of
            // it.
            Block ground = world.getHighestBlockAt(x, z, HeightMap.MOTION_BLOCKING_NO_LEAVES);
            Block head = ground.getRelative(BlockFace.UP);
            // Solid dry ground with room above, near the lantern's height, inside the
            // protected area and out of sight of nearby players.
            if (Math.abs(head.getY() - lantern.y()) > 12) continue;
            if (!ground.getType().isSolid() || ground.isLiquid()) continue;
            if (head.isLiquid() || !head.isPassable() || !head.getRelative(BlockFace.UP).isPassable()) continue;
            if (!hearths.protects(head)) continue;
            if (!world.getNearbyPlayers(head.getLocation().add(0.5, 0, 0.5), 12).isEmpty()) continue;
            Location at = head.getLocation().add(0.5, 0, 0.5);
            at.setYaw(random.nextFloat() * 360f);
            // A given kind overrides the biome pick.
            Class<? extends Mob> type = kind != null ? kind : visitorFor(head);
            // The consumer runs before the mob is added to the world. The tag is therefore already
            // set when onAdd fires and attaches the VisitGoal.
            return world.spawn(at, type, CreatureSpawnEvent.SpawnReason.DEFAULT, true,
                    m -> {
                        m.addScoreboardTag(TAG);   // the identity
                        m.setRemoveWhenFarAway(false);   // a guest must reach its hearth, not despawn midway
                    });
        }
        return null;
    }

    /**
     * The species for a visitor at {@code stand}: usually a cat; otherwise a rabbit or fox
     * if the biome suits one, falling back to a cat.
     */
    Class<? extends Mob> visitorFor(Block stand) {
        // Two in three visitors are cats, whatever the biome.
        if (random.nextInt(3) != 0) return Cat.class;
        // Only the key's path is compared, so a biome matches regardless of its namespace.
        String biome = stand.getBiome().getKey().getKey();
        List<Class<? extends Mob>> wild = new ArrayList<>();
        if (RABBIT_BIOMES.contains(biome)) {
            wild.add(Rabbit.class);
        }
        if (FOX_BIOMES.contains(biome)) wild.add(Fox.class);
        // A biome in both sets, such as taiga, splits the remaining third between rabbit and fox,
        // 1/6 each.
        return wild.isEmpty() ? Cat.class : wild.get(random.nextInt(wild.size()));
    }

    /** Live {@link #TAG} visitors within the home radius of {@code lantern}. */
    List<Mob> visitorsNear(World world, Hearths.Pos lantern) {
        int r = plugin.radius();
        List<Mob> visitors = new ArrayList<>();
        // The search box is a cube with half-size r, not a sphere, so its corners reach further
        // than r.
        for (Entity e : world.getNearbyEntities(
                new Location(world, lantern.x() + 0.5, lantern.y() + 0.5, lantern.z() + 0.5), r, r, r)) {
            if (e instanceof Mob mob && isVisitor(mob)) visitors.add(mob);
        }
        return visitors;
    }

    /** Whether {@code mob} is a visitor: tagged, and not tamed, leashed or named. */
    static boolean isVisitor(Mob mob) {
        if (!mob.getScoreboardTags().contains(TAG)) return false;
        // A tamed, leashed or named mob belongs to a player now: drop the tag.
        if (mob instanceof Tameable pet && pet.isTamed()
                || mob.isLeashed() || mob.customName() != null) {
            // Dropping the tag is permanent: the mob is never counted or handled as a visitor
            // again.
            mob.removeScoreboardTag(TAG);
            return false;
        }
        return true;
    }

    @EventHandler
    void onAdd(EntityAddToWorldEvent event) {
        // Tagged visitors get their visit goal whenever they enter the world.
        if (event.getEntity() instanceof Mob mob && (mob instanceof Cat || mob instanceof Rabbit || mob instanceof Fox)
                && mob.getScoreboardTags().contains(TAG) && !Bukkit.getMobGoals().hasGoal(mob, key)) {
            Bukkit.getMobGoals().addGoal(mob, mob instanceof Cat ? 5 : 3, new VisitGoal(mob));
        }
    }

    /**
     * The visit itself: during the night the visitor walks to its home's lantern, or to a
     * free cushion nearby, and rests there; in the morning it walks away from the home and
     * is removed once no player is near.
     */
    final class VisitGoal implements Goal<Mob> {

        private final Mob mob;
        private @Nullable Block spot;
        private Hearths.@Nullable Pos lantern;
        private boolean leaving;
        private int recheck;

        VisitGoal(Mob mob) {
            this.mob = mob;
        }

        @Override
        public boolean shouldActivate() {
            if (!isVisitor(mob)) return false;   // tamed, leashed or named since registration
            int time = timeOfDay(mob.getWorld());
            // Anything outside 12000 to 23000 counts as morning, including a fixed-time world. A
            // visitor that arrived at dusk stays until 23000.
            leaving = time < 0 || !between(time, VISIT_FROM, MORNING_FROM);
            if (leaving) {
                // Once no player is near to see it go, the visitor simply disappears.
                if (mob.getWorld().getNearbyPlayers(mob.getLocation(), 24).isEmpty()) {
                    // This runs in the activation check, so removal also happens while the goal is
                    // not running.
                    mob.remove();
                    return false;
                }
                return true;
            }
            spot = restingSpot();
            return spot != null;
        }

        @Override
        public boolean shouldStayActive() {
            // Between rechecks the goal stays active without reading the time or the home. Every
            // 40 calls, shouldActivate may switch to leaving or remove the mob.
            if (--recheck > 0) return true;
            recheck = 40;                    // re-evaluate every 40 ticks
            return shouldActivate();
        }

        @Override
        public void start() {
            recheck = 40;
        }

        @Override
        public void stop() {
            spot = null;
            mob.getPathfinder().stopPathfinding();
            // Getting up also leaves a cushion, so a stopped goal leaves no visitor seated.
            rest(false);
        }

        @Override
        public void tick() {
            if (leaving) {
                rest(false);
                // Walk straight away from the home's lantern, or eastwards when not at a home.
                if (!mob.getPathfinder().hasPath()) {
                    Hearths.Hearth home = hearths.homeAt(mob.getWorld(), mob.getX(), mob.getZ());
                    double dx = home == null ? 1 : mob.getX() - (home.pos().x() + 0.5);
                    double dz = home == null ? 0 : mob.getZ() - (home.pos().z() + 0.5);
                    // The 0.1 floor avoids dividing by zero on the lantern's column. Example:
                    // lantern x 0, visitor at x 10.5 level in z: dx is 10, and the target lies 16
                    // blocks further east.
                    double len = Math.max(0.1, Math.sqrt(dx * dx + dz * dz));
                    double step = 16;
                    mob.getPathfinder().moveTo(mob.getLocation()
                            .add(dx / len * step, 0, dz / len * step), 1.0);
                }
                return;
            }
            if (spot == null) return;
            // A free cushion by the lantern is preferred over the floor.
            if (lantern != null && napOn(cushionFor(lantern))) return;
            Location to = spot.getLocation().add(0.5, 0, 0.5);
            if (mob.getLocation().distanceSquared(to) > 6.25) {   // 2.5 blocks
                rest(false);
                if (!mob.getPathfinder().hasPath()) mob.getPathfinder().moveTo(to, 0.9);
            } else {
                mob.getPathfinder().stopPathfinding();
                rest(true);
            }
        }

        /** The ground spot at the lantern of the home the visitor is in, or {@code null}
         *  when it is not at a home. */
        private @Nullable Block restingSpot() {
            Hearths.Hearth home = hearths.homeAt(mob.getWorld(), mob.getX(), mob.getZ());
            lantern = home == null ? null : home.pos();
            return lantern == null ? null
                    : Visitors.groundUnder(mob.getWorld().getBlockAt(lantern.x(), lantern.y(), lantern.z()));
        }

        /** The cushion the visitor already sits on, or else the nearest free cushion
         *  around the lantern. */
        private @Nullable Cushion cushionFor(Hearths.Pos lantern) {
            // A cushion the visitor already sits on is kept even when it lies outside the search
            // box.
            if (mob.getVehicle() instanceof Cushion c) return c;   // already ours
            Location centre = new Location(mob.getWorld(),
                    lantern.x() + 0.5, lantern.y() + 0.5, lantern.z() + 0.5);
            Cushion best = null;
            double nearest = 0;
            // The box has half-size 5.5 horizontally and 3.5 vertically around the lantern centre,
            // and only valid cushions without a passenger count. The cushion nearest the visitor
            // wins, not the one nearest the lantern.
            for (Cushion c : centre.getNearbyEntitiesByType(Cushion.class, CUSHION_REACH + 0.5,
                    CUSHION_REACH - 1.5, CUSHION_REACH + 0.5, c1 -> c1.isValid() && c1.isEmpty())) {
                double d = c.getLocation().distanceSquared(mob.getLocation());
                if (best == null || d < nearest) {
                    nearest = d;
                    best = c;
                }
            }
            return best;
        }

        /** Walk to {@code c} and sit on it. {@code true} while walking there or once seated;
         *  {@code false} without a cushion or when it could not be mounted. */
        private boolean napOn(@Nullable Cushion c) {
            if (c == null) return false;
            if (mob.getVehicle() == c) {
                mob.getPathfinder().stopPathfinding();
                restingPose(true);
                return true;
            }
            if (mob.getLocation().distanceSquared(c.getLocation()) > 2.25) {   // 1.5 blocks
                restingPose(false);
                if (!mob.getPathfinder().hasPath()) {
                    mob.getPathfinder().moveTo(c.getLocation(), 0.9);
                }
                // Returning true while walking makes tick skip the floor spot.
                return true;
            }
            mob.getPathfinder().stopPathfinding();
            // Mounting can fail, for example when the mount event is cancelled. Returning false
            // then sends the visitor to the floor spot this tick.
            if (c.addPassenger(mob)) {
                restingPose(true);
                return true;
            }
            return false;
        }

        /** Rest or get up; getting up also leaves a cushion. */
        private void rest(boolean down) {
            if (!down && mob.getVehicle() instanceof Cushion) mob.leaveVehicle();
            restingPose(down);
        }

        /** A cat lies down; a fox rests sitting up. Other species keep their pose. */
        private void restingPose(boolean down) {
            if (mob instanceof Cat cat) cat.setLyingDown(down);
            else if (mob instanceof Fox fox) fox.setSitting(down);
        }

        @Override
        public GoalKey<Mob> getKey() {
            return key;
        }

        @Override
        public EnumSet<GoalType> getTypes() {
            // Claiming MOVE and JUMP keeps other goals that use those controls from running at the
            // same time.
            return EnumSet.of(GoalType.MOVE, GoalType.JUMP);
        }
    }

    /**
     * An air block resting on ground below or beside {@code stand}: first straight down
     * (up to eight blocks), then to the four sides (up to four blocks down each).
     * {@code null} when none is found.
     */
    static @Nullable Block groundUnder(Block stand) {
        Block ground = stand.getRelative(BlockFace.DOWN);
        // Any non-air block stops the descent, liquids included.
        for (int i = 0; i < 8 && ground.getType().isAir(); i++) ground = ground.getRelative(BlockFace.DOWN);
        Block feet = ground.getRelative(BlockFace.UP);
        // A lantern standing on the floor makes feet equal stand, so the side search is used.
        // Example: for a lantern at y 72 over a floor top at y 69, the loop stops at 69 and the
        // visitor rests at y 70.
        if (!feet.equals(stand) && feet.getType().isAir()) return feet;
        // Otherwise look for ground beside the lantern.
        for (BlockFace face : List.of(BlockFace.NORTH, BlockFace.SOUTH, BlockFace.EAST, BlockFace.WEST)) {
            Block side = stand.getRelative(face);
            for (int i = 0; i < 4 && side.getRelative(BlockFace.DOWN).getType().isAir(); i++)
                side = side.getRelative(BlockFace.DOWN);
            // The side block itself must be air with something non-air below. The first of north,
            // south, east and west that fits wins.
            if (side.getType().isAir() && !side.getRelative(BlockFace.DOWN).getType().isAir()) return side;
        }
        return null;
    }
}
