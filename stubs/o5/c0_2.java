package o5;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Stand-in: R8's name for the RequestBody okhttp's toRequestBody(byte[]) makes (count bytes from offset). */
public class c0_2 extends RequestBody {
    private final int count;
    private final int offset;
    private final MediaType type;
    private final byte[] bytes;

    public c0_2(int count, int offset, MediaType type, byte[] bytes) {
        this.count = count;
        this.offset = offset;
        this.type = type;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return type;
    }

    @Override
    public long contentLength() {
        return count;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, offset, count);
    }
}
