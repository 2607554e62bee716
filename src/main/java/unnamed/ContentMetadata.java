/*
 * Adapts three stored values to OkHttp's ResponseBody: the buffered source is handed back as
 * given, the codec string is parsed into the media type on each contentType call, and the
 * durationUs value is what contentLength reports.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ContentMetadata extends ResponseBody {
    public final String codecString;
    public final long durationUs;
    public final BufferedSource source;

    public ContentMetadata(String codecString, long durationUs, BufferedSource source) {
        this.codecString = codecString;
        this.durationUs = durationUs;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        // No conversion is applied, so a caller reading the content length gets the durationUs
        // value exactly as passed to the constructor.
        return this.durationUs;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }

    /**
     * Returns null both for a null codec string and for one that MediaType.get rejects with
     * IllegalArgumentException. Neither case throws.
     */
    @Override
    public final MediaType contentType() {
        String codecString = this.codecString;
        if (codecString != null) {
            try {
                return MediaType.get(codecString);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
