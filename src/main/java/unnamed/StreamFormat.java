package unnamed;

// StreamFormat: an AVI stream header ("strh"): the stream type, its length in ticks, and the scale and rate that make
// a tick's duration (scale / rate seconds); getTrackType maps the type to the player's track type (video 2, audio 1,
// text 3, else -1). Used by SyncSampleIndex.
public final class StreamFormat {
    public final int streamType;
    public final int length;
    public final int scale;
    public final int rate;

    public StreamFormat(int streamType, int length, int scale, int rate) {
        this.streamType = streamType;
        this.length = length;
        this.scale = scale;
        this.rate = rate;
    }

    public int getTrackType() {
        switch (this.streamType) {
            case 0x73646976: // "vids"
                return 2;
            case 0x73647561: // "auds"
                return 1;
            case 0x73747874: // "txts"
                return 3;
            default:
                return -1;
        }
    }
}
