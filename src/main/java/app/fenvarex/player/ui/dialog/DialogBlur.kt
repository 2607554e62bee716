/*
 * Blurs or dims an activity's content view while dialogs are open, and keeps a per-activity count
 * so that stacked dialogs share one effect. apply raises the count and installs the effect only
 * for the first dialog. A detach listener on each dialog's window lowers the count and removes the
 * effect when it reaches zero. Blur is used when it is enabled and the device runs API 31 or
 * later; otherwise a full-size overlay view is added.
 */
package app.fenvarex.player.ui.dialog

import effects.BlurEffects
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.view.ViewGroup
import app.fenvarex.player.DeviceCapabilities
import java.util.WeakHashMap

object DialogBlur {

    /**
     * Lets the detach listener find the overlay again among the content view's children.
     */
    private const val DIALOG_DIM_OVERLAY_TAG = "blur_dialog_dim_overlay"

    /**
     * Per-activity count of open dialogs. The blur (or the dim overlay view) is
     * added for the first dialog and removed when the last one closes.
     */
    private val activeCounts = WeakHashMap<Activity, Int>()

    fun apply(activity: Activity, dialog: AlertDialog) {
        val contentView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val useBlur = DeviceCapabilities.enableBlurEffects &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        // Example: with one dialog open the count is 1, so a second dialog sees isFirst false and
        // adds nothing. Closing it brings the count back to 1 and leaves the effect in place.
        val count = activeCounts[activity] ?: 0
        val isFirst = count == 0
        activeCounts[activity] = count + 1
        if (useBlur) {
            if (isFirst) {
                contentView.setRenderEffect(
                    BlurEffects.blurEffect(Shader.TileMode.CLAMP)
                )
            }
        } else if (isFirst) {
            val overlay = View(activity).apply {
                tag = DIALOG_DIM_OVERLAY_TAG
                setBackgroundColor(Color.parseColor("#99000000"))
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            contentView.addView(overlay)
        }
        dialog.window?.decorView?.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    // A missing entry defaults to 1, so the result is zero and cleanup still runs.
                    val newCount = (activeCounts[activity] ?: 1) - 1
                    if (newCount <= 0) {
                        activeCounts.remove(activity)
                        if (useBlur) {
                            BlurEffects.clearBlur(contentView)
                        } else {
                            contentView.findViewWithTag<View>(DIALOG_DIM_OVERLAY_TAG)
                                ?.let { contentView.removeView(it) }
                        }
                    } else {
                        activeCounts[activity] = newCount
                    }
                }
            }
        )
    }
}
