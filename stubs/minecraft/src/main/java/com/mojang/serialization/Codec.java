// DataFixerUpper stand-in.
package com.mojang.serialization;
import java.util.*;
import java.util.function.*;
public interface Codec<A> {
  <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
  <T> DataResult<A> parse(DynamicOps<T> ops, T input);

  default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }

  default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
    Codec<A> self = this;
    return new Codec<>() {
      public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) { return self.encodeStart(ops, from.apply(input)); }
      public <T> DataResult<S> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).map(to); }
    };
  }

  default Codec<List<A>> listOf() {
    Codec<A> self = this;
    return new Codec<>() {
      public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> input) {
        List<T> out = new ArrayList<>();
        for (A a : input) { DataResult<T> r = self.encodeStart(ops, a); if (!r.isSuccess()) return r; out.add(r.getOrThrow()); }
        return DataResult.success(ops.createList(out.stream()));
      }
      public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
        return ops.getStream(input).flatMap(s -> {
          List<A> out = new ArrayList<>();
          // Fails the whole list at the first bad entry and replaces that entry's error text;
          // DataFixerUpper's list codec instead returns the entries that did decode as a partial
          // result.
          for (T t : s.toList()) { DataResult<A> r = self.parse(ops, t); if (!r.isSuccess()) return DataResult.error(() -> "Bad list entry " + t); out.add(r.getOrThrow()); }
          return DataResult.success(out);
        });
      }
    };
  }

  Codec<Integer> INT = new Codec<>() {
    public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Integer input) { return DataResult.success(ops.createInt(input)); }
    public <T> DataResult<Integer> parse(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).map(Number::intValue); }
  };
  Codec<String> STRING = new Codec<>() {
    public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String input) { return DataResult.success(ops.createString(input)); }
    public <T> DataResult<String> parse(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }
  };
}
