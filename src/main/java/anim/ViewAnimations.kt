package anim

import android.view.View

/** Animates the view's scale to [scaleX] x [scaleY] over [duration] ms (focus grow and shrink of cards). */
fun View.animateScale(scaleX: Float, scaleY: Float, duration: Long) {
    animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start()
}

object ViewAnimations {
    @JvmStatic fun scaleTo(view: View, scaleX: Float, scaleY: Float, duration: Long) = view.animateScale(scaleX, scaleY, duration)
    @JvmStatic fun animateScale(view: View, scaleX: Float, scaleY: Float, duration: Long) = view.animateScale(scaleX, scaleY, duration)
}

object ScaleHelper {
    @JvmStatic fun animateScale(view: View, scaleX: Float, scaleY: Float, duration: Long) = view.animateScale(scaleX, scaleY, duration)
}
