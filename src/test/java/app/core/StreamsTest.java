/*
 * Checks the chunked body decoder by single bytes, by blocks, by skips and with broken input. It
 * then checks the buffer types and ApiException. Each chunk is a hex size line, the data and a
 * line break, and the body ends with a zero-size chunk followed by an empty line.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class StreamsTest {
    /**
     * Encodes the text as US-ASCII so that each character is exactly one byte.
     */
    private static InputStream chunked(String body) {
        return new ChunkedInputStream(new ByteArrayInputStream(body.getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    void chunkedBodyDecodesByByteAndByBlock() throws IOException {
        // The sizes are hex: 5 covers hello, and B, which is 11, covers " wide world" with its
        // leading space.
        String body = "5\r\nhello\r\nB\r\n wide world\r\n0\r\n\r\n";
        InputStream bytes = chunked(body);
        StringBuilder text = new StringBuilder();
        for (int value; (value = bytes.read()) != -1; ) {
            text.append((char) value);
        }
        assertEquals("hello wide world", text.toString());
        // Once the end is reached, further reads keep giving -1.
        assertEquals(-1, bytes.read());

        InputStream blocks = chunked(body);
        byte[] buffer = new byte[32];
        int total = 0;
        // A block read may return fewer bytes than asked for, so the loop keeps filling the buffer
        // at offset total until -1.
        for (int n; (n = blocks.read(buffer, total, buffer.length - total)) != -1; ) {
            total += n;
        }
        assertEquals("hello wide world", new String(buffer, 0, total, StandardCharsets.US_ASCII));

        InputStream skipping = chunked(body);
        // skip may skip fewer bytes than asked for, so the loop repeats until 7 bytes are gone.
        // That is hello plus " w", which leaves "ide world".
        for (long left = 7; left > 0; left -= skipping.skip(left)) { }
        assertEquals("ide world", new String(skipping.readAllBytes(), StandardCharsets.US_ASCII));
    }

    @Test
    void brokenChunkedBodiesThrow() {
        // A size line that is not hex, and an empty stream, both throw on the first read.
        assertThrows(IOException.class, () -> chunked("zz\r\nhello\r\n0\r\n\r\n").read());
        assertThrows(IOException.class, () -> chunked("").read());
        InputStream cutBlocks = chunked("5\r\nhe");
        // A cut-off chunk first gives the 2 bytes present. Only the next read, which meets the end
        // too early, throws.
        assertEquals(2, assertDoesNotThrow(() -> cutBlocks.read(new byte[8], 0, 8)));
        assertThrows(IOException.class, () -> cutBlocks.read(new byte[8], 0, 8));
        InputStream cutBytes = chunked("5\r\nh");
        assertEquals('h', assertDoesNotThrow(() -> cutBytes.read()));
        assertThrows(IOException.class, () -> cutBytes.read());
    }

    @Test
    void closeBufferReleasesWhatTheResourceWrote() {
        BufferedResource resource = new BufferedResource() { };
        resource.buffer.write(1);
        resource.buffer.write(2);
        assertEquals(2, resource.buffer.getCount());
        // After closeBuffer, the count and the backing array's length are both expected to be
        // zero.
        resource.closeBuffer();
        assertEquals(0, resource.buffer.getCount());
        assertEquals(0, resource.buffer.getBuffer().length);
    }

    @Test
    void exposedStreamShowsItsBackingArray() {
        ExposedByteArrayStream stream = new ExposedByteArrayStream(4);
        byte[] backing = stream.getBuffer();
        stream.write(new byte[] {9, 8, 7}, 0, 3);
        // getBuffer gives the same array as long as writes fit its capacity of 4, and 3 bytes need
        // no growth.
        assertSame(backing, stream.getBuffer());
        assertArrayEquals(new byte[] {9, 8, 7}, Arrays.copyOf(stream.getBuffer(), stream.getCount()));
    }

    @Test
    void apiExceptionKeepsItsPartsInOrder() {
        ErrorData payload = new ErrorData("body-text");
        ApiException error = new ApiException(404, 17, "not-here", payload);
        assertEquals(404, error.getHttpStatus());
        assertEquals(17, error.getErrorCode());
        assertSame(payload, error.getPayload());
        String message = error.getMessage();
        int status = message.indexOf("404");
        // The message should begin with the status, followed by the code, the text and finally the
        // payload's text. The search for 17 starts after 404 so that it cannot match inside the
        // status.
        int code = message.indexOf("17", status + 3);
        int text = message.indexOf("not-here", code);
        assertTrue(status == 0 && code > status && text > code && message.endsWith("body-text"), message);
        // A null message or a null payload raises NullPointerException.
        assertThrows(NullPointerException.class, () -> new ApiException(500, 1, null, payload));
        assertThrows(NullPointerException.class, () -> new ApiException(500, 1, "text", null));
    }
}
