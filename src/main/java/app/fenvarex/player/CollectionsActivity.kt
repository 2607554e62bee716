/*
 * Shows a grid of movie collections fetched page by page from the API, with an optional search
 * term, and drives D-pad focus across the grid, the search icon and the drawer. onCreate binds the
 * views, wires search and the grid, then calls loadCollections. loadCollections replaces the list
 * with page 1, and loadMoreCollections appends the next page once scrolling nears the end. Both
 * loaders share collectionsList, which the adapter holds, along with currentPage, totalPages,
 * isLoading, currentTerm and fetchMediaCall, and each cancels the pending call before starting its
 * own. Typing in the search field reloads from page 1 after a 250 ms debounce.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.adapters.CollectionsAdapter
import app.fenvarex.player.ui.collections.CollectionDetailActivity
import java.io.IOException
import java.net.URLEncoder
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The lateinit views are bound in onCreate and collectionsAdapter in setupRecyclerView, so nothing
 * that touches them may run before onCreate has called both.
 */
class CollectionsActivity : BaseDrawerActivity() {

    private lateinit var pageTitle: TextView
    private lateinit var searchIcon: TextView
    private lateinit var searchFieldContainer: LinearLayout
    private lateinit var searchEditText: EditText
    private lateinit var searchCloseIcon: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var loader: ProgressBar
    private lateinit var emptyStateContainer: LinearLayout
    private lateinit var collectionsAdapter: CollectionsAdapter

