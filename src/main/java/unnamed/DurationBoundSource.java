/*
 * Overrides the forwarded seek map's duration, reading it from the given StreamInfo's durationUs
 * on each call.
 */
package unnamed;

public final class DurationBoundSource extends ForwardingSeekMap {
    public final StreamInfo source;
    
    public DurationBoundSource(StreamInfo source, UnknownSeekMap seekMap) {
        super(seekMap);
        this.source = source;
    }
    
    @Override()
    public final long getDurationUs() {
        return source.durationUs;
    }
}
