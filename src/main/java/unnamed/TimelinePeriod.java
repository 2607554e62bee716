package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdPlaybackState.AdGroup;

import java.util.Objects;

/**
 * Holds information about a period in a {@link Timeline}.
 */
public final class TimelinePeriod {
    
    /**
     * An identifier for the period.
     */
    public Object id;
    
    /**
     * A unique identifier for the period.
     */
    public Object uid;
    
    /**
     * The index of the window to which this period belongs.
     */
    public int windowIndex;
    
    /**
     * The duration of the period in microseconds.
     */
    public long durationUs;
    
    /**
     * The position of the window in this period, in microseconds.
     */
    public long positionInWindowUs;
    
    /**
     * Whether this period contains placeholder information.
     */
    public boolean isPlaceholder;
    
    /**
     * The keys are the indices 0 to 6 written in base 36, which gives the one-character strings
     * "0" to "6".
     */
    public static final String FIELD_WINDOW_INDEX = Integer.toString(0, Character.MAX_RADIX);
    public static final String FIELD_DURATION_US = Integer.toString(1, Character.MAX_RADIX);
    public static final String FIELD_POSITION_IN_WINDOW_US = Integer.toString(2, Character.MAX_RADIX);
    public static final String FIELD_PLACEHOLDER = Integer.toString(3, Character.MAX_RADIX);
    public static final String FIELD_ID = Integer.toString(4, Character.MAX_RADIX);
    public static final String FIELD_UID = Integer.toString(5, Character.MAX_RADIX);
    public static final String FIELD_AD_STATE = Integer.toString(6, Character.MAX_RADIX);
    
    /**
     * Creates a new empty period.
     */
    public TimelinePeriod() {
    }
    
    /**
     * Sets the data held by this period.
     *
     * @param id                 An identifier for the period, or {@code null}.
     * @param uid                A unique identifier for the period, or {@code null}.
     * @param windowIndex        The window to which this period belongs.
     * @param durationUs         The duration of this period in microseconds.
     * @param positionInWindowUs The position of the window in this period, in microseconds.
     * @param isPlaceholder      Whether this period contains placeholder information.
     */
    public void set(
            Object id,
            Object uid,
            int windowIndex,
            long durationUs,
            long positionInWindowUs,
            boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.isPlaceholder = isPlaceholder;
    }
    
    /**
     * Returns the duration of the ad at index {@code adIndexInAdGroup} in the ad group at {@code
     * adGroupIndex}, in microseconds, or an unset time if the ad count is not known.
     */
    public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        // Every period reads AdPlaybackState.NONE, whatever its own fields hold. A count of -1
        // means the ad count is unknown.
        AdGroup adGroup = AdPlaybackState.NONE.getAdGroup(adGroupIndex);
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndexInAdGroup];
        }
        // This value is Long.MIN_VALUE + 1, used here as the unset time.
        return -9223372036854775807L;
    }
    
    /**
     * Returns the index of the next ad group after {@code positionUs} that should be played, or -1
     * if there is no such ad group.
     */
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        long durationUs = this.durationUs;
        int adGroupCount = adPlaybackState.adGroupCount;
        // A position of Long.MIN_VALUE, or a position at or past a known duration, has no later ad
        // group.
        if (positionUs == Long.MIN_VALUE
                || (durationUs != -9223372036854775807L && positionUs >= durationUs)) {
            return -1;
        }
        int index;
        for (index = 0; index < adGroupCount; index++) {
            // Every group time is 0, so this matches only negative positions. The first such group
            // with an unknown count or an ad left to play is chosen.
            if (getAdGroupTimeUs(index) > positionUs) {
                AdGroup adGroup = adPlaybackState.getAdGroup(index);
                int count = adGroup.count;
                if (count == -1 || adGroup.getNextAdIndexToPlay(-1) < count) {
                    break;
                }
            }
        }
        if (index < adGroupCount) {
            // A group that starts after a known duration is not returned.
            if (durationUs != -9223372036854775807L && getAdGroupTimeUs(index) > durationUs) {
                return -1;
            }
            return index;
        }
        return -1;
    }
    
    /**
     * Returns the index of the ad group at or before {@code positionUs} that should be played, or
     * -1 if there is no such ad group.
     */
    public int getAdGroupIndexForPositionUs(long positionUs) {
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        int adGroupCount = adPlaybackState.adGroupCount;
        int index = adGroupCount - 1;
        adPlaybackState.getAdGroup(index);
        // This walks back to the last group at or before the position. A position of
        // Long.MIN_VALUE skips the walk and leaves index at the last group.
        for (; index >= 0 && positionUs != Long.MIN_VALUE; index--) {
            if (positionUs >= getAdGroupTimeUs(index)) {
                break;
            }
        }
        if (index >= 0) {
            AdGroup adGroup = adPlaybackState.getAdGroup(index);
            int count = adGroup.count;
            // With an unknown count (-1) the group is kept. Otherwise at least one ad must have
            // state 0 or 1.
            if (count != -1) {
                for (int adIndex = 0; adIndex < count; adIndex++) {
                    int state = adGroup.states[adIndex];
                    if (state == 0 || state == 1) {
                        return index;
                    }
                }
                return -1;
            }
            return index;
        }
        return -1;
    }
    
    /**
     * Returns the time of the ad group at index {@code adGroupIndex}, in microseconds.
     */
    public long getAdGroupTimeUs(int adGroupIndex) {
        // A constant 0 makes every group start at the period start. Any position of 0 or more
        // therefore maps to the last group.
        AdPlaybackState.NONE.getAdGroup(adGroupIndex);
        // Ad group times are always zero.
        return 0L;
    }
    
    /**
     * Returns the index of the first ad to play in the ad group at index {@code adGroupIndex}.
     */
    public int getFirstAdIndexToPlay(int adGroupIndex) {
        return AdPlaybackState.NONE.getAdGroup(adGroupIndex).getNextAdIndexToPlay(-1);
    }
    
    /**
     * Returns whether the ad group at index {@code adGroupIndex} is a placeholder for the last
     * group. This is never the case.
     */
    public boolean isLastAdGroupPlaceholder(int adGroupIndex) {
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        if (adGroupIndex == adPlaybackState.adGroupCount - 1) {
            adPlaybackState.getAdGroup(adGroupIndex);
        }
        return false;
    }
    
    /**
     * Returns whether an ad group is server-side inserted. This is never the case.
     */
    public boolean isServerSideInsertedAdGroup(int adGroupIndex) {
        AdPlaybackState.NONE.getAdGroup(adGroupIndex);
        return false;
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The classes must match exactly; instanceof is not used.
        if (object == null || !TimelinePeriod.class.equals(object.getClass())) {
            return false;
        }
        TimelinePeriod that = (TimelinePeriod) object;
        // Every period shares the same ad playback state.
        return Objects.equals(id, that.id)
                && Objects.equals(uid, that.uid)
                && windowIndex == that.windowIndex
                && durationUs == that.durationUs
                && positionInWindowUs == that.positionInWindowUs
                && isPlaceholder == that.isPlaceholder
                && AdPlaybackState.NONE.equals(AdPlaybackState.NONE);
    }
    
    @Override
    public int hashCode() {
        // These are the same fields that equals compares. Each long is folded by XORing its high
        // and low 32 bits.
        int result = 7;
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (uid == null ? 0 : uid.hashCode());
        result = 31 * result + windowIndex;
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 31 * result + (int) (positionInWindowUs ^ (positionInWindowUs >>> 32));
        result = 31 * result + (isPlaceholder ? 1 : 0);
        result = 31 * result + AdPlaybackState.NONE.hashCode();
        return result;
    }
}
