/*
 * Shows a modal message dialog whose colours and icon follow the message severity. The show method
 * inflates the layout and fills in the sender, timestamp, title and body. It then picks an Accent
 * for the severity and paints the row, icon tile and button from it. The dialog ignores back,
 * escape and outside touches, so only the acknowledge button closes it, running the callback and
 * then dismissing. After showing, it is sized to 40% of the screen width, centred, focused on the
 * button and blurred, and the shown dialog is returned.
 */
package app.fenvarex.player.ui.appmessage

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.fenvarex.player.AppMessage
import app.fenvarex.player.R
import app.fenvarex.player.ui.dialog.DialogBlur
import com.google.android.material.card.MaterialCardView
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

object AppMessageDialog {

    fun show(
        context: Activity,
        title: String,
        body: CharSequence,
        severity: AppMessage.Severity,
        createdAt: String?,
        sentBy: String?,
        onAcknowledge: () -> Unit
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null)
        val accent = accentFor(severity)

        val labelView = view.findViewById<TextView>(R.id.dialog_label)
        val timestampView = view.findViewById<TextView>(R.id.dialog_timestamp)
        val rowView = view.findViewById<LinearLayout>(R.id.message_row)
        val iconView = view.findViewById<TextView>(R.id.message_icon)
        val titleView = view.findViewById<TextView>(R.id.message_title)
        val bodyView = view.findViewById<TextView>(R.id.message_body)
        val button = view.findViewById<MaterialCardView>(R.id.acknowledge_button)
        val buttonText = view.findViewById<TextView>(R.id.acknowledge_text)

        // A null sender falls back to a fixed default name.
        labelView.setText("From: " + (sentBy ?: "Acme"))

        // Hidden when createdAt is null or blank; otherwise the string is shown as
        // given, unparsed.
        if (createdAt == null || createdAt.isBlank()) {
            timestampView.visibility = View.GONE
        } else {
            timestampView.setText(createdAt)
            timestampView.visibility = View.VISIBLE
        }

        rowView.setBackground(roundedFill(accent.rowFillColor))
        iconView.setBackground(roundedFill(accent.tileFillColor))
        // The glyph renders as an icon only with the icon font set on the next line.
        iconView.setText(accent.iconGlyph)
        iconView.setTypeface(ResourcesCompat.getFont(context, R.font.fa_solid_900))
        iconView.setTextColor(accent.iconColor)

        titleView.setText(title)
        bodyView.setText(body)
        button.setCardBackgroundColor(accent.ctaFillColor)
        buttonText.setTextColor(accent.ctaTextColor)

        val severityLabel = accent.label.lowercase(Locale.ROOT)
        // For a WARNING titled "Update" this reads "Acknowledge warning message: Update".
        button.setContentDescription("Acknowledge $severityLabel message: $title")

        val dialog = AlertDialog.Builder(context, R.style.DialogTheme)
            .setView(view)
            .setCancelable(false)
            .create()

        dialog.setCanceledOnTouchOutside(false)
        // Together with setCancelable(false), this keeps the dialog open until the button is
        // pressed.
        dialog.setOnKeyListener { di, keyCode, event -> isDismissKey(di, keyCode, event) }
        button.setOnClickListener { clicked -> onAcknowledgeClick(onAcknowledge, dialog, clicked) }

        val window = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialog.show()

        // The width is 40% of the display width in pixels, so a 1080 px wide screen gives 432 px;
        // the height wraps the content.
        val width = (context.getResources().getDisplayMetrics().widthPixels * 0.4).toInt()

        val window1 = dialog.getWindow()
        if (window1 != null) {
            window1.setLayout(width, -2)
        }

        val window2 = dialog.getWindow()
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER)
        }

        // Initial focus on the only control lets D-pad and keyboard users acknowledge straight
        // away.
        button.requestFocus()
        DialogBlur.apply(context, dialog)
        return dialog
    }

    // Consumes back and escape key presses.
    private fun isDismissKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN is claimed; returning true there marks the key as handled, so the
        // dialog does not act on it.
        return event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_BACK
            || keyCode == KeyEvent.KEYCODE_ESCAPE)
    }

    private fun onAcknowledgeClick(onAcknowledge: () -> Unit, alertDialog: AlertDialog, view: View) {
        // The callback runs first; if it throws, the dialog stays open.
        onAcknowledge.invoke()
        alertDialog.dismiss()
    }

    /**
     * The when has no else branch, so a new Severity value will not compile until it gets an
     * Accent; the colours are ARGB ints in Accent's field order.
     */
    private fun accentFor(sev: AppMessage.Severity): Accent = when (sev) {
        AppMessage.Severity.INFO -> Accent("INFORMATION", "\uf05a", -9722648, 774795985, 305033937, -13733167, -1)
        AppMessage.Severity.WARNING -> Accent("WARNING", "\uf071", -678365, 787850787, 318088739, -678365, -15066598)
        AppMessage.Severity.CRITICAL -> Accent("CRITICAL", "\uf06a", -38037, 870661694, 317013566, -1753538, -1)
    }

    private fun roundedFill(argb: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(10).toFloat()
            setColor(argb)
        }

    private fun dp(value: Int): Int =
        (value.toFloat() * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * The colour set and label for one severity; the label also feeds the button's content
     * description, in lowercase.
     */
    data class Accent(
        val label: String,
        val iconGlyph: String,
        val iconColor: Int,
        val tileFillColor: Int,
        val rowFillColor: Int,
        val ctaFillColor: Int,
        val ctaTextColor: Int
    )
}
