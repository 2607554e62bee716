/*
 * Shows a scrollable popup list of categories under a clickable anchor row and keeps a label and a
 * chevron text in step with the chosen one. setItems must run before a click can open anything,
 * because show returns early on an empty list. Clicking a row does one of three things: it closes
 * the popup, or it routes through a PIN dialog for a locked category, or it stores the choice and
 * reports it through onSelected. selectedItem is the state shared by row styling, the label and
 * currentSelection.
 */
package app.fenvarex.player.ui.media.controllers

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.fenvarex.player.PinEntryDialog
import app.fenvarex.player.PinManager
import app.fenvarex.player.R
import app.fenvarex.player.domain.model.Category

/**
 * Generic dropdown for selecting a single category.
 *
 * @param activity Passed to the PIN dialog when [lockAware] is true.
 */
class SelectionDropdownController(
	private val context: Context,
	private val anchorView: LinearLayout,
	private val labelView: TextView,
	private val chevronView: TextView,
	private val defaultLabel: String = "All",
	private val lockAware: Boolean = false,
	private val activity: Activity? = null,
	private val onSelected: (Category) -> Unit
) {
	/**
	 * Holds the open popup. toggle reads isShowing from it, and dismiss sets it back to null.
	 */
	private var popupWindow: PopupWindow? = null
	private var items: List<Category> = emptyList()
	/**
	 * Row styling and the row to focus compare this by name, but the label and lock checks compare
	 * it by equality with Category.ALL.
	 */
	private var selectedItem: Category = Category.ALL


	/**
	 * Loaded on first use by a locked row. A null result makes buildRowText fall back to an emoji
	 * prefix.
	 */
	private val faSolidTypeface: Typeface? by lazy {
		ResourcesCompat.getFont(context, R.font.fa_solid_900)
	}

	companion object {
		private const val CHEVRON_DOWN = "\uF078"
		private const val CHEVRON_UP = "\uF077"
		/**
		 * Used in dp after halving for the scroll view's side padding, but as raw pixels for each
		 * row's padding.
		 */
		private const val PADDING_HORIZONTAL = 24
		private const val PADDING_VERTICAL = 16
		private const val TEXT_SIZE_SP = 12f
		private const val POPUP_WIDTH_DP = 208
		private const val POPUP_ELEVATION = 24f
		private const val POPUP_OFFSET_Y = 12
		private const val FOCUS_SCALE = 1.1f
		private const val MAX_HEIGHT_RATIO = 0.45
	}

	/**
	 * Sets the label from the initial ALL selection before any click.
	 */
	init {
		updateLabel()
		anchorView.setOnClickListener { toggle() }
	}

	private fun toggle() {
		if (popupWindow?.isShowing == true) {
			dismiss()
		} else {
			show()
		}
	}

	private fun show() {
		// With nothing to list, the chevron stays down and no popup is created.
		if (items.isEmpty()) return

		updateChevron(isOpen = true)

		val density = context.resources.displayMetrics.density
		// Integer division happens first, so 24 / 2 = 12, which gives 24 px at density 2.0.
		val hPad = (PADDING_HORIZONTAL / 2 * density).toInt()
		val vPad = (PADDING_VERTICAL * density).toInt()
		var itemToFocus: TextView? = null

		val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
		items.forEach { category ->
			val view = createOptionView(category)
			// Matching is by name, so a selection whose object differs from the list's still marks
			// its row.
			if (category.name == selectedItem.name) itemToFocus = view
			container.addView(view)
		}

		val scrollView = ScrollView(context).apply {
			addView(container)
			setPadding(hPad, 0, hPad, 0)
			isVerticalScrollBarEnabled = true
			isFocusable = false
			isVerticalFadingEdgeEnabled = false
			setFadingEdgeLength(0)
		}

		// Outer container with background and vertical padding
		val popupContainer = FrameLayout(context).apply {
			setBackgroundResource(R.drawable.dropdown_background)
			// Clipping to the background outline keeps the focused row backgrounds inside that
			// outline.
			clipToOutline = true
			outlineProvider = android.view.ViewOutlineProvider.BACKGROUND
			setPadding(0, vPad, 0, vPad)
			addView(scrollView)
		}

		val popupWidth = (POPUP_WIDTH_DP * density).toInt()

		// Calculate popup height constraining to available space below the anchor
		val screenHeight = context.resources.displayMetrics.heightPixels
		val location = IntArray(2)
		anchorView.getLocationOnScreen(location)
		// For example, a 1080 px screen and an anchor 60 tall with its top at 200 give 1080 - 200
		// - 60 - 12 = 808, so maxHeight is 727.
		val spaceBelow = screenHeight - location[1] - anchorView.height - POPUP_OFFSET_Y
		val maxHeight = (spaceBelow * 0.9).toInt()

		// Snap height to multiple of single item height (at least one row)
		popupContainer.measure(
			View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.AT_MOST),
			View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		)
		// The unspecified height spec yields the full content height, and the first row's height
		// is the unit used for snapping.
		val firstChildHeight = container.getChildAt(0)?.measuredHeight ?: 0
		val verticalPadding = scrollView.paddingTop + scrollView.paddingBottom +
			popupContainer.paddingTop + popupContainer.paddingBottom

		var finalMaxHeight = maxHeight
		if (firstChildHeight > 0) {
			// For example, maxHeight 727, padding 64 and rows 80 tall give 663 / 80 = 8 rows, so
			// the cap is 704. Coercion keeps at least one row when the space below is small.
			val availableContentHeight = (maxHeight - verticalPadding).coerceAtLeast(firstChildHeight)
			val multiples = (availableContentHeight / firstChildHeight).coerceAtLeast(1)
			finalMaxHeight = multiples * firstChildHeight + verticalPadding
		}

		// A short list keeps its measured height, and only longer lists are cut to the snapped
		// cap.
		val actualHeight = minOf(popupContainer.measuredHeight, finalMaxHeight)

		val window = PopupWindow(popupContainer, popupWidth, actualHeight, true).apply {
			isClippingEnabled = true
			elevation = POPUP_ELEVATION
		}
		window.showAsDropDown(anchorView, 0, POPUP_OFFSET_Y)
		// Also catches dismissals made by the popup itself, so the chevron still turns back down.
		window.setOnDismissListener { updateChevron(isOpen = false) }
		popupWindow = window

		// Scroll to center the selected item
		itemToFocus?.let { item ->
			scrollView.post {
				// This is posted so that the layout values are real. For example, a row at top 400
				// that is 80 tall, in a 300 px view, scrolls to 400 - 150 + 40 = 290.
				val scrollTarget = item.top - (scrollView.height / 2) + (item.height / 2)
				scrollView.scrollTo(0, scrollTarget.coerceAtLeast(0))
				item.requestFocus()
			}
		}
	}

	private fun updateChevron(isOpen: Boolean) {
		chevronView.text = if (isOpen) CHEVRON_UP else CHEVRON_DOWN
	}

	private fun createOptionView(category: Category): TextView {
		val tv = TextView(context)
		// A blank display name falls back to name, and a positive count is appended in
		// parentheses.
		val baseText = category.displayName.ifBlank { category.name }
		val displayText = if (category.itemCount > 0)
			"$baseText (${category.itemCount})" else baseText
		tv.apply {
			text = buildRowText(category, displayText)
			textSize = TEXT_SIZE_SP
			setPadding(PADDING_HORIZONTAL, PADDING_VERTICAL, PADDING_HORIZONTAL, PADDING_VERTICAL)
			// The focus listener captures this value, so a row keeps its selected styling until
			// the popup is rebuilt.
			val isSelected = category.name == selectedItem.name
			val highlightColor = Color.parseColor("#6495ED")

			if (isSelected) {
				setTextColor(highlightColor)
				setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
			} else {
				setTextColor(Color.WHITE)
				setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
			}

			isFocusable = true
			isFocusableInTouchMode = true

			setOnFocusChangeListener { v, hasFocus ->
				if (hasFocus) {
					v.setBackgroundResource(R.drawable.dropdown_item_focused_bg)
					setTextColor(Color.parseColor("#0D0D11"))
					setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
				} else {
					v.setBackgroundColor(Color.TRANSPARENT)
					setTextColor(if (isSelected) highlightColor else Color.WHITE)
					// Selected (not focused) items are BOLD, others are normal
					setTypeface(if (isSelected) Typeface.create("sans-serif-medium", Typeface.BOLD) else Typeface.create("sans-serif", Typeface.NORMAL))
				}
			}

			setOnClickListener {
				// If we clicked the already selected item, just close.
				if (category.name == selectedItem.name && category != Category.ALL) {
					dismiss()
					return@setOnClickListener
				}

				// Lock check for category with a lock
				if (lockAware && category != Category.ALL) {
					// A null domain is passed on as an empty string.
					val d = category.domain ?: ""
					if (PinManager.isCategoryLocked(d, category.id)) {
						dismiss()
						// The popup closes first. The choice is applied only in onSuccess, through
						// selectCategory, which does not touch the popup.
						PinEntryDialog(
							context,
							PinEntryDialog.PinMode.UNLOCK,
							domain = d,
							categoryId = category.id,
							categoryName = category.displayName.ifBlank { category.name },
							onSuccess = { selectCategory(category) },
							activity = activity,
						).show()
						return@setOnClickListener
					}
				}

				// State and label are updated and the popup is closed before onSelected runs, so
				// the callback already sees the new currentSelection.
				selectedItem = category
				updateLabel()
				dismiss()
				onSelected(category)
			}
		}
		return tv
	}

	private fun buildRowText(category: Category, baseText: String): CharSequence {
		// A null domain returns the plain text before hasLock is asked.
		val shouldLock = lockAware && category != Category.ALL &&
			PinManager.hasLock(category.domain ?: return baseText, category.id)
		if (!shouldLock) return baseText

		val typeface = faSolidTypeface ?: return "🔒  $baseText"
		val lockIcon = "\uF023"
		val prefix = "$lockIcon  "
		return SpannableString("$prefix$baseText").apply {
			// Only the icon characters get this typeface, while the spaces and the label keep the
			// row's font.
			setSpan(CustomTypefaceSpan(typeface), 0, lockIcon.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
	}

	/**
	 * Applying the typeface in both measuring and drawing keeps the icon's measured width equal to
	 * its drawn width.
	 */
	class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
		override fun updateDrawState(tp: TextPaint) { tp.typeface = typeface }
		override fun updateMeasureState(tp: TextPaint) { tp.typeface = typeface }
	}

	private fun selectCategory(category: Category) {
		selectedItem = category
		updateLabel()
		onSelected(category)
	}

	private fun updateLabel() {
		labelView.text = if (selectedItem == Category.ALL) {
			defaultLabel
		} else {
			selectedItem.displayName.ifBlank { selectedItem.name }
		}
	}

	/**
	 * Works with no popup open too, and still resets the chevron.
	 */
	fun dismiss() {
		popupWindow?.dismiss()
		popupWindow = null
		updateChevron(isOpen = false)
	}

	val currentSelection: Category get() = selectedItem

	/**
	 * Changes state and label only; onSelected is not called.
	 */
	fun resetToDefault() {
		selectedItem = Category.ALL
		updateLabel()
	}

	/**
	 * Accepts any category, listed or not, without a callback.
	 */
	fun selectItem(category: Category) {
		selectedItem = category
		updateLabel()
	}

	/**
	 * Takes effect at the next show, and an open popup keeps its old rows.
	 */
	fun setItems(newItems: List<Category>) {
		items = newItems
	}
}
