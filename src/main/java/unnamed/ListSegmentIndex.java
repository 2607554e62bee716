/*
 * Segment index backed by an explicit list, in which segment numbers map directly to list
 * positions offset by firstSegmentNum.
 */
package unnamed;

import java.util.List;

public final class ListSegmentIndex extends MultiSegmentIndex {
    public final List items;

    public ListSegmentIndex(DurationValue duration, long timescale, long startNumber, long firstSegmentNum, long segmentDurationUs, List segmentTimeline, long presentationTimeOffset, List items, long timeShiftBufferDepth, long periodStartUs) {
        super(duration, timescale, startNumber, firstSegmentNum, segmentDurationUs, segmentTimeline, presentationTimeOffset, timeShiftBufferDepth, periodStartUs);
        this.items = items;
    }

    @Override
    public final DurationValue createSegmentUrl(SegmentSource representation, long segmentNum) {
        // The index is segmentNum minus firstSegmentNum: with firstSegmentNum 5, segment 7 reads
        // items[2]. A number outside the list makes List.get throw IndexOutOfBoundsException.
        int i = (int) (segmentNum - this.firstSegmentNum);
        return (DurationValue) this.items.get(i);
    }

    @Override
    public final long getSegmentCount(long periodDurationUs) {
        // The count is the list size, whatever period duration is given.
        return (long) this.items.size();
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    /**
     * The copy holds the same items list reference as this index.
     */
    @Override
    public final SegmentIndex copy() {
        // The start number is not carried over to the copy.
        return new ListSegmentIndex(this.initialization, this.timescale, 0L, this.firstSegmentNum, this.segmentDurationUs, this.segmentTimeline, this.presentationTimeOffset, this.items, this.timeShiftBufferDepth, this.periodStartUs);
    }
}
