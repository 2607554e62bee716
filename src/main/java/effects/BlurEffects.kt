package effects

import android.graphics.RenderEffect
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi

/** The blur RenderEffect that the drawer and dialog blurs put on a view, and its removal (API 31+). */
@RequiresApi(31)
object BlurEffects {
    private const val BLUR_RADIUS_PX = 25f

    fun blurEffect(tileMode: Shader.TileMode): RenderEffect =
        RenderEffect.createBlurEffect(BLUR_RADIUS_PX, BLUR_RADIUS_PX, tileMode)

    fun clearBlur(view: View) {
        view.setRenderEffect(null)
    }

    fun clearImageBlur(imageView: ImageView) {
        imageView.setRenderEffect(null)
    }
}
