package unnamed;

/**
 * The load control's buffer values a player is built with (DefaultPlayerFactory): durations in ms
 * and the target byte count, null when none is set (time is then put over size).
 */
public final class BufferConfig {
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final Number targetBufferBytes;

    public BufferConfig(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, Number targetBufferBytes) {
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
    }
}
