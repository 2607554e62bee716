/*
 * Shows one sports event on a TV-style screen: it reads an event id from the launching intent,
 * fetches the event from the API, fills in the team, score and venue views, and builds a
 * horizontal row of channels that can open a stream player. onCreate binds views and starts the
 * fetch; the success callback stores the event in sportsEvent, then loadEventData and
 * setupRecyclerViews read it, swap the shimmer placeholder for the content and focus the first
 * channel. dispatchKeyEvent and onKeyDown together steer D-pad focus inside the channel row; the
 * isDrawerOpenAllowed flag lets the drawer open only through the left-edge path. The pending
 * request is held so a new fetch or onDestroy can cancel it.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import okhttp3.Call

class SportsDetailActivity : BaseDrawerActivity() {

    /**
     * Null until the API responds; loadEventData and setupRecyclerViews read it and do nothing
     * while it is null.
     */
    private var sportsEvent: SportsEvent? = null

    /**
     * Handle from fetchFromApi, kept so a later fetch or onDestroy can cancel the request still in
     * flight.
     */
    private var fetchSportsDataCall: Call? = null

    private lateinit var backgroundImage: ImageView
    private lateinit var homeTeamLogo: ImageView
    private lateinit var awayTeamLogo: ImageView
    private lateinit var homeTeamName: TextView
    private lateinit var awayTeamName: TextView
    private lateinit var homeTeamScore: TextView
    private lateinit var awayTeamScore: TextView
    private lateinit var venueName: TextView
    private lateinit var liveBadge: TextView
    private lateinit var channelsRecycler: RecyclerView
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var contentContainer: ScrollView
    /**
     * Set to true only for the duration of the openDrawerExternally call in dispatchKeyEvent;
     * while it is false, onKeyDown refuses LEFT, UP and DOWN.
     */
    private var isDrawerOpenAllowed = false

    /**
     * One entry in the channel row; an empty streamUrl marks a channel that cannot be played, and
     * the click handler then shows a toast instead of opening the player.
     */
    data class Channel(
        val name: String,
        val logoUrl: String,
        val streamUrl: String,
        val isLive: Boolean = true
    )

    /**
     * Intent extra keys used when this screen is launched and when it launches the stream player,
     * plus the API path prefix for event lookups.
     */
    companion object {
        private const val TAG = "SportsDetailActivity"
        private const val NO_STREAM = ""
        private const val STREAM_EXTRA = "streamUrl"
        private const val TITLE_EXTRA = "streamTitle"
        private const val TYPE_EXTRA = "mediaType"
        private const val ACTIVE_EXTRA = "activeMedia"
        private const val LOGO_EXTRA = "channelLogo"
        private const val MEDIA_TYPE_LIVE = "live-tv"
        private const val SEARCH_PATH = "v1/sports/events/live/"
        private const val MEDIA_ID_EXTRA = "mediaId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate and set the child layout
        val childView = layoutInflater.inflate(R.layout.activity_sports_detail, null)
        // The layout is inflated without a parent and handed to the drawer base class, which
        // places it; views must be looked up only after this call.
        addContentView(childView)

        // Must run before the fetch so every lateinit view exists by the time a callback touches
        // it.
        initializeViews()

        val mediaId = intent.getStringExtra(MEDIA_ID_EXTRA)
        // A missing or empty id ends the screen at once with a toast, since there is nothing to
        // request.
        if (!mediaId.isNullOrEmpty()) {
            fetchSportsDetails(mediaId)
        } else {
            Log.e(TAG, "No mediaId provided in intent")
            FenvarexToast.show(this, "Error: No event ID provided")
            finish()
        }
    }

    private fun initializeViews() {
        backgroundImage = findViewById(R.id.background_image)
        homeTeamLogo = findViewById(R.id.home_team_logo)
        awayTeamLogo = findViewById(R.id.away_team_logo)
        homeTeamName = findViewById(R.id.home_team_name)
        awayTeamName = findViewById(R.id.away_team_name)
        homeTeamScore = findViewById(R.id.home_team_score)
        awayTeamScore = findViewById(R.id.away_team_score)
        venueName = findViewById(R.id.venue_name)
        liveBadge = findViewById(R.id.live_badge)
        channelsRecycler = findViewById(R.id.channels_recycler)
        shimmerLayout = findViewById(R.id.shimmer_layout)
        contentContainer = findViewById(R.id.content_container)

        Log.d(TAG, "channelsRecycler found: ${channelsRecycler != null}")
        Log.d(TAG, "channelsRecycler visibility: ${channelsRecycler.visibility}")
    }

    private fun fetchSportsDetails(mediaId: String) {
        Log.d(TAG, "Fetching sports details for mediaId: $mediaId")
        // Cancels an earlier request so only the newest response fills the screen.
        fetchSportsDataCall?.cancel()

        // The id is appended directly to the path, so an id like 42 requests
        // v1/sports/events/live/42.
        val endpoint = "$SEARCH_PATH$mediaId"

        val onSuccess = { resp: SportsDetailResponse -> onSportsDetailsLoaded(resp) }
        val onError = { errMsg: String -> onSportsDetailsError(errMsg) }

        // The returned Call is stored so it can be cancelled; results arrive only through the two
        // lambdas above.
        fetchSportsDataCall = fetchFromApi<SportsDetailResponse>(endpoint, onSuccess, onError)
    }

    private fun onSportsDetailsLoaded(resp: SportsDetailResponse) {
        Log.d(TAG, "Successfully loaded event details")
        Log.d(TAG, "Response data: ${resp.data}")

        // The event must be stored first, because both following methods read sportsEvent rather
        // than taking it as a parameter.
        sportsEvent = resp.data
        loadEventData()
        setupRecyclerViews()
        shimmerLayout.startShimmer()
        shimmerLayout.isVisible = false
        contentContainer.isVisible = true

        // Focus on first channel after view is ready
        contentContainer.postDelayed({
            channelsRecycler.post {
                channelsRecycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
            }
        }, 100)
    }

    /**
     * On failure the placeholder is still removed and the content shown, so the screen shows empty
     * views rather than a loading state.
     */
    private fun onSportsDetailsError(errMsg: String) {
        Log.e(TAG, "Error loading event details: $errMsg")
        FenvarexToast.show(this, "Failed to load event details: $errMsg")
        shimmerLayout.startShimmer()
        shimmerLayout.isVisible = false
        contentContainer.isVisible = true
    }

    /**
     * Fills the header views from sportsEvent; team logos are loaded only when a non-empty URL
     * exists, so a missing logo leaves whatever the layout already shows.
     */
    private fun loadEventData() {
        sportsEvent?.let { event ->
            Glide.with(this)
                .load(event.backdropPath)
                .into(backgroundImage)

            if (!event.homeTeamLogo.isNullOrEmpty()) {
                Glide.with(this)
                    .load(event.homeTeamLogo)
                    .into(homeTeamLogo)
            }
            if (!event.awayTeamLogo.isNullOrEmpty()) {
                Glide.with(this)
                    .load(event.awayTeamLogo)
                    .into(awayTeamLogo)
            }

            // Missing names become empty text and missing scores become "0", so a not-yet-started
            // event reads 0 to 0.
            homeTeamName.text = event.homeTeam?.uppercase() ?: ""
            awayTeamName.text = event.awayTeam?.uppercase() ?: ""
            homeTeamScore.text = event.homeTeamScore ?: "0"
            awayTeamScore.text = event.awayTeamScore ?: "0"

            val leagueName = event.league.name ?: ""
            val venueNameText = event.venue.name ?: ""
            // Joins league and venue only when both exist: league "L" and venue "V" give "L, V",
            // league "L" with no venue gives just "L", and neither gives empty text.
            venueName.text = when {
                leagueName.isNotEmpty() && venueNameText.isNotEmpty() ->
                    "$leagueName, $venueNameText"

                leagueName.isNotEmpty() -> leagueName
                venueNameText.isNotEmpty() -> venueNameText
                else -> ""
            }

            // Case-insensitive match, so "LIVE" or "Live" show the badge; a null status compares
            // as not true and hides it.
            liveBadge.isVisible = event.status?.equals("live", ignoreCase = true) == true
        }
    }

    private fun getCategoryBackdrop(categoryName: String): String? {
        return when (categoryName.lowercase()) {
            "football", "soccer" -> "https://images.unsplash.com/photo-1574629810360-7efbbe195018?w=1920"
            "basketball" -> "https://images.unsplash.com/photo-1546519638-68e109498ffc?w=1920"
            "tennis" -> "https://images.unsplash.com/photo-1554068865-24cecd4e34b8?w=1920"
            "baseball" -> "https://images.unsplash.com/photo-1566479117191-c0e136316a65?w=1920"
            "hockey" -> "https://images.unsplash.com/photo-1518611012118-696072aa579a?w=1920"
            "golf" -> "https://images.unsplash.com/photo-1535131749006-b7f58c99034b?w=1920"
            "boxing" -> "https://images.unsplash.com/photo-1549719386-74dfcbf7dbed?w=1920"
            "racing" -> "https://images.unsplash.com/photo-1532906619279-a039b5a85fa4?w=1920"
            "rugby" -> "https://images.unsplash.com/photo-1480099225005-2513c8947aec?w=1920"
            "volleyball" -> "https://images.unsplash.com/photo-1547347298-4074fc3086f0?w=1920"
            else -> null
        }
    }

    /**
     * Builds the channel row from the event: live TV entries come first, then plain channels, and
     * that order is the order shown left to right.
     */
    private fun setupRecyclerViews() {
        sportsEvent?.let { event ->
            Log.d(TAG, "Setting up recycler views")
            Log.d(TAG, "Channels count: ${event.channels.size}")
            Log.d(TAG, "LiveTV count: ${event.liveTv.size}")

            val channels = mutableListOf<Channel>()
            // The trailing slash is dropped so joined paths start from a base with no trailing
            // slash.
            val baseUrl = getString(R.string.api_host).trimEnd('/')

            // Inline helper for ensuring full logo URLs
            fun ensureFullUrl(path: String?): String {
                return when {
                    path.isNullOrEmpty() -> ""
                    path.startsWith("http://") || path.startsWith("https://") -> path
                    else -> "$baseUrl/$path".replace("//", "/").replace(":/", "://")
                }
            }

            // Each live TV entry uses its logo, falling back to its poster, and gets a stream URL
            // from StreamUtils, or NO_STREAM when none is returned.
            event.liveTv.forEach { live ->
                val logoUrl = ensureFullUrl(live.logoPath ?: live.posterPath)
                Log.d(TAG, "LiveTV: ${live.name}, LogoPath: ${live.logoPath}, PosterPath: ${live.posterPath}, Full URL: $logoUrl")
                val streamUrl = StreamUtils.getStreamUrl(live) ?: NO_STREAM
                channels.add(
                    Channel(
                        name = live.name,
                        logoUrl = logoUrl,
                        streamUrl = streamUrl,
                        isLive = true
                    )
                )
            }

            // Plain channels never get a stream URL here, so tapping one always shows the
            // not-available toast.
            event.channels.forEach { channel ->
                val logoUrl = ensureFullUrl(channel.logo)
                Log.d(TAG, "Channel: ${channel.name}, Logo: ${channel.logo}, Full URL: $logoUrl")
                channels.add(
                    Channel(
                        name = channel.name,
                        logoUrl = logoUrl,
                        streamUrl = NO_STREAM,
                        isLive = true
                    )
                )
            }

            // --- MOCK DATA ---
            Log.d(TAG, "Total channels list size: ${channels.size}")
            if (channels.isEmpty()) {
                Log.d(TAG, "No channels from API, adding mock channels")
                channels.addAll(
                    listOf(
                        Channel(
                            name = "Sky Sports",
                            logoUrl = "https://upload.wikimedia.org/wikipedia/en/thumb/c/c5/Sky_Sports_logo_2020.svg/1200px-Sky_Sports_logo_2020.svg.png",
                            streamUrl = "",
                            isLive = true
                        ),
                        Channel(
                            name = "BT Sport",
                            logoUrl = "https://upload.wikimedia.org/wikipedia/en/thumb/f/fc/BTSportLogo2019.svg/1200px-BTSportLogo2019.svg.png",
                            streamUrl = "",
                            isLive = true
                        ),
                        Channel(
                            name = "ESPN",
                            logoUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2f/ESPN_wordmark.svg/1200px-ESPN_wordmark.svg.png",
                            streamUrl = "",
                            isLive = true
                        ),
                        Channel(
                            name = "beIN Sports",
                            logoUrl = "https://upload.wikimedia.org/wikipedia/en/thumb/4/49/BeIN_Sports_2017.svg/1200px-BeIN_Sports_2017.svg.png",
                            streamUrl = "",
                            isLive = true
                        )
                    )
                )
            }
            // --- END MOCK DATA ---

            channelsRecycler.apply {
                // Horizontal layout is what the LEFT and RIGHT handling in dispatchKeyEvent
                // assumes when it checks first and last positions.
                layoutManager = LinearLayoutManager(this@SportsDetailActivity, LinearLayoutManager.HORIZONTAL, false)
                // The list itself does not take focus, so D-pad focus lands on its item views.
                isFocusable = false
                // Only channels with a stream open the player; the extras passed match the keys in
                // the companion object and mark the media as live TV.
                adapter = ChannelsAdapter(channels) { channel ->
                    if (channel.streamUrl.isNotEmpty()) {
                        val intent = Intent(this@SportsDetailActivity, StreamActivityExo::class.java).apply {
                            putExtra(STREAM_EXTRA, channel.streamUrl)
                            putExtra(TITLE_EXTRA, channel.name)
                            putExtra(TYPE_EXTRA, MEDIA_TYPE_LIVE)
                            putExtra(ACTIVE_EXTRA, true)
                            putExtra(LOGO_EXTRA, channel.logoUrl)
                        }
                        startActivity(intent)
                    } else {
                        FenvarexToast.show(this@SportsDetailActivity, "${channel.name} Not Available On This Service")
                    }
                }
            }
        }
    }

    /**
     * Intercepts D-pad presses before normal focus search, but only when focus sits inside the
     * channel row; every other case falls through to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            // True when the focused view is the row itself or any view nested under it.
            val isInChannelsRecycler = currentFocus != null &&
                    isChildOfRecyclerView(currentFocus, channelsRecycler)

            val focusedRecycler = when {
                isInChannelsRecycler -> channelsRecycler
                else -> null
            }

            when (event.keyCode) {
                // UP and DOWN are consumed while in the row, so focus cannot leave the channel row
                // vertically.
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (focusedRecycler != null) {
                        if (focusedRecycler == channelsRecycler) {
                            return true
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (focusedRecycler != null) {
                        if (focusedRecycler == channelsRecycler) {
                            return true
                        }
                    }
                }
                // LEFT on item 0 opens the drawer only when position 0 is the first visible item
                // as well; otherwise default handling moves focus or scrolls as usual.
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (focusedRecycler != null && currentFocus != null) {
                        // Resolves the focused view to the row's direct child, because focus may
                        // be on a view nested inside an item and adapter positions exist only for
                        // direct children.
                        val focusedItemView = getRecyclerViewItemView(currentFocus) ?: return super.dispatchKeyEvent(event)
                        val layoutManager = focusedRecycler.layoutManager as? LinearLayoutManager
                        val firstPosition = focusedRecycler.getChildAdapterPosition(focusedItemView)

                        if (firstPosition == 0 && layoutManager != null) {
                            val isFullyScrolledToStart = layoutManager.findFirstVisibleItemPosition() == 0
                            if (isFullyScrolledToStart) {
                                // The flag is raised around the call so that any key handling
                                // reached through onKeyDown while the drawer opens is not blocked,
                                // and it is lowered again at once.
                                isDrawerOpenAllowed = true
                                openDrawerExternally()
                                isDrawerOpenAllowed = false
                                return true
                            }
                        }
                    }
                    return super.dispatchKeyEvent(event)
                }
                // RIGHT on the last item wraps back to the start: with 5 items, position 4 meets 4
                // >= 5 - 1, the list jumps to position 0 and focus moves there.
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (focusedRecycler != null && currentFocus != null) {
                        val focusedItemView = getRecyclerViewItemView(currentFocus) ?: return super.dispatchKeyEvent(event)
                        val lastPosition = focusedRecycler.getChildAdapterPosition(focusedItemView)
                        val totalItemCount = focusedRecycler.adapter?.itemCount ?: return super.dispatchKeyEvent(event)

                        if (lastPosition >= totalItemCount - 1) {
                            val layoutManager = focusedRecycler.layoutManager as? LinearLayoutManager ?: return true
                            layoutManager.scrollToPositionWithOffset(0, 0)
                            // Focus is requested in a post because the view for position 0 may not
                            // exist until the list lays out after the jump.
                            focusedRecycler.post {
                                layoutManager.findViewByPosition(0)?.requestFocus()
                            }
                            return true
                        }
                    }
                    return super.dispatchKeyEvent(event)
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Runs only for keys that dispatchKeyEvent and the focused views did not consume; returning
     * false for LEFT, UP and DOWN keeps the base class from acting on them unless the drawer path
     * raised isDrawerOpenAllowed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (!isDrawerOpenAllowed && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                    keyCode == KeyEvent.KEYCODE_DPAD_UP ||
                    keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
        ) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Walks up the parent chain from the view itself, stopping when a parent is not a View, such
     * as the window root.
     */
    private fun isChildOfRecyclerView(view: View?, recyclerView: RecyclerView?): Boolean {
        var parent = view
        while (parent != null) {
            if (parent == recyclerView) return true
            parent = if (parent.parent is View) parent.parent as View else null
        }
        return false
    }

    /**
     * Returns the first view on the way up whose parent is any RecyclerView, which is the item
     * view that holds the focused view; null when no ancestor is a RecyclerView.
     */
    private fun getRecyclerViewItemView(focusedView: View?): View? {
        var current = focusedView
        while (current != null) {
            if (current.parent is RecyclerView) return current
            current = if (current.parent is View) current.parent as View else null
        }
        return null
    }

    private fun getFirstVisiblePosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        return layoutManager?.findFirstCompletelyVisibleItemPosition()?.takeIf { it != -1 }
            ?: layoutManager?.findFirstVisibleItemPosition() ?: 0
    }

    private fun centerRecyclerViewVertically(recyclerView: RecyclerView) {
        val scrollView = findParentScrollView(recyclerView)
        scrollView?.let {
            recyclerView.post {
                if (recyclerView == channelsRecycler) {
                    it.smoothScrollTo(0, 0)
                } else {
                    val scrollViewHeight = it.height
                    val recyclerViewLocation = IntArray(2)
                    recyclerView.getLocationOnScreen(recyclerViewLocation)
                    val recyclerViewTop = recyclerViewLocation[1]
                    val desiredScrollY = recyclerViewTop + recyclerView.height / 2 - (scrollViewHeight / 2)
                    it.smoothScrollBy(0, desiredScrollY)
                }
            }
        }
    }

    private fun findParentScrollView(view: View?): ScrollView? {
        var parent = view?.parent
        while (parent != null) {
            if (parent is ScrollView) return parent
            parent = if (parent is View) parent.parent else null
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still in flight when the screen is destroyed.
        fetchSportsDataCall?.cancel()
    }
}
