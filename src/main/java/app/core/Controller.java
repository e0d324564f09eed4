/*
 * Extends Pacer with moves to a Checker, timed by an optional or a plain millisecond count, plus
 * finish, flush and rewind.
 */
package app.core;

import java.util.OptionalInt;

import lombok.NonNull;

public interface Controller extends Pacer {
  void moveTo(
      @NonNull Checker c,
      @NonNull OptionalInt timeMillis);

  void finish();

  void moveTo(
      @NonNull Checker c,
      int timeMillis);

  void flush();

  void rewind();
}
