// DataFixerUpper stand-in.
package com.mojang.serialization;
import java.util.*;
import java.util.function.*;
public final class DataResult<R> {
  private final R value;
  private final Supplier<String> error;

  private DataResult(R value, Supplier<String> error) { this.value = value; this.error = error; }
  public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
  /**
   * An error here never holds a partial result; in DataFixerUpper an error result may carry one.
   */
  public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
  public boolean isSuccess() { return error == null; }
  public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }
  public DataResult<R> ifSuccess(Consumer<? super R> action) { if (isSuccess()) action.accept(value); return this; }
  public <U> DataResult<U> map(Function<? super R, ? extends U> f) { return isSuccess() ? success(f.apply(value)) : error(error); }
  public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> f) { return isSuccess() ? f.apply(value) : error(error); }
  public R getOrThrow() { if (!isSuccess()) throw new IllegalStateException(error.get()); return value; }
}
