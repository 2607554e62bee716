/*
 * Shows the user's watchlist as up to three horizontal rows: live TV (the active-media row),
 * series and movies. onCreate binds the views and calls fetchFavoritesData, which shows shimmer
 * placeholders and sends an authorized GET to v1/bookmarks through FavoritesFetchCallback. The
 * result comes back on the UI thread to onFavoritesLoaded or showFetchError. Each row's adapter
 * gets a remove callback that goes through removeFromFavorites. That method plays a Lottie "poof",
 * updates the row, the empty state and the title count, and then POSTs to v1/bookmarks/delete. The
 * lifecycle methods cancel an unfinished fetch, and onResume starts it again.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.adapters.BaseHorizontalAdapter
import app.fenvarex.player.adapters.GridShimmerAdapter
import app.fenvarex.player.data.repository.NoNetworkAction
import app.fenvarex.player.data.repository.UrlErrorAction
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class FavoritesActivity : BaseDrawerActivity() {
    private lateinit var titleView: TextView
    private lateinit var activeMediaLabel: TextView
    private lateinit var seriesLabel: TextView
    private lateinit var moviesLabel: TextView
    private lateinit var activeMediaShimmer: ShimmerFrameLayout
    private lateinit var seriesShimmer: ShimmerFrameLayout
    private lateinit var moviesShimmer: ShimmerFrameLayout
    private lateinit var emptyStateMessage: TextView
    private lateinit var emptyStateContainer: FrameLayout
    private lateinit var activeMediaRecycler: RecyclerView
    private lateinit var seriesRecycler: RecyclerView
    private lateinit var moviesRecycler: RecyclerView
    /**
     * lastRemovalTime holds the time of the last accepted removal, used with REMOVAL_COOLDOWN to
     * drop rapid repeats. For example, after a removal at t=10000 ms, a tap at t=11500 ms is
     * ignored because 1500 < 2000.
     */
    private var lastRemovalTime = 0L
    private val REMOVAL_COOLDOWN = 2000L // 2 seconds in milliseconds
    /**
     * Set when a removal is accepted and cleared after the row has been updated in the poof
     * completion, so a second removal cannot start mid-animation.
     */
    private var isRequesting = false

    /**
     * Backing data for the three rows. They are cleared and refilled on every load,
     * removeFromFavorites removes entries from them by position, and their summed sizes give the
     * title count after a removal.
     */
    private val activeMediaList = mutableListOf<MediaItem>()
    private val seriesList = mutableListOf<MediaItem>()
    private val moviesList = mutableListOf<MediaItem>()

    /**
     * Assigned in onCreate before the first fetch; onFavoritesLoaded passes it to each adapter
     * with !!, so it must be set before any load result arrives.
     */
    private var imageClickHandler: ((MediaItem) -> Unit)? = null

    private val emptyMessages = listOf(
        "Still waiting on your favs... ⏳⭐",
        "No favs? This is awkward. 😬📭",
        "So empty, it echoes! 🗣️🌀",
        "Add something! It's lonely. 🥺📺",
        "Your favs ghosted us. 👻💔",
        "Just vibes. No content. ✨😎",
        "Plot twist: nothing here. 🎬❌",
        "Give this page a purpose! 🎯📄",
        "Insert favs to continue... 🕹️⏩",
        "Empty, but full of potential! 🚀⭐"
    )

    private var fetchMediaCall: Call? = null // Store the fetch data call
    private var postMediaCall: Call? = null // Store the remove favorite call

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_favorites, null)
        addContentView(view)

        titleView = view.findViewById(R.id.title)
        activeMediaLabel = view.findViewById(R.id.active_media_label)
        seriesLabel = view.findViewById(R.id.series_label)
        moviesLabel = view.findViewById(R.id.movies_label)
        activeMediaShimmer = view.findViewById(R.id.active_media_shimmer)
        seriesShimmer = view.findViewById(R.id.series_shimmer)
        moviesShimmer = view.findViewById(R.id.movies_shimmer)

        emptyStateMessage = view.findViewById(R.id.empty_state_message)
        emptyStateContainer = view.findViewById(R.id.empty_state_container)
        // An initial random message; fadeInEmptyMessage picks a fresh one each time the empty
        // state is shown.
        emptyStateMessage.text = emptyMessages.random()

        imageClickHandler = { selectedItem ->
            onMediaSelected(selectedItem)
        }

        // The elvis-throw makes a missing row view fail right away in onCreate, not later when an
        // adapter is attached.
        activeMediaRecycler =
            view.findViewById<RecyclerView>(R.id.active_media_recycler) ?: throw IllegalStateException(
                "RecyclerView with ID recently_watched_recycler not found"
            )
        seriesRecycler =
            view.findViewById<RecyclerView>(R.id.series_recycler) ?: throw IllegalStateException(
                "RecyclerView with ID recently_added_series_recycler not found"
            )
        moviesRecycler =
            view.findViewById<RecyclerView>(R.id.movies_recycler) ?: throw IllegalStateException(
                "RecyclerView with ID recently_added_movies_recycler not found"
            )

        // Runs last because loaderDisplay and the load callbacks use every view bound above.
        fetchFavoritesData()
    }

    /**
     * Live TV with the external-player preference goes to VLC. Everything else opens an in-app
     * screen, but series and movies are gated first: for example, a movie opened with hasPremium
     * and noAuth both false only shows the premium dialog and returns.
     */
    private fun onMediaSelected(selectedItem: MediaItem) {
        if (selectedItem.mediaType == "live-tv" && AppPrefs.preferExternalPlayer) {
            val streamUrl = StreamUtils.getStreamUrl(selectedItem)
            // The first programme's title is preferred, and the channel name is used when there
            // are no programmes.
            val title = selectedItem.programmes?.firstOrNull()?.title ?: selectedItem.name
            if (streamUrl != null) {
                if (VlcPlayerHelper.isVlcInstalled(this)) {
                    VlcPlayerHelper.playInVlc(this, streamUrl, title)
                } else {
                    // Without VLC, the user is offered the install; confirming calls installVlc.
                    FenvarexDialog.showConfirmDialog(
                        context = this,
                        title = "VLC Not Installed",
                        message = "VLC is required to play with external player. Would you like to install it from the Play Store?",
                        confirmText = "Install VLC",
                        cancelText = "Cancel",
                        onConfirm = this::installVlc
                    )
                }
            } else {
                FenvarexToast.show(this, "Stream URL not available")
            }
        } else {
            // Check for premium access on VOD content for non-premium users
            if (selectedItem.mediaType in listOf("tv", "movie") &&
                !AppPrefs.hasPremium &&
                !AppPrefs.noAuth
            ) {
                showRequiresPremiumDialog()
                return
            }

            // tv and movie open their detail screens; any other type, including live-tv, opens the
            // activity class named by AppPrefs.streamActivity.
            val intent = when (selectedItem.mediaType) {
                "tv" -> Intent(this, SeriesItemActivity::class.java)
                "movie" -> Intent(this, MovieItemActivity::class.java)
                else -> Intent(this, AppPrefs.streamActivity)
            }
            intent.putExtra("tmdbId", selectedItem.tmdbId)
            intent.putExtra("mediaId", selectedItem.mediaId)
            intent.putExtra("mediaType", selectedItem.mediaType)
            // Only live channels get stream extras: the resolved stream URL plus the raw HLS and
            // TS URLs, the logo, and a title taken the same way as in the external branch.
            if (selectedItem.mediaType == "live-tv") {
                val program = selectedItem.programmes?.firstOrNull()
                val title = program?.title ?: selectedItem.name

                intent.putExtra("channelLogo", selectedItem.logoPath)
                intent.putExtra("streamUrl", StreamUtils.getStreamUrl(selectedItem))
                intent.putExtra("hlsStreamUrl", selectedItem.hlsStreamUrl)
                intent.putExtra("tsStreamUrl", selectedItem.tsStreamUrl)
                intent.putExtra("streamTitle", title)
                intent.putExtra("activeMedia", true)
            }
            startActivity(intent)
        }
    }

    /**
     * Clearing fetchMediaCall marks the load as finished, so onResume will not refetch. Each
     * category that has items shows its label and row with a fresh horizontal layout manager and
     * adapter. Empty categories must be hidden here because loaderDisplay(true) made every label
     * visible.
     */
    private fun onFavoritesLoaded(resp: FavoritesResponse) {
        fetchMediaCall = null
        loaderDisplay(false)
        val data = resp.data

        activeMediaList.clear()
        seriesList.clear()
        moviesList.clear()

        if (data.liveTv.isNotEmpty()) {
            activeMediaList.addAll(data.liveTv)
            activeMediaLabel.visibility = View.VISIBLE
            activeMediaRecycler.visibility = View.VISIBLE
            activeMediaRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            // The remove lambda forwards the tapped item, its adapter position and its holder to
            // removeActiveMediaItem.
            activeMediaRecycler.adapter = BaseHorizontalAdapter(
                activeMediaList,
                imageClickHandler!!,
                R.layout.item_recently_watched,
                activeMediaRecycler,
                true,
                false,
                false,
                { item, position, holder ->
                    removeActiveMediaItem(item, position, holder)
                },
                false,
                null,
                false,
                true
            )

            // Only the live row takes focus on load; the series and movie rows never request it
            // here.
            activeMediaRecycler.requestFocus()
        } else {
            activeMediaLabel.visibility = View.GONE
            activeMediaRecycler.visibility = View.GONE
        }

        if (data.series.isNotEmpty()) {
            seriesList.addAll(data.series)
            seriesLabel.visibility = View.VISIBLE
            seriesRecycler.visibility = View.VISIBLE
            seriesRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            seriesRecycler.adapter = BaseHorizontalAdapter(
                seriesList,
                imageClickHandler!!,
                R.layout.item_recently_added,
                seriesRecycler,
                true,
                false,
                false,
                { item, position, holder ->
                    removeSeriesItem(item, position, holder)
                },
                false,
                null,
                false,
                true
            )
        } else {
            seriesLabel.visibility = View.GONE
            seriesRecycler.visibility = View.GONE
        }

        if (data.movies.isNotEmpty()) {
            moviesList.addAll(data.movies)
            moviesLabel.visibility = View.VISIBLE
            moviesRecycler.visibility = View.VISIBLE
            moviesRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            moviesRecycler.adapter = BaseHorizontalAdapter(
                moviesList,
                imageClickHandler!!,
                R.layout.item_recently_added, // Movies uses recently_added layout
                moviesRecycler,
                true,
                false,
                false,
                { item, position, holder ->
                    removeMovieItem(item, position, holder)
                },
                false,
                null,
                false,
                true
            )
        } else {
            moviesLabel.visibility = View.GONE
            moviesRecycler.visibility = View.GONE
        }

        // For example, 2 live, 3 series and 0 movies give "Watchlist (5)".
        val totalCount = data.liveTv.size + data.series.size + data.movies.size
        updateTitleWithCount(totalCount)

        // The empty state fades in only when all three categories came back empty; otherwise any
        // visible empty state fades out.
        if (data.liveTv.isEmpty() && data.series.isEmpty() && data.movies.isEmpty()) {
            fadeInEmptyMessage()
        } else {
            fadeOutEmptyMessage()
        }
    }

    /**
     * Alpha is animated back to 1 because fading out leaves it at 0. hideEmptyStateContainer
     * resets only the scale, and loaderDisplay hides the container without touching alpha.
     */
    private fun fadeInEmptyMessage() {
        emptyStateMessage.text = emptyMessages.random()
        if (emptyStateContainer.visibility != View.VISIBLE) {
            emptyStateContainer.visibility = View.VISIBLE
        }
        emptyStateContainer.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .start()
    }

    /**
     * Animates to alpha 0 and 90% scale over 300 ms, then hides the container. If it is already
     * hidden, onComplete runs at once without animating.
     */
    private fun fadeOutEmptyMessage(onComplete: (() -> Unit)? = null) {
        if (emptyStateContainer.visibility == View.VISIBLE) {
            emptyStateContainer.animate()
                .alpha(0f)
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(300)
                .withEndAction {
                    hideEmptyStateContainer(onComplete)
                }
                .start()
        } else {
            onComplete?.invoke()
        }
    }

    /**
     * Scale is put back to 1 so the next fade-in starts at full size; alpha stays at 0 until
     * fadeInEmptyMessage raises it.
     */
    private fun hideEmptyStateContainer(onComplete: (() -> Unit)?) {
        emptyStateContainer.visibility = View.GONE
        emptyStateContainer.scaleX = 1f
        emptyStateContainer.scaleY = 1f
        onComplete?.invoke()
    }

    private fun fetchFavoritesData() {
        // Cancel any in-flight calls here
        fetchMediaCall?.cancel()
        // Shimmers appear before the connectivity check, so the early-return error paths below
        // rely on showFetchError to hide them again.
        loaderDisplay(true)

        val onSuccess: (Any?) -> Unit = { data ->
            onFavoritesLoaded(data as FavoritesResponse)
        }
        val onError: (String) -> Unit = { error ->
            showFetchError(error)
        }

        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNet: Network? = cm.activeNetwork
        val netCaps = cm.getNetworkCapabilities(activeNet)
        // The active network must report internet capability. When it does not, NoNetworkAction
        // reports through onError, and since runOnUiThread runs at once on the UI thread,
        // showFetchError runs before this method returns.
        if (netCaps == null || !netCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            runOnUiThread(NoNetworkAction(onError))
            fetchMediaCall = null
            return
        }

        val route = "v1/bookmarks"
        // A trailing "/" on the host and a leading "/" on the route are stripped, so exactly one
        // slash joins them. toHttpUrlOrNull returns null for strings OkHttp cannot parse as an
        // http or https URL.
        val rawHost = getString(R.string.api_host).trimEnd('/')
        val fullApiUrl = "$rawHost/${route.trimStart('/')}"
        val url = fullApiUrl.toHttpUrlOrNull()
        if (url == null) {
            runOnUiThread(UrlErrorAction(onError, rawHost, route))
            fetchMediaCall = null
            return
        }

        // With no stored token, the header becomes "Bearer NoAuth".
        val authToken = AppPrefs.authToken ?: "NoAuth"
        val getReq = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $authToken")
            .build()

        val fetchFromApi = sharedClient.newCall(getReq)
        // Stored before enqueue so the lifecycle methods can cancel this exact call.
        fetchMediaCall = fetchFromApi
        fetchFromApi.enqueue(FavoritesFetchCallback(this, onError, onSuccess))
    }

    /**
     * Only the shimmers are hidden; the labels made visible by loaderDisplay(true) stay shown and
     * the rows stay gone.
     */
    private fun showFetchError(msg: String) {
        fetchMediaCall = null
        loaderDisplay(false)
        FenvarexToast.show(this, "Error Fetching Watchlist Data: $msg")
    }

    /**
     * For a count of 7, the text is "Watchlist (7)", and "(7)" spans indexes 10 to 13. Only that
     * part is styled gray, bold, half size and raised by BaselineShiftSpan.
     */
    private fun updateTitleWithCount(count: Int) {
        val baseTitle = "Watchlist"
        val countText = "($count)"
        val fullText = "$baseTitle $countText"

        val spannable = SpannableStringBuilder(fullText)
        val start = fullText.indexOf(countText)
        val end = start + countText.length

        spannable.setSpan(
            ForegroundColorSpan(Color.GRAY),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            RelativeSizeSpan(0.5f),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            BaselineShiftSpan(),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        titleView.text = spannable
    }

    /**
     * These three wrappers pair each row with its own list and adapter; the adapter is non-null
     * because the remove lambda only exists on an adapter set in onFavoritesLoaded.
     */
    private fun removeActiveMediaItem(item: MediaItem, position: Int, holder: BaseHorizontalAdapter.ViewHolder) {
        removeFromFavorites(item, position, holder, activeMediaList, activeMediaRecycler.adapter!!)
    }

    private fun removeSeriesItem(item: MediaItem, position: Int, holder: BaseHorizontalAdapter.ViewHolder) {
        removeFromFavorites(item, position, holder, seriesList, seriesRecycler.adapter!!)
    }

    private fun removeMovieItem(item: MediaItem, position: Int, holder: BaseHorizontalAdapter.ViewHolder) {
        removeFromFavorites(item, position, holder, moviesList, moviesRecycler.adapter!!)
    }

    /**
     * A removal is ignored within 2000 ms of the last accepted one, or while another is in
     * progress. For a bookmarked item, the screen is updated after the poof animation, before the
     * server replies. If the POST then fails, an error toast shows, but the item stays off the
     * screen until the next load.
     */
    private fun removeFromFavorites(item: MediaItem, position: Int, holder: BaseHorizontalAdapter.ViewHolder, backingList: MutableList<MediaItem>, adapter: RecyclerView.Adapter<*>) {
        val now = System.currentTimeMillis()
        if (now - lastRemovalTime < REMOVAL_COOLDOWN || isRequesting) return

        isRequesting = true
        lastRemovalTime = now

        val mediaType = item.mediaType
        // A mediaId of -1 means no own id, so the TMDB id is sent instead; for example, mediaId -1
        // with tmdbId 550 sends 550.
        val mediaId = if (item.mediaId == -1) item.tmdbId else item.mediaId
        val isBookmarked = item.isBookmarked

        if (isBookmarked) {
            // The flag is cleared on the item itself before the animation starts.
            item.isBookmarked = false

            triggerPoofAndRemove(holder, position) {
                // The row is found by comparing the passed adapter with each row's current adapter
                // by equality.
                val closestRecycler = when (adapter) {
                    activeMediaRecycler.adapter -> activeMediaRecycler
                    seriesRecycler.adapter -> seriesRecycler
                    moviesRecycler.adapter -> moviesRecycler
                    else -> null
                }

                closestRecycler?.let { recycler ->
                    val layoutManager = recycler.layoutManager as? LinearLayoutManager
                    // Saves the first visible position and that view's left edge in pixels. For
                    // example, position 4 at left -120 is restored by
                    // scrollToPositionWithOffset(4, -120) below, keeping the row from jumping.
                    val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    val firstViewAdapterPosition =
                        layoutManager?.findViewByPosition(firstVisiblePosition)?.left ?: 0
                    val originalItemAnimator = recycler.itemAnimator
                    // With the item animator removed, the removal is applied without the default
                    // move animation; the original animator is put back in the delayed block.
                    recycler.itemAnimator = null

                    backingList.removeAt(position)
                    // Removing position 0 rebinds the whole row; any other position notifies just
                    // that slot.
                    if (position == 0) {
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemRemoved(position)
                    }

                    // After 300 ms, the saved animator and scroll position are restored.
                    recycler.postDelayed({
                        recycler.itemAnimator = originalItemAnimator
                        layoutManager?.scrollToPositionWithOffset(firstVisiblePosition,
                            firstViewAdapterPosition)
                    }, 300)

                    // An emptied row hides itself and its label. Once none of the three rows is
                    // visible, the empty state fades in.
                    if (backingList.isEmpty()) {
                        when (adapter) {
                            activeMediaRecycler.adapter -> {
                                activeMediaRecycler.visibility = View.GONE
                                activeMediaLabel.visibility = View.GONE
                            }

                            seriesRecycler.adapter -> {
                                seriesRecycler.visibility = View.GONE
                                seriesLabel.visibility = View.GONE
                            }

                            moviesRecycler.adapter -> {
                                moviesRecycler.visibility = View.GONE
                                moviesLabel.visibility = View.GONE
                            }
                        }
                        if (listOf(
                                activeMediaRecycler,
                                seriesRecycler,
                                moviesRecycler
                            ).all { it.visibility != View.VISIBLE }
                        ) {
                            fadeInEmptyMessage()
                        }
                    }
                    // The title is recounted from the three lists after this removal.
                    updateTitleWithCount(activeMediaList.size + seriesList.size + moviesList.size)
                }
                // Cleared here, after the screen update but before the network request, so a later
                // removal waits only on the cooldown, not on the server.
                isRequesting = false

                val route = "v1/bookmarks/delete"
                // Inside this lambda, this is still the activity; it is passed as the Activity
                // that FavoritesRemoveCallback posts results to.
                val thisPostToApi = this
                val requestBody = BookmarkRequest(mediaType, mediaId)
                val onSuccess: (Any?) -> Unit = { data ->
                    showRemovedToast(data as BookmarkRemovedResponse)
                }
                val onError: (String) -> Unit = { error ->
                    showRemoveError(error)
                }

                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNet: Network? = cm.activeNetwork
                val netCaps = cm.getNetworkCapabilities(activeNet)
                // Same connectivity and URL checks as fetchFavoritesData. On failure,
                // showRemoveError shows a toast and no request is sent.
                if (netCaps == null || !netCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    runOnUiThread(NoNetworkAction(onError))
                    postMediaCall = null
                    return@triggerPoofAndRemove
                }

                val rawHost = getString(R.string.api_host).trimEnd('/')
                val fullApiUrl = "$rawHost/${route.trimStart('/')}"
                val url = fullApiUrl.toHttpUrlOrNull()
                if (url == null) {
                    runOnUiThread(UrlErrorAction(onError, rawHost, route))
                    postMediaCall = null
                    return@triggerPoofAndRemove
                }

                // The body is BookmarkRequest(mediaType, mediaId) serialized by sharedGson and
                // sent as UTF-8 JSON.
                val json = sharedGson.toJson(requestBody)
                val requestBodyObj = json.toRequestBody("application/json; charset=utf-8".toMediaType())
                val authToken = AppPrefs.authToken ?: "NoAuth"
                val postReq = Request.Builder()
                    .url(url)
                    .header("Authorization", "Bearer $authToken")
                    .post(requestBodyObj)
                    .build()

                val postToApi = sharedClient.newCall(postReq)
                postMediaCall = postToApi
                postToApi.enqueue(FavoritesRemoveCallback(thisPostToApi, onError, onSuccess))
            }
        }
    }

    private fun showRemoveError(msg: String) {
        FenvarexToast.show(this, "Error Removing from Watchlist: $msg")
    }

    /**
     * The response content is not read; any parsed success shows the same toast.
     */
    private fun showRemovedToast(response: BookmarkRemovedResponse) {
        FenvarexToast.show(this, "Removed from Watchlist")
    }

    /**
     * When the item layout has both the poof view and the content view, a random sound plays,
     * focus is blocked, the item fades and the Lottie animation plays. PoofAnimationListener calls
     * onRemoved when it ends. Without those views, onRemoved runs at once, with no animation and
     * no focus blocking.
     */
    private fun triggerPoofAndRemove(
        holder: RecyclerView.ViewHolder,
        removedPosition: Int,
        onRemoved: () -> Unit
    ) {
        val itemView = holder.itemView
        // Null when the item view's direct parent is not a RecyclerView; the listener then skips
        // focus restoring.
        val recyclerView = itemView.parent as? RecyclerView

        val poof = itemView.findViewById<LottieAnimationView>(R.id.poof_anim)
        val content = itemView.findViewById<View>(R.id.item_content)

        if (poof != null && content != null) {
            val poofSounds = listOf(R.raw.fart, R.raw.quack, R.raw.swoosh, R.raw.poof_sound)
            try {
                val selectedSound = poofSounds.random()
                // MediaPlayer.create returns null if the sound cannot be prepared, and the block
                // is then skipped. The player releases itself on completion, and any exception is
                // only printed, so the animation still runs.
                MediaPlayer.create(this, selectedSound)?.apply {
                    start()
                    setOnCompletionListener(MediaPlayer::release)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Temporarily disable focus
            recyclerView?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            itemView.clearFocus()
            itemView.refreshDrawableState()
            // Hide sibling views (like shadow)
            itemView.findViewById<ImageView>(R.id.item_shadow)?.visibility = View.GONE
            itemView.findViewById<TextView>(R.id.item_name)?.animate()
                ?.alpha(0f)
                ?.setDuration(150)
                ?.start()

            content.animate()
                .alpha(0f)
                .setDuration(150)
                .start()

            // Offset the Lottie 20dp down
            val offsetPx = 20 * resources.displayMetrics.density
            // On a screen with density 2.0, this is 40 px; the listener resets translationY to 0
            // when the animation ends.
            poof.translationY = offsetPx

            poof.visibility = View.VISIBLE
            // Plays at 2.5× speed, so the animation takes 40% of its normal length.
            poof.speed = 2.5f

            // Clears listeners left on a reused view from an earlier removal, so onRemoved cannot
            // fire twice.
            poof.removeAllAnimatorListeners()
            poof.addAnimatorListener(
                PoofAnimationListener(
                    poof,
                    onRemoved,
                    recyclerView,
                    removedPosition
                )
            )

            poof.playAnimation()
        } else {
            onRemoved()
        }
    }

    /**
     * Walks up the parent chain from the view. The walk stops when a parent is not a View, which
     * happens at the window root.
     */
    private fun isViewInRecycler(view: View?, recycler: RecyclerView): Boolean {
        var parent = view
        while (parent != null) {
            if (parent == recycler) return true
            parent = parent.parent as? View
        }
        return false
    }

    /**
     * Rebinds each visible row's on-screen range. For example, first visible 2 and last visible 5
     * give notifyItemRangeChanged(2, 4). Rows without visible items (NO_POSITION) are skipped.
     */
    private fun refreshVisibleItems() {
        // Refresh visible items without restoring focus
        val recyclers = listOf(activeMediaRecycler, seriesRecycler, moviesRecycler)
        for (recycler in recyclers) {
            if (recycler.visibility != View.VISIBLE) continue
            val layoutManager = recycler.layoutManager as? LinearLayoutManager ?: continue
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION) {
                recycler.adapter?.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1)
            }
        }
    }

    /**
     * True shows all shimmers and labels, hides the rows and the empty state, and gives each
     * shimmer row a fresh horizontal adapter with 6 placeholders. False hides only the shimmers.
     */
    private fun loaderDisplay(visible: Boolean) {
        if (visible) {
            // Make shimmer placeholders visible
            activeMediaShimmer.visibility = View.VISIBLE
            seriesShimmer.visibility = View.VISIBLE
            moviesShimmer.visibility = View.VISIBLE

            // Make labels visible
            activeMediaLabel.visibility = View.VISIBLE
            seriesLabel.visibility = View.VISIBLE
            moviesLabel.visibility = View.VISIBLE

            // Hide recyclers until data is loaded
            activeMediaRecycler.visibility = View.GONE
            seriesRecycler.visibility = View.GONE
            moviesRecycler.visibility = View.GONE

            // Hide empty state
            emptyStateContainer.visibility = View.GONE

            // Configure shimmers with static placeholder counts
            val staticActiveMediaCount = 6
            val activeMediaShimmerRecycler =
                activeMediaShimmer.findViewById<RecyclerView>(R.id.active_media_shimmer_recycler)
            activeMediaShimmerRecycler.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
            activeMediaShimmerRecycler.adapter = GridShimmerAdapter(
                R.layout.item_recently_watched_shimmer,
                staticActiveMediaCount
            )

            val staticSeriesCount = 6
            val seriesShimmerRecycler =
                seriesShimmer.findViewById<RecyclerView>(R.id.series_shimmer_recycler)
            seriesShimmerRecycler.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
            seriesShimmerRecycler.adapter = GridShimmerAdapter(
                R.layout.item_recently_added_shimmer,
                staticSeriesCount
            )

            val staticMoviesCount = 6
            val moviesShimmerRecycler =
                moviesShimmer.findViewById<RecyclerView>(R.id.movies_shimmer_recycler)
            moviesShimmerRecycler.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
            moviesShimmerRecycler.adapter = GridShimmerAdapter(
                R.layout.item_recently_added_shimmer,
                staticMoviesCount
            )
        } else {
            // Hide shimmers
            activeMediaShimmer.visibility = View.GONE
            seriesShimmer.visibility = View.GONE
            moviesShimmer.visibility = View.GONE

            // Labels are managed in onFavoritesLoaded, so no change here
        }
    }

    private fun installVlc() {
        // The flag is set before handing off to the install screen.
        AppPrefs.isInstallingVlc = true
        VlcPlayerHelper.openVlcInstall(this)
    }
    
    override fun onPause() {
        super.onPause()
        // Cancel any in-flight calls here
        fetchMediaCall?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Cancel any in-flight calls here
        fetchMediaCall?.cancel()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the same call more than once, as onPause, onStop and onDestroy may do in
        // turn, is a no-op after the first time.
        fetchMediaCall?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Refetches only an interrupted load. A finished load or failure has set fetchMediaCall to
        // null, so the null-safe check is false.
        if (fetchMediaCall?.isCanceled() == true) fetchFavoritesData()
        refreshVisibleItems()
    }

    /**
     * Handles D-pad up and down only when focus is inside a visible row. Returning true marks the
     * key as handled, which stops it moving focus. For example, with series and movies visible and
     * focus in series, up is consumed and down is left alone. With a single visible row, both are
     * consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            val currentFocus = currentFocus ?: return super.onKeyDown(keyCode, event)

            val visibleRecyclers = listOf(
                activeMediaRecycler,
                seriesRecycler,
                moviesRecycler
            ).filter { it.visibility == View.VISIBLE }

            val focusedRecycler = visibleRecyclers.firstOrNull {
                isViewInRecycler(currentFocus, it)
            } ?: return super.onKeyDown(keyCode, event)

            if (visibleRecyclers.size == 1) {
                return true // no movement possible
            }

            val isFirst = visibleRecyclers.first() == focusedRecycler
            val isLast = visibleRecyclers.last() == focusedRecycler

            return when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> isFirst // block only if it *is* the top
                KeyEvent.KEYCODE_DPAD_DOWN -> isLast
                else -> false
            }
        }

        return super.onKeyDown(keyCode, event)
    }
}
