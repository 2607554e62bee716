package unnamed;

public final class SeekMapOffsetWrapper extends mb1 {
  public final UnknownSeekMap seekMap;

  public final FrameRateTracker timeOffset;

  public SeekMapOffsetWrapper(FrameRateTracker timeOffset, UnknownSeekMap wrapped, UnknownSeekMap seekMap) {
    super(wrapped);
    this.timeOffset = timeOffset;
    this.seekMap = seekMap;
  }

  @Override
    public final y04 getSeekPoint(long offset) {
        y04 data = this.seekMap.getSeekPoint(offset);
        // Adds timeOffset.offset to the b field of both points and leaves a unchanged. The offset
        // is read on every call.
        c14 firstPoint = new c14(data.a.a, data.a.b + this.timeOffset.offset);
        return new y04(firstPoint, new c14(data.b.a, data.b.b + this.timeOffset.offset));
    }
}
