/*
 * Shows movies from a paged API in a grid under a horizontal Top 10 row, with genre tabs, a sort
 * dropdown, a search bar and a playlist selector, and moves D-pad focus between these areas by
 * hand. fetchMoviesByCategory appends each category page to moviesList, which the grid adapter
 * displays, and also to allMoviesList, which keeps every category page loaded so far.
 * fetchAllMoviesForSearch replaces moviesList with search results, and clearing the search copies
 * allMoviesList back. currentPage, totalPages and isLoading are shared by category paging and
 * search paging, so categoryPage and categoryTotalPages hold the category position while a search
 * runs. onCreate must create every adapter and view before its first fetch, because fetch
 * callbacks and applyLunaMovieFilters touch those lateinit fields. Pending network calls and
 * handler callbacks are cancelled in onPause, onStop and onDestroy.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.math.MathUtils
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import okhttp3.Call
import java.net.URLEncoder
import kotlin.math.abs
import kotlin.math.min

class MoviesActivity : BaseDrawerActivity() {

    /**
     * Set after each successful category page, showing the total item count from the response
     * meta.
     */
    private lateinit var pageTitle: TextView

    private var sharedPreferences: SharedPreferences? = null
    /**
     * Only one media request is tracked at a time: category loads cancel the previous call before
     * starting, and a search overwrites this reference with its own call.
     */
    private var fetchMediaCall: Call? = null
    /**
     * Shown only on the first tab ("" or "All") with no sort order and a loaded Top 10 list;
     * search hides it.
     */
    private lateinit var top10Container: LinearLayout
    private lateinit var top10RecyclerView: RecyclerView
    private lateinit var top10Adapter: Top10Adapter
    private lateinit var nestedScrollView: NestedScrollView

    /**
     * The same list instance is handed to MediaAdapter, so it is changed in place and the adapter
     * is notified after each change instead of receiving a new list.
     */
    private val moviesList = mutableListOf<MediaItem>()
    private lateinit var moviesRecyclerView: RecyclerView
    private lateinit var mediaAdapter: MediaAdapter
    
    /**
     * Next 1-based page to request; it is incremented after each successful page, so after page 3
     * loads it holds 4.
     */
    private var currentPage = 1
    /**
     * Starts at Int.MAX_VALUE so the check currentPage <= totalPages lets the first request
     * through before any response has supplied the real page count.
     */
    private var totalPages = Int.MAX_VALUE
    /**
     * Blocks scroll-triggered loads while a request runs; loaderDisplay sets it together with the
     * spinner.
     */
    private var isLoading = false
    // Category paging state, kept so it can be put back when search is cleared
    private var categoryPage = 1
    private var categoryTotalPages = Int.MAX_VALUE

    private lateinit var genreTabs: RecyclerView
    private lateinit var genreAdapter: GenreAdapter
    private val categoriesList = mutableListOf<MediaCategory>()
    /**
     * An empty string and "All" (any case) are both treated as the first tab, which sends no
     * categories parameter.
     */
    private var currentCategory: String = ""
    /**
     * Empty means server default order and allows the Top 10 row; otherwise it holds
     * "field-direction", for example "release-date-desc".
     */
    private var sortBy: String = ""


    /**
     * Grows with every category page and is not touched by search results, so it can restore the
     * grid when a search is cleared and can serve as the local fallback when a search request
     * fails.
     */
    private val allMoviesList = mutableListOf<MediaItem>()
    private var currentSearchQuery = ""
    /**
     * When true, end-of-scroll loads call the search endpoint instead of the category endpoint, as
     * long as the query is not blank.
     */
    private var isSearchMode = false
    /**
     * Backing list of Top 10 adapter; filled with at most 10 items from the popular field of a
     * first-tab page-1 response.
     */
    private val popularMoviesList = mutableListOf<MediaItem>()
    private var fetchCategoriesCall: Call? = null

    // Saved playlist count when the playlist dropdown was last set up
    private var lastKnownPlaylistCount: Int = 0

    // Auto-centering of focused movie items; paused while a page is loading
    private var shouldAutoCenter = true
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted one second after a category page loads, so focus changes made while that page is
     * being added do not trigger centering.
     */
    private val centerRunnable = Runnable { shouldAutoCenter = true }

    // Debounced search
    private var searchRunnable: Runnable? = null
    /**
     * Used both to post the debounced search and to remove it when text changes again, when the
     * search bar closes, or when the user presses search on the keyboard.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    /**
     * Chooses between a search and a category load from the filter map. Any actor, year or decade
     * value makes it a search built from the non-blank parts in genre, actor, year, decade order:
     * {genre=Drama, year=1999} becomes the query "Drama 1999", and decade "1980" becomes "1980s".
     * A genre alone switches the category tab to that genre, and an empty map does the normal load
     * of the current category.
     */
    private fun applyLunaMovieFilters(filters: HashMap<String, String>) {
        val luna_genre  = filters["genre"]
        val luna_actor  = filters["actor"]
        val luna_year   = filters["year"]
        val luna_decade = filters["decade"]

        // Genre alone does not count as advanced, because it maps directly onto the category
        // parameter.
        val hasAdvanced = !luna_actor.isNullOrBlank()
            || !luna_year.isNullOrBlank()
            || !luna_decade.isNullOrBlank()

        when {
            hasAdvanced -> {
                val queryParts = mutableListOf<String>()
                if (!luna_genre.isNullOrBlank())  queryParts.add(luna_genre)
                if (!luna_actor.isNullOrBlank())  queryParts.add(luna_actor)
                if (!luna_year.isNullOrBlank())   queryParts.add(luna_year)
                if (!luna_decade.isNullOrBlank()) queryParts.add(luna_decade + "s")

                val searchQuery = queryParts.joinToString(" ").trim()
                isSearchMode = true
                currentSearchQuery = searchQuery
                // Sets search state directly without opening the search bar, so the later paging
                // check on isSearchMode and currentSearchQuery keeps loading search pages.
                fetchAllMoviesForSearch(searchQuery, false)
            }
            !luna_genre.isNullOrBlank() -> {
                val tab = luna_genre ?: ""
                currentCategory = tab
                fetchMoviesByCategory(tab, true)
            }
            else -> {
                fetchMoviesByCategory(currentCategory, false)
            }
        }

        // Removes the extra from the activity's intent so that later calls to getLunaFilters
        // return null.
        intent.removeExtra("luna_filters")
    }

    /**
     * Handles only ACTION_DOWN of the four D-pad directions. When this code moves focus itself it
     * returns true; every unhandled case, and every key-up, goes to super for the default focus
     * search. Grid moves use adapter positions and spanCount, and moves between rows of different
     * widths pick the target whose horizontal center on screen is closest to the center of the
     * view that has focus.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Focus target with its horizontal center on screen
        class FocusCandidate(val view: View?, val centerX: Int)

        if (event.action == KeyEvent.ACTION_DOWN) {
            /**
             * With nothing focused there is nothing to route, so the default handling runs.
             */
            val currentFocus = currentFocus ?: return super.dispatchKeyEvent(event)

            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    when {
                        currentFocus.id == R.id.search_icon -> {
                        val playlistButton = findViewById<LinearLayout>(R.id.playlist_dropdown_button)
                        val filterButton = findViewById<LinearLayout>(R.id.filter_dropdown_button)
                        // Go to playlist button if visible, otherwise filter button
                        if (playlistButton.visibility == View.VISIBLE) {
                            playlistButton.requestFocus()
                        } else {
                            filterButton.requestFocus()
                        }
                        return true
                    }

                        currentFocus.id == R.id.close_search_icon -> {
                        openDrawerExternally()
                        return true
                    }

                        // Only leaves the field when the caret sits at the very start; with "abc"
                        // and the caret at 3, LEFT falls through to super and moves the caret
                        // instead.
                        currentFocus.id == R.id.search_field -> {
                        val editText = currentFocus as? EditText
                        if (editText != null) {
                            if (editText.selectionStart == 0 && editText.selectionEnd == 0) {
                                openDrawerExternally()
                                return true
                            }
                        }
                    }

                        else -> {}
                    }

                    when {
                        // The parent check also matches when focus is on a child view inside the
                        // button layout rather than on the button itself.
                        currentFocus.id == R.id.playlist_dropdown_button ||
                        currentFocus.parent?.let{ (it as? View)?.id == R.id.playlist_dropdown_button } == true -> {
                        openDrawerExternally()
                        return true
                    }

                        currentFocus.id == R.id.filter_dropdown_button ||
                        currentFocus.parent?.let{ (it as? View)?.id == R.id.filter_dropdown_button } == true -> {
                        openDrawerExternally()
                        return true
                    }

                        else -> {}
                    }

                    // Targets are the media_poster child of each Top 10 item, not the item root,
                    // so focus is requested on that child.
                    if (isChildOfRecyclerView(currentFocus, top10RecyclerView)) {
                        val currentItemView = getRecyclerViewItemView(currentFocus) ?: return super.dispatchKeyEvent(event)
                        val currentPosition = top10RecyclerView.getChildAdapterPosition(currentItemView)
                        
                        // If at first item (position 0), open drawer
                        if (currentPosition == 0) {
                            openDrawerExternally()
                            return true
                        }
                        
                        // Move to previous item
                        val prevPosition = currentPosition - 1
                        // findViewHolderForAdapterPosition returns null for positions that are not
                        // laid out, which is why a scroll is needed before focusing.
                        val prevHolder = top10RecyclerView.findViewHolderForAdapterPosition(prevPosition)
                        val prevPoster = prevHolder?.itemView?.findViewById<View>(R.id.media_poster)
                        if (prevPoster != null) {
                            prevPoster.requestFocus()
                        } else {
                            // Previous item not attached, scroll then focus
                            top10RecyclerView.scrollToPosition(prevPosition)
                            // post defers the lookup until after the layout that scrollToPosition
                            // requests; if the holder is still missing, the safe-call chain leaves
                            // focus where it was.
                            top10RecyclerView.post {
                                top10RecyclerView.findViewHolderForAdapterPosition(prevPosition)?.itemView?.findViewById<View>(R.id.media_poster)?.requestFocus()
                            }
                        }
                        return true
                    }

                    // Grid columns come from position modulo spanCount: with 5 columns, position 7
                    // gives 2 and moves to 6, while position 10 gives 0 and opens the drawer.
                    if (isChildOfRecyclerView(currentFocus, moviesRecyclerView)) {
                        val currentItemView = getRecyclerViewItemView(currentFocus) ?: return super.dispatchKeyEvent(event)
                        val currentPosition = moviesRecyclerView.getChildAdapterPosition(currentItemView)
                        val layoutManager = moviesRecyclerView.layoutManager as? GridLayoutManager
                            ?: return super.dispatchKeyEvent(event)
                        val spanCount = layoutManager.spanCount

                        // NO_POSITION is excluded here, and because -1 % spanCount is -1 it also
                        // fails the next check, so it reaches super.
                        if (currentPosition != RecyclerView.NO_POSITION && currentPosition % spanCount != 0) {
                            // Not first column, move to previous item
                            val previousItem = moviesRecyclerView.findViewHolderForAdapterPosition(currentPosition - 1)?.itemView
                            previousItem?.requestFocus()
                            return true
                        }
                        if (currentPosition % spanCount == 0) {
                            // First column, open drawer
                            openDrawerExternally()
                            return true
                        }
                    }
                    return super.dispatchKeyEvent(event)
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Moves right from the last header icon to the filter button on the next row
                    // instead of letting the default search pick a target.
                    if (currentFocus.id == R.id.collections_icon) {
                        findViewById<LinearLayout>(R.id.filter_dropdown_button).requestFocus()
                        return true
                    }

                    // Last Top 10 item moves into the movie grid
                    if (isChildOfRecyclerView(currentFocus, top10RecyclerView)) {
                        val currentItemView = getRecyclerViewItemView(currentFocus) ?: return super.dispatchKeyEvent(event)
                        val topPos = top10RecyclerView.getChildAdapterPosition(currentItemView)
                        // Only the last Top 10 item continues into the grid, and only if the grid
                        // has items; other positions fall through to default handling.
                        if (topPos == top10Adapter.itemCount - 1 && mediaAdapter.itemCount > 0) {
                            top10RecyclerView.clearFocus()
                            moviesRecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.let { itemView ->
                                itemView.requestFocus()
                            } ?: run {
                                moviesRecyclerView.scrollToPosition(0)
                                moviesRecyclerView.post {
                                    moviesRecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                                }
                            }
                            return true
                        }
                    }

                    // Moves linearly, so the last column wraps to the start of the next row: with
                    // 5 columns, position 4 goes to 5.
                    if (isChildOfRecyclerView(currentFocus, moviesRecyclerView)) {
                        val currentItemView = getRecyclerViewItemView(currentFocus) ?: return super.dispatchKeyEvent(event)
                        val currentPosition = moviesRecyclerView.getChildAdapterPosition(currentItemView)
                        val nextPosition = currentPosition + 1
                        val itemCount = mediaAdapter.itemCount

                        if (nextPosition < itemCount) {
                            val nextHolder = moviesRecyclerView.findViewHolderForAdapterPosition(nextPosition)
                            val nextItem = nextHolder?.itemView
                            if (nextItem != null) {
                                nextItem.requestFocus()
                            } else {
                                // Next item not attached, scroll then focus
                                moviesRecyclerView.scrollToPosition(nextPosition)
                                moviesRecyclerView.post {
                                    moviesRecyclerView.findViewHolderForAdapterPosition(nextPosition)?.itemView?.requestFocus()
                                }
                            }
                            return true
                        }
                        // At the last grid item the key is still consumed, so focus stays in the
                        // grid.
                        return true
                    }
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Looked up once because several UP branches redirect to it when visible.
                    val playlistButton = findViewById<LinearLayout>(R.id.playlist_dropdown_button)
                    when {
                        currentFocus.id == R.id.playlist_dropdown_button ||
                        currentFocus.parent?.let{ (it as? View)?.id == R.id.playlist_dropdown_button } == true -> {
                        // Nothing above the playlist button
                        return true
                    }

                        // Header buttons → playlist button when it is visible
                        currentFocus.id == R.id.search_icon ||
                        currentFocus.id == R.id.close_search_icon ||
                        currentFocus.id == R.id.search_field ||
                        currentFocus.id == R.id.watched_icon ||
                        currentFocus.id == R.id.collections_icon -> {
                        // When the playlist button is hidden the key is still consumed and focus
                        // stays on the header icon.
                        if (playlistButton.visibility == View.VISIBLE) {
                            playlistButton.requestFocus()
                        }
                        return true
                    }

                        // Filter button and genre tabs go up to the playlist button first; without
                        // it they go to the nearest visible header icon.
                        currentFocus.id == R.id.filter_dropdown_button ||
                        currentFocus.parent?.let{ (it as? View)?.id == R.id.filter_dropdown_button } == true ||
                        isChildOfRecyclerView(currentFocus, genreTabs) -> {
                        if (playlistButton.visibility == View.VISIBLE) {
                            playlistButton.requestFocus()
                            return true
                        }
                        // Otherwise focus the visible header icon closest horizontally
                        val focusLoc = IntArray(2)
                        currentFocus.getLocationOnScreen(focusLoc)
                        // getLocationOnScreen gives the left edge, so adding half the width gives
                        // the horizontal center used for every distance comparison.
                        val currentCenterX = focusLoc[0] + currentFocus.width / 2
                        // The close-search icon is not in this list, so while searching only the
                        // watched and collections icons, plus the search icon if visible, can be
                        // chosen.
                        val headerIcons = listOf(
                            findViewById<TextView>(R.id.search_icon),
                            findViewById<TextView>(R.id.watched_icon),
                            findViewById<TextView>(R.id.collections_icon)
                        )
                        val visibleIcons = mutableListOf<Pair<View?, Int>>()
                        for (icon in headerIcons) {
                            if (icon.visibility == View.VISIBLE) {
                                val iconLoc = IntArray(2)
                                icon.getLocationOnScreen(iconLoc)
                                visibleIcons.add(Pair(icon, iconLoc[0] + icon.width / 2))
                            }
                        }
                        // With icons centered at 300, 620 and 900 and focus centered at 500, the
                        // distances are 200, 120 and 400, so the icon at 620 is chosen; with no
                        // visible icon nothing is focused but the key is consumed.
                        visibleIcons.minByOrNull { abs(it.second - currentCenterX) }?.first?.requestFocus()
                        return true
                    }

                        isChildOfRecyclerView(currentFocus, moviesRecyclerView) -> {
                        val currentItemView = getRecyclerViewItemView(currentFocus) ?: return super.dispatchKeyEvent(event)
                        val layoutManager = moviesRecyclerView.layoutManager as? GridLayoutManager
                            ?: return super.dispatchKeyEvent(event)
                        val spanCount = layoutManager.spanCount
                        // Only the first grid row leaves the grid
                        if (moviesRecyclerView.getChildAdapterPosition(currentItemView) >= spanCount) {
                            return super.dispatchKeyEvent(event)
                        }

                        // Clearing focus first keeps focus from staying on the grid if the request
                        // below finds no holder.
                        if (top10Container.visibility == View.VISIBLE && top10Adapter.itemCount > 0) {
                            moviesRecyclerView.clearFocus()
                            val focusedItemView = getRecyclerViewItemView(currentFocus)
                            val currentCenterX = if (focusedItemView != null) {
                                val loc = IntArray(2)
                                focusedItemView.getLocationOnScreen(loc)
                                loc[0] + focusedItemView.width / 2
                            } else 0

                            // Top 10 item closest horizontally
                            var targetIndex = 0
                            var minDiff = Int.MAX_VALUE
                            val itemCount = top10Adapter.itemCount
                            for (i in 0 until itemCount) {
                                val holder = top10RecyclerView.findViewHolderForAdapterPosition(i)
                                if (holder != null) {
                                    val loc = IntArray(2)
                                    holder.itemView.getLocationOnScreen(loc)
                                    val itemCenterX = loc[0] + holder.itemView.width / 2
                                    val diff = abs(itemCenterX - currentCenterX)
                                    if (diff < minDiff) {
                                        minDiff = diff
                                        targetIndex = i
                                    }
                                }
                            }

                            top10RecyclerView.findViewHolderForAdapterPosition(targetIndex)?.itemView?.findViewById<View>(R.id.media_poster)?.requestFocus()
                                ?: top10RecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.media_poster)?.requestFocus()
                            // Scrolls the outer view to the top so the Top 10 row is on screen;
                            // for index 0 the row is also scrolled to its start.
                            nestedScrollView.smoothScrollTo(0, 0)
                            if (targetIndex == 0) {
                                top10RecyclerView.scrollToPosition(0)
                            }
                            return true
                        }

                        val searchField = findViewById<EditText>(R.id.search_field)
                        val closeSearchIcon = findViewById<TextView>(R.id.close_search_icon)
                        val filterButton = findViewById<LinearLayout>(R.id.filter_dropdown_button)
                        val searchIcon = findViewById<TextView>(R.id.search_icon)
                        // During a visible search, UP from the first grid row goes to the close
                        // icon because the search icon is hidden then.
                        if (isSearchMode && searchField.visibility == View.VISIBLE) {
                            closeSearchIcon.requestFocus()
                            return true
                        }
                        if (searchIcon.visibility == View.VISIBLE) {
                            searchIcon.requestFocus()
                        } else {
                            filterButton.requestFocus()
                        }
                        return true
                    }

                        // Candidates are the filter button, the search or close icon, the watched
                        // and collections icons, and every genre tab that is laid out. The
                        // smallest center distance wins, and because the comparison is strict the
                        // earlier candidate wins ties, so the filter button is preferred over an
                        // equally distant tab.
                        isChildOfRecyclerView(currentFocus, top10RecyclerView) -> {
                        val currentItemView = getRecyclerViewItemView(currentFocus)
                        val currentCenterX = if (currentItemView != null) {
                            val loc = IntArray(2)
                            currentItemView.getLocationOnScreen(loc)
                            loc[0] + currentItemView.width / 2
                        } else 0
                        // The center is read before focus is cleared, from the item view that held
                        // focus.
                        top10RecyclerView.clearFocus()

                        val filterButton = findViewById<LinearLayout>(R.id.filter_dropdown_button)
                        val searchIcon = findViewById<TextView>(R.id.search_icon)
                        val closeSearchIcon = findViewById<TextView>(R.id.close_search_icon)
                        val watchedIcon = findViewById<TextView>(R.id.watched_icon)
                        val collectionsIcon = findViewById<TextView>(R.id.collections_icon)

                        // Header buttons and genre tabs, closest one horizontally wins
                        val candidates = ArrayList<FocusCandidate>()
                        val filterLoc = IntArray(2)
                        filterButton.getLocationOnScreen(filterLoc)
                        candidates.add(FocusCandidate(filterButton, filterLoc[0] + filterButton.width / 2))
                        if (searchIcon.visibility == View.VISIBLE) {
                            val searchLoc = IntArray(2)
                            searchIcon.getLocationOnScreen(searchLoc)
                            candidates.add(FocusCandidate(searchIcon, searchLoc[0] + searchIcon.width / 2))
                        } else if (closeSearchIcon.visibility == View.VISIBLE) {
                            val closeLoc = IntArray(2)
                            closeSearchIcon.getLocationOnScreen(closeLoc)
                            candidates.add(FocusCandidate(closeSearchIcon, closeLoc[0] + closeSearchIcon.width / 2))
                        }
                        val watchedLoc = IntArray(2)
                        watchedIcon.getLocationOnScreen(watchedLoc)
                        candidates.add(FocusCandidate(watchedIcon, watchedLoc[0] + watchedIcon.width / 2))
                        val collectionsLoc = IntArray(2)
                        collectionsIcon.getLocationOnScreen(collectionsLoc)
                        candidates.add(FocusCandidate(collectionsIcon, collectionsLoc[0] + collectionsIcon.width / 2))

                        val genreCount = genreAdapter.itemCount
                        for (i in 0 until genreCount) {
                            val holder = genreTabs.findViewHolderForAdapterPosition(i)
                            if (holder != null) {
                                val loc = IntArray(2)
                                holder.itemView.getLocationOnScreen(loc)
                                candidates.add(FocusCandidate(holder.itemView, loc[0] + holder.itemView.width / 2))
                            }
                        }

                        var closest: FocusCandidate? = null
                        var minDiff = Int.MAX_VALUE
                        for (candidate in candidates) {
                            val diff = abs(candidate.centerX - currentCenterX)
                            if (diff < minDiff) {
                                closest = candidate
                                minDiff = diff
                            }
                        }
                        val closestView = closest?.view
                        if (closestView != null) {
                            closestView.requestFocus()
                            return true
                        }
                        filterButton.requestFocus()
                        return true
                    }

                        // Genre tabs go up to the search icon, or to the filter button while the
                        // search icon is hidden.
                        isChildOfRecyclerView(currentFocus, genreTabs) -> {
                        val searchIcon = findViewById<TextView>(R.id.search_icon)
                        val filterButton = findViewById<LinearLayout>(R.id.filter_dropdown_button)
                        if (searchIcon.visibility == View.VISIBLE) {
                            searchIcon.requestFocus()
                        } else {
                            filterButton.requestFocus()
                        }
                        return true
                    }

                        else -> {}
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    when {
                        // The playlist button sits above the filter button, so DOWN from it always
                        // goes there.
                        currentFocus.id == R.id.playlist_dropdown_button ||
                        currentFocus.parent?.let{ (it as? View)?.id == R.id.playlist_dropdown_button } == true -> {
                        findViewById<LinearLayout>(R.id.filter_dropdown_button).requestFocus()
                        return true
                    }

                        currentFocus.id == R.id.filter_dropdown_button ||
                        currentFocus.parent?.let{ (it as? View)?.id == R.id.filter_dropdown_button } == true -> {
                        // Prefers the Top 10 item nearest the filter button; if the row is hidden
                        // or empty, falls through to the first grid item.
                        if (top10Container.visibility == View.VISIBLE) {
                            if (top10Adapter.itemCount > 0) {
                                // Top 10 item closest to the filter button
                                val filterButton = findViewById<LinearLayout>(R.id.filter_dropdown_button)
                                val loc = IntArray(2)
                                filterButton.getLocationOnScreen(loc)
                                val filterCenterX = loc[0] + filterButton.width / 2
                                
                                var targetIndex = 0
                                var minDiff = Int.MAX_VALUE
                                val itemCount = top10Adapter.itemCount
                                for (i in 0 until itemCount) {
                                    val holder = top10RecyclerView.findViewHolderForAdapterPosition(i)
                                    if (holder != null) {
                                        val loc = IntArray(2)
                                        holder.itemView.getLocationOnScreen(loc)
                                        val itemCenterX = loc[0] + holder.itemView.width / 2
                                        val diff = abs(itemCenterX - filterCenterX)
                                        if (diff < minDiff) {
                                            minDiff = diff
                                            targetIndex = i
                                        }
                                    }
                                }
                                
                                top10RecyclerView.findViewHolderForAdapterPosition(targetIndex)?.itemView?.findViewById<View>(R.id.media_poster)?.requestFocus()
                                    ?: top10RecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.media_poster)?.requestFocus()
                                nestedScrollView.smoothScrollTo(0, 0)
                                if (targetIndex == 0) {
                                    top10RecyclerView.scrollToPosition(0)
                                }
                                return true
                            }
                        }
                        
                        // Fallback to movie grid
                        if (mediaAdapter.itemCount > 0) {
                            // Focuses the first grid item only if it is already laid out;
                            // otherwise the key is consumed and focus stays on the filter button.
                            moviesRecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                        }
                        return true
                    }

                        // Right header buttons → filter button
                        currentFocus.id == R.id.search_icon ||
                        currentFocus.id == R.id.watched_icon ||
                        currentFocus.id == R.id.collections_icon -> {
                        findViewById<LinearLayout>(R.id.filter_dropdown_button).requestFocus()
                        return true
                    }

                        // The close icon also goes down to the filter button, matching the search
                        // icon; the search field itself is left to default handling.
                        currentFocus.id == R.id.close_search_icon -> {
                        findViewById<LinearLayout>(R.id.filter_dropdown_button).requestFocus()
                        return true
                    }

                        isChildOfRecyclerView(currentFocus, genreTabs) -> {
                        if (top10Container.visibility == View.VISIBLE) {
                            if (top10Adapter.itemCount > 0) {
                                // Same nearest-item choice as from the filter button, but measured
                                // from the center of the focused genre tab.
                                val currentGenreItemView = getRecyclerViewItemView(currentFocus)
                                val currentCenterX = if (currentGenreItemView != null) {
                                    val loc = IntArray(2)
                                    currentGenreItemView.getLocationOnScreen(loc)
                                    loc[0] + currentGenreItemView.width / 2
                                } else 0
                                
                                var targetIndex = 0
                                var minDiff = Int.MAX_VALUE
                                val itemCount = top10Adapter.itemCount
                                for (i in 0 until itemCount) {
                                    val holder = top10RecyclerView.findViewHolderForAdapterPosition(i)
                                    if (holder != null) {
                                        val loc = IntArray(2)
                                        holder.itemView.getLocationOnScreen(loc)
                                        val itemCenterX = loc[0] + holder.itemView.width / 2
                                        val diff = abs(itemCenterX - currentCenterX)
                                        if (diff < minDiff) {
                                            minDiff = diff
                                            targetIndex = i
                                        }
                                    }
                                }
                                
                                genreTabs.clearFocus()
                                top10RecyclerView.findViewHolderForAdapterPosition(targetIndex)?.itemView?.findViewById<View>(R.id.media_poster)?.requestFocus()
                                    ?: top10RecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.media_poster)?.requestFocus()
                                nestedScrollView.smoothScrollTo(0, 0)
                                if (targetIndex == 0) {
                                    top10RecyclerView.scrollToPosition(0)
                                }
                                return true
                            }
                        }
                        if (mediaAdapter.itemCount > 0) {
                            genreTabs.clearFocus()
                            // Focus the first movie if it is already laid out
                            moviesRecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.let {
                                it.requestFocus()
                                return true
                            }
                            // Otherwise scroll to it and focus after layout
                            moviesRecyclerView.scrollToPosition(0)
                            moviesRecyclerView.post {
                                moviesRecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                            }
                        }

                        return true
                    }

                        isChildOfRecyclerView(currentFocus, top10RecyclerView) -> {
                        if (mediaAdapter.itemCount > 0) {
                            val currentItemView = getRecyclerViewItemView(currentFocus)
                            val currentCenterX = if (currentItemView != null) {
                                val loc = IntArray(2)
                                currentItemView.getLocationOnScreen(loc)
                                loc[0] + currentItemView.width / 2
                            } else 0
                            
                            // Drop focus from the Top 10 row
                            top10RecyclerView.clearFocus()

                            // If the layout manager is not a grid, 7 columns are assumed for the
                            // size of the first row.
                            val spanCount = (moviesRecyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 7
                            // Nearest item in the first grid row
                            val targetCount = min(spanCount, mediaAdapter.itemCount)
                            
                            var targetIndex = 0
                            var minDiff = Int.MAX_VALUE
                            for (i in 0 until targetCount) {
                                val holder = moviesRecyclerView.findViewHolderForAdapterPosition(i)
                                if (holder != null) {
                                    val loc = IntArray(2)
                                    holder.itemView.getLocationOnScreen(loc)
                                    val itemCenterX = loc[0] + holder.itemView.width / 2
                                    val diff = abs(itemCenterX - currentCenterX)
                                    if (diff < minDiff) {
                                        minDiff = diff
                                        targetIndex = i
                                    }
                                }
                            }

                            // Try to focus the target directly if already present
                            val holder = moviesRecyclerView.findViewHolderForAdapterPosition(targetIndex)
                            if (holder?.itemView != null) {
                                holder.itemView.requestFocus()
                                return true
                            }
                                // Otherwise scroll to it and focus after layout
                                moviesRecyclerView.scrollToPosition(targetIndex)
                                moviesRecyclerView.post {
                                    moviesRecyclerView.findViewHolderForAdapterPosition(targetIndex)?.itemView?.requestFocus()
                                }
                            }

                        // The key is consumed even with an empty grid, so focus stays on the Top
                        // 10 row.
                        return true
                    }

                        isChildOfRecyclerView(currentFocus, moviesRecyclerView) -> {
                        val currentItemView = getRecyclerViewItemView(currentFocus) ?: return true
                        val currentPosition = moviesRecyclerView.getChildAdapterPosition(currentItemView)
                        val layoutManager = moviesRecyclerView.layoutManager as GridLayoutManager
                        val spanCount = layoutManager.spanCount
                        // Moves one full row down: with 5 columns, position 7 targets 12; if 12 is
                        // not below itemCount nothing moves and the key is still consumed, keeping
                        // focus in the last row.
                        val targetPosition = currentPosition + spanCount
                        val itemCount = mediaAdapter.itemCount

                        if (targetPosition < itemCount) {
                            val target = moviesRecyclerView.findViewHolderForAdapterPosition(targetPosition)?.itemView
                            if (target != null) {
                                target.requestFocus()
                            } else {
                                moviesRecyclerView.scrollToPosition(targetPosition)
                                moviesRecyclerView.post {
                                    moviesRecyclerView.findViewHolderForAdapterPosition(targetPosition)?.itemView?.requestFocus()
                                }
                            }
                        }
                        return true
                    }

                        else -> {}
                    }
                }
            }
        }
        // Key-up events and every key or focus not matched above use the default handling.
        return super.dispatchKeyEvent(event)
    }

    /**
     * Builds the whole screen in one pass: sort dropdown, playlist selector, search bar, header
     * navigation, genre tabs, Top 10 row, movie grid and scroll paging, then requests categories
     * and the first page. The order matters because the closures and fetch callbacks set up here
     * use lateinit views and adapters that must be assigned before the first request completes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityLayout = layoutInflater.inflate(R.layout.activity_movies, null)
        addContentView(activityLayout)

        // Sort filter dropdown
        val filterChevron = findViewById<TextView>(R.id.filter_chevron)
        val filterDropdownButton = findViewById<LinearLayout>(R.id.filter_dropdown_button)
        
        // Each label becomes part of the sortBy value by replacing spaces with hyphens and
        // lowercasing, so "Critic Rating" descending becomes "critic-rating-desc".
        val filterOptions = listOf("Date Added", "Year", "Name", "Random", "Duration", "Release Date", "Critic Rating", "Audience Rating")
        // These locals are captured by the closures below and keep their values for the life of
        // this activity instance.
        var currentSortBy: String = filterOptions[0]
        var currentSortAsc = false  // descending by default
        var filterPopupWindow: PopupWindow? = null
        
        val filterText = findViewById<TextView>(R.id.filter_text)
        // The label starts as the first option, descending, while sortBy stays empty, so the
        // initial request uses the server's default order.
        filterText.text = buildSortLabel(this, currentSortBy, currentSortAsc)

        // Re-selecting the active field flips direction; a new field starts descending. For
        // example, "Date Added" descending, then "Year", gives year descending, and "Year" again
        // gives year ascending. The paging state and both lists are reset before fetching so the
        // new order starts from page 1.
        fun onSortOptionSelected(option: String) {
            // Toggle direction if re-selecting the same field
            if (currentSortBy == option) {
                currentSortAsc = !currentSortAsc
            } else {
                currentSortBy = option
                currentSortAsc = false  // first tap defaults to desc
            }
            filterText.text = buildSortLabel(this, currentSortBy, currentSortAsc)
            // Close popup after selection
            filterPopupWindow?.dismiss()
            // Update chevron to pointing down
            filterChevron.text = "\uf078"

            // Reset and reload content with new sort
            val sortOrder = if (currentSortAsc) "asc" else "desc"
            // Reset before the fetch because fetchMoviesByCategory reads currentPage for the URL
            // and appends at moviesList.size.
            currentPage = 1
            totalPages = Int.MAX_VALUE
            moviesList.clear()
            allMoviesList.clear()
            mediaAdapter.notifyDataSetChanged()

            val sortField = currentSortBy.replace(" ", "-").lowercase()
            sortBy = "$sortField-$sortOrder"
            // isCategorySwitch is true so the grid and outer scroll return to the top once the
            // first sorted page arrives; a non-empty sortBy also hides the Top 10 row.
            fetchMoviesByCategory(currentCategory, true)
        }

        // Builds a new popup on each open and toggles it closed when already showing; the chevron
        // text follows the open state.
        fun toggleFilterDropdown() {
            if (filterPopupWindow?.isShowing == true) {
                filterPopupWindow?.dismiss()
                filterChevron.text = "\uf078"
            } else {
                filterChevron.text = "\uf077"
                val popupView = layoutInflater.inflate(R.layout.filter_dropdown_menu, null)
                val dropdownContainer = popupView.findViewById<LinearLayout>(R.id.dropdown_container)
                // Remembers the row for the active sort so focus starts there instead of at the
                // first option.
                var selectedOptionView: View? = null
                
                filterOptions.forEach { option ->
                    val optionView = TextView(this).apply {
                        textSize = 12f
                        setPadding(24, 16, 24, 16)
                        setTextColor(Color.WHITE)
                        typeface = ResourcesCompat.getFont(this@MoviesActivity, R.font.opensans_regular)
                        isFocusable = true
                        isFocusableInTouchMode = true
                        // The active sort option shows its direction arrow
                        text = if (option == currentSortBy) buildSortLabel(context, option, currentSortAsc) else option
                        // Focused rows become bold and 10% larger; on focus loss they return to
                        // regular weight and normal scale.
                        setOnFocusChangeListener { v, hasFocus ->
                            if (hasFocus) {
                                typeface = ResourcesCompat.getFont(this@MoviesActivity, R.font.opensans_bold)
                                scaleX = 1.1f
                                scaleY = 1.1f
                            } else {
                                setBackgroundColor(Color.TRANSPARENT)
                                typeface = ResourcesCompat.getFont(this@MoviesActivity, R.font.opensans_regular)
                                scaleX = 1.0f
                                scaleY = 1.0f
                            }
                        }
                        setOnClickListener {
                            onSortOptionSelected(option)
                        }
                    }
                    if (option == currentSortBy) selectedOptionView = optionView
                    dropdownContainer.addView(optionView)
                }

                // Focus the currently active sort option
                selectedOptionView?.requestFocus()

                // 180 dp in pixels: at density 2.0 the popup is 360 px wide.
                val popupWidth = (180 * resources.displayMetrics.density).toInt()
                
                // The last argument makes the popup focusable, so D-pad keys move between its rows
                // rather than the activity views behind it.
                filterPopupWindow = PopupWindow(
                    popupView,
                    popupWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    true
                ).apply {
                    elevation = 12f
                }
                
                filterPopupWindow?.showAsDropDown(filterDropdownButton, 0, 8)
                // Resets the chevron however the popup closes, not only through this toggle.
                filterPopupWindow?.setOnDismissListener {
                    filterChevron.text = "\uf078"
                }
            }
        }

        // Playlist selector dropdown (only visible with 2+ playlists)
        setupPlaylistDropdown()

        filterDropdownButton.setOnClickListener {
            toggleFilterDropdown()
        }

        // Setup clickable toolbar elements
        sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE)
        pageTitle = findViewById(R.id.page_title)
        val searchIcon = findViewById<TextView>(R.id.search_icon)
        val searchField = findViewById<EditText>(R.id.search_field)
        val closeSearchIcon = findViewById<TextView>(R.id.close_search_icon)
        val genreScrollView = findViewById<HorizontalScrollView>(R.id.genre_scroll_view)
        
        val searchContainer = findViewById<LinearLayout>(R.id.search_container)

        // Open Search Bar on Touch
        searchIcon.setOnClickListener {
            // Fade out search icon
            searchIcon.animate()
                .alpha(0f)
                .setDuration(200L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    searchIcon.visibility = View.GONE
                    // Alpha is restored after hiding so the icon is not left transparent for later
                    // use.
                    searchIcon.alpha = 1f
                }
                .start()

            // Fade in search container
            searchContainer.visibility = View.VISIBLE
            searchContainer.alpha = 0f
            searchContainer.animate()
                .alpha(1f)
                .setDuration(300L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withLayer()
                .start()
            // Focus is requested 250 ms later, after the container has started fading in.
            searchField.postDelayed({ searchField.requestFocus() }, 250L)
            isSearchMode = true
        }

        // Close Search Bar
        closeSearchIcon.setOnClickListener {
            // Cancel any pending search
            searchRunnable?.let { searchHandler.removeCallbacks(it) }
            
            // Cancel in-flight network request and reset loading state
            fetchMediaCall?.cancel()
            // Cleared by hand because the cancelled search may never reset it, and a stale true
            // would block scroll paging.
            isLoading = false
            
            // Clear search and restore movie list state immediately
            searchField.setText("")
            currentSearchQuery = ""
            isSearchMode = false
            
            // Fade out search container
            searchContainer.animate()
                .alpha(0f)
                .setDuration(200L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withLayer()
                .withEndAction {
                    searchContainer.visibility = View.GONE
                    searchContainer.alpha = 1f
                }
                .start()
            
            // Fade in search icon
            searchIcon.visibility = View.VISIBLE
            searchIcon.alpha = 0f
            searchIcon.animate()
                .alpha(1f)
                .setDuration(300L)
                .setStartDelay(100)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withLayer()
                .start()
            filterMovies("")
            searchIcon.postDelayed({ searchIcon.requestFocus() }, 200L)
        }

        // Watched Movies Nav
        findViewById<TextView>(R.id.watched_icon).setOnClickListener {
            startActivity(Intent(this, WatchedMoviesActivity::class.java))
        }

        findViewById<TextView>(R.id.collections_icon).setOnClickListener {
            startActivity(Intent(this, CollectionsActivity::class.java))
        }

        // Handle search field Enter key
        searchField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                // Cancel debounce and search immediately
                searchRunnable?.let { searchHandler.removeCallbacks(it) }
                // Searches at once and bypasses the debounce; an empty query only hides the
                // keyboard.
                currentSearchQuery = searchField.text.toString().trim()
                if (currentSearchQuery.isNotEmpty()) {
                    filterMovies(currentSearchQuery)
                }
                val imm = getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow(searchField.windowToken, 0)
                true
            } else {
                false
            }
        }

        // Hides the soft keyboard whenever the field loses focus, for example when the D-pad moves
        // focus away.
        searchField.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        // Handle search text changes with debounce
        searchRunnable = Runnable { filterMovies(currentSearchQuery) }
        
        searchField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit removes the pending search and posts a new one 500 ms later: typing "ma"
            // then "mat" within that time sends only "mat". Whitespace-only text trims to empty
            // and takes the restore path.
            override fun afterTextChanged(s: Editable?) {
                currentSearchQuery = s.toString().trim()
                
                // Cancel previous search
                searchRunnable?.let { searchHandler.removeCallbacks(it) }
                
                if (currentSearchQuery.isNotEmpty()) {
                    // Set 500ms debounce
                    searchRunnable?.let { searchHandler.postDelayed(it, 500L) }
                } else {
                    // On empty, reset to default state silently
                    if (isSearchMode) {
                        fetchMediaCall?.cancel()
                        loaderDisplay(false)
                        // Restores the saved category paging so end-of-scroll loading continues
                        // the category where it stopped before the search.
                        currentPage = categoryPage
                        totalPages = categoryTotalPages
                        moviesList.clear()
                        moviesList.addAll(allMoviesList)
                        mediaAdapter.notifyDataSetChanged()

                        val noResultsContainer = findViewById<LinearLayout>(R.id.empty_state_container)
                        noResultsContainer?.visibility = View.GONE
                    }

                }
            }
        })



        // Setup Genre Tabs RecyclerView
        genreTabs = findViewById(R.id.genre_tabs)
        // Clicking a different tab clears the lists and resets paging before loading page 1.
        // Clicking the active tab again skips the reset and loads the next page, appending to the
        // grid. Switching to the first tab also clears sortBy and the Top 10 list so that page 1
        // can refill them.
        genreAdapter = GenreAdapter(categoriesList) { selectedGenre ->
            val tab = selectedGenre.categoryName
            val isTabChanged = currentCategory != tab

            // Reset state only when switching to a new (different) tab
            if (isTabChanged) {
                currentPage = 1
                totalPages = Int.MAX_VALUE
                moviesList.clear()
                allMoviesList.clear()
                mediaAdapter.notifyDataSetChanged()
                if (tab.isBlank() || tab.equals("All", ignoreCase = true)) {
                    sortBy = ""
                    popularMoviesList.clear()
                    top10Adapter.notifyDataSetChanged()
                    // Reset sort label to default for the first tab
                    filterText.text = buildSortLabel(this, "Date Added", false)
                }
            }
            currentCategory = tab
            fetchMoviesByCategory(tab, isTabChanged)
        }

        val genreLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        genreTabs.layoutManager = genreLayoutManager
        genreTabs.adapter = genreAdapter

        // Initialize Top 10 RecyclerView
        top10Container = findViewById(R.id.top10_container)
        top10RecyclerView = findViewById(R.id.top10_recycler_view)

        top10Adapter = Top10Adapter(
            mediaList = popularMoviesList,
            onMediaClick = { item ->
                onItemSelected(item)
            },
            onLongPress = { item ->
                val position = popularMoviesList.indexOf(item)
                WatchlistHelper.updateWatchlist(this, item) {
                    if (position != -1) {
                        top10Adapter.updateFavoriteStatus(position)
                    }
                }
            }
        )

        val top10LayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        top10RecyclerView.layoutManager = top10LayoutManager
        top10RecyclerView.adapter = top10Adapter
            // The Top 10 list holds at most 10 items, so a cache of 10 can keep every one of its
            // views.
            top10RecyclerView.setItemViewCacheSize(10)

        // Turning off clipping on the list, its container and its parent lets item views draw
        // outside their own bounds.
        top10RecyclerView.clipChildren = false
        top10RecyclerView.clipToPadding = false
        top10Container.clipChildren = false
        top10Container.clipToPadding = false
        (top10RecyclerView.parent as? ViewGroup)?.apply {
            clipChildren = false
            clipToPadding = false
        }


        // Initialize movies RecyclerView
        moviesRecyclerView = findViewById(R.id.movies_recycler_view)
        nestedScrollView = findViewById(R.id.nested_scroll_view)
        mediaAdapter = MediaAdapter(
            mediaList = moviesList,
            onMediaClick = { item ->
                onItemSelected(item)
            },
            onLongPress = { item ->
                val position = moviesList.indexOf(item)
                WatchlistHelper.updateWatchlist(this, item) {
                    if (position != -1) {
                        mediaAdapter.updateWatchlistStatus(position)
                    }
                }
            },
            scrollToCenter = { view ->
                // Center the focused item in the scroll view and load more near the end
                if (shouldAutoCenter) {
                    val viewLoc = IntArray(2)
                    val scrollLoc = IntArray(2)
                    view.getLocationOnScreen(viewLoc)
                    nestedScrollView.getLocationOnScreen(scrollLoc)
                    val relativeTop = viewLoc[1] - scrollLoc[1]
                    val absoluteTop = nestedScrollView.scrollY + relativeTop
                    val viewportHeight = nestedScrollView.height
                    val targetScroll = absoluteTop - (viewportHeight - view.height) / 2
                    val contentHeight = nestedScrollView.getChildAt(0).height
                    // maxOf keeps the upper bound at 0 when the content is shorter than the
                    // viewport, so coerceIn never gets an empty range.
                    val clampedScroll = targetScroll.coerceIn(0, maxOf(0, contentHeight - viewportHeight))
                    nestedScrollView.smoothScrollTo(0, clampedScroll)
                    if (clampedScroll + viewportHeight >= contentHeight - 400 && !isLoading && currentPage <= totalPages) {
                        if (isSearchMode && currentSearchQuery.isNotBlank()) {
                            fetchAllMoviesForSearch(currentSearchQuery, true)
                        } else {
                            fetchMoviesByCategory(currentCategory, false)
                        }
                    }
                }
            }
        )

        // Computed once here; a configuration change only takes effect if the activity is
        // recreated.
        val spanCount = getMoviesSpanCount()

        val gridLayoutManager = GridLayoutManager(this, spanCount)
        moviesRecyclerView.layoutManager = gridLayoutManager
        moviesRecyclerView.adapter = mediaAdapter

        // Load the next page when scrolled near the bottom
        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val view = v.getChildAt(0) ?: return@setOnScrollChangeListener
            
            if (v.height + scrollY >= view.height - 200 && !isLoading && currentPage <= totalPages) {
                if (isSearchMode && currentSearchQuery.isNotBlank()) {
                    fetchAllMoviesForSearch(currentSearchQuery, true)
                } else {
                    fetchMoviesByCategory(currentCategory, false)
                }
            }
        }

        // Fetch movies categories
        fetchMoviesCategories()

        // Apply Luna filters from the intent, or do the initial load
        val lunaFilters = getLunaFilters()
        if (lunaFilters != null) {
            applyLunaMovieFilters(lunaFilters)
        } else {
            fetchMoviesByCategory(currentCategory, false)
        }
    }

    /**
     * Rebinds only the items on screen; with first 10 and last 24 that is 15 items starting at 10.
     * Nothing happens before the grid has laid out any item.
     */
    private fun refreshVisibleItems() {
        val lm = moviesRecyclerView.layoutManager as? GridLayoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
            mediaAdapter.notifyItemRangeChanged(first, last - first + 1)
        }
    }

    /**
     * Any HashMap extra is accepted; its entries are assumed to be String keys and String values
     * without checking.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getLunaFilters(): HashMap<String, String>? {
        val extra = intent.getSerializableExtra("luna_filters")
        return if (extra is HashMap<*, *>) extra as HashMap<String, String> else null
    }

    /**
     * Examples: landscape at 1280 dp gives 7 columns, portrait at 1000 dp gives 5, 640 dp gives 3
     * and 400 dp gives 2; only landscape screens reach 7.
     */
    private fun getMoviesSpanCount(): Int {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val screenWidthDp = resources.configuration.screenWidthDp
        return when {
            isLandscape && screenWidthDp >= 960 -> 7
            screenWidthDp >= 720 -> 5
            screenWidthDp >= 600 -> 3
            else -> 2
        }
    }

    // Walks up to the direct child of the enclosing RecyclerView
    private fun getRecyclerViewItemView(view: View?): View? {
        // Returns null when the view has no RecyclerView ancestor; callers then fall back to
        // default handling or treat the center as 0.
        var current = view
        while (current != null && current.parent !is RecyclerView) {
            current = current.parent as? View
        }
        return current
    }

    /**
     * Matches descendants at any depth, not only direct children, so a poster inside an item view
     * counts.
     */
    private fun isChildOfRecyclerView(view: View?, recyclerView: RecyclerView): Boolean {
        var current = view
        while (current != null) {
            if (current.parent == recyclerView) {
                return true
            }
            current = current.parent as? View
        }
        return false
    }

    /**
     * Also sets isLoading, so hiding the loader unblocks the next page load as well.
     */
    private fun loaderDisplay(show: Boolean) {
        findViewById<ProgressBar>(R.id.loader).visibility = if (show) View.VISIBLE else View.GONE
        isLoading = show
    }

    /**
     * Passes both identifiers to the detail screen.
     */
    private fun onItemSelected(item: MediaItem) {
        val intent = Intent(this, MovieItemActivity::class.java)
        intent.putExtra("tmdbId", item.tmdbId)
        intent.putExtra("mediaId", item.mediaId)
        startActivity(intent)
    }

    /**
     * Builds "label, two spaces, direction glyph" and styles two ranges: the label is bold, and
     * the glyph gets the icon font and the accent color. For "Year" the text is 7 characters long,
     * bold covers 0 to 4 and the glyph span covers 6 to 7; the two spaces stay unstyled.
     */
    private fun buildSortLabel(context: android.content.Context, sortText: String, isAscending: Boolean): SpannableStringBuilder {
        val typeface = ResourcesCompat.getFont(context, R.font.fa_solid_900)!!
        val chevronChar = if (isAscending) "\uf062" else "\uf063"
        val fullText = "$sortText  $chevronChar"
        
        val builder = SpannableStringBuilder(fullText)
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, sortText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(CustomTypefaceSpan(typeface), sortText.length + 2, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(context.getColor(R.color.cornflower_blue)), sortText.length + 2, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        return builder
    }

    private fun fetchAllMoviesForSearch(query: String, isLoadMore: Boolean = false) {
        // A search already in flight wins; a fresh query goes through filterMovies, which clears
        // isLoading after cancelling the old call.
        if (isLoading) return

        isLoading = true
        loaderDisplay(true)

        // A fresh search restarts paging at 1; a load-more call keeps the page left by the
        // previous search response.
        if (!isLoadMore) {
            currentPage = 1
            totalPages = Int.MAX_VALUE
        }

        // For "star wars", page 1 and tab "Drama" the URL is
        // v1/search?term=star+wars&page=1&limit=45&type=movie&categories=Drama, since URLEncoder
        // turns spaces into plus signs.
        var searchUrl = "v1/search?term=${URLEncoder.encode(query, "UTF-8")}&page=$currentPage&limit=45&type=movie"
        if (currentCategory.isNotBlank() && !currentCategory.equals("All", ignoreCase = true)) {
            searchUrl += "&categories=${URLEncoder.encode(currentCategory, "UTF-8")}"
        }

        // Taken before the request so notifyItemRangeInserted covers exactly the rows this page
        // adds.
        val startIndex = if (isLoadMore) moviesList.size else 0
        top10Container.visibility = View.GONE

        fetchMediaCall = fetchFromApi<SearchResponse>(searchUrl, { resp ->
            // Ignore results of an outdated search
            if (query == currentSearchQuery) {
                isLoading = false
                // Results are also filtered to mediaType "movie" on this side, so a page can add
                // fewer than 45 items while page counting still follows the server.
                val movies = resp.data.filter { it.mediaType == "movie" }
                if (isLoadMore) {
                    moviesList.addAll(movies)
                    mediaAdapter.notifyItemRangeInserted(startIndex, movies.size)
                } else {
                    moviesList.clear()
                    moviesList.addAll(movies)
                    mediaAdapter.notifyDataSetChanged()
                    if (moviesList.isNotEmpty()) {
                        moviesRecyclerView.scrollToPosition(0)
                    }
                }
                currentPage++
                totalPages = resp.meta.totalPages

                val emptyStateContainer = findViewById<LinearLayout>(R.id.empty_state_container)
                // The empty state appears only when a first search page returns nothing; a
                // load-more page with no new items hides it.
                if (moviesList.isEmpty() && !isLoadMore) {
                    emptyStateContainer?.visibility = View.VISIBLE
                } else {
                    emptyStateContainer?.visibility = View.GONE
                }
                loaderDisplay(false)
            }
        }, { errMsg ->
            if (query == currentSearchQuery) {
                isLoading = false
                loaderDisplay(false)
                // Fall back to filtering the already loaded movies
                val localMatches = allMoviesList.filter {
                    it.name.contains(query, ignoreCase = true) ||
                        it.description?.contains(query, ignoreCase = true) == true
                }
                moviesList.clear()
                moviesList.addAll(localMatches)
                mediaAdapter.notifyDataSetChanged()
                if (moviesList.isNotEmpty()) {
                    moviesRecyclerView.scrollToPosition(0)
                }
                // Messages containing "cancelled" come from cancelled requests and are not shown
                // to the user.
                if (!errMsg.contains("cancelled", ignoreCase = true)) {
                    FenvarexToast.show(this, "Error Searching Movies: $errMsg")
                }
            }
        })
    }

    /**
     * Requests the page in currentPage for the category and appends it; it never clears the lists,
     * so callers must reset paging and lists before a fresh load. It has no isLoading guard, so
     * the scroll callers check isLoading themselves. isCategorySwitch only decides whether the
     * views scroll back to the top after success.
     */
    private fun fetchMoviesByCategory(category: String, isCategorySwitch: Boolean = false) {
        // Cancel any in-flight network call before firing a new one
        fetchMediaCall?.cancel()
        // Stores the current paging before the request so that clearing a search later has a
        // category position even if this request is cancelled or fails.
        categoryPage = currentPage
        categoryTotalPages = totalPages
        
        loaderDisplay(true)
        // Pause auto-centering until the page has loaded
        shouldAutoCenter = false
        // Top 10 is shown only on the first tab without a sort order
        val isFirstTabOrEmpty = category.isBlank() || category.equals("All", ignoreCase = true)
        // An already loaded Top 10 is shown at once; on page 1 the success callback can show it
        // once the popular list arrives.
        if (isFirstTabOrEmpty && sortBy.isEmpty()) {
            if (popularMoviesList.isNotEmpty()) {
                top10Container.visibility = View.VISIBLE
            }
        } else {
            top10Container.visibility = View.GONE
        }

        // Page 3 of tab "Sci-Fi & Fantasy" sorted "name-asc" gives
        // v1/movies?page=3&limit=100&categories=Sci-Fi+%26+Fantasy&sortBy=name-asc, because the
        // ampersand in the name is encoded.
        var apiUrl = "v1/movies?page=$currentPage&limit=100"
        if (!isFirstTabOrEmpty) {
            apiUrl += "&categories=${URLEncoder.encode(category, "UTF-8")}"
        }
        if (sortBy.isNotEmpty()) {
            apiUrl += "&sortBy=${URLEncoder.encode(sortBy, "UTF-8")}"
        }

        val startIndex = moviesList.size

        fetchMediaCall = fetchFromApi<MoviesResponse>(apiUrl, { resp ->
            val data = resp.data
            moviesList.addAll(data)
            // Category pages go into both lists so allMoviesList keeps every loaded category item
            // for restoring after a search.
            allMoviesList.addAll(data)
            mediaAdapter.notifyItemRangeInserted(startIndex, data.size)

            // Popular items are taken only from page 1 of the first tab with no sort, and at most
            // 10 are kept.
            if (currentPage == 1 && isFirstTabOrEmpty && sortBy.isEmpty()) {
                val popular = resp.popular
                if (!popular.isNullOrEmpty()) {
                    popularMoviesList.clear()
                    popularMoviesList.addAll(popular.take(10))
                    top10Adapter.notifyDataSetChanged()
                    top10Container.visibility = View.VISIBLE
                    // Posted so the first poster is focused after the row has laid out its new
                    // items.
                    top10RecyclerView.post {
                        top10RecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.media_poster)?.requestFocus()
                    }
                }
            } else if (!isFirstTabOrEmpty || sortBy.isNotEmpty()) {
                top10Container.visibility = View.GONE
            }

            currentPage++
            totalPages = resp.meta.totalPages
            // Saved again after success so a search started now can return to the next unloaded
            // category page.
            categoryPage = currentPage
            categoryTotalPages = totalPages

            // Page title with a smaller, grey item count
            val countText = "(${resp.meta.totalItems})"
            val titleText = "Movies $countText"
            val titleBuilder = SpannableStringBuilder(titleText)
            val countStart = titleText.indexOf(countText)
            val countEnd = countStart + countText.length
            titleBuilder.setSpan(ForegroundColorSpan(Color.GRAY), countStart, countEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleBuilder.setSpan(StyleSpan(Typeface.BOLD), countStart, countEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleBuilder.setSpan(RelativeSizeSpan(0.5f), countStart, countEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Raises the count above the title baseline
            titleBuilder.setSpan(object : MetricAffectingSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    // ascent() is negative, so the shift is negative and lifts the text: an ascent
                    // of -40 px adds -10. Both draw and measure apply it so line metrics match
                    // what is drawn.
                    tp.baselineShift += (tp.ascent() / 4).toInt()
                }

                override fun updateMeasureState(tp: TextPaint) {
                    tp.baselineShift += (tp.ascent() / 4).toInt()
                }
            }, countStart, countEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            pageTitle.text = titleBuilder

            loaderDisplay(false)
            // Only a tab or sort change scrolls back to the top; paging loads keep the current
            // scroll position.
            if (isCategorySwitch) {
                moviesRecyclerView.scrollToPosition(0)
                nestedScrollView.scrollTo(0, 0)
            }
            // Auto-centering resumes one second after the page has been added.
            mainHandler.postDelayed(centerRunnable, 1000L)
        }, { errMsg ->
            loaderDisplay(false)
            // Both spellings of cancelled are ignored, so cancelling a load never produces an
            // error message.
            if (!errMsg.contains("cancelled", ignoreCase = true) && !errMsg.contains("canceled", ignoreCase = true)) {
                FenvarexToast.show(this, "Error Fetching Movies: $errMsg")
            }
        })
    }

    /**
     * Clears and notifies before the request, so the tab row is empty while loading; on error it
     * stays empty and only a message is shown.
     */
    private fun fetchMoviesCategories() {
        categoriesList.clear()
        genreAdapter.notifyDataSetChanged()

        fetchCategoriesCall = fetchFromApi<MediaCategories>("v1/movies/categories", { resp ->
            categoriesList.addAll(resp.data)
            genreAdapter.notifyDataSetChanged()
        }, { errMsg ->
            FenvarexToast.show(this, "Error Fetching Movies Categories: $errMsg")
        })
    }

    /**
     * A blank query restores every loaded category item and can show the Top 10 row again; any
     * other query starts a fresh search from page 1.
     */
    private fun filterMovies(query: String) {
        // Cancel any in-flight network call for the previous search
        fetchMediaCall?.cancel()
        // Cleared after cancelling so the guard in fetchAllMoviesForSearch does not reject the new
        // search.
        isLoading = false

        if (query.isBlank()) {
            moviesList.clear()
            moviesList.addAll(allMoviesList)
            mediaAdapter.notifyDataSetChanged()
            
            // Same rule as in fetchMoviesByCategory: the row returns only on the first tab, with
            // no sort order and a non-empty popular list.
            if (popularMoviesList.isNotEmpty() && (currentCategory.isBlank() || currentCategory.equals("All", ignoreCase = true)) && sortBy.isEmpty()) {
                // Top 10 is shown again only for the first tab with no sort order.
                top10Container.visibility = View.VISIBLE
            }
            return
        }

        // Fetch search results from API instead of local filtering
        fetchAllMoviesForSearch(query, false)
    }



    override fun onResume() {
        super.onResume()
        // Rebind the visible movie items
        refreshVisibleItems()

        // Rebuild the playlist dropdown only if the number of saved playlists changed
        val currentCount = AppPrefs.getSavedPlaylists()?.size ?: 0
        if (currentCount != lastKnownPlaylistCount) {
            setupPlaylistDropdown()
        }
    }



    /**
     * Hidden unless more than one playlist is saved and a current playlist exists. Records the
     * count that onResume compares against. Each call replaces the button's click listener with a
     * new closure holding its own popup reference, and the popup is rebuilt on every open.
     */
    private fun setupPlaylistDropdown() {
        val btn = findViewById<LinearLayout>(R.id.playlist_dropdown_button)
        val label = findViewById<TextView>(R.id.playlist_name_label)
        val chevron = findViewById<TextView>(R.id.playlist_chevron)

        val playlists = AppPrefs.getSavedPlaylists()
        val current = AppPrefs.getCurrentPlaylist()
        lastKnownPlaylistCount = playlists?.size ?: 0

        if (playlists == null || playlists.size <= 1 || current == null) {
            btn.visibility = View.GONE
            return
        }

        btn.visibility = View.VISIBLE
        label.text = current.name

        var popupRef: PopupWindow? = null

        fun showPopup() {
            chevron.text = "\uf077"
            val inflater = layoutInflater
            val popupView = inflater.inflate(R.layout.filter_dropdown_menu, null)
            val container = popupView.findViewById<LinearLayout>(R.id.dropdown_container)

            var selectedView: View? = null

            for (pl in playlists) {
                val itemView = TextView(this).apply {
                    // The current playlist is marked with a check mark and also receives initial
                    // focus below.
                    text = if (pl.id == current.id) "${pl.name}  ✓" else pl.name
                    textSize = 12f
                    setPadding(24, 16, 24, 16)
                    setTextColor(Color.WHITE)
                    typeface = ResourcesCompat.getFont(this@MoviesActivity, R.font.opensans_regular)
                    isFocusable = true
                    isFocusableInTouchMode = true
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            typeface = ResourcesCompat.getFont(this@MoviesActivity, R.font.opensans_bold)
                            scaleX = 1.1f
                            scaleY = 1.1f
                        } else {
                            setBackgroundColor(Color.TRANSPARENT)
                            typeface = ResourcesCompat.getFont(this@MoviesActivity, R.font.opensans_regular)
                            scaleX = 1.0f
                            scaleY = 1.0f
                        }
                    }
                    setOnClickListener {
                        popupRef?.dismiss()
                        chevron.text = "\uf078"
                        // Picking the current playlist only closes the popup; any other playlist
                        // starts a switch.
                        if (pl.id != current.id) {
                            switchToPlaylist(pl)
                        }
                    }
                }
                if (pl.id == current.id) selectedView = itemView
                container.addView(itemView)
            }

            // Focus the currently-active entry
            selectedView?.requestFocus()

            // 240 dp wide in pixels, and focusable so D-pad keys stay inside the list.
            popupRef = PopupWindow(
                popupView,
                (240 * resources.displayMetrics.density).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
            ).apply { elevation = 12f }

            popupRef?.showAsDropDown(btn, 0, 8)
            popupRef?.setOnDismissListener { chevron.text = "\uf078" }
        }

        btn.setOnClickListener {
            if (popupRef?.isShowing == true) {
                popupRef?.dismiss()
                chevron.text = "\uf078"
            } else {
                showPopup()
            }
        }
    }

    /**
     * On success the activity is recreated, so onCreate runs again and reloads categories and
     * movies; on error the helper's message is shown.
     */
    private fun switchToPlaylist(playlist: PlaylistInfo) {
        PlaylistSwitchHelper.switchPlaylist(
            this,
            playlist,
            { recreate() },
            { error -> FenvarexToast.show(this, error) }
        )
    }

    /**
     * Cancels both requests and drops the centering and debounced search callbacks so none of them
     * runs while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        fetchMediaCall?.cancel()
        fetchCategoriesCall?.cancel()
        mainHandler.removeCallbacks(centerRunnable)
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
    }

    override fun onStop() {
        super.onStop()
        fetchMediaCall?.cancel()
        fetchCategoriesCall?.cancel()
        mainHandler.removeCallbacks(centerRunnable)
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
    }

    /**
     * removeCallbacksAndMessages(null) clears everything still posted on both handlers; with
     * searchRunnable set to null, later remove and post calls on it do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        fetchMediaCall?.cancel()
        fetchCategoriesCall?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        searchHandler.removeCallbacksAndMessages(null)
        searchRunnable = null
    }
}
