/*
 * Binds a mutable list of CategoryVisibility rows so each category can be shown or hidden,
 * reordered, and locked or unlocked with a PIN. Touch or Android TV behaviour is chosen once in
 * init from the parent RecyclerView's context. Tapping a row flips its isVisible flag and reports
 * the item through onCategoryToggled. Long-pressing runs a PinManager flow that depends on whether
 * a lock or a global PIN already exists. Reordering edits the shared categories list in place,
 * records moved ids and fires onOrderChanged; touch devices use ItemTouchHelper drags and TV uses
 * a D-pad sorting mode started from a row's drag handle. The optional check, uncheck, reset and
 * done buttons get bulk-visibility clicks and D-pad routing, and check states and drag-handle
 * visibility are refreshed through payload-based partial binds.
 */
package app.fenvarex.player.adapters

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Looper
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.AppPrefs
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MediaCategory
import app.fenvarex.player.PinEntryDialog
import app.fenvarex.player.PinManager
import app.fenvarex.player.PinRequest
import app.fenvarex.player.PinResponse
import app.fenvarex.player.R
import app.fenvarex.player.isAndroidTV
import app.fenvarex.player.putToApi
import app.fenvarex.player.ui.glass.GlassFocus

import java.util.Collections

/**
 * The categories list belongs to the caller and is changed in place by row toggles, the bulk
 * buttons, resetOrder and both reorder paths, so the caller's list always holds the current order
 * and visibility. Drag support, fling detection and focus moves into the list all need
 * parentRecyclerView. mediaType is only passed on to PinManager's lock and unlock calls.
 */
