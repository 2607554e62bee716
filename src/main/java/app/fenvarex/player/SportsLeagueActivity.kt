/*
 * Shows a sports league screen inside a drawer-based activity. League identity comes from intent
 * extras, the views are bound once, and after a 500 ms delay fixed in-code data fills the header
 * and three horizontal lists: channels, last results and upcoming matches. onCreate must call
 * initializeViews before setupViews and loadLeagueData, because every later step uses the lateinit
 * views and adapters. A list's section is shown only when its data is non-empty, and
 * dispatchKeyEvent reads those visibilities to move D-pad focus between the favorites button and
 * the first item of each visible list. Item clicks and the favorites toggle only show messages,
 * and the favorite state is an in-memory flag.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.adapters.UpcomingMatchesAdapter
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Locale

/**
 * The fields below are filled during onCreate. The lateinit views and adapters throw if they are
 * read before initializeViews and setupViews have run, so key handling and the delayed content
 * step rely on onCreate having finished.
 */
class SportsLeagueActivity : BaseDrawerActivity() {
    
    /**
     * Comes from the leagueId extra, else categoryId, else an empty string. Its value selects
     * branches in loadLeagueDetails, createDummyLastResults and createDummyUpcomingMatches, and it
     * is copied into the League of every upcoming event.
     */
    private var leagueId: String = ""
    /**
     * Filled the same way from leagueName or categoryName. It is used for name matching in
     * loadLeagueDetails, as the fallback title, and inside the favorites messages, where an empty
     * value makes the message begin with a space.
     */
    private var leagueName: String = ""
    /**
     * Nullable and mutable. It starts as the leagueLogo extra, and loadLeagueDetails writes a
     * per-league URL into it only while it is still null or empty, so a logo passed in the intent
     * is never replaced.
     */
    private var leagueLogo: String? = null
    
    // Views
    private lateinit var backgroundImage: ImageView
    private lateinit var leagueTitleView: TextView
    private lateinit var leagueLogoView: ImageView
    private lateinit var leagueLocationView: TextView
    private lateinit var leagueEstablishedView: TextView
    private lateinit var leagueFirstEventView: TextView
    private lateinit var leagueCurrentSeasonView: TextView
    private lateinit var addToFavoritesButton: LinearLayout
    private lateinit var favoriteIcon: TextView
    private lateinit var favoriteText: TextView
    private lateinit var channelsRecyclerView: RecyclerView
    private lateinit var lastResultsRecyclerView: RecyclerView
    private lateinit var upcomingRecyclerView: RecyclerView
    private lateinit var channelAdapter: ChannelAdapter
    private lateinit var lastResultsAdapter: LastResultsAdapter
    private lateinit var upcomingMatchesAdapter: UpcomingMatchesAdapter
    private lateinit var scrollView: NestedScrollView
    private lateinit var loadingProgress: View
    private lateinit var contentContainer: View
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var channelsSection: View
    private lateinit var lastResultsSection: View
    private lateinit var upcomingSection: View
    
    // Favorite state
    private var isFavorite = false
    
    /**
     * Order matters here. The layout is inflated and attached, the extras are read into fields,
     * the views are bound, setupViews wires the images and adapters, and then loadLeagueData
     * schedules the content. Calling setupViews before initializeViews would read uninitialized
     * lateinit views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // With a null root the inflater applies no parent layout params to the root view. Where
        // the view is placed is decided by the attach call that follows.
        val contentView = layoutInflater.inflate(R.layout.activity_sports_league, null)
        addContentView(contentView)
        
        // Get league data from intent
        leagueId = intent.getStringExtra("leagueId") ?: intent.getStringExtra("categoryId") ?: ""
        leagueName = intent.getStringExtra("leagueName") ?: intent.getStringExtra("categoryName") ?: ""
        // The extra is kept in the field because loadLeagueDetails may later overwrite the field
        // with a default. The backdrop stays local because only setupViews needs it.
        val leagueLogoUrl = intent.getStringExtra("leagueLogo")
        leagueLogo = leagueLogoUrl
        val backdropImage = intent.getStringExtra("categoryBackdrop")
        
        Log.d("SportsLeagueActivity", "Intent data - leagueId: $leagueId, leagueName: $leagueName, leagueLogo: $leagueLogo, backdrop: $backdropImage")
        
        // Initialize views
        initializeViews(contentView)
        
        // Set up views (logo and backdrop loaded inside setupViews)
        setupViews(backdropImage)
        
        // Show dummy data
        loadLeagueData()
    }

    
    /**
     * Binds every view field from the inflated layout. findViewById returns a platform type, so an
     * absent id fails with a null check at this assignment instead of later at first use.
     */
    private fun initializeViews(contentView: View) {
        backgroundImage = contentView.findViewById(R.id.backgroundImage)
        leagueTitleView = contentView.findViewById(R.id.leagueTitle)
        leagueLogoView = contentView.findViewById(R.id.leagueLogo)
        leagueLocationView = contentView.findViewById(R.id.leagueLocation)
        leagueEstablishedView = contentView.findViewById(R.id.leagueEstablished)
        leagueFirstEventView = contentView.findViewById(R.id.leagueFirstEvent)
        leagueCurrentSeasonView = contentView.findViewById(R.id.leagueCurrentSeason)
        addToFavoritesButton = contentView.findViewById(R.id.addToFavoritesButton)
        favoriteIcon = contentView.findViewById(R.id.favoriteIcon)
        favoriteText = contentView.findViewById(R.id.favoriteText)
        scrollView = contentView.findViewById(R.id.scrollView)
        loadingProgress = contentView.findViewById(R.id.loadingProgress)
        contentContainer = contentView.findViewById(R.id.contentContainer)
        channelsRecyclerView = contentView.findViewById(R.id.channelsRecyclerView)
        channelsSection = contentView.findViewById(R.id.channelsSection)
        lastResultsRecyclerView = contentView.findViewById(R.id.lastResultsRecyclerView)
        lastResultsSection = contentView.findViewById(R.id.lastResultsSection)
        upcomingRecyclerView = contentView.findViewById(R.id.upcomingRecyclerView)
        upcomingSection = contentView.findViewById(R.id.upcomingSection)
        shimmerLayout = contentView.findViewById(R.id.shimmer_layout)
    }
    
