/*
 * Per-track state for MP4 extraction, pairing a track with its sample table and output. The
 * constructor derives fixed flags and an optional TrueHD chunker from the track's type and sample
 * MIME type; pendingFormat and state stay mutable and start as null and 0.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.mp4.TrackSampleTable;

import java.util.Objects;

public final class TrackState {

    public final Track trackInfo;
    public final TrackSampleTable sampleInfo;
    public final SampleOutput formatInfo;
    public final TrueHdChunker trueHdParser;
    public final boolean isStereo;
    public final boolean hasCaptionData;
    public Format pendingFormat;
    public int state;

    public TrackState(
            Track trackInfo,
            TrackSampleTable sampleInfo,
            SampleOutput formatInfo){
        this.trackInfo = trackInfo;
        this.sampleInfo = sampleInfo;
        this.formatInfo=formatInfo;

        // trackInfo and its format must be non-null since both are read here; isStereo holds only
        // for track type 2, the chunker exists only for "audio/true-hd" and is null otherwise, and
        // Objects.equals makes a null sampleMimeType give false.
        int trackType = trackInfo.type;
        Format format = trackInfo.format;

        isStereo = trackType == 2;
        hasCaptionData = Objects.equals(format.sampleMimeType, "application/x-itut-t35");
        trueHdParser =
                "audio/true-hd".equals(format.sampleMimeType) ? new TrueHdChunker() : null;
    }
}
