/*
 * Track with one segment whose index range comes from the cache record. Exactly one of timeRange
 * and fallbackTimeRange is set. A positive indexLength gives a range starting at indexStart;
 * otherwise a MultiRoleHandler over a range from 0 with length -1 is used. getIndexUri and
 * getIndex return these, and getCacheKey always returns null.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class SingleSegmentTrack extends SegmentTrack {
    public final DurationValue timeRange;
    public final MultiRoleHandler fallbackTimeRange;

    public SingleSegmentTrack(
        Chronology format, 
        ImmutableList2 trackCacheRecord, 
        ZeroStartSegment cacheRecord, 
        ArrayList cacheDir
    ) {
        super(format, trackCacheRecord, cacheRecord, cacheDir);
        
        // trackCacheRecord must hold at least one entry, or get(0) fails.
        CacheKey4 keyData = (CacheKey4)trackCacheRecord.get(0);
        Uri uniqueId = Uri.parse(keyData.language);
        
        long length = cacheRecord.indexLength;
        this.timeRange = (length <= 0L) ? null : new DurationValue(cacheRecord.indexStart, length, null);

        this.fallbackTimeRange = (this.timeRange == null) 
                ? new MultiRoleHandler(new DurationValue(0L, -1L, null), (byte)2) 
                : null;
    }

    @Override
    public final String getCacheKey() {
        return null;
    }

    @Override
    public final ArithmeticField getIndex() {
        return this.fallbackTimeRange;
    }

    @Override
    public final DurationValue getIndexUri() {
        return this.timeRange;
    }
}
