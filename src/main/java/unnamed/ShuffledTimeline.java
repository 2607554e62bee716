package unnamed;

import java.util.HashMap;
import java.util.Objects;

/**
 * Field periods holds TimelineWindow items and windows holds TimelinePeriod items. Index methods
 * return -1 for "none".
 */
public final class ShuffledTimeline extends rp4 {
    public final int[] shuffleOrder;
    public final ConfigLock periods;
    public final PeriodIdMap periodIndexByUid;
    public final int[] reverseShuffleOrder;
    public final ConfigLock windows;

    /**
     * indices must be a permutation of 0..n-1. Order {2,0,1} gives a reverse order of {1,2,0}. A
     * repeated or out-of-range entry leaves gaps or throws.
     */
    public ShuffledTimeline(ConfigLock shuffledWindows, ConfigLock playedWindows, int[] indices) {
        int n = shuffledWindows.size;
        // Both sizes come from shuffledWindows. playedWindows' size only drives the period loop.
        int playedSize = shuffledWindows.size;

        SportsUiUtils.checkArgumentOrFail(n == indices.length);
        this.shuffleOrder = indices;
        this.reverseShuffleOrder = new int[indices.length];
        for (int i = 0; i < indices.length; i++) {
            reverseShuffleOrder[indices[i]] = i;
        }
        ImmutableListBuilder windowBuilder = ImmutableList2.builder();
        for (int i = 0; i < playedSize; i++) {
            TimelineWindow playItem = (TimelineWindow) shuffledWindows.get(i);
            // A single window keeps the default uid. With more than one, each copy gets a fresh
            // uid.
            if (playedSize > 1 && Objects.equals(playItem.uid, TimelineWindow.DEFAULT_UID)) {
                // Several windows cannot share the default uid, so each copy gets its own
                TimelineWindow copy = new TimelineWindow();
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
            TimelinePeriod currentPeriod = (TimelinePeriod) playedWindows.get(i);
            // A period without a uid gets a fresh, unique one, so later uid lookups never see
            // null.
            if (currentPeriod.uid == null) {
                TimelinePeriod copy = new TimelinePeriod();
                Object id = currentPeriod.id;
                Object uid = new Object();
                int windowIndex = currentPeriod.windowIndex;
                long durationUs = currentPeriod.durationUs;
                long positionInWindowUs = currentPeriod.positionInWindowUs;
                g7 defaultState = g7.c;
                copy.set(id, uid, windowIndex, durationUs, positionInWindowUs, currentPeriod.isPlaceholder);
                currentPeriod = copy;
            }
            periodBuilder.add(currentPeriod);
            Object periodUid = Objects.requireNonNull(currentPeriod.uid);
            // When uids repeat, the first index wins.
            if (!uidToIndex.containsKey(periodUid)) {
                uidToIndex.put(periodUid, i);
            }
        }
        this.windows = periodBuilder.build();
        this.periodIndexByUid = PeriodIdMap.copyOf(uidToIndex);
    }

    @Override
    public final int a(boolean shuffle) {
        return p() ? -1 : (shuffle ? this.shuffleOrder[0] : 0);
    }

    @Override
    public final int b(Object uid) {
        Object r = periodIndexByUid.get(uid);
        Integer boxed = (Integer) r;
        // An unknown uid yields -1.
        return boxed == null ? -1 : (int) boxed;
    }

    @Override
    public final int c(boolean shuffle) {
        if (p()) {
            return -1;
        } else {
            ConfigLock delegate = this.periods;
            return shuffle ? this.shuffleOrder[delegate.size - 1] : delegate.size - 1;
        }
    }

    @Override
    public final int e(int winIdx, int repeatMode, boolean shuffle) {
        int nextIndex;
        if (repeatMode == 1) {
            nextIndex = winIdx;
        } else if (winIdx == this.c(shuffle)) {
            nextIndex = repeatMode == 2 ? this.a(shuffle) : -1;
        } else {
            nextIndex = shuffle ? this.shuffleOrder[this.reverseShuffleOrder[winIdx] + 1] : winIdx + 1;
        }

        return nextIndex;
    }

    @Override
    public final TimelinePeriod f(int periodIndex, TimelinePeriod period, boolean setIds) {
        TimelinePeriod indexedValue = (TimelinePeriod) this.windows.get(periodIndex);
        Object periodId = indexedValue.id;
        Object windowId = indexedValue.uid;
        int windowIndex = indexedValue.windowIndex;
        long durationUs = indexedValue.durationUs;
        long positionInWindowUs = indexedValue.positionInWindowUs;
        g7 defaultState = g7.c;
        period.set(periodId, windowId, windowIndex, durationUs, positionInWindowUs, indexedValue.isPlaceholder);
        return period;
    }

    @Override
    public final int h() {
        return this.windows.size;
    }

    @Override
    public final int k(int winIdx, int repeatMode, boolean shuffle) {
        // Mirror of e. Repeat mode 1 stays, the first window wraps to the last only in mode 2, and
        // otherwise it steps back one place in the chosen order.
        return repeatMode == 1 ? winIdx : (winIdx == this.a(shuffle) ? (repeatMode == 2 ? this.c(shuffle) : -1) : (shuffle ? this.shuffleOrder[this.reverseShuffleOrder[winIdx] - 1] : winIdx - 1));
    }

    @Override
    public final Object l(int periodIndex) {
        return Objects.requireNonNull(((TimelinePeriod) this.windows.get(periodIndex)).uid);
    }

    @Override
    public final TimelineWindow m(int windowIndex, TimelineWindow recycledWindow, long defaultPositionProjectionUs) {
        TimelineWindow delegate = (TimelineWindow) this.periods.get(windowIndex);
        recycledWindow.set(delegate.uid, delegate.mediaItem, delegate.manifest, delegate.presentationStartTimeMs, delegate.windowStartTimeMs, delegate.elapsedRealtimeEpochOffsetMs, delegate.isSeekable, delegate.isDynamic, delegate.liveConfiguration, delegate.defaultPositionUs, delegate.durationUs, delegate.firstPeriodIndex, delegate.lastPeriodIndex, delegate.positionInFirstPeriodUs);
        recycledWindow.isPlaceholder = delegate.isPlaceholder;
        return recycledWindow;
    }

    @Override
    public final int o() {
        return this.periods.size;
    }
}
