package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class BlacklistingTrackSelection extends TrackSelectionBase {
    /**
     * Starts at 0 and changes only when the current track is blacklisted.
     */
    public int selectedIndex;

    public BlacklistingTrackSelection(int type, TrackGroupData trackGroup, int[] tracks) {
        super(type, trackGroup, tracks);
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
    public final void updateSelection(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, ChunkIterator[] iterators) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The current selection is kept while it is not blacklisted at this moment.
        if (!isBlacklisted(this.selectedIndex, elapsedRealtime)) {
            return;
        }
        // Scans from the last track down and picks the highest-index track that is not
        // blacklisted. If every track is blacklisted, throwAllBlacklisted is called.
        int i = this.length - 1;
        while (true) {
            if (i < 0) {
                ByteArrayEncoder.throwAllBlacklisted();
                return;
            } else if (!isBlacklisted(i, elapsedRealtime)) {
                this.selectedIndex = i;
                return;
            } else {
                i--;
            }
        }
    }
}
