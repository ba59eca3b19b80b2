// Minecraft stand-in.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;
public class MutableComponent implements Component {
  private final String text;
  private final String key;
  private final List<ChatFormatting> styles = new ArrayList<>();

  MutableComponent(String text, String key) { this.text = text; this.key = key; }
  /**
   * Appends every format, duplicates included, so equals depends on call order, while Minecraft
   * merges formats into one Style.
   */
  public MutableComponent withStyle(ChatFormatting... formats) { styles.addAll(List.of(formats)); return this; }
  public String getText() { return text; }
  public String getKey() { return key; }
  public List<ChatFormatting> getStyles() { return styles; }
  public String getString() { return key == null ? text : Language.getInstance().getOrDefault(key); }
  public boolean equals(Object o) { return o instanceof MutableComponent c && Objects.equals(c.text, text) && Objects.equals(c.key, key) && c.styles.equals(styles); }
  public int hashCode() { return Objects.hash(text, key, styles); }
}
