/*
 * Converts an arbitrary Object to each numeric primitive, and returns the caller's default when
 * the value is null, non-numeric, fractional or out of range, instead of truncating or wrapping
 * it. It also checks that a value belongs to a small set of accepted types. The narrowing methods
 * first classify the runtime class with isIntegral or isDecimalType, which match exact classes
 * only. BigInteger and BigDecimal are compared against precomputed bound constants. Other integral
 * types are widened to long, and other decimal types to double, before the range test.
 * rejectUnsupported builds its error message from three fixed pieces produced by unpackBytes.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Converts boxed and arbitrary-precision numbers into numeric primitives,
 * falling back to a default value when the number does not fit.
 * Rejects values whose type is neither numeric nor a map, list, boolean or string.
 */

@Deprecated
public final class NumberConversions 
{	private static final BigInteger BYTE_MAX_BI = BigInteger.valueOf(Byte.MAX_VALUE);
	/**
	 * Bounds for each primitive as BigInteger and BigDecimal, built once so the big-number
	 * branches can compare with compareTo before narrowing, since narrowing alone silently keeps
	 * only the low-order bits.
	 */
	private static final BigInteger BYTE_MIN_BI = BigInteger.valueOf(Byte.MIN_VALUE);
	private static final BigDecimal BYTE_MAX_BD = BigDecimal.valueOf(Byte.MAX_VALUE);
	private static final BigDecimal BYTE_MIN_BD = BigDecimal.valueOf(Byte.MIN_VALUE);
	private static final BigInteger SHORT_MIN_BI = BigInteger.valueOf(Short.MIN_VALUE);
	private static final BigInteger SHORT_MAX_BI = BigInteger.valueOf(Short.MAX_VALUE);
	private static final BigDecimal SHORT_MIN_BD = BigDecimal.valueOf(Short.MIN_VALUE);
	private static final BigDecimal SHORT_MAX_BD = BigDecimal.valueOf(Short.MAX_VALUE);
	private static final BigInteger INT_MIN_BI = BigInteger.valueOf(Integer.MIN_VALUE);
	private static final BigInteger INT_MAX_BI = BigInteger.valueOf(Integer.MAX_VALUE);
	private static final BigDecimal INT_MIN_BD = BigDecimal.valueOf(Integer.MIN_VALUE);
	private static final BigDecimal INT_MAX_BD = BigDecimal.valueOf(Integer.MAX_VALUE);
	private static final BigInteger LONG_MIN_BI = BigInteger.valueOf(Long.MIN_VALUE);
	private static final BigInteger LONG_MAX_BI = BigInteger.valueOf(Long.MAX_VALUE);
	private static final BigDecimal LONG_MIN_BD = BigDecimal.valueOf(Long.MIN_VALUE);
	private static final BigDecimal LONG_MAX_BD = BigDecimal.valueOf(Long.MAX_VALUE);
    public static int guard = 0;

    /**
     * Utility class; prevent instantiation.
     */
    private NumberConversions() { }

    /**
     * Converts a value to byte, returning defaultValue if it cannot be converted.
     */
    public static byte toByte(Object value, byte defaultValue) {
        if (value == null) return defaultValue;
        Class<?> cls = value.getClass();
        // Exact-class check, so an AtomicLong is a Number but matches neither isIntegral nor
        // isDecimalType and ends at the final default.
        if (isIntegral(cls)) {
            if (cls == BigInteger.class) {
                BigInteger bi = (BigInteger) value;
                // The range test must come before byteValue, which for 300 would return 44 rather
                // than fail.
                if (bi.compareTo(BYTE_MIN_BI) >= 0 && bi.compareTo(BYTE_MAX_BI) <= 0) return bi.byteValue();
                return defaultValue;
            }
            // Byte, Short, Integer and Long all widen to long without loss, so one comparison
            // covers them. For example, Integer 200 gives v = 200, which is above 127, so the
            // default is returned instead of the cast result -56.
            long v = ((Number) value).longValue();
            if (v < Byte.MIN_VALUE || v > Byte.MAX_VALUE) {
                return defaultValue;
            }
            return (byte) v;
        }
        if (isDecimalType(cls)) {
            if (cls == BigDecimal.class) {
                BigDecimal bd = (BigDecimal) value;
                // A fractional BigDecimal such as 2.5 falls through to the default, while 3.00
                // counts as whole.
                if (isWholeNumber(bd)) {
                    if (bd.compareTo(BYTE_MIN_BD) >= 0 && bd.compareTo(BYTE_MAX_BD) <= 0) return bd.byteValue();
                }
                return defaultValue;
            }
            double d = ((Number) value).doubleValue();
            // NaN and both infinities give NaN for d % 1, which is not equal to 0, so they return
            // the default. 127.0 passes and becomes 127, 127.5 fails on the remainder, and -0.0
            // passes and becomes 0.
            if (d % 1 != 0 || d < Byte.MIN_VALUE || d > Byte.MAX_VALUE) {
                return defaultValue;
            }
            return (byte) d;
        }
        return defaultValue;
    }

