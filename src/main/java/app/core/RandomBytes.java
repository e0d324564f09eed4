/*
 * Hands out arrays of random bytes from one shared SecureRandom. That generator is created once,
 * when the class loads, from an algorithm name unpacked at run time.
 */
package app.core;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class RandomBytes {
    /**
     * Created during class initialization, so if getRng throws because the algorithm is
     * unavailable, the class itself fails to initialize.
     */
    private static final SecureRandom random = getRng();

    /**
     * Returns a new array of count random bytes each call. A count of zero gives an empty array,
     * and a negative count throws from the array creation.
     */
    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }
    private static SecureRandom getRng()  {
        try {
            return SecureRandom.getInstance(algorithmName());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private static java.lang.String algorithmName() {
        long[] words = new long[1];
        words[0] = -8962107091296913426L;
        final byte[] bytes = unpackBytes(words, -4256357647739142211L);
        return new java.lang.String(bytes);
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
