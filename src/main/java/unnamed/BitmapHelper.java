package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

/**
 * The paints, lock and alpha-safe conversion that the bitmap transforms draw with.
 */
public final class BitmapHelper {
    public static final Paint DEFAULT_PAINT = new Paint(TransformationUtils.PAINT_FLAGS);
    /** Draws the circle that the bitmap is then clipped to. */
    public static final Paint CIRCLE_PAINT = new Paint(TransformationUtils.PAINT_FLAGS | Paint.ANTI_ALIAS_FLAG);
    /** Draws the bitmap only where the circle was drawn. */
    public static final Paint BITMAP_PAINT = new Paint(TransformationUtils.PAINT_FLAGS | Paint.ANTI_ALIAS_FLAG);
    /** The lock Glide's own transforms hold while drawing. */
    public static final Lock BITMAP_LOCK = TransformationUtils.getBitmapDrawableLock();

    static {
        BITMAP_PAINT.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    private BitmapHelper() {
    }

    /** A config with an alpha channel: RGBA_F16 stays, every other config becomes ARGB_8888. */
    public static Bitmap.Config getAlphaSafeConfig(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= 26 && bitmap.getConfig() == Bitmap.Config.RGBA_F16) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /** The bitmap itself when its config is alpha-safe, else a copy in that config taken from the pool. */
    public static Bitmap getAlphaSafeBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        Bitmap.Config config = getAlphaSafeConfig(bitmap);
        if (config.equals(bitmap.getConfig())) {
            return bitmap;
        }
        Bitmap converted = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), config);
        new Canvas(converted).drawBitmap(bitmap, 0.0f, 0.0f, null);
        return converted;
    }

    /** Draws inBitmap into outBitmap through matrix with DEFAULT_PAINT, under BITMAP_LOCK as Glide's transforms do. */
    public static void applyMatrix(Bitmap inBitmap, Bitmap outBitmap, Matrix matrix) {
        Lock lock = BITMAP_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(outBitmap);
            canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT);
            // Detaches the canvas so it no longer refers to the returned bitmap.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Logs, under the "GlideMemoryTracking" tag the caller checked, a transform's new bitmap: its size and config,
     * the source size it was made from, and the label (may be null).
     */
    public static void logBitmap(String label, Bitmap bitmap, int sourceWidth, int sourceHeight) {
        Log.d("GlideMemoryTracking", (label != null ? label + ": " : "") + "new bitmap " + bitmap.getWidth() + "x"
                + bitmap.getHeight() + " " + bitmap.getConfig() + " from " + sourceWidth + "x" + sourceHeight);
    }
}