    /**
     * Loads the images and gives each of the three lists a layout manager, an adapter and a click
     * callback. It must run before showDummyContent, which calls setChannels, setResults and
     * setMatches on the adapters created here.
     */
    private fun setupViews(backdropImage: String?) {
        // Set league logo if available
        leagueLogo?.let { logoUrl ->
            Glide.with(this)
                .load(logoUrl)
                .placeholder(R.drawable.placeholder_league)
                .error(R.drawable.placeholder_league)
                .into(leagueLogoView)
        }
        
        // Load backdrop image
        Log.d("SportsLeagueActivity", "Loading backdrop: $backdropImage")
        // isNullOrEmpty skips both an absent extra and an empty one, so the layout's own
        // background is left untouched in either case.
        if (!backdropImage.isNullOrEmpty()) {
            Glide.with(this)
                .load(backdropImage)
                .into(backgroundImage)
        }
        
        // Horizontal lists
        val horizontalLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        channelsRecyclerView.layoutManager = horizontalLayoutManager
        // With nested scrolling off, the horizontal list does not join the NestedScrollView's
        // scroll chain, and vertical movement stays with the outer scroll view.
        channelsRecyclerView.isNestedScrollingEnabled = false
        // The list container itself is not a focus target. D-pad focus therefore lands on item
        // views, which getRecyclerViewItemView can then find.
        channelsRecyclerView.isFocusable = false
        // The lambda receives the chosen channel and only forwards it to navigateToChannel.
        channelAdapter = ChannelAdapter { channel ->
            navigateToChannel(channel)
        }
        channelsRecyclerView.adapter = channelAdapter
        
        // Make RecyclerViews non-focusable (only their items should be focusable)
        lastResultsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        lastResultsRecyclerView.isNestedScrollingEnabled = false
        lastResultsRecyclerView.isFocusable = false
        // A chosen result is forwarded to navigateToMatchDetails, which formats its score.
        lastResultsAdapter = LastResultsAdapter { result ->
            navigateToMatchDetails(result)
        }
        
        lastResultsRecyclerView.adapter = lastResultsAdapter
        
        // Set up favorites button
        addToFavoritesButton.setOnClickListener {
            toggleFavorite()
        }
        
        // Set up upcoming matches
        upcomingMatchesAdapter = UpcomingMatchesAdapter { match ->
            navigateToEventDetails(match)
        }
        // The upcoming list gets its own horizontal manager but keeps the default nested scrolling
        // and focusability, unlike the two lists above.
        upcomingRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        upcomingRecyclerView.adapter = upcomingMatchesAdapter
    }
    