    /**
     * The adapter receives this same list instance, so it is only mutated in place and each change
     * is followed by a notify call on collectionsAdapter.
     */
    private val collectionsList = mutableListOf<CollectionItem>()
    /**
     * Last page requested. Together with totalPages and isLoading it decides whether scrolling may
     * fetch another page.
     */
    private var currentPage = 1
    private var isLoading = false
    private var totalPages = 1
    /**
     * Search term sent with every request; when blank, no term parameter is added to the endpoint.
     */
    private var currentTerm: String = ""
    /**
     * The pending request, if any. Each load cancels it before starting, and onDestroy cancels it
     * as well.
     */
    private var fetchMediaCall: okhttp3.Call? = null
    /**
     * Bound to the main looper, so debounced searches run on the UI thread and may touch views
     * directly.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainView = layoutInflater.inflate(R.layout.activity_watched_media, null)
        addContentView(mainView)

        pageTitle = findViewById(R.id.page_title)
        pageTitle.text = "Movie Collections"

        searchIcon = findViewById(R.id.search_icon)
        searchFieldContainer = findViewById(R.id.search_field_container)
        searchEditText = findViewById(R.id.search_edit_text)
        searchCloseIcon = findViewById(R.id.search_close_icon)

        recyclerView = findViewById(R.id.media_recycler_view)
        loader = findViewById(R.id.loader)
        emptyStateContainer = findViewById(R.id.empty_state_container)

        val emptyIcon = findViewById<TextView>(R.id.empty_state_icon)
        val emptyMessage = findViewById<TextView>(R.id.empty_state_message)
        val emptySub = findViewById<TextView>(R.id.empty_state_submessage)

        emptyIcon.text = "\uE76B"
        emptyMessage.text = "No collections available"
        emptySub.text = "Movie collections will appear here"

        // setupRecyclerView must run before loadCollections, because the success callback uses
        // collectionsAdapter.
        setupSearch()
        setupRecyclerView()
        loadCollections()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_DOWN events are examined. Every other action, and every key not consumed
        // below, falls through to the default dispatch.
        if (event.action != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event)
        val currentFocusView = currentFocus

        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (currentFocusView == null) return super.dispatchKeyEvent(event)

                // Down from the search icon jumps straight to the first card instead of using the
                // default focus search.
                if (currentFocusView.id == R.id.search_icon) {
                    focusFirstCollectionItem()
                    return true
                }

                // Down on the last row is swallowed so focus stays in the grid. With 23 items and
                // 5 columns, remainder is 3 and the last row starts at 20, so positions 20 to 22
                // consume the key. With 20 items, remainder is 0 and the last row starts at 15.
                if (isChildOfRecyclerView(currentFocusView, recyclerView)) {
                    val itemView = getRecyclerViewItemView(currentFocusView) ?: return super.dispatchKeyEvent(event)
                    val position = recyclerView.getChildAdapterPosition(itemView)
                    val layoutManager = recyclerView.layoutManager as? GridLayoutManager
                    // If the layout manager is not a GridLayoutManager, 7 columns are assumed,
                    // which is the widest value getGridSpanCount returns.
                    val spanCount = layoutManager?.spanCount ?: 7
                    val itemCount = collectionsAdapter.itemCount
                    val remainder = itemCount % spanCount
                    val firstRowOfLastGroupStart = itemCount - (if (remainder != 0) remainder else spanCount)

                    if (position >= firstRowOfLastGroupStart) {
                        return true
                    }
                }
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (currentFocusView == null) return super.dispatchKeyEvent(event)

                if (currentFocusView is RecyclerView || isChildOfRecyclerView(currentFocusView, recyclerView)) {
                    val itemView = getRecyclerViewItemView(currentFocusView) ?: return super.dispatchKeyEvent(event)
                    val position = recyclerView.getChildAdapterPosition(itemView)
                    val layoutManager = recyclerView.layoutManager as? GridLayoutManager
                    val spanCount = layoutManager?.spanCount ?: 7

                    // On the top row (positions 0 to spanCount-1), up leaves the grid for
                    // whichever search control is currently shown.
                    if (position >= 0 && position < spanCount) {
                        if (searchIcon.visibility == View.VISIBLE) searchIcon.requestFocus() else searchEditText.requestFocus()
                        return true
                    }
                }
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (currentFocusView == null) return super.dispatchKeyEvent(event)

                if (currentFocusView.id == R.id.search_icon) {
                    focusFirstCollectionItem()
                    return true
                }

                if (isChildOfRecyclerView(currentFocusView, recyclerView)) {
                    val itemView = getRecyclerViewItemView(currentFocusView) ?: return super.dispatchKeyEvent(event)
                    val position = recyclerView.getChildAdapterPosition(itemView)

                    // Right steps to the next adapter position, so focus flows from the end of one
                    // row onto the start of the next. From the last item it wraps to the first.
                    if (position + 1 < collectionsAdapter.itemCount) {
                        focusCollectionItemAt(position + 1)
                        return true
                    } else {
                        if (position == collectionsAdapter.itemCount - 1) {
                            focusFirstCollectionItem()
                            return true
                        }
                    }
                }
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (currentFocusView == null) return super.dispatchKeyEvent(event)

                // Left on the search icon also goes to the first card.
                if (currentFocusView.id == R.id.search_icon) {
                    focusFirstCollectionItem()
                    return true
                }

                if (currentFocusView is RecyclerView || isChildOfRecyclerView(currentFocusView, recyclerView)) {
                    val itemView = getRecyclerViewItemView(currentFocusView) ?: return super.dispatchKeyEvent(event)
                    val position = recyclerView.getChildAdapterPosition(itemView)
                    val layoutManager = recyclerView.layoutManager as? GridLayoutManager
                    val spanCount = layoutManager?.spanCount ?: 7

                    // On the first column, left opens the drawer. With 5 columns, positions 0, 5,
                    // 10 and so on qualify, while position 11 moves to 10.
                    if (position % spanCount == 0) {
                        openDrawerExternally()
                        return true
                    }

                    // Every other column moves focus to the previous adapter position.
                    if (position != -1) {
                        focusCollectionItemAt(position - 1)
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Walks every ancestor, so a view nested anywhere inside an item still counts as belonging to
     * the grid.
     */
    private fun isChildOfRecyclerView(view: View, recyclerView: RecyclerView): Boolean {
        var parent = view.parent
        while (parent != null) {
            if (parent == recyclerView) return true
            parent = parent.parent
        }
        return false
    }

    /**
     * Returns the item root: the nearest view, starting with the focused view itself, whose direct
     * parent is a RecyclerView. Returns null if no such ancestor exists.
     */
    private fun getRecyclerViewItemView(focusedView: View): View? {
        var view: View? = focusedView
        while (view != null) {
            val parent = view.parent
            if (parent is RecyclerView) {
                return view
            }
            view = parent as? View
        }
        return null
    }

