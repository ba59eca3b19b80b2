// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;
import java.util.*;
import java.util.function.*;
import com.mojang.serialization.*;
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
  public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

  <T> DataResult<T> encode(DynamicOps<T> ops, O input) { return field.codec().encodeStart(ops, getter.apply(input)); }
  <T> DataResult<F> decode(DynamicOps<T> ops, T input) { return ops.get(input, field.name()).flatMap(v -> field.codec().parse(ops, v)); }

  public static final class Instance<O> {
    /**
     * Only exactly two fields can be grouped; DataFixerUpper's Instance.group takes from one up to
     * sixteen.
     */
    public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b) { return new P2<>(a, b); }
  }

  public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b) {
    public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
      return new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, O input) {
          return a.encode(ops, input).flatMap(x -> b.encode(ops, input).map(y -> {
            Map<T, T> map = new LinkedHashMap<>();
            map.put(ops.createString(a.field().name()), x);
            map.put(ops.createString(b.field().name()), y);
            return ops.createMap(map);
          }));
        }
        public <T> DataResult<O> parse(DynamicOps<T> ops, T input) {
          return a.decode(ops, input).flatMap(x -> b.decode(ops, input).map(y -> constructor.apply(x, y)));
        }
      };
    }
  }
}
