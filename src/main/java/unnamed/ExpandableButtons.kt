/*
 * Builds and restyles icon-font buttons that switch between a square, icon-only collapsed form and
 * a wider icon-plus-label expanded form. Expanded state lives in one shared set of view ids.
 * expandButton adds to it, and refreshButtonLayout reads it to choose applyExpandedLayout or
 * applyCollapsedLayout, so a button keeps its form when its text changes, as in applyViewMore.
 * bindButtonList does the first collapse and attaches focus listeners. The favorite and watched
 * helpers build their own spans with solid or regular icon fonts, and isTvDevice limits touch-mode
 * focus changes and label resizing to non-TV devices.
 */
package unnamed

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.fenvarex.player.R
import fonts.FontLoader
import com.google.android.material.button.MaterialButton
import java.util.LinkedHashSet

/**
 * Helpers for the expandable buttons used across the app.
 */
object ExpandableButtons {
    /**
     * View ids of buttons treated as expanded. As a field of an object it outlives any single
     * activity, and LinkedHashSet ignores repeated adds of the same id.
     */
    @JvmField
    val expandedButtonIds = LinkedHashSet<Int>()

    /**
     * Sets the "View More" icon and label on a button and refreshes its layout.
     */
    @JvmStatic
    fun applyViewMore(context: Context, v: ButtonStyle) {
        v.text = "\uf06e"
        v.contentDescription = "View More"
        // Goes through refreshButtonLayout rather than a fixed layout, so an already expanded
        // button shows the new label at its newly measured width.
        refreshButtonLayout(context, v)
    }

