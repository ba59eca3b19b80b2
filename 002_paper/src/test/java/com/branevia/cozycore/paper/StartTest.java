/*
 * Checks start-up: the ready line in the log, the default config.yml written on first start, and
 * the bare command answering with its usage. An edited config stays exactly as written while its
 * values are clamped, 500 to 128 and -3 to 0, which switches homes off.
 */
package com.branevia.cozycore.paper;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {
  // The config written on first start and the command (the data pack and recipes: selftest, crafting).
  @Test void startsOnPaper() throws Exception {
    assertTrue(log.contains("Cozy Core: ready, Hearth Lanterns reach 64 blocks, builds safe at home"), log.toString());
    assertTrue(Files.readString(dir.resolve("plugins/CozyCore/config.yml")).contains("hearthLanternRadius: 64"));
    assertTrue(console("cozycore").startsWith("Usage: /cozycore give"));
  }

  @Test void anEditedConfigIsKeptAndClamped() throws Exception {
    String edited = "hearthLanternRadius: 500\nhearthsProtectBuilds: false\n";
    restart(edited);
    assertEquals("Cozy Core: ready, Hearth Lanterns reach 128 blocks, builds not protected", log.getLast());
    // The file is not rewritten with defaults or clamped values.
    assertEquals(edited, Files.readString(dir.resolve("plugins/CozyCore/config.yml")));
    restart("hearthLanternRadius: -3\n");
    assertEquals("Cozy Core: ready, Hearth Lanterns reach 0 blocks (off), builds safe at home", log.getLast());
  }
}
