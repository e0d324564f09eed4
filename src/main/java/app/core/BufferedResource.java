/*
 * Gives subclasses a shared TimeoutBuffer, built with 20000L, which closeBuffer closes.
 */
package app.core;

public abstract class BufferedResource {
  public void closeBuffer() {
    buffer.close();
  }

  protected final TimeoutBuffer buffer = new TimeoutBuffer(20000L);
}
