/*
 * Builds short random phrases made of a prefix from secondTable, a word from firstTable and two
 * digits from 1 to 9. Both tables are filled once, while the class initializes, by the decodeText
 * methods. Each decodeText method turns one or two hard-coded long values into bytes through
 * unpackBytes with its own XOR key, cuts the bytes to a fixed length and makes a String from them.
 * Every loop in those methods checks the public static probe field, and while probe is 0 each loop
 * body runs exactly once. generatePhrase only reads the tables and the shared Random, so nothing
 * has to be called before it.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * All members are static, and static fields are initialized top to bottom. So random exists before
 * the tables are built, and probe, declared last with no initializer, still holds its default 0
 * while the decode methods run for the two table initializers.
 */
public final class PhraseGenerator {

    /**
     * One generator is shared by every call to generatePhrase. No seed is passed, so the code
     * fixes no sequence of phrases; each draw advances this single instance.
     */
    private static final Random random = new Random();

    /**
     * Holds the 20 words that may follow the prefix, in the order of the decode calls. The order
     * only fixes each word's index, because generatePhrase picks uniformly from whichever of these
     * words fit beside the chosen prefix.
     */
    private static final String[] firstTable = { decodeText11(), decodeText32(), decodeText03(), decodeText36(), decodeText76(), decodeText10(), decodeText13(), decodeText80(), decodeText46(),
            decodeText22(), decodeText50(), decodeText17(), decodeText83(), decodeText51(), decodeText24(), decodeText45(), decodeText81(), decodeText41(), decodeText49(), decodeText59() };

    /**
     * Holds the 63 prefixes. One is picked uniformly before any word is filtered, so a longer
     * prefix leaves fewer words to choose from. Each element comes from its own decode method,
     * called exactly once during class initialization.
     */
    private static final String[] secondTable = { decodeText12(), decodeText64(), decodeText43(), decodeText79(), decodeText69(), decodeText20(), decodeText57(), decodeText72(), decodeText60(),
            decodeText01(), decodeText33(), decodeText56(), decodeText62(), decodeText47(), decodeText66(), decodeText26(), decodeText15(), decodeText68(), decodeText29(), decodeText71(), decodeText42(),
            decodeText05(), decodeText70(), decodeText74(), decodeText58(), decodeText34(), decodeText04(), decodeText14(), decodeText67(), decodeText16(), decodeText73(), decodeText09(), decodeText52(),
            decodeText40(), decodeText78(), decodeText53(), decodeText02(), decodeText25(), decodeText27(), decodeText48(), decodeText44(), decodeText38(), decodeText65(), decodeText77(), decodeText28(),
            decodeText82(), decodeText23(), decodeText63(), decodeText18(), decodeText35(), decodeText31(), decodeText75(), decodeText19(), decodeText06(), decodeText30(), decodeText37(), decodeText39(),
            decodeText08(), decodeText55(), decodeText54(), decodeText61(), decodeText07(), decodeText21() };

    /**
     * Returns prefix, then word, then two digits. The word is kept to a combined length of 14 with
     * the prefix, so the whole phrase has at most 16 characters. Example: a 5-character prefix
     * admits only words of up to 9 characters, and with a 4-character word and digits 3 and 7 the
     * result is 11 characters long and ends in 37.
     */
    public static String generatePhrase() {
        // The prefix is chosen first and without any filter. nextInt(length) gives an index from 0
        // to length minus 1, so every one of the 63 entries is equally likely.
        String prefix = secondTable[random.nextInt(secondTable.length)];
        // only words that keep the combined length at 14 characters or less
        List<String> candidates = Stream.of(firstTable)
                .filter(word -> prefix.length() + word.length() <= 14)
                .collect(Collectors.toList());
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        // If no word fits beside the chosen prefix, candidates is empty and nextInt(0) throws
        // IllegalArgumentException. The limit of 14 therefore has to stay at least the longest
        // prefix length plus the shortest word length. Otherwise each fitting word is equally
        // likely.
        builder.append(candidates.get(random.nextInt(candidates.size())));
        // nextInt(9) yields 0 to 8, so each appended digit is 1 to 9 and never 0. Appending an int
        // writes its decimal form, which for these values is one character. The phrase therefore
        // always ends in exactly two digits.
        builder.append(1 + random.nextInt(9));
        builder.append(1 + random.nextInt(9));
        return builder.toString();
    }

