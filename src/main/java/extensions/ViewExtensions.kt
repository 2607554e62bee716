package extensions

import android.view.View
import anim.animateScale as scaleView

/** The card scale animation of [anim.animateScale], under the name its callers import. */
fun View.animateScale(scaleX: Float, scaleY: Float, duration: Long) = scaleView(scaleX, scaleY, duration)