    /**
     * Routes D-pad keys across the favorites button and the three lists. Only ACTION_DOWN is
     * inspected, and ACTION_UP plus any case that does not return early fall through to super.
     * Returning true consumes the key, so the default focus search never runs for it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // With nothing focused there is nothing to route, so the event goes to default
            // dispatch.
            val focusedView = currentFocus ?: return super.dispatchKeyEvent(event)
            
            // Check if the focused view is the "add to favorites" button item
            if (focusedView == addToFavoritesButton || focusedView.parent == addToFavoritesButton) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // D-pad left: Open drawer
                        openDrawerExternally()
                        // Left from the button is consumed after the drawer call, so focus does
                        // not also move.
                        return true
                    }
                    // Returning true stops the system from searching for a focus target above the
                    // button.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Nothing above the button
                        return true
                    }
                    // Sections are tried in screen order, so the first visible one wins. If its
                    // item 0 is not laid out, findViewByPosition gives null and focus stays on the
                    // button, but the centering scroll still runs and the key is consumed.
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // D-pad down: Go to first RecyclerView visible
                        when {
                            channelsSection.visibility == View.VISIBLE -> {
                                (channelsRecyclerView.layoutManager)?.findViewByPosition(0)?.requestFocus()
                                centerRecyclerViewVertically(channelsRecyclerView)
                            }
                            lastResultsSection.visibility == View.VISIBLE -> {
                                lastResultsRecyclerView.layoutManager?.findViewByPosition(0)?.requestFocus()
                                centerRecyclerViewVertically(lastResultsRecyclerView)
                            }
                            upcomingSection.visibility == View.VISIBLE -> {
                                upcomingRecyclerView.layoutManager?.findViewByPosition(0)?.requestFocus()
                                centerRecyclerViewVertically(upcomingRecyclerView)
                            }
                        }
                        return true
                    }
                }
            }
            
            // Determine which RecyclerView the focus is in
            val targetRecyclerView = when {
                isChildOfRecyclerView(focusedView, channelsRecyclerView) -> channelsRecyclerView
                isChildOfRecyclerView(focusedView, lastResultsRecyclerView) -> lastResultsRecyclerView
                isChildOfRecyclerView(focusedView, upcomingRecyclerView) -> upcomingRecyclerView
                else -> null
            } ?: return super.dispatchKeyEvent(event)
            
            // Get the item view within the RecyclerView
            val itemView = getRecyclerViewItemView(focusedView) ?: return super.dispatchKeyEvent(event)
            
            // Get current position
            val adapterPosition = targetRecyclerView.getChildAdapterPosition(itemView)
            
            when (event.keyCode) {
                // Up moves to the nearest visible section above, or to the favorites button with
                // the scroll view reset to the top. Every branch returns true, so focus never
                // moves up on its own.
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // D-pad up: Go to Favorites button (channels), or the nearest visible section above
                    when {
                        targetRecyclerView == channelsRecyclerView -> {
                            addToFavoritesButton.requestFocus()
                            // Scrolling to 0 brings the header into view, because the button sits
                            // above all the lists.
                            scrollView.smoothScrollTo(0, 0)
                            return true
                        }
                        targetRecyclerView == lastResultsRecyclerView -> {
                            // Go to the first channel item
                            if (channelsSection.visibility == View.VISIBLE) {
                                val layoutManager = channelsRecyclerView.layoutManager
                                layoutManager?.findViewByPosition(0)?.requestFocus()
                                centerRecyclerViewVertically(channelsRecyclerView)
                            } else {
                                // If channels section not visible, go to Favorites
                                addToFavoritesButton.requestFocus()
                                scrollView.smoothScrollTo(0, 0)
                            }
                            return true
                        }
                        targetRecyclerView == upcomingRecyclerView -> {
                            // Go to the first item of the nearest visible section above
                            if (lastResultsSection.visibility == View.VISIBLE) {
                                val layoutManager = lastResultsRecyclerView.layoutManager
                                layoutManager?.findViewByPosition(0)?.requestFocus()
                                centerRecyclerViewVertically(lastResultsRecyclerView)
                            } else if (channelsSection.visibility == View.VISIBLE) {
                                val layoutManager = channelsRecyclerView.layoutManager
                                layoutManager?.findViewByPosition(0)?.requestFocus()
                                centerRecyclerViewVertically(channelsRecyclerView)
                            } else {
                                // If neither section visible, go to Favorites
                                addToFavoritesButton.requestFocus()
                                scrollView.smoothScrollTo(0, 0)
                            }
                            return true
                        }
                    }
                }
                // Down mirrors up, and the next visible section below takes focus. When no such
                // section is visible the branch still returns true, so focus stays where it is.
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // D-pad down: Go to first item of next visible RecyclerView
                    when {
                        // Example: with last results hidden and upcoming shown, down from channels
                        // skips to the upcoming list's first item.
                        targetRecyclerView == channelsRecyclerView -> {
                            if (lastResultsSection.visibility == View.VISIBLE) {
                                val layoutManager = lastResultsRecyclerView.layoutManager
                                layoutManager?.findViewByPosition(0)?.requestFocus()
                                centerRecyclerViewVertically(lastResultsRecyclerView)
                            } else if (upcomingSection.visibility == View.VISIBLE) {
                                val layoutManager = upcomingRecyclerView.layoutManager
                                layoutManager?.findViewByPosition(0)?.requestFocus()
                                centerRecyclerViewVertically(upcomingRecyclerView)
                            }
                            return true
                        }
                        targetRecyclerView == lastResultsRecyclerView -> {
                            if (upcomingSection.visibility == View.VISIBLE) {
                                val layoutManager = upcomingRecyclerView.layoutManager
                                layoutManager?.findViewByPosition(0)?.requestFocus()
                                centerRecyclerViewVertically(upcomingRecyclerView)
                            }
                            return true
                        }
                        // The upcoming list is the bottom section, so down is consumed and changes
                        // nothing.
                        targetRecyclerView == upcomingRecyclerView -> {
                            // Don't move down from the last section
                            return true
                        }
                    }
                }
                // Only adapter position 0 opens the drawer. Any other position, including -1,
                // returns false without calling super.
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // D-pad left: Open drawer on first item, otherwise move within current RecyclerView
                    if (adapterPosition == 0) {
                        openDrawerExternally()
                        return true
                    } else {
                        return false // Let RecyclerView handle normally
                    }
                }
                // Right on the last item wraps to the first. With 4 items, position 3 gives 3 >= 3
                // and wraps, while position 2 leaves the when and reaches super for normal
                // movement. An empty adapter gives -1 >= -1 and also takes this branch.
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // D-pad right: At last item, wrap around to the first item
                    val adapter = targetRecyclerView.adapter ?: return super.dispatchKeyEvent(event)
                    if (adapterPosition >= adapter.itemCount - 1) {
                        // Without a LinearLayoutManager the key is consumed and nothing moves.
                        val layoutManager = targetRecyclerView.layoutManager as? LinearLayoutManager ?: return true
                        // Scrolling first makes item 0 get laid out. The focus request is posted
                        // so it runs after that layout pass, when findViewByPosition(0) can return
                        // the view.
                        layoutManager.scrollToPositionWithOffset(0, 0)
                        targetRecyclerView.post {
                            layoutManager.findViewByPosition(0)?.requestFocus()
                        }
                        return true
                    }
                }
            }
        }
        // Key-downs not handled above, and all key-ups, get default dispatch.
        return super.dispatchKeyEvent(event)
    }
    
    /**
     * Work is posted so location and height are read after the focus change has been laid out. For
     * example, a list whose top is at 900 in the scroll content, 300 tall, in a 1080-tall scroll view: 900 +
     * 150 - 540 = 510. A list near the top gives a negative target (100 + 150 - 540 = -290).
     * Positions inside the scroll content are used, not screen coordinates.
     */
    private fun centerRecyclerViewVertically(recyclerView: RecyclerView) {
        // Scroll the main ScrollView to position the RecyclerView in the center
        recyclerView.post {
            val location = IntArray(2)
            recyclerView.getLocationOnScreen(location)
            val scrollLocation = IntArray(2)
            scrollView.getLocationOnScreen(scrollLocation)
            // The difference between the two screen y values is the list's offset below the scroll
            // view's top edge. Adding scrollY turns that offset into a position within the scroll
            // content.
            val recyclerViewY = location[1] - scrollLocation[1] + scrollView.scrollY
            val recyclerViewHeight = recyclerView.height
            val screenCenter = recyclerViewY + (recyclerViewHeight / 2)
            val screenHeight = scrollView.height
            // A negative or too-large target is passed as is, and NestedScrollView.smoothScrollTo
            // clamps it to the scrollable range, so a list near the top leaves the view scrolled
            // to the top.
            val scrollTarget = screenCenter - (screenHeight / 2)
            
            // Scroll so the RecyclerView is centered vertically
            scrollView.smoothScrollTo(0, scrollTarget)
        }
    }

    
    /**
     * Compares by identity, starting with the view itself and moving through its ancestors. The
     * walk ends and returns false when a parent is not a View, such as the window root.
     */
    private fun isChildOfRecyclerView(view: View, recyclerView: RecyclerView): Boolean {
        var current: View? = view
        while (current != null) {
            if (current == recyclerView) return true
            current = current.parent as? View
        }
        return false
    }
    
