/*
 * Glide transformation that draws an image into a square whose side is the smaller requested
 * dimension. The image is scaled to cover the square, centred, and clipped by a circle drawn
 * first. All instances are equal and share one fixed disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCrop extends DownsampleTransform {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(DigestUpdatable.UTF8);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only ID_BYTES goes into the key, so the requested output size never changes it.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap downsample(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = BitmapHelper.DEFAULT_PAINT;
        int min = Math.min(outWidth, outHeight);
        float f = min;
        float f2 = f / 2.0f;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float f3 = width;
        float f4 = height;
        // Cover scale: the larger ratio makes both scaled sides at least the square side. Example:
        // square 100 and source 400x300 give max(0.25, 0.333) = 0.333, so the rect is 133x100 at
        // left -16.7, top 0, and the overflow is split evenly and cut off.
        float fMax = Math.max(f / f3, f / f4);
        float f5 = f3 * fMax;
        float f6 = f4 * fMax;
        float f7 = (f - f5) / 2.0f;
        float f8 = (f - f6) / 2.0f;
        RectF rectF = new RectF(f7, f8, f5 + f7, f6 + f8);
        Bitmap inBitmap = BitmapHelper.getAlphaSafeBitmap(bitmapPool, bitmap);
        Bitmap bitmap2 = bitmapPool.get(min, min, BitmapHelper.getAlphaSafeConfig(bitmap));
        bitmap2.setHasAlpha(true);
        Lock lock = BitmapHelper.BITMAP_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(bitmap2);
            Paint paint2 = BitmapHelper.CIRCLE_PAINT;
            canvas.drawCircle(f2, f2, f2, paint2);
            Paint paint3 = BitmapHelper.BITMAP_PAINT;
            canvas.drawBitmap(inBitmap, null, rectF, paint3);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // Only a converted copy goes back to the pool; the caller's own bitmap is never put there.
        if (!inBitmap.equals(bitmap)) {
            bitmapPool.put(inBitmap);
        }
        return bitmap2;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CircleCrop;
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }
}
