/*
 * Lets Glide decode GIFs from an InputStream by way of a byte-buffer GIF decoder. handles accepts
 * a stream only when animation is not disabled in the options and the header parsers report GIF.
 * decode reads the whole stream into memory in 16 KiB chunks, wraps the bytes in a ByteBuffer and
 * hands them to the wrapped decoder. A read error logs a warning when loggable and returns null.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {

    public final ArrayList parsers;
    public final ByteBufferGifDecoder gifDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList parsers, ByteBufferGifDecoder wrapped, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = wrapped;
        this.arrayPool = arrayPool;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) {
        InputStream stream = (InputStream)obj;
        // Starts at 16 KiB and grows as needed, so the whole GIF sits in memory.
        ByteArrayOutputStream stream2 = new ByteArrayOutputStream(16384);
        byte[] bytes = null;
        try {
            byte[] buf = new byte[16384];
            for (;;) {
                int read = stream.read(buf);
                // read returns -1 only at end of stream.
                if (read == -1) {
                    break;
                }
                stream2.write(buf, 0, read);
            }
            stream2.flush();
        }
        catch (IOException exception) {
            // 5 is Log.WARN.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", exception);
            }
            return null;
        }
        bytes = stream2.toByteArray();
	if (bytes != null) {
		ByteBuffer wrap2 = ByteBuffer.wrap(bytes);
		return gifDecoder.decode(wrap2, width, height, options);
	} else {
		return null;
	}
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        InputStream in = (InputStream)obj;
        // The animation option is checked first, so the stream header is not parsed when animation
        // is disabled.
        return (!((Boolean)options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && SportsAppUtils.getImageType(this.parsers, in, this.arrayPool) == ImageHeaderParser.ImageType.GIF);
    }
}