    /**
     * Climbs until it reaches a view whose parent is a RecyclerView and returns that view, or null
     * when no ancestor has a RecyclerView parent. It stops at the nearest list, so a view that is
     * already a direct child is returned unchanged.
     */
    private fun getRecyclerViewItemView(view: View?): View? {
        var current = view
        while (current != null && current.parent !is RecyclerView) {
            current = current.parent as? View
        }
        return current
    }
    
    /**
     * Hides the progress and content views, then hands off to the delayed step. The shimmer layout
     * stays as laid out until showDummyContent hides it.
     */
    private fun loadLeagueData() {
        // Hide loading immediately since we're using dummy data
        loadingProgress.visibility = View.GONE
        contentContainer.visibility = View.GONE
        
        // Always show dummy data
        loadDummyData()
    }
    
    private fun loadDummyData() {
        // Show shimmer for a brief moment
        contentContainer.postDelayed({
            if (!isDestroyed) showDummyContent()
        }, 500)
    }
    
    /**
     * Swaps the shimmer for the scroll view, fills the header, and sets each section's visibility
     * from whether its list is empty. dispatchKeyEvent reads these visibilities when routing
     * focus, so they are set before the first focus request. With the data here, channels and last
     * results always have four entries, and upcoming matches are non-empty only for leagueId epl.
     */
    private fun showDummyContent() {
        // Stop shimmer and hide shimmer layout
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        scrollView.visibility = View.VISIBLE
        
        // Force hide loadingProgress as well
        loadingProgress.visibility = View.GONE
        contentContainer.visibility = View.VISIBLE
        
        // Load league details based on leagueId/category
        loadLeagueDetails()
        
        // Add dummy channels
        val channels = createDummyChannels()
        // A non-empty list makes the section visible before its data is set. An empty one hides
        // the section, so D-pad routing skips it.
        if (channels.isNotEmpty()) {
            channelsSection.visibility = View.VISIBLE
            channelAdapter.setChannels(channels)
        } else {
            channelsSection.visibility = View.GONE
        }
        
        // Add dummy last results
        val results = createDummyLastResults()
        if (results.isNotEmpty()) {
            lastResultsSection.visibility = View.VISIBLE
            lastResultsAdapter.setResults(results)
        } else {
            lastResultsSection.visibility = View.GONE
        }
        
        // Load upcoming matches
        val upcomingMatches = createDummyUpcomingMatches()
        // For any id other than epl this list is empty. The upcoming section is then hidden, and
        // down from last results is consumed without moving focus.
        if (upcomingMatches.isNotEmpty()) {
            upcomingSection.visibility = View.VISIBLE
            upcomingMatchesAdapter.setMatches(upcomingMatches)
        } else {
            upcomingSection.visibility = View.GONE
        }
        
        // Give initial focus to the "Add to Favorites" button
        addToFavoritesButton.post {
            addToFavoritesButton.requestFocus()
        }
    }
    
