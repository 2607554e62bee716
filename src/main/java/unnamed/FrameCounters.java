package unnamed;

/** Frame figures of the stats overlay, sampled once a tick: frames dropped per second and the buffered time (ms). */
public final class FrameCounters {
    public final float droppedPerSecond;
    public final long bufferMs;

    public FrameCounters() {
        this(0.0f, 0L);
    }

    public FrameCounters(float droppedPerSecond, long bufferMs) {
        this.droppedPerSecond = droppedPerSecond;
        this.bufferMs = bufferMs;
    }
}
