package com.branevia.cozycore.paper;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {
  // P1: the jar's data pack, the config written on first start, recipes and the command.
  @Test void startsOnPaper() throws Exception {
    assertTrue(log.contains("Cozy Core: ready, Hearth Lanterns reach 64 blocks, builds safe at home"), log.toString());
    Path config = dir.resolve("plugins/CozyCore/config.yml");
    assertTrue(Files.readString(config).contains("hearthLanternRadius: 64"));
    assertNotNull(Bukkit.getRecipe(new NamespacedKey("cozy_core", "oak_fence_from_oak_planks_stonecutting")));
    assertNotNull(Bukkit.getAdvancement(new NamespacedKey("cozy_core", "cozy/safe_and_sound")));
    for (HearthStyle s : HearthStyle.values()) assertNotNull(Bukkit.getRecipe(new NamespacedKey("cozycore", s.id)));
    assertTrue(console("cozycore").startsWith("Usage: /cozycore give"));
  }

  @Test void anEditedConfigIsKeptAndClamped() throws Exception {
    String edited = "hearthLanternRadius: 500\nhearthsProtectBuilds: false\n";
    restart(edited);
    assertEquals("Cozy Core: ready, Hearth Lanterns reach 128 blocks, builds not protected", log.getLast());
    assertEquals(edited, Files.readString(dir.resolve("plugins/CozyCore/config.yml")));
    restart("hearthLanternRadius: -3\n");
    assertEquals("Cozy Core: ready, Hearth Lanterns reach 0 blocks (off), builds safe at home", log.getLast());
  }
}
