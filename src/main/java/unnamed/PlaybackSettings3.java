/*
 * Immutable value holding two ints and a float weight, with value equality and base-36 string keys
 * for its fields.
 */
package unnamed;

public final class PlaybackSettings3 {
    public static final PlaybackSettings3 DEFAULT = new PlaybackSettings3(0, 0);
    public static final String FIELD_MAJOR;
    public static final String FIELD_MINOR;
    public static final String FIELD_WEIGHT;
    public final int major;
    public final int minor;
    public final float weight;

    static {
        String versionSuffix = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
        // Radix 36 turns 0, 1 and 3 into the keys "0", "1" and "3".
        FIELD_MAJOR = Integer.toString(0, 36);
        FIELD_MINOR = Integer.toString(1, 36);
        FIELD_WEIGHT = Integer.toString(3, 36);
    }

    public PlaybackSettings3(int track, int group) {
        // The weight defaults to 1.0, so DEFAULT holds major 0, minor 0 and weight 1.0.
        this(track, 1.0f, group);
    }

    /**
     * Argument order differs from field order: the float becomes weight and the last int becomes
     * minor.
     */
    public PlaybackSettings3(int track, float completeness, int confidence) {
        this.major = track;
        this.minor = confidence;
        this.weight = completeness;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSettings3)) {
            return false;
        }
        PlaybackSettings3 playbackSettings3 = (PlaybackSettings3) obj;
        return this.major == playbackSettings3.major && this.minor == playbackSettings3.minor && this.weight == playbackSettings3.weight;
    }

    @Override
    public final int hashCode() {
        // For DEFAULT: (217 + 0) * 31 = 6727, plus 0, times 31 = 208537, plus the raw bits of 1.0f
        // (1065353216) gives 1065561753.
        return Float.floatToRawIntBits(this.weight) + ((((217 + this.major) * 31) + this.minor) * 31);
    }
}
