package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

public final class ByteDataContent extends RequestBody {
    public final ByteString source;

    public ByteDataContent(ByteString source) {
        this.source = source;
    }

    /**
     * Only the bytes are held: like RequestBody.create(null, byteString), the body names no media
     * type.
     */
    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final long contentLength() {
        // The reported length is exactly the number of bytes writeTo writes.
        return this.source.size();
    }

    @Override
    public final void writeTo(BufferedSink output) throws java.io.IOException {
        output.write(this.source);
    }
}
