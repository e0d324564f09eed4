package app.core;

/**
 * The byte buffer that a resource writes into; close() releases its memory.
 */
public class TimeoutBuffer extends ExposedByteArrayStream {
    private final long timeoutMillis;

    public TimeoutBuffer(final long timeoutMillis) {
        super();
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void close() {
        buf = new byte[0];
        count = 0;
    }
}
