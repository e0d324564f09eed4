package app.core;

/**
 * How a registry writes its paths: the delimiter stands between a registry's name and a key.
 */
public class Syntax {
    public final String delimiter;

    public Syntax(final String delimiter) {
        this.delimiter = delimiter;
    }
}
