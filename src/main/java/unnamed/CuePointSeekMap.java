/*
 * Builds a chunk index from one track's cue points so a Matroska stream can be seeked, pairing
 * each cue's time with the byte position of its cluster. The constructor does all the work.
 * getSeekPoints then delegates to that index, and falls back to a start-only seek point when the
 * track has no cues.
 */
package unnamed;

import android.util.SparseArray;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.util.Arrays;
import java.util.List;

public final class CuePointSeekMap implements SeekMap {
    public final SparseArray cuePoints;
    public final long totalDurationUs;
    public final int trackId;
    public final ChunkIndex index;

    public CuePointSeekMap(SparseArray cuePoints, long totalDurationUs, int trackId, long segmentContentPosition, long segmentContentSize) {
        ChunkIndex chunkIndex;
        this.cuePoints = cuePoints;
        this.totalDurationUs = totalDurationUs;
        this.trackId = trackId;
        List<CuePoint> cues = (List<CuePoint>) cuePoints.get(trackId);
        if (cues == null || cues.isEmpty()) {
            chunkIndex = null;
        } else {
            int cuePointCount = cues.size();
            int[] sizes = new int[cuePointCount];
            long[] offsets = new long[cuePointCount];
            long[] durationsUs = new long[cuePointCount];
            long[] timesUs = new long[cuePointCount];
            for (int i = 0; i < cues.size(); i++) {
                CuePoint cue = cues.get(i);
                timesUs[i] = cue.timeUs;
                offsets[i] = cue.clusterPosition;
            }
            // Each chunk except the last spans to the next cue: its size is the byte gap and its
            // duration the time gap. For example, cues at (0 µs, byte 1000) and (2,000,000 µs,
            // byte 5000) give a size of 4000 and a duration of 2,000,000.
            for (int i2 = 0; i2 < cuePointCount - 1; i2++) {
                sizes[i2] = (int) (offsets[i2 + 1] - offsets[i2]);
                durationsUs[i2] = timesUs[i2 + 1] - timesUs[i2];
            }
            int lastCueIndex = cuePointCount - 1;
            // Walks back past cues at or beyond the total duration; index 0 is always kept, even
            // when it too lies past the end.
            while (lastCueIndex > 0 && timesUs[lastCueIndex] >= totalDurationUs) {
                lastCueIndex--;
            }
            // The last kept chunk runs to the end of the segment content, e.g. position 100 plus
            // size 10,000 with the last cue at byte 8,000 gives 2,100.
            sizes[lastCueIndex] = (int) ((segmentContentPosition + segmentContentSize) - offsets[lastCueIndex]);
            durationsUs[lastCueIndex] = totalDurationUs - timesUs[lastCueIndex];
            // Trailing cues were dropped, so all four arrays are cut to the kept count.
            if (lastCueIndex < cuePointCount - 1) {
                Logger4.logWarning("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                int chunkCount = lastCueIndex + 1;
                sizes = Arrays.copyOf(sizes, chunkCount);
                offsets = Arrays.copyOf(offsets, chunkCount);
                durationsUs = Arrays.copyOf(durationsUs, chunkCount);
                timesUs = Arrays.copyOf(timesUs, chunkCount);
            }
            chunkIndex = new ChunkIndex(sizes, offsets, durationsUs, timesUs);
        }
        this.index = chunkIndex;
    }

    @Override
    public final boolean isSeekable() {
        List<CuePoint> cues = (List<CuePoint>) this.cuePoints.get(this.trackId);
        // True exactly when the track has at least one cue, which is the case in which an index
        // was built.
        return (cues == null || cues.isEmpty()) ? false : true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        ChunkIndex chunkIndex = this.index;
        return chunkIndex != null ? chunkIndex.getSeekPoints(j) : new SeekMap.SeekPoints(SeekPoint.START, SeekPoint.START);
    }

    @Override
    public final long getDurationUs() {
        return this.totalDurationUs;
    }
}
