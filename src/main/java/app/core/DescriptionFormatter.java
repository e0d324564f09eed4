/*
 * Builds description strings from a registry's name and syntax delimiter, a target class's simple
 * name and labels, joined with fixed text pieces that are rebuilt on every call. Each private
 * decode method fills a long array and passes it with a key to unpackBytes, keeps a fixed count of
 * the unpacked bytes and turns them into a String with the platform default charset. The two
 * describe methods only read their arguments and keep no state.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds short descriptions from a registry, a target class and labels.
 */
@Deprecated
public interface DescriptionFormatter {
    /**
     * Five words unpack to 40 bytes, and only the first 33 are kept.
     */
    private static String decodeSeparator() {
        long[] words = new long[5];
        words[0] = 4577494777234273384L;
        words[1] = 2220486976677830952L;
        words[2] = 3067448524461732096L;
        words[3] = 3279682825569595425L;
        words[4] = 6841151775096312932L;
        return new String(Arrays.copyOf(unpackBytes(words, 6841151775096312900L), 33), 0, 33);
    }

    /**
     * Two words give 16 bytes, cut to 10.
     */
    private static String decodeLabelPrefix() {
        long[] words = new long[2];
        words[0] = -2463474046398475518L;
        words[1] = -6219793185088334476L;
        return new String(Arrays.copyOf(unpackBytes(words, -6219793185088327084L), 10), 0, 10);
    }

    /**
     * Three words give 24 bytes, cut to 17.
     */
    private static String decodeListLabel() {
        long[] words = new long[3];
        words[0] = 1565949849090976858L;
        words[1] = 1293671093229775896L;
        words[2] = 8618530021445323869L;
        return new String(Arrays.copyOf(unpackBytes(words, 8618530021445323901L), 17), 0, 17);
    }

    /**
     * Three words give 24 bytes, cut to 23.
     */
    private static String decodeHeader() {
        long[] words = new long[3];
        words[0] = 1349342112453735793L;
        words[1] = 1872585496800443156L;
        words[2] = 8573941729659710802L;
        return new String(Arrays.copyOf(unpackBytes(words, 8564905188647226676L), 23), 0, 23);
    }

    // XORs each word with the key and spreads it into bytes, lowest byte first.
    private static byte[] unpackBytes(long[] words, long key) {
        final var bytes = new byte[words.length * 8];
        for (var i = 0; i < words.length; i ++) {
            for (var b = 0; b < 8; b ++) {
                // For b = 2, the XORed word is shifted right 16 bits and masked to bits 16 to 23,
                // which land at index i*8+2; the mask drops any sign bits the shift brings in.
                bytes[(i * 8) + b] = (byte) (((words[i] ^ key) >> (b * 8)) & 0xFFL);
            }
        }
        return bytes;
    }

    private static String decodeInfix() {
        long[] words = new long[1];
        words[0] = 4454263858438170146L;
        // One word unpacks to 8 bytes, of which only the first 4 are kept.
        var bytes = unpackBytes(words, 4454263857906779906L);
        bytes = Arrays.copyOf(bytes, 4);
        return new String(bytes, 0, 4);
    }

    default String describe(Registry registry,
                            Class<?> target,
                            Object label,
                            Object second) {
        var path = new StringBuilder();
        path.append(registry.getName());
        // Registry, its settings and its syntax must all be non-null, or this throws a
        // NullPointerException.
        path.append(registry.getSettings().getSyntax().delimiter);
        // StringBuilder.append writes a null label as "null".
        path.append(label);
        final var qualifiedLabel = path.toString();
        var description = new StringBuilder().append(decodeHeader());
        description = description.append(target.getSimpleName()).append(decodeInfix());
        description = description.append(qualifiedLabel);
        var name = description.toString();
        // A null second returns the text with no suffix; otherwise the suffix uses second's
        // runtime class, not its declared type.
        return second == null ?
                name :
                name + decodeSeparator() + second.getClass().getSimpleName();
    }

    default String describe(Registry registry,
                            Class<?> target,
                            Object label1,
                            Object label2,
                            Collection<?> label3) {
        var path = new StringBuilder();
        path.append(registry.getName());
        final var qualifiedLabel = path.append(registry.getSettings().getSyntax().delimiter).append(label1).toString();
        var description = new StringBuilder();
        description = description.append(decodeLabelPrefix());
        description = description.append(qualifiedLabel);
        // label3 is added through its own toString, so its format depends on the collection class.
        description = description.append(decodeListLabel()).append(label3);
        return description.toString();
    }
}
