// Paper API stand-in.
package io.papermc.paper.plugin.lifecycle.event.registrar;

public record RegistrarEvent<R>(R registrar) {}
