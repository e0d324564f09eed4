package app.core;

/**
 * The error body that an API sent, as text.
 */
public class ErrorData {
    private final String body;

    public ErrorData(final String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return body;
    }
}