    /**
     * Builds the icon for the Favorites button.
     * @param filled  true = solid gold icon, false = regular icon
     * @param expanded true = icon + "Favorites" label, false = icon only
     */
    @JvmStatic
    fun createFavoriteIcon(context: Context, filled: Boolean, expanded: Boolean): SpannableString {
        // Both branches put the icon at index 0, so the icon-font span and the gold colour always
        // cover only the range 0..1.
        if (expanded) {
            val fullText = "\uf02e  Favorites"
            val s = SpannableString(fullText)

            val starFont =
                if (filled)
                    FontLoader.loadFont(context, R.font.fa_solid_900)
                else
                    FontLoader.loadFont(context, R.font.fa_regular_400)

            starFont?.let { s.setSpan(FontIconSpan(it), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) }

            if (filled) {
                s.setSpan(ForegroundColorSpan(Color.parseColor("#FFD700")), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            val label = "Favorites"
            // Index 3 skips the one-character icon and the two spaces. 3 + 9 gives 12, the full
            // length of fullText, so the bold label span ends exactly at the string's end.
            val labelStart = 3
            val labelEnd = labelStart + label.length

            val fontMedium = Typeface.create("sans-serif-medium", Typeface.BOLD)
            fontMedium?.let { s.setSpan(FontIconSpan(it), labelStart, labelEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) }

            return s
        } else {
            val s = SpannableString("\uf02e")

            val starFont =
                if (filled)
                    FontLoader.loadFont(context, R.font.fa_solid_900)
                else
                    FontLoader.loadFont(context, R.font.fa_regular_400)

            starFont?.let { s.setSpan(FontIconSpan(it), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) }

            if (filled) {
                s.setSpan(ForegroundColorSpan(Color.parseColor("#FFD700")), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return s
        }
    }

    /** Returns true if this device is a TV (Android TV / Leanback). */
    @JvmStatic
    fun isTvDevice(context: Context): Boolean {
        // The safe cast yields null when the service is unavailable, and the null-safe comparison
        // then counts the device as not a TV.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        val isTv = uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        // Either the television UI mode or the leanback feature alone is enough to count as a TV.
        val hasLeanback = context.packageManager.hasSystemFeature("android.software.leanback")
        return isTv || hasLeanback
    }

    /** Disables focusable-in-touch-mode for the given views on non-TV devices. */
    @JvmStatic
    fun disableFocusForViews(activity: Activity, vararg viewIds: Int) {
        // TV devices return before any view is changed. Ids with no matching view are skipped by
        // the null-safe call.
        if (isTvDevice(activity)) return
        for (id in viewIds) {
            activity.findViewById<View?>(id)?.isFocusableInTouchMode = false
        }
    }

    /** Expands a button and remembers it as expanded. */
    @JvmStatic
    fun expandButton(context: Context, v: ButtonStyle) {
        val size = context.resources.getDimensionPixelSize(R.dimen.expandable_button_size)
        applyExpandedLayout(context, v, size)
        // The id is stored after the layout is applied, so later refreshButtonLayout calls keep
        // this button in its expanded form.
        expandedButtonIds.add(v.button.id)
    }

    /** Re-applies the button's current styling using the correct collapsed/expanded state. */
    @JvmStatic
    fun refreshButtonLayout(context: Context, v: ButtonStyle) {
        val size = context.resources.getDimensionPixelSize(R.dimen.expandable_button_size)
        val buttonId = v.button.id

        // Membership in expandedButtonIds decides the form. Any id that was never passed to
        // expandButton falls through to the collapsed layout.
        if (expandedButtonIds.contains(buttonId)) {
            applyExpandedLayout(context, v, size)
            return
        }

        applyCollapsedLayout(context, v, size)
    }

    /** Applies the compact icon-only state to a button. */
    @JvmStatic
    fun applyCollapsedLayout(context: Context, v: ButtonStyle, size: Int) {
        val button = v.button

        val span = SpannableString(v.text).apply {
            // The icon font spans the whole of v.text. If the font fails to load, the text stays
            // in the default typeface.
            FontLoader.loadFont(context, R.font.fa_solid_900)?.let { setSpan(FontIconSpan(it), 0, v.text.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

        button.text = span
        button.setPadding(0, 0, 0, 0)

        // The button must already have layout params, because a null value makes this cast throw.
        val params = button.layoutParams as ViewGroup.LayoutParams
        // Collapsed width is the same size dimension that the expanded layout uses as its exact
        // measuring height.
        params.width = size
        button.layoutParams = params
    }

    /** Applies the expanded icon + label state to a button. */
    @JvmStatic
    fun applyExpandedLayout(context: Context, v: ButtonStyle, size: Int) {
        val button = v.button
        val resources = context.resources

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.expandable_button_expanded_padding)

        // The spans below assume the joined text is v.text, then two separator characters, then
        // the content description. The icon span ends at v.text.length, and the bold label starts
        // two characters later.
        val sourceText = AnimUtils.join(v.text, "  ", v.contentDescription)
        val span = SpannableString(sourceText)

        FontLoader.loadFont(context, R.font.fa_solid_900)?.let { span.setSpan(FontIconSpan(it), 0, v.text.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) }

        Typeface.create("sans-serif-medium", Typeface.BOLD)?.let {
            // Example: a one-character icon and a ten-character description give a 13-character
            // source, and the label span covers 3..13.
            span.setSpan(FontIconSpan(typeface = it), v.text.length + 2, sourceText.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // When iconEnd is set, the icon and the label are both coloured white on top of the font
        // spans.
        if (v.iconEnd) {
            span.setSpan(ForegroundColorSpan(Color.WHITE), 0, sourceText.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        button.text = span
        button.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        // Padding is set before measuring, so measuredWidth includes it. The width is
        // unconstrained and the height is fixed to size, so the text decides how wide the button
        // gets.
        button.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        )

        // Example: text needing 120 px plus 16 px of padding on each side gives a width of 152 px.
        val params = button.layoutParams as ViewGroup.LayoutParams
        // The measured width, which already includes the padding on both sides.
        params.width = button.measuredWidth
        button.layoutParams = params
    }

    /**
     * Collapses the given buttons and attaches focus listeners to the expandable ones.
     */
    @JvmStatic
    fun bindButtonList(
        activity: BaseDrawerActivity,
        buttons: ArrayList<ButtonStyle>,
        handler: (expandable: ButtonStyle, view: View) -> Unit
    ) {
        val size = activity.resources.getDimensionPixelSize(R.dimen.expandable_button_size)
        val isTV = isTvDevice(activity)
        for (expandable in buttons) {
            val b = expandable.button
            // Only non-TV devices lose focus in touch mode. On a TV, each button stays focusable.
            if (!isTV) {
                b.isFocusableInTouchMode = false
            }
            applyCollapsedLayout(activity, expandable, size)
            // Buttons with neither iconStart nor a content description get no focus listener and
            // keep the collapsed icon-only form applied just above.
            if (expandable.iconStart || expandable.contentDescription.isNotEmpty()) {
                b.onFocusChangeListener = ButtonFocusListener(expandable, activity, size, handler)
            }
        }
    }

    /**
     * Resizes detail-action labels on non-TV devices and shows them when their button is visible.
     */
    @JvmStatic
    fun applyDetailLabelSizes(activity: Activity, buttonLabels: Map<Int, Int>) {
        if (isTvDevice(activity)) return

        // Keys are button ids and values are label ids. Each view is looked up separately, so a
        // missing view on either side only skips its own step.
        for ((buttonId, labelId) in buttonLabels) {
            val label = activity.findViewById<TextView>(labelId)
            val button = activity.findViewById<MaterialButton>(buttonId)
            label?.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.fenvarex_detail_action_label_text_size))
            // Labels are only ever made visible here, never hidden. A label whose button is
            // missing or not visible keeps its current visibility but still gets the new text
            // size.
            if (button?.visibility == View.VISIBLE && label != null) {
                label.visibility = View.VISIBLE
            }
        }
    }

    /** Updates the mark-watched button's icon, label, tint and width. */
    @JvmStatic
    fun setWatchedState(context: Context, button: MaterialButton, watched: Boolean, isMobile: Boolean) {
        val size = context.resources.getDimensionPixelSize(R.dimen.expandable_button_size)
        val padding = context.resources.getDimensionPixelSize(R.dimen.expandable_button_expanded_padding)
        // On mobile, the label follows the check icon and two spaces, so its bold span starts at
        // index 3, as in createFavoriteIcon.
        val label = if (watched) "Mark as Unwatched" else "Mark Watched"

        val text: CharSequence
        if (isMobile) {
            val fullText = "\uf00c  $label"
            val span = SpannableString(fullText)

            val checkFont =
                if (watched)
                    FontLoader.loadFont(context, R.font.fa_solid_900)
                else
                    FontLoader.loadFont(context, R.font.fa_regular_400)

            checkFont?.let { span.setSpan(FontIconSpan(it), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) }

            Typeface.create("sans-serif-medium", Typeface.BOLD)?.let { span.setSpan(FontIconSpan(it), 3, fullText.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) }

            if (watched) {
                span.setSpan(ForegroundColorSpan(Color.WHITE), 0, fullText.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            text = span
        } else {
            text = SpannableString("\uf00c").also { span ->
                val checkFont =
                    if (watched)
                        FontLoader.loadFont(context, R.font.fa_solid_900)
                    else
                        FontLoader.loadFont(context, R.font.fa_regular_400)
                checkFont?.let {
                    span.setSpan(FontIconSpan(it), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (watched) {
                    span.setSpan(ForegroundColorSpan(0xFF6495ED.toInt()), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        button.text = text
        // There are three tint cases: watched on mobile, watched elsewhere, and the resource tint
        // for the unwatched state on any device.
        if (watched && isMobile) {
            button.backgroundTintList = ColorStateList.valueOf(0xFF6495ED.toInt())
        } else if (watched && !isMobile) {
            button.backgroundTintList = ColorStateList.valueOf(0xA6000000.toInt())
        } else {
            button.backgroundTintList = context.getColorStateList(R.color.button_background_tint)
        }

        // Mobile buttons are sized to their text, while other devices get the square icon-only
        // width.
        if (isMobile) {
            button.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
            )
            // Padding is added explicitly to the measured width and applied to the button
            // afterwards. Example: a 140 px measured width with 16 px padding gives 172 px.
            val measuredWidth = button.measuredWidth + padding * 2
            val params = button.layoutParams as ViewGroup.LayoutParams
            params.width = measuredWidth
            button.layoutParams = params
            button.setPadding(padding, 0, padding, 0)
        } else {
            val params = button.layoutParams as ViewGroup.LayoutParams
            params.width = size
            button.layoutParams = params
            button.setPadding(0, 0, 0, 0)
        }
    }
}
