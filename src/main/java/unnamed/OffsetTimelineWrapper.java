package unnamed;

import java.util.List;

/**
 * Delegates to source with times shifted by offset: queries subtract it and returned times add it.
 * With offset 5000, a query at 7000 asks the source for 2000.
 */
public abstract class OffsetTimelineWrapper extends BaseTimeline implements BrowseSource {
    public long offset;
    public BrowseSource source;

    @Override // unnamed.BrowseSource
    public final int count() {
        BrowseSource browseSource = this.source;
        // source must be set. After reset() it is null, and every delegate call throws
        // NullPointerException.
        browseSource.getClass();
        return browseSource.count();
    }

    @Override // unnamed.BrowseSource
    public final int indexForTime(long j) {
        BrowseSource browseSource = this.source;
        browseSource.getClass();
        return browseSource.indexForTime(j - this.offset);
    }

    @Override // unnamed.BrowseSource
    public final List itemsAt(long j) {
        BrowseSource browseSource = this.source;
        browseSource.getClass();
        return browseSource.itemsAt(j - this.offset);
    }

    @Override
    public final void reset() {
        // Clears source as well as the base fields. offset is kept.
        flags = 0;
        timeUs = 0L;
        skippedCount = 0;
        skipped = false;
        source = null;
    }

    @Override // unnamed.BrowseSource
    public final long timeForIndex(int i) {
        BrowseSource browseSource = this.source;
        browseSource.getClass();
        return this.offset + browseSource.timeForIndex(i);
    }
}