    /**
     * Builds twenty SportsTeam entries that all share one flag string, the league id epl and one
     * league name. The final Boolean argument is true for the first six entries only.
     */
    private fun createPremierLeagueTeams(): List<SportsTeam> {
        val flag = "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f"
        return listOf(
            SportsTeam("manu", "Manchester United", "https://media.api-sports.io/football/teams/33.png", "One of the most successful clubs in English football", "1878", "Manchester", "epl", "Premier League", flag, true),
            SportsTeam("liv", "Liverpool", "https://media.api-sports.io/football/teams/40.png", "Historic club with passionate fanbase", "1892", "Liverpool", "epl", "Premier League", flag, true),
            SportsTeam("ars", "Arsenal", "https://media.api-sports.io/football/teams/42.png", "London-based club known for attractive football", "1886", "London", "epl", "Premier League", flag, true),
            SportsTeam("che", "Chelsea", "https://media.api-sports.io/football/teams/49.png", "West London club with recent success", "1905", "London", "epl", "Premier League", flag, true),
            SportsTeam("mci", "Manchester City", "https://media.api-sports.io/football/teams/50.png", "Current dominant force in English football", "1880", "Manchester", "epl", "Premier League", flag, true),
            SportsTeam("tot", "Tottenham Hotspur", "https://media.api-sports.io/football/teams/47.png", "North London club with rich history", "1882", "London", "epl", "Premier League", flag, true),
            SportsTeam("lei", "Leicester City", "https://media.api-sports.io/football/teams/46.png", "2016 Premier League champions", "1884", "Leicester", "epl", "Premier League", flag, false),
            SportsTeam("eve", "Everton", "https://media.api-sports.io/football/teams/45.png", "Historic Merseyside club", "1878", "Liverpool", "epl", "Premier League", flag, false),
            SportsTeam("new", "Newcastle United", "https://media.api-sports.io/football/teams/34.png", "Passionate Northeast club", "1892", "Newcastle", "epl", "Premier League", flag, false),
            SportsTeam("whu", "West Ham United", "https://media.api-sports.io/football/teams/48.png", "East London club", "1895", "London", "epl", "Premier League", flag, false),
            SportsTeam("avl", "Aston Villa", "https://media.api-sports.io/football/teams/66.png", "Birmingham-based historic club", "1874", "Birmingham", "epl", "Premier League", flag, false),
            SportsTeam("bri", "Brighton", "https://media.api-sports.io/football/teams/51.png", "South coast club", "1901", "Brighton", "epl", "Premier League", flag, false),
            SportsTeam("bre", "Brentford", "https://media.api-sports.io/football/teams/55.png", "West London club", "1889", "London", "epl", "Premier League", flag, false),
            SportsTeam("cry", "Crystal Palace", "https://media.api-sports.io/football/teams/52.png", "South London club", "1905", "London", "epl", "Premier League", flag, false),
            SportsTeam("ful", "Fulham", "https://media.api-sports.io/football/teams/36.png", "West London riverside club", "1879", "London", "epl", "Premier League", flag, false),
            SportsTeam("wol", "Wolverhampton", "https://media.api-sports.io/football/teams/39.png", "Black Country club", "1877", "Wolverhampton", "epl", "Premier League", flag, false),
            SportsTeam("bou", "Bournemouth", "https://media.api-sports.io/football/teams/35.png", "South coast club", "1899", "Bournemouth", "epl", "Premier League", flag, false),
            SportsTeam("nfo", "Nottingham Forest", "https://media.api-sports.io/football/teams/65.png", "Two-time European champions", "1865", "Nottingham", "epl", "Premier League", flag, false),
            SportsTeam("lut", "Luton Town", "https://media.api-sports.io/football/teams/53.png", "Bedfordshire club", "1885", "Luton", "epl", "Premier League", flag, false),
            SportsTeam("bur", "Burnley", "https://media.api-sports.io/football/teams/44.png", "Lancashire club", "1882", "Burnley", "epl", "Premier League", flag, false)
        )
    }
    
    /**
     * Builds eight entries with the league id laliga and one shared flag string. The final Boolean
     * is true for the first three.
     */
    private fun createLaLigaTeams(): List<SportsTeam> {
        val flag = "\ud83c\uddea\ud83c\uddf8"
        return listOf(
            SportsTeam("rm", "Real Madrid", "https://media.api-sports.io/football/teams/541.png", "Most successful club in Europe", "1902", "Madrid", "laliga", "La Liga", flag, true),
            SportsTeam("fcb", "FC Barcelona", "https://media.api-sports.io/football/teams/529.png", "Catalan giants", "1899", "Barcelona", "laliga", "La Liga", flag, true),
            SportsTeam("atm", "Atletico Madrid", "https://media.api-sports.io/football/teams/530.png", "Madrid's other team", "1903", "Madrid", "laliga", "La Liga", flag, true),
            SportsTeam("sev", "Sevilla FC", "https://media.api-sports.io/football/teams/536.png", "Europa League specialists", "1890", "Seville", "laliga", "La Liga", flag, false),
            SportsTeam("val", "Valencia CF", "https://media.api-sports.io/football/teams/532.png", "Los Che", "1919", "Valencia", "laliga", "La Liga", flag, false),
            SportsTeam("vil", "Villarreal CF", "https://media.api-sports.io/football/teams/533.png", "Yellow Submarine", "1923", "Villarreal", "laliga", "La Liga", flag, false),
            SportsTeam("bet", "Real Betis", "https://media.api-sports.io/football/teams/543.png", "Green and white", "1907", "Seville", "laliga", "La Liga", flag, false),
            SportsTeam("ath", "Athletic Bilbao", "https://media.api-sports.io/football/teams/531.png", "Basque-only policy", "1898", "Bilbao", "laliga", "La Liga", flag, false)
        )
    }
    
    /**
     * Builds six entries with the league id seriea. The final Boolean is true for the first three.
     */
    private fun createSerieATeams(): List<SportsTeam> {
        val flag = "\ud83c\uddee\ud83c\uddf9"
        return listOf(
            SportsTeam("juv", "Juventus", "https://media.api-sports.io/football/teams/496.png", "The Old Lady", "1897", "Turin", "seriea", "Serie A", flag, true),
            SportsTeam("mil", "AC Milan", "https://media.api-sports.io/football/teams/489.png", "Rossoneri", "1899", "Milan", "seriea", "Serie A", flag, true),
            SportsTeam("int", "Inter Milan", "https://media.api-sports.io/football/teams/505.png", "Nerazzurri", "1908", "Milan", "seriea", "Serie A", flag, true),
            SportsTeam("rom", "AS Roma", "https://media.api-sports.io/football/teams/497.png", "Giallorossi", "1927", "Rome", "seriea", "Serie A", flag, false),
            SportsTeam("nap", "Napoli", "https://media.api-sports.io/football/teams/492.png", "Partenopei", "1926", "Naples", "seriea", "Serie A", flag, false),
            SportsTeam("laz", "Lazio", "https://media.api-sports.io/football/teams/487.png", "Biancocelesti", "1900", "Rome", "seriea", "Serie A", flag, false)
        )
    }
    