    /**
     * Converts a value to short, returning defaultValue if it cannot be converted.
     */
    public static short toShort(Object value, short defaultValue) {
        if (value == null) return defaultValue;
        Class<?> cls = value.getClass();
        if (isIntegral(cls)) {
            if (cls == BigInteger.class) {
                BigInteger bi = (BigInteger) value;
                if (bi.compareTo(SHORT_MIN_BI) >= 0 && bi.compareTo(SHORT_MAX_BI) <= 0) return bi.shortValue();
                return defaultValue;
            }
            // Same scheme as toByte with bounds -32768 to 32767; Long 40000 exceeds the upper
            // bound and yields the default.
            long v = ((Number) value).longValue();
            if (v < Short.MIN_VALUE || v > Short.MAX_VALUE) {
                return defaultValue;
            }
            return (short) v;
        }
        if (isDecimalType(cls)) {
            if (cls == BigDecimal.class) {
                BigDecimal bd = (BigDecimal) value;
                if (isWholeNumber(bd)) {
                    if (bd.compareTo(SHORT_MIN_BD) >= 0 && bd.compareTo(SHORT_MAX_BD) <= 0) return bd.shortValue();
                }
                return defaultValue;
            }
            double d = ((Number) value).doubleValue();
            if (d % 1 != 0 || d < Short.MIN_VALUE || d > Short.MAX_VALUE) {
                return defaultValue;
            }
            return (short) d;
        }
        return defaultValue;
    }

    /**
     * Converts a value to int, returning defaultValue if it cannot be converted.
     */
    public static int toInt(Object value, int defaultValue) {
        if (value == null) return defaultValue;
        Class<?> cls = value.getClass();
        if (isIntegral(cls)) {
            if (cls == BigInteger.class) {
                BigInteger bi = (BigInteger) value;
                if (bi.compareTo(INT_MIN_BI) >= 0 && bi.compareTo(INT_MAX_BI) <= 0) return bi.intValue();
                return defaultValue;
            }
            // A Long such as 3000000000 lies above Integer.MAX_VALUE and yields the default rather
            // than a wrapped negative int.
            long v = ((Number) value).longValue();
            if (v < Integer.MIN_VALUE || v > Integer.MAX_VALUE) {
                return defaultValue;
            }
            return (int) v;
        }
        if (isDecimalType(cls)) {
            if (cls == BigDecimal.class) {
                BigDecimal bd = (BigDecimal) value;
                if (isWholeNumber(bd)) {
                    if (bd.compareTo(INT_MIN_BD) >= 0 && bd.compareTo(INT_MAX_BD) <= 0) return bd.intValue();
                }
                return defaultValue;
            }
            double d = ((Number) value).doubleValue();
            // Both int bounds are exactly representable as doubles, so the inclusive comparisons
            // are exact here, unlike the long case below.
            if (d % 1 != 0 || d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) {
                return defaultValue;
            }
            return (int) d;
        }
        return defaultValue;
    }

    /**
     * Converts a value to long, returning defaultValue if it cannot be converted.
     */
    public static long toLong(Object value, long defaultValue) {
        if (value == null) return defaultValue;
        Class<?> cls = value.getClass();
        if (isIntegral(cls)) {
            if (cls == BigInteger.class) {
                BigInteger bi = (BigInteger) value;
                if (bi.compareTo(LONG_MIN_BI) >= 0 && bi.compareTo(LONG_MAX_BI) <= 0) return bi.longValue();
                return defaultValue;
            }
            // Every exact integral class other than BigInteger already fits in long, so no range
            // check is needed.
            return ((Number) value).longValue();
        }
        if (isDecimalType(cls)) {
            if (cls == BigDecimal.class) {
                BigDecimal bd = (BigDecimal) value;
                if(isWholeNumber(bd)){
                    if (bd.compareTo(LONG_MIN_BD) >= 0 && bd.compareTo(LONG_MAX_BD) <= 0) return bd.longValue();
                }
                return defaultValue;
            }
            double d = ((Number) value).doubleValue();
            // Long.MAX_VALUE rounds up to 2^63 as a double, so the upper bound is exclusive.
            if (d % 1 == 0 && d >= Long.MIN_VALUE && d < -(double) Long.MIN_VALUE) return (long) d;
        }
        // Also reached for a float or double that is fractional, non-finite or outside the long
        // range, such as 1e19.
        return defaultValue;
    }

