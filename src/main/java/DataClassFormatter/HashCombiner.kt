package DataClassFormatter

import android.view.View
import anim.animateScale

/** The card scale animation of [anim.animateScale], under the name its callers import. */
object HashCombiner {
    @JvmStatic fun animateScale(view: View, scaleX: Float, scaleY: Float, duration: Long) = view.animateScale(scaleX, scaleY, duration)
}