    // XORs each long with the key and unpacks it into bytes, lowest byte first
    private static byte[] unpackBytes(long[] words, long key) {
        // Each long yields eight bytes, so one long gives 8 bytes and two give 16. The decode
        // methods then trim the array to the byte count they need.
        byte[] result = new byte[words.length * 8];

        // The same key is XORed into every long, so the two-long decoders use one key for both
        // halves.
        for (int i = 0; i < words.length; i++) {
            for (int j = 0; j < 8; j++) {
                // The shift binds tighter than the mask, so this reads ((word ^ key) >> 8j) &
                // 0xFF. The mask clears the sign bits that the arithmetic shift copies in for
                // negative values, and the cast keeps the low 8 bits. Example with word 0x0102 and
                // key 0: j = 0 gives 0x02, j = 1 gives 0x01, and j = 2 to 7 give 0.
                result[i * 8 + j] = (byte) ((words[i] ^ key) >> (j * 8) & 0xFF);
            }
        }
        return result;
    }

    /**
     * Decodes all 8 bytes of one long with no trimming. The String is built with the platform
     * default charset, so its character count is not fixed here; it depends on those bytes and
     * that charset.
     */
    private static String decodeText01() {
        long[] parts;
        // The assignment runs once while probe is 0. The body never changes probe, so a nonzero
        // value would keep the loop repeating and the method would not return.
        do {
            parts = new long[]{-2535796815446469127L};
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -5214214782025106758L);
        return new String(decoded);
    }

