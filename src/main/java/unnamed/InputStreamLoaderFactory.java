/*
 * Glide rewinder factory for InputStream data: build wraps the stream in an InputStreamRewinder
 * that draws buffers from the shared ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.InputStream;

/**
 * Wraps an {@link InputStream} in a {@link WrappedAdapter} backed by an {@link ArrayPool}.
 */
public final class InputStreamLoaderFactory implements com.bumptech.glide.load.data.DataRewinder.Factory {

    public final ArrayPool mArrayPool;

    public InputStreamLoaderFactory(ArrayPool arrayPool) {
        mArrayPool = arrayPool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final com.bumptech.glide.load.data.DataRewinder build(Object source) {
        // A source that is not an InputStream throws ClassCastException here.
        InputStream stream = (InputStream) source;
        return new com.bumptech.glide.load.data.InputStreamRewinder(stream,
                mArrayPool);
    }
}
