/*
 * Track selection contract: a selection over the formats of a track group. It reports the chosen
 * index, format and reason, tracks excluded entries, and updates its choice from buffer state and
 * the media chunk queue.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import java.util.List;

public interface TrackSelection2 {
    void disable();

    void enable();

    int getFormatIndex(int index);

    int getFormatIndexInGroup(int index);

    int getPreferredQueueSize(long positionUs, List queue);

    int getSelectedIndex();

    TrackGroup getSelectedGroup();

    Format getSelectedFormat();

    int getSelectedIndexInGroup();

    Object getSelectionData();

    int getSelectionReason();

    int indexOfFormat(Format format);

    /**
     * onEnable and onIdle default to doing nothing, so implementations override them only when
     * needed.
     */
    default void onEnable() {
    }

    default void onIdle() {
    }

    int length();

    boolean isBlacklisted(int index, long nowMs);

    boolean isTrackExcluded(int index, long nowMs);

    Format getFormat(int index);

    void maybeThrowError();

    void setPaused(boolean paused);

    void setPlaybackSpeed(float speed);

    /**
     * By default a chunk load is never asked to be cancelled.
     */
    default boolean shouldCancelChunkLoad(long positionUs, AbstractRequest request, List queue) {
        return false;
    }

    void updateSelection(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] chunks);
}
