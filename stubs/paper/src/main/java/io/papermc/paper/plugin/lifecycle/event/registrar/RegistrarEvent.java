// Stands in for io.papermc.paper.plugin.lifecycle.event.registrar.RegistrarEvent: hands a registrar to a handler.
package io.papermc.paper.plugin.lifecycle.event.registrar;

public record RegistrarEvent<R>(R registrar) {}
