package app.fenvarex.player

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import fonts.FontLoader

/**
 * Expanded state lives in one process-wide set keyed by view id. It outlives any single activity
 * until clearState is called, and buttons that share an id share one entry.
 */
object ExpandableButtonHelper {

    // Track which buttons are currently expanded
    private val expandedButtons = mutableSetOf<Int>()

    /**
     * Check if this is a TV device vs mobile/tablet.
     */
    fun isTvDevice(context: Context): Boolean {
        // Check if device is in TV mode
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // If the service is missing or the cast fails, this counts as not television. The leanback
        // check below can still return true.
        val isTelevision = uiModeManager?.currentModeType == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION

        // Also check for leanback feature (common on Android TV)
        val hasLeanbackFeature = context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK)

        // Either signal on its own is enough to treat the device as TV.
        return isTelevision || hasLeanbackFeature
    }

    /**
     * Check if this is a phone (not TV, not tablet)
     */
    fun isPhoneDevice(context: Context): Boolean {
        if (isTvDevice(context)) return false
        val smallestWidthDp = context.resources.configuration.smallestScreenWidthDp
        // A smallest width below 600dp counts as a phone, and 600dp or more does not.
        return smallestWidthDp < 600
    }

    /**
     * Disable focusInTouchMode for specified views on mobile.
     * No-op on TV devices.
     */
    fun disableFocusInTouchModeForMobile(activity: Activity, vararg viewIds: Int) {
        if (isTvDevice(activity)) return
        viewIds.forEach { viewId ->
            activity.findViewById<View>(viewId)?.isFocusableInTouchMode = false
        }
    }

    /**
     * Show mobile-only text labels for action buttons.
     * No-op on TV devices.
     *
     * @param activity The activity containing the buttons
     * @param labelIds Map of button ID to its corresponding text label view ID
     */
    fun showMobileLabels(activity: Activity, labelIds: Map<Int, Int>) {
        if (isTvDevice(activity)) return

        labelIds.forEach { (buttonId, labelId) ->
            val label = activity.findViewById<TextView>(labelId)
            val button = activity.findViewById<MaterialButton>(buttonId)

            // getDimension already returns pixels, so the size is applied as PX to avoid scaling
            // it a second time.
            label?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(R.dimen.fenvarex_detail_action_label_text_size)
            )

            // Only show label if button is visible
            if (button?.visibility == View.VISIBLE) {
                // This only ever shows a label. A label whose button is not visible keeps whatever
                // visibility it already had.
                label?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Update visibility of a mobile label, respecting mobile-only behavior.
     * Does nothing on TV devices.
     */
    fun updateMobileLabelVisibility(activity: Activity, buttonId: Int, labelId: Int, isVisible: Boolean) {
        if (isTvDevice(activity)) return

        val label = activity.findViewById<TextView>(labelId)

        if (isVisible) {
            label?.visibility = View.VISIBLE
        } else {
            label?.visibility = View.GONE
        }
    }

    data class ButtonConfig(
        val button: MaterialButton,
        var icon: String,
        var label: String,
        val isSolidIcon: Boolean = true,
        val expandOnFocus: Boolean = true,
        val keepWhiteTextOnFocus: Boolean = false
    )

    /**
     * Sets up focus listeners for a list of expandable buttons.
     * Buttons that neither expand on focus nor have a label get no listener.
     */
    fun setupExpandableButtons(
        context: Context,
        buttons: List<ButtonConfig>,
        onFocusChanged: ((View, Boolean) -> Unit)? = null
    ) {
        val focusedSize = context.resources.getDimensionPixelSize(R.dimen.expandable_button_size)
        val isTv = isTvDevice(context)

        buttons.forEach { config ->
            // On mobile, disable focusInTouchMode
            if (!isTv) {
                // TV devices keep their default touch-mode focus behaviour.
                config.button.isFocusableInTouchMode = false
            }
            // Every button starts collapsed at the square size, whatever it showed before.
            setButtonCollapsed(context, config, focusedSize)

            // When expandOnFocus is false, the listener only forwards focus changes to
            // onFocusChanged.
            if (config.expandOnFocus || config.label.isNotEmpty()) {
                val listener = ButtonFocusListener(config, context, focusedSize, onFocusChanged)
                config.button.setOnFocusChangeListener(listener)
            }
        }
    }

    /**
     * Color for the watched button state (Cornflower blue)
     */
    private val WATCHED_CORNFLOWER_BLUE = 0xFF6495ED.toInt()

    /**
     * Creates the text for the watched button
     * - Unwatched: check icon (regular) with "Mark Watched"
     * - Watched: check icon (solid) with "Mark as Unwatched", white when focused, blue when collapsed
     */
    fun createWatchedButtonText(context: Context, isWatched: Boolean, isFocused: Boolean): SpannableString {
        val icon = "\uf00c"
        val label = if (isWatched) "Mark as Unwatched" else "Mark Watched"

        return if (isFocused) {
            val text = "$icon  $label"
            val spannableString = SpannableString(text)

            // Load font - use solid for watched, regular for unwatched
            val fa = if (isWatched) {
                FontLoader.loadFont(context, R.font.fa_solid_900)
            } else {
                FontLoader.loadFont(context, R.font.fa_regular_400)
            }
            // The span 0..1 covers only the icon, so the icon must be a single UTF-16 char.
            fa?.let { spannableString.setSpan(CustomTypefaceSpan(it), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

            // Medium weight for the label (after "icon  ")
            val mediumTypeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            mediumTypeface?.let {
                val startIndex = 3 // Length of "icon  "
                spannableString.setSpan(CustomTypefaceSpan(it), startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // White text when watched (on blue background)
            if (isWatched) {
                // This colors the whole string, icon included.
                spannableString.setSpan(ForegroundColorSpan(0xFFFFFFFF.toInt()), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            spannableString
        } else {
            // When collapsed, the label is left out of the text entirely, not just hidden.
            val spannableString = SpannableString(icon)
            val fa = if (isWatched) {
                FontLoader.loadFont(context, R.font.fa_solid_900)
            } else {
                FontLoader.loadFont(context, R.font.fa_regular_400)
            }
            fa?.let { spannableString.setSpan(CustomTypefaceSpan(it), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

            // Blue icon when watched (but collapsed/unfocused)
            if (isWatched) {
                // Only the icon turns blue here, since the string holds nothing else.
                spannableString.setSpan(ForegroundColorSpan(WATCHED_CORNFLOWER_BLUE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            spannableString
        }
    }

    /**
     * Updates the watched button state and background color
     * - Unwatched: default button background
     * - Watched (focused): Cornflower blue background
     * - Watched (collapsed): semi-transparent black background
     */
    fun updateWatchedButton(
        context: Context,
        button: MaterialButton,
        isWatched: Boolean,
        isFocused: Boolean
    ) {
        val focusedSize = context.resources.getDimensionPixelSize(R.dimen.expandable_button_size)
        val focusPadding = context.resources.getDimensionPixelSize(R.dimen.expandable_button_expanded_padding)

        // The text is set before measuring so the measured width reflects the new label.
        button.text = createWatchedButtonText(context, isWatched, isFocused)

        if (isWatched && isFocused) {
            // Watched + focused: solid blue background
            button.backgroundTintList = ColorStateList.valueOf(WATCHED_CORNFLOWER_BLUE)
        } else if (isWatched && !isFocused) {
            // Watched + not focused: semi-transparent black background
            button.backgroundTintList = ColorStateList.valueOf(0xA6000000.toInt())
        } else {
            // Not watched: default button background
            button.backgroundTintList = context.getColorStateList(R.color.button_background_tint)
        }

        // Handle expanded/collapsed state
        if (isFocused) {
            // Width is left unconstrained so the text decides it, while height is pinned to the
            // button size.
            button.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(focusedSize, View.MeasureSpec.EXACTLY)
            )
            // This is measured before the padding below is set, so it includes the button's
            // previous padding. Example: measured 180 with padding 16 gives 212 px.
            val expandedWidth = button.measuredWidth + (2 * focusPadding)
            button.layoutParams = button.layoutParams.apply { width = expandedWidth }
            button.setPadding(focusPadding, 0, focusPadding, 0)
        } else {
            // Collapsing restores the square width and removes the side padding.
            button.layoutParams = button.layoutParams.apply { width = focusedSize }
            button.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Creates the text for a bookmark button with bold Medium weight for the text (when focused)
     * and a solid icon when bookmarked
     */
    fun createBookmarkButtonText(context: Context, isBookmarked: Boolean, isFocused: Boolean): SpannableString {
        val icon = "\uf02e"
        val label = "Favorites"

        return if (isFocused) {
            val text = "$icon  $label"
            val spannableString = SpannableString(text)

            // Apply solid font for the icon when bookmarked (works for both focused and unfocused)
            val fa = if (isBookmarked) {
                FontLoader.loadFont(context, R.font.fa_solid_900)
            } else {
                FontLoader.loadFont(context, R.font.fa_regular_400)
            }
            fa?.let { spannableString.setSpan(CustomTypefaceSpan(it), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

            // Apply color based on bookmarked state
            if (isBookmarked) {
                // Gold color when bookmarked
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFD700")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Apply medium font to text explicitly
            val mediumTypeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            mediumTypeface?.let {
                val startIndex = 3 // Length of "icon  "
                spannableString.setSpan(CustomTypefaceSpan(it), startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableString
        } else {
            val spannableString = SpannableString(icon)
            val fa = if (isBookmarked) {
                FontLoader.loadFont(context, R.font.fa_solid_900)
            } else {
                FontLoader.loadFont(context, R.font.fa_regular_400)
            }
            fa?.let { spannableString.setSpan(CustomTypefaceSpan(it), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

            // Apply color based on bookmarked state
            if (isBookmarked) {
                // Gold color when bookmarked
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFD700")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableString
        }
    }

    /**
     * Creates the text for a focused button with optional white color
     */
    private fun createExpandedText(context: Context, config: ButtonConfig): SpannableString {
        val text = "${config.icon}  ${config.label}"
        val spannableString = SpannableString(text)
        val fa = if (config.isSolidIcon) FontLoader.loadFont(context, R.font.fa_solid_900) else FontLoader.loadFont(context, R.font.fa_regular_400)
        // Unlike the fixed buttons, this span uses icon.length, so a multi-char icon is fully
        // covered.
        fa?.let { spannableString.setSpan(CustomTypefaceSpan(it), 0, config.icon.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

        // Create a Medium weight typeface for the text portion
        val mediumTypeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        mediumTypeface?.let {
            // For example, a one-char icon puts the label at index 3.
            val startIndex = config.icon.length + 2 // +2 for the two spaces
            spannableString.setSpan(CustomTypefaceSpan(it), startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Apply white color if needed
        if (config.keepWhiteTextOnFocus) {
            // The whole string turns white, icon included.
            spannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * Creates icon-only text (no space, no text)
     */
    private fun createIconOnlyText(context: Context, config: ButtonConfig): SpannableString {
        val icon = config.icon
        val spannableString = SpannableString(icon)
        val fa = if (config.isSolidIcon) {
            FontLoader.loadFont(context, R.font.fa_solid_900)
        } else {
            FontLoader.loadFont(context, R.font.fa_regular_400)
        }
        fa?.let {
            spannableString.setSpan(
                CustomTypefaceSpan(it),
                0,
                icon.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Expands a button to show icon + text (for focus)
     */
    private fun expandButton(context: Context, config: ButtonConfig, dimensionPixels: Int) {
        // This guard makes repeated focus-gain events a no-op, so the button is not re-measured
        // each time.
        if (expandedButtons.contains(config.button.id)) return

        setButtonExpanded(context, config, dimensionPixels)
        // The id is recorded only after expanding, so refreshButton keeps the button in its
        // expanded form.
        expandedButtons.add(config.button.id)
    }

    /**
     * Collapses a button to show only icon
     */
    private fun collapseButton(context: Context, config: ButtonConfig, dimensionPixels: Int) {
        // Only buttons recorded as expanded get collapsed; any other button is left unchanged.
        if (!expandedButtons.contains(config.button.id)) return

        setButtonCollapsed(context, config, dimensionPixels)
        expandedButtons.remove(config.button.id)
    }

    /**
     * Sets button to collapsed state (icon only)
     */
    private fun setButtonCollapsed(context: Context, config: ButtonConfig, dimensionPixels: Int) {
        val button = config.button
        button.text = createIconOnlyText(context, config)
        button.setPadding(0, 0, 0, 0)

        button.layoutParams = button.layoutParams.apply {
            width = dimensionPixels
        }
    }

    /**
     * Sets button to expanded state (icon + text)
     */
    private fun setButtonExpanded(context: Context, config: ButtonConfig, dimensionPixels: Int) {
        val button = config.button

        val focusPadding = context.resources.getDimensionPixelSize(R.dimen.expandable_button_expanded_padding)
        button.text = createExpandedText(context, config)
        // Padding is set before measuring, so measuredWidth already includes it.
        button.setPadding(focusPadding, 0, focusPadding, 0)

        // Measure text
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(dimensionPixels, View.MeasureSpec.EXACTLY)
        button.measure(widthSpec, heightSpec)

        val expandedWidth = button.measuredWidth
        button.layoutParams = button.layoutParams.apply {
            width = expandedWidth
        }
    }

    /**
     * Refreshes a button's appearance
     */
    fun refreshButton(context: Context, config: ButtonConfig) {
        val dimensionPixels = context.resources.getDimensionPixelSize(R.dimen.expandable_button_size)
        // The form is chosen from the tracked set, not from current focus.
        if (expandedButtons.contains(config.button.id)) {
            setButtonExpanded(context, config, dimensionPixels)
        } else {
            setButtonCollapsed(context, config, dimensionPixels)
        }
    }

    /**
     * Clears all expanded button state
     */
    fun clearState() {
        // The views themselves are not touched, so buttons keep their width and text until they
        // are refreshed or refocused.
        expandedButtons.clear()
    }

    /**
     * Handles a focus change: expands or collapses the button and calls the callback
     */
    private fun handleButtonFocus(
        config: ButtonConfig,
        context: Context,
        dimensionPixels: Int,
        onFocusChanged: ((View, Boolean) -> Unit)?,
        v: View,
        hasFocus: Boolean
    ) {
        // The cast holds because this listener is only ever attached to config.button.
        val button = v as MaterialButton
        // The callback below runs after expanding or collapsing, so it sees the updated text and
        // width.
        if (config.expandOnFocus) {
            if (hasFocus) {
                expandButton(context, config, dimensionPixels)
            } else {
                collapseButton(context, config, dimensionPixels)
            }
        }

        // Call custom callback
        onFocusChanged?.invoke(button, hasFocus)
    }

    /**
     * Immediately expands a button without waiting for focus
     */
    fun expandInitialButton(context: Context, config: ButtonConfig) {
        val dimensionPixels = context.resources.getDimensionPixelSize(R.dimen.expandable_button_size)
        setButtonExpanded(context, config, dimensionPixels)
        // Marking the button expanded makes a later focus gain a no-op and lets focus loss
        // collapse it.
        expandedButtons.add(config.button.id)
    }

    /**
     * Internal focus listener that handles expansion
     */
    private class ButtonFocusListener(
        private val config: ButtonConfig,
        private val context: Context,
        private val dimensionPixels: Int,
        private val onFocusChanged: ((View, Boolean) -> Unit)?
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            handleButtonFocus(config, context, dimensionPixels, onFocusChanged, v, hasFocus)
        }
    }

    /**
     * Updates a button to show the "View More" state
     */
    fun applyViewMoreState(context: Context, config: ButtonConfig) {
        // The config is changed in place, so later refreshes and focus changes use the new icon
        // and label.
        config.icon = "\uf06e"
        config.label = "View More"
        refreshButton(context, config)
    }
}
