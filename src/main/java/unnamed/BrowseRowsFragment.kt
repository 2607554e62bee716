/*
 * Shows a vertical grid of browse rows plus a separate ranked top-10 list, and drives both from
 * BrowseRowsViewModel. y builds the two adapters and passes the rows adapter to Q; H then sets up
 * the grid j0, attaches key, selection and click listeners, starts a launch block and sends
 * LoadRowsEvent. X and Y subscribe to the view model's state and its events. Z rebuilds the top-10
 * list with ranks counted from 1, and a0 swaps in updated media without changing ranks. Clicks
 * become ItemClickedEvent on the view model, and showItemOptions opens an item menu.
 */
package unnamed

import app.fenvarex.player.MediaItem
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.fenvarex.player.R

class BrowseRowsFragment : iu3(), MediaItemListener {

    lateinit var rowsAdapter: gg
    lateinit var top10Adapter: gg
    var currentRow: i72? = null
    var top10Enabled: Boolean = false

    var pendingSelection: Int = 0
    var rowsFocused: Boolean = false
    var selectedRowIndex = 0
    var selectedItemIndex = 0
    var rowOffset = 0

    val statusLazy = tj4(BrowseRowsInitializer(this, 1))
    val viewModelLazy = n90(to3.a(BrowseRowsViewModel::class.java), BrowseRowsOwnerProvider(this, 0), BrowseRowsInitializer(this, 2), BrowseRowsOwnerProvider(this, 1))
    val entries = ArrayList<Any>()

    val presenterLazy = tj4(BrowseRowsInitializer(this, 3))
    val top10PresenterLazy = tj4(BrowseRowsInitializer(this, 4))

    var pageSize = 6

    var items: List<Any> = emptyList()
    /**
     * Starts as the same list object as items.
     */
    var latestItems: List<Any> = items

    override fun y(bundle: Bundle?) {
        super.y(bundle)
        val rowPresenter = BrowseRowPresenter(0, 15, null)
        rowsAdapter = gg(rowPresenter)
        top10Adapter = gg(top10PresenterLazy.getValue() as Top10Presenter)

        Q(rowsAdapter)
    }

    override fun H(view: View, bundle: Bundle?) {
        super.H(view, bundle)

        j0?.apply {
            windowAlignment = 0
            windowAlignmentOffsetPercent = 28f
            // A negative spacing makes neighbouring rows overlap: at density 2 this is -100 px.
            verticalSpacing = (-50 * resources.displayMetrics.density).toInt()
            itemAnimator = null

            setOnKeyInterceptListener(BrowseRowsListener(this@BrowseRowsFragment))

            setClipChildren(false)
            setClipToPadding(false)

            val density = resources.displayMetrics.density
            // 20 dp of top padding, for example 40 px at density 2.
            val topPadding = (20 * density).toInt()
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)

            // Let rows draw outside their bounds up to the fragment container
            var parentView = parent as? ViewGroup
            // Turns off clipping on each ancestor up to and including the container with this id;
            // if no ancestor has that id, the walk goes on to the root.
            while (parentView != null) {
                parentView.setClipChildren(false)
                parentView.setClipToPadding(false)
                if (parentView.id == R.id.movies_fragment_container) {
                    break
                }
                parentView = parentView.parent as? ViewGroup
            }

            // On devices without focus navigation, neither the grid nor its children can take
            // focus.
            if (!DeviceUtils.usesFocusNavigation(context)) {
                isFocusable = false
                isFocusableInTouchMode = false
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }

            setOnChildSelectedListener(BrowseRowsListener(this@BrowseRowsFragment))
        }

        w0 = BrowseRowsListener(this)

