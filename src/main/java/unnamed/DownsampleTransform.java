/*
 * Glide Transformation that shrinks a bitmap to fit the requested size and keeps it as it is when
 * it already fits. transform first turns any Target.SIZE_ORIGINAL side into the bitmap's own size
 * and then calls downsample. It wraps the result in a pooled BitmapResource only when downsample
 * returned a different bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public abstract class DownsampleTransform implements Transformation {
    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        if (com.bumptech.glide.util.Util.isValidDimensions(width, height)) {
            BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE is the SIZE_ORIGINAL case named in the message below, so that side
            // keeps the bitmap's own size.
            width = width == Integer.MIN_VALUE ? bitmap.getWidth() : width;
            if (height == Integer.MIN_VALUE) {
                height = bitmap.getHeight();
            }
            Bitmap downsample = downsample(bitmapPool, bitmap, width, height);
            // The caller's resource comes back unchanged when downsample returned the same bitmap.
            return bitmap.equals(downsample) ? resource : BitmapResource.obtain(downsample, bitmapPool);
        }
        StringBuilder stringBuilder = new StringBuilder("Cannot apply transformation on width: ");
        stringBuilder.append(width);
        stringBuilder.append(" or height: ");
        stringBuilder.append(height);
        stringBuilder.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public Bitmap downsample(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        Paint paint = BitmapHelper.DEFAULT_PAINT;
        // Already fits: for a 200x200 target, a 100x80 bitmap is returned as is, while a 300x80
        // one is fit-centered.
        if (bitmap.getWidth() <= width && bitmap.getHeight() <= height) {
            Log.isLoggable("TransformationUtils", 2);
            return bitmap;
        }
        Log.isLoggable("TransformationUtils", 2);
        // fitCenter scales the bitmap with its aspect ratio kept, using the pool for the output
        // bitmap.
        return TransformationUtils.fitCenter(bitmapPool, bitmap, width, height);
    }
}