    /**
     * Takes the same steps as the one-long decoders, but building the array, decoding and trimming
     * each sit in their own probe loop. Each body yields the same result however often it runs, so
     * repetition affects only whether the method returns.
     */
    private static String decodeText02() {
        long[] parts;
        do {
            parts = new long[]{-8339370328497413854L};
        } while (probe != 0);

        byte[] decoded;
        do {
            decoded = unpackBytes(parts, -8339370525619599250L);
        } while (probe != 0);

        do {
            // Keeps the first 5 bytes, which are the lowest 5 bytes of the XORed long; the three
            // highest bytes are dropped.
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        // The offset and count match the trimmed length, so the whole array is read. A count
        // larger than the array would throw IndexOutOfBoundsException, so this number must change
        // together with the copyOf length.
        return new String(decoded, 0, 5);
    }

    /**
     * Stores into a preallocated one-element array instead of creating the array inside the loop.
     * The outcome matches the other one-long decoders: the lowest 3 bytes of the long XORed with
     * the key.
     */
    private static String decodeText03() {
        long[] parts = new long[1];
        do {
            parts[0] = 6155217451993278192L;
        } while (probe != 0);

        // Decoding here runs outside any probe loop, so only the store and the trim depend on
        // probe.
        byte[] decoded = unpackBytes(parts, 6155217451990402995L);
        do {
            decoded = Arrays.copyOf(decoded, 3);
        } while (probe != 0);

        return new String(decoded, 0, 3);
    }

    private static String decodeText04() {
        long[] parts = new long[1];
        do {
            parts[0] = 4572935818576467524L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 4572935515472814093L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText05() {
        long[] parts;
        do {
            parts = new long[]{-5502862946867463656L};
        } while (probe != 0);

        byte[] decoded;
        do {
            decoded = unpackBytes(parts, -5502862946400578209L);
        } while (probe != 0);

        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText06() {
        long[] parts;
        do {
            parts = new long[]{-4150363048798740502L};
        } while (probe != 0);

        byte[] decoded;
        do {
            decoded = unpackBytes(parts, -4150363050666430023L);
        } while (probe != 0);

        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText07() {
        long[] parts = new long[1];
        do {
            parts[0] = -5822848221093611072L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -5822848646494137961L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText08() {
        long[] parts = new long[1];
        do {
            parts[0] = 1676579363358038712L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 1676473174068934124L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    /**
     * Two longs give 16 bytes. Keeping 9 of them takes all 8 bytes of parts[0] and the lowest byte
     * of parts[1], both XORed with the one key.
     */
    private static String decodeText09() {
        long[] parts = new long[2];
        do {
            parts[0] = -1042250990247243071L;
            parts[1] = -7999684540104377356L;
        } while (probe != 0);

        // The trim is done inline with no probe loop, so this method checks probe only once.
        byte[] decoded = Arrays.copyOf(unpackBytes(parts, -7999684540104377459L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText10() {
        long[] parts = new long[1];
        do {
            parts[0] = -841444088791101115L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -841444088490986495L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText11() {
        long[] parts = new long[1];
        do {
            parts[0] = 5318502842317191915L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 5318502842318440874L);
        do {
            decoded = Arrays.copyOf(decoded, 3);
        } while (probe != 0);

        return new String(decoded, 0, 3);
    }

    private static String decodeText12() {
        long[] parts = new long[1];
        do {
            parts[0] = -1840954681589631293L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -1840954679963121790L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText13() {
        long[] parts = new long[1];
        do {
            parts[0] = 6288706320972521676L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 6288706320970633096L);
        do {
            decoded = Arrays.copyOf(decoded, 3);
        } while (probe != 0);

        return new String(decoded, 0, 3);
    }

    private static String decodeText14() {
        long[] parts = new long[1];
        do {
            parts[0] = -8715040997619731740L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -8715041378384897361L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    /**
     * Like decodeText09, this uses two longs cut to 9 bytes, so only the lowest byte of the second
     * long reaches the String.
     */
    private static String decodeText15() {
        long[] parts = new long[2];
        do {
            parts[0] = -8512084533138301316L;
            parts[1] = -1388671708734177450L;
        } while (probe != 0);

        byte[] decoded = Arrays.copyOf(unpackBytes(parts, -1388671708734177480L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText16() {
        long[] parts = new long[2];
        do {
            parts[0] = -9041685761264805110L;
            parts[1] = -582872279122316765L;
        } while (probe != 0);

        byte[] decoded = Arrays.copyOf(unpackBytes(parts, -582872279122316730L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText17() {
        long[] parts = new long[1];
        do {
            parts[0] = -8025325552621967437L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -8025325975922784005L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText18() {
        long[] parts = new long[1];
        do {
            parts[0] = 7736387090275099009L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 7736387090273240275L);
        do {
            decoded = Arrays.copyOf(decoded, 3);
        } while (probe != 0);

        return new String(decoded, 0, 3);
    }

    /**
     * Keeps 7 of the 8 bytes, so only the highest byte of the XORed long is discarded.
     */
    private static String decodeText19() {
        long[] parts = new long[1];
        do {
            parts[0] = 4820388466983948202L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 4791830730169558265L);
        do {
            decoded = Arrays.copyOf(decoded, 7);
        } while (probe != 0);

        return new String(decoded, 0, 7);
    }

    private static String decodeText20() {
        long[] parts = new long[1];
        do {
            parts[0] = 47196972204360100L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 47196970678382054L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText21() {
        long[] parts = new long[1];
        do {
            parts[0] = -7479134032548751425L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -7479159196298382618L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText22() {
        long[] parts = new long[1];
        do {
            parts[0] = -5353411718041485583L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -5353411718040956489L);
        do {
            decoded = Arrays.copyOf(decoded, 3);
        } while (probe != 0);

        return new String(decoded, 0, 3);
    }

    private static String decodeText23() {
        long[] parts = new long[1];
        do {
            parts[0] = 41264834036639725L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 41264833308216253L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText24() {
        long[] parts = new long[1];
        do {
            parts[0] = -9726660557038768L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -9726454984019197L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText25() {
        long[] parts = new long[1];
        do {
            parts[0] = -973003851123183539L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -1000284785906528000L);
        do {
            decoded = Arrays.copyOf(decoded, 7);
        } while (probe != 0);

        return new String(decoded, 0, 7);
    }

    /**
     * Returns all 8 bytes unchanged, like decodeText01. Its prefix therefore takes 8 bytes of the
     * 14-character budget when decoded one byte per character.
     */
    private static String decodeText26() {
        long[] parts = new long[1];
        do {
            parts[0] = -4677742672684631628L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -4147776130721490704L);
        return new String(decoded);
    }

    private static String decodeText27() {
        long[] parts = new long[1];
        do {
            parts[0] = -714697292392462177L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -714791452479985198L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText28() {
        long[] parts = new long[1];
        do {
            parts[0] = 8801604403817882592L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 8801604405618427568L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText29() {
        long[] parts = new long[1];
        do {
            parts[0] = -8723568609430840596L;
        } while (probe != 0);

        // Trims to 7 bytes, and this value is used as a prefix in secondTable. Any word paired
        // with it must then fit in the remaining length.
        byte[] decoded = unpackBytes(parts, -8751675209732179032L);
        do {
            decoded = Arrays.copyOf(decoded, 7);
        } while (probe != 0);

        return new String(decoded, 0, 7);
    }

    private static String decodeText30() {
        long[] parts = new long[1];
        do {
            parts[0] = -9189600737903456358L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -9189600737897304370L);
        do {
            decoded = Arrays.copyOf(decoded, 3);
        } while (probe != 0);

        return new String(decoded, 0, 3);
    }

    private static String decodeText31() {
        long[] parts = new long[1];
        do {
            parts[0] = 7599021800971736708L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 7599058558675320791L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText32() {
        long[] parts = new long[1];
        do {
            parts[0] = -5792665417686765610L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -5792665418452284780L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText33() {
        long[] parts = new long[1];
        do {
            parts[0] = -5001261077442967723L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -4973771693627591402L);
        do {
            decoded = Arrays.copyOf(decoded, 7);
        } while (probe != 0);

        return new String(decoded, 0, 7);
    }

    private static String decodeText34() {
        long[] parts = new long[1];
        do {
            parts[0] = 357519259701031622L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 357550977377852559L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText35() {
        long[] parts = new long[1];
        do {
            parts[0] = 5345199046535142858L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 5345095841232698521L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText36() {
        long[] parts = new long[1];
        do {
            parts[0] = -3445598339963722715L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -3445636358679493274L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText37() {
        long[] parts = new long[1];
        do {
            parts[0] = -7983136783028822634L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -7983136784838608702L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText38() {
        long[] parts = new long[1];
        do {
            parts[0] = -5572134858150478540L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -5572135010322411141L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText39() {
        long[] parts = new long[1];
        do {
            parts[0] = 7929395990586096935L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 7957776773413016947L);
        do {
            decoded = Arrays.copyOf(decoded, 7);
        } while (probe != 0);

        return new String(decoded, 0, 7);
    }

    /**
     * A two-long decoder whose 9-byte result is used as a prefix. With 9 characters taken, only
     * words of 5 characters or fewer can pass the filter in generatePhrase.
     */
    private static String decodeText40() {
        long[] parts = new long[2];
        do {
            parts[0] = -6595206758741314676L;
            parts[1] = -3886520642483217749L;
        } while (probe != 0);

        byte[] decoded = Arrays.copyOf(unpackBytes(parts, -3886520642483217728L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText41() {
        long[] parts = new long[1];
        do {
            parts[0] = 4503014182196813295L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 4503014652976067771L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText42() {
        long[] parts = new long[2];
        do {
            parts[0] = -7134208907634269415L;
            parts[1] = -1256134037687156175L;
        } while (probe != 0);

        byte[] decoded = Arrays.copyOf(unpackBytes(parts, -1256134037687156130L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText43() {
        long[] parts = new long[1];
        do {
            parts[0] = -3792638737238728021L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -3792638586301020183L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText44() {
        long[] parts = new long[1];
        do {
            parts[0] = 8958490940051555868L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 8958490940165744466L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText45() {
        long[] parts = new long[1];
        do {
            parts[0] = -8320841173509286568L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -8320841173939150325L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    /**
     * The only firstTable entry built from an untrimmed long. At 8 bytes it is the longest byte
     * sequence among the words, so it fits only with the shorter prefixes.
     */
    private static String decodeText46() {
        long[] parts = new long[1];
        do {
            parts[0] = -7095034786108713343L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -1592235651383280956L);
        return new String(decoded);
    }

    private static String decodeText47() {
        long[] parts = new long[1];
        do {
            parts[0] = -8164879228263795810L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -2246736723597028646L);
        return new String(decoded);
    }

    private static String decodeText48() {
        long[] parts = new long[1];
        do {
            parts[0] = -20509431500554982L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -7935815716756893097L);
        return new String(decoded);
    }

    private static String decodeText49() {
        long[] parts = new long[1];
        do {
            parts[0] = -1358885755293594279L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -1358885322917518066L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText50() {
        long[] parts = new long[1];
        do {
            parts[0] = 6845442791198583942L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 6845442392523867073L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText51() {
        long[] parts = new long[1];
        do {
            parts[0] = -2960114327379421802L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -2959995413183908668L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText52() {
        long[] parts = new long[2];
        do {
            parts[0] = 4019590842059234314L;
            parts[1] = 5961134122184078655L;
        } while (probe != 0);

        byte[] decoded = Arrays.copyOf(unpackBytes(parts, 5961134122184078662L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText53() {
        long[] parts = new long[2];
        do {
            parts[0] = 2280021106954693015L;
            parts[1] = 8845405407980552373L;
        } while (probe != 0);

        byte[] decoded = Arrays.copyOf(unpackBytes(parts, 8845405407980552411L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText54() {
        long[] parts = new long[1];
        do {
            parts[0] = 370472731522745920L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 370520686370664214L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText55() {
        long[] parts = new long[2];
        do {
            parts[0] = 7110709949498622772L;
            parts[1] = 1281061282950280709L;
        } while (probe != 0);

        byte[] decoded = Arrays.copyOf(unpackBytes(parts, 1281061282950280800L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText56() {
        long[] parts = new long[1];
        do {
            parts[0] = 3271453358985330413L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 3271453358689699758L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText57() {
        long[] parts = new long[1];
        do {
            parts[0] = 3906283760357149008L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 3906283391134759698L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText58() {
        long[] parts = new long[1];
        do {
            parts[0] = 5503809487432541531L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 5503809961537443612L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText59() {
        long[] parts = new long[1];
        do {
            parts[0] = -6916639491809627015L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -6916639491237881042L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText60() {
        long[] parts = new long[1];
        do {
            parts[0] = 1311635749053139008L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 1311635663681382147L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText61() {
        long[] parts = new long[1];
        do {
            parts[0] = 8132029012892191092L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 8132028926478868771L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText62() {
        long[] parts = new long[1];
        do {
            parts[0] = -995482901079823496L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -7540651056026678724L);
        return new String(decoded);
    }

    private static String decodeText63() {
        long[] parts = new long[1];
        do {
            parts[0] = 7367740356935621716L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 7367640216813136132L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText64() {
        long[] parts = new long[1];
        do {
            parts[0] = 5031993978481284209L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 5031993827317870128L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText65() {
        long[] parts = new long[1];
        do {
            parts[0] = 5964078238518539372L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 5964117105462314531L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText66() {
        long[] parts = new long[1];
        do {
            parts[0] = -5942083736723700823L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -3105223054544395539L);
        return new String(decoded);
    }

    private static String decodeText67() {
        long[] parts = new long[1];
        do {
            parts[0] = 7703471900013655757L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 1769174195774822273L);
        return new String(decoded);
    }

    /**
     * Same two-long pattern: 16 bytes are decoded with one key and the first 9 are kept.
     */
    private static String decodeText68() {
        long[] parts = new long[2];
        do {
            parts[0] = -4731809439127463977L;
            parts[1] = -3083747306407332102L;
        } while (probe != 0);

        byte[] decoded = Arrays.copyOf(unpackBytes(parts, -3083747306407332205L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText69() {
        long[] parts = new long[1];
        do {
            parts[0] = -6574477975382755595L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -6574477593648620873L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText70() {
        long[] parts = new long[1];
        do {
            parts[0] = 2202760023944929288L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 2202760024366404175L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText71() {
        long[] parts = new long[1];
        do {
            parts[0] = -124533196503857092L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -133708564529693318L);
        do {
            decoded = Arrays.copyOf(decoded, 7);
        } while (probe != 0);

        return new String(decoded, 0, 7);
    }

    private static String decodeText72() {
        long[] parts = new long[2];
        do {
            parts[0] = -4815459394481132875L;
            parts[1] = -3941387038987844973L;
        } while (probe != 0);

        byte[] decoded = Arrays.copyOf(unpackBytes(parts, -3941387038987844874L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText73() {
        long[] parts = new long[2];
        do {
            parts[0] = 8366057374172298626L;
            parts[1] = 1541207091773232288L;
        } while (probe != 0);

        byte[] decoded = Arrays.copyOf(unpackBytes(parts, 1541207091773232334L), 9);
        return new String(decoded, 0, 9);
    }

    private static String decodeText74() {
        long[] parts = new long[1];
        do {
            parts[0] = -6879598767650851708L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -6879598768580081981L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText75() {
        long[] parts = new long[1];
        do {
            parts[0] = 716917066921216672L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 717042261760500723L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText76() {
        long[] parts = new long[1];
        do {
            parts[0] = 1865501443740575913L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 1841394757051072746L);
        do {
            decoded = Arrays.copyOf(decoded, 7);
        } while (probe != 0);

        return new String(decoded, 0, 7);
    }

    private static String decodeText77() {
        long[] parts = new long[1];
        do {
            parts[0] = 1781934462048488486L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 1781973662611422825L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    private static String decodeText78() {
        long[] parts = new long[1];
        do {
            parts[0] = 2883592588433580599L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 2883592586778708859L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText79() {
        long[] parts = new long[1];
        do {
            parts[0] = -8240402470513320684L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -8240372453776411562L);
        do {
            decoded = Arrays.copyOf(decoded, 6);
        } while (probe != 0);

        return new String(decoded, 0, 6);
    }

    /**
     * Trims to 4 bytes for a firstTable word. The short words are the ones still available when a
     * 9-byte prefix is chosen.
     */
    private static String decodeText80() {
        long[] parts = new long[1];
        do {
            parts[0] = -8808942558903687942L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -8808942557408341570L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    private static String decodeText81() {
        long[] parts = new long[1];
        do {
            parts[0] = 6784593219412179941L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 6784593619488558262L);
        do {
            decoded = Arrays.copyOf(decoded, 5);
        } while (probe != 0);

        return new String(decoded, 0, 5);
    }

    private static String decodeText82() {
        long[] parts = new long[1];
        do {
            parts[0] = -866820701090746474L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, -866820700732029242L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    /**
     * The last firstTable decoder follows the one-long, trim-to-n pattern. It returns the lowest 4
     * bytes of the long XORed with its key.
     */
    private static String decodeText83() {
        long[] parts = new long[1];
        do {
            parts[0] = 3234364928009053456L;
        } while (probe != 0);

        byte[] decoded = unpackBytes(parts, 3234364926157474908L);
        do {
            decoded = Arrays.copyOf(decoded, 4);
        } while (probe != 0);

        return new String(decoded, 0, 4);
    }

    /**
     * Read by every decode loop, and it has no initializer, so it is 0 throughout class
     * initialization. Assigning it from another class first triggers this class's initialization,
     * so the tables are always built with probe at 0. After that, no shown code calls the private
     * decode methods again, so later values do not affect generatePhrase.
     */
    public static int probe;
}
