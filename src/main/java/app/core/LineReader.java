package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads ASCII lines from a byte stream.
 */
public final class LineReader {
    private LineReader() { }

    /**
     * Reads up to a line feed and drops a carriage return before it. Gives null at the end of the
     * stream when nothing was read.
     */
    public static String readLine(final InputStream in) throws IOException {
        final StringBuilder line = new StringBuilder();
        int value;
        while ((value = in.read()) != -1 && value != '\n') {
            line.append((char) value);
        }
        if (value == -1 && line.length() == 0) {
            return null;
        }
        final int last = line.length() - 1;
        if (value == '\n' && last >= 0 && line.charAt(last) == '\r') {
            line.setLength(last);
        }
        return line.toString();
    }
}
