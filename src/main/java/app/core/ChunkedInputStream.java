/*
 * Decodes a chunked body, where each chunk begins with a hexadecimal size line, and caps every
 * read and skip at the bytes left in the current chunk. When a chunk is used up, readChunkHeader
 * reads the line that ends the previous chunk, parses the next size and resets chunkPos. A size of
 * zero reads one more line and sets eof. If the source ends inside a chunk, the read throws
 * IOException. Mark and reset are refused.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import lombok.NonNull;

@Deprecated
public final class ChunkedInputStream extends FilterInputStream {

  public ChunkedInputStream(@NonNull final InputStream in) {
    super(in);
    if (in == null) {
      throw new NullPointerException(buildChunkMessage());
    }
  }

  private boolean readChunkHeader() throws IOException {
    if (eof) {
      return false;
    }

    // Skip the line that ends the previous chunk's data before reading the
    // next chunk's header.
    if (chunkSize != -1) {
      LineReader.readLine(in);
    }

    // The size is parsed into a local that shadows the field, so the field keeps its old value if
    // parsing fails.
    int chunkSize;
    try {
      // get next chunk's header info (SIZE)
      chunkSize = Integer.parseInt(LineReader.readLine(in), 16);
    } catch (final NumberFormatException nfe) {
      throw new IOException(buildParseMessage());
    }

    // After eof is set, later header reads return false at once without touching the stream.
    if (chunkSize == 0) {
      eof = true;
      LineReader.readLine(in);
      return false;
    }

    this.chunkSize = chunkSize;
    chunkPos = 0;
    return true;
  }

  @Override
  public int read() throws IOException {
    // A header is fetched only when the chunk is used up: with chunkSize 3 and chunkPos 3 it reads
    // the next header, and a last chunk gives -1.
    return chunkPos >= chunkSize && !readChunkHeader() ? -1 : readPrimitive();
  }

  private int readPrimitive() throws IOException {
    final int value = in.read();
    if (value == -1) {
      // The source ended before the chunk's declared size was reached.
      throw new IOException(buildEofMessage());
    }
    chunkPos += 1;
    return value;
  }

  @Override
  public int read(
      final byte[] b,
      final int off,
      int lim) throws IOException {

    if (lim < 0) {
      throw new ArrayIndexOutOfBoundsException();
    }

    // Before the first header, chunkSize -1 and chunkPos 0 give -1, so the first call always reads
    // a header.
    int available = chunkSize - chunkPos;
    if (available < 1) {
      if (!readChunkHeader()) {
        return -1;
      }
      available = chunkSize - chunkPos;
    }

    // Asking for 100 bytes with chunkSize 10 and chunkPos 4 reads at most 6, which leaves the
    // separator line for the next header read.
    lim = Math.min(lim, available);
    available = this.in.read(b, off, lim);

    if (available == -1) {
      throw new IOException(buildEofMessage());
    }

    chunkPos += available;
    return available;
  }

  @Override
  public long skip(final long n) throws IOException {
    // Like the reads, a skip stays inside the current chunk, so the separator and header lines are
    // still parsed.
    if (n < 1 || chunkPos >= chunkSize && !readChunkHeader()) {
      return 0;
    }
    // The skip may cover fewer bytes than asked, so chunkPos advances by the count actually
    // skipped.
    final long skipped = super.skip(Math.min(n, chunkSize - chunkPos));
    chunkPos += skipped;
    return skipped;
  }

  @Override
  public boolean markSupported() {
    // A delegated mark and reset would not restore chunkSize, chunkPos or eof.
    return false;
  }

  // Decodes an encoded message from its XOR-masked words.
  private static String buildChunkMessage() {
    final long[] words = new long[5];
    words[0] = -7242366560316895001L;
    words[1] = -7746262075136944644L;
    words[2] = -8110154020968869725L;
    words[3] = -7609465236136026374L;
    words[4] = -427611551314952478L;
    // Five words unpack to 40 bytes, of which the first 33 form the message, decoded with the
    // default charset.
    final byte[] bytes = xorToBytes(words, -427611551314952562L);
    return new String(Arrays.copyOf(bytes, 33), 0, 33);
  }

  private static String buildEofMessage() {
    final long[] words = new long[6];
    words[0] = 9042680248088743067L;
    words[1] = 8682757290242759166L;
    words[2] = 4138540634662852010L;
    words[3] = 7726858154450112940L;
    words[4] = 4143061842886934715L;
    words[5] = 1809173428682687987L;
    final byte[] bytes = xorToBytes(words, 1809173428682699998L);
    return new String(Arrays.copyOf(bytes, 42), 0, 42);
  }

  private static String buildParseMessage() {
    final long[] words = new long[4];
    words[0] = 6302635745199664427L;
    words[1] = 178876924451100458L;
    words[2] = 248950152660264972L;
    words[3] = 8580233313752990474L;
    final byte[] bytes = xorToBytes(words, 8580233313752990562L);
    return new String(Arrays.copyOf(bytes, 25), 0, 25);
  }

  /**
   * -1 means no header has been read yet, which also makes readChunkHeader skip the separator
   * read.
   */
  private int chunkSize = -1;
  private int chunkPos;
  /**
   * Once set, eof is never cleared.
   */
  private boolean eof;

  // Unmasks each word and unpacks its bytes, lowest byte first.
  private static byte[] xorToBytes(final long[] w, final long mask) {
    final var bytes = new byte[w.length * 8];
    for (int wi = 0; wi < w.length; wi++) {
      for (int b = 0; b < 8; b++) {
        final var raw = w[wi] ^ mask;
        // Byte b comes from bits 8b to 8b+7, so b=2 uses shift 16.
        final int shift = b << 3;
        bytes[wi * 8 + b] = (byte) ((raw >> shift) & 0xFFL);
      }
    }
    return bytes;
  }
}