    /**
     * Builds six entries with the league id bundesliga. The final Boolean is true for the first
     * two.
     */
    private fun createBundesligaTeams(): List<SportsTeam> {
        val flag = "\ud83c\udde9\ud83c\uddea"
        return listOf(
            SportsTeam("bay", "Bayern Munich", "https://media.api-sports.io/football/teams/157.png", "Record champions", "1900", "Munich", "bundesliga", "Bundesliga", flag, true),
            SportsTeam("bvb", "Borussia Dortmund", "https://media.api-sports.io/football/teams/165.png", "The Black and Yellows", "1909", "Dortmund", "bundesliga", "Bundesliga", flag, true),
            SportsTeam("lei", "RB Leipzig", "https://media.api-sports.io/football/teams/173.png", "The Bulls", "2009", "Leipzig", "bundesliga", "Bundesliga", flag, false),
            SportsTeam("lev", "Bayer Leverkusen", "https://media.api-sports.io/football/teams/168.png", "Werkself", "1904", "Leverkusen", "bundesliga", "Bundesliga", flag, false),
            SportsTeam("fra", "Eintracht Frankfurt", "https://media.api-sports.io/football/teams/169.png", "The Eagles", "1899", "Frankfurt", "bundesliga", "Bundesliga", flag, false),
            SportsTeam("wol", "VfL Wolfsburg", "https://media.api-sports.io/football/teams/161.png", "The Wolves", "1945", "Wolfsburg", "bundesliga", "Bundesliga", flag, false)
        )
    }
    
    /**
     * Gives an empty team list.
     */
    private fun createGenericTeams(): List<SportsTeam> {
        return emptyList()
    }
    
    /**
     * Always returns the same four channels, each with an id, a display name and a logo URL,
     * whatever the league. The channels section is therefore always shown.
     */
    private fun createDummyChannels(): List<SportsChannel> {
        return listOf(
            SportsChannel("sky", "Sky Sports", "https://upload.wikimedia.org/wikipedia/en/thumb/1/1c/Sky_Sports_Logo_2020.svg/1280px-Sky_Sports_Logo_2020.svg.png"),
            SportsChannel("bt", "BT Sport", "https://upload.wikimedia.org/wikipedia/commons/thumb/e/ea/BT_Sport_logo_2019.svg/1280px-BT_Sport_logo_2019.svg.png"),
            SportsChannel("espn", "ESPN", "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2f/ESPN_wordmark.svg/1280px-ESPN_wordmark.svg.png"),
            SportsChannel("bein", "beIN Sports", "https://upload.wikimedia.org/wikipedia/en/thumb/d/d3/BeIN_Sports_Logo.png/640px-BeIN_Sports_Logo.png")
        )
    }
    
    /**
     * Picks a fixed list of four results by leagueId. The ids epl and laliga have their own lists,
     * and every other id, including an empty one, gets placeholder teams. Each entry holds an id,
     * home and away names, two logo URLs, the home score, the away score and a date string.
     */
    private fun createDummyLastResults(): List<MatchResult> {
        return when (leagueId) {
            "epl" -> listOf(
                MatchResult("r1", "Manchester United", "Liverpool", 
                    "https://media.api-sports.io/football/teams/33.png", 
                    "https://media.api-sports.io/football/teams/40.png", 2, 1, "05/25/25"),
                MatchResult("r2", "Arsenal", "Chelsea", 
                    "https://media.api-sports.io/football/teams/42.png", 
                    "https://media.api-sports.io/football/teams/49.png", 3, 2, "05/24/25"),
                MatchResult("r3", "Manchester City", "Tottenham", 
                    "https://media.api-sports.io/football/teams/50.png", 
                    "https://media.api-sports.io/football/teams/47.png", 4, 0, "05/23/25"),
                MatchResult("r4", "Leicester", "Everton", 
                    "https://media.api-sports.io/football/teams/46.png", 
                    "https://media.api-sports.io/football/teams/45.png", 1, 1, "05/22/25")
            )
            "laliga" -> listOf(
                MatchResult("r1", "Real Madrid", "Barcelona", 
                    "https://media.api-sports.io/football/teams/541.png", 
                    "https://media.api-sports.io/football/teams/529.png", 2, 1, "05/25/25"),
                MatchResult("r2", "Atletico Madrid", "Sevilla", 
                    "https://media.api-sports.io/football/teams/530.png", 
                    "https://media.api-sports.io/football/teams/536.png", 1, 0, "05/24/25"),
                MatchResult("r3", "Valencia", "Villarreal", 
                    "https://media.api-sports.io/football/teams/532.png", 
                    "https://media.api-sports.io/football/teams/533.png", 2, 2, "05/23/25"),
                MatchResult("r4", "Real Betis", "Athletic Bilbao", 
                    "https://media.api-sports.io/football/teams/543.png", 
                    "https://media.api-sports.io/football/teams/531.png", 3, 1, "05/22/25")
            )
            else -> listOf(
                MatchResult("r1", "Team A", "Team B", 
                    "https://media.api-sports.io/football/teams/1.png", 
                    "https://media.api-sports.io/football/teams/2.png", 2, 1, "05/25/25"),
                MatchResult("r2", "Team C", "Team D", 
                    "https://media.api-sports.io/football/teams/3.png", 
                    "https://media.api-sports.io/football/teams/4.png", 1, 1, "05/24/25"),
                MatchResult("r3", "Team E", "Team F", 
                    "https://media.api-sports.io/football/teams/5.png", 
                    "https://media.api-sports.io/football/teams/6.png", 3, 0, "05/23/25"),
                MatchResult("r4", "Team G", "Team H", 
                    "https://media.api-sports.io/football/teams/7.png", 
                    "https://media.api-sports.io/football/teams/8.png", 2, 2, "05/22/25")
            )
        }
    }
    
