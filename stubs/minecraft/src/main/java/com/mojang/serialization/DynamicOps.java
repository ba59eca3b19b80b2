// DataFixerUpper stand-in.
package com.mojang.serialization;
import java.util.*;
import java.util.stream.*;
public interface DynamicOps<T> {
  T createInt(int value);
  DataResult<Number> getNumberValue(T input);
  T createString(String value);
  DataResult<String> getStringValue(T input);
  T createList(Stream<T> values);
  DataResult<Stream<T>> getStream(T input);
  T createMap(Map<T, T> map);
  DataResult<Map<T, T>> getMapValues(T input);
  default DataResult<T> get(T input, String key) {
    return getMapValues(input).flatMap(m -> { T v = m.get(createString(key));
      return v == null ? DataResult.error(() -> "No key " + key + " in " + input) : DataResult.success(v); });
  }
}