        // If r0 is already set, the load is skipped and nl.o is called with the message below
        // instead.
        if (!r0) {
            S(BrowseRowsListener(this))
            v84.J(xh1.m(p()), null, null, BrowseRowsLaunchBlock(this, null, 2), 3)
            V().onEvent(LoadRowsEvent)
            return
        }
        nl.o("Item clicked listener must be set before views are created")
    }

    fun V(): BrowseRowsViewModel {
        return viewModelLazy.getValue() as BrowseRowsViewModel
    }

    /**
     * Returns true only when the target row exists, is an i72 and holds at least one item; the
     * item index is passed to ur.h with bounds 0 and count - 1 before U is called.
     */
    fun W(moveRows: Int): Boolean {
        val targetIndex = selectedRowIndex + moveRows
        var changed = false
        if (targetIndex >= 0) {
            if (targetIndex < rowsAdapter.c.size) {
                val row = rowsAdapter.c[targetIndex] as? i72
                if (row != null) {
                    val rowItems = row.b
                    val count = rowItems?.c?.size ?: 0
                    if (count > 0) {
                        val target = ur.h(selectedItemIndex, 0, count - 1)
                        U(targetIndex, l23(target))
                        changed = true
                    }
                }
            }
        }
        return changed
    }

    /**
     * The view model is refreshed on every call of D.
     */
    override fun D() {
        super.D()
        V().refresh()
    }

    /**
     * Cancels any toolbar animation and sets its alpha back to 1 before the superclass handles A.
     */
    override fun A() {
        val activity = i()
        if (activity != null) {
            val toolbar = activity.findViewById<View>(R.id.toolbar_container)
            if (toolbar != null) {
                toolbar.animate().cancel()
                toolbar.alpha = 1f
            }
        }
        super.A()
    }

    // Collects the view model state; the collection never completes
    fun X(nf: nf0) {
        val continuation: StateCollectContinuation
        // A continuation of this type whose label has the sign bit set is reused after that bit is
        // cleared; any other value gets wrapped in a new StateCollectContinuation.
        if (nf is StateCollectContinuation && (nf.label and Int.MIN_VALUE) != 0) {
            nf.label -= Int.MIN_VALUE
            continuation = nf
        } else {
            continuation = StateCollectContinuation(this, nf)
        }
        val result = continuation.result
        when (continuation.label) {
            0 -> {
                xh1.F(result)
                val state = V().state
                val listener = UiStateCollector(this, 7)
                continuation.label = 1
                state.k.a(listener, continuation)
            }
            // Label 1 means collecting the state returned, and X treats that as an error by
            // throwing what os0.d builds from result.
            1 -> throw os0.d(result)
            else -> nl.o("call to 'resume' before 'invoke' with coroutine")
        }
    }

    fun Y(nf: nf0) {
        val continuation: EventsCollectContinuation
        if (nf is EventsCollectContinuation && (nf.label and Int.MIN_VALUE) != 0) {
            nf.label -= Int.MIN_VALUE
            continuation = nf
        } else {
            continuation = EventsCollectContinuation(this, nf)
        }
        val result = continuation.result
        when (continuation.label) {
            0 -> {
                xh1.F(result)
                val events = V().events
                val listener = BrowseEventsBlock(this, null, 0)
                continuation.label = 1
                // Returns while the events collection is suspended; only an immediate return falls
                // through to nl.o.
                if (vh1.i(events, listener, continuation) === pg0.COROUTINE_SUSPENDED) {
                    return
                }
            }
            1 -> xh1.F(result)
            else -> {
                nl.o("call to 'resume' before 'invoke' with coroutine")
                return
            }
        }
        nl.o("SharedFlow never completes, this call should never return.")
    }

    fun Z(list: List<Any>) {
        val adapter = top10Adapter
        val entriesList = adapter.c
        val oldSize = entriesList.size
        // Old entries are cleared and adapter.a.h is called with the removed range only if the
        // list was not empty.
        if (oldSize != 0) {
            entriesList.clear()
            adapter.a.h(0, oldSize)
        }
        list.forEachIndexed { index, item ->
            top10Adapter.a(Top10Item(item as MediaItem, index + 1))
        }
    }

    fun a0(list: List<Any>) {
        // Does nothing when top 10 is off or the update list is empty.
        if (!top10Enabled || list.isEmpty()) return

        // Keyed by xh1.n; if two items share a key, the later one wins.
        val slugMap = list.associateBy { xh1.n(it as MediaItem) }

        val count = top10Adapter.c.size
        for (i in 0 until count) {
            val row = top10Adapter.c[i] as? Top10Item
            if (row != null) {
                val media = row.media
                // An entry is replaced only if its key is found and the new media is not equal;
                // the rank stays, so an update for rank 3 stays at rank 3.
                val updated = slugMap[xh1.n(media)] as MediaItem?
                if (updated != null && updated != media) {
                    top10Adapter.b(i, Top10Item(updated, row.rank))
                }
            }
        }
    }

    override fun showItemOptions(item: MediaItem) {
        val activity = i() ?: return
        vh1.H(activity, item, ItemMenuOptions(false), ItemMenuActions(null, null, null, null, MenuActionCallback(this, item, 23)))
    }

    override fun onItemClicked(item: MediaItem) {
        V().onEvent(ItemClickedEvent(item))
    }
}
