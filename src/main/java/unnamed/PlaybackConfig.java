/*
 * Immutable snapshot of playback settings, copied field by field from a PlaybackConfigBuilder.
 * toBuilder hands back a builder holding the same values so they can be edited. Both directions
 * copy shallowly: the overrides array and the two LongArray objects are shared references, so
 * mutating them through a builder also alters this config. Chronology is required, and the
 * constructor fails fast when it is null.
 */
package unnamed;

public final class PlaybackConfig {
    public final int minBufferMs;
    public final int maxBufferMs;
    public final long bufferForPlaybackUs;
    public final long bufferForRebufferUs;
    public final long backBufferDurationUs;
    public final long startPositionUs;

    public final Chronology chronology;

    public final boolean prioritizeTime;

    public final TrackGroupOverride[] overrides;
    public final int priority;

    public final LongArray bitrates;
    public final LongArray sizes;

    public final boolean enabled;
    public final int maxRetries;

    public PlaybackConfig(PlaybackConfigBuilder playbackConfigBuilder) {
        this.minBufferMs = playbackConfigBuilder.minBufferMs;
        this.maxBufferMs = playbackConfigBuilder.maxBufferMs;
        this.bufferForPlaybackUs = playbackConfigBuilder.bufferForPlaybackUs;
        this.bufferForRebufferUs = playbackConfigBuilder.bufferForRebufferUs;
        this.backBufferDurationUs = playbackConfigBuilder.backBufferDurationUs;
        this.startPositionUs = playbackConfigBuilder.startPositionUs;
        Chronology format = playbackConfigBuilder.chronology;
        // Calling getClass() on null throws NullPointerException, so a missing chronology is
        // caught at construction instead of on first use.
        format.getClass();
        this.chronology = format;
        this.prioritizeTime = playbackConfigBuilder.prioritizeTime;
        this.overrides = playbackConfigBuilder.overrides;
        this.priority = playbackConfigBuilder.priority;
        this.bitrates = playbackConfigBuilder.bitrates;
        this.sizes = playbackConfigBuilder.sizes;
        this.enabled = playbackConfigBuilder.enabled;
        this.maxRetries = playbackConfigBuilder.maxRetries;
    }

    /**
     * Copies the same fourteen fields the constructor reads, so new
     * PlaybackConfig(config.toBuilder()) reproduces every field value of config.
     */
    public final PlaybackConfigBuilder toBuilder() {
        PlaybackConfigBuilder playbackConfigBuilder = new PlaybackConfigBuilder();
        playbackConfigBuilder.minBufferMs = this.minBufferMs;
        playbackConfigBuilder.maxBufferMs = this.maxBufferMs;
        playbackConfigBuilder.bufferForPlaybackUs = this.bufferForPlaybackUs;
        playbackConfigBuilder.bufferForRebufferUs = this.bufferForRebufferUs;
        playbackConfigBuilder.backBufferDurationUs = this.backBufferDurationUs;
        playbackConfigBuilder.startPositionUs = this.startPositionUs;
        Chronology chronology = this.chronology;
        playbackConfigBuilder.chronology = chronology;
        playbackConfigBuilder.prioritizeTime = this.prioritizeTime;
        playbackConfigBuilder.overrides = this.overrides;
        playbackConfigBuilder.priority = this.priority;
        playbackConfigBuilder.bitrates = this.bitrates;
        playbackConfigBuilder.sizes = this.sizes;
        playbackConfigBuilder.enabled = this.enabled;
        playbackConfigBuilder.maxRetries = this.maxRetries;
        return playbackConfigBuilder;
    }
}
