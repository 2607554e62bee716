/*
 * Builds and shows a themed AlertDialog from labels and callbacks in one call. Optional buttons
 * are added only when their labels are given, and a custom view takes precedence over the message.
 * Button styling is applied in the show listener, and onDismiss runs on every dismissal, including
 * after a button press.
 */
package app.fenvarex.player

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.view.View
import android.widget.Button

fun showFenvarexDialog(
    context: Context,
    title: CharSequence,
    message: CharSequence? = null,
    customView: View? = null,
    positiveLabel: String,
    onPositive: () -> Unit,
    negativeLabel: String? = null,
    onNegative: (() -> Unit)? = null,
    neutralLabel: String? = null,
    onNeutral: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    val dialog = AlertDialog.Builder(
        context, R.style.DarkAlertDialog_Transparent
    )
        .setTitle(title)
        .setPositiveButton(positiveLabel) { _, _ -> onPositive() }
        .apply {
            // A label without a callback still adds a button; pressing it runs nothing beyond the
            // dialog's own dismissal.
            negativeLabel?.let { setNegativeButton(it) { _, _ -> onNegative?.invoke() } }
            neutralLabel?.let { setNeutralButton(it) { _, _ -> onNeutral?.invoke() } }
            if (customView != null) {
                setView(customView)
            } else if (!message.isNullOrBlank()) {
                setMessage(message)
            }
        }.create()

    // Buttons are looked up once the dialog is shown; getButton can return null for a button that
    // was never added, which is why the safe call is there.
    dialog.setOnShowListener {
        dialog.window?.setBackgroundDrawableResource(R.drawable.section_background)
        for (i in listOf(
            DialogInterface.BUTTON_POSITIVE,
            DialogInterface.BUTTON_NEGATIVE,
            DialogInterface.BUTTON_NEUTRAL
        )) {
            dialog.getButton(i)?.apply {
                // A focused button turns bold and returns to normal when focus leaves, so the
                // focused choice stands out.
                setOnFocusChangeListener { view, hasFocus -> setButtonBold(view, hasFocus) }
                setTypeface(null, Typeface.NORMAL)
            }
        }
    }
    dialog.setOnDismissListener { onDismiss?.invoke() }
    dialog.show()
}

/**
 * The cast holds because this is attached only to buttons returned by getButton.
 */
private fun setButtonBold(button: View, bold: Boolean) {
    (button as Button).setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}
