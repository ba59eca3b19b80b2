// Paper API stand-in.
package io.papermc.paper.datacomponent;

public record DataComponentType<T>(String key) {}
