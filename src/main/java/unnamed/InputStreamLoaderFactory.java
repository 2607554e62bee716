package unnamed;

import java.io.InputStream;

/**
 * Wraps an {@link InputStream} in a {@link WrappedAdapter} backed by an {@link ArrayPool}.
 */
public final class InputStreamLoaderFactory implements Converter2 {

    public final ArrayPool mArrayPool;

    public InputStreamLoaderFactory(ArrayPool arrayPool) {
        mArrayPool = arrayPool;
    }

    @Override
    public final Class getSourceType() {
        return InputStream.class;
    }

    /**
     * Each call wraps the stream in a new adapter that shares this factory's pool. A
     * non-InputStream source fails the cast.
     */
    @Override
    public final Result2 convert(Object source) {
        InputStream stream = (InputStream) source;
        return new WrappedAdapter(stream,
                mArrayPool);
    }
}
