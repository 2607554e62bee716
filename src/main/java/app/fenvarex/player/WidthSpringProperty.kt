/*
 * Spring-animation property named width that reads the animated view's layout width. It writes
 * each new value to every view in the held list, not only to the animated one.
 */
package app.fenvarex.player

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat

class WidthSpringProperty(
    private val views: List<View>,
) : FloatPropertyCompat<View>("width") {
    /**
     * For MATCH_PARENT or WRAP_CONTENT this reads the negative constant, not a pixel size.
     */
    override fun getValue(view: View): Float = view.layoutParams.width.toFloat()

    override fun setValue(
        view: View,
        value: Float,
    ) {
        // Truncates toward zero, so 120.9 becomes 120.
        val intW = value.toInt()
        views.forEach { v ->
            v.layoutParams =
                v.layoutParams.also { params ->
                    params.width = intW
                }
            // Changing layout params alone does not lay out the view again, so a new pass is
            // requested for each view.
            v.requestLayout()
        }
    }
}
