/*
 * Adds a buffer count, ready and seeking flags and a four-entry table of sample rates to
 * AttributeParser.
 */
package unnamed;

public final class AudioPlayback extends AttributeParser {
    public int bufferCount;
    public boolean ready;
    public boolean seeking;
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};

    public AudioPlayback(Object obj, byte b) {
        super(obj, b);
    }
}
