package unnamed;

/** Audio of the playing stream as the stats overlay prints it; null fields are unknown. */
public final class AudioFormat {
    public final String codec;
    public final Integer channels;
    public final Integer sampleRate;
    public final String outputMode;
    public final boolean passthrough;

    public AudioFormat(String codec, Integer channels, Integer sampleRate, String outputMode, boolean passthrough) {
        this.codec = codec;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.outputMode = outputMode;
        this.passthrough = passthrough;
    }
}
