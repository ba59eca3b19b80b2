// Stands in for io.papermc.paper.datacomponent.DataComponentType: a typed item component.
package io.papermc.paper.datacomponent;

public record DataComponentType<T>(String key) {}
