/*
 * Shows a modal dialog with the full description text, headed by either the logo drawable or the
 * plain title. After the dialog is shown, its window is sized to half the screen width and
 * centered, and its scroll position is reset to the top. D-pad up and down on the focused text
 * view scroll the enclosing ScrollView by a fixed step. The blur is applied last, to the dialog
 * that is already showing.
 */
package app.fenvarex.player.ui.media.detail

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.fenvarex.player.R
import app.fenvarex.player.ui.dialog.DialogBlur

object MediaDescriptionDialog {
    fun show(activity: AppCompatActivity, descriptionText: String, logoDrawable: Drawable?, titleText: String) {
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_description, null)
        val textView = dialogView.findViewById<TextView>(R.id.full_description_text)
        val scrollView = dialogView.findViewById<ScrollView>(R.id.description_scroll_view)
        textView.text = descriptionText

        val logoView = dialogView.findViewById<ImageView>(R.id.description_logo)
        val titleTextView = dialogView.findViewById<TextView>(R.id.description_title)
        // Only one of logo or title is made visible here; the other keeps whatever visibility the
        // layout gives it.
        if (logoDrawable != null) {
            logoView.setImageDrawable(logoDrawable)
            logoView.visibility = View.VISIBLE
        } else {
            titleTextView.text = titleText
            titleTextView.visibility = View.VISIBLE
        }

        val density = activity.resources.displayMetrics.density
        (scrollView.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.topMargin = (10 * density).toInt()

        val dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // The window is sized after show(), to half the screen width, e.g. 1920px gives 960px,
        // with the height wrapping the content.
        dialog.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.5).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)

        // The scroll is reset now and again in a posted call, so the reset also happens after the
        // next layout pass, when the content has been measured.
        scrollView.scrollTo(0, 0)
        textView.scrollTo(0, 0)
        dialogView.post { scrollView.fullScroll(View.FOCUS_UP) }

        // The text view takes focus so that its key listener below receives the D-pad events.
        textView.requestFocus()
        // D-pad up/down scrolls the description by a fixed step
        textView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val density = activity.resources.displayMetrics.density
                // The step is 24dp, e.g. density 2.0 gives 48px; only ACTION_DOWN is handled, so
                // each press or key repeat scrolls once.
                val step = (4 * 6 * density).toInt()

                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    scrollView.smoothScrollBy(0, -step)
                    return@setOnKeyListener true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    scrollView.smoothScrollBy(0, step)
                    return@setOnKeyListener true
                }
            }
            // Other keys, and ACTION_UP, return false so that their default handling still runs.
            false
        }

        DialogBlur.apply(activity, dialog)
    }
}
