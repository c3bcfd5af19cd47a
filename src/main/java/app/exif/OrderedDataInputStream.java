/*
 * Reads binary data from a wrapped stream and counts the bytes consumed in position. readInt,
 * readShort, readUnsignedShort and readLong put the bytes together themselves so that byteOrder
 * applies, and readFloat and readDouble build on them. The other reads add their size to position
 * and delegate to the inner DataInputStream. mark, reset and skipBytes throw, and readLine logs
 * and returns null, so callers move forward only through reads and skipFully.
 */
package app.exif;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

import app.filehistory.RememberHelper;

public class OrderedDataInputStream extends InputStream implements DataInput {
  public static final ByteOrder BIG_ENDIAN_ORDER = ByteOrder.BIG_ENDIAN;
  public static final ByteOrder LITTLE_ENDIAN_ORDER = ByteOrder.LITTLE_ENDIAN;
  /**
   * Scratch space for skipFully, allocated at 8192 bytes on first need and kept for later skips.
   */
  public byte[] buffer;
  public final DataInputStream dataStream;
  /**
   * Most methods add their fixed size before reading, so a read that throws EOFException still
   * leaves position advanced by that size.
   */
  public int position;
  /**
   * The decoders compare this field by identity against the two constants and throw IOException
   * for any other value, such as null.
   */
  public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

  public OrderedDataInputStream(InputStream stream) {
    this(stream, ByteOrder.BIG_ENDIAN);
  }

  public OrderedDataInputStream(InputStream stream, ByteOrder byteOrder) {
    DataInputStream dataInputStream = new DataInputStream(stream);
    this.dataStream = dataInputStream;
    dataInputStream.mark(0);
    this.position = 0;
    this.byteOrder = byteOrder;
  }

  public OrderedDataInputStream(byte[] bytes) {
    this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
  }

  @Override
  public final int available() throws IOException {
    return this.dataStream.available();
  }

  @Override
  public final void mark(int readlimit) {
    throw new UnsupportedOperationException("Mark is currently unsupported");
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    // The returned count is added as it is, so a short read advances position only by the bytes
    // actually received.
    int count = this.dataStream.read(buffer, offset, length);
    this.position += count;
    return count;
  }

  @Override
  public final void readFully(byte[] buffer) throws IOException {
    this.position += buffer.length;
    this.dataStream.readFully(buffer);
  }

  @Override
  public final void reset() {
    throw new UnsupportedOperationException("Reset is currently unsupported");
  }

  @Override
  public final int skipBytes(int n) {
    throw new UnsupportedOperationException("skipBytes is currently unsupported");
  }

  @Override
  public final boolean readBoolean() throws IOException {
    this.position++;
    return this.dataStream.readBoolean();
  }

  @Override
  public final byte readByte() throws IOException {
    // Unlike read(), an end-of-stream -1 becomes an EOFException, so readByte returns only real
    // bytes.
    this.position++;
    int value = this.dataStream.read();
    if (value < 0) {
      throw new EOFException();
    }
    return (byte) value;
  }

  @Override // java.io.InputStream
  public final int read() throws IOException {
    this.position++;
    return this.dataStream.read();
  }

  @Override
  public final char readChar() throws IOException {
    // readChar and readUTF go straight to DataInputStream, which decodes in its own big-endian
    // format whatever byteOrder is.
    this.position += 2;
    return this.dataStream.readChar();
  }

  @Override
  public final double readDouble() throws IOException {
    return Double.longBitsToDouble(readLong());
  }

  @Override
  public final float readFloat() throws IOException {
    return Float.intBitsToFloat(readInt());
  }

  @Override
  public final void readFully(byte[] buffer, int offset, int length) throws IOException {
    this.position += length;
    this.dataStream.readFully(buffer, offset, length);
  }

  @Override
  public final String readLine() {
    Log.d("ExifInterface", "Currently unsupported");
    return null;
  }

  @Override
  public final String readUTF() throws IOException {
    this.position += 2;
    return this.dataStream.readUTF();
  }

  @Override
  public final int readUnsignedByte() throws IOException {
    this.position++;
    return this.dataStream.readUnsignedByte();
  }

  // Skips exactly the given number of bytes, reading into a scratch buffer when skip() makes no progress.
  public final void skipFully(int sum) throws IOException {
    int readCount;
    int i = 0;
    while (i < sum) {
      DataInputStream dataInputStream = this.dataStream;
      int remaining = sum - i;
      int skipped = (int) dataInputStream.skip(remaining);
      // skip can return 0 before the end of the stream. Then up to min(8192, remaining) bytes are
      // read and thrown away, so skipping 10000 bytes this way reads 8192 and then 1808.
      if (skipped <= 0) {
        if (this.buffer == null) {
          this.buffer = new byte[8192];
        }
        int chunk = Math.min(8192, remaining);
        readCount = dataInputStream.read(this.buffer, 0, chunk);
        if (readCount == -1) {
          throw new EOFException(RememberHelper.e("Reached EOF while skipping ", sum, " bytes."));
        }
        skipped = readCount;
      }
      i += skipped;
    }
    // position grows by the total once, after the loop, so an EOFException leaves it unchanged.
    this.position += i;
  }

