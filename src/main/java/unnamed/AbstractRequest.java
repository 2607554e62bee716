/*
 * Base class for a loadable request that subclasses complete with the Loader.Loadable load and
 * cancel methods. It wraps the given source in a StatsDataSource and holds the spec, byte range,
 * priority, timeout, tag and a per-instance load id, each fixed in the constructor.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;

public abstract class AbstractRequest implements Loader.Loadable {
    public final StatsDataSource dataSource;
    public final long endOffset;
    public final DataSpec dataSpec;
    public final Format callback;
    public final byte priority;
    public final Object tag;
    public final long startOffset;
    public final int timeoutMs;
    public final long requestId;

    public AbstractRequest(DataSource dataSource, DataSpec dataSpec, int priority, Format callback,
                           int timeoutMs, Object tag, long startOffset, long endOffset, String mediaId) {
        // Reads made through this wrapper are counted, and the last URI and response headers are
        // recorded for the load.
        this.dataSource = new StatsDataSource(dataSource);
        this.dataSpec = dataSpec;
        // The int is narrowed to a byte, so values outside -128 to 127 wrap; for example, 300 is
        // stored as 44.
        this.priority = (byte) priority;
        this.callback = callback;
        this.timeoutMs = timeoutMs;
        this.tag = tag;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // Each instance takes the next value of the shared load id counter (LoadEventInfo.getNewId) once, at
        // construction.
        this.requestId = LoadEventInfo.getNewId();
    }
}
