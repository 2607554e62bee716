/*
 * A segment index that also carries start and end offsets; copying it keeps the offsets and the
 * inherited fields but always resets the start value to zero.
 */
package unnamed;

public final class ZeroStartSegment extends SegmentIndex {
    public final long startOffset;
    public final long endOffset;

    public ZeroStartSegment(DurationValue durationValue, long baseValue, long startValue, long startOffset, long endOffset) {
        super(durationValue, baseValue, startValue);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final SegmentIndex copy() {
        return new ZeroStartSegment(initialization, timescale, 0L, startOffset, endOffset);
    }
}
