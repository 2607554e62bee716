package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.io.IOException;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;

/**
 * Loads data at a given {@link DataSpec} as a byte array.
 */
public final class ByteArrayLoader implements Loader.Loadable {

    public final long loadTaskId;
    public final DataSpec dataSpec;
    public final StatsDataSource dataSource;
    public byte[] data;

    /**
     * @param upstream The {@link DataSource} to read from.
     * @param dataSpec The {@link DataSpec} to load.
     */
    public ByteArrayLoader(DataSource upstream, DataSpec dataSpec) {
        loadTaskId = LoadEventInfo.getNewId();
        this.dataSpec = dataSpec;
        dataSource = new StatsDataSource(upstream);
    }

    @Override
    public void cancelLoad() {
        // Do nothing.
    }

    @Override
    public void load() throws IOException {
        // Resets the count so a repeated load fills the buffer from offset 0. The existing buffer
        // is reused.
        dataSource.resetBytesRead();
        try {
            dataSource.open(dataSpec);
            // read() returns -1 at the end of input
            int result = 0;
            // The buffer starts at 1024 bytes and doubles when full, 1024 → 2048 → 4096. Bytes
            // past the read count are unused.
            while (result != -1) {
                int bytesRead = (int) dataSource.getBytesRead();
                if (data == null) {
                    data = new byte[1024];
                } else if (bytesRead == data.length) {
                    data = Arrays.copyOf(data, data.length * 2);
                }
                result = dataSource.read(data, bytesRead, data.length - bytesRead);
            }
        } finally {
            // Closes the source even when open or read throws.
            DataSourceUtil.closeQuietly(dataSource);
        }
    }
}