    /**
     * Converts a value to float, returning defaultValue if it is not a number.
     */
    public static float toFloat(Object value, float defaultValue) {
        // Any Number is accepted, including BigDecimal and subclasses. Values beyond float range
        // become infinity and extra precision is rounded silently, so the default is used only for
        // null and non-numbers.
        if (value instanceof Number) return ((Number) value).floatValue();
        return defaultValue;
    }

    /**
     * Converts a value to double, returning defaultValue if it is not a number.
     */
    public static double toDouble(Object value, double defaultValue) {
        // As with toFloat, large BigInteger or BigDecimal values may round or become infinite
        // instead of producing the default.
        if (value instanceof Number) return ((Number) value).doubleValue();
        return defaultValue;
    }

    /**
     * Compares exact classes with ==, so a Number subclass outside this list is treated as neither
     * integral nor decimal by every caller.
     */
    public static boolean isIntegral(Class<?> cls) {
        return cls == Byte.class || cls == Short.class ||
               cls == Integer.class || cls == Long.class || cls == BigInteger.class;
    }

    public static boolean isDecimalType(Class<?> cls) {
        return cls == Float.class || cls == Double.class || cls == BigDecimal.class;
    }

    /**
     * Scale 0 means no fractional digits. Otherwise the remainder by one is tested with compareTo,
     * which ignores scale, so 3.00 (remainder 0.00) and 1E+3 are whole while 2.50 is not.
     */
    private static boolean isWholeNumber(BigDecimal bd) {
        if(bd.scale() == 0){
            return true;
        }
        return bd.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * Throws an IllegalArgumentException unless value is null, a Map, List, Boolean, String or a supported number.
     */
    public static void rejectUnsupported(Object value) {
        // Null is accepted without any check.
        if (value == null) return;
        // Map and List are tested with instanceof, so any implementation passes, whereas numbers
        // must be one of the exact classes listed in isIntegral or isDecimalType.
        if (value instanceof Map || value instanceof List) return;
        if (value instanceof Boolean || value instanceof String) return;
        Class<?> cls = value.getClass();
        if (isIntegral(cls) || isDecimalType(cls)) return;
        
        // The message is assembled in order: first piece, the value's toString, second piece, the
        // class name, third piece. An exception thrown by the value's toString would propagate
        // instead of the IllegalArgumentException.
        StringBuilder message = new StringBuilder();
        message.append(decodeFirst());
        message.append(value);
        message.append(decodeSecond());
        message.append(cls.getName());
        message.append(decodeThird());
        
        throw new IllegalArgumentException(message.toString());
    }

    /** First part of the rejection message. **/
    private static String decodeFirst() {
        long[] words = new long[]{8046129954841734717L};
        // One word yields 8 bytes, of which the first 6 form the string, decoded with the platform
        // default charset.
        return new String(Arrays.copyOf(unpackBytes(words, 8046165572680208235L), 6), 0, 6);
    }

    /** Part of the rejection message between the value and its class name. **/
    private static String decodeSecond() {
        long[] words = new long[]{5396507884051206330L, 1937988613953460968L, 4215751226072011769L};
        // Three words yield 24 bytes, and the first 22 are kept.
        return new String(Arrays.copyOf(unpackBytes(words, 4215786052026236826L), 22), 0, 22);
    }

    /** Last part of the rejection message. **/
    private static String decodeThird() {
        long[] words = new long[]{-2732273967037075964L, -6983642331950468521L, -5390204006130817216L, -404923590723090582L};
        // Four words yield 32 bytes, and the first 25 are kept.
        return new String(Arrays.copyOf(unpackBytes(words, -404923590723090652L), 25), 0, 25);
    }

    /** XORs each word with the key and splits it into bytes, lowest byte first. **/
    private static byte[] unpackBytes(long[] words, long key) {
        // Allocates eight bytes per word. Byte b of word i goes to index i*8+b and is taken from
        // bits 8b to 8b+7 of the word XORed with the key.
        byte[] out = new byte[words.length * 8];
        for(int i = 0; i < words.length; i++){
            for(int b = 0; b < 8; b++){
                long val = words[i] ^ key;
                out[i * 8 + b] = (byte) ((val >> (b * 8)) & 0xFF);
            }
        }
        return out;
    }
}
