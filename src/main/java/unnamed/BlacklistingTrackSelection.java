/*
 * Keeps one track of a group selected and moves off it only when it becomes excluded at the
 * current elapsed-realtime clock. The replacement is the highest-indexed track that is not
 * excluded. The selection reason is fixed at 0 and the selection data is null. selectedIndex
 * starts at 0 and is public, so outside code can also set it.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import android.os.SystemClock;

import java.util.List;

public final class BlacklistingTrackSelection extends BaseTrackSelection {
    public int selectedIndex;

    public BlacklistingTrackSelection(int type, TrackGroup trackGroup, int[] tracks) {
        // The type argument comes first here but is passed last to the superclass.
        super(trackGroup, tracks, type);
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final void updateSelectedTrack(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] iterators) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!isTrackExcluded(this.selectedIndex, elapsedRealtime)) {
            return;
        }
        // Scans from the last index down, so the highest non-excluded index wins. Example: with
        // length 4 and track 3 excluded, index 2 is picked if it is usable. If every track is
        // excluded, throwAllBlacklisted is called.
        int i = this.length - 1;
        while (true) {
            if (i < 0) {
                ByteArrayEncoder.throwAllBlacklisted();
                return;
            } else if (!isTrackExcluded(i, elapsedRealtime)) {
                this.selectedIndex = i;
                return;
            } else {
                i--;
            }
        }
    }
}
