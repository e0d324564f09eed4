package app.core;

import java.util.function.Function;

/**
 * A text together with the function that maps it.
 */
public class Mapping {
    private final String text;
    private final Function<String, ?> function;

    public Mapping(final String text, final Function<String, ?> function) {
        this.text = text;
        this.function = function;
    }

    /**
     * The function applied to the text.
     */
    public Object getValue() {
        return function.apply(text);
    }
}