    /**
     * Maps a category name to a backdrop URL. Lowercasing with Locale.ROOT keeps the match
     * independent of the device language. For example, Soccer and FOOTBALL both give the default
     * URL, and so does any name not listed.
     */
    private fun getCategoryBackdrop(categoryName: String): String {
        val defaultBackdrop = "https://images.unsplash.com/photo-1508098682722-e99c43a406b2?w=1920&h=1080&fit=crop"
        return when (categoryName.lowercase(Locale.ROOT)) {
            "soccer", "football" -> defaultBackdrop
            "basketball" -> "https://images.unsplash.com/photo-1546519638-68e109498ffc?w=1920&h=1080&fit=crop"
            "baseball" -> "https://images.unsplash.com/photo-1508344928928-7da7b1e7c2e4?w=1920&h=1080&fit=crop"
            "volleyball" -> "https://images.unsplash.com/photo-1612872087720-bb876e2e67d1?w=1920&h=1080&fit=crop"
            "racing" -> "https://images.unsplash.com/photo-1568605117036-5fe5e7bab0b7?w=1920&h=1080&fit=crop"
            "tennis" -> "https://images.unsplash.com/photo-1554068865-24cecd4e34b8?w=1920&h=1080&fit=crop"
            "rugby" -> "https://images.unsplash.com/photo-1480099225005-2513c8947aec?w=1920&h=1080&fit=crop"
            else -> defaultBackdrop
        }
    }
    
    /**
     * Reports whether the device declares the leanback system feature.
     */
    private fun isAndroidTV(): Boolean {
        return packageManager.hasSystemFeature("android.software.leanback")
    }
    
    /**
     * Syncs the favorites button first, then fills the header texts from the first matching
     * branch. The exact id or name checks for four leagues come before the substring checks, and
     * contains is case-sensitive, so a lower-case name such as basketball reaches the fallback
     * branch.
     */
    private fun loadLeagueDetails() {
        // Set league details based on the league ID or name
        updateFavoriteButton()
        
        when {
            // Soccer/Football Leagues
            leagueId == "epl" || leagueName.equals("Premier League", ignoreCase = true) -> {
                leagueTitleView.text = "English Premier League"
                leagueLocationView.text = "England"
                leagueEstablishedView.text = "Established: 1992"
                leagueFirstEventView.text = "First Recorded Event: August 15, 1992"
                leagueCurrentSeasonView.text = "Current Season: 2024-2025"
                
                // Load logo if not already set
                if (leagueLogo.isNullOrEmpty()) {
                    leagueLogo = "https://media.api-sports.io/football/leagues/39.png"
                    loadLeagueLogo()
                }
            }
            
            leagueId == "laliga" || leagueName.equals("La Liga", ignoreCase = true) -> {
                leagueTitleView.text = "La Liga"
                leagueLocationView.text = "Spain"
                leagueEstablishedView.text = "Established: 1929"
                leagueFirstEventView.text = "First Recorded Event: February 10, 1929"
                leagueCurrentSeasonView.text = "Current Season: 2024-2025"
                
                if (leagueLogo.isNullOrEmpty()) {
                    leagueLogo = "https://media.api-sports.io/football/leagues/140.png"
                    loadLeagueLogo()
                }
            }
            
            leagueId == "seriea" || leagueName.equals("Serie A", ignoreCase = true) -> {
                leagueTitleView.text = "Serie A"
                leagueLocationView.text = "Italy"
                leagueEstablishedView.text = "Established: 1898"
                leagueFirstEventView.text = "First Recorded Event: May 8, 1898"
                leagueCurrentSeasonView.text = "Current Season: 2024-2025"
                
                if (leagueLogo.isNullOrEmpty()) {
                    leagueLogo = "https://media.api-sports.io/football/leagues/135.png"
                    loadLeagueLogo()
                }
            }
            
            leagueId == "bundesliga" || leagueName.equals("Bundesliga", ignoreCase = true) -> {
                leagueTitleView.text = "Bundesliga"
                leagueLocationView.text = "Germany"
                leagueEstablishedView.text = "Established: 1963"
                leagueFirstEventView.text = "First Recorded Event: August 24, 1963"
                leagueCurrentSeasonView.text = "Current Season: 2024-2025"
                
                if (leagueLogo.isNullOrEmpty()) {
                    leagueLogo = "https://media.api-sports.io/football/leagues/78.png"
                    loadLeagueLogo()
                }
            }
            
            // Soccer category
            leagueName.contains("Soccer") || leagueName.contains("Football") -> {
                leagueTitleView.text = "Premier League"
                leagueLocationView.text = "England"
                leagueEstablishedView.text = "Established: 1992"
                leagueFirstEventView.text = "First Recorded Event: August 15, 1992"
                leagueCurrentSeasonView.text = "Current Season: 2024-2025"
                
                if (leagueLogo.isNullOrEmpty()) {
                    leagueLogo = "https://media.api-sports.io/football/leagues/39.png"
                    loadLeagueLogo()
                }
            }
            
            // Basketball Leagues
            leagueName.contains("Basketball") -> {
                leagueTitleView.text = "NBA"
                leagueLocationView.text = "United States"
                leagueEstablishedView.text = "Established: 1946"
                leagueFirstEventView.text = "First Recorded Event: November 1, 1946"
                leagueCurrentSeasonView.text = "Current Season: 2024-2025"
                
                if (leagueLogo.isNullOrEmpty()) {
                    leagueLogo = "https://upload.wikimedia.org/wikipedia/en/0/03/National_Basketball_Association_logo.svg"
                    loadLeagueLogo()
                }
            }
            
            else -> {
                // Fallback for unknown categories/leagues
                if (leagueName.isNotEmpty()) {
                    leagueTitleView.text = leagueName
                }
                leagueLocationView.text = "International"
                leagueEstablishedView.text = "Established: N/A"
                leagueFirstEventView.text = "First Recorded Event: N/A"
                leagueCurrentSeasonView.text = "Current Season: 2024-2025"
            }
        }
    }
    
