package unnamed;

/**
 * A playback clock, used by PlaybackClock2: its position in microseconds and the playback
 * parameters (speed) it advances at.
 */
public interface Sampler {
    PlaybackParameters getSample();

    void setSample(PlaybackParameters sample);

    long getTimestamp();
}
