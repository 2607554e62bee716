/*
 * Shows a grid of sports events of one kind (live, upcoming or past), chosen by the "eventType"
 * intent extra, and reacts to taps by opening a detail screen or a highlight player. onCreate
 * reads the type, sets up the real grid and a shimmer placeholder grid with the same column count
 * and spacing, then calls fetchAllEvents. fetchAllEvents shows the placeholder and starts one
 * request. Its handlers fill the adapter, hide the placeholder and focus the first card. The
 * pending request is kept in fetchCall so that a new fetch or onDestroy can cancel it, and past
 * events are mapped into SportsEvent before display.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.adapters.AllSportsEventsAdapter
import app.fenvarex.player.adapters.GridShimmerAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import okhttp3.Call
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.time.OffsetDateTime
import java.time.ZoneOffset

class AllSportsEventsActivity : BaseDrawerActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: AllSportsEventsAdapter
    private lateinit var titleTextView: TextView
    private lateinit var shimmerContainer: ShimmerFrameLayout
  private lateinit var shimmerRecycler: RecyclerView

    /**
     * The request in progress; a new fetch cancels it before replacing it, and onDestroy cancels
     * it as well.
     */
    private var fetchCall: Call? = null
    /**
     * Set once in onCreate from the intent (default "live"); it picks the endpoint, which list of
     * the home response is shown, the click behaviour and the adapter's mode.
     */
    private var eventType: String = ""

    private fun createSportsPlaceholder() = SportsEvent(
      "-1",
      "Loading",
      null,
      "",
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
      League(null, null, null, null, null),
      Venue(null, null, null, null),
      emptyList(),
      emptyList(),
      null
    )
  
  // Helper function to extract YouTube video ID from URL
    private fun extractYouTubeVideoId(url: String): String? {
        return try {
            when {
                url.contains("youtube.com/watch") -> {
                    // Standard YouTube URL format: https://www.youtube.com/watch?v=VIDEO_ID
                    val uri = Uri.parse(url)
                    uri.getQueryParameter("v")
                }
                url.contains("youtu.be/") -> {
                    // YouTube mobile format: https://youtu.be/VIDEO_ID
                    url.substringAfter("youtu.be/").substringBefore("?")
                }
                url.contains("youtube.com/embed/") -> {
                    // YouTube embed format: https://www.youtube.com/embed/VIDEO_ID
                    url.substringAfter("embed/").substringBefore("?")
                }
                else -> null
            }
        } catch (e: Exception) {
            Log.e("AllSportsEventsActivity", "Error extracting video ID: ${e.message}")
            null
        }
    }
  
    private fun fetchAllEvents() {
        // Only the latest call is stored, so the previous one has to be cancelled before its
        // reference is overwritten.
        fetchCall?.cancel()
        loaderDisplay(true)
      // Past events use their own endpoint and response type; every other type goes through the
      // home endpoint.
      if (eventType == "past") {
        val endpoint = "v1/sports/events/past"
        val successHandler: (PastEventsResponse) -> Unit = { onPastResponse(it) }
        val errorHandler: (String) -> Unit = { onPastFetchError(it) }

        this.fetchCall = fetchFromApi<PastEventsResponse>(endpoint, successHandler, errorHandler)
      } else {
      // The ISO-8601 text of the current UTC time contains ':' characters, which URLEncoder turns
      // into %3A so the query string stays valid.
      val timestamp = OffsetDateTime.now(ZoneOffset.UTC).toString()
      val encodedTimestamp = URLEncoder.encode(timestamp, StandardCharsets.UTF_8.toString())
      val endpoint = "v1/sports/home?timestamp=$encodedTimestamp"

      val successHandler: (SportsHomeResponse) -> Unit = { onHomeResponse(it) }
      val errorHandler: (String) -> Unit = { onFetchError(it) }

      this.fetchCall = fetchFromApi<SportsHomeResponse>(endpoint, successHandler, errorHandler)
    }
  }

    private fun focusFirstHomeItem() {
        recyclerView.getChildAt(0)?.requestFocus()
    }

    private fun onHomeResponse(resp: SportsHomeResponse) {
        // Only "upcoming" selects the upcoming list; "live" and any unrecognised type both show
        // the carousel list.
        val events = when (eventType) {
            "live" -> resp.data.carousel
            "upcoming" -> resp.data.upcoming
            else -> resp.data.carousel
        }
        Log.d("AllSportsEventsActivity", "Received ${events.size} $eventType events")
        events.forEachIndexed { index, event ->
            Log.d("AllSportsEventsActivity", "Event $index: ${event.name}, strVideo: ${event.strVideo}")
        }
        adapter.updateEvents(events)
        loaderDisplay(false)
        // The 100 ms delay gives the grid time to lay out the new items before focusing; with an
        // empty list getChildAt(0) is null and the ?. skips the focus request.
        recyclerView.postDelayed({ focusFirstHomeItem() }, 100)
    }

    private fun onFetchError(errMsg: String) {
        loaderDisplay(false)
        Log.e("AllSportsEventsActivity", errMsg)
        FenvarexToast.show(this,"Error fetching events: $errMsg")
    }
  
    private fun focusFirstPastItem() {
        recyclerView.getChildAt(0)?.requestFocus()
    }
  
    private fun onPastResponse(resp: PastEventsResponse) {
      // Flattens every group in the response map into one list, in the map's value order, and
      // builds a SportsEvent per item; the league name falls back to "Sports", and the thumbnail
      // is passed once as nullable and once with an "" fallback.
      val items = resp.data.values.flatten().map { item ->
        SportsEvent(
          item.idEvent,
          item.strLeague ?: "Sports",
          "past",
          item.strTimestamp,
          item.strEvent,
          null,
          null,
          item.strThumb,
          item.strThumb ?: "",
          item.strHomeTeam,
          item.strAwayTeam,
          item.strHomeTeamBadge,
          item.strAwayTeamBadge,
          item.intHomeScore,
          item.intAwayScore,
          null,
          League(null, item.strLeague, null, null, null),
          Venue(null, item.strVenue, null, null),
          emptyList(),
          emptyList(),
          item.strVideo // Extract strVideo from PastEventItem
        )
      }
      Log.d("AllSportsEventsActivity", "Received ${items.size} past events")
      items.forEachIndexed { index, event ->
        Log.d("AllSportsEventsActivity", "Event $index: ${event.name}, strVideo: ${event.strVideo}")
      }
      adapter.updateEvents(items)
      loaderDisplay(false)
      // Same delayed focus as the home path, so the first past-event card is focused once it has
      // been laid out.
      recyclerView.postDelayed({ focusFirstPastItem() }, 100)
    }

    private fun onPastFetchError(errMsg: String) {
        loaderDisplay(false)
        Log.e("AllSportsEventsActivity", errMsg)
      FenvarexToast.show(this,"Error fetching past events: $errMsg")
    }

    /**
     * Both success and error handlers call this with false, so the placeholder never stays up
     * after a response; showing builds a fresh shimmer adapter each time.
     */
    private fun loaderDisplay(show: Boolean) {
        if (show) {
            val spanCount = if (isAndroidTV(this)) 5 else resources.getInteger(R.integer.sports_events_grid_span_count)
            // Three full rows of placeholders, for example 5 columns on Android TV gives 15 cells.
            val dummyItemCount = spanCount * 3 // Display 3 rows
            val shimmerAdapter = GridShimmerAdapter(R.layout.item_sports_events_grid_shimmer, dummyItemCount)
            shimmerRecycler.adapter = shimmerAdapter
          shimmerContainer.visibility = View.VISIBLE
          recyclerView.visibility = View.GONE
          shimmerContainer.startShimmer()
        } else {
          shimmerContainer.stopShimmer()
          shimmerContainer.visibility = View.GONE
          recyclerView.visibility = View.VISIBLE
        }
    }

    private fun onEventClicked(sportsEvent: SportsEvent) {
        // Past events play highlights straight away, while live and upcoming events open
        // SportsDetailActivity with the event's mediaId.
        if (eventType == "past") {
            Log.d("AllSportsEventsActivity", "Past event clicked: ${sportsEvent.name}, strVideo: ${sportsEvent.strVideo}")
            // A null or empty video URL only shows a toast, and no screen is opened.
            if (sportsEvent.strVideo.isNullOrEmpty()) {
                Log.d("AllSportsEventsActivity", "No highlights available for: ${sportsEvent.name}")
              FenvarexToast.show(this,"No Highlights Available")
            } else if (sportsEvent.strVideo.contains("youtube.com") || sportsEvent.strVideo.contains("youtu.be")) {
                // It's a YouTube URL, use TrailerActivity to play it
                val videoId = extractYouTubeVideoId(sportsEvent.strVideo)
                if (videoId != null) {
                    Log.d("AllSportsEventsActivity", "Playing YouTube highlight: ${sportsEvent.strVideo}, videoId: $videoId")
                    val intent = Intent(this, TrailerActivity::class.java)
                    intent.putExtra("trailerUrl", "youtube.com/$videoId")
                    startActivity(intent)
                } else {
                    Log.e("AllSportsEventsActivity", "Could not extract video ID from: ${sportsEvent.strVideo}")
                  FenvarexToast.show(this,"Invalid video URL")
                }
            } else {
                // Regular video file, use StreamActivityExo
                Log.d("AllSportsEventsActivity", "Playing highlight video: ${sportsEvent.strVideo}")
                // Any other non-empty URL is handed to the player unchanged, with a fallback title
                // when the event has no name.
                val intent = Intent(this, StreamActivityExo::class.java)
                intent.putExtra("streamUrl", sportsEvent.strVideo)
                intent.putExtra("streamTitle", sportsEvent.name ?: "Event Highlights")
                intent.putExtra("mediaType", "sports-highlight")
                startActivity(intent)
            }
        } else {
            val intent = Intent(this, SportsDetailActivity::class.java)
            intent.putExtra("mediaId", sportsEvent.mediaId)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_all_sports_events, null)
        addContentView(view)
        // systemUiVisibility is deprecated; these flags hide the status and navigation bars and
        // let them reappear only briefly after a swipe.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // An unknown type is kept as is: it gets the "All Events" title, the home endpoint and the
        // carousel list.
        eventType = intent.getStringExtra("eventType") ?: "live"
        val title = when (eventType) {
            "live" -> "Live Events"
            "past" -> "Past Events"
            "upcoming" -> "Upcoming Events"
            else -> "All Events"
        }

        titleTextView = findViewById(R.id.title_text)
        titleTextView.text = title

        recyclerView = findViewById(R.id.events_recycler)
        shimmerContainer = findViewById(R.id.shimmer_container)
      shimmerRecycler = findViewById(R.id.shimmer_recycler)
        // The same expression is recomputed in loaderDisplay; both grids and both decorations must
        // share this count so the placeholder matches the real layout.
        val spanCount = if (isAndroidTV(this)) 5 else resources.getInteger(R.integer.sports_events_grid_span_count)
        recyclerView.layoutManager = GridLayoutManager(this, spanCount)
        
        // Use the same spanCount for shimmerRecycler
        val shimmerLayoutManager = GridLayoutManager(this, spanCount)
        shimmerRecycler.layoutManager = shimmerLayoutManager

        // Raw pixels, not dp, so the gap looks different on screens of different density.
        val spacingInPixels = 20
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, spacingInPixels, true))
        shimmerRecycler.addItemDecoration(GridSpacingItemDecoration(spanCount, spacingInPixels, true))

        // Turning clipping off lets item views draw beyond their own bounds and over the padding.
        recyclerView.clipChildren = false
        recyclerView.clipToPadding = false
        shimmerRecycler.clipChildren = false
        shimmerRecycler.clipToPadding = false

        // The adapter starts empty and is filled only by updateEvents in the response handlers.
        adapter = AllSportsEventsAdapter(mutableListOf(), { onEventClicked(it) }, eventType)
        recyclerView.adapter = adapter

        // Runs last because loaderDisplay and the handlers use the lateinit views and adapter
        // assigned above.
        fetchAllEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        fetchCall?.cancel()
    }

    /**
     * Splits a fixed gap among the columns so every column keeps the same width and adjacent cells
     * end up exactly "spacing" apart.
     */
    inner class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // The column comes from the adapter position, which assumes every item occupies a
            // single column.
            val column = position % spanCount

            if (includeEdge) {
                // With spanCount 5 and spacing 20, column 0 gets left 20 and right 4, column 1
                // gets 16 and 8, and column 4 gets 4 and 20; the right of one column plus the left
                // of the next is always 20, and integer division rounds each share.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                // Only the first row gets top spacing; the bottom spacing of each row supplies the
                // gap below it.
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // Without edges the outer sides get 0 (column 0 left is 0, the last column's right
                // is 0) and only rows after the first get top spacing; this activity always passes
                // true.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }
}
