package unnamed;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SeekMapOffsetWrapper extends ForwardingSeekMap {
  public final SeekMap seekMap;

  public final SeekOffsetSource timeOffset;

  public SeekMapOffsetWrapper(SeekOffsetSource timeOffset, SeekMap wrapped, SeekMap seekMap) {
    super(wrapped);
    this.timeOffset = timeOffset;
    this.seekMap = seekMap;
  }

  @Override
    public final SeekMap.SeekPoints getSeekPoints(long offset) {
        SeekMap.SeekPoints data = this.seekMap.getSeekPoints(offset);
        // Adds timeOffset.offset to the position of both points and leaves timeUs unchanged. The offset
        // is read on every call.
        SeekPoint firstPoint = new SeekPoint(data.first.timeUs, data.first.position + this.timeOffset.offset);
        return new SeekMap.SeekPoints(firstPoint, new SeekPoint(data.second.timeUs, data.second.position + this.timeOffset.offset));
    }
}
