package unnamed;

// SegmentIndex: the base of a DASH representation's segment index: its initialization range, timescale (units a
// second) and time offset in those units; copy() gives the index again with the offset dropped. MultiSegmentIndex, ListSegmentIndex, SegmentTemplateIndex.
public abstract class SegmentIndex {
    public final DurationValue initialization;
    public final long timescale;
    public final long timeOffset;

    public SegmentIndex(DurationValue initialization, long timescale, long timeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.timeOffset = timeOffset;
    }

    public abstract SegmentIndex copy();

    // The representation's initialization range; SegmentTemplateIndex makes it from its template instead.
    public DurationValue getInitialization(SegmentSource representation) {
        return initialization;
    }
}
