/*
 * Glide transformation that rounds only the top-left and bottom-left corners of a bitmap and
 * leaves the right corners square. The same radii, with zeros for the right side, feed the disk
 * cache key, equals and hashCode. As a result, instances with equal radii share cached results.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransform extends DownsampleTransform {
    /**
     * These bytes open every disk cache key this transform writes.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners".getBytes(DigestUpdatable.UTF8);
    public final float bottomLeft;
    public final float topLeft;

    public RoundedCornersTransform(float f, float f2) {
        this.topLeft = f;
        this.bottomLeft = f2;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The 16 bytes hold four floats in top-left, top-right, bottom-right, bottom-left order,
        // matching the roundedCorners call. Changing this layout changes every cached key.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(this.topLeft).putFloat(0.0f).putFloat(0.0f).putFloat(this.bottomLeft).array());
    }

    @Override // unnamed.DownsampleTransform
    public final Bitmap downsample(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        return TransformationUtils.roundedCorners(bitmapPool, bitmap, this.topLeft, 0.0f, 0.0f, this.bottomLeft);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof RoundedCornersTransform) && this.topLeft == ((RoundedCornersTransform) obj).topLeft && this.bottomLeft == ((RoundedCornersTransform) obj).bottomLeft) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Keep this consistent with equals, which compares only the two stored radii.
        return com.bumptech.glide.util.Util.hashCode(this.bottomLeft, com.bumptech.glide.util.Util.hashCode(0.0f, com.bumptech.glide.util.Util.hashCode(0.0f, com.bumptech.glide.util.Util.hashCode(com.bumptech.glide.util.Util.hashCode(this.topLeft, 17), -2013597734))));
    }
}
