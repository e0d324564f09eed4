/*
 * Exposes a ByteArrayOutputStream's internal array and count; only the first getCount bytes of
 * getBuffer hold written data.
 */
package app.core;

import java.io.ByteArrayOutputStream;

@Deprecated
public class ExposedByteArrayStream extends ByteArrayOutputStream {
  public int getCount() {
    return count;
  }

  public byte[] getBuffer() {
    // This is the live array rather than a copy, and growth replaces it.
    return buf;
  }

  public ExposedByteArrayStream(final int size) {
    super(size);
  }

  public ExposedByteArrayStream() {
    super();
  }
}
