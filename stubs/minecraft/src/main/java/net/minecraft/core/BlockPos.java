// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.phys.*;
public class BlockPos {
  public static final BlockPos ZERO = new BlockPos(0, 0, 0);
  protected int x, y, z;

  public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
  public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
  public static BlockPos containing(Vec3 pos) { return containing(pos.x, pos.y, pos.z); }
  public int getX() { return x; }
  public int getY() { return y; }
  public int getZ() { return z; }
  public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
  public BlockPos relative(Direction d) { return offset(d.getStepX(), d.getStepY(), d.getStepZ()); }
  public BlockPos above() { return relative(Direction.UP); }
  public BlockPos below() { return relative(Direction.DOWN); }
  public BlockPos north() { return relative(Direction.NORTH); }
  public BlockPos south() { return relative(Direction.SOUTH); }
  public BlockPos east() { return relative(Direction.EAST); }
  public BlockPos west() { return relative(Direction.WEST); }
  public BlockPos immutable() { return this; }

  /**
   * Builds a list of new positions with z changing fastest; the game yields one reused mutable
   * position with x changing fastest, so its callers must copy it.
   */
  public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
    List<BlockPos> out = new ArrayList<>();
    for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++)
      for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
        for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++) out.add(new BlockPos(i, j, k));
    return out;
  }

  public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
  public int hashCode() { return (y + z * 31) * 31 + x; }

  public static class MutableBlockPos extends BlockPos {
    public MutableBlockPos() { super(0, 0, 0); }
    public MutableBlockPos set(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
    public MutableBlockPos move(int dx, int dy, int dz) { return set(x + dx, y + dy, z + dz); }
    public BlockPos immutable() { return new BlockPos(x, y, z); }
  }
}
