// Minecraft stand-in.
package net.minecraft.resources;
import java.util.*;
import java.util.stream.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
public final class RegistryOps<T> implements DynamicOps<T> {
  private final DynamicOps<T> delegate;
  private final HolderLookup.Provider lookupProvider;

  private RegistryOps(DynamicOps<T> delegate, HolderLookup.Provider lookupProvider) { this.delegate = delegate; this.lookupProvider = lookupProvider; }
  public static <T> RegistryOps<T> create(DynamicOps<T> delegate, HolderLookup.Provider lookupProvider) { return new RegistryOps<>(delegate, lookupProvider); }
  public HolderLookup.Provider lookupProvider() { return lookupProvider; }
  public T createInt(int value) { return delegate.createInt(value); }
  public DataResult<Number> getNumberValue(T input) { return delegate.getNumberValue(input); }
  public T createString(String value) { return delegate.createString(value); }
  public DataResult<String> getStringValue(T input) { return delegate.getStringValue(input); }
  public T createList(Stream<T> values) { return delegate.createList(values); }
  public DataResult<Stream<T>> getStream(T input) { return delegate.getStream(input); }
  public T createMap(Map<T, T> map) { return delegate.createMap(map); }
  public DataResult<Map<T, T>> getMapValues(T input) { return delegate.getMapValues(input); }
}
