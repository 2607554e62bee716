/*
 * Immutable key combining a playback type, buffer and player configs, an optional live target, a
 * clock, a listener, an optional timeout and an enabled flag. equals and hashCode cover all eight
 * fields, so two keys built from equal parts match, e.g. as map keys; toString shows identity
 * only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Only config is checked for null. mode, source, clock and listener must also be non-null, since
 * hashCode calls methods on them. liveTarget and timeoutMs may be null.
 */
public final class PlaybackKey {
    public final PlaybackType mode;
    public final BufferConfig config;
    public final PlayerConfig2 source;
    public final LiveTarget liveTarget;
    public final DurationKey clock;
    public final IntKey listener;
    public final Long timeoutMs;
    public final boolean enabled;

    public PlaybackKey(PlaybackType mode, BufferConfig config, PlayerConfig2 source, LiveTarget liveTarget, DurationKey clock, IntKey listener, Long timeoutMs, boolean enabled) {
        Objects.requireNonNull(config);
        this.mode = mode;
        this.config = config;
        this.source = source;
        this.liveTarget = liveTarget;
        this.clock = clock;
        this.listener = listener;
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
    }

    /**
     * mode is compared by reference, the other required parts with equals, and liveTarget and
     * timeoutMs through Intrinsics.areEqual; timeoutMs compares boxed values, so two separate Long
     * objects of 500 still match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlaybackKey)) {
                return false;
            }
            PlaybackKey playbackRequest = (PlaybackKey) obj;
            if (this.mode != playbackRequest.mode || !Intrinsics.areEqual(this.config, playbackRequest.config) || !this.source.equals(playbackRequest.source) || !Intrinsics.areEqual(this.liveTarget, playbackRequest.liveTarget) || !this.clock.equals(playbackRequest.clock) || !this.listener.equals(playbackRequest.listener) || !Intrinsics.areEqual(this.timeoutMs, playbackRequest.timeoutMs) || this.enabled != playbackRequest.enabled) {
                return false;
            }
            else {
                return true;
            }
        } else return true;

    }

    public int hashCode() {
        // Chains the eight field hashes with multiplier 31 in declaration order; a null liveTarget
        // or timeoutMs adds 0, and enabled adds 1231 or 1237 through Boolean.hashCode.
        return (((((((((((((this.mode.hashCode() * 31) + this.config.hashCode()) * 31) + this.source.hashCode()) * 31) + (this.liveTarget == null ? 0 : this.liveTarget.hashCode())) * 31) + this.clock.hashCode()) * 31) + this.listener.hashCode()) * 31) + (this.timeoutMs != null ? this.timeoutMs.hashCode() : 0)) * 31) + Boolean.hashCode(this.enabled);
    }

    /**
     * Identity-based, so it never reveals the key's fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(PlaybackKey.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
