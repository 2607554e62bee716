package unnamed;

import java.util.Objects;

public final class TrackState {

    public final PlaybackConfig trackInfo;
    public final SampleInfo sampleInfo;
    public final SampleOutput formatInfo;
    public final TrueHdChunker trueHdParser;
    public final boolean isStereo;
    public final boolean hasCaptionData;
    public Chronology pendingFormat;
    public int state;

    public TrackState(
            PlaybackConfig trackInfo,
            SampleInfo sampleInfo,
            SampleOutput formatInfo){
        this.trackInfo = trackInfo;
        this.sampleInfo = sampleInfo;
        this.formatInfo=formatInfo;

        int trackType = trackInfo.trackType;
        Chronology format = trackInfo.format;

        // Only track type 2 sets isStereo.
        isStereo = trackType == 2;
        // Objects.equals accepts a null mimeType, and the literal-first equals below does as well.
        hasCaptionData = Objects.equals(format.mimeType, "application/x-itut-t35");
        // Null for any other MIME type, so users must check before use.
        trueHdParser =
                "audio/true-hd".equals(format.mimeType) ? new TrueHdChunker() : null;
    }
}
