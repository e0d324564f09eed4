/*
 * Checks number conversions that fall back to a default when a value does not fit exactly. It also
 * checks the test that refuses unsupported value types, and the shape of random bytes and
 * generated phrases.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class NumbersTest {
    @Test
    void inRangeValuesConvert() {
        // Values at a type's edge, or with only zero decimals such as -128.0 and 300.00, still
        // convert because no information is lost.
        assertEquals((byte) -128, NumberConversions.toByte(-128.0, (byte) 0));
        assertEquals((short) 300, NumberConversions.toShort(new BigDecimal("300.00"), (short) 0));
        assertEquals(70000, NumberConversions.toInt(70000L, 0));
        assertEquals(Long.MAX_VALUE, NumberConversions.toLong(BigInteger.valueOf(Long.MAX_VALUE), 0L));
        assertEquals(5L, NumberConversions.toLong(5.0f, 0L));
        assertEquals(2.5f, NumberConversions.toFloat(2.5, 0f));
        assertEquals(3.0, NumberConversions.toDouble((byte) 3, 0.0));
    }

    @Test
    void valuesThatDoNotFitGiveTheDefault() {
        // 128 is one past the byte maximum and 3.5 has a fraction, so both give the default 1. The
        // same holds for NaN, a value above 2^64, 2.50 as an int and 1e30 as a long.
        assertEquals((byte) 1, NumberConversions.toByte(128, (byte) 1));
        assertEquals((byte) 1, NumberConversions.toByte(3.5, (byte) 1));
        assertEquals((short) 1, NumberConversions.toShort(Double.NaN, (short) 1));
        assertEquals(1, NumberConversions.toInt(BigInteger.TWO.pow(64).add(BigInteger.valueOf(5)), 1));
        assertEquals(1, NumberConversions.toInt(new BigDecimal("2.50"), 1));
        assertEquals(1L, NumberConversions.toLong(new BigDecimal("1e30"), 1L));
        // An AtomicInteger and the String "2" are not taken as numbers here, and null gives the
        // default too.
        assertEquals(1L, NumberConversions.toLong(new AtomicInteger(4), 1L));
        assertEquals(1f, NumberConversions.toFloat("2", 1f));
        assertEquals(1.0, NumberConversions.toDouble(null, 1.0));
    }

    @Test
    void onlySupportedValuesPass() {
        // Null, maps, lists, booleans, strings and the standard boxed and big numbers all pass. A
        // plain Object or an AtomicInteger raises IllegalArgumentException.
        for (Object value : new Object[] {null, Map.of(), List.of(), true, "text", 1, 2L, BigDecimal.ONE, 1.5f}) {
            assertDoesNotThrow(() -> NumberConversions.rejectUnsupported(value));
        }
        assertThrows(IllegalArgumentException.class, () -> NumberConversions.rejectUnsupported(new Object()));
        assertThrows(IllegalArgumentException.class, () -> NumberConversions.rejectUnsupported(new AtomicInteger(1)));
    }

    @Test
    void randomBytesAndPhrasesHaveTheirShape() {
        assertEquals(12, RandomBytes.randomBytes(12).length);
        assertEquals(0, RandomBytes.randomBytes(0).length);
        // The phrase is random, so its shape is checked over 50 draws.
        for (int i = 0; i < 50; i++) {
            String phrase = PhraseGenerator.generatePhrase();
            // Each phrase is at most 16 characters long, starts with a letter and ends in two
            // digits from 1 to 9.
            assertTrue(phrase.length() <= 16 && Character.isLetter(phrase.charAt(0)), phrase);
            assertTrue(phrase.substring(phrase.length() - 2).matches("[1-9]{2}"), phrase);
        }
    }
}
