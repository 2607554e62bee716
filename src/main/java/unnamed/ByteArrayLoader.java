package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Loads data at a given {@link DataSpec} as a byte array.
 */
public final class ByteArrayLoader implements Loader2 {

    public final long loadTaskId;
    public final DataSpec dataSpec;
    public final SourceWrapper2 dataSource;
    public byte[] data;

    /**
     * @param upstream The {@link DataSource} to read from.
     * @param dataSpec The {@link DataSpec} to load.
     */
    public ByteArrayLoader(DataSource upstream, DataSpec dataSpec) {
        loadTaskId = Request.nextLoadTaskId.getAndIncrement();
        this.dataSpec = dataSpec;
        dataSource = new SourceWrapper2(upstream);
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    @Override
    public void load() throws UnsupportedEncodingException, CodedException, ContentMalformedException {
        // Resets the count so a repeated load fills the buffer from offset 0. The existing buffer
        // is reused.
        dataSource.bytesRead = 0;
        try {
            dataSource.open(dataSpec);
            // read() returns -1 at the end of input
            int result = 0;
            // The buffer starts at 1024 bytes and doubles when full, 1024 → 2048 → 4096. Bytes
            // past the read count are unused.
            while (result != -1) {
                int bytesRead = (int) dataSource.bytesRead;
                if (data == null) {
                    data = new byte[1024];
                } else if (bytesRead == data.length) {
                    data = Arrays.copyOf(data, data.length * 2);
                }
                result = dataSource.read(data, bytesRead, data.length - bytesRead);
            }
        } finally {
            // Closes the source even when open or read throws.
            ColumnViews.closeQuietly(dataSource);
        }
    }
}
