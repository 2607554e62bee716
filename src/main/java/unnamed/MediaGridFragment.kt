/*
 * Shows content cards in a swipe-to-refresh grid. A top-10 header adapter is concatenated ahead of
 * the card adapter, and the view model's UI state feeds both. Scrolling near the end requests the
 * next page, pulling down sends a refresh event, and a second collector stops the spinner on each
 * one-off event. Views, the listener and the layout manager are created in onViewCreated and
 * released in onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fenvarex.player.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MediaGridFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so state survives view recreation but
     * not fragment removal.
     */
    private val viewModel: SearchViewModel by viewModels()

    private var swipeRefresh: SwipeRefreshLayout? = null
    private var mediaGrid: RecyclerView? = null
    private lateinit var mediaAdapter: ContentCardAdapter
    private lateinit var top10Adapter: Top10HeaderAdapter
    private var gridManager: GridLayoutManager? = null

    /**
     * Card list from the last state, whose size feeds the append-or-replace decision.
     */
    private var items: List<ApiContentItem> = emptyList()

    private var scrollListener: RecyclerView.OnScrollListener? = null

    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_media_grid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        mediaGrid = view.findViewById(R.id.media_grid)

        swipeRefresh?.let { sr ->
            sr.setColorSchemeColors(requireContext().getColor(R.color.cornflower_blue))
            sr.setProgressBackgroundColorSchemeColor(requireContext().getColor(R.color.background))
            sr.setOnRefreshListener { viewModel.sendEvent(HomeEvent.Refresh) }
        }

        val onCardClick: (ApiContentItem) -> Unit = { item -> viewModel.openContent(item) }
        val onCardLongClick: (ApiContentItem) -> Unit = { item -> viewModel.onCardLongClick(item) }

        top10Adapter = Top10HeaderAdapter(onCardClick, onCardLongClick)
        mediaAdapter = ContentCardAdapter(onCardClick, onCardLongClick)

        val columns = gridColumnCount(resources, 0, 30)
        mediaGrid?.let { grid ->
            val manager = GridLayoutManager(grid.context, columns)
            gridManager = manager
            grid.layoutManager = manager
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val top10Count = top10Adapter.itemCount
                    // Header items fill a whole row and cards fill one column. With 3 header items
                    // and 4 columns, positions 0 to 2 take 4 spans and later positions take 1.
                    return if (top10Count > 0 && position < top10Count) manager.spanCount else 1
                }
            }
            // ConcatAdapter puts header items first, which the span lookup's position < top10Count
            // test depends on.
            grid.adapter = ConcatAdapter(top10Adapter, mediaAdapter)

            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    val mgr = gridManager ?: return
                    val last = mgr.findLastVisibleItemPosition()
                    val total = mgr.itemCount
                    val cursor = (viewModel.uiState.value?.screen as? OperationResult.Success)?.value as? HomeUiState.Cursor
                    // Paging starts once the last visible position is within 6 of the end. With 40
                    // items, reaching position 34 calls loadNextPage, but only while the state
                    // holds a cursor that is not exhausted.
                    if (last >= total - 6 && cursor != null && !cursor.exhausted) {
                        viewModel.loadNextPage()
                    }
                }
            }
            grid.addOnScrollListener(scrollListener!!)
            setupGridColumns(grid)
        }

        // Both collectors live in the view lifecycle scope and stop when the view is destroyed.
        // The inner launch runs observeEvents alongside observeUiEvents, which never returns
        // normally.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { observeEvents() }
            observeUiEvents()
        }
        viewModel.sendEvent(AppEvent.ClearIntent)
    }

    private suspend fun observeEvents() {
        viewModel.uiState.collect { state ->
            val screen = state?.screen as? OperationResult.Success ?: return@collect
            val cursor = screen.value as? HomeUiState.Cursor

            swipeRefresh?.isRefreshing = false
            mediaGrid?.visibility = View.VISIBLE

            val newTop10 = cursor?.top10Items ?: emptyList()
            top10Adapter.let { adapter ->
                if (newTop10.isEmpty()) {
                    // clear is called only when the header holds items, so an empty-to-empty
                    // update does nothing.
                    if (adapter.itemCount > 0) adapter.clear()
                } else {
                    adapter.present(newTop10)
                }
            }

            val previous = items
            val allItems = cursor?.items?.toList() ?: emptyList()
            mediaAdapter.let { adapter ->
                val totalExpected = previous.size + allItems.size
                // Take 20 previous items, 20 in the cursor, an adapter holding 40 and a
                // non-initializing cursor: that case appends. Any other count, or a null or
                // initializing cursor, replaces the whole list.
                val shouldAppend = cursor?.initializing == false && adapter.itemCount == totalExpected
                if (shouldAppend) {
                    adapter.addItems(allItems)
                } else {
                    adapter.present(allItems)
                    items = allItems
                }
            }
            // Set on both paths, so the next state is compared against this cursor's list.
            items = allItems
            loading = cursor?.isLoading ?: false
        }
    }

    private suspend fun observeUiEvents() {
        // collectLatest cancels an unfinished handler when a newer event arrives. Every event just
        // stops the spinner.
        viewModel.events.collectLatest {
            swipeRefresh?.isRefreshing = false
        }
        // the events flow is a SharedFlow, so collecting it only ends by cancellation
        error("SharedFlow never completes, this call should never return.")
    }

    override fun onStart() {
        super.onStart()
        // Called each time the fragment starts, including on return from the back stack or another
        // activity.
        viewModel.detachItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the listener and adapter before dropping the references keeps the discarded
        // view from holding them.
        scrollListener?.let { mediaGrid?.removeOnScrollListener(it) }
        scrollListener = null
        mediaGrid?.adapter = null
        mediaGrid = null
        swipeRefresh = null
        gridManager = null
    }
}
