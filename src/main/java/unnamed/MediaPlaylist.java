/*
 * Holds one parsed HLS media playlist as read-only values. The constructor stores the header
 * values and copies the segment, part, date-range and rendition-report collections. It then
 * derives the playlist duration from the end of the last trailing part, or else the last segment.
 * Finally it clamps the requested start offset into that duration.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

import androidx.media3.common.DrmInitData;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;
import com.google.common.collect.ImmutableMap;

public final class MediaPlaylist extends HlsPlaylist {
    public final int playlistType;
    public final long startTimeUs;
    public final boolean hasDiscontinuitySequence;
    public final long discontinuitySequence;
    public final int mediaSequence;
    public final int version;
    public final long targetDurationUs;
    public final long partTargetDurationUs;
    public final boolean hasIndependentSegments;
    public final boolean hasEndTag;
    public final boolean hasProgramDateTime;
    public final boolean hasStartOffset;
    public final long resolvedStartOffsetUs;
    public final long durationUs;
    public final DrmInitData drmInitData;
    public final ImmutableList2 segments;
    public final ImmutableList2 trailingParts;
    public final ImmutableMap renditionReports;
    public final ImmutableList2 dateRanges;
    public final HlsMediaPlaylist.ServerControl serverControl;
    public final PlaylistInfo playlistInfo;

    public MediaPlaylist(int playlistType, String baseUri, List tags, long startOffsetUs, boolean hasDiscontinuitySequence, long discontinuitySequence, boolean hasIndependentSegments, int version, long startTimeUs, int mediaSequence, long targetDurationUs, long partTargetDurationUs, boolean hasProgramDateTime, boolean hasEndTag, boolean hasProgramDateTime2, DrmInitData drmInitData, List segments, List trailingParts, PlaylistInfo playlistDeltaUpdateInfo, Map renditionReports, List dateRanges, HlsMediaPlaylist.ServerControl serverControl) {
        super(baseUri, tags, hasProgramDateTime);
        this.playlistType = playlistType;
        this.discontinuitySequence = discontinuitySequence;
        this.hasDiscontinuitySequence = hasDiscontinuitySequence;
        this.hasIndependentSegments = hasIndependentSegments;
        this.version = version;
        this.startTimeUs = startTimeUs;
        this.mediaSequence = mediaSequence;
        this.targetDurationUs = targetDurationUs;
        this.partTargetDurationUs = partTargetDurationUs;
        this.hasEndTag = hasEndTag;
        this.hasProgramDateTime = hasProgramDateTime2;
        this.drmInitData = drmInitData;
        this.segments = ImmutableList2.copyOf(segments);
        this.trailingParts = ImmutableList2.copyOf(trailingParts);
        // Guava's copyOf takes a snapshot, so later changes to the caller's map do not show up
        // here.
        this.renditionReports = ImmutableMap.copyOf(renditionReports);
        this.dateRanges = ImmutableList2.copyOf(dateRanges);
        this.serverControl = serverControl;
        long endTimeUs;
        // Trailing parts are checked first because in a low-latency playlist they lie after the
        // last complete segment; a part starting at 24000000 with length 2000000 gives a duration
        // of 26000000 microseconds.
        if (!trailingParts.isEmpty()) {
            HlsMediaPlaylist.Part trailingPart = (HlsMediaPlaylist.Part) CollectionsKt.last(trailingParts);
            endTimeUs = trailingPart.relativeStartTimeUs + trailingPart.durationUs;
        } else if (!segments.isEmpty()) {
            HlsMediaPlaylist.Segment lastSegment = (HlsMediaPlaylist.Segment) CollectionsKt.last(segments);
            endTimeUs = lastSegment.relativeStartTimeUs + lastSegment.durationUs;
        } else {
            // An empty playlist has zero duration, which also pins any set start offset to 0
            // below.
            endTimeUs = 0;
        }
        this.durationUs = endTimeUs;
        long unsetTimeUs = -9223372036854775807L;
        // Positive offsets count from the start and are capped at the duration, while negative
        // ones count back from the end and stop at 0. With a 30000000 duration, 40000000 gives
        // 30000000 and -10000000 gives 20000000. The unset value passes through unchanged.
        this.resolvedStartOffsetUs = startOffsetUs != -9223372036854775807L ? startOffsetUs >= 0 ? Math.min(endTimeUs, startOffsetUs) : Math.max(0L, endTimeUs + startOffsetUs) : unsetTimeUs;
        // The unset value is negative, so it reads as false here, as do negative offsets even
        // though they were resolved above.
        this.hasStartOffset = startOffsetUs >= 0;
        this.playlistInfo = playlistDeltaUpdateInfo;
    }

    @Override
    public final HlsPlaylist copy(List list) {
        return this;
    }
}
