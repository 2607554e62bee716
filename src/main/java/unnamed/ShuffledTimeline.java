/*
 * Media3 Timeline built from a list of windows, a list of periods and a window shuffle order, all
 * given in advance. The constructor gives every duplicate default window uid and every null period
 * uid a fresh Object. It also inverts the shuffle order and maps each period uid to its first
 * index. The navigation methods then step through windows in linear or shuffled order and apply
 * the repeat mode, while the getters copy stored entries into objects the caller passes in.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Objects;

/**
 * Field periods holds Timeline.Window items and windows holds Timeline.Period items. Index methods
 * return -1 for "none".
 */
public final class ShuffledTimeline extends Timeline {
    /**
     * Entry k is the window index played at shuffled position k.
     */
    public final int[] shuffleOrder;
    public final ConfigLock periods;
    /**
     * Maps each period uid to the first period index that carries it.
     */
    public final ImmutableMap periodIndexByUid;
    /**
     * Inverse of shuffleOrder, giving the shuffled position of each window; for example, {2,0,1}
     * inverts to {1,2,0}.
     */
    public final int[] reverseShuffleOrder;
    public final ConfigLock windows;

    public ShuffledTimeline(ConfigLock shuffledWindows, ConfigLock playedWindows, int[] indices) {
        int n = shuffledWindows.size;
        int playedSize = shuffledWindows.size;

        // The shuffle order must have one entry per window. Each entry must lie in 0..n-1, or the
        // inversion loop throws ArrayIndexOutOfBoundsException.
        SportsUiUtils.checkArgumentOrFail(n == indices.length);
        this.shuffleOrder = indices;
        this.reverseShuffleOrder = new int[indices.length];
        for (int i = 0; i < indices.length; i++) {
            reverseShuffleOrder[indices[i]] = i;
        }
        ImmutableListBuilder windowBuilder = ImmutableList2.builder();
        for (int i = 0; i < playedSize; i++) {
            Timeline.Window playItem = (Timeline.Window) shuffledWindows.get(i);
            // A lone window may keep the default uid; with several windows, each one that has it
            // is copied under a fresh uid.
            if (playedSize > 1 && Objects.equals(playItem.uid, Timeline.Window.SINGLE_WINDOW_UID)) {
                // Several windows cannot share the default uid, so each copy gets its own
                Timeline.Window copy = new Timeline.Window();
                copy.set(new Object(), playItem.mediaItem, playItem.manifest, playItem.presentationStartTimeMs, playItem.windowStartTimeMs, playItem.elapsedRealtimeEpochOffsetMs, playItem.isSeekable, playItem.isDynamic, playItem.liveConfiguration, playItem.defaultPositionUs, playItem.durationUs, playItem.firstPeriodIndex, playItem.lastPeriodIndex, playItem.positionInFirstPeriodUs);
                copy.isPlaceholder = playItem.isPlaceholder;
                copy.tag = playItem.tag;
                playItem = copy;
            }
            windowBuilder.add(playItem);
        }
        this.periods = windowBuilder.build();
        ImmutableListBuilder periodBuilder = ImmutableList2.builder();
        int periodsIdx = playedWindows.size;
        HashMap uidToIndex = new HashMap(Logger4.expectedHashCapacity(periodsIdx));
        for (int i = 0; i < playedWindows.size; i++) {
            Timeline.Period currentPeriod = (Timeline.Period) playedWindows.get(i);
            // Periods without a uid get a fresh one, so that requireNonNull below and
            // getUidOfPeriod cannot fail.
            if (currentPeriod.uid == null) {
                Timeline.Period copy = new Timeline.Period();
                Object id = currentPeriod.id;
                Object uid = new Object();
                int windowIndex = currentPeriod.windowIndex;
                long durationUs = currentPeriod.durationUs;
                long positionInWindowUs = currentPeriod.positionInWindowUs;
                AdPlaybackState defaultState = currentPeriod.adPlaybackState;
                copy.set(id, uid, windowIndex, durationUs, positionInWindowUs, defaultState, currentPeriod.isPlaceholder);
                currentPeriod = copy;
            }
            periodBuilder.add(currentPeriod);
            Object periodUid = Objects.requireNonNull(currentPeriod.uid);
            // When uids repeat, the earliest index wins.
            if (!uidToIndex.containsKey(periodUid)) {
                uidToIndex.put(periodUid, i);
            }
        }
        this.windows = periodBuilder.build();
        this.periodIndexByUid = ImmutableMap.copyOf(uidToIndex);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffle) {
        // In shuffled order the first window is the one at shuffled position 0, not window 0.
        return isEmpty() ? -1 : (shuffle ? this.shuffleOrder[0] : 0);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        Object r = periodIndexByUid.get(uid);
        Integer boxed = (Integer) r;
        return boxed == null ? -1 : (int) boxed;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffle) {
        if (isEmpty()) {
            return -1;
        } else {
            ConfigLock delegate = this.periods;
            // In shuffled order the last window is the one at the last shuffled position.
            return shuffle ? this.shuffleOrder[delegate.size - 1] : delegate.size - 1;
        }
    }

