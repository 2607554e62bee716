/*
 * Wraps a media3 DataSource so that an open failing with reason 2005 looks like an empty source
 * instead of an error. The requested uri is remembered, getUri reports it and read returns end of
 * input. Other calls go through to upstream, and both open and close clear the remembered uri.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class UriTrackingDataSource implements DataSource {
    public Uri currentUri;
    public final DataSource upstream;

    public UriTrackingDataSource(DataSource dataSource) {
        this.upstream = dataSource;
    }

    @Override
    public final void close() throws IOException {
        this.currentUri = null;
        this.upstream.close();
    }

    @Override
    public final long open(DataSpec dataSpec) throws UnsupportedEncodingException, IOException {
        dataSpec.getClass();
        try {
            // Cleared before opening, so a uri remembered from an earlier failed open does not
            // carry over into a successful one.
            this.currentUri = null;
            return this.upstream.open(dataSpec);
        } catch (DataSourceException exception) {
            // error code 2005 is not rethrown; the requested uri is remembered and reads end at once
            if (exception.reason == 2005) {
                this.currentUri = dataSpec.uri;
                return 0L;
            }
            throw exception;
        }
    }

    @Override
    public final Uri getUri() {
        Uri uri = this.currentUri;
        // Falls back to upstream's uri whenever no failed open is remembered.
        return uri == null ? this.upstream.getUri() : uri;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        bArr.getClass();
        // -1 is C.RESULT_END_OF_INPUT, so readers stop at once after the handled failure, without
        // touching upstream.
        return this.currentUri != null ? -1 : this.upstream.read(bArr, i, i2);
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }
}
