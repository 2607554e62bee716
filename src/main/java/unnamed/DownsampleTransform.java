package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

public abstract class DownsampleTransform implements Transformation {
    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        // Integer.MIN_VALUE, the SIZE_ORIGINAL value named in the error below, is replaced by the
        // bitmap's own dimension. Other values must pass the validity check.
        if (com.bumptech.glide.util.Util.isValidDimensions(width, height)) {
            BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
            Bitmap bitmap = (Bitmap) resource.get();
            width = width == Integer.MIN_VALUE ? bitmap.getWidth() : width;
            if (height == Integer.MIN_VALUE) {
                height = bitmap.getHeight();
            }
            Bitmap downsample = downsample(bitmapPool, bitmap, width, height);
            // When downsample returns the same bitmap, the original resource is returned so it is
            // not wrapped a second time.
            return bitmap.equals(downsample) ? resource : Result.createResource(bitmapPool, downsample);
        }
        StringBuilder stringBuilder = new StringBuilder("Cannot apply transformation on width: ");
        stringBuilder.append(width);
        stringBuilder.append(" or height: ");
        stringBuilder.append(height);
        stringBuilder.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public Bitmap downsample(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        Paint paint = BitmapTransforms.paint;
        // A bitmap that already fits both bounds is returned unchanged. For example, 200x100 into
        // 300x300 is not rescaled.
        if (bitmap.getWidth() <= width && bitmap.getHeight() <= height) {
            Log.isLoggable("TransformationUtils", 2);
            return bitmap;
        }
        Log.isLoggable("TransformationUtils", 2);
        return BitmapTransforms.downsampleBitmap(bitmapPool, bitmap, width, height);
    }
}
