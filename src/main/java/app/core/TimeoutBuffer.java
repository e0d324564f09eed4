package app.core;

/**
 * The byte buffer that a resource writes into; close() releases its memory. The timeout, in
 * milliseconds, is taken as given: nothing in the program reads it.
 */
public class TimeoutBuffer extends ExposedByteArrayStream {
    public TimeoutBuffer(final long timeoutMillis) {
        super();
    }

    @Override
    public void close() {
        buf = new byte[0];
        count = 0;
    }
}
