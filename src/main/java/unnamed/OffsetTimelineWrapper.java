package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;

import java.util.List;

/**
 * Delegates to source with times shifted by offset: queries subtract it and returned times add it.
 * With offset 5000, a query at 7000 asks the source for 2000.
 */
public abstract class OffsetTimelineWrapper extends DecoderOutputBuffer implements BrowseSource {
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
    public final void clear() {
        // Clears source as well as the base fields. offset is kept.
        setFlags(0);
        timeUs = 0L;
        skippedOutputBufferCount = 0;
        shouldBeSkipped = false;
        source = null;
    }

    @Override // unnamed.BrowseSource
    public final long timeForIndex(int i) {
        BrowseSource browseSource = this.source;
        browseSource.getClass();
        return this.offset + browseSource.timeForIndex(i);
    }
}
