package app.fenvarex.player.ui.sports.browse

import fonts.FontLoader
import app.fenvarex.player.R
import unnamed.BaseDrawerActivity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout

class SportsBrowseController(
    private val host: BaseDrawerActivity,
    root: View,
    private val config: SportsBrowseConfig,
) {

    /* ---- Views ----------------------------------------------------- */

    private val headerView: View = root.findViewById(R.id.sportsBrowseHeader)
    private val headerIconView: TextView = root.findViewById(R.id.sportsBrowseIcon)
    private val titleView: TextView = root.findViewById(R.id.sportsBrowseTitle)
    private val countBadge: TextView = root.findViewById(R.id.sportsBrowseCount)
    private val addPillView: LinearLayout = root.findViewById(R.id.sportsBrowseAddPill)
    private val addPillLabel: TextView = root.findViewById(R.id.sportsBrowseAddPillLabel)
    private val searchPillView: LinearLayout = root.findViewById(R.id.sportsBrowseSearchPill)
    private val searchPillIcon: TextView = root.findViewById(R.id.sportsBrowseSearchPillIcon)
    private val searchPillLabel: TextView = root.findViewById(R.id.sportsBrowseSearchPillLabel)
    private val shimmerFrame: ShimmerFrameLayout = root.findViewById(R.id.sportsBrowseShimmer)
    private val shimmerRows: LinearLayout = root.findViewById(R.id.sportsBrowseShimmerRows)
    private val emptyContainer: LinearLayout = root.findViewById(R.id.sportsBrowseEmpty)
    private val emptyIconView: TextView = root.findViewById(R.id.sportsBrowseEmptyIcon)
    private val emptyMessageView: TextView = root.findViewById(R.id.sportsBrowseEmptyMessage)
    private val emptyActionView: TextView = root.findViewById(R.id.sportsBrowseEmptyAction)

    /** Category tab list, populated by the caller's adapter. */
    val categoryRecyclerView: RecyclerView = root.findViewById(R.id.sportsBrowseCategoryTabs)

    /** Inner grid, populated by the caller's adapter. */
    val gridRecyclerView: RecyclerView = root.findViewById(R.id.sportsBrowseGrid)

    /* ---- Search state ---------------------------------------------- */

    private var searchDialog: Dialog? = null
    /**
     * Changed only by setSearchActive. When true, clicking the search pill clears the search
     * instead of opening the overlay.
     */
    private var searchActive = false

    /* ---- Caller callbacks ------------------------------------------ */

    /** Fired with the trimmed query when the user submits a non-empty search. */
    var onSearchSubmit: (String) -> Unit = {}

    /** Fired when the search pill is clicked while a search is active. */
    var onSearchCleared: () -> Unit = {}

    /* ---- Chrome fader ---------------------------------------------- */

    private var globalFocusListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    /**
     * Runs after all view properties above are initialised, because Kotlin runs property
     * initialisers and init blocks in declaration order; moving this block higher would read
     * unassigned views.
     */
    init {
        applyHeader()
        applyAddPill()
        applySearchPill()
        // The returned listener is kept so onDestroy can pass it to removeChromeFader.
        globalFocusListener = gridRecyclerView.installChromeFader(
            config.chromeFadeFromRow,
            listOf(headerView, categoryRecyclerView),
            resetScrollOnChromeShown = true,
        )
    }

    /* ---- Header ---------------------------------------------------- */

    private fun applyHeader() {
        titleView.text = config.title
        when (val icon = config.icon) {
            is HeaderIcon.FontAwesome -> {
                headerIconView.typeface =
                    FontLoader.loadFont(host, R.font.fa_solid_900)
                headerIconView.text = icon.glyph
                headerIconView.setTextColor(icon.color)
            }
            is HeaderIcon.Emoji -> {
                // The emoji is drawn in the default typeface because the icon font is used only
                // for glyph icons.
                headerIconView.typeface = Typeface.DEFAULT
                headerIconView.text = icon.character
            }
        }
    }

    /* ---- Add pill -------------------------------------------------- */

    private fun applyAddPill() {
        val pill = config.addPill
        // With no addPill configured, the pill is hidden and gets no listeners, so it cannot be
        // focused or clicked.
        if (pill == null) {
            addPillView.visibility = View.GONE
            return
        }
        addPillLabel.text = pill.label
        addPillView.visibility = View.VISIBLE
        addPillView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            addPillFocusScale(v, hasFocus)
        }
        addPillView.setOnClickListener { runAddPillClick(pill, it) }
        addPillView.setOnKeyListener { v, keyCode, event ->
            handleAddPillKey(this, v, keyCode, event)
        }
    }

    /**
     * These helpers take the controller as a parameter because companion members have no instance
     * of it.
     */
    private companion object {

        private const val SEARCH_ICON_GLASS = "\uf002"
        private const val SEARCH_ICON_CLEAR = "\uf00d"

        /** Scale the add pill up while it has focus. */
        private fun addPillFocusScale(v: View, hasFocus: Boolean) {
            // Grows to 105% on focus and back to 100% on blur, over 150 ms.
            val scale = if (hasFocus) 1.05f else 1f
            v.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
        }

        /** Invoke the add-pill click handler. */
        private fun runAddPillClick(pill: AddPill, @Suppress("UNUSED_PARAMETER") v: View) {
            pill.onClick()
        }

        /**
         * Handle a key on the add pill. Returns true when a key was consumed.
         * Left on the add pill forces the drawer open instead of being
         * swallowed.
         */
        private fun handleAddPillKey(
            controller: SportsBrowseController,
            @Suppress("UNUSED_PARAMETER") v: View,
            keyCode: Int,
            event: android.view.KeyEvent,
        ): Boolean {
            // Only the DOWN event is consumed; the matching UP returns false. Consuming the DOWN
            // stops the default leftward focus move and opens the drawer instead.
            if (event.action != android.view.KeyEvent.ACTION_DOWN) return false
            return when (keyCode) {
                android.view.KeyEvent.KEYCODE_DPAD_LEFT -> {
                    controller.host.openDrawerExternally()
                    true
                }
                else -> false
            }
        }
    }

    /* ---- Search pill ----------------------------------------------- */

    private fun applySearchPill() {
        // With search unsupported, the pill is hidden and toggleSearch is never reachable.
        if (!config.supportsSearch) {
            searchPillView.visibility = View.GONE
            return
        }
        searchPillView.visibility = View.VISIBLE
        searchPillView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            searchPillFocusScale(v, hasFocus)
        }
        searchPillView.setOnClickListener { toggleSearch(it) }
    }

    /** Scale the search pill up while it has focus. */
    private fun searchPillFocusScale(v: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.05f else 1f
        v.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
    }

    /**
     * Reads searchActive, which only setSearchActive changes. Neither clearing nor submitting
     * flips it here, so the caller must call setSearchActive after onSearchCleared or
     * onSearchSubmit, or the pill keeps its old meaning.
     */
    private fun toggleSearch(@Suppress("UNUSED_PARAMETER") v: View) {
        if (searchActive) {
            onSearchCleared()
        } else {
            showSearchOverlay()
        }
    }

    /** Display a full-screen search overlay. */
    private fun showSearchOverlay() {
        // A translucent theme plus the transparent window background below lets the browse screen
        // show behind the full-screen overlay.
        val dialog = Dialog(host, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.overlay_search)

        // The window can be null, in which case sizing, background and keyboard mode are skipped.
        dialog.window?.let { win ->
            win.setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            )
            win.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Show the keyboard when the overlay opens
            win.setSoftInputMode(
                android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
        }

        val input = dialog.findViewById<android.widget.EditText>(
            R.id.overlay_search_input
        )

        // Clicking the overlay root dismisses the overlay.
        dialog.findViewById<View>(R.id.search_overlay_root)
            .setOnClickListener { dismissOnClick(dialog, it) }

        // IME action or Enter submits the search.
        input.setOnEditorActionListener { v, actionId, event ->
            submitSearchOnAction(
                input, this@SportsBrowseController, dialog, v, actionId, event,
            )
        }

        // Back/Escape on the overlay dismisses it.
        dialog.setOnKeyListener { di, keyCode, event -> dismissOnBack(dialog, di, keyCode, event) }

        // Every close path (root click, Back/Escape, submit, onDestroy) goes through dismiss, so
        // releasing the dialog reference lives only here. Each path hides the keyboard before
        // dismissing, while the dialog window still has a token.
        dialog.setOnDismissListener {
            onSearchOverlayDismissed(this@SportsBrowseController, input, it)
        }

        // Stored before show() so onDestroy can still dismiss an overlay that is open.
        searchDialog = dialog
        dialog.show()

        // Focus input and open keyboard once the dialog is ready to receive
        // the new focus state.
        input.post { focusSearchInput(input, this@SportsBrowseController) }
    }

    /** Switch the search-pill visual between its idle and active states. */
    fun setSearchActive(active: Boolean) {
        searchActive = active
        if (active) {
            // The same pill swaps between a clear glyph and a search glyph, so its click meaning
            // follows searchActive.
            searchPillIcon.text = SEARCH_ICON_CLEAR
            searchPillLabel.text = "Clear"
        } else {
            searchPillIcon.text = SEARCH_ICON_GLASS
            searchPillLabel.text = "Search"
        }
    }

    /** Set the numeric badge in the header. Pass 0 to hide it. */
    fun setCount(count: Int) {
        // Zero and negative counts both hide the badge.
        if (count > 0) {
            countBadge.text = count.toString()
            countBadge.visibility = View.VISIBLE
        } else {
            countBadge.visibility = View.GONE
        }
    }

    /* ---- Shimmer --------------------------------------------------- */

    /**
     * Build a `rowCount` x `columnCount` grid of the provided item layout and
     * prime the shimmer placeholder with it.
     */
    fun setShimmerLayout(@LayoutRes itemRes: Int, rowCount: Int, columnCount: Int) {
        // Cleared first so that repeated calls replace the placeholder grid instead of appending
        // to it. A rowCount of 0 leaves it empty.
        shimmerRows.removeAllViews()
        val inflater = LayoutInflater.from(host)
        repeat(rowCount) {
            val run = LinearLayout(host).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            repeat(columnCount) {
                val cell = FrameLayout(host).apply {
                    // Width 0 with weight 1 splits each row equally, e.g. columnCount 4 gives each
                    // cell a quarter of the row width.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f,
                    )
                }
                // attachToRoot is true, so the inflated item becomes a child of the cell and does
                // not need a separate addView.
                inflater.inflate(itemRes, cell, true)
                run.addView(cell)
            }
            shimmerRows.addView(run)
        }
    }

    fun showShimmer() {
        shimmerFrame.visibility = View.VISIBLE
        shimmerFrame.startShimmer()
        // showShimmer hides both the grid and the empty state, but hideShimmer restores neither;
        // follow it with showGrid or showEmpty.
        gridRecyclerView.visibility = View.GONE
        emptyContainer.visibility = View.GONE
    }

    fun hideShimmer() {
        shimmerFrame.stopShimmer()
        shimmerFrame.visibility = View.GONE
    }

    /* ---- Grid / empty state ---------------------------------------- */

    fun showGrid() {
        gridRecyclerView.visibility = View.VISIBLE
        emptyContainer.visibility = View.GONE
    }

    /**
     * Show an empty-state placeholder. When [actionLabel] + [onAction] are
     * supplied, a focusable CTA pill is shown as well.
     */
    fun showEmpty(
        glyph: String,
        message: String,
        actionLabel: String? = null,
        onAction: (() -> Unit)? = null,
    ) {
        gridRecyclerView.visibility = View.GONE
        emptyContainer.visibility = View.VISIBLE

        emptyIconView.text = glyph
        emptyMessageView.text = message

        // Both the label and the handler are required. If either is null the pill is hidden and
        // its listeners are cleared, so a handler from an earlier call cannot fire or stay
        // referenced.
        if (actionLabel != null && onAction != null) {
            emptyActionView.text = actionLabel
            emptyActionView.visibility = View.VISIBLE
            emptyActionView.setOnClickListener { runEmptyAction(onAction, it) }
            emptyActionView.setOnFocusChangeListener { v, hasFocus ->
                updateEmptyActionFocus(this, v, hasFocus)
            }
            emptyActionView.setOnKeyListener { v, keyCode, event ->
                handleEmptyActionKey(this, v, keyCode, event)
            }
        } else {
            emptyActionView.visibility = View.GONE
            emptyActionView.setOnClickListener(null)
            emptyActionView.setOnFocusChangeListener(null)
            emptyActionView.setOnKeyListener(null)
        }
    }

    /** Invoke the empty-state CTA lambda. */
    private fun runEmptyAction(onAction: () -> Unit, @Suppress("UNUSED_PARAMETER") v: View) {
        onAction()
    }

    /** Theme the empty-state CTA pill on focus change. */
    private fun updateEmptyActionFocus(controller: SportsBrowseController, v: View, hasFocus: Boolean) {
        controller.emptyActionView.setTextColor(
            if (hasFocus) android.graphics.Color.BLACK else android.graphics.Color.WHITE,
        )
        controller.emptyActionView.typeface = android.graphics.Typeface.create(
            if (hasFocus) "sans-serif-medium" else "sans-serif",
            android.graphics.Typeface.NORMAL,
        )
    }

    /**
     * Handle a key on the empty-state CTA pill. Returns true when a key was
     * consumed. Mirrors the add-pill rule so users can escape to the drawer
     * from this CTA.
     */
    private fun handleEmptyActionKey(
        controller: SportsBrowseController,
        @Suppress("UNUSED_PARAMETER") v: View,
        keyCode: Int,
        event: android.view.KeyEvent,
    ): Boolean {
        // Same rule as the add pill: DOWN on left opens the drawer, UP and every other key fall
        // through to default handling.
        if (event.action != android.view.KeyEvent.ACTION_DOWN) return false
        return when (keyCode) {
            android.view.KeyEvent.KEYCODE_DPAD_LEFT -> {
                controller.host.openDrawerExternally()
                true
            }
            else -> false
        }
    }

    /* ---- Lifecycle -------------------------------------------------- */

    /**
     * Dismiss any open search overlay and tear down the chrome fader
     * [ViewTreeObserver] listener.
     */
    fun onDestroy() {
        // The reference is cleared here directly rather than relying on the dismiss listener, so
        // it is null once this method returns.
        searchDialog?.let { hideSearchKeyboard(it) }
        searchDialog?.dismiss()
        searchDialog = null
        gridRecyclerView.removeChromeFader(globalFocusListener)
        globalFocusListener = null
    }

    /** Dismiss the search overlay when its root is clicked. */
    private fun dismissOnClick(dialog: Dialog, @Suppress("UNUSED_PARAMETER") v: View) {
        hideSearchKeyboard(dialog)
        dialog.dismiss()
    }

    /** Hide the soft keyboard while the overlay window is still attached. */
    private fun hideSearchKeyboard(dialog: Dialog) {
        val manager = host.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(dialog.window?.decorView?.windowToken, 0)
    }

    /**
     * Submit handler for the search overlay's IME actions and Enter key.
     * All handled actions dismiss the overlay and (when non-empty) invoke
     * [SportsBrowseController.onSearchSubmit].
     */
    private fun submitSearchOnAction(
        input: EditText,
        controller: SportsBrowseController,
        dialog: Dialog,
        @Suppress("UNUSED_PARAMETER") v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // IME actions arrive with a null event, while a hardware Enter arrives with an event. Any
        // of these closes the overlay.
        val handled = actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            actionId == EditorInfo.IME_ACTION_NEXT ||
            actionId == EditorInfo.IME_ACTION_GO ||
            actionId == EditorInfo.IME_ACTION_SEND ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
        if (!handled) return false
        // Trimmed before the check, so a whitespace-only query closes the overlay without calling
        // onSearchSubmit, and "  goal " submits "goal".
        val query = input.text.toString().trim()
        if (query.isNotEmpty()) {
            controller.onSearchSubmit(query)
        }
        hideSearchKeyboard(dialog)
        dialog.dismiss()
        return true
    }

    /** Dismiss `dialog` on UP + BACK/ESCAPE. */
    private fun dismissOnBack(
        dialog: Dialog,
        @Suppress("UNUSED_PARAMETER") di: DialogInterface,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Acts on release only, so the DOWN of Back/Escape passes through unconsumed and the
        // overlay closes once per press.
        if (event.action != KeyEvent.ACTION_UP) return false
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                hideSearchKeyboard(dialog)
                dialog.dismiss()
                true
            }
            else -> false
        }
    }

    /**
     * Cleanup run when the search overlay finishes dismissing:
     * hide the soft keyboard and null the controller's `searchDialog`
     * reference.
     */
    private fun onSearchOverlayDismissed(
        controller: SportsBrowseController,
        input: EditText,
        @Suppress("UNUSED_PARAMETER") di: DialogInterface,
    ) {
        // The safe cast means a missing input method service simply skips hiding the keyboard.
        val manager = controller.host.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(input.windowToken, 0)
        controller.searchDialog = null
    }

    /** Focus the search-overlay input and open the soft keyboard. */
    private fun focusSearchInput(input: EditText, controller: SportsBrowseController) {
        input.requestFocus()
        val manager = controller.host.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
