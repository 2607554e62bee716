/*
 * Drives a sort picker made of a clickable anchor row and a popup list. The anchor's label shows
 * the current option and a direction arrow. Each click on the anchor opens or closes the popup,
 * and its option rows are rebuilt every time it opens. Picking a row works out a new config,
 * refreshes the label and closes the popup, then reports the config to onSortSelected.
 * currentConfig is the one state that the label, the rows and the callbacks all read, and the
 * chevron text follows whether the popup is open.
 */
package app.fenvarex.player.ui.media.controllers

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.fenvarex.player.R
import app.fenvarex.player.ui.media.controllers.SelectionDropdownController.CustomTypefaceSpan
import app.fenvarex.player.domain.model.SortConfig
import app.fenvarex.player.domain.model.SortDirection
import app.fenvarex.player.domain.model.SortOption
import fonts.FontLoader

/**
 * supportedOptions sets both the rows that are shown and the popup width. By default it holds
 * every SortOption except RECENTLY_WATCHED.
 */
class SortDropdownController(
    private val context: Context,
    private val anchorView: LinearLayout,
    private val filterText: TextView,
    private val filterChevron: TextView,
    private val onSortSelected: (SortConfig) -> Unit,
    private val supportedOptions: List<SortOption> = SortOption.entries.filter { it != SortOption.RECENTLY_WATCHED },
    initialConfig: SortConfig = SortConfig.DEFAULT
) {
    companion object {
        private const val PADDING_HORIZONTAL = 24
        private const val PADDING_VERTICAL = 16
        private const val POPUP_OFFSET_Y = 12
        private const val POPUP_ELEVATION = 24f
        private const val TEXT_SIZE_SP = 12f
        private const val FOCUS_SCALE = 1.1f
        private const val CHEVRON_UP = "\uf077"
        private const val CHEVRON_DOWN = "\uf078"
    }

    // Only onOptionClicked, resetToDefault and setConfig change this, and each of them calls
    // updateLabel straight after so the anchor text stays in step.
    private var currentConfig = initialConfig
    // Non-null from show until dismiss, so toggle can tell whether to open or close.
    private var popupWindow: PopupWindow? = null

    init {
        updateLabel()
        anchorView.setOnClickListener { toggle() }
    }

    // The label is the text, two spaces, then an arrow glyph picked by isAscending. The bold span
    // covers only sortText, and the arrow spans start at sortText.length + 2 to skip the spaces.
    // For example, "Title" gives bold 0..5 and the arrow 7..8. The glyph font is applied only when
    // FontLoader returns one, but the colour is always applied.
    private fun buildSortLabel(sortText: String, isAscending: Boolean, arrowColor: Int = 0xFF6495ED.toInt()): SpannableStringBuilder {
        val faFont = FontLoader.loadFont(context, R.font.fa_solid_900)
        val arrow = if (isAscending) "\uF062" else "\uF063"
        val fullText = "$sortText  $arrow"
        return SpannableStringBuilder(fullText).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, sortText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (faFont != null) {
                setSpan(CustomTypefaceSpan(faFont), sortText.length + 2, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setSpan(ForegroundColorSpan(arrowColor), sortText.length + 2, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // isSelected is fixed when the row is built, by comparing against currentConfig.option. Later
    // changes to the config only show up because show builds new rows.
    private fun createOptionView(option: SortOption): TextView {
        val isSelected = option == currentConfig.option
        val selectedAccentColor = Color.parseColor("#6495ED")
        return TextView(context).apply {
            textSize = TEXT_SIZE_SP
            setPadding(PADDING_HORIZONTAL, PADDING_VERTICAL, PADDING_HORIZONTAL, PADDING_VERTICAL)
            setTextColor(if (isSelected) selectedAccentColor else android.graphics.Color.WHITE)
            typeface = Typeface.create(if (isSelected) "sans-serif-medium" else "sans-serif", if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            isFocusable = true
            isFocusableInTouchMode = true
            // Only the selected row carries the arrow; the other rows show the plain name.
            text = if (isSelected) buildSortLabel(option.displayName, currentConfig.direction == SortDirection.ASCENDING) else option.displayName
            val focusedTextColor = Color.parseColor("#0D0D11")
            // The direction is captured here so the focus listener redraws the arrow with the
            // direction that was current when the row was built.
            val direction = currentConfig.direction
            // The arrow's ForegroundColorSpan overrides setTextColor, so the selected row's label
            // is rebuilt in the matching colour on focus and on blur. Blur restores exactly the
            // colours and typeface set at creation.
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.dropdown_item_focused_bg)
                    setTextColor(focusedTextColor)
                    typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    if (isSelected) {
                        text = buildSortLabel(option.displayName, direction == SortDirection.ASCENDING, focusedTextColor)
                    }
                } else {
                    v.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    setTextColor(if (isSelected) selectedAccentColor else android.graphics.Color.WHITE)
                    typeface = Typeface.create(if (isSelected) "sans-serif-medium" else "sans-serif", if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                    if (isSelected) {
                        text = buildSortLabel(option.displayName, direction == SortDirection.ASCENDING, selectedAccentColor)
                    }
                }
            }
            setOnClickListener { onOptionClicked(option) }
        }
    }

    private fun show() {
        updateChevron(true)
        // The popup view is inflated with no parent. Clipping to the background outline makes the
        // rows follow the container's background shape.
        val popupView = LayoutInflater.from(context).inflate(R.layout.filter_dropdown_menu, null).apply {
            val container = findViewById<LinearLayout>(R.id.dropdown_container)
            container.clipToOutline = true
            container.outlineProvider = ViewOutlineProvider.BACKGROUND
        }

        val container = popupView.findViewById<LinearLayout>(R.id.dropdown_container)
        var selectedView: TextView? = null
        supportedOptions.forEach { option ->
            val optionView = createOptionView(option)
            // The selected row is remembered so it can take focus once the popup is showing.
            if (option == currentConfig.option) selectedView = optionView
            container.addView(optionView)
        }

        // Popup is as wide as the widest bold label, plus padding and a small margin
        val contentWidth = context.resources.displayMetrics.let { dm ->
            val paint = TextPaint().apply {
                // TextView reads textSize in sp, so the paint converts with scaledDensity to
                // measure the same pixel size.
                textSize = TEXT_SIZE_SP * dm.scaledDensity
                typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            }
            // Every option is measured in the bold selected style with an arrow. The extra 48
            // equals twice PADDING_HORIZONTAL, which setPadding takes as raw pixels, and then 24dp
            // and 4dp are added. For example, a widest label of 150px at density 2 gives 150 + 48
            // + 48 + 8 = 254. maxOf throws on an empty supportedOptions.
            supportedOptions.maxOf { paint.measureText(buildSortLabel(it.displayName, true).toString()) } +
                48 + (12 * dm.density * 2).toInt() + 4 * dm.density
        }.toInt()

        // A focusable popup lets the rows take key focus.
        popupWindow = PopupWindow(popupView, contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isClippingEnabled = true
            elevation = POPUP_ELEVATION
            showAsDropDown(anchorView, 0, POPUP_OFFSET_Y)
            // This resets the chevron however the popup closes, including closes that do not go
            // through dismiss().
            setOnDismissListener { updateChevron(false) }
        }
        // Focus is requested after showAsDropDown, once the rows are attached to a window.
        selectedView?.requestFocus()
    }

    private fun toggle() {
        if (popupWindow?.isShowing == true) dismiss() else show()
    }

    private fun updateChevron(isOpen: Boolean) {
        filterChevron.text = if (isOpen) CHEVRON_UP else CHEVRON_DOWN
    }

    // Picking the current option again flips its direction; a new option starts descending
    private fun onOptionClicked(option: SortOption) {
        // Descending becomes ascending and ascending becomes descending. A different option, or a
        // direction that is neither, gives DESCENDING.
        val direction = when {
            currentConfig.option == option && currentConfig.direction == SortDirection.DESCENDING -> SortDirection.ASCENDING
            currentConfig.option == option && currentConfig.direction == SortDirection.ASCENDING -> SortDirection.DESCENDING
            else -> SortDirection.DESCENDING
        }
        currentConfig = SortConfig(option, direction)
        // The label is updated and the popup closed before the callback runs, so
        // getCurrentSortConfig already returns the new config inside onSortSelected.
        updateLabel()
        dismiss()
        onSortSelected.invoke(currentConfig)
    }

    private fun updateLabel() {
        // CUSTOM shows only its name, with no direction arrow.
        filterText.text = if (currentConfig.option == SortOption.CUSTOM) {
            currentConfig.option.displayName
        } else {
            buildSortLabel(currentConfig.option.displayName, currentConfig.direction == SortDirection.ASCENDING)
        }
    }

    // This can be called when no popup is open. Clearing the field lets the next toggle open the
    // popup again.
    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
        updateChevron(false)
    }

    fun getCurrentSortConfig(): SortConfig = currentConfig

    // Neither resetToDefault nor setConfig calls onSortSelected; they only update the state and
    // the label.
    fun resetToDefault() {
        currentConfig = SortConfig.DEFAULT
        updateLabel()
    }

    fun setConfig(config: SortConfig) {
        currentConfig = config
        updateLabel()
    }
}
