/*
 * Type-checked Converter for values of class V: checks and casts objects against the class given
 * to the constructor and accepts null values.
 */
package app.core;

import lombok.NonNull;

@Deprecated
public class TypedStore<K, V> extends Converter<K, V> {
    @Override
    protected boolean isNullable() {
        return true;
    }

    @Override
    protected boolean isInstanceOfType(Object object) {
        return type.isInstance(object);
    }

    @Override
    protected V getValue(@NonNull Object object) {
        // Objects of another type give null instead of a ClassCastException, so null means either
        // absent or mistyped.
        return type.isInstance(object) ? (V) type.cast(object) : null;
    }

    public TypedStore(Class<V> classOfV, @NonNull Registry<K> parent) {
        super(classOfV, parent);
    }
}
