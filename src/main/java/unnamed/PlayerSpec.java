package unnamed;

import java.util.Objects;

/**
 * What a built player depends on (a PlaybackKey without the live target): the playback type,
 * video caps, renderer config, buffer durations, buffer size cap and decoder fallback. StreamSession
 * reuses its player while the spec stays equal.
 */
public final class PlayerSpec {
    public final PlaybackType type;
    public final VideoLimits limits;
    public final PlayerConfig2 config;
    public final DurationKey bufferDuration;
    public final IntKey bufferForRebuffer;
    public final Long bufferLimit;
    public final boolean fallback;

    public PlayerSpec(PlaybackType type, VideoLimits limits, PlayerConfig2 config, DurationKey bufferDuration, IntKey bufferForRebuffer, Long bufferLimit, boolean fallback) {
        this.type = type;
        this.limits = limits;
        this.config = config;
        this.bufferDuration = bufferDuration;
        this.bufferForRebuffer = bufferForRebuffer;
        this.bufferLimit = bufferLimit;
        this.fallback = fallback;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlayerSpec)) {
            return false;
        }
        PlayerSpec o = (PlayerSpec) other;
        return type == o.type && Objects.equals(limits, o.limits) && Objects.equals(config, o.config)
                && Objects.equals(bufferDuration, o.bufferDuration) && Objects.equals(bufferForRebuffer, o.bufferForRebuffer)
                && Objects.equals(bufferLimit, o.bufferLimit) && fallback == o.fallback;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, limits, config, bufferDuration, bufferForRebuffer, bufferLimit, fallback);
    }
}
