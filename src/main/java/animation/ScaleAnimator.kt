package animation

import android.view.View
import anim.animateScale

/** The card scale animation of [anim.animateScale], under the names its callers use. */
object ScaleAnimator {
    @JvmStatic fun animateScale(view: View, scaleX: Float, scaleY: Float, duration: Long) = view.animateScale(scaleX, scaleY, duration)
}

object ViewAnimations {
    @JvmStatic fun animateScale(view: View, scaleX: Float, scaleY: Float, duration: Long) = view.animateScale(scaleX, scaleY, duration)
}