    @Override
    public final int getNextWindowIndex(int winIdx, int repeatMode, boolean shuffle) {
        int nextIndex;
        if (repeatMode == 1) {
            nextIndex = winIdx;
        } else if (winIdx == this.getLastWindowIndex(shuffle)) {
            nextIndex = repeatMode == 2 ? this.getFirstWindowIndex(shuffle) : -1;
        } else {
            nextIndex = shuffle ? this.shuffleOrder[this.reverseShuffleOrder[winIdx] + 1] : winIdx + 1;
        }

        return nextIndex;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        // Fills the caller's period from the stored one, including its id and uid.
        Timeline.Period indexedValue = (Timeline.Period) this.windows.get(periodIndex);
        Object periodId = indexedValue.id;
        Object windowId = indexedValue.uid;
        int windowIndex = indexedValue.windowIndex;
        long durationUs = indexedValue.durationUs;
        long positionInWindowUs = indexedValue.positionInWindowUs;
        AdPlaybackState defaultState = indexedValue.adPlaybackState;
        period.set(periodId, windowId, windowIndex, durationUs, positionInWindowUs, defaultState, indexedValue.isPlaceholder);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.windows.size;
    }

    @Override
    public final int getPreviousWindowIndex(int winIdx, int repeatMode, boolean shuffle) {
        // Mirror of getNextWindowIndex. Repeat mode 1 stays, the first window wraps to the last only in mode 2, and
        // otherwise it steps back one place in the chosen order.
        return repeatMode == 1 ? winIdx : (winIdx == this.getFirstWindowIndex(shuffle) ? (repeatMode == 2 ? this.getLastWindowIndex(shuffle) : -1) : (shuffle ? this.shuffleOrder[this.reverseShuffleOrder[winIdx] - 1] : winIdx - 1));
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        // Never null, because the constructor gave every period a uid.
        return Objects.requireNonNull(((Timeline.Period) this.windows.get(periodIndex)).uid);
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window recycledWindow, long defaultPositionProjectionUs) {
        // Copies the stored window into the caller's recycled window and returns that same object,
        // not the stored one.
        Timeline.Window delegate = (Timeline.Window) this.periods.get(windowIndex);
        recycledWindow.set(delegate.uid, delegate.mediaItem, delegate.manifest, delegate.presentationStartTimeMs, delegate.windowStartTimeMs, delegate.elapsedRealtimeEpochOffsetMs, delegate.isSeekable, delegate.isDynamic, delegate.liveConfiguration, delegate.defaultPositionUs, delegate.durationUs, delegate.firstPeriodIndex, delegate.lastPeriodIndex, delegate.positionInFirstPeriodUs);
        recycledWindow.isPlaceholder = delegate.isPlaceholder;
        return recycledWindow;
    }

    @Override
    public final int getWindowCount() {
        return this.periods.size;
    }
}
