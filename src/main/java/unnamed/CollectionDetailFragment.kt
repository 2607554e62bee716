/*
 * Shows one collection as a swipe-to-refresh grid backed by the CollectionViewModel it shares with
 * the host activity. onViewCreated sets up the refresh colours and listener, the adapter with its
 * click and long-click handlers, and the grid. It then starts state and event collectors tied to
 * the view lifecycle, and sends a CollectionSelectEvent when the arguments carry a collection_id.
 * onDestroyView releases the view references.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fenvarex.player.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectionDetailFragment : Fragment() {

    /**
     * Scoped to the host activity, so this view model is shared with the activity and its other
     * fragments and outlives this fragment's view.
     */
    private val viewModel: CollectionViewModel by activityViewModels()
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var moviesAdapter: ContentCardAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_collection_detail_grid, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        recyclerView = view.findViewById(R.id.movies_grid)

        swipeRefresh?.apply {
            setColorSchemeColors(requireContext().getColor(R.color.cornflower_blue))
            setProgressBackgroundColorSchemeColor(requireContext().getColor(R.color.background))
            setOnRefreshListener(RefreshListener(CollectionActions(this@CollectionDetailFragment, 1.toByte()), 5.toByte()))
        }

        val onItemClick: (CatalogItem) -> Unit = ItemClickHandler(this@CollectionDetailFragment, 0.toByte())
        val onItemLongClick: (CatalogItem) -> Unit = ItemClickHandler(this@CollectionDetailFragment, 1.toByte())
        moviesAdapter = ContentCardAdapter(onItemClick, onItemLongClick)
        val columns: Int = SportsUiUtils.calculateGridColumns(resources, 0, 30)
        recyclerView?.apply {
            layoutManager = GridLayoutManager(this.context, columns)
            adapter = moviesAdapter
            SportsUiUtils.setupGridColumns(this)
        }

        // The view lifecycle scope cancels both collectors when the view is destroyed. Each
        // collector runs in its own child coroutine because collect suspends until the flow ends,
        // so run one after the other the second would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectState() }
            launch { collectEvents() }
        }

        // A missing bundle or key, which gives the default -1, sends nothing. The selection is
        // sent only after both collectors are launched.
        arguments?.getInt("collection_id", -1)?.let { collectionId ->
            if (collectionId != -1) {
                getViewModel().handleEvent(CollectionSelectEvent(collectionId))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so clearing the adapter and the view references stops it
        // from holding the destroyed view tree.
        recyclerView?.adapter = null
        recyclerView = null
        swipeRefresh = null
    }

    fun getViewModel(): CollectionViewModel {
        return viewModel
    }

    suspend fun collectState() {
        getViewModel().state.collect(TvInputOrphanHandler(this, 2.toByte()))
    }

    suspend fun collectEvents() {
        // collectLatest cancels handling of an event still in progress when a newer one arrives,
        // while state above uses plain collect.
        getViewModel().events.collectLatest(CollectionEventHandler(this, null, 0.toByte()))
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
