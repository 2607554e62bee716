package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView

/**
 * The multiview channel picker's logo loader (ChannelPicker.activityHelper, built with the picker's activity and
 * ruleCode 9): Glide loads each channel logo with that activity. Its library roles
 * are in the left-out LibraryRoleAdapter.kt.
 */
class WrappedAdapter(@JvmField var wrapped: Any?, @JvmField val ruleCode: Byte) {

    fun loadLogo(view: ImageView, url: String?) {
        val activity = wrapped as Activity
        // A null or blank URL cancels any pending load into the view, clears it and hides it.
        if (url != null && !url.isBlank()) {
            view.visibility = View.VISIBLE
            com.bumptech.glide.Glide.with(activity).load(url).into(view)
        } else {
            val manager = com.bumptech.glide.Glide.with(activity)
            manager.clear(view)
            view.setImageDrawable(null)
            view.visibility = View.GONE
        }
    }
}
