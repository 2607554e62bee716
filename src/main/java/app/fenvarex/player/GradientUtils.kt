/*
 * Paints a dithered three-colour diagonal gradient into a bitmap and sets it as the activity's
 * window background.
 */
package app.fenvarex.player

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable

private val SPLASH_GRADIENT_COLORS = intArrayOf(
    0xFF030305.toInt(),
    0xFF0E0E18.toInt(),
    0xFF1C1C2A.toInt()
)

private val SPLASH_GRADIENT_STOPS = floatArrayOf(0f, 0.5f, 1f)

/**
 * Создаёт дизеринг через программную генерацию битмапа (просто градиент без паттернов)
 */
fun Activity.applyDitheredSplashGradient() {
    // Each side is capped at 1920 by 1080 and kept at least 1 pixel, since createBitmap rejects a
    // zero size.
    val width = minOf(resources.displayMetrics.widthPixels, 1920).coerceAtLeast(1)
    val height = minOf(resources.displayMetrics.heightPixels, 1080).coerceAtLeast(1)

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val paint = Paint().apply {
        isDither = true
        isAntiAlias = true
        // The gradient runs from bottom-left to top-right, so the first colour sits bottom-left
        // and the last top-right; CLAMP repeats the end colours beyond those points.
        shader = LinearGradient(
            0f, height.toFloat(),
            width.toFloat(), 0f,
            SPLASH_GRADIENT_COLORS,
            SPLASH_GRADIENT_STOPS,
            Shader.TileMode.CLAMP
        )
    }

    Canvas(bitmap).drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

    window.setBackgroundDrawable(BitmapDrawable(resources, bitmap))
}
