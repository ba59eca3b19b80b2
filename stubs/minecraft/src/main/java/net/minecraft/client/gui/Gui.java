// Minecraft stand-in.
package net.minecraft.client.gui;
import net.minecraft.network.chat.*;
public class Gui {
  private Component overlayMessageString;

  /**
   * animateColor is ignored; the game animates the colour.
   */
  public void setOverlayMessage(Component message, boolean animateColor) { overlayMessageString = message; }
  public Component getOverlayMessage() { return overlayMessageString; }
}
