package com.branevia.cozycore.fabric;

import java.io.*;
import net.fabricmc.loader.impl.Main;
import net.minecraft.server.MinecraftServer;

/** The game as the Fabric start leaves it (a client start: main, then client entrypoints), started once for all tests, with its log. */
final class FabricStart {
  static final MinecraftServer SERVER;
  static final String LOG;

  static {
    PrintStream err = System.err;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    System.setErr(new PrintStream(log, true));
    try {
      SERVER = Main.start(true);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    } finally {
      System.setErr(err);
    }
    LOG = log.toString();
    err.print(LOG);
  }

  private FabricStart() {}
}
