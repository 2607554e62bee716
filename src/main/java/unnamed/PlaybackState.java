/*
 * Immutable snapshot of player state with value-based equality. copy builds a new snapshot from an
 * existing one, replacing the mode, optionally keeping the position, and resetting paused and
 * ended unless flag bits keep them. equals and hashCode cover all twelve fields, while toString
 * reports only the object's identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackState {

    /**
     * Compared by reference in equals, not with equals().
     */
    public final SeekSupport config;
    /**
     * position, duration and bufferedPosition are nullable Longs, and equals compares them
     * null-safely.
     */
    public final Long position;
    public final boolean playWhenReady;

    public final boolean shuffle;
    public final boolean repeat;

    /**
     * Like config, compared by reference.
     */
    public final LoadMode mode;
    public final Long duration;

    public final boolean muted;
    public final boolean paused;

    public final boolean ended;
    public final boolean loading;

    public final Long bufferedPosition;

    public PlaybackState(
            SeekSupport config,
            Long position,
            boolean playWhenReady,
            boolean shuffle,
            boolean repeat,
            LoadMode mode,
            Long duration,
            boolean muted,
            boolean paused,
            boolean ended,
            boolean loading,
            Long bufferedPosition
    ) {
        this.config = config;
        this.position = position;
        this.playWhenReady = playWhenReady;

        this.shuffle = shuffle;
        this.repeat = repeat;

        this.mode = mode;
        this.duration = duration;

        this.muted = muted;
        this.paused = paused;

        this.ended = ended;
        this.loading = loading;

        this.bufferedPosition = bufferedPosition;
    }

    // Copies source with the given mode; flag bit 0x2 keeps the source position,
    // bits 0x100 and 0x200 keep paused and ended (otherwise false).
    public static PlaybackState copy(
            PlaybackState source,
            Long position,
            LoadMode mode,
            int flags
    ) {
        // Every field except position, mode, paused and ended is copied from the source unchanged;
        // mode is always the argument, even when null.
        SeekSupport config = source.config;
        // Example: flags 0x102 keep the source position and paused while ended becomes false.
        // Flags 0 use the given position and clear both paused and ended.
        Long finalPosition = ((flags & 2) != 0) ? source.position : position;

        boolean playWhenReady = source.playWhenReady;

        boolean shuffle = source.shuffle;
        boolean repeat = source.repeat;

        Long duration = source.duration;
        boolean muted = source.muted;

        boolean paused;
        boolean ended;
        boolean loading = source.loading;
        Long bufferedPos = source.bufferedPosition;

        // Flag-driven values
        if ((flags & 0x100) != 0) {
            paused = source.paused;
        } else {
            paused = false;
        }

        if ((flags & 0x200) != 0) {
            ended = source.ended;
        } else {
            ended = false;
        }

        return new PlaybackState(
                config,
                finalPosition,
                playWhenReady,
                shuffle,
                repeat,
                mode,
                duration,
                muted,
                paused,
                ended,
                loading,
                bufferedPos
        );
    }

    // equals / identity check
    @Override
    public final boolean equals(Object other) {
        // identity
        if (this == other) return true;

        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof PlaybackState)) return false;

        PlaybackState s = (PlaybackState) other;

        // compare by config
        if (this.config != s.config) return false;

        // compare by null‑safe
        if (!Intrinsics.areEqual(this.position, s.position)) return false;

        // boolean flags
        if (this.playWhenReady != s.playWhenReady) return false;
        if (this.shuffle != s.shuffle) return false;
        if (this.repeat != s.repeat) return false;

        // mode
        if (this.mode != s.mode) return false;

        // null‑safe
        if (!Intrinsics.areEqual(this.duration, s.duration)) return false;

        // more boolean flags
        if (this.muted != s.muted) return false;
        if (this.paused != s.paused) return false;
        if (this.ended != s.ended) return false;
        if (this.loading != s.loading) return false;

        // null‑safe
        if (!Intrinsics.areEqual(this.bufferedPosition, s.bufferedPosition)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, in the same order, passing 31 as the
        // multiplier at each step. A null config, mode or Long contributes 0.
        int hash = (config != null ? config.hashCode() : 0) * 31;

        // position, then the three leading boolean flags
        hash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(
                (hash + (position != null ? position.hashCode() : 0)) * 31, 31, playWhenReady), 31, shuffle), 31, repeat);

        // mode
        hash = (hash + (mode != null ? mode.hashCode() : 0)) * 31;

        // duration, then the four trailing boolean flags
        hash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(
                (hash + (duration != null ? duration.hashCode() : 0)) * 31, 31, muted), 31, paused), 31, ended), 31, loading);

        // bufferedPosition
        return hash + (bufferedPosition != null ? bufferedPosition.hashCode() : 0);
    }

    // -------------------------------------------
    // toString
    // -------------------------------------------
    // Produces "<classname>@<identity-hash>"
    @Override
    public final String toString() {
        // The output identifies the object, not its contents, so equal states generally print
        // differently.
        String className = PlaybackState.class.getName();
        int id = System.identityHashCode(this);
        return className + "@" + Integer.toHexString(id);
    }

    // Convenience constructor with defaults
    public PlaybackState() {
        // Every reference field starts null and every flag false, so two default instances are
        // equal.
        this(
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                null
        );
    }

}
