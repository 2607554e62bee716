/*
 * Shows a sports home screen with a carousel of featured events and horizontal rows of live,
 * upcoming and past events, filled from a home endpoint and a separate past-events endpoint. The
 * first fetch puts shimmer rows in place. The first successful response creates the row adapters,
 * and later responses reuse them through updateEvents while keeping focus where it was. Two
 * main-looper handlers drive the timers: polling refetches every 5 s with no loader, and
 * auto-slide advances the carousel every 10 s, pausing for 30 s after a D-pad left or right press.
 * onResume restarts both timers, and onPause, onStop and onDestroy cancel the in-flight home call
 * and both timers. A tap on a past event opens either a stream player or a YouTube trailer screen.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.adapters.SportsEventAdapter
import app.fenvarex.player.adapters.GridShimmerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.time.OffsetDateTime
import java.time.ZoneOffset
import okhttp3.Call
import you.thiago.carouselview.CarouselView
import you.thiago.carouselview.CirclePageIndicator

class SportsHomeActivity : BaseDrawerActivity() {

    /**
     * Assigned in onCreate before the first fetch, because loaderDisplay and the carousel
     * callbacks read it.
     */
    private lateinit var carouselView: CarouselView

    /**
     * True from loaderDisplay(true) until a response or error arrives; while true,
     * createCarouselView returns the loading layout.
     */
    private var isLoading = false
    /**
     * Backs the carousel pages, and positions passed to the click and key handlers index into it.
     * Each successful home response replaces its contents.
     */
    private val carouselItems = mutableListOf<SportsEvent>()
    /**
     * Delay between automatic slides, in milliseconds (10 s).
     */
    private val AUTO_SLIDE_INTERVAL = 10000L
    /**
     * Pause after a D-pad left or right press before auto-slide restarts (30 s).
     */
    private val AUTO_SLIDE_RESUME_DELAY = 30000L
    /**
     * Gates autoSlideRunnable, so a tick that still runs after stopAutoSliding neither moves the
     * pager nor reposts itself.
     */
    private var isAutoSliding = false
    /**
     * Bound to the main looper so every posted runnable can touch views directly.
     */
    private val autoSlideHandler = Handler(Looper.getMainLooper())
    /**
     * Posted by stopAutoSliding(autoResume = true). Because startAutoSliding waits one more
     * interval, the next slide comes 30 s + 10 s = 40 s after the key press.
     */
    private val resumeAutoSlideRunnable = Runnable { startAutoSliding() }

    /**
     * Both adapters stay null until the first successful home response, and until then their rows
     * keep the shimmer adapters.
     */
    private var pastAdapter: SportsEventAdapter? = null
    private var upcomingAdapter: SportsEventAdapter? = null

    private var liveAdapter: LiveSportsEventAdapter? = null
    /**
     * The in-flight home request. fetchSportsHomeData sets it, both result handlers reset it to
     * null, and the lifecycle methods cancel it.
     */
    private var fetchSportsDataCall: Call? = null

    private val POLL_INTERVAL = 5000L
    private val pollHandler = Handler(Looper.getMainLooper())
    /**
     * The first run comes 5 s after startPolling. It fetches with showLoader = false, so a poll
     * shows no shimmer and no error toast.
     */
    private val pollRunnable = object : Runnable {
        override fun run() {
            fetchSportsHomeData(false)
            // Reposts after the fetch call, so polling keeps a 5 s rhythm until stopPolling
            // removes the pending post; a tick is skipped while a request is still in flight.
            pollHandler.postDelayed(this, POLL_INTERVAL)
        }
    }

    private var lastUserInteractionTime = 0L

    private lateinit var yourTeamsContainer: LinearLayout
    private lateinit var liveEventsLabel: TextView
    private lateinit var upcomingEventsLabel: TextView
    private lateinit var pastEventsLabel: TextView
    private lateinit var scrollView: NestedScrollView

    /**
     * Hidden in onCreate, but onKeyDown still looks up its tab recycler.
     */
    private var sportsTabsView: SportsTabsView? = null

    /**
     * Maps a carousel position to its item, so the position must be a valid index into
     * carouselItems at click time.
     */
    private var carouselClickHandler: ((Int) -> Unit)? = null

    /**
     * Shared by the carousel and the live and upcoming rows; it opens the detail screen with the
     * event's mediaId.
     */
    private var imageClickHandler: ((SportsEvent) -> Unit)? = null

    private fun createSportsPlaceholder(): SportsEvent {
        // Create a placeholder SportsEvent using the main constructor with safe defaults for shimmer
        val leagueInfo = League(null, null, null, null, null)
        val venue = Venue(null, null, null, null)
        return SportsEvent(
            "-1",
            "Loading",
            null,
            "SAT 3:00 PM",
            null,
            null,
            null,
            null,
            "",
            "Team A",
            "Team B",
            null,
            null,
            "0",
            "0",
            null,
            leagueInfo,
            venue,
            emptyList(),
            emptyList(),
            null
        )
    }

    /**
     * Views and handlers are bound before fetchSportsHomeData, because its loader path clears
     * carouselItems and replaces every row adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and handed to addContentView from the base drawer activity.
        val view = layoutInflater.inflate(R.layout.activity_sports_home, null)
        addContentView(view)

        yourTeamsContainer = findViewById(R.id.recently_watched_container)
        liveEventsLabel = findViewById(R.id.recently_added_series_label)
        upcomingEventsLabel = findViewById(R.id.recently_added_movies_label)
        pastEventsLabel = findViewById(R.id.past_events_label)


        // Starts at the top so the carousel is in view on launch.
        scrollView = findViewById<NestedScrollView>(R.id.scrollView).apply {
            isSmoothScrollingEnabled = true
            scrollTo(0, 0)
        }

        // Hides the navigation and status bars; the sticky immersive flag lets them show briefly
        // after a swipe and then hide again.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )

        // Reads imageClickHandler only when invoked, so assigning that handler on the next
        // statement is enough.
        carouselClickHandler = { position ->
            imageClickHandler?.invoke(carouselItems[position])
        }

        imageClickHandler = { selectedItem ->
            val intent = Intent(this, SportsDetailActivity::class.java)
            intent.putExtra("mediaId", selectedItem.mediaId)
            startActivity(intent)
        }

        carouselView = findViewById(R.id.carousel_view)


        // Consumes the DPAD_UP press on the carousel container, so focus can't leave the carousel
        // upward.
        carouselView.setOnKeyListener { v, keyCode, event ->
            isDpadUpKey(v, keyCode, event)
        }


        // A single page is shown until data arrives, and createCarouselView renders it with the
        // loading layout.
        carouselView.pageCount = 1
        carouselView.setSlideInterval(0) // Set slide interval to 0 to disable auto-sliding
        // CarouselView asks for each page on demand, so pages are rebuilt from whatever
        // carouselItems holds at that moment.
        carouselView.setViewListener { position ->
            createCarouselView(position)
        }
        carouselView.setImageClickListener { position ->
            carouselClickHandler?.invoke(position)
        }
        carouselView.setIndicatorVisibility(View.GONE) // Initially hide the indicator


        sportsTabsView = findViewById(R.id.sports_tabs_view)
        // Hidden, yet onKeyDown still handles focus inside its recycler if it is ever shown.
        sportsTabsView?.visibility = View.GONE



        // The first fetch shows the loader, and both timers start after it. Each start method
        // removes pending posts first, so the later calls in onResume do not stack a second chain.
        fetchSportsHomeData()
        startAutoSliding()
        startPolling()

        // The 100 ms delay gives the ViewPager time to attach its first page. If no child exists
        // yet, the carousel container takes focus instead.
        carouselView.postDelayed({
            val childView = carouselView.containerViewPager.getChildAt(0)
            if (childView != null) {
                childView.requestFocus()
            } else {
                carouselView.requestFocus()
            }
        }, 100)
    }

    /**
     * Restarts the timers stopped in onPause, then puts focus back on the first attached pager
     * child only when the carousel doesn't already hold focus.
     */
    override fun onResume() {
        super.onResume()
        startAutoSliding()
        startPolling()
        if (!carouselView.hasFocus()) {
            val childView = carouselView.containerViewPager.getChildAt(0)
            if (childView != null) {
                childView.requestFocus()
            } else {
                carouselView.requestFocus()
            }
        }
    }

    /**
     * Stops the timers without scheduling an auto-resume. onStop and onDestroy repeat the same
     * steps, and repeating them is harmless because removing absent callbacks and cancelling a
     * finished call do nothing.
     */
    override fun onPause() {
        super.onPause()
        fetchSportsDataCall?.cancel()
        stopAutoSliding(autoResume = false)
        stopPolling()
    }

    override fun onStop() {
        super.onStop()
        fetchSportsDataCall?.cancel()
        stopAutoSliding(autoResume = false)
        stopPolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        fetchSportsDataCall?.cancel()
        stopAutoSliding(autoResume = false)
        stopPolling()
    }

    /**
     * On D-pad left from a tab at adapter position 1 or higher, the method returns false and skips
     * super. From tab 0, from outside the tab row, or for any other key, the base class handles
     * the key.
     */
    override fun onKeyDown(keyCode: Int, event: android.view.KeyEvent): Boolean {
        if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_LEFT) {
            val focusedView = currentFocus
            val sportsTabsRecycler = sportsTabsView?.findViewById<RecyclerView>(R.id.sports_tabs_recycler)

            if (focusedView != null && sportsTabsRecycler != null) {

                if (isChildOfRecyclerView(focusedView, sportsTabsRecycler)) {

                    // A view with no holder yields -1, which is treated the same as position 0.
                    val position = sportsTabsRecycler.findContainingViewHolder(focusedView)?.bindingAdapterPosition ?: -1
                    if (position > 0) {
                        return false
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Walks up the parent chain. The root's parent is not a View, so the safe cast returns null
     * and the loop ends.
     */
    private fun isChildOfRecyclerView(view: View?, recyclerView: RecyclerView): Boolean {
        var current = view
        while (current != null) {
            if (current == recyclerView) return true
            current = current.parent as? View
        }
        return false
    }

    /**
     * Showing the loader empties the carousel down to one loading page and gives each of the three
     * rows a 6-item shimmer adapter. Hiding it only clears the flag; handleSportsHomeResponse then
     * swaps in the real adapters.
     */
    private fun loaderDisplay(show: Boolean) {
        if (show) {
            isLoading = true
            carouselItems.clear()
            carouselView.pageCount = 1
            val placeholders = List(6) { createSportsPlaceholder() }

            yourTeamsContainer.visibility = View.GONE

            val liveRecycler = findViewById<RecyclerView>(R.id.recently_added_series_recycler)
            liveRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            liveRecycler.adapter = GridShimmerAdapter(R.layout.item_sports_events_shimmer, 6)

            val upcomingRecycler = findViewById<RecyclerView>(R.id.recently_added_movies_recycler)
            upcomingRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            upcomingRecycler.adapter = GridShimmerAdapter(R.layout.item_sports_events_shimmer, 6)

            val pastRecycler = findViewById<RecyclerView>(R.id.past_events_recycler)
            pastRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            pastRecycler.adapter = GridShimmerAdapter(R.layout.item_sports_events_shimmer, 6)

        } else {
            isLoading = false
        }
    }

    /**
     * Returns the loading layout while a fetch is pending or no items exist. Otherwise it builds a
     * focusable page bound to carouselItems[position].
     */
    private fun createCarouselView(position: Int): View {
        if (isLoading || carouselItems.isEmpty()) {
            return layoutInflater.inflate(R.layout.carousel_sports_loading, null)
        }

        val imageView = layoutInflater.inflate(R.layout.carousel_sports_item, null)
        imageView.isFocusable = true
        imageView.isFocusableInTouchMode = true
        imageView.isClickable = true

        val mainImage = imageView.findViewById<ImageView>(R.id.carousel_image)
        // Position ranges from 0 to pageCount-1, and the response handlers keep pageCount equal to
        // carouselItems.size.
        val item = carouselItems[position]

        val progressBar = imageView.findViewById<ProgressBar>(R.id.carousel_loader)
        progressBar.visibility = View.VISIBLE

        val teamAName = imageView.findViewById<TextView>(R.id.teamA_name)
        val teamBName = imageView.findViewById<TextView>(R.id.teamB_name)
        val teamAScore = imageView.findViewById<TextView>(R.id.teamA_score)
        val teamBScore = imageView.findViewById<TextView>(R.id.teamB_score)
        val teamALogo = imageView.findViewById<ImageView>(R.id.teamA_logo)
        val teamBLogo = imageView.findViewById<ImageView>(R.id.teamB_logo)
        val teamInfoContainer = imageView.findViewById<View>(R.id.team_info_container)
        val liveBadge = imageView.findViewById<TextView>(R.id.live_badge)
        val categoryNameTextView = imageView.findViewById<TextView>(R.id.category_name)
        val categoryLogoImageView = imageView.findViewById<ImageView>(R.id.category_logo)
        val venueTextView = imageView.findViewById<TextView>(R.id.venue_name)
        val logoContainer = imageView.findViewById<View>(R.id.logo_container)
        val scoreContainer = imageView.findViewById<View>(R.id.score_container)
        teamInfoContainer.visibility = View.VISIBLE


        val categoryName = item.categoryName?.uppercase() ?: ""
        categoryNameTextView.text = categoryName

        // The league logo is hidden entirely when its path is null or empty, rather than left
        // blank.
        if (!item.league.logoPath.isNullOrEmpty()) {
            categoryLogoImageView.visibility = View.VISIBLE
            Glide.with(this)
                .load(item.league.logoPath)
                .into(categoryLogoImageView)
        } else {
            categoryLogoImageView.visibility = View.GONE
        }

        // Every carousel page shows the live badge; these items come from the response's carousel
        // list, which also feeds the live row.
        liveBadge.visibility = View.VISIBLE


        // An event without team names, or without logos and with 0:0 scores, is shown by its name only
        val isLiveWithoutTeams = (item.awayTeam.isNullOrEmpty() && item.homeTeam.isNullOrEmpty()) ||
                (item.awayTeamLogo.isNullOrEmpty() && item.homeTeamLogo.isNullOrEmpty() &&
                        item.awayTeamScore == "0" && item.homeTeamScore == "0")

        // Example: with both team names null, the page shows the name only. With teams "A" and "B"
        // but empty logos and scores "0" and "0", it also shows the name only. The event name is
        // written into teamAName only when a venue is present; with no venue, the page shows just
        // the category and badge.
        if (isLiveWithoutTeams) {

            teamAName.visibility = View.GONE
            teamBName.visibility = View.GONE
            logoContainer.visibility = View.GONE
            scoreContainer.visibility = View.GONE
            if (!item.venue.name.isNullOrEmpty()) {
                venueTextView.visibility = View.VISIBLE
                venueTextView.text = item.venue.name
                if (!item.name.isNullOrEmpty()) {
                    teamAName.visibility = View.VISIBLE
                    teamAName.text = item.name.uppercase()
                    teamBName.visibility = View.GONE
                }
            } else {
                venueTextView.visibility = View.GONE
            }

        } else {

            // Team A is the away side and team B the home side, for names, scores and logos alike.
            teamAName.visibility = View.VISIBLE
            teamBName.visibility = View.VISIBLE
            logoContainer.visibility = View.VISIBLE
            scoreContainer.visibility = View.VISIBLE

            teamAName.text = item.awayTeam?.uppercase() ?: ""
            teamBName.text = item.homeTeam?.uppercase() ?: ""
            teamAScore.text = item.awayTeamScore ?: ""
            teamBScore.text = item.homeTeamScore ?: ""

            if (!item.venue.name.isNullOrEmpty()) {
                venueTextView.visibility = View.VISIBLE
                venueTextView.text = item.venue.name
            } else {
                venueTextView.visibility = View.GONE
            }
        }

        // Logos load only in the two-team layout. An empty logo URL leaves that ImageView with no
        // image, since each page is freshly inflated.
        if (!isLiveWithoutTeams) {

            if (!item.awayTeamLogo.isNullOrEmpty()) {
                Glide.with(this)
                    .load(item.awayTeamLogo)
                    .into(teamALogo)
            }

            if (!item.homeTeamLogo.isNullOrEmpty()) {
                Glide.with(this)
                    .load(item.homeTeamLogo)
                    .into(teamBLogo)
            }
        }

        if (isLoading) {
            mainImage.visibility = View.GONE
        } else {
            // One drawable serves as both placeholder and error image, so a missing backdrop still
            // fills the page.
            val fallbackDrawableGlide1 = FontAwesomeUtil.createDrawableWithExactPixels(
                this, "\uf03e", 192, Color.GRAY, 1200, 1290
            )
            Glide.with(this)
                .load(item.backdropPath)
                .placeholder(fallbackDrawableGlide1)
                .error(fallbackDrawableGlide1)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(mainImage)
        }



        // Each page gets its own key, click and focus listeners, each capturing that page's
        // position.
        imageView.setOnKeyListener { _, keyCode, event ->
            onCarouselKey(position, imageView, keyCode, event)
        }
        imageView.setOnClickListener {
            onCarouselItemClick(position)
        }
        // Gaining focus scrolls the outer NestedScrollView back to the top, so the whole carousel
        // is visible.
        imageView.setOnFocusChangeListener { _, hasFocus ->
            onCarouselItemSelected(hasFocus)
        }

        return imageView
    }

    /**
     * Left and right presses record the time and pause auto-slide with a 30 s resume; returning
     * false lets the pager move focus. Example with 4 items: right on position 3 jumps smoothly to
     * page 0 and consumes the key. Up presses are consumed.
     */
    private fun onCarouselKey(
        position: Int,
        imageView: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {

                    lastUserInteractionTime = System.currentTimeMillis()
                    stopAutoSliding(autoResume = true)
                    return false
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {

                    lastUserInteractionTime = System.currentTimeMillis()
                    stopAutoSliding(autoResume = true)
                    // The 300 ms delay lets the smooth scroll to page 0 settle before focus is
                    // requested.
                    if (position == carouselItems.lastIndex) {
                        carouselView.setCurrentItem(0, true)
                        imageView.postDelayed({
                            focusCarouselChild()
                        }, 300)
                        return true
                    }
                    return false
                }

                KeyEvent.KEYCODE_DPAD_UP -> {

                    return true
                }
            }
        }

        // Selection fires on key up so one press opens the detail screen once. Consuming the up
        // event also stops the View's own key-up click, so onCarouselItemClick does not run as
        // well.
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                carouselClickHandler?.invoke(position)
                return true
            }
        }
        return false
    }

    /**
     * Focuses the pager's first attached child, if there is one.
     */
    private fun focusCarouselChild() {
        val child = carouselView.containerViewPager.getChildAt(0)
        child?.requestFocus()
    }

    /**
     * Handles touch clicks or performClick on a page. It records the time and forwards to the same
     * handler used by D-pad center.
     */
    private fun onCarouselItemClick(position: Int) {

        lastUserInteractionTime = System.currentTimeMillis()
        carouselClickHandler?.invoke(position)
    }

    private fun onCarouselItemSelected(hasFocus: Boolean) {
        if (hasFocus) {
            scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * True only for the down event of DPAD_UP, which makes the carousel container swallow that
     * key.
     */
    private fun isDpadUpKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN
    }

    /**
     * Clearing pending posts before posting keeps a single slide chain when this is called from
     * onCreate, onResume and the resume runnable.
     */
    private fun startAutoSliding() {
        isAutoSliding = true
        autoSlideHandler.removeCallbacks(autoSlideRunnable)
        autoSlideHandler.postDelayed(autoSlideRunnable, AUTO_SLIDE_INTERVAL)
    }

    /**
     * Same single-chain rule for polling: any pending tick is replaced, so the next poll is 5 s
     * after this call.
     */
    private fun startPolling() {
        pollHandler.removeCallbacks(pollRunnable)
        pollHandler.postDelayed(pollRunnable, POLL_INTERVAL)
    }

    /**
     * Declared below its users; that is fine because property initializers run at construction,
     * before onCreate. Example with 5 items on page 4: (4 + 1) % 5 = 0 wraps to the first page. If
     * the list is empty at a tick, the chain stops until startAutoSliding runs again.
     */
    private val autoSlideRunnable = object : Runnable {
        override fun run() {
            if (carouselItems.isNotEmpty() && isAutoSliding) {
                val nextPosition = (carouselView.currentItem + 1) % carouselItems.size
                carouselView.setCurrentItem(nextPosition, true)
                autoSlideHandler.postDelayed(this, AUTO_SLIDE_INTERVAL)
            }
        }
    }

    /**
     * Both runnables are removed, so an earlier pending resume can't restart sliding after
     * onPause. With autoResume, each new key press pushes the 30 s resume back.
     */
    private fun stopAutoSliding(autoResume: Boolean) {
        isAutoSliding = false
        autoSlideHandler.removeCallbacks(autoSlideRunnable)
        autoSlideHandler.removeCallbacks(resumeAutoSlideRunnable)

        if (autoResume) {
            autoSlideHandler.postDelayed(resumeAutoSlideRunnable, AUTO_SLIDE_RESUME_DELAY)
        }
    }

    private fun stopPolling() {
        pollHandler.removeCallbacks(pollRunnable)
    }

    /**
     * Defaults to showing the loader for the first load, while polls pass false.
     */
    private fun fetchSportsHomeData(showLoader: Boolean = true) {


        // At most one home request is kept: a 5 s poll that overlaps a slow response is skipped,
        // so the older call is left to finish.
        if (!showLoader && fetchSportsDataCall?.isCanceled() == false) return
        // On the loader path, any earlier request is cancelled and replaced.
        fetchSportsDataCall?.cancel()

        if (showLoader) loaderDisplay(true)

        // The current UTC time in ISO-8601 offset form, URL-encoded so characters such as ':'
        // survive in the query string.
        val formattedTimestamp = OffsetDateTime.now(ZoneOffset.UTC).toString()
        val timestamp = URLEncoder.encode(formattedTimestamp, StandardCharsets.UTF_8.toString())
        val endpoint = "v1/sports/home?timestamp=${timestamp}"
        // Both callbacks carry showLoader, so the handlers know whether to rebuild the indicator
        // and whether to show an error toast.
        val onSuccess: (SportsHomeResponse) -> Unit = { response -> handleSportsHomeResponse(showLoader, response) }
        val onError: (String) -> Unit = { errMsg -> handleSportsHomeError(showLoader, errMsg) }

        fetchSportsDataCall = fetchFromApi<SportsHomeResponse>(endpoint, onSuccess, onError)
        }

    /**
     * Clears the call reference so the next poll is allowed, turns off the loader, and replaces
     * carouselItems before any page is rebuilt.
     */
    private fun handleSportsHomeResponse(showLoader: Boolean, response: SportsHomeResponse) {
        fetchSportsDataCall = null
        loaderDisplay(false)

        val sportsHomeData = response.data
        // Captured before the list is replaced. Example: on page 3, a new list of 5 items keeps
        // page 3, while a new list of 2 items leaves the position unchanged by this code.
        val currentCarouselPosition = carouselView.currentItem

        carouselItems.clear()
        carouselItems.addAll(response.data.carousel)

        // The loader response goes through updateCarousel, which also binds the indicator and
        // moves focus. Polls only adjust pageCount and position, so focus does not jump.
        if (showLoader){
            updateCarousel()
        }

        else {
            carouselView.pageCount = carouselItems.size
            if (currentCarouselPosition < carouselItems.size) {
                carouselView.setCurrentItem(currentCarouselPosition, false)
            }
        }

        yourTeamsContainer.visibility = View.GONE

        // The live row is filled from the same carousel list as the pages above it.
        val liveEventsRecycler = findViewById<RecyclerView>(R.id.recently_added_series_recycler)
        if (liveAdapter == null) {
            liveEventsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val liveEvents = sportsHomeData.carousel as MutableList<SportsEvent>
            // The row's "see all" action opens AllSportsEventsActivity with eventType "live"; the
            // upcoming and past rows below follow the same pattern.
            liveAdapter = LiveSportsEventAdapter(liveEvents, { sportsEvent -> imageClickHandler?.invoke(sportsEvent) }, R.layout.item_sports_events, liveEventsRecycler, {
                val intent = Intent(this, AllSportsEventsActivity::class.java)
                intent.putExtra("eventType", "live")
                startActivity(intent)
            }, 5)
            liveEventsRecycler.adapter = liveAdapter
            // FOCUS_AFTER_DESCENDANTS lets an item take focus first; the recycler itself is
            // focused only when no child takes it.
            liveEventsRecycler.isFocusableInTouchMode = false
            liveEventsRecycler.isFocusable = true
            liveEventsRecycler.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        } else {
            // The focused view is captured before updateEvents and focus is requested again
            // afterwards. The isAttachedToWindow check skips views that the rebind removed.
            val currentFocus = window.decorView.findFocus()
            liveAdapter?.updateEvents(sportsHomeData.carousel)
            currentFocus?.post {
                if (currentFocus.isAttachedToWindow) currentFocus.requestFocus()
            }
        }

        val upcomingEventsRecycler = findViewById<RecyclerView>(R.id.recently_added_movies_recycler)
        if (upcomingAdapter == null) {
            upcomingEventsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val upcomingEvents = sportsHomeData.upcoming as MutableList<SportsEvent>
            upcomingAdapter = SportsEventAdapter(upcomingEvents, { sportsEvent -> imageClickHandler?.invoke(sportsEvent) }, R.layout.item_sports_events, upcomingEventsRecycler, false, true, false, {
                val intent = Intent(this, AllSportsEventsActivity::class.java)
                intent.putExtra("eventType", "upcoming")
                startActivity(intent)
            }, 5)
            upcomingEventsRecycler.adapter = upcomingAdapter
            upcomingEventsRecycler.isFocusableInTouchMode = false
            upcomingEventsRecycler.isFocusable = true
            upcomingEventsRecycler.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            // Turns off the overscroll edge effect for this row only.
            upcomingEventsRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        } else {
            Log.d("SportsHomeActivity", "Updating existing upcoming events: ${sportsHomeData.upcoming.size} items")
            val currentFocus = window.decorView.findFocus()
            upcomingAdapter?.updateEvents(sportsHomeData.upcoming)
            currentFocus?.post {
                if (currentFocus.isAttachedToWindow) currentFocus.requestFocus()
            }
        }

        // Past events are requested on every home response, including each 5 s poll.
        fetchPastEvents()

        val pastEventsRecycler = findViewById<RecyclerView>(R.id.past_events_recycler)
        if (pastAdapter == null) {
            pastEventsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // Starts empty and is filled by handlePastEventsResponse. Its clicks go to
            // onPastEventClick rather than the detail screen.
            val pastEvents = mutableListOf<SportsEvent>()
            pastAdapter = SportsEventAdapter(pastEvents, { sportsEvent -> onPastEventClick(sportsEvent) }, R.layout.item_sports_events, pastEventsRecycler, true, false, true, {
                val intent = Intent(this, AllSportsEventsActivity::class.java)
                intent.putExtra("eventType", "past")
                startActivity(intent)
            }, 5)
            pastEventsRecycler.adapter = pastAdapter
            pastEventsRecycler.isFocusableInTouchMode = false
            pastEventsRecycler.isFocusable = true
            pastEventsRecycler.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    private fun onPastEventClick(sportsEvent: SportsEvent) {
        Log.d("SportsHomeActivity", "Past event clicked: ${sportsEvent.name}, strVideo: ${sportsEvent.strVideo}")
        if (!sportsEvent.strVideo.isNullOrEmpty()) {
            // The check matches these host strings anywhere in the URL.
            if (!sportsEvent.strVideo.contains("youtube.com") && !sportsEvent.strVideo.contains("youtu.be")) {
                Log.d("SportsHomeActivity", "Playing highlight video: ${sportsEvent.strVideo}")
                val intent = Intent(this, StreamActivityExo::class.java)
                intent.putExtra("streamUrl", sportsEvent.strVideo)
                intent.putExtra("streamTitle", sportsEvent.name ?: "Event Highlights")
                intent.putExtra("mediaType", "sports-highlight")
                startActivity(intent)
            } else {
                val videoId = extractYouTubeVideoId(sportsEvent.strVideo)
                if (videoId != null) {
                    Log.d("SportsHomeActivity", "Playing YouTube highlight: ${sportsEvent.strVideo}, videoId: $videoId")
                    val intent = Intent(this, TrailerActivity::class.java)
                    intent.putExtra("trailerUrl", "youtube.com/$videoId")
                    startActivity(intent)
                } else {
                    Log.e("SportsHomeActivity", "Could not extract video ID from: ${sportsEvent.strVideo}")
                    FenvarexToast.show(this, "Invalid video URL")
                }
            }
        } else {
            Log.d("SportsHomeActivity", "No highlights available for: ${sportsEvent.name}")
            FenvarexToast.show(this, "No Highlights Available")
        }
    }

    /**
     * Handles three shapes: the "v" query parameter of a watch URL, the path after youtu.be/, or
     * the path after embed/, each cut at '?'. Any other shape returns null, and exceptions are
     * logged and also yield null.
     */
    private fun extractYouTubeVideoId(url: String): String? {
        var videoId: String? = null
        try {
            if (url.contains("youtube.com/watch")) {
                videoId = Uri.parse(url).getQueryParameter("v")
            } else if (url.contains("youtu.be/")) {
                videoId = url.substringAfter("youtu.be/").substringBefore("?")
            } else if (url.contains("youtube.com/embed/")) {
                videoId = url.substringAfter("embed/").substringBefore("?")
            }
        } catch (e: Exception) {
            Log.e("SportsHomeActivity", "Error extracting video ID: ${e.message}")
        }
        return videoId
    }

    /**
     * Polls fail silently apart from the log, so the rows keep their previous content. Only a
     * loader fetch shows the error toast.
     */
    private fun handleSportsHomeError(showLoader: Boolean, errMsg: String) {
        fetchSportsDataCall = null
        loaderDisplay(false)
        Log.e("SportsHomeActivity", errMsg)
        if (showLoader) FenvarexToast.show(this, "Error Fetching Home Data: $errMsg")
    }

    /**
     * Prefers the backdrop of the first carousel item whose category matches exactly,
     * case-sensitive. Otherwise it falls back to a lookup on the lower-cased name, and unknown
     * names return null.
     */
    private fun getCategoryBackdrop(categoryName: String): String? {
        // Try to get backdrop from carousel items
        val carouselItem = carouselItems.firstOrNull { it.categoryName == categoryName }
        if (carouselItem?.backdropPath != null) {
            return carouselItem.backdropPath
        }
        
        // Fallback to direct category image mapping
        return when (categoryName.lowercase()) {
            "football", "soccer" -> "https://images.unsplash.com/photo-1574629810360-7efbbe195018?w=1920"
            "basketball" -> "https://images.unsplash.com/photo-1546519638-68e109498ffc?w=1920"
            "tennis" -> "https://images.unsplash.com/photo-1554068865-24cecd4e34b8?w=1920"
            "boxing" -> "https://images.unsplash.com/photo-1549719386-74dfcbf7dbed?w=1920"
            "rugby" -> "https://images.unsplash.com/photo-1480099225005-2513c8947aec?w=1920"
            "golf" -> "https://images.unsplash.com/photo-1535131749006-b7f58c99034b?w=1920"
            "racing" -> "https://images.unsplash.com/photo-1532906619279-a039b5a85fa4?w=1920"
            "volleyball" -> "https://images.unsplash.com/photo-1547347298-4074fc3086f0?w=1920"
            "baseball" -> "https://images.unsplash.com/photo-1566479117191-c0e136316a65?w=1920"
            "hockey" -> "https://images.unsplash.com/photo-1518611012118-696072aa579a?w=1920"
            else -> null
        }
    }

    /**
     * The returned call is not stored in fetchSportsDataCall, so the lifecycle cancels and the
     * poll guard do not apply to it. Errors are only logged.
     */
    private fun fetchPastEvents() {
        val onSuccess: (PastEventsResponse) -> Unit = { response ->
            handlePastEventsResponse(response)
        }
        val onError: (String) -> Unit = { errMsg ->
            Log.e("SportsHomeActivity", "Error fetching past events: $errMsg")
        }

        val endpoint = "v1/sports/events/past"
        fetchFromApi<PastEventsResponse>(endpoint, onSuccess, onError)
    }

    /**
     * response.data maps categories to event lists, and flattening joins them in the map's
     * iteration order.
     */
    private fun handlePastEventsResponse(response: PastEventsResponse) {
        val allCategoryEvents = response.data

        val allPastEvents = allCategoryEvents.values.flatten()

        // Each raw event becomes a SportsEvent with status "past" and league name defaulting to
        // "Sports". The thumbnail fills both image fields, with "" as the fallback for the second,
        // and strVideo is passed last so onPastEventClick can read it.
        val filteredPastEvents = allPastEvents.map { event ->
            SportsEvent(
                event.idEvent,
                event.strLeague ?: "Sports",
                "past",
                event.strTimestamp,
                event.strEvent,
                null,
                null,
                event.strThumb,
                event.strThumb ?: "",
                event.strHomeTeam,
                event.strAwayTeam,
                event.strHomeTeamBadge,
                event.strAwayTeamBadge,
                event.intHomeScore,
                event.intAwayScore,
                null,
                League(null, event.strLeague, null, null, null),
                Venue(null, event.strVenue, null, null),
                emptyList(),
                emptyList(),
                event.strVideo
            )
        }

        Log.d("SportsHomeActivity", "Received ${filteredPastEvents.size} past events from dedicated endpoint")
        // Logs only the first five events to keep the log short.
        filteredPastEvents.take(5).forEachIndexed { index, event ->
            Log.d("SportsHomeActivity", "Past Event $index: ${event.name}, strVideo: ${event.strVideo}")
        }

        // Uses the same save-and-restore focus pattern as the live and upcoming rows.
        val currentFocus = window.decorView.findFocus()
        pastAdapter?.updateEvents(filteredPastEvents)
        currentFocus?.post {
            if (currentFocus.isAttachedToWindow) currentFocus.requestFocus()
        }
    }

    /**
     * Runs only for loader fetches. The indicator is shown only when there is more than one item;
     * for example, a single item hides it. Focus moves to the first page after 150 ms.
     */
    private fun updateCarousel() {
        carouselView.pageCount = carouselItems.size

        findViewById<CirclePageIndicator>(R.id.carousel_view_indicator) // For the ViewPager
            .run {
                setViewPager(carouselView.containerViewPager)
                setRadius(8f) // Set the indicator radius
                setFillColor(
                    this@SportsHomeActivity.getColor(R.color.cornflower_blue)
                ) // Set the active color
                visibility = if (carouselItems.size > 1) View.VISIBLE else View.GONE
                requestLayout() // Ensure layout is refreshed
            }

        carouselView.containerViewPager.postDelayed({
            carouselView.containerViewPager.getChildAt(0)?.requestFocus()
        }, 150)
    }

    }
