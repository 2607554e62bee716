/*
 * Media3 track selection that never adapts: it always reports index 0 of its track list, reason 0
 * and no selection data, and updateSelectedTrack does nothing.
 */
package unnamed;

import java.util.List;

public final class FixedTrackSelection extends androidx.media3.exoplayer.trackselection.BaseTrackSelection {
    @Override
    public final void updateSelectedTrack(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, androidx.media3.exoplayer.source.chunk.MediaChunkIterator[] iterators) {
    }

    @Override
    public final int getSelectedIndex() {
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    /**
     * The type comes first here but is passed last to the superclass constructor, after the group
     * and track indices.
     */
    public FixedTrackSelection(int type, androidx.media3.common.TrackGroup trackGroup, int[] tracks) {
        super(trackGroup, tracks, type);
    }
}