    /**
     * Reloads the logo view from the leagueLogo field, using the same placeholder and error image
     * as setupViews. A null field does nothing.
     */
    private fun loadLeagueLogo() {
        leagueLogo?.let { logoUrl ->
            Glide.with(this)
                .load(logoUrl)
                .placeholder(R.drawable.placeholder_league)
                .error(R.drawable.placeholder_league)
                .into(leagueLogoView)
        }
    }
    
    /**
     * Gives four fixed events for leagueId epl and an empty list otherwise. All events share one
     * League built from the current id and name, and one Venue made of empty strings. Named and
     * positional arguments are mixed, which Kotlin accepts only while each positional one stays in
     * its declared place, so reordering the SportsEvent parameters would break these calls.
     */
    private fun createDummyUpcomingMatches(): List<SportsEvent> {
        // Built once and shared by every event below, with the three trailing fields left null.
        val defaultLeague = League(leagueId, leagueName, null, null, null)
        val defaultVenue = Venue("", "", null, null)
        
        return when (leagueId) {
            "epl" -> {
                listOf(
                    SportsEvent(
                        mediaId = "up1", categoryName = "Soccer", status = "UPCOMING", timestamp = "SAT 3:00 PM",
                        name = "Tottenham vs Manchester City",
                        null, null, null, "",
                        homeTeam = "Tottenham", awayTeam = "Manchester City",
                        homeTeamLogo = "https://media.api-sports.io/football/teams/47.png",
                        awayTeamLogo = "https://media.api-sports.io/football/teams/50.png",
                        null, null, null,
                        league = defaultLeague, venue = defaultVenue,
                        emptyList(), emptyList(), null),
                    SportsEvent(
                        mediaId = "up2", categoryName = "Soccer", status = "UPCOMING", timestamp = "SUN 5:30 PM",
                        name = "Newcastle vs West Ham",
                        null, null, null, "",
                        homeTeam = "Newcastle", awayTeam = "West Ham",
                        homeTeamLogo = "https://media.api-sports.io/football/teams/34.png",
                        awayTeamLogo = "https://media.api-sports.io/football/teams/48.png",
                        null, null, null,
                        league = defaultLeague, venue = defaultVenue,
                        emptyList(), emptyList(), null),
                    SportsEvent(
                        mediaId = "up3", categoryName = "Soccer", status = "UPCOMING", timestamp = "MON 8:00 PM",
                        name = "Aston Villa vs Brighton",
                        null, null, null, "",
                        homeTeam = "Aston Villa", awayTeam = "Brighton",
                        homeTeamLogo = "https://media.api-sports.io/football/teams/66.png",
                        awayTeamLogo = "https://media.api-sports.io/football/teams/51.png",
                        null, null, null,
                        league = defaultLeague, venue = defaultVenue,
                        emptyList(), emptyList(), null),
                    SportsEvent(
                        mediaId = "up4", categoryName = "Soccer", status = "UPCOMING", timestamp = "TUE 7:45 PM",
                        name = "Brentford vs Crystal Palace",
                        null, null, null, "",
                        homeTeam = "Brentford", awayTeam = "Crystal Palace",
                        homeTeamLogo = "https://media.api-sports.io/football/teams/55.png",
                        awayTeamLogo = "https://media.api-sports.io/football/teams/52.png",
                        null, null, null,
                        league = defaultLeague, venue = defaultVenue,
                        emptyList(), emptyList(), null)
                )
            }
            else -> listOf()
        }
    }
    
    /**
     * Only the icon's typeface changes here, not its text. The solid font marks the favorite state
     * and the regular font marks the default state, each paired with a matching label.
     */
    private fun updateFavoriteButton() {
        // Update button appearance based on favorite state
        if (isFavorite) {
            favoriteIcon.typeface = ResourcesCompat.getFont(this, R.font.fa_solid_900)
            favoriteText.text = "REMOVE FROM FAVORITES"
        } else {
            favoriteIcon.typeface = ResourcesCompat.getFont(this, R.font.fa_regular_400)
            favoriteText.text = "ADD TO FAVORITES"
        }
    }
    
    /**
     * Flips the flag and redraws the button before choosing the message, so the message always
     * describes the new state.
     */
    private fun toggleFavorite() {
        isFavorite = !isFavorite
        updateFavoriteButton()
        
        if (isFavorite) {
            FenvarexToast.show(this, "$leagueName added to favorites!")
        } else {
            FenvarexToast.show(this, "$leagueName removed from favorites")
        }
    }
    
    /**
     * Builds a message from the channel's name. No screen is opened.
     */
    private fun navigateToChannel(channel: SportsChannel) {
        // Show the selected channel's name
        FenvarexToast.show(this, "Channel: ${channel.name}")
    }
    
    /**
     * Example: home team A, score 2 to 1, away team B gives the message A 2 - 1 B.
     */
    private fun navigateToMatchDetails(result: MatchResult) {
        // Show the score of a completed match
        FenvarexToast.show(this, "${result.homeTeam} ${result.homeScore} - ${result.awayScore} ${result.awayTeam}")
    }
    
    /**
     * Builds a message from the team's teamName field.
     */
    private fun navigateToTeamDetails(team: SportsTeam) {
        // Show the selected team's name
        FenvarexToast.show(this, "Team: ${team.teamName}")
    }
    
    /**
     * Receives items from the upcoming list's callback and shows the two team names joined by vs.
     */
    private fun navigateToEventDetails(event: SportsEvent) {
        // Show the teams of an upcoming match
        FenvarexToast.show(this, "Match: ${event.homeTeam} vs ${event.awayTeam}")
    }
}
