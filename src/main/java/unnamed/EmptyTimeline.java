package unnamed;

import androidx.media3.common.Timeline;

/**
 * Has no windows or periods. Every uid maps to -1, and any period lookup throws
 * IndexOutOfBoundsException.
 */
public final class EmptyTimeline extends Timeline {
    @Override
    public final int getIndexOfPeriod(Object obj) {
        return -1;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period timelinePeriod, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    // The served Timeline also asks for windows; there are none, so any lookup throws like a period lookup.
    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }
}
