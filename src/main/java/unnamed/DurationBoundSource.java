package unnamed;

public final class DurationBoundSource extends ForwardingSeekMap {
    public final StreamInfo source;
    
    public DurationBoundSource(StreamInfo source, UnknownSeekMap seekMap) {
        this.source = source;
        super(seekMap);
    }
    
    @Override()
    public final long getDurationUs() {
        return source.durationUs;
    }
}
