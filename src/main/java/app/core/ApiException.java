/*
 * Carries an HTTP status, an application error code, a message and an ErrorData payload as an
 * IOException. The exception message is built by format before the constructor stores the fields.
 * The message separators and the null-argument texts are each rebuilt from long constants through
 * decode.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

import lombok.NonNull;

public final class ApiException extends IOException {
    private final ErrorData data;
    private final int httpCode, code;

    public ErrorData getPayload() {
        return data;
    }

    public int getErrorCode() {
        return code;
    }

    public int getHttpStatus() {
        return httpCode;
    }


    public ApiException(int httpCode, int code, @NonNull String str, @NonNull ErrorData data) {
        // The message must be built inside the super call, so format runs before the null checks
        // below; a null str or data is appended there as the text "null".
        super(format(httpCode, code, str, data));
        if (str == null) {
            throw new NullPointerException(messageNullError());
        }
        if (data == null) {
            throw new NullPointerException(dataNullError());
        }
        this.data = data;
        this.httpCode = httpCode;
        this.code = code;
    }

    private static String format(int httpCode, int code, String str, ErrorData data) {
        StringBuilder builder = new StringBuilder();
        // Message layout: httpCode, separator, code, two-character separator, message, separator,
        // then data rendered through its toString.
        return builder.append(httpCode).append(separatorAfterHttpCode()).append(code).append(separatorAfterCode()).append(str).append(separatorAfterMessage()).append(data).toString();
    }

    // Strings are stored as XOR-masked longs, unpacked little-endian into bytes.
    private static byte[] decode(long[] parts, long key) {
        // Each long yields exactly eight bytes, so the buffer is always a multiple of eight long;
        // callers cut it to the real length with Arrays.copyOf.
        byte[] bytes = new byte[parts.length * 8];
        for (int i = 0; i < parts.length; i++) {
            for (int j = 0; j < 8; j++) {
                // Shifting by j*8 and masking with 0xff picks byte j, counting from the lowest
                // byte; one part gives bytes 0 to 7, a second part gives 8 to 15.
                bytes[i * 8 + j] = (byte) ((parts[i] ^ key) >> j * 8 & 0xffL);
            }
        }
        return bytes;
    }

    private static String messageNullError() {
        long[] parts = {8153400976751813937L, 3758438596203148085L, 2607013479705485368L, 4063269312860679216L, 5855728382641184815L};
        // Five parts decode to 40 bytes, and only the first 38 are kept for the message.
        byte[] bytes = Arrays.copyOf(decode(parts, 5855758806804201564L), 38);
        return new String(bytes, 0, 38);
    }

    private static String dataNullError() {
        long[] parts = {6264350192352915016L, 1782435936296922689L, 6264634738108096835L, 1782417226496244302L, 8546733058848482137L};
        // Five parts decode to 40 bytes, and only the first 35 are kept.
        byte[] bytes = Arrays.copyOf(decode(parts, 8546733058847149868L), 35);
        return new String(bytes, 0, 35);
    }

    private static String separatorAfterHttpCode() {
        // A single part decodes to eight bytes, of which only the first forms the separator.
        byte[] bytes = Arrays.copyOf(decode(new long[]{-2645038173234846339L}, -2645038173234846382L), 1);
        return new String(bytes, 0, 1);
    }

    private static String separatorAfterCode() {
        byte[] bytes = Arrays.copyOf(decode(new long[]{4072168064349259225L}, 4072168064349267427L), 2);
        return new String(bytes, 0, 2);
    }

    private static String separatorAfterMessage() {
        byte[] bytes = Arrays.copyOf(decode(new long[]{-3895069889321453687L}, -3895069889321453655L), 1);
        return new String(bytes, 0, 1);
    }
}