    /**
     * If the holder for the position is already laid out, its collection_card receives focus at
     * once.
     */
    private fun focusCollectionItemAt(position: Int) {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        val targetView = viewHolder?.itemView?.findViewById<View>(R.id.collection_card)
        if (targetView != null) {
            targetView.requestFocus()
            return
        }

        // Otherwise the grid scrolls first, and focus is requested after the next layout pass. If
        // the holder still does not exist then, focus stays where it was.
        recyclerView.scrollToPosition(position)
        recyclerView.post {
            val vh = recyclerView.findViewHolderForAdapterPosition(position)
            vh?.itemView?.findViewById<View>(R.id.collection_card)?.requestFocus()
        }
    }

    /**
     * Same two-step focus as focusCollectionItemAt, fixed at position 0. Does nothing when the
     * adapter is empty.
     */
    private fun focusFirstCollectionItem() {
        if (collectionsAdapter.itemCount > 0) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(0)
            val targetView = viewHolder?.itemView?.findViewById<View>(R.id.collection_card)
            if (targetView != null) {
                targetView.requestFocus()
                return
            }

            recyclerView.scrollToPosition(0)
            recyclerView.post {
                val vh = recyclerView.findViewHolderForAdapterPosition(0)
                vh?.itemView?.findViewById<View>(R.id.collection_card)?.requestFocus()
            }
        }
    }

    private fun setupRecyclerView() {
        // The column count is read once here. The key handling above reads it back from the layout
        // manager.
        val spanCount = getGridSpanCount()

        val layoutManager = GridLayoutManager(this, spanCount)
        recyclerView.layoutManager = layoutManager
        collectionsAdapter = CollectionsAdapter(this, collectionsList) { collection ->
            navigateToCollectionDetail(collection)
        }
        recyclerView.adapter = collectionsAdapter

        // Fetches the next page before the user reaches the end. This is skipped while a load is
        // running or once the last known page has been loaded.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                val totalItemCount = gridLayoutManager.itemCount
                val lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()

                if (!isLoading && currentPage < totalPages) {
                    // With 100 items loaded, the next page is requested as soon as position 95 or
                    // later becomes visible.
                    if (lastVisibleItemPosition >= totalItemCount - 5) {
                        loadMoreCollections()
                    }
                }
            }
        })
    }

    /**
     * Landscape at 1280 dp gives 7 columns, while landscape at 800 dp falls through to 5. Any
     * orientation at 650 dp gives 3, and 400 dp gives 2.
     */
    private fun getGridSpanCount(): Int {
        val orientation = resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        val screenWidthDp = resources.configuration.screenWidthDp
        return if (isLandscape && screenWidthDp >= 960) {
            7
        } else if (screenWidthDp >= 720) {
            5
        } else if (screenWidthDp >= 600) {
            3
        } else {
            2
        }
    }

    private fun setupSearch() {
        // Starts with only the icon shown. The icon and the field container are always toggled as
        // a pair.
        searchIcon.visibility = View.VISIBLE
        searchFieldContainer.visibility = View.GONE

        searchIcon.setOnClickListener {
            showSearchField()
        }

        // The keyboard's search or done action searches immediately, without waiting for the
        // debounce.
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                triggerSearch(searchEditText.text.toString())
                hideKeyboard()
                true
            } else false
        }

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change, including one made by setText, schedules a debounced search.
                debounceSearch(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Clears the term and the field, restores the icon, and reloads the unfiltered first page.
        // The setText("") call also triggers the text watcher, which schedules a debounced search
        // with an empty term.
        searchCloseIcon.setOnClickListener {
            searchEditText.setText("")
            currentTerm = ""
            hideSearchField()
            hideKeyboard()
            loadCollections()
        }
    }

    private fun showSearchField() {
        searchIcon.visibility = View.GONE
        searchFieldContainer.visibility = View.VISIBLE
        searchEditText.requestFocus()
    }

    private fun hideSearchField() {
        searchFieldContainer.visibility = View.GONE
        searchIcon.visibility = View.VISIBLE
    }

    private fun hideKeyboard() {
        // Does nothing when no view has focus, because there is no window token to pass.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        currentFocus?.let { imm?.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * Each call removes the pending runnable before posting a new one. Typing "a", "ab" and "abc"
     * within 250 ms of each other therefore runs only triggerSearch("abc"), 250 ms after the last
     * keystroke.
     */
    private fun debounceSearch(query: String) {
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
        searchRunnable = Runnable {
            triggerSearch(query)
        }
        searchHandler.postDelayed(searchRunnable!!, 250)
    }

    /**
     * Every search, including an empty one, restarts from page 1 through loadCollections.
     */
    private fun triggerSearch(query: String) {
        currentTerm = query
        loadCollections()
    }

    /**
     * The detail screen receives the collection's id and name as extras under these keys.
     */
    private fun navigateToCollectionDetail(collection: CollectionItem) {
        val intent = Intent(this, CollectionDetailActivity::class.java)
        intent.putExtra("collection_id", collection.id)
        intent.putExtra("collection_name", collection.name)
        startActivity(intent)
    }

    private fun loadCollections() {
        // Computed before anything changes. If results are already on screen they stay visible
        // during a reload, such as a new search, rather than being hidden behind the loader.
        val isContentAlreadyVisible = recyclerView.visibility == View.VISIBLE && collectionsList.isNotEmpty()

        // Cancels any earlier page-1 or next-page request, so its failure callback stays silent.
        fetchMediaCall?.let { (it as okhttp3.internal.connection.RealCall).cancel() }
        isLoading = true
        currentPage = 1
        loader.visibility = View.VISIBLE
        emptyStateContainer.visibility = View.GONE

        if (!isContentAlreadyVisible) {
            recyclerView.visibility = View.GONE
        }

        // currentPage was just reset, so the endpoint always asks for page 1.
        val endpoint = buildCollectionsEndpoint(currentPage, currentTerm)
        // Replaces the whole list, stores totalPages for paging, and rebuilds the title with the
        // item count styled smaller, grey and bold. With totalItems 42 the title is "Movie
        // Collections (42)", and the spans cover characters 18 to 22.
        val onSuccess: (CollectionsResponse) -> Unit = { response ->
            isLoading = false
            collectionsList.clear()
            collectionsList.addAll(response.data)
            totalPages = response.meta.totalPages
            collectionsAdapter.notifyDataSetChanged()
            loader.visibility = View.GONE
            if (collectionsList.isEmpty()) {
                emptyStateContainer.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                emptyStateContainer.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                // Focus moves to the first card only when no term is set. During a search, focus
                // stays where it is, such as in the search field.
                if (currentTerm.isBlank()) {
                    recyclerView.post {
                        val vh = recyclerView.findViewHolderForAdapterPosition(0)
                        vh?.itemView?.findViewById<View>(R.id.collection_card)?.requestFocus()
                    }
                }
            }

            val countText = "(${response.meta.totalItems})"
            val titleText = "Movie Collections $countText"
            val titleBuilder = SpannableStringBuilder(titleText)
            val countStart = titleText.indexOf(countText)
            val countEnd = countText.length + countStart
            titleBuilder.setSpan(ForegroundColorSpan(Color.GRAY), countStart, countEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            titleBuilder.setSpan(StyleSpan(Typeface.BOLD), countStart, countEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            titleBuilder.setSpan(RelativeSizeSpan(0.5f), countStart, countEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // Raises the item count like a superscript
            titleBuilder.setSpan(object : MetricAffectingSpan() {
                // ascent() is negative, so adding three quarters of it to baselineShift moves the
                // glyphs upward.
                override fun updateDrawState(paint: TextPaint) {
                    paint.baselineShift += (paint.ascent() * 0.75f).toInt()
                }

                // The same shift is applied while measuring, so the line's measured height
                // includes the raised text.
                override fun updateMeasureState(paint: TextPaint) {
                    paint.baselineShift += (paint.ascent() * 0.75f).toInt()
                }
            }, countStart, countEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            pageTitle.text = titleBuilder
        }
        // A failed first-page load hides the grid and shows the empty state, even if results were
        // on screen before.
        val onError: (String) -> Unit = { error ->
            isLoading = false
            loader.visibility = View.GONE
            emptyStateContainer.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            FenvarexToast.show(this, "Error loading collections: $error")
        }

        // With no active network, or one without internet capability, the request is skipped and
        // the error path runs at once.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
            // This method runs on the main thread, so the error is handled right away rather than
            // queued behind other work.
            runOnUiThread { onError("NO_NETWORK") }
            fetchMediaCall = null
            return
        }

        // Trimming both sides gives exactly one slash between host and path, whether or not either
        // side carries one.
        val baseUrl = getString(R.string.api_host).trimEnd('/')
        val relativePath = endpoint.trimStart('/')
        val fullUrl = "$baseUrl/$relativePath"

        // toHttpUrl throws IllegalArgumentException on a malformed URL. That case is reported as
        // an error instead of crashing the screen.
        val validatedUrl: okhttp3.HttpUrl? = try {
            fullUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }

        if (validatedUrl == null) {
            runOnUiThread { onError("Invalid URL: $fullUrl") }
            fetchMediaCall = null
            return
        }

        val httpRequest = okhttp3.Request.Builder().also {
            it.url(validatedUrl)
            // Without a stored token, the literal NoAuth is sent as the bearer value.
            it.header("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
        }.build()

        // enqueue delivers its callbacks on an OkHttp worker thread, which is why every UI update
        // below goes through runOnUiThread.
        val call = sharedClient.newCall(httpRequest).apply {
            enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                // Canceled calls also end here. Those are ignored so that replacing a request does
                // not show an error.
                if (!(call as okhttp3.internal.connection.RealCall).isCanceled()) {
                    runOnUiThread { onError(e.message ?: "Network Error") }
                }
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // use closes the response body after reading. When the body is null, no callback
                // below runs.
                response.body?.use { body ->
                    val jsonString = try {
                        body.string()
                    } catch (e: IOException) {
                        if (!call.isCanceled()) runOnUiThread { onError(e.message ?: "Network Error") }
                        return@use
                    }

                    // Any exception from Gson, such as malformed JSON, is reported as a Parse
                    // Error on the UI thread.
                    if (response.isSuccessful) {
                        try {
                            val collectionsResponse = sharedGson.fromJson(jsonString, CollectionsResponse::class.java)
                            runOnUiThread {
                                onSuccess.invoke(collectionsResponse)
                            }
                        } catch (e: Exception) {
                            runOnUiThread { onError("Parse Error: ${e.message}") }
                        }
                    } else {
                        // The message defaults to the status code and reason. If the body parses
                        // as a GenericResponse, its error field is preferred, then its message
                        // field.
                        var errorMsg = "API Error: ${response.code} ${response.message}"
                        try {
                            val errorObj = sharedGson.fromJson(jsonString, GenericResponse::class.java)
                            errorMsg = errorObj.error ?: errorObj.message ?: errorMsg
                        } catch (_: Exception) {
                        }
                        val finalErrorMsg = errorMsg
                        runOnUiThread {
                            onError(finalErrorMsg)
                            // On 401, after the error is shown, the cache directories and the
                            // AppPrefs preferences are wiped, and this screen is replaced by
                            // LoginActivity.
                            if (response.code == 401) {
                                cacheDir.deleteRecursively()
                                externalCacheDir?.deleteRecursively()
                                getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().clear().apply()
                                startActivity(Intent(this@CollectionsActivity, LoginActivity::class.java))
                                finish()
                            }
                        }
                    }
                }
            }
        }) }

        // Kept so the next load or onDestroy can cancel it.
        fetchMediaCall = call
    }

    private fun loadMoreCollections() {
        // Repeats the scroll listener's check, so any caller is guarded against overlapping loads
        // and paging past the last page.
        if (isLoading || currentPage >= totalPages) return

        fetchMediaCall?.let { (it as okhttp3.internal.connection.RealCall).cancel() }
        isLoading = true
        // Advanced before the request. onError steps it back, so the next scroll retries the same
        // page.
        currentPage++

        val endpoint = buildCollectionsEndpoint(currentPage, currentTerm)
        // Appends without touching existing rows. With 100 items already loaded and 100 returned,
        // rows 100 to 199 are reported as inserted.
        val onSuccess: (CollectionsResponse) -> Unit = { response ->
            isLoading = false
            val insertStart = collectionsList.size
            collectionsList.addAll(response.data)
            collectionsAdapter.notifyItemRangeInserted(insertStart, response.data.size)
        }
        // A failed next page only shows a toast. The loaded list and its visibility stay as they
        // were.
        val onError: (String) -> Unit = { error ->
            isLoading = false
            currentPage--
            FenvarexToast.show(this, "Error loading more collections: $error")
        }

        // Same network check, URL building and request handling as loadCollections, differing only
        // in the success and error callbacks above.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
            runOnUiThread { onError("NO_NETWORK") }
            fetchMediaCall = null
            return
        }

        val baseUrl = getString(R.string.api_host).trimEnd('/')
        val relativePath = endpoint.trimStart('/')
        val fullUrl = "$baseUrl/$relativePath"

        val validatedUrl: okhttp3.HttpUrl? = try {
            fullUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }

        if (validatedUrl == null) {
            runOnUiThread { onError("Invalid URL: $fullUrl") }
            fetchMediaCall = null
            return
        }

        val httpRequest = okhttp3.Request.Builder().also {
            it.url(validatedUrl)
            it.header("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
        }.build()

        val call = sharedClient.newCall(httpRequest).apply {
            enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                if (!(call as okhttp3.internal.connection.RealCall).isCanceled()) {
                    runOnUiThread { onError(e.message ?: "Network Error") }
                }
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                response.body?.use { body ->
                    val jsonString = try {
                        body.string()
                    } catch (e: IOException) {
                        if (!call.isCanceled()) runOnUiThread { onError(e.message ?: "Network Error") }
                        return@use
                    }

                    if (response.isSuccessful) {
                        try {
                            val collectionsResponse = sharedGson.fromJson(jsonString, CollectionsResponse::class.java)
                            runOnUiThread {
                                onSuccess.invoke(collectionsResponse)
                            }
                        } catch (e: Exception) {
                            runOnUiThread { onError("Parse Error: ${e.message}") }
                        }
                    } else {
                        var errorMsg = "API Error: ${response.code} ${response.message}"
                        try {
                            val errorObj = sharedGson.fromJson(jsonString, GenericResponse::class.java)
                            errorMsg = errorObj.error ?: errorObj.message ?: errorMsg
                        } catch (_: Exception) {
                        }
                        val finalErrorMsg = errorMsg
                        runOnUiThread {
                            onError(finalErrorMsg)
                            // A 401 while paging triggers the same session wipe and redirect to
                            // login as on the first load.
                            if (response.code == 401) {
                                cacheDir.deleteRecursively()
                                externalCacheDir?.deleteRecursively()
                                getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().clear().apply()
                                startActivity(Intent(this@CollectionsActivity, LoginActivity::class.java))
                                finish()
                            }
                        }
                    }
                }
            }
        }) }

        fetchMediaCall = call
    }

    /**
     * Page 2 with term "star wars" gives v1/collections?page=2&limit=100&term=star+wars, since
     * URLEncoder encodes spaces as plus signs. A blank term adds no term parameter.
     */
    private fun buildCollectionsEndpoint(page: Int, term: String): String {
        val encodedTerm = if (!term.isBlank()) {
            URLEncoder.encode(term, "UTF-8")
        } else ""
        val endpoint = StringBuilder("v1/collections?page=$page&limit=100")
        if (!encodedTerm.isNullOrEmpty()) endpoint.append("&term=$encodedTerm")
        return endpoint.toString()
    }

    /**
     * Cancels the pending call and removes any queued debounced search, so no search runnable
     * fires after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        fetchMediaCall?.let { (it as okhttp3.internal.connection.RealCall).cancel() }
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
    }

}
