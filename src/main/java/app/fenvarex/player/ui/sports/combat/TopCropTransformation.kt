/*
 * Glide transformation that scales a bitmap until it covers the output size, centers it
 * horizontally, and keeps the top edge, so any overflow is cut from the bottom and the sides.
 * Because every instance is equal, with a fixed hash and a fixed disk-cache ID, Glide can reuse
 * cached results across instances.
 */
package app.fenvarex.player.ui.sports.combat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Scales to fill the target, centered horizontally and anchored to the top edge. */
internal class TopCropTransformation : BitmapTransformation() {
    override fun equals(other: Any?): Boolean = other is TopCropTransformation

    /**
     * The fixed value matches equals, which treats every instance as equal.
     */
    override fun hashCode(): Int = 629534314

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // These bytes set the disk cache key apart from other transformations.
        messageDigest.update(ID_BYTES)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // Input that is already the exact size is returned as is, with no bitmap taken from the
        // pool.
        if (toTransform.width == outWidth && toTransform.height == outHeight) return toTransform
        // The larger ratio makes both dimensions cover the output. For example, 400x200 into
        // 100x100 gives scale 0.5 and a 200x100 image, so the left offset is -50 and 50 pixels are
        // cut from each side.
        val scale = maxOf(
            outWidth.toFloat() / toTransform.width,
            outHeight.toFloat() / toTransform.height,
        )
        val scaledWidth = toTransform.width * scale
        val left = (outWidth - scaledWidth) / 2f
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        // The vertical offset is 0 to anchor the top. For example, 200x400 into 100x100 scales to
        // 100x200 and the lower 100 rows are cut off.
        matrix.postTranslate(left, 0f)
        // A bitmap with a null config falls back to ARGB_8888.
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        canvas.drawBitmap(toTransform, matrix, paint)
        return result
    }

    private companion object {
        const val ID = "app.fenvarex.player.ui.sports.combat.TopCropTransformation"
        val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
