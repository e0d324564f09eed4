/*
 * Declares start, stop and reset controls plus setters for a speed cap and a delay.
 */
package app.core;

public interface Pacer {
  void reset();

  void stop();

  void start();

  void setLimit(long speedCap);

  void setDelay(long delay);
}
