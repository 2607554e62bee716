package unnamed;

import androidx.media3.common.Timeline;
import com.google.common.collect.BiMap;

/**
 * Wraps a {@link Timeline}, remapping the window and period UIDs exposed by it.
 */
public final class RemappingTimeline extends Timeline {
    
    /**
     * The wrapped timeline answers everything except UIDs; counts, indices and navigation pass
     * through unchanged.
     */
    public final Timeline timeline;
    public final BiMap windowIdMap;
    public final BiMap periodIdMap;
    
    /**
     * Creates a new instance with a timeline to wrap and UID maps.
     *
     * @param timeline    the timeline whose UIDs are remapped.
     * @param windowIdMap mapping of window UIDs.
     * @param periodIdMap mapping of period UIDs.
     */
    public RemappingTimeline(Timeline timeline, BiMap windowIdMap,
                             BiMap periodIdMap) {
        this.timeline = timeline;
        this.windowIdMap = windowIdMap;
        this.periodIdMap = periodIdMap;
    }
    
    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }
    
    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }
    
    /**
     * A String UID is first looked up in the reverse period map (periodIdMap's inverse).
     */
    @Override
    public int getIndexOfPeriod(Object uId) {
        // String UIDs are looked up in the reverse period mapping first.
        Object mappedPeriodUid =
                uId instanceof String
                        ? periodIdMap.inverse().get(uId)
                        : null;
        // A non-String UID, or a String with no reverse entry, goes to the wrapped timeline as
        // given.
        if (mappedPeriodUid == null) {
            mappedPeriodUid = uId;
        }
        return timeline.getIndexOfPeriod(mappedPeriodUid);
    }
    
    @Override
    public Timeline.Period getPeriod(
            int periodIndex, Timeline.Period timelinePeriod, boolean setIds) {
        // The wrapped timeline fills the caller's object first. Its IDs are then replaced in
        // place, and the same object is returned.
        timeline.getPeriod(periodIndex, timelinePeriod, setIds);
        // When setIds is false, the IDs are left exactly as the wrapped timeline wrote them.
        if (setIds) {
            if (timelinePeriod.id != null) {
                // Mapped values are cast to String. An ID with no mapping keeps its original
                // value.
                String mappedId = (String) periodIdMap.get(timelinePeriod.id);
                if (mappedId != null) {
                    timelinePeriod.id = mappedId;
                }
            }
            if (timelinePeriod.uid != null) {
                String mappedUid = (String) periodIdMap.get(timelinePeriod.uid);
                if (mappedUid != null) {
                    timelinePeriod.uid = mappedUid;
                }
            }
        }
        return timelinePeriod;
    }
    
    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstWindowIndex(shuffleModeEnabled);
    }
    
    @Override
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getLastWindowIndex(shuffleModeEnabled);
    }
    
    @Override
    public int getNextWindowIndex(
            int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }
    
    @Override
    public int getPreviousWindowIndex(
            int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }
    
    @Override
    public Object getUidOfPeriod(int periodIndex) {
        Object uid = timeline.getUidOfPeriod(periodIndex);
        // This uses the same fallback as getPeriod: a UID with no mapping is returned unchanged.
        String mappedPeriodUid = (String) periodIdMap.get(uid);
        return mappedPeriodUid != null ? mappedPeriodUid : uid;
    }
    
    @Override
    public Timeline.Window getWindow(
            int windowIndex, Timeline.Window window, long defaultPositionMs) {
        // The window UID is remapped only after the wrapped timeline fills the window. An unmapped
        // UID is kept.
        timeline.getWindow(windowIndex, window, defaultPositionMs);
        if (window.uid != null) {
            String mappedWindowUid = (String) windowIdMap.get(window.uid);
            if (mappedWindowUid != null) {
                window.uid = mappedWindowUid;
            }
        }
        return window;
    }
}