  @Override
  public final long readLong() throws IOException {
    this.position += 8;
    DataInputStream dataInputStream = this.dataStream;
    int b1 = dataInputStream.read();
    int b2 = dataInputStream.read();
    int b3 = dataInputStream.read();
    int b4 = dataInputStream.read();
    int b5 = dataInputStream.read();
    int b6 = dataInputStream.read();
    int b7 = dataInputStream.read();
    int b8 = dataInputStream.read();
    // read returns 0 to 255 or -1, so the OR of all eight is negative exactly when any byte hit
    // the end of the stream.
    if ((b1 | b2 | b3 | b4 | b5 | b6 | b7 | b8) < 0) {
      throw new EOFException();
    }
    ByteOrder byteOrder = this.byteOrder;
    if (byteOrder == LITTLE_ENDIAN_ORDER) {
      // Each byte is widened to long before shifting so that shifts of 32 or more keep their bits.
      // Bytes 01 00 00 00 00 00 00 00 give 1 here and 1 << 56 big-endian.
      return ((long) b8 << 56) + ((long) b7 << 48) + ((long) b6 << 40) + ((long) b5 << 32) + ((long) b4 << 24) + ((long) b3 << 16) + ((long) b2 << 8) + b1;
    }
    if (byteOrder == BIG_ENDIAN_ORDER) {
      return ((long) b1 << 56) + ((long) b2 << 48) + ((long) b3 << 40) + ((long) b4 << 32) + ((long) b5 << 24) + ((long) b6 << 16) + ((long) b7 << 8) + b8;
    }
    throw new IOException("Invalid byte order: " + this.byteOrder);
  }

  @Override
  public final int readUnsignedShort() throws IOException {
    this.position += 2;
    DataInputStream dataInputStream = this.dataStream;
    int b1 = dataInputStream.read();
    int b2 = dataInputStream.read();
    if ((b1 | b2) < 0) {
      throw new EOFException();
    }
    ByteOrder byteOrder = this.byteOrder;
    if (byteOrder == LITTLE_ENDIAN_ORDER) {
      // The result stays in 0 to 65535. Bytes 0xFF 0xFE give 65279 here and 65534 big-endian.
      return (b2 << 8) + b1;
    }
    if (byteOrder == BIG_ENDIAN_ORDER) {
      return (b1 << 8) + b2;
    }
    throw new IOException("Invalid byte order: " + this.byteOrder);
  }

  @Override
  public final int readInt() throws IOException {
    this.position += 4;
    DataInputStream dataInputStream = this.dataStream;
    int b1 = dataInputStream.read();
    int b2 = dataInputStream.read();
    int b3 = dataInputStream.read();
    int b4 = dataInputStream.read();
    if ((b1 | b2 | b3 | b4) < 0) {
      throw new EOFException();
    }
    ByteOrder byteOrder = this.byteOrder;
    if (byteOrder == LITTLE_ENDIAN_ORDER) {
      // Bytes 01 02 03 04 give 0x04030201 here and 0x01020304 big-endian. A top byte of 0x80 or
      // more makes the int negative.
      return (b4 << 24) + (b3 << 16) + (b2 << 8) + b1;
    }
    if (byteOrder == BIG_ENDIAN_ORDER) {
      return (b1 << 24) + (b2 << 16) + (b3 << 8) + b4;
    }
    throw new IOException("Invalid byte order: " + this.byteOrder);
  }

  @Override
  public final short readShort() throws IOException {
    this.position += 2;
    DataInputStream dataInputStream = this.dataStream;
    int b1 = dataInputStream.read();
    int b2 = dataInputStream.read();
    if ((b1 | b2) < 0) {
      throw new EOFException();
    }
    ByteOrder byteOrder = this.byteOrder;
    if (byteOrder == LITTLE_ENDIAN_ORDER) {
      return (short) ((b2 << 8) + b1);
    }
    if (byteOrder == BIG_ENDIAN_ORDER) {
      // The cast keeps the low 16 bits as a signed value, so bytes 0xFF 0xFE give -2 where
      // readUnsignedShort gives 65534.
      return (short) ((b1 << 8) + b2);
    }
    throw new IOException("Invalid byte order: " + this.byteOrder);
  }
}
