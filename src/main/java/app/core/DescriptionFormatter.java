package app.core;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds short descriptions from a registry, a target class and labels.
 */
@Deprecated
public interface DescriptionFormatter {
    private static String decodeSeparator() {
        long[] _beggar = new long[5];
        _beggar[0] = 4577494777234273384L;
        _beggar[1] = 2220486976677830952L;
        _beggar[2] = 3067448524461732096L;
        _beggar[3] = 3279682825569595425L;
        _beggar[4] = 6841151775096312932L;
        // The bytes are read with the platform default charset, so the text depends on that
        // setting.
        return new String(Arrays.copyOf(unpackBytes(_beggar, 6841151775096312900L), 33), 0, 33);
    }

    private static String decodeLabelPrefix() {
        long[] _tyger = new long[2];
        _tyger[0] = -2463474046398475518L;
        _tyger[1] = -6219793185088334476L;
        return new String(Arrays.copyOf(unpackBytes(_tyger, -6219793185088327084L), 10), 0, 10);
    }

    private static String decodeListLabel() {
        long[] _thrasher = new long[3];
        _thrasher[0] = 1565949849090976858L;
        _thrasher[1] = 1293671093229775896L;
        _thrasher[2] = 8618530021445323869L;
        return new String(Arrays.copyOf(unpackBytes(_thrasher, 8618530021445323901L), 17), 0, 17);
    }

    private static String decodeHeader() {
        long[] _edmund = new long[3];
        _edmund[0] = 1349342112453735793L;
        _edmund[1] = 1872585496800443156L;
        _edmund[2] = 8573941729659710802L;
        return new String(Arrays.copyOf(unpackBytes(_edmund, 8564905188647226676L), 23), 0, 23);
    }

    // XORs each word with the key and spreads it into bytes, lowest byte first.
    private static byte[] unpackBytes(long[] words, long key) {
        // Each long yields eight bytes, so the array is eight times the word count; callers trim
        // it to the real string length, for example five words give 40 bytes cut to 33.
        final var bytes = new byte[words.length * 8];
        for (var i = 0; i < words.length; i ++) {
            for (var b = 0; b < 8; b ++) {
                // The shift takes byte b from the low end, so byte 0 of each word comes first in
                // the output.
                bytes[(i * 8) + b] = (byte) (((words[i] ^ key) >> (b * 8)) & 0xFFL);
            }
        }
        return bytes;
    }

    private static String decodeInfix() {
        long[] _mingawana = new long[1];
        _mingawana[0] = 4454263858438170146L;
        var bytes = unpackBytes(_mingawana, 4454263857906779906L);
        // Only the first four of the eight unpacked bytes form the infix.
        bytes = Arrays.copyOf(bytes, 4);
        return new String(bytes, 0, 4);
    }

    default String describe(Registry registry,
                            Class<?> target,
                            Object label,
                            Object second) {
        var _molly = new StringBuilder();
        _molly.append(registry.getName());
        _molly.append(registry.getSettings().getSyntax().delimiter);
        // A null label is appended as the text "null".
        _molly.append(label);
        final var _ismene = _molly.toString();
        var _tarasque = new StringBuilder().append(decodeHeader());
        _tarasque = _tarasque.append(target.getSimpleName()).append(decodeInfix());
        _tarasque = _tarasque.append(_ismene);
        var name = _tarasque.toString();
        // A null second adds no suffix; otherwise only the simple name of its runtime class is
        // appended, never its value.
        return second == null ?
                name :
                name + decodeSeparator() + second.getClass().getSimpleName();
    }

    default String describe(Registry registry,
                            Class<?> target,
                            Object label1,
                            Object label2,
                            Collection<?> label3) {
        var _miranda = new StringBuilder();
        _miranda.append(registry.getName());
        final var _imogen = _miranda.append(registry.getSettings().getSyntax().delimiter).append(label1).toString();
        var _caliban = new StringBuilder();
        _caliban = _caliban.append(decodeLabelPrefix());
        _caliban = _caliban.append(_imogen);
        // The collection is appended through its own toString form.
        _caliban = _caliban.append(decodeListLabel()).append(label3);
        return _caliban.toString();
    }
}
