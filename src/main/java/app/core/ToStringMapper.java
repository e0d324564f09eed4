/*
 * Converts any object that is not a Registry, List or Map into a Mapping that pairs its toString
 * text with the stored function. Those three excluded kinds convert to null instead. The accepts
 * override applies the same exclusions as convert.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import lombok.NonNull;

import org.jetbrains.annotations.Nullable;

public class ToStringMapper extends Converter {

    private final Registry registry;
    private final Function function;

    @java.lang.Override
    @Nullable
    protected Mapping convert(@NonNull final java.lang.Object source) {
        // A null source is rejected with a NullPointerException whose message comes from
        // decodeString.
        if (source == null) {
            throw new java.lang.NullPointerException(decodeString());
        } else {
            // A Registry skips this check and yields null.
            if (!(source instanceof Registry)) {
                if (source instanceof List) {
                    return null;
                } else if (source instanceof Map) {
                    return null;
                } else {
                    // Example: an Integer 42 becomes a Mapping built from the text "42" and the
                    // function field.
                    return new Mapping(source.toString(), function);
                }
            }
            return null;
        }
    }

    @java.lang.Override
    protected boolean supportsNull() {
        return true;
    }

    public ToStringMapper(final Registry registry, final Class source, final Registry destination, final Function function) {
        super(source, destination);
        this.registry = registry;
        this.function = function;
    }

    @java.lang.Override
    protected boolean accepts(final Object o) {
        // For a non-null object this is true exactly when convert returns a Mapping rather than
        // null.
        return !((o instanceof Registry) || ((o instanceof List) || (o instanceof Map)));
    }

    private static java.lang.String decodeString() {
        long[] words = new long[5];
        words[0] = -2286884128239194116L;
        words[1] = -5526446645331369046L;
        words[2] = -52338904492088860L;
        words[3] = -5523363378471637846L;
        words[4] = -7842320125564617756L;
        final byte[] bytes = unpackBytes(words, -7842320127377895798L);
        // Five words unpack into 40 bytes, of which only the first 36 become the message, decoded
        // with the platform's default charset.
        return new java.lang.String(Arrays.copyOf(bytes, 36), 0, 36);
    }

    // XORs each word with the key and splits it into little-endian bytes.
    private static byte[] unpackBytes(final long[] words, final long xor) {
        byte[] bytes = new byte[(words.length * 8)];
        for (int i = 0; (i < words.length); i++) {
            for (int j = 0; (j < 8); j++) {
                bytes[(i * 8 + j)] = (byte) (((words[i] ^ xor) >> (j * 8)) & 0xFF);
            }

        }
        return bytes;
    }
}
