/*
 * Runs a full-screen episodes overlay and a smaller peek strip over the player for series content
 * on TV devices. show() binds and fades in the overlay and wires a horizontal rail adapter. It
 * then renders from session.cachedSeriesData or starts a single API fetch, whose callbacks either
 * render the overlay or close it. Season pills and the rail are rebuilt from the cached MediaItem,
 * and pill focus is debounced before each rail rebuild. handleKey routes Back and D-pad keys
 * between pills, rail and player controls. Visibility flags, the cache, the in-flight call and the
 * handler all live on the shared PlayerSession.
 */
package app.fenvarex.player.stream.controllers

import android.animation.Animator
import android.animation.AnimatorInflater
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.EpisodeItem
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MediaItem
import app.fenvarex.player.R
import app.fenvarex.player.SeriesItemResponse
import app.fenvarex.player.adapters.SeriesEpisodesAdapter
import app.fenvarex.player.databinding.OverlaySeriesEpisodesBinding
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.isAndroidTV
import app.fenvarex.player.stream.EpisodeSwap
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import app.fenvarex.player.ui.glass.GlassFocus
import com.bumptech.glide.Glide

/**
 * Episodes overlay + peek strip controller.
 */
class SeriesEpisodesController(
    private val session: PlayerSession,
    private val saveProgress: () -> Unit,
    private val saveToRecentlyWatched: () -> Unit,
) : PlayerLifecycle {

    // Auto-hide timer: the overlay hides after 10s without interaction.
    private val autoHideMs: Long = 10_000L
    /**
     * One Runnable instance is reused so removeCallbacks can find and drop the pending hide; a new
     * lambda on each reset could never be cancelled.
     */
    private val autoHideRunnable = Runnable { hide() }

    private fun cancelAutoHideTimer() {
        // Removes only this controller's hide callback; a pending season rebuild queued on the
        // same handler stays queued.
        session.overlayHandler.removeCallbacks(autoHideRunnable)
    }

    private fun resetAutoHideTimer() {
        // Does nothing while the overlay is hidden, so handleKey and the rail callbacks can call
        // it unconditionally without arming a hide for a closed overlay.
        if (!session.seriesEpisodesVisible) return
        session.overlayHandler.removeCallbacks(autoHideRunnable)
        // Removing before posting keeps at most one hide pending, so the 10s window always counts
        // from the latest interaction.
        session.overlayHandler.postDelayed(autoHideRunnable, autoHideMs)
    }

    // Debounced rail rebuild after season-pill focus, so walking across pills with the
    // D-pad doesn't rebuild the rail for every pill passed.
    private var seasonRebuildRunnable: Runnable? = null

    /**
     * Resolved lazily on the first show() and kept afterwards; while it is null, every rendering
     * method returns early.
     */
    private var overlayBinding: OverlaySeriesEpisodesBinding? = null
    /**
     * Created once in show() and reused; later seasons replace its contents through submit rather
     * than through a new adapter.
     */
    private var railAdapter: SeriesEpisodesAdapter? = null

    // Last focused rail position, used when moving down from the season pills.
    private var lastRailFocusPosition: Int = RecyclerView.NO_POSITION

    // Season-pill views, populated by renderSeasonPills and used for selection and key handling.
    private val seasonPills = mutableListOf<TextView>()

    private fun ensureBindingResolved() {
        if (overlayBinding != null) return
        // If the layout has no episodesOverlayRoot the binding stays null, show() bails out, and
        // the lookup is retried on the next show().
        val stub = session.binding.root.findViewById<View>(
            R.id.episodesOverlayRoot
        ) ?: return
        overlayBinding = OverlaySeriesEpisodesBinding.bind(stub)
    }

    // ---------- Public API ----------
    fun show() {
        if (!session.activity.isAndroidTV()) return
        if (!session.isSeries) return
        // An overlay that is already open is left alone, so repeated key presses don't restart the
        // fade or the fetch.
        if (session.seriesEpisodesVisible) return

        ensureBindingResolved()
        val ob = overlayBinding ?: return

        // Tear down peek strip if it's currently up
        if (session.seriesEpisodesPeekVisible) hidePeek()

        // The player controls go away before the overlay appears, so both are never on screen
        // together.
        session.activity.hidePlayerControlsInstantly()

        // Title block — setText first, then reveal.
        ob.episodesOverlayLogo.visibility = View.GONE
        // The stream title shows first; renderLogoOrTitle may later replace it with a logo, and it
        // fills in the series name only when this text is blank.
        ob.episodesOverlayTitle.text = session.streamTitle.orEmpty()
        ob.episodesOverlayTitle.visibility = View.VISIBLE

        // Fade in
        ob.episodesOverlayScrim.alpha = 0f
        // Alpha is zeroed before the root becomes visible, so the first drawn frame is transparent
        // and the 200 ms fade starts cleanly.
        ob.root.isVisible = true
        ob.episodesOverlayScrim.animate().alpha(1f).setDuration(200).start()

        // Must be set before resetAutoHideTimer and renderFromCache, because both return early
        // while the flag is false.
        session.seriesEpisodesVisible = true

        // Top-left chrome is hidden while the overlay is up.
        session.binding.playerTopLeftChrome.isVisible = false

        // Start the auto-hide timer.
        resetAutoHideTimer()

        // Horizontal rail
        if (ob.episodesRail.layoutManager == null) {
            ob.episodesRail.layoutManager = LinearLayoutManager(
                session.activity, LinearLayoutManager.HORIZONTAL, false
            )
        }
        // The adapter and scroll listener are attached only once, since adding the listener on
        // every show() would stack duplicates. The first callback plays the chosen card. The
        // second records the focused position for DOWN navigation from the pills.
        if (railAdapter == null) {
            railAdapter = SeriesEpisodesAdapter(
                emptyList(),
                session.episodeId,
                { ep -> playEpisode(ep) },
                { position ->
                    lastRailFocusPosition = position
                    resetAutoHideTimer()
                },
            )
            ob.episodesRail.adapter = railAdapter
            // Reset the auto-hide timer when the user starts dragging the rail.
            ob.episodesRail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        resetAutoHideTimer()
                    }
                }
            })
        }

        // Populate or show shimmer + fetch
        val cached = session.cachedSeriesData
        // With cached data the rail renders at once; otherwise the shimmer covers the rail until
        // the fetch callback renders or closes the overlay.
        if (cached != null) {
            renderFromCache(cached)
        } else {
            showShimmer(true)
            ensureSeriesDataFetchStarted()
        }
    }

    fun hide() {
        val ob = overlayBinding ?: return
        // hide() is a no-op when the overlay is already closed, which lets the fetch callbacks and
        // onPause call it freely.
        if (!session.seriesEpisodesVisible) return

        // Stop the auto-hide timer and any pending pill rebuild before hiding.
        cancelAutoHideTimer()
        showShimmer(false)
        seasonRebuildRunnable?.let { session.overlayHandler.removeCallbacks(it) }
        seasonRebuildRunnable = null

        session.seriesEpisodesVisible = false

        // Cancelling the in-flight call and clearing the slot means a closed overlay gets no late
        // render, and the next show() or showPeek() starts a fresh request.
        session.fetchSeriesCall?.cancel()
        session.fetchSeriesCall = null

        ob.episodesOverlayScrim.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                ob.root.isVisible = false
                // The root is hidden only when the fade ends. Focus then goes to the window's
                // decor view, so D-pad focus doesn't remain on an invisible pill or card.
                session.activity.window.decorView.requestFocus()
            }
            .start()
    }

    fun showPeek() {
        // Uses the same guards as show(), and the strip is never raised while the full overlay is
        // up.
        if (!session.activity.isAndroidTV()) return
        if (!session.isSeries) return
        if (session.seriesEpisodesVisible) return

        session.seriesEpisodesPeekVisible = true
        val strip = session.binding.episodesPeekStrip
        strip.alpha = 0f
        strip.visibility = View.VISIBLE
        strip.animate().alpha(1f).setDuration(200).start()

        // Prefetch series data if not cached.
        if (session.cachedSeriesData == null) ensureSeriesDataFetchStarted()
    }

    fun hidePeek() {
        // The flag clears at once, while the view is hidden only after the 200 ms fade. There is
        // no guard, so calling this on an already hidden strip just replays the fade.
        session.seriesEpisodesPeekVisible = false
        val strip = session.binding.episodesPeekStrip
        strip.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction { strip.isVisible = false }
            .start()
    }

    // ---------- Internals ----------

    private fun ensureSeriesDataFetchStarted() {
        if (session.cachedSeriesData != null) return
        // Only one request exists at a time: peek and overlay share the in-flight call, and a
        // cached result stops any new fetch.
        if (session.fetchSeriesCall != null) return

        val activity = session.activity
        val id = session.mediaId
        val endpoint = "v2/series/$id"

        // The call slot is cleared first so a hide() triggered here finds nothing to cancel. A
        // null or empty episode list is not cached, so the next show() fetches again.
        val onSuccess: (MediaItem) -> Unit = { data ->
            session.fetchSeriesCall = null
            val hasEpisodes = data.episodes?.isNotEmpty() == true
            if (hasEpisodes) {
                session.cachedSeriesData = data
                // Rendering happens only while the overlay is open; a peek-only fetch just stores
                // the data.
                if (session.seriesEpisodesVisible) {
                    renderFromCache(data)
                }
            } else {
                // Without episodes, the peek strip closes. An open overlay drops its shimmer,
                // shows a toast, then hides.
                if (session.seriesEpisodesPeekVisible) hidePeek()
                if (session.seriesEpisodesVisible) {
                    showShimmer(false)
                    FenvarexToast.show(activity, "No episodes available")
                    hide()
                }
            }
        }

        // The error message is ignored; the user hears about the failure only if the overlay is
        // open, and the peek strip simply closes.
        val onError: (String) -> Unit = { _ ->
            session.fetchSeriesCall = null
            if (session.seriesEpisodesPeekVisible) hidePeek()
            if (session.seriesEpisodesVisible) {
                showShimmer(false)
                FenvarexToast.show(activity, "Couldn't load episodes — try again")
                hide()
            }
        }

        // The returned call is stored so hide() and onDestroy can cancel it; success unwraps the
        // response's data field before handing it on.
        session.fetchSeriesCall = activity.fetchFromApi<SeriesItemResponse>(
            endpoint = endpoint,
            onSuccess = { r -> onSuccess(r.data) },
            onError = onError,
        )
    }

    private fun renderFromCache(data: MediaItem) {
        // Cached data can arrive after the overlay has closed, so rendering is skipped unless it
        // is still visible.
        if (!session.seriesEpisodesVisible) return
        showShimmer(false)
        val ob = overlayBinding ?: return

        renderLogoOrTitle(ob, data)

        val activeSeason = pickInitialSeason(data)
        // The chosen season is written back to the session so the pills, the rail and later
        // debounced rebuilds all read the same value.
        session.selectedSeasonInOverlay = activeSeason

        renderSeasonPills(data, activeSeason)
        renderRail(data, activeSeason)
    }

    private fun pickInitialSeason(data: MediaItem): Int {
        // Priority order: a season already chosen in this overlay, then the playing episode's
        // season, then the first non-zero season among the episodes, then 1. For example, with
        // both session values at 0 and episode seasons [0, 0, 2, 3], the result is 2.
        if (session.selectedSeasonInOverlay > 0) return session.selectedSeasonInOverlay
        // Currently-playing episode's season if known
        session.episodeSeason.takeIf { it > 0 }?.let { return it }
        return data.episodes
            ?.firstOrNull { it.season != 0 }
            ?.season
            ?: 1
    }

    private fun renderLogoOrTitle(ob: OverlaySeriesEpisodesBinding, data: MediaItem) {
        val logoPath = data.logoPath
        // Clear stale logos from prior shows
        if (logoPath.isNullOrBlank()) {
            // With no logo, any earlier Glide load is cleared so a previous series' logo can't
            // linger in the view.
            Glide.with(ob.episodesOverlayLogo).clear(ob.episodesOverlayLogo)
            ob.episodesOverlayLogo.isVisible = false
            // Only fill in the series name when no title is set yet
            if (ob.episodesOverlayTitle.text.isNullOrBlank()) {
                ob.episodesOverlayTitle.text = data.name.orEmpty()
            }
            ob.episodesOverlayTitle.isVisible = true
        } else {
            // The logo is decoded within a square of 30% of the screen width: a 1920 px wide
            // display gives an override of 576×576.
            val targetSize = (session.activity.resources.displayMetrics.widthPixels * 0.30f).toInt()
            Glide.with(ob.episodesOverlayLogo)
                .load(logoPath)
                .override(targetSize, targetSize)
                .into(ob.episodesOverlayLogo)
            ob.episodesOverlayLogo.isVisible = true
            ob.episodesOverlayTitle.isVisible = false
        }
    }

    private fun renderSeasonPills(data: MediaItem, activeSeason: Int) {
        val ob = overlayBinding ?: return
        val pillsContainer = ob.seasonPillsContainer
        // Pills are rebuilt from scratch on every render, so the view list and seasonPills always
        // match the current data.
        pillsContainer.removeAllViews()
        seasonPills.clear()

        // Season 0 is dropped and the rest are sorted ascending, matching the season-0 skip in
        // pickInitialSeason.
        val seasons = data.seasons
            ?.filter { it.season != 0 }
            ?.sortedBy { it.season }
            ?: emptyList()

        // With zero or one season no pills appear and seasonPills stays empty. handleKey then
        // sends UP from the rail straight to returnToControls, because the pill scroll is hidden.
        if (seasons.size <= 1) {
            ob.seasonPillsScroll.isVisible = false
            return
        }
        ob.seasonPillsScroll.isVisible = true

        seasons.forEach { s ->
            val pill = makePill(s.season, isSelected = s.season == activeSeason)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dp(32),
            )
            // Each pill is 32 dp tall with a 14 dp gap after it.
            params.marginEnd = dp(14)
            pillsContainer.addView(pill, params)
            seasonPills += pill
        }
    }

    private fun dp(v: Int): Int {
        val density = session.activity.resources.displayMetrics.density
        // The result is truncated, not rounded: 14 dp at density 1.75 is 24.5, which becomes 24
        // px.
        return (v * density).toInt()
    }

    // Build a single season pill. Selection is reflected through the view's `selected` state.
    private fun makePill(seasonNumber: Int, isSelected: Boolean): TextView {
        val pill = TextView(session.activity)
        pill.text = "Season $seasonNumber"
        // The tag holds the season number as an Int; onPillFocused and onPillCommit compare
        // against it to find the matching pill.
        pill.tag = seasonNumber
        pill.textSize = 12f
        pill.setPadding(dp(18), dp(6), dp(18), dp(6))
        pill.setTextColor(
            ContextCompat.getColor(session.activity, R.color.season_pill_text)
        )
        pill.isFocusable = true
        pill.isFocusableInTouchMode = true
        // Pivot at the left edge, so the focus zoom grows rightward and keeps the row's left
        // alignment.
        pill.pivotX = 0f
        pill.isSelected = isSelected
        pill.background = session.activity.getDrawable(R.drawable.bg_overlay_season_pill)
        GlassFocus.attach(pill, GlassFocus.Kind.BUTTON_SECONDARY)
        applyPillTypeface(pill)

        pill.setOnFocusChangeListener { _, hasFocus ->
            onPillFocusChange(pill, seasonNumber, hasFocus)
        }

        pill.setOnClickListener {
            onPillCommit(seasonNumber)
        }

        return pill
    }

    private fun applyPillTypeface(pill: TextView) {
        // Medium weight applies while the pill is focused or selected, so the active season stays
        // emphasised after focus moves down into the rail.
        val isActive = pill.isFocused || pill.isSelected
        pill.typeface = Typeface.create(
            if (isActive) "sans-serif-medium" else "sans-serif",
            Typeface.NORMAL,
        )
    }

    // Focus changed on a season pill: update typography, zoom the pill, and on focus gain
    // select its season.
    private fun onPillFocusChange(pill: TextView, seasonNumber: Int, hasFocus: Boolean) {
        applyPillTypeface(pill)
        val scale = if (hasFocus) 1.07f else 1.0f
        // Focus zooms the pill to 107% over 140 ms, and losing focus returns it to 100%.
        pill.animate().scaleX(scale).scaleY(scale).setDuration(140).start()
        if (hasFocus) {
            onPillFocused(seasonNumber)
        }
    }

    private fun onPillFocused(seasonNumber: Int) {
        // Focus arriving on a pill counts as interaction — restart the auto-hide window.
        resetAutoHideTimer()

        // Mark the focused season's pill as selected and refresh typography
        seasonPills.forEach { p ->
            val isActive = (p.tag as? Int) == seasonNumber
            p.isSelected = isActive
            applyPillTypeface(p)
        }

        // No rebuild happens if the season hasn't changed, for example when focus comes back up
        // from the rail to the selected pill.
        if (session.selectedSeasonInOverlay == seasonNumber) return
        session.selectedSeasonInOverlay = seasonNumber

        seasonRebuildRunnable?.let { session.overlayHandler.removeCallbacks(it) }
        seasonRebuildRunnable = Runnable { rebuildRailForSelectedSeason() }
        // Each newly focused pill cancels the previous pending rebuild and posts a new one 150 ms
        // out. Pills passed within 150 ms of each other therefore cause a single rebuild, for the
        // last one.
        session.overlayHandler.postDelayed(seasonRebuildRunnable!!, 150)
    }

    // Pill committed (tapped). Snap selection, redraw the rail, and move focus into the rail.
    private fun onPillCommit(seasonNumber: Int) {
        resetAutoHideTimer()
        session.selectedSeasonInOverlay = seasonNumber
        // The pending debounced rebuild is dropped, because the commit rebuilds synchronously just
        // below.
        seasonRebuildRunnable?.let { session.overlayHandler.removeCallbacks(it) }
        seasonPills.forEach { p ->
            p.isSelected = (p.tag as? Int) == seasonNumber
            applyPillTypeface(p)
        }
        rebuildRailForSelectedSeason()
        // A pill still has focus during the rebuild, so renderRail doesn't move focus itself; this
        // call moves focus into the rail explicitly.
        overlayBinding?.episodesRail?.requestFocus()
    }

    private fun rebuildRailForSelectedSeason() {
        // Nothing is rebuilt until data is cached.
        val data = session.cachedSeriesData ?: return
        renderRail(data, session.selectedSeasonInOverlay)
    }

    private fun renderRail(data: MediaItem, season: Int) {
        val ob = overlayBinding ?: return
        // Only episodes of the given season are shown, ordered by episode number.
        val seasonEpisodes = (data.episodes ?: emptyList())
            .filter { it.season == season }
            .sortedBy { it.episode }
        // Forget the previous season's rail focus position.
        lastRailFocusPosition = RecyclerView.NO_POSITION
        railAdapter?.submit(seasonEpisodes, session.episodeId)

        // If focus is currently on a season pill, keep it there; the rebuild is a side
        // effect of the pill change, not a request to move focus into the rail.
        val focusOnPill = seasonPills.any { it.hasFocus() }
        // This is the playing episode's index in this season, or 0 if it isn't here. If it is the
        // 4th card the index is 3; browsing season 2 while season 1 plays gives 0.
        val present = seasonEpisodes.indexOfFirst { it.id == session.episodeId }.takeIf { it >= 0 } ?: 0
        // Scroll the playing (or first) episode into place, then focus it on the next frame.
        ob.episodesRail.post {
            (ob.episodesRail.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(present, 0)
            if (!focusOnPill) {
                ob.episodesRail.post {
                    ob.episodesRail.findViewHolderForAdapterPosition(present)?.itemView?.requestFocus()
                }
            }
        }
    }

    /**
     * A bound holder is focused at once. Otherwise the rail scrolls and retries on the next frame,
     * and as a last resort focuses the RecyclerView itself.
     */
    private fun focusRailPosition(ob: OverlaySeriesEpisodesBinding, position: Int) {
        val vh = ob.episodesRail.findViewHolderForAdapterPosition(position)
        if (vh != null) {
            vh.itemView.requestFocus()
        } else {
            // Holder not yet bound — snap scroll then retry next frame, falling back to the rail.
            (ob.episodesRail.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(position, 0)
            ob.episodesRail.post {
                val itemView = ob.episodesRail.findViewHolderForAdapterPosition(position)?.itemView
                if (itemView != null) {
                    itemView.requestFocus()
                } else {
                    ob.episodesRail.requestFocus()
                }
            }
        }
    }

    private fun playEpisode(item: EpisodeItem) {
        // Picking the episode that's already playing just closes the overlay.
        if (item.id == session.episodeId) {
            // Choosing the episode that is already playing just closes the overlay, with no swap.
            hide()
            return
        }
        // The timer is stopped so the overlay can't auto-hide in the middle of the swap.
        cancelAutoHideTimer()
        applyDepressedFeedback(item)
        session.activity.hidePlayerControlsInstantly()
        // The returned flag reports whether the swap started. The trailing lambda shows a failure
        // toast whenever EpisodeSwap calls it.
        val started = EpisodeSwap.playEpisode(
            session,
            item,
            saveProgress = saveProgress,
            saveToRecentlyWatched = saveToRecentlyWatched,
        ) {
            FenvarexToast.show(session.activity, "Failed to play episode")
        }
        // On success the overlay closes. Otherwise the card's pressed look is undone and the timer
        // is rearmed, so the overlay stays usable.
        if (started) {
            session.activity.hidePlayerControlsInstantly()
            hide()
        } else {
            clearDepressedFeedback(item)
            resetAutoHideTimer()
        }
    }

    // Pressed-state feedback on a rail card: shrink, dim the thumbnail, run the click sweep.
    private fun applyDepressedFeedback(item: EpisodeItem) {
        val ob = overlayBinding ?: return
        val adapter = railAdapter ?: return
        // If the card isn't bound or lacks the sweep or thumbnail views, no feedback is shown.
        val index = adapter.indexOf(item.id)
        if (index < 0) return
        val itemView = ob.episodesRail.findViewHolderForAdapterPosition(index)?.itemView ?: return
        val sweep = itemView.findViewById<View>(R.id.clickSweep) ?: return
        val thumbnail = itemView.findViewById<ImageView>(R.id.episodeThumbnail) ?: return

        itemView.animate().scaleX(0.95f).scaleY(0.95f).setDuration(120).start()
        val matrix = ColorMatrix()
        // Scales RGB by 0.55 and leaves alpha alone, darkening the thumbnail to 55% brightness.
        matrix.setScale(0.55f, 0.55f, 0.55f, 1.0f)
        thumbnail.colorFilter = ColorMatrixColorFilter(matrix)
        sweep.translationX = 0f
        sweep.visibility = View.VISIBLE
        (sweep.getTag(R.id.tag_click_sweep) as? Animator)?.cancel()
        val animator = AnimatorInflater.loadAnimator(itemView.context, R.animator.card_click_sweep)
        animator.setTarget(sweep)
        // The animator is kept in the view tag so clearDepressedFeedback can cancel it later.
        sweep.setTag(R.id.tag_click_sweep, animator)
        animator.start()
    }

    /**
     * Undoes everything applyDepressedFeedback set, using the same lookups and the same early
     * returns.
     */
    private fun clearDepressedFeedback(item: EpisodeItem) {
        val ob = overlayBinding ?: return
        val adapter = railAdapter ?: return
        val index = adapter.indexOf(item.id)
        if (index < 0) return
        val itemView = ob.episodesRail.findViewHolderForAdapterPosition(index)?.itemView ?: return
        val sweep = itemView.findViewById<View>(R.id.clickSweep) ?: return
        val thumbnail = itemView.findViewById<ImageView>(R.id.episodeThumbnail) ?: return

        (sweep.getTag(R.id.tag_click_sweep) as? Animator)?.cancel()
        sweep.setTag(R.id.tag_click_sweep, null)
        sweep.visibility = View.GONE
        itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120).start()
        thumbnail.colorFilter = null
    }

    // Close the overlay and bring the player controls back instead of leaving playback bare.
    private fun returnToControls() {
        // Tears down like hide(), but when the fade ends it calls showControlsAfterEpisodes
        // instead of focusing the decor view.
        val ob = overlayBinding ?: return
        if (!session.seriesEpisodesVisible) return

        cancelAutoHideTimer()
        showShimmer(false)
        seasonRebuildRunnable?.let { session.overlayHandler.removeCallbacks(it) }
        seasonRebuildRunnable = null

        session.seriesEpisodesVisible = false

        ob.episodesOverlayScrim.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                ob.root.isVisible = false
                session.activity.showControlsAfterEpisodes()
            }
            .start()
    }

    // ---------- Shimmer ----------
    private fun showShimmer(show: Boolean) {
        // Toggles between the shimmer and the rail. Passing false when no shimmer is running just
        // keeps the rail visible.
        val ob = overlayBinding ?: return
        if (show) {
            ob.episodesRail.isVisible = false
            ob.episodesRailShimmer.isVisible = true
            ob.episodesRailShimmer.startShimmer()
        } else {
            ob.episodesRailShimmer.stopShimmer()
            ob.episodesRailShimmer.isVisible = false
            ob.episodesRail.isVisible = true
        }
    }

    // ---------- PlayerLifecycle ----------

    override fun onDestroy() {
        // Timers, the shimmer, the pending rebuild and the fetch are all stopped, so no callback
        // touches the session after destruction.
        cancelAutoHideTimer()
        overlayBinding?.episodesRailShimmer?.stopShimmer()
        seasonRebuildRunnable?.let { session.overlayHandler.removeCallbacks(it) }
        seasonRebuildRunnable = null
        session.fetchSeriesCall?.cancel()
        session.fetchSeriesCall = null
        // Drop the cached series data.
        session.cachedSeriesData = null
        // The peek flag is cleared directly, with no fade animation.
        session.seriesEpisodesPeekVisible = false
    }

    override fun onPause() {
        // Both surfaces close through their normal animated paths when the player pauses.
        if (session.seriesEpisodesVisible) hide()
        if (session.seriesEpisodesPeekVisible) hidePeek()
    }

    /**
     * Returns true when the key is consumed. The timer reset at the top is harmless when the
     * overlay is closed, because resetAutoHideTimer checks visibility itself.
     */
    fun handleKey(event: KeyEvent): Boolean {
        // Any key while the overlay is up counts as interaction.
        resetAutoHideTimer()
        if (!session.seriesEpisodesVisible) return false
        // Back closes the overlay
        if (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ESCAPE) {
            hide()
            return true
        }
        // D-pad navigation between the season pills and the episode rail:
        //   UP on a pill -> back to the player controls.
        //   UP on the rail -> selected pill (or first), or the player controls if no pills.
        //   DOWN on a pill -> rail, at the last focused position.
        //   DOWN on the rail -> consumed.
        val ob = overlayBinding ?: return false
        // findFocus is non-null when any card inside the rail holds focus.
        val railHasFocus = ob.episodesRail.findFocus() != null
        val pillsHaveFocus = seasonPills.any { it.hasFocus() }
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                return when {
                    pillsHaveFocus -> {
                        // UP from a pill leaves the overlay and brings back the player controls.
                        returnToControls()
                        true
                    }
                    railHasFocus -> {
                        if (ob.seasonPillsScroll.isVisible) {
                            // Land on the active season's pill, falling back to the first one.
                            val activePill = seasonPills.firstOrNull { it.isSelected }
                                ?: seasonPills.firstOrNull()
                            activePill?.requestFocus()
                        } else {
                            returnToControls()
                        }
                        // UP from the rail is consumed whether or not a pill actually takes focus.
                        true
                    }
                    else -> false
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                return when {
                    pillsHaveFocus -> {
                        // DOWN returns to the last card that reported focus, or to the first card
                        // when none has since the rail was last rendered.
                        val target = if (lastRailFocusPosition >= 0) {
                            lastRailFocusPosition
                        } else 0
                        focusRailPosition(ob, target)
                        true
                    }
                    else -> railHasFocus
                }
            }
            else -> return false
        }
    }
}
