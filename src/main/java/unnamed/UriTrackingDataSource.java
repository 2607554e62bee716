package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

/**
 * Wraps a data source so that an open failing with code 2005 gives an empty read instead of an
 * exception.
 */
public final class UriTrackingDataSource implements ij0 {
    public Uri currentUri;
    public final ij0 upstream;

    public UriTrackingDataSource(ij0 dataSource) {
        this.upstream = dataSource;
    }

    @Override
    public final void close() throws og, ResponseException, NetworkException, CacheException, TimeoutException2 {
        // Clears the remembered uri before closing upstream.
        this.currentUri = null;
        this.upstream.close();
    }

    @Override
    public final long k(oj0 dataSpec) throws UnsupportedEncodingException, CodedException, ContentMalformedException {
        dataSpec.getClass();
        try {
            // Cleared on every open so an earlier failure does not affect this one.
            this.currentUri = null;
            return this.upstream.k(dataSpec);
        } catch (CodedException exception) {
            // error code 2005 is not rethrown; the requested uri is remembered and reads end at once
            if (exception.k == 2005) {
                this.currentUri = dataSpec.a;
                return 0L;
            }
            throw exception;
        }
    }

    @Override
    public final Uri r() {
        Uri uri = this.currentUri;
        // While a failure is remembered, that uri is reported in place of upstream's.
        return uri == null ? this.upstream.r() : uri;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws og, WrappedCodeException, ResponseException, NetworkException, CacheException, TimeoutException2 {
        bArr.getClass();
        // Returns -1, end of input, for every read after a swallowed failure.
        return this.currentUri != null ? -1 : this.upstream.read(bArr, i, i2);
    }

    @Override
    public final void y(ml0 listener) {
        listener.getClass();
        this.upstream.y(listener);
    }
}
