/*
 * Glide ResourceEncoder that compresses a bitmap resource into a file. encode takes the Bitmap out
 * of the Resource, picks a format and a quality from the Options, and streams the compressed bytes
 * to the file. When an ArrayPool was supplied, the file stream is wrapped in a pooled buffer. It
 * returns true only when compression and close finish without an IOException, and
 * getEncodeStrategy tells Glide to cache the transformed bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.BufferedOutputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

/** Writes {@link android.graphics.Bitmap Bitmaps} to disk. */
public final class BitmapFileEncoder implements ResourceEncoder {
    private static final int DEFAULT_COMPRESSION_QUALITY = 90;
    private static final String TAG = "BitmapEncoder";

    /**
     * Memory-only option; Options.get returns 90 when a request leaves it unset, so the unboxing
     * in encode always gets a value.
     */
    public static final Option<Integer> COMPRESSION_QUALITY =
            Option.memory(
                    "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality",
                    DEFAULT_COMPRESSION_QUALITY);
    /**
     * Has no default, so it reads as null unless a request sets it.
     */
    public static final Option<Bitmap.CompressFormat> COMPRESSION_FORMAT =
            Option.memory("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat");
    public final ArrayPool pool;

    /**
     * Initializes the encoder with an ArrayPool.
     *
     * @param arrayPool The ArrayPool to improve performance of the encoder or null.
     */
    public BitmapFileEncoder(ArrayPool arrayPool) {
        pool = arrayPool;
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        Bitmap bitmap = (Bitmap) ((Resource) resource).get();
        Bitmap.CompressFormat format = options.get(COMPRESSION_FORMAT);
        if (format == null) {
            // Without a chosen format, alpha decides: a bitmap with alpha goes to PNG so
            // transparency survives, and an opaque one goes to JPEG.
            format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int unsetSize = Defaults3.UNSET;
        long start = SystemClock.elapsedRealtimeNanos();
        int quality = options.get(COMPRESSION_QUALITY);
        boolean success = false;

        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            if (pool != null) {
                // Glide's BufferedOutputStream takes its buffer array from the pool, so compress
                // writes into memory first rather than straight to the file.
                os = new BufferedOutputStream(os, pool);
            }
            bitmap.compress(format, quality, os);
            os.close();
            // success is set only after close returns, so an IOException while flushing on close
            // also yields false.
            success = true;
        } catch (IOException e) {
            Log.isLoggable(TAG, Log.DEBUG);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Objects.toString(format);
            Util.getBitmapByteSize(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(options.get(COMPRESSION_FORMAT));
            bitmap.hasAlpha();
        }
        return success;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }
}
