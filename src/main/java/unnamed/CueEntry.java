package unnamed;

import androidx.media3.common.text.Cue;

/**
 * Cues shown from startTime until endTime (µs; -9223372036854775807 for no end). cue is the
 * entry's first cue, the one a single-cue (WebVTT) entry holds.
 */
public final class CueEntry {
    public final ImmutableList2 cues;
    public final Cue cue;
    public final long startTime;
    public final long endTime;

    public CueEntry(ImmutableList2 cues, long startTime, long endTime) {
        this.cues = cues;
        this.cue = cues.isEmpty() ? null : (Cue) cues.get(0);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
