package unnamed;

import java.io.InputStream;

/**
 * Input stream with mark/reset that ErrorTrackingInputStream wraps: available() and
 * reset() throw no IOException, the rest are InputStream's.
 */
public abstract class MarkableStream extends InputStream {
    @Override
    public abstract int available();

    @Override
    public abstract void reset();
}
