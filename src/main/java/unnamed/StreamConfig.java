package unnamed;

// StreamConfig: a time-stretching processor's stream state that its buffers read: channel count, the most frames a
// period search needs, the frames held in input, output and pitch buffers, the last period found and the rate
// positions of the resampler. Used by SignalBuffer.
public final class StreamConfig {
    public int channelCount;
    public int maxRequiredFrames;
    public int inputFrameCount;
    public int outputFrameCount;
    public int pitchFrameCount;
    public int prevPeriod;
    public int newRatePosition;
    public int oldRatePosition;
}
