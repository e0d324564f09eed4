package app.core;

/**
 * Converts a value to the type V. Subclasses override the steps under either of two names: by
 * default isNullable, isInstanceOfType and getValue call supportsNull, accepts and convert.
 */
public abstract class Converter<K, V> {
    protected final Class<V> type;

    protected Converter(final Class<V> type, final Registry<K> parent) {
        this.type = type;
    }

    /**
     * Gives null for a null value where the converter is nullable, the converted value where the
     * value is accepted, and null otherwise.
     */
    public V get(final Object value) {
        if (value == null && isNullable()) {
            return null;
        }
        return isInstanceOfType(value) ? getValue(value) : null;
    }

    protected boolean isNullable() {
        return supportsNull();
    }

    protected boolean isInstanceOfType(final Object value) {
        return accepts(value);
    }

    protected V getValue(final Object value) {
        return convert(value);
    }

    protected boolean supportsNull() {
        return false;
    }

    protected boolean accepts(final Object value) {
        return type.isInstance(value);
    }

    protected V convert(final Object value) {
        return type.cast(value);
    }
}
