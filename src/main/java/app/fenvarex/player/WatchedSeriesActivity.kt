/*
 * Shows a grid of the user's watched TV series fetched from the API, with D-pad focus handling for
 * remote-style navigation. onCreate binds the views, builds the grid and adapter, then calls
 * loadWatchedSeries. The OkHttp callback in loadWatchedSeries parses the reply with Gson and
 * passes the result to onSuccess or onError on the UI thread. watchedSeriesList is the one backing
 * list, refilled in place on success. dispatchKeyEvent uses the grid's span count to find row
 * edges and moves focus between the search icon, the grid and the drawer.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * A 401 reply wipes local data and returns to LoginActivity, and onDestroy cancels any request
 * still pending.
 */
class WatchedSeriesActivity : BaseDrawerActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var mediaAdapter: MediaAdapter
    private lateinit var loader: ProgressBar
    private lateinit var emptyStateContainer: LinearLayout
    private lateinit var pageTitle: TextView
    private lateinit var searchIcon: TextView

    /**
     * This list is handed to MediaAdapter in setupRecyclerView. onSuccess refills it with clear
     * and addAll rather than assigning a new list.
     */
    private val watchedSeriesList = mutableListOf<MediaItem>()
    /**
     * This is held so onDestroy can cancel the request. onFailure checks isCanceled so a cancelled
     * call shows no error.
     */
    private var fetchMediaCall: Call? = null

    /**
     * Picks the column count from the current configuration when the grid is built. A landscape
     * width of 1000dp gives 7, a portrait width of 1000dp gives 5, 650dp gives 3, and anything
     * under 600dp gives 2.
     */
    private fun getGridSpanCount(): Int {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val screenWidthDp = resources.configuration.screenWidthDp

        return when {
            // The 7-column case needs both landscape and at least 960dp. A landscape screen
            // narrower than 960dp drops to the width-only checks below.
            isLandscape && screenWidthDp >= 960 -> 7
            screenWidthDp >= 720 -> 5
            screenWidthDp >= 600 -> 3
            else -> 2
        }
    }

    /**
     * Only ACTION_DOWN events are examined; key-up and repeats of other actions go straight to the
     * default handling. Returning true consumes the key so the framework does not also move focus.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event)
        }

        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                val focusedView = currentFocus ?: return super.dispatchKeyEvent(event)

                // When the search icon has focus and the grid has items, down moves focus to the
                // first grid item. If that item's view holder is not laid out yet, the grid
                // scrolls to position 0 and the focus request is posted so it runs after the next
                // layout pass.
                if (focusedView.id == R.id.search_icon && mediaAdapter.itemCount > 0) {
                    val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
                    if (firstViewHolder != null && firstViewHolder.itemView != null) {
                        firstViewHolder.itemView.requestFocus()
                        return true
                    } else {
                        recyclerView.scrollToPosition(0)
                        recyclerView.post { requestFocusOnFirstRecyclerItemFromDpad() }
                        return true
                    }
                }

                if (isChildOfRecyclerView(focusedView, recyclerView)) {
                    val itemView = getRecyclerViewItemView(focusedView) ?: return super.dispatchKeyEvent(event)
                    val position = recyclerView.getChildAdapterPosition(itemView)
                    val layoutManager = recyclerView.layoutManager
                    // Falls back to 7 columns if the layout manager is not a GridLayoutManager.
                    val spanCount = if (layoutManager is GridLayoutManager) layoutManager.spanCount else 7
                    val totalItems = mediaAdapter.itemCount

                    // This finds the first adapter position of the last row. With 12 items in 5
                    // columns, 12 % 5 = 2, so the last row starts at 10. With 10 items in 5
                    // columns the remainder is 0, so a full row of 5 is subtracted and the last
                    // row starts at 5.
                    val lastRowStart = totalItems - (if (totalItems % spanCount == 0) spanCount else totalItems % spanCount)
                    // Down is swallowed on the last row so focus cannot leave the bottom of the
                    // grid.
                    if (position >= lastRowStart) {
                        return true
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                val focusedView = currentFocus ?: return super.dispatchKeyEvent(event)

                // Focus can sit on a view nested inside a grid item, so the item's direct child of
                // the RecyclerView is found before its position is read.
                if (focusedView is RecyclerView || isChildOfRecyclerView(focusedView, recyclerView)) {
                    val itemView = getRecyclerViewItemView(focusedView) ?: return super.dispatchKeyEvent(event)
                    val position = recyclerView.getChildAdapterPosition(itemView)
                    val layoutManager = recyclerView.layoutManager
                    val spanCount = if (layoutManager is GridLayoutManager) layoutManager.spanCount else 7

                    // Up from any item in the first row (positions 0 to spanCount - 1) jumps to
                    // the search icon. The position >= 0 check skips NO_POSITION (-1), which an
                    // item being removed can return.
                    if (position >= 0 && position < spanCount) {
                        searchIcon.requestFocus()
                        return true
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                val focusedView = currentFocus ?: return super.dispatchKeyEvent(event)

                // Left from the search icon goes to the first grid item, just as down does. It
                // uses the same scroll-then-post fallback when that item is not laid out.
                if (focusedView.id == R.id.search_icon && mediaAdapter.itemCount > 0) {
                    val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
                    if (firstViewHolder != null && firstViewHolder.itemView != null) {
                        firstViewHolder.itemView.requestFocus()
                        return true
                    } else {
                        recyclerView.scrollToPosition(0)
                        recyclerView.post { requestFocusOnFirstRecyclerItemAfterLoad() }
                        return true
                    }
                }

                if (focusedView is RecyclerView || isChildOfRecyclerView(focusedView, recyclerView)) {
                    val itemView = getRecyclerViewItemView(focusedView) ?: return super.dispatchKeyEvent(event)
                    val position = recyclerView.getChildAdapterPosition(itemView)
                    val layoutManager = recyclerView.layoutManager
                    val spanCount = if (layoutManager is GridLayoutManager) layoutManager.spanCount else 7

                    // An item in the leftmost column (position 0, 5, 10 with 5 columns) opens the
                    // drawer instead of moving focus. NO_POSITION gives -1 % spanCount = -1, so it
                    // never matches.
                    if (position % spanCount == 0) {
                        openDrawerExternally()
                        return true
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                val focusedView = currentFocus ?: return super.dispatchKeyEvent(event)

                // Right from the search icon also targets the first grid item.
                if (focusedView.id == R.id.search_icon && mediaAdapter.itemCount > 0) {
                    val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
                    if (firstViewHolder != null && firstViewHolder.itemView != null) {
                        firstViewHolder.itemView.requestFocus()
                        return true
                    } else {
                        recyclerView.scrollToPosition(0)
                        recyclerView.post { requestFocusOnFirstRecyclerItemFromKey() }
                        return true
                    }
                }
            }
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * Climbs the view tree from the focused view until it reaches a view whose parent is a
     * RecyclerView, and returns that child. It returns null if no RecyclerView is met before a
     * non-View parent ends the climb. It matches any RecyclerView, not only this activity's grid.
     */
    private fun getRecyclerViewItemView(focusedView: View): View? {
        var current: View? = focusedView
        while (current != null) {
            val parent = current.parent
            if (parent is RecyclerView) {
                return current
            }
            current = if (parent is View) parent else null
        }
        return null
    }

    /**
     * Uses identity (===) against the given RecyclerView instance while walking up the parents. A
     * view inside some other RecyclerView therefore returns false.
     */
    private fun isChildOfRecyclerView(view: View, recyclerView: RecyclerView): Boolean {
        var current: ViewParent? = view.parent
        while (current != null) {
            if (current === recyclerView) return true
            current = current.parent
        }
        return false
    }

    /**
     * The four focus helpers below have the same body: each asks for the view holder at adapter
     * position 0 and requests focus on it. Each does nothing if that holder is not currently laid
     * out.
     */
    private fun requestFocusOnFirstRecyclerItemFromKey() {
        val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
        firstViewHolder?.itemView?.requestFocus()
    }

    private fun requestFocusOnFirstRecyclerItem() {
        val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
        firstViewHolder?.itemView?.requestFocus()
    }

    private fun requestFocusOnFirstRecyclerItemAfterLoad() {
        val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
        firstViewHolder?.itemView?.requestFocus()
    }

    private fun requestFocusOnFirstRecyclerItemFromDpad() {
        val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
        firstViewHolder?.itemView?.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The inflated layout is passed to addContentView from BaseDrawerActivity. The
        // findViewById calls below rely on that having attached it.
        val activityView = layoutInflater.inflate(R.layout.activity_watched_media, null)
        addContentView(activityView)

        pageTitle = findViewById(R.id.page_title)
        pageTitle.text = "Watched Series"
        searchIcon = findViewById(R.id.search_icon)
        recyclerView = findViewById(R.id.media_recycler_view)
        loader = findViewById(R.id.loader)
        emptyStateContainer = findViewById(R.id.empty_state_container)

        // Update empty state views
        findViewById<TextView>(R.id.empty_state_icon).text = "\uf06e"
        findViewById<TextView>(R.id.empty_state_message).text = "No watched series yet"
        findViewById<TextView>(R.id.empty_state_submessage).text = "Series you've watched will appear here"

        // The adapter must exist before loadWatchedSeries runs, because onSuccess calls
        // mediaAdapter.notifyDataSetChanged on the lateinit field.
        setupRecyclerView()
        loadWatchedSeries()
    }

    private fun setupRecyclerView() {
        val spanCount = getGridSpanCount()
        recyclerView.layoutManager = GridLayoutManager(this, spanCount)

        // The first callback does nothing. The second opens the detail screen, and the third goes
        // through showWatchedOptionsDialog, which currently opens the same screen.
        mediaAdapter = MediaAdapter(
            watchedSeriesList,
            { },
            { series -> navigateToSeriesDetail(series) },
            { series -> showWatchedOptionsDialog(series) }
        )

        recyclerView.adapter = mediaAdapter
    }

    private fun loadWatchedSeries() {
        // While a load is running only the loader is visible. Each outcome below then shows either
        // the grid or the empty state.
        loader.visibility = View.VISIBLE
        emptyStateContainer.visibility = View.GONE
        recyclerView.visibility = View.GONE

        // This runs on the UI thread via runOnUiThread from the network callback. It replaces the
        // list contents, chooses between the empty state and the grid, and rewrites the title with
        // the item count.
        val onSuccess: (WatchedMediaResponse) -> Unit = { response ->
            watchedSeriesList.clear()
            watchedSeriesList.addAll(response.data)
            mediaAdapter.notifyDataSetChanged()

            loader.visibility = View.GONE
            if (watchedSeriesList.isEmpty()) {
                emptyStateContainer.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                emptyStateContainer.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                // Request focus on first item after loading
                recyclerView.post { requestFocusOnFirstRecyclerItem() }
            }

            // Update title with count
            val baseTitle = "Watched Series"
            val countString = "(${watchedSeriesList.size})"
            val fullTitle = "$baseTitle $countString"
            val spannable = SpannableStringBuilder(fullTitle)

            val countStart = fullTitle.indexOf(countString)
            val countEnd = countStart + countString.length

            spannable.setSpan(ForegroundColorSpan(Color.GRAY), countStart, countEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), countStart, countEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(RelativeSizeSpan(0.5f), countStart, countEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(object : MetricAffectingSpan() {
                // The title count is styled like a superscript. TextPaint.ascent() is negative, so
                // adding 0.75 of it to baselineShift raises the text. The same shift goes in both
                // draw and measure so that line height accounts for it. With "Watched Series (3)",
                // the count spans characters 15 to 18.
                override fun updateDrawState(tp: TextPaint) {
                    tp.baselineShift += (tp.ascent() * 0.75f).toInt()
                }
                override fun updateMeasureState(tp: TextPaint) {
                    tp.baselineShift += (tp.ascent() * 0.75f).toInt()
                }
            }, countStart, countEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            pageTitle.text = spannable
        }

        // Errors reuse the empty-state view and show the message as a toast.
        val onError: (String) -> Unit = { errorMessage ->
            loader.visibility = View.GONE
            emptyStateContainer.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            FenvarexToast.show(this, "Error loading watched series: $errorMessage")
        }

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // A missing active network or missing capabilities make capabilities null, so the == true
        // comparison treats them as no connection.
        val hasNetworkConnection = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        if (hasNetworkConnection) {
            // Trimming the trailing slash from the host and the leading slash from the endpoint
            // leaves exactly one slash between them.
            val baseApi = getString(R.string.api_host).trimEnd('/')
            val endpoint = "v1/recently-watched/watched?mediaType=tv&limit=100".trimStart('/')
            val url = "$baseApi/$endpoint"

            // toHttpUrlOrNull returns null for a string OkHttp cannot parse, such as a host
            // resource without an http or https scheme. That case is reported through onError
            // instead of throwing.
            val httpUrl = url.toHttpUrlOrNull()
            if (httpUrl != null) {
                // With no stored token the header carries the literal text "NoAuth" after
                // "Bearer".
                val mediaRequest = Request.Builder()
                    .url(httpUrl)
                    .header("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
                    .build()

                fetchMediaCall = sharedClient.newCall(mediaRequest)
                fetchMediaCall!!.enqueue(object : Callback {
                    // OkHttp calls these methods on a background thread, so every UI change is
                    // routed through runOnUiThread.
                    override fun onFailure(call: Call, e: IOException) {
                        if (!call.isCanceled()) {
                            runOnUiThread { onError(e.message ?: "Network Error") }
                        }
                    }

                    // response.body?.use closes the body after it is read. body.string() consumes
                    // the body, so it is read once here and shared by both the success and error
                    // branches.
                    override fun onResponse(call: Call, response: Response) {
                        val message = response.message
                        val code = response.code
                        val currentActivity: Activity = this@WatchedSeriesActivity

                        response.body?.use { body ->
                            val responseBody = body.string()
                            if (response.isSuccessful) {
                                try {
                                    // Any Gson or mapping exception is turned into a "Parse Error"
                                    // message rather than crashing the callback thread.
                                    val watchedResponse = sharedGson.fromJson(responseBody, WatchedMediaResponse::class.java)
                                    currentActivity.runOnUiThread { onSuccess(watchedResponse) }
                                } catch (e: Exception) {
                                    currentActivity.runOnUiThread { onError("Parse Error: ${e.message}") }
                                }
                            } else {
                                // The error text comes from the first of these that is available:
                                // the JSON error field, then the JSON message field, then a
                                // fallback such as "API Error: 404 Not Found" built from the
                                // status code and reason.
                                val apiError = try {
                                    val errorResponse = sharedGson.fromJson(responseBody, GenericResponse::class.java)
                                    errorResponse.error ?: errorResponse.message ?: "API Error: $code $message"
                                } catch (e: Exception) {
                                    "API Error: $code $message"
                                }
                                currentActivity.runOnUiThread {
                                    onError(apiError)
                                    // Session expired: wipe local data and return to login
                                    if (code == 401) {
                                        // On 401 the app deletes the internal and external cache
                                        // directories and clears the "AppPrefs" shared
                                        // preferences. It then opens LoginActivity and finishes
                                        // this screen, all after the error toast is shown.
                                        currentActivity.cacheDir.deleteRecursively()
                                        currentActivity.externalCacheDir?.deleteRecursively()
                                        currentActivity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
                                            .edit().clear().apply()
                                        currentActivity.startActivity(Intent(currentActivity, LoginActivity::class.java))
                                        currentActivity.finish()
                                    }
                                }
                            }
                        }
                    }
                })
            } else {
                runOnUiThread { onError("Invalid API URL: $url") }
            }
        } else {
            // This already runs on the main thread from onCreate; runOnUiThread then runs onError
            // immediately.
            runOnUiThread { onError("No network connection") }
        }
    }

    /**
     * The detail screen receives both the id and the whole item serialized to JSON with the shared
     * Gson instance.
     */
    private fun navigateToSeriesDetail(series: MediaItem) {
        val intent = Intent(this, SeriesItemActivity::class.java).apply {
            putExtra("mediaId", series.mediaId)
            putExtra("mediaItem", sharedGson.toJson(series))
        }
        startActivity(intent)
    }

    private fun showWatchedOptionsDialog(series: MediaItem) {
        // For watched series, just navigate to detail view
        navigateToSeriesDetail(series)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling makes OkHttp deliver onFailure with isCanceled() true, which the callback
        // ignores, so nothing touches the views of a destroyed activity.
        fetchMediaCall?.cancel()
    }
}
