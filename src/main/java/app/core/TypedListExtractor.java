/*
 * Converts a Sequence into a new ArrayList that holds its elements in order, but only when every
 * element is an instance of the configured element type. Any other source, or any mismatched
 * element, converts to null. The accepts override applies the same type test, iterating values()
 * where convert indexes with get.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.NonNull;

public class TypedListExtractor extends Converter {

    private final Registry registry;
    private final Class elementType;

    @java.lang.Override
    protected boolean supportsNull() {
        return true;
    }

    @java.lang.Override
    protected List convert(@NonNull final java.lang.Object source) {
        // Null is rejected with a NullPointerException carrying the text from decodeString.
        if (source == null) {
            throw new java.lang.NullPointerException(decodeString());
        } else {
            // Anything that is not a Sequence yields null.
            if (source instanceof Sequence) {
                final Sequence sequence = (Sequence) source;
                // Sized to the sequence up front. A single mismatched element discards the partial
                // list and returns null rather than a filtered list.
                final List result = new ArrayList(sequence.size());
                for (int i = 0; (i < sequence.size()); i++) {
                    final java.lang.Object item = sequence.get(i);
                    // isInstance is false for null, so a null element also makes the result null.
                    // Example: with String as element type, a Sequence of "a", 1 yields null,
                    // while "a", "b" yields a two-element list.
                    if (elementType.isInstance(item)) {
                        result.add(item);
                    } else {
                        return null;
                    }
                }
                return result;
            }
            return null;
        }
    }

    private static java.lang.String decodeString() {
        long[] words = new long[5];
        words[0] = 1383260603476845890L;
        words[1] = 4629437902647634196L;
        words[2] = 880173609350703962L;
        words[3] = 4622977408647996948L;
        words[4] = 6943271162147746138L;
        final byte[] bytes = unpackBytes(words, 6943271162489848884L);
        // Only the first 36 of the 40 unpacked bytes form the message.
        return new java.lang.String(Arrays.copyOf(bytes, 36), 0, 36);
    }

    // XORs each word with the key and splits it into little-endian bytes.
    private static byte[] unpackBytes(final long[] words, final long xor) {
        byte[] bytes = new byte[(words.length * 8)];
        for (int i = 0; (i < words.length); i++) {
            for (int j = 0; (j < 8); j++) {
                // Byte j holds bits 8j to 8j+7 of the XORed word. The & 0xFF drops the sign bits
                // that >> copies in from negative words.
                bytes[(i * 8 + j)] = (byte) (((words[i] ^ xor) >> (j * 8)) & 0xFF);
            }

        }
        return bytes;
    }

    public TypedListExtractor(final Registry registry, final Class source, final Registry destination, final Class elementType) {
        super(source, destination);
        this.registry = registry;
        this.elementType = elementType;
    }

    @java.lang.Override
    protected boolean accepts(final Object o) {
        // An empty Sequence is accepted, matching convert, which returns an empty list for it.
        if (o instanceof Sequence) {
            for (java.lang.Object element : ((Sequence) o).values()) {
                if (!elementType.isInstance(element)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }
}
