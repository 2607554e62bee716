/*
 * Glide bitmap transform that scales an image to cover the requested size while keeping its aspect
 * ratio, then crops the overflow evenly on both sides by drawing into a bitmap taken from the
 * pool. Its disk cache key is a fixed identifier, and equality depends only on type, so all
 * instances are interchangeable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public final class CenterCropTransform extends DownsampleTransform {
    /**
     * Fixed identifier bytes; every instance writes the same bytes into the cache key.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(DigestUpdatable.UTF8);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap downsample(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Paint paint = BitmapHelper.DEFAULT_PAINT;
        // Already at the target size: the input is returned unchanged and no pooled bitmap is
        // taken.
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float scale;
        float dx = 0.0f;
        float dy = 0.0f;
        // Compares aspect ratios by cross-multiplying instead of dividing. E.g. a 200x100 source
        // into a 100x100 target: 20000 > 10000, so scale = 100/100 = 1.0 and dx = (100 - 200) *
        // 0.5 = -50, which shifts the image left to keep its centre.
        if (bitmap.getWidth() * i2 > bitmap.getHeight() * i) {
            scale = (float) i2 / bitmap.getHeight();
            dx = (i - (bitmap.getWidth() * scale)) * 0.5f;
        } else {
            scale = (float) i / bitmap.getWidth();
            dy = (i2 - (bitmap.getHeight() * scale)) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // The offsets are rounded to whole pixels.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        // Uses ARGB_8888 when the source has no config.
        Bitmap config = bitmapPool.get(i, i2, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        config.setHasAlpha(bitmap.hasAlpha());
        BitmapHelper.applyMatrix(bitmap, config, matrix);
        // Logs only when logging is enabled and the output really differs in size from the source.
        if (!config.equals(bitmap) && (config.getWidth() != bitmap.getWidth() || config.getHeight() != bitmap.getHeight())) {
            if (Log.isLoggable("GlideMemoryTracking", 3)) {
                BitmapHelper.logBitmap(null, config, bitmap.getWidth(), bitmap.getHeight());
            }
        }
        return config;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransform;
    }

    @Override
    public final int hashCode() {
        // Constant hash, to match the type-only equals.
        return -599754482;
    }
}
