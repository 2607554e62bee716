/*
 * Decodes image input into Glide bitmap resources with Android's ImageDecoder, in a mode chosen by
 * the kind byte. Kind 0 turns its input into an ImageDecoder source through Logger2.toSource,
 * decodes it itself and wraps the bitmap together with its own BitmapPoolAdapter. Kind 1 takes a
 * ByteBuffer, builds a source from it and hands decoding to the kind-0 decoder it created at
 * construction. decodeSource is the one place where decoding happens for both modes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class BitmapResourceDecoder implements ResourceDecoder {
    /**
     * Selects the mode: 0 decodes sources directly, and 1 accepts ByteBuffers and forwards them to
     * a nested decoder.
     */
    public final byte kind;
    /**
     * Holds a BitmapPoolAdapter for kind 0 or a kind-0 decoder for kind 1, so each branch casts it
     * to the type its own mode stored.
     */
    public final Object delegate;

    public BitmapResourceDecoder(byte kind) {
        this.kind = kind;
        final Object obj3;
        // Kind 1 nests a kind-0 decoder, which itself holds a BitmapPoolAdapter, so nesting
        // stops after one level.
        switch (kind) {
            case 1: {
                obj3 = new BitmapResourceDecoder((byte) 0);
                break;
            }
            default: {
                obj3 = new BitmapPoolAdapter();
                break;
            }
        }
        this.delegate = obj3;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        switch (kind) {
            case 0: {
                // Kind 0 converts the raw input to an ImageDecoder source before decoding with its
                // own pool.
                return decodeSource(Logger2.toSource(obj), width, height, options);
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) obj;
                // Kind 1 always reads from a ByteBuffer, so the source wraps that buffer's bytes.
                ImageDecoder.Source source = ImageDecoder.createSource(buffer);
                return ((BitmapResourceDecoder) delegate).decodeSource(source, width, height, options);
            }
        }
    }

    @Override
    public final boolean handles(Object obj, Options requestOptions) {
        switch (kind) {
            case 0: {
                // Only the conversion is run, and its result is not kept, so the method reaches
                // the shared return true.
                Logger2.toSource(obj);
                break;
            }
            default: {
                // A non-ByteBuffer input fails here with ClassCastException instead of making the
                // method return false.
                ByteBuffer buffer = (ByteBuffer) obj;
                break;
            }
        }
        return true;
    }

    public BitmapResource decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // DefaultOnHeaderDecodedListener gets the requested width, height and options, and Glide
        // uses them to set up the decode once the image header is read.
        Bitmap value = ImageDecoder.decodeBitmap(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // Level 2 is Log.VERBOSE, so this block runs only when verbose logging is enabled for the
        // tag.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            value.getWidth();
            value.getHeight();
        }
        // delegate is cast to BitmapPool, so this must run on a kind-0 instance.
        return new BitmapResource(value, (BitmapPool) delegate);
    }
}