class ManageCategoriesAdapter(
    private val categories: MutableList<CategoryVisibility>,
    private val onCategoryToggled: (CategoryVisibility) -> Unit,
    private val parentRecyclerView: RecyclerView? = null,
    private val checkButton: View? = null,
    private val uncheckButton: View? = null,
    private val doneButton: View? = null,
    private val onDoneClick: (Boolean) -> Unit,
    private val resetButton: View? = null,
    private val activity: Activity? = null,
    private val mediaType: String
) : RecyclerView.Adapter<ManageCategoriesAdapter.ViewHolder>() {
    /**
     * Holds ids of categories moved by either reorder path. Ids are added on each move and removed
     * only by resetOrder, which clears the whole set.
     */
    private val movedCategoryIds = mutableSetOf<String>()
    /**
     * Created only on non-TV devices by setupItemTouchHelper. While it is null, the startDrag
     * calls in the bind code do nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * TV sorting-mode flag. toggleDragMode sets it, and after each D-pad swap draggingViewHolder
     * moves to the holder at the new position.
     */
    private var isDraggingItem = false
    private var draggingViewHolder: RecyclerView.ViewHolder? = null
    /**
     * Invoked after every single swap, not once per drag, so the listener can fire many times
     * during one gesture.
     */
    private var onOrderChanged: (() -> Unit)? = null
    /**
     * Set to true by every reorder and back to false by resetOrder.
     */
    private var hasOrderChanged = false
    /**
     * Decided once in init. It stays false when parentRecyclerView or its context is missing.
     */
    private var isAndroidTV = false // Cache the TV detection result
    /**
     * Set to true by uncheck-all and false by check-all, then handed to onDoneClick. Single-row
     * toggles never change it.
     */
    private var wasUncheckAllUsed = false
    /**
     * Main-thread handler used only for the three-second auto-hide of drag handles. Calling
     * removeCallbacksAndMessages(null) on it cancels every pending hide, so there is at most one
     * timer at a time.
     */
    private val hideHandlesHandler = android.os.Handler(Looper.getMainLooper())
    /**
     * When true on touch devices, every bound row shows an enlarged drag handle. It is switched on
     * by showAllDragHandles and off by hideAllDragHandles.
     */
    private var showAllDragHandlesForMobile = false
    private var gestureDetector: GestureDetector? = null

    /**
     * Button wiring runs on every platform and does not need the RecyclerView, so it happens
     * before platform detection.
     */
    init {
        setupButtonNavigation()
        // Initialize drag and drop only on mobile devices
        parentRecyclerView?.let { recyclerView ->
            val context = recyclerView.context ?: return@let
            isAndroidTV = context.isAndroidTV()
            if (!isAndroidTV) {
                // Both setups are skipped on TV, which leaves the D-pad sorting mode in
                // toggleDragMode as the only reorder path there.
                setupGestureDetector(context)
                setupItemTouchHelper()
            }
        }
    }

    /**
     * Looks up the four child views of glass_list_row once per holder. Because the properties are
     * non-null, a missing id makes holder creation throw.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkbox: CheckBox = view.findViewById(R.id.category_checkbox)
        val name: TextView = view.findViewById(R.id.category_name)
        val dragHandle: TextView = view.findViewById(R.id.drag_handle)
        val lockIcon: TextView = view.findViewById(R.id.lock_icon)
    }

    /**
     * The owner must call this with the list's RecyclerView; the adapter never calls it itself.
     * Removing the item animator makes notifyItemMoved and the range notifications apply without
     * animation. The hardware layer and drawing cache are skipped when DeviceCapabilities reports
     * a weak device.
     */
    fun enableSmoothRendering(recyclerView: RecyclerView) {
        // Disable item animator for instant updates
        recyclerView.itemAnimator = null
        // Increase view cache size for faster scrolling
        recyclerView.setItemViewCacheSize(20)
        recyclerView.layoutManager?.let {
            if (it is LinearLayoutManager) {
                it.isSmoothScrollbarEnabled = true
            }
        }
        if (!DeviceCapabilities.isWeak) {
            recyclerView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            recyclerView.isDrawingCacheEnabled = true
            recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }
    }

    override fun getItemCount() = categories.size

    /**
     * Returns names rather than ids, in current list order. A category moved away and back again
     * still counts as moved, because ids only leave the set when resetOrder runs.
     */
    fun getMovedCategories(): List<String> {
        return categories
            .filter { movedCategoryIds.contains(it.category.categoryId) }
            .map { it.category.categoryName }
    }

    /**
     * All rows use the same layout, so there is a single view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.glass_list_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * Rebuilds the list in originalOrder while keeping each category's current visibility, matched
     * by id; a category not already in the list starts visible. Example: current visibility {a:
     * hidden} and originalOrder [b, a] give [b visible, a hidden]. Removing and then inserting the
     * full range rebinds every row. Afterwards getMovedCategories returns an empty list.
     */
    fun resetOrder(originalOrder: List<MediaCategory>) {
        // Preserve visibility state when resetting order
        val visibilityMap = categories.associateBy({ it.category.categoryId }, { it.isVisible })
        val oldSize = categories.size
        categories.clear()
        originalOrder.forEach { 
            val isVisible = visibilityMap[it.categoryId] ?: true
            categories.add(CategoryVisibility(it, isVisible))
        }
        // Use range changes for efficient update
        if (oldSize > 0) notifyItemRangeRemoved(0, oldSize)
        if (categories.isNotEmpty()) notifyItemRangeInserted(0, categories.size)
        hasOrderChanged = false
        movedCategoryIds.clear()
    }

    // Partial update handler for payload-based changes
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, so the two-argument overload handles it.
        // Otherwise only the fields named by the payloads change, and the listeners from the last
        // full bind stay in place.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Minimal update - only checkbox state and drag handle visibility
            val item = categories[position]
            for (payload in payloads) {
                when (payload) {
                    PAYLOAD_CHECK_STATE -> {
                        holder.checkbox.isChecked = item.isVisible
                    }
                    // Handles that are forced visible on touch devices get a 48 dp minimum touch
                    // target. In every other case the handle is hidden unless the row or the
                    // handle has focus, so a focused row keeps its handle.
                    PAYLOAD_DRAG_HANDLE_VISIBILITY -> {
                        // Update drag handle visibility for mobile
                        if (!isAndroidTV && showAllDragHandlesForMobile) {
                            holder.dragHandle.visibility = View.VISIBLE
                            holder.dragHandle.minimumWidth = 48.dpToPx(holder.itemView.context)
                            holder.dragHandle.minimumHeight = 48.dpToPx(holder.itemView.context)
                        } else if (!holder.itemView.hasFocus() && !holder.dragHandle.hasFocus()) {
                            holder.dragHandle.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * A full bind sets the text and check state, resets the background and installs every listener
     * again. This is needed because a recycled holder would otherwise keep closures captured for
     * the item it showed before. Each closure captures this item and this holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = categories[position]
        holder.name.text = item.category.categoryName
        holder.checkbox.isChecked = item.isVisible

        // Reset background and selection state (critical for recycled views)
        holder.itemView.isSelected = false
        restoreGlassRowBackground(holder.itemView)

        // Click listeners
        holder.itemView.setOnClickListener {
            // Changes the shared item directly and mirrors the change on the checkbox. The
            // callback receives that same item object.
            item.isVisible = !item.isVisible
            holder.checkbox.isChecked = item.isVisible
            onCategoryToggled(item)
        }

        // There are three cases, chosen by lock state. A locked category gets the UNLOCK dialog
        // and then removeCategoryLock. An unlocked category with no global PIN gets the SET_NEW
        // dialog, an upload of AppPrefs.pinCode and then lockCategory. An unlocked category with a
        // global PIN is locked directly without any PIN entry. With no activity, both unlocked
        // cases return at once without doing anything.
        holder.itemView.setOnLongClickListener {
            val categoryId = item.category.categoryId
            val categoryName = item.category.categoryName
            // A missing domain becomes an empty string for every PinManager call on this row.
            val domain = item.category.domain ?: ""
            
            // Check if category has lock using PinManager
            val hasLock = PinManager.hasLock(domain, categoryId)
            
            if (hasLock) {
                // Category is locked → Prompt for PIN to UNLOCK
                val dialogContext = activity ?: holder.itemView.context
                PinEntryDialog(
                    context = dialogContext,
                    mode = PinEntryDialog.PinMode.UNLOCK,
                    domain = domain,
                    categoryId = categoryId,
                    categoryName = categoryName,
                    activity = activity,
                    onSuccess = {
                        // PIN verified → Remove lock
                        if (activity != null) {
                            PinManager.removeCategoryLock(
                                domain,
                                categoryId,
                                mediaType,
                                activity,
                                onSuccess = {
                                    refreshLockState(holder, item)
                                    holder.itemView.post {
                                        if (!holder.itemView.hasFocus()) {
                                            holder.itemView.requestFocus()
                                        }
                                    }
                                },
                                onError = { error ->
                                    FenvarexToast.show(activity, "Error Removing Lock: $error")
                                }
                            )
                        }
                    }
                ).show()
            } else {
                // Category is not locked
                if (!PinManager.hasGlobalPin()) {
                    // No global PIN exists → Prompt to SET NEW PIN first
                    if (activity == null) return@setOnLongClickListener true
                    // activity is non-null here because of the early return just above.
                    PinEntryDialog(
                        context = activity,
                        mode = PinEntryDialog.PinMode.SET_NEW,
                        domain = domain,
                        categoryId = categoryId,
                        categoryName = categoryName,
                        activity = activity,
                        onSuccess = {
                            // PIN set locally → send it to the API, then lock the category
                            val pinCode = AppPrefs.pinCode
                            if (pinCode != null) {
                                // The new PIN is sent to the server before the category is locked.
                                // lockCategory runs only inside the upload's onSuccess, so a
                                // failed upload shows a toast and leaves the category unlocked.
                                activity.putToApi<PinResponse>(
                                    "v2/user/profiles/category-preferences/pin",
                                    PinRequest(pinCode),
                                    onSuccess = {
                                        // Now lock the category
                                        PinManager.lockCategory(
                                            domain,
                                            categoryId,
                                            mediaType,
                                            activity,
                                            onSuccess = {
                                                refreshLockState(holder, item)
                                                holder.itemView.post {
                                                    if (!holder.itemView.hasFocus()) {
                                                        holder.itemView.requestFocus()
                                                    }
                                                }
                                            },
                                            onError = { error ->
                                                FenvarexToast.show(activity, "Error Locking Category: $error")
                                            }
                                        )
                                    },
                                    onError = { error ->
                                        FenvarexToast.show(activity, "Error Setting PIN: $error")
                                    }
                                )
                            } else {
                                // Reached when the dialog reports success but AppPrefs holds no
                                // PIN.
                                FenvarexToast.show(activity, "Error Setting PIN: missing PIN value")
                            }
                        }
                    ).show()
                } else {
                    // Global PIN exists → Lock category directly (no PIN entry needed)
                    if (activity == null) return@setOnLongClickListener true
                    
                    // A global PIN already exists, so the category is locked straight away, with
                    // the same refresh and refocus steps as the other lock paths.
                    PinManager.lockCategory(
                        domain,
                        categoryId,
                        mediaType,
                        activity,
                        onSuccess = {
                            refreshLockState(holder, item)
                            holder.itemView.post {
                                if (!holder.itemView.hasFocus()) {
                                    holder.itemView.requestFocus()
                                }
                            }
                        },
                        onError = { error ->
                            FenvarexToast.show(activity, "Error Locking Category: $error")
                        }
                    )
                }
            }
            // Returning true consumes the long press, so releasing the finger does not also fire
            // the row's click listener and toggle visibility.
            true
        }

        // Configure drag handle behavior based on platform
        if (!isAndroidTV) {
            // Mobile/tablet
            holder.dragHandle.isClickable = true
            holder.dragHandle.isFocusable = true
            
            // The drag starts on ACTION_DOWN, skipping the long-press wait. All other touch
            // actions return false and go on to the view's default handling.
            holder.dragHandle.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Show all drag handles when starting drag
                    showAllDragHandles()
                    
                    // Start drag immediately when touched
                    itemTouchHelper?.startDrag(holder)
                    view.performClick()  // Satisfies accessibility requirement for onTouch handlers
                    true
                } else {
                    false
                }
            }
        }

        // On touch devices, a click restarts the three-second hide timer while handles are forced
        // visible, then starts a drag. On TV, it switches D-pad sorting mode for this row on or
        // off.
        holder.dragHandle.setOnClickListener {
            if (!isAndroidTV && showAllDragHandlesForMobile) {
                // Reset the hide timer when the user interacts
                hideHandlesHandler.removeCallbacksAndMessages(null)
                hideHandlesHandler.postDelayed({
                    hideAllDragHandles()
                }, 3000)
            }
            if (!isAndroidTV) {
                itemTouchHelper?.startDrag(holder)
            } else {
                toggleDragMode(holder)
            }
        }
        
        // Special focus handling for drag handle
        holder.dragHandle.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Show drag handle when focused
                holder.dragHandle.visibility = View.VISIBLE
                // A focused handle is drawn 20% larger with no padding. Losing focus restores
                // scale 1 and four pixels of padding.
                view.scaleX = 1.2f
                view.scaleY = 1.2f
                holder.dragHandle.setTextColor(view.context.getColor(android.R.color.white))
                view.background = view.context.getDrawable(R.drawable.bg_drag_handle_focus)
                view.setPadding(0, 0, 0, 0)
                
                // Only reapply sorting style if we're actively dragging this item
                if (isDraggingItem && draggingViewHolder == holder) {
                    // The moving row keeps its sorting style. When nothing is moving, a focused
                    // handle previews that style on its row, using the same dark medium text as
                    // applySortingRowStyle. A row whose handle gains focus while another row is
                    // moving is left unchanged.
                    applySortingRowStyle(holder)
                } else if (!isDraggingItem) {
                    applySortingRowStyle(holder)
                    holder.name.setTextColor(0xFF0E0E18.toInt())
                    holder.name.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                }
                // If dragging but not this item, leave it alone
            } else {
                view.scaleX = 1.0f
                view.scaleY = 1.0f
                holder.dragHandle.setTextColor(view.context.getColor(android.R.color.darker_gray))
                view.background = null
                view.setPadding(4, 4, 4, 4)
                
                // Always restore glass row background when drag handle loses focus,
                // except when this row IS the dragging sort-mode row.
                if (!isDraggingItem || draggingViewHolder != holder) {
                    restoreGlassRowBackground(holder.itemView)
                }
                // The handle is hidden only when focus has left the whole row and touch handles
                // are not forced visible.
                if (!holder.itemView.hasFocus() && !showAllDragHandlesForMobile) {
                    holder.dragHandle.visibility = View.GONE
                }
            }
            // Both the icon colour and whether the unlocked icon shows depend on focus, so they
            // are recomputed on every handle focus change.
            applyLockIconState(holder, item)
        }

        // This initial visibility matches the PAYLOAD_DRAG_HANDLE_VISIBILITY branch of the partial
        // bind, so full and partial binds agree.
        if (!isAndroidTV && showAllDragHandlesForMobile) {
            holder.dragHandle.visibility = View.VISIBLE
            holder.dragHandle.minimumWidth = 48.dpToPx(holder.itemView.context)
            holder.dragHandle.minimumHeight = 48.dpToPx(holder.itemView.context)
        } else if (!holder.itemView.hasFocus() && !holder.dragHandle.hasFocus()) {
            holder.dragHandle.visibility = View.GONE
        }
        
        // Attach glass focus styling to the row
        GlassFocus.attach(
            holder.itemView,
            GlassFocus.Kind.ROW,
            holder.name,
            holder.dragHandle
        )

        // Runs after GlassFocus.attach so the lock icon reflects the focus state at bind time.
        applyLockIconState(holder, item)

        // The focus listener already on the row at this point, such as one installed by
        // GlassFocus.attach, is captured and called first. The attach call therefore has to come
        // before this wrapper, or its listener would be lost.
        val originalFocusListener = holder.itemView.onFocusChangeListener
        holder.itemView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            // Call original focus listener from GlassFocus
            originalFocusListener?.onFocusChange(v, hasFocus)

            // For touch devices, we need to handle the drag handle visibility differently
            if (!isAndroidTV) {
                // Handle focus change for row
                applyLockIconState(holder, item)

                // Restart the hide timer while all drag handles are shown
                if (hasFocus && showAllDragHandlesForMobile) {
                    // Cancel any pending hide operation
                    hideHandlesHandler.removeCallbacksAndMessages(null)

                    // Post hide operation with delay
                    hideHandlesHandler.postDelayed({
                        // Moving focus between rows keeps pushing the auto-hide back while handles
                        // are forced visible.
                        hideAllDragHandles()
                    }, 3000)
                }
            } else {
                applyLockIconState(holder, item)
            }
        }

        // Dpad handling for drag handle
        holder.dragHandle.setOnKeyListener { view, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            // Only ACTION_DOWN is handled; key-up events return false. LEFT and RIGHT are always
            // consumed, so in sorting mode the D-pad cannot move focus sideways out of the moving
            // row. UP and DOWN are consumed only by the row being moved.
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    // Same as clicking the drag handle
                    holder.dragHandle.performClick()
                    true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // In normal mode, go back to checkbox
                    if (!isDraggingItem) {
                        checkButton?.requestFocus()
                    }
                    // In drag mode, do nothing (blocks exit)
                    true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // In normal mode, go to the name
                    if (!isDraggingItem) {
                        holder.itemView.requestFocus()
                    }
                    true
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (isDraggingItem && draggingViewHolder == holder) {
                        // Example of moving up from position 5: items 5 and 4 are swapped, and
                        // then, after layout, position 4 is scrolled to height/2 − 50 px from the
                        // top. The holder at position 4 then gets focus, the sorting style and the
                        // tilt. At position 0 the key is consumed and nothing moves.
                        val oldPosition = holder.adapterPosition
                        if (oldPosition > 0) {
                            // Add category to moved list before swapping
                            movedCategoryIds.add(categories[oldPosition].category.categoryId)
                            Collections.swap(categories, oldPosition, oldPosition - 1)
                            notifyItemMoved(oldPosition, oldPosition - 1)
                            hasOrderChanged = true
                            onOrderChanged?.invoke()  // Enable Done button

                            // Posted so that the scroll and the holder lookup run after the move
                            // has been handed to layout.
                            parentRecyclerView?.post {
                                val layoutManager = parentRecyclerView.layoutManager as? LinearLayoutManager
                                layoutManager?.scrollToPositionWithOffset(
                                    oldPosition - 1, parentRecyclerView.height / 2 - 50
                                )
                                val previousHolder = parentRecyclerView.findViewHolderForAdapterPosition(oldPosition - 1)
                                // draggingViewHolder follows the moved item, so the next key press
                                // is accepted from the handle that now has focus.
                                draggingViewHolder = previousHolder
                                (previousHolder as? ViewHolder)?.let {
                                    it.dragHandle.requestFocus()
                                    applySortingRowStyle(it)
                                    it.itemView.rotation = -3f
                                    it.itemView.alpha = 0.95f
                                }
                            }
                        }
                        true // Consume the event to prevent exit
                    } else {
                        false
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (isDraggingItem && draggingViewHolder == holder) {
                        val oldPosition = holder.adapterPosition
                        // At the last position the key is consumed and nothing moves, which
                        // mirrors the top bound in the UP branch.
                        if (oldPosition < categories.size - 1) {
                            // Add category to moved list before swapping
                            movedCategoryIds.add(categories[oldPosition].category.categoryId)
                            Collections.swap(categories, oldPosition, oldPosition + 1)
                            notifyItemMoved(oldPosition, oldPosition + 1)
                            hasOrderChanged = true
                            onOrderChanged?.invoke()  // Enable Done button

                            parentRecyclerView?.post {
                                val layoutManager = parentRecyclerView.layoutManager as? LinearLayoutManager
                                layoutManager?.scrollToPositionWithOffset(
                                    oldPosition + 1, parentRecyclerView.height / 2 - 50
                                )
                                val nextHolder = parentRecyclerView.findViewHolderForAdapterPosition(oldPosition + 1)
                                draggingViewHolder = nextHolder
                                (nextHolder as? ViewHolder)?.let {
                                    it.dragHandle.requestFocus()
                                    applySortingRowStyle(it)
                                    it.itemView.rotation = -3f
                                    it.itemView.alpha = 0.95f
                                }
                            }
                        }
                        true // Consume the event to prevent exit
                    } else {
                        false
                    }
                }
                else -> false
            }
        }

        // Dpad handling for main item view
        holder.itemView.setOnKeyListener { view, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            // LEFT from a row reveals and focuses its drag handle. All other keys fall through to
            // default focus navigation.
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // DPAD_LEFT moves to the drag handle
                holder.dragHandle.visibility = View.VISIBLE
                holder.dragHandle.requestFocus()
                true
            } else {
                false
            }
        }
    }

    /**
     * Acts only on TV. The first call enters sorting mode for this holder, a second call from the
     * same holder leaves it, and a call from another holder while one is sorting does nothing.
     * Entering tilts the row to −3° over 200 ms, sets alpha to 0.95, turns off parent clipping,
     * applies the sorting style and focuses the handle. Leaving reverses the look and focuses the
     * row itself.
     */
    private fun toggleDragMode(holder: ViewHolder) {
        if (isAndroidTV) {
            // TV devices: toggle D-pad sorting mode
            if (!isDraggingItem) {
                isDraggingItem = true
                draggingViewHolder = holder
                holder.itemView.isDrawingCacheEnabled = true
                holder.itemView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

                // Minimal rotation effect
                ObjectAnimator.ofFloat(holder.itemView, "rotation", 0f, -3f).apply {
                    duration = 200
                    interpolator = LinearInterpolator()
                    start()
                }

                holder.itemView.alpha = 0.95f
                (holder.itemView.parent as? ViewGroup)?.apply {
                    // Lets the tilted row draw past its parent's bounds and padding.
                    clipChildren = false
                }
                (holder.itemView.parent as? ViewGroup)?.apply {
                    clipToPadding = false
                }

                // Sorting mode style
                applySortingRowStyle(holder)

                holder.dragHandle.requestFocus()
            } else if (draggingViewHolder == holder) {
                // Leave sorting mode
                ObjectAnimator.ofFloat(holder.itemView, "rotation",
                    holder.itemView.rotation, 0f).apply {
                    duration = 200
                    start()
                }

                holder.itemView.alpha = 1f
                restoreGlassRowBackground(holder.itemView)

                holder.itemView.isDrawingCacheEnabled = false
                // Removes any hardware layer from the row view when sorting ends.
                holder.itemView.setLayerType(View.LAYER_TYPE_NONE, null)
                holder.itemView.requestFocus() // Focus the category, not drag handle

                isDraggingItem = false
                draggingViewHolder = null
            }
            // Ignore if different holder is already dragging
        }
    }
    
    /**
     * Sets the flag, rebinds every row with the handle payload and restarts the single
     * three-second hide timer. Repeated calls therefore extend the timeout instead of stacking
     * timers.
     */
    private fun showAllDragHandles() {
        if (isAndroidTV) return // Only for touch devices
        
        showAllDragHandlesForMobile = true
        notifyItemRangeChanged(0, categories.size, PAYLOAD_DRAG_HANDLE_VISIBILITY)
        
        // Clear any existing timers
        hideHandlesHandler.removeCallbacksAndMessages(null)
        
        // Post a delayed task to hide all drag handles after 3 seconds
        hideHandlesHandler.postDelayed({
            hideAllDragHandles()
        }, 3000)
    }
    
    /**
     * The literal payload equals PAYLOAD_DRAG_HANDLE_VISIBILITY, so rows take the partial-bind
     * branch. With the flag now false, that branch hides the handle on every row that has no
     * focus.
     */
    private fun hideAllDragHandles() {
        showAllDragHandlesForMobile = false
        notifyItemRangeChanged(0, categories.size, "drag_handle_visibility")
    }

    companion object {
        /**
         * Payload keys that onBindViewHolder with payloads recognises for partial updates.
         */
        private const val PAYLOAD_DRAG_HANDLE_VISIBILITY = "drag_handle_visibility"
        private const val PAYLOAD_CHECK_STATE = "check_state"
        /**
         * Fling thresholds in pixels and pixels per second, used by setupGestureDetector.
         */
        private const val SWIPE_THRESHOLD = 50
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    /**
     * The listener fires on every swap from either reorder path, including each D-pad step on TV.
     */
    fun setOnOrderChangedListener(listener: () -> Unit) {
        onOrderChanged = listener
    }

    /**
     * Wires each optional button and skips any that are null. A D-pad move toward a null target is
     * still consumed and does nothing. Left to right the order is check, uncheck, reset (only
     * while visible) and done; UP from any button jumps to the last visible list row.
     */
    private fun setupButtonNavigation() {
        checkButton?.let { btn ->
            btn.setOnClickListener {
                // Check-all and uncheck-all change the shared items without calling
                // onCategoryToggled, and they refresh only the checkboxes through
                // PAYLOAD_CHECK_STATE.
                categories.forEach { it.isVisible = true }
                notifyItemRangeChanged(0, categories.size, PAYLOAD_CHECK_STATE)
                wasUncheckAllUsed = false
            }
            btn.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // Focus the last visible list item
                            focusLastVisibleItem()
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            // Move to uncheck button
                            uncheckButton?.requestFocus()
                            true
                        }
                        else -> false
                    }
                } else {
                    false
                }
            }
        }

        uncheckButton?.let { btn ->
            btn.setOnClickListener {
                categories.forEach { it.isVisible = false }
                notifyItemRangeChanged(0, categories.size, PAYLOAD_CHECK_STATE)
                wasUncheckAllUsed = true
            }
            btn.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // Focus the last visible list item
                            focusLastVisibleItem()
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            // Move to check button
                            checkButton?.requestFocus()
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            // Move right to reset button if it is visible, otherwise to done button
                            if (resetButton?.visibility == View.VISIBLE) {
                                resetButton?.requestFocus()
                            } else {
                                doneButton?.requestFocus()
                            }
                            true
                        }
                        else -> false
                    }
                } else {
                    false
                }
            }
        }

        // Only navigation is added to the reset button here; its click action is not set in this
        // class.
        resetButton?.let { btn ->
            btn.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // Focus the last visible item
                            focusLastVisibleItem()
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            // Move to uncheck button
                            uncheckButton?.requestFocus()
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            // Move to done button
                            doneButton?.requestFocus()
                            true
                        }
                        else -> false
                    }
                } else {
                    false
                }
            }
        }

        doneButton?.let { btn ->
            btn.setOnClickListener {
                // Passes whether uncheck-all was the most recent bulk action.
                onDoneClick(wasUncheckAllUsed)
            }
            btn.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // Focus the last visible list item
                            focusLastVisibleItem()
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            // Move left to reset button if it is visible, otherwise to uncheck button
                            if (resetButton?.visibility == View.VISIBLE) {
                                resetButton?.requestFocus()
                            } else {
                                uncheckButton?.requestFocus()
                            }
                            true
                        }
                        else -> false
                    }
                } else {
                    false
                }
            }
        }
    }

    /**
     * Focuses the last visible item in the recycler view
     */
    private fun focusLastVisibleItem() {
        // Falls back to the last item when the layout manager is not a LinearLayoutManager.
        // findLastVisibleItemPosition can return NO_POSITION, and then the lookup finds no holder
        // and focus stays where it is. The focus request is posted so it runs after pending
        // layout.
        if (itemCount <= 0) return
        parentRecyclerView?.let { recyclerView ->
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: (itemCount - 1)
            recyclerView.post {
                recyclerView.findViewHolderForAdapterPosition(lastVisibleItem)?.itemView?.requestFocus()
            }
        }
    }

    private fun setupGestureDetector(context: Context) {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Without a starting event there is no distance to measure, so the fling is
                // ignored.
                if (e1 == null) return false
                
                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y
                
                // Check if it's a horizontal swipe from left to right
                if (diffX > SWIPE_THRESHOLD && Math.abs(diffY) < Math.abs(diffX) * 0.5 && 
                    velocityX > SWIPE_VELOCITY_THRESHOLD) {
                    showAllDragHandles()
                    return true
                }
                return false
            }
        })
        
        // Always returns false, so the detector only watches events and scrolling and row clicks
        // keep working. It replaces any touch listener already set on the RecyclerView.
        parentRecyclerView?.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event)
            false // Allow other touch events to pass through
        }
    }

    private fun setupItemTouchHelper() {
        val callback = object : ItemTouchHelper.Callback() {
            private var draggedItem: CategoryVisibility? = null
            private var fromPosition = -1

            // Allows vertical drags only; the swipe flags are zero, so rows cannot be swiped away.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

            // Always true here, because init calls this setup only when isAndroidTV is false.
            override fun isLongPressDragEnabled(): Boolean = !isAndroidTV

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Moves the item one slot at a time with adjacent swaps, so the list matches a
                // single notifyItemMoved. Example: going from 1 to 4 swaps (1,2), (2,3) and (3,4),
                // which puts the item at 4 and shifts the old items 2 to 4 up by one. A stale
                // NO_POSITION on either side rejects the move.
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition

                if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
                    return false
                }

                // Add the moved category's ID to the set for sorting preservation
                movedCategoryIds.add(categories[fromPosition].category.categoryId)

                // Perform the swap in the data set
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(categories, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(categories, i, i - 1)
                    }
                }
                notifyItemMoved(fromPosition, toPosition)
                hasOrderChanged = true
                onOrderChanged?.invoke()  // Enable Done button for mobile drag-drop
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // We don't use swipe actions, so this method can be left empty.
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Runs when a drag starts. It reveals the handles, tilts the row to −2°, sets
                // alpha to 0.95 and applies the sorting style. The cast requires the attached
                // RecyclerView to hold only this adapter's ViewHolder.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                    showAllDragHandles() // Show all drag handles during drag
                    // Slight tilt as drag feedback
                    ObjectAnimator.ofFloat(viewHolder.itemView, "rotation", 0f, -2f).apply {
                        duration = 200
                        start()
                    }
                    viewHolder.itemView.alpha = 0.95f

                    val holder = viewHolder as ViewHolder
                    applySortingRowStyle(holder)

                    // Set initial dragged item
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                        fromPosition = holder.adapterPosition
                        // The start position and item are recorded here and cleared in clearView.
                        draggedItem = categories[fromPosition]
                    }
                }
            }

            // Runs when the drag ends. It animates rotation from its current angle back to 0 over
            // 200 ms, then restores full alpha and the glass row background.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)

                val itemView = viewHolder.itemView

                // Reset visual states with minimal rotation
                itemView.apply {
                    ObjectAnimator.ofFloat(this, "rotation", rotation, 0f).apply {
                        duration = 200
                        start()
                    }
                    alpha = 1f
                    restoreGlassRowBackground(this)
                }

                // Reset dragged item
                draggedItem = null
                fromPosition = -1
            }
        }
        // init calls this only when parentRecyclerView is non-null, so the helper is attached to a
        // real list.
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(parentRecyclerView)
    }

    /**
     * Shows the locked glyph whenever PinManager reports a lock, the unlocked glyph only while the
     * row or its handle has focus, and no icon otherwise. The focused text colour is the same dark
     * value that applySortingRowStyle gives the name.
     */
    private fun applyLockIconState(holder: ViewHolder, item: CategoryVisibility) {
        val domain = item.category.domain ?: ""
        val hasLock = PinManager.hasLock(domain, item.category.categoryId)
        val isFocused = holder.itemView.hasFocus() || holder.dragHandle.hasFocus()
        
        // Set color based on focus state
        holder.lockIcon.setTextColor(if (isFocused) 0xFF0E0E18.toInt() else 0xFFFFFFFF.toInt())
        
        when {
            hasLock -> {
                // Always show locked icon if category is locked
                holder.lockIcon.text = "\uf023"
                holder.lockIcon.visibility = View.VISIBLE
            }
            isFocused -> {
                // Show unlocked icon when focused or drag handle has focus
                holder.lockIcon.text = "\uf3c1"
                holder.lockIcon.visibility = View.VISIBLE
            }
            else -> {
                // Hide icon when not needed
                holder.lockIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Sorting-mode row style: glass sorting background with dark medium text.
     * Used while actively moving a row (drag-to-sort).
     */
    private fun applySortingRowStyle(holder: ViewHolder) {
        // Changes only the background and the name's text style. Callers set rotation and alpha
        // themselves.
        holder.itemView.apply {
            background = holder.itemView.context.getDrawable(R.drawable.bg_glass_row_sorting)
        }
        holder.name.setTextColor(0xFF0E0E18.toInt())
        holder.name.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    /** Refreshes the lock icon of the row that currently shows this item. */
    private fun refreshLockState(holder: ViewHolder, item: CategoryVisibility) {
        // Finds the item with indexOf, which compares by equality, and returns early if the item
        // is no longer in the list. The icon updates at once if this holder still shows the item,
        // and notifyItemChanged then rebinds whichever holder currently shows it.
        val pos = categories.indexOf(item)
        if (pos == -1) return
        if (holder.adapterPosition == pos) applyLockIconState(holder, item)
        notifyItemChanged(pos)
    }

    /** Restores the glass data-row background. */
    private fun restoreGlassRowBackground(itemView: View) {
        // Used on bind, when the handle loses focus, when TV sorting ends and when a touch drag
        // ends, so each of these returns the row to the same base background.
        itemView.background = itemView.context.getDrawable(R.drawable.bg_glass_data_row)
    }
    
    private fun Int.dpToPx(context: Context): Int {
        // Truncates toward zero; for example, 48 dp at density 1.33 gives 63.84, which becomes 63
        // px.
        return (this * context.resources.displayMetrics.density).toInt()
    }
}
