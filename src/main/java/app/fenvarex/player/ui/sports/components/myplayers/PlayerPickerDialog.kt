/*
 * Shows a blurred dialog where the user manages followed players. Two GET requests fill a chip row
 * of followed players and a two-column grid of suggestions, and typed text triggers a debounced
 * search whose results replace the suggestions. Tapping a grid cell POSTs a follow, and tapping a
 * chip DELETEs it. On server success, the callbacks update currentFollowing and allSuggested and
 * redraw each section from those lists. Callbacks check a search sequence number and
 * isActivityAlive, so stale responses and late arrivals after close are dropped; show() must run
 * first because it creates binding, which every other method reads.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.fenvarex.player.AddFavoritePlayerRequest
import app.fenvarex.player.AddFavoritePlayerResponse
import unnamed.BaseDrawerActivity
import app.fenvarex.player.BlurDialog
import app.fenvarex.player.MyPlayersResponse
import app.fenvarex.player.PlayerSearchResponse
import app.fenvarex.player.PlayerSearchResult
import app.fenvarex.player.R
import app.fenvarex.player.RemoveFavoritePlayerResponse
import app.fenvarex.player.SuggestedPlayersResponse
import app.fenvarex.player.databinding.DialogPlayerPickerBinding
import app.fenvarex.player.databinding.ItemPlayerPickerSuggestionBinding
import app.fenvarex.player.deleteFromApi
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.identityKey
import app.fenvarex.player.postToApi
import app.fenvarex.player.ui.sports.components.withPhotoFallback
import com.bumptech.glide.Glide
import okhttp3.Call
import java.net.URLEncoder

/**
 * Blur-based player picker:
 *  - Chip row of players the user currently follows (selecting a chip unfollows).
 *  - Up to 8 suggested players.
 *  - DPAD-navigable search. Typing auto-searches after a short debounce. Tapping any
 *    suggestion or search result fires a POST that follows the player.
 */
class PlayerPickerDialog(
    private val activity: Activity,
    private val onDismissed: () -> Unit
) {
    /**
     * Assigned only in show(); any method that reads it before show() throws, because the lateinit
     * property is still unset.
     */
    internal lateinit var binding: DialogPlayerPickerBinding
    /**
     * Stays null if BlurDialog.showCustomDialog returns null, and then the dismiss and key
     * listeners below are never attached.
     */
    private var dialog: AlertDialog? = null

    /**
     * Set only by the dismiss listener; isActivityAlive reads it, so network callbacks arriving
     * after the dialog closes return before touching views.
     */
    private var dismissed: Boolean = false

    /**
     * Kept so the dismiss listener can cancel them; searchCall is also cancelled before each new
     * search and whenever the query becomes empty.
     */
    private var searchCall: Call? = null
    private var myPlayersCall: Call? = null
    private var suggestedCall: Call? = null

    /**
     * The chip click callback is wired to unfollowPlayer, so selecting a chip sends the DELETE
     * request.
     */
    private val followingAdapter = FollowingPlayerChipsAdapter { player -> unfollowPlayer(player) }
    /**
     * Followed players as last loaded or confirmed by the server; the star on search cells and the
     * filtering of suggestions are both derived from it.
     */
    private val currentFollowing = mutableListOf<PlayerSearchResult>()
    /**
     * Holds only suggestions that have a photo; already-followed players stay in it and are
     * removed at render time by refreshSuggestedSection.
     */
    private var allSuggested: List<PlayerSearchResult> = emptyList()
    /** Latest search results shown in the search container. */
    private var lastSearchResults: List<PlayerSearchResult> = emptyList()
    /** Identity keys with an in-flight follow POST (prevents duplicate taps while the server responds). */
    private val pendingFollowIds = mutableSetOf<String>()

    /**
     * Bumped once per search, and each callback compares its captured value with it. Example:
     * search 1 is still pending when search 2 starts, so a late reply to 1 carries seq 1 ≠ 2 and
     * is dropped.
     */
    private var searchSeq: Int = 0
    /**
     * Holds follow and unfollow calls; the search and initial-load calls are tracked in their own
     * fields instead.
     */
    private val activeCalls = mutableListOf<Call>()
    /**
     * Bound to the main looper, so debounced searches run on the UI thread, the same thread as the
     * text watcher.
     */
    internal val debounceHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last scheduled search, which is removed on every keystroke so only the final pause
     * in typing fires a request.
     */
    internal var debounceRunnable: Runnable? = null

    fun show() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_player_picker, null)
        binding = DialogPlayerPickerBinding.bind(view)

        // Listeners and both initial requests start before the dialog is displayed; callbacks only
        // need binding, which already exists at this point.
        setupRecyclerViews()
        setupSearch()
        loadInitialData()

        // The callback focuses the search field, so typing or DPAD input starts there.
        dialog = BlurDialog.showCustomDialog(activity, view, 0.45) { v ->
            v.findViewById<View>(R.id.etSearch)?.requestFocus()
        }?.also { d ->
            d.window?.let { window ->
                val params = window.attributes
                // The window height is forced to 80% of the screen; a 1080 px tall display gives
                // 864 px.
                params.height = (activity.resources.displayMetrics.heightPixels * 0.8).toInt()
                window.attributes = params
            }
        }

        // On close, the three tracked calls are cancelled and every queued debounce message is
        // removed, so performSearch cannot fire afterwards. Follow and unfollow calls are only
        // dropped from the list, and their success callbacks stop at isActivityAlive because
        // dismissed is now true.
        dialog?.setOnDismissListener {
            dismissed = true
            searchCall?.cancel()
            myPlayersCall?.cancel()
            suggestedCall?.cancel()
            activeCalls.clear()
            debounceRunnable?.let { debounceHandler.removeCallbacks(it) }
            // Passing null clears everything queued on this handler, not only the runnable removed
            // on the line above.
            debounceHandler.removeCallbacksAndMessages(null)
            onDismissed()
        }

        // A back press delivered while the search field holds the IME goes through the same
        // back-or-dismiss logic as the dialog key listener.
        binding.etSearch.setOnImeBack { handleBackOrDismiss() }
        // BACK and ESC are consumed on both down and up, but act only on ACTION_UP, so one press
        // acts once; returning true also stops the dialog's default cancel-on-back.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                if (event.action == KeyEvent.ACTION_UP) handleBackOrDismiss()
                return@setOnKeyListener true
            }
            false
        }

        // When focus leaves the field, for example when DPAD moves into the grid, the keyboard is
        // hidden.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) hideKeyboard()
        }
    }

    /**
     * Handles back / ESC: if the keyboard is up, dismiss the keyboard and keep
     * the dialog open; otherwise dismiss the whole dialog. Detects keyboard
     * visibility via [isKeyboardVisible], which relies on root insets and falls
     * back to checking [android.widget.EditText.hasFocus] if that path isn't
     * available.
     */
    private fun handleBackOrDismiss() {
        if (isKeyboardVisible()) {
            hideKeyboard()
        } else {
            dialog?.dismiss()
        }
    }

    private fun isKeyboardVisible(): Boolean {
        val insets = ViewCompat.getRootWindowInsets(binding.root) ?: return binding.etSearch.hasFocus()
        return insets.isVisible(WindowInsetsCompat.Type.ime())
    }

    private fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The request uses the search field's window token, so it targets the dialog's window.
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    private fun setupRecyclerViews() {
        binding.rvFollowingChips.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = followingAdapter
            // The list itself is not focusable, so DPAD focus lands on the chips; nested scrolling
            // is off so it does not scroll the parent.
            isFocusable = false
            isNestedScrollingEnabled = false
        }
    }

    private fun setupSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The query is trimmed, so whitespace-only input counts as empty: the clear button
                // hides and the default sections return at once, without a request.
                val q = s?.toString().orEmpty().trim()
                binding.btnClearSearch.visibility = if (q.isEmpty()) View.GONE else View.VISIBLE
                // Each change cancels the pending search, so a request runs only 2000 ms after the
                // last change; typing "ab" and then "c" within that window sends a single search
                // for "abc".
                debounceRunnable?.let { debounceHandler.removeCallbacks(it) }
                if (q.isEmpty()) {
                    showDefaultSections()
                } else {
                    // Captures q as of this keystroke; performSearch later receives exactly this
                    // text.
                    val r = Runnable { performSearch(q) }
                    debounceRunnable = r
                    debounceHandler.postDelayed(r, 2000L)
                }
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        binding.btnClearSearch.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty query, which shows the default
            // sections and cancels any pending search.
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            when {
                // IME actions and Enter only hide the keyboard and consume the event; they do not
                // start a search, so the debounce remains the only trigger.
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER) -> {
                    hideKeyboard()
                    true
                }
                else -> false
            }
        }
    }

    private fun loadInitialData() {
        // Both requests start in parallel. If the activity is not a BaseDrawerActivity, the safe
        // cast yields null, no request is made, and the sections stay hidden. Errors are ignored.
        myPlayersCall = (activity as? BaseDrawerActivity)?.fetchFromApi<MyPlayersResponse>(
            "v2/sports/my-players",
            onSuccess = { onMyPlayersLoaded(it) },
            onError = { }
        )
        suggestedCall = (activity as? BaseDrawerActivity)?.fetchFromApi<SuggestedPlayersResponse>(
            "v2/sports/players/suggested",
            onSuccess = { onSuggestedLoaded(it) },
            onError = { }
        )
    }

    private fun onMyPlayersLoaded(response: MyPlayersResponse) {
        if (!isActivityAlive()) return
        val players = response.data ?: emptyList()
        // Each followed entry becomes a PlayerSearchResult using its identity key for both ids;
        // entries with a blank key are skipped and get no chip.
        val mapped = players.mapNotNull { dto ->
            val id = dto.identityKey().ifBlank { return@mapNotNull null }
            PlayerSearchResult(
                playerId = id,
                canonicalId = id,
                playerName = dto.playerName,
                playerPhoto = dto.playerPhoto,
                sport = dto.sport,
                nationality = dto.nationality,
                teamName = dto.teamName,
                position = dto.position
            )
        }
        // Replaces the list rather than merging into it, so the server response is the full
        // followed set.
        currentFollowing.clear()
        currentFollowing.addAll(mapped)
        refreshFollowingSection()
        // Redraws any visible search cells so their follow stars match the loaded set.
        renderSearchResults()
    }

    private fun onSuggestedLoaded(response: SuggestedPlayersResponse) {
        if (!isActivityAlive()) return
        val players = (response.data ?: emptyList())
        // Only suggest players that have a photo.
        allSuggested = players.filter { !it.playerPhoto.isNullOrBlank() }
        refreshSuggestedSection()
    }

    private fun refreshFollowingSection() {
        if (currentFollowing.isEmpty()) {
            binding.followingSection.visibility = View.GONE
        } else {
            binding.followingSection.visibility = View.VISIBLE
            // With three followed players the header reads "FOLLOWING (3)".
            binding.tvFollowingHeader.text = "FOLLOWING (${currentFollowing.size})"
            // Passes a snapshot, so later changes to currentFollowing do not alter the list the
            // adapter holds.
            followingAdapter.submitList(currentFollowing.toList())
        }
    }

    private fun refreshSuggestedSection() {
        // Does nothing while search results are visible, so suggestions never appear beside
        // results; showDefaultSections hides the results first and then calls this.
        if (binding.searchResultsContainer.visibility == View.VISIBLE) return
        // Followed players are removed by identity key, then the list is capped: 11 suggestions
        // with 2 followed leave 9, and the first 8 are shown.
        val filtered = allSuggested.filterNot { s -> currentFollowing.any { it.identityKey() == s.identityKey() } }
        if (filtered.isEmpty()) {
            binding.suggestedSection.visibility = View.GONE
            binding.suggestedContainer.clearAndDispose()
        } else {
            binding.suggestedSection.visibility = View.VISIBLE
            populateSuggested(filtered.take(8))
        }
    }

    internal fun showDefaultSections() {
        // Hides and empties the results, forgets them, and cancels the in-flight search before the
        // suggestions are redrawn.
        binding.searchResultsContainer.visibility = View.GONE
        binding.searchResultsContainer.clearAndDispose()
        lastSearchResults = emptyList()
        searchCall?.cancel()
        refreshSuggestedSection()
    }

    internal fun performSearch(query: String) {
        // Any earlier request is cancelled before the sequence number is bumped for the new one.
        searchCall?.cancel()
        val thisSeq = ++searchSeq
        // Query encoding follows form rules, so spaces become "+": "de la" is sent as "de+la".
        val encoded = URLEncoder.encode(query, "UTF-8")
        searchCall = (activity as? BaseDrawerActivity)?.fetchFromApi<PlayerSearchResponse>(
            "v2/sports/players/search?q=$encoded",
            onSuccess = { onSearchResponse(thisSeq, it) },
            onError = { onSearchError(thisSeq, it) }
        )
    }

    private fun onSearchError(seq: Int, @Suppress("UNUSED_PARAMETER") error: String) {
        // Only the newest search's error clears the results; visibility of the results container
        // is left unchanged.
        if (seq != searchSeq) return
        lastSearchResults = emptyList()
        renderSearchResults()
    }

    private fun onSearchResponse(seq: Int, response: PlayerSearchResponse) {
        if (seq != searchSeq || !isActivityAlive()) return
        // A null data field is treated as an empty result set; cells are built first, then the
        // container is made visible.
        lastSearchResults = response.data ?: emptyList()
        renderSearchResults()
        showSearchResults()
    }

    private fun renderSearchResults() {
        val container = binding.searchResultsContainer
        // Remember which cell the user was on so we can restore DPAD focus after the
        // follow state / dedupe change reshapes the grid. Without this, the follow-star
        // update can evict the focused child and focus jumps to the top of the container.
        val previouslyFocusedKey = container.findFocus()?.tag as? String
        val followedKeys = currentFollowing.map { it.identityKey() }.toSet()
        // Dedupe by identity so stale/noisy API responses can't produce duplicate cells.
        val deduped = lastSearchResults.distinctBy { it.identityKey() }
        populateSearchResults(deduped, followedKeys)
        // Restore focus only when the container was previously focused — never pull focus
        // away from the search EditText just because results are arriving.
        if (previouslyFocusedKey != null) {
            // Posted so focus is requested after the new children have been added and laid out.
            container.post { container.focusTaggedChild(previouslyFocusedKey) }
        }
    }

    private fun showSearchResults() {
        binding.suggestedSection.visibility = View.GONE
        binding.searchResultsContainer.visibility = View.VISIBLE
    }

    private fun populateSearchResults(players: List<PlayerSearchResult>, followedKeys: Set<String>) {
        val container: LinearLayout = binding.searchResultsContainer
        container.clearAndDispose()
        val inflater = LayoutInflater.from(activity)
        // 4 dp converted to pixels; at density 2.75 that gives 11 px.
        val gapPx = dp(4)
        players.forEachIndexed { index, p ->
            val cell = buildPlayerCell(inflater, container, p, p.identityKey() in followedKeys)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The gap goes only between cells, never above the first one.
            if (index > 0) lp.topMargin = gapPx
            container.addView(cell, lp)
        }
    }

    private fun populateSuggested(players: List<PlayerSearchResult>) {
        val container: LinearLayout = binding.suggestedContainer
        container.clearAndDispose()
        val inflater = LayoutInflater.from(activity)
        val rowGapPx = dp(4)
        val colGapPx = dp(4)

        var i = 0
        // Players are paired into rows of two; five players give rows (0,1), (2,3) and (4 plus
        // spacer), which is three rows.
        while (i < players.size) {
            val row = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                clipChildren = false
                clipToPadding = false
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                if (i > 0) lp.topMargin = rowGapPx
                layoutParams = lp
            }
            // Suggestion cells never show a star, because followed players are filtered out before
            // this method runs.
            row.addView(buildPlayerCell(inflater, row, players[i], followed = false), cellLp(colGapPx, isLeftInRow = true))
            if (i + 1 < players.size) {
                row.addView(buildPlayerCell(inflater, row, players[i + 1], followed = false), cellLp(colGapPx, isLeftInRow = false))
            } else {
                // Pad the row so the last odd item stays half-width — not stretched.
                val spacer = View(activity)
                row.addView(spacer, cellLp(colGapPx, isLeftInRow = false))
            }
            container.addView(row)
            i += 2
        }
    }

    private fun cellLp(gap: Int, isLeftInRow: Boolean): LinearLayout.LayoutParams {
        // Zero width with weight 1 splits a row equally between two cells. Each cell takes half
        // the gap on its inner side, so an 11 px gap gives 5 px per side after integer division.
        return LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
            if (isLeftInRow) marginEnd = gap / 2 else marginStart = gap / 2
        }
    }

    private fun buildPlayerCell(
        inflater: LayoutInflater,
        parent: ViewGroup,
        player: PlayerSearchResult,
        followed: Boolean
    ): View {
        val cellBinding = ItemPlayerPickerSuggestionBinding.inflate(inflater, parent, false)
        cellBinding.tvPlayerName.text = player.playerName
        // With team "X" and position "Y", the info reads "X · Y"; with only one of them, it shows
        // that one alone; with neither, the sport is shown.
        val info = listOfNotNull(player.teamName, player.position)
            .joinToString(" · ")
            .ifEmpty { player.sport }
        cellBinding.tvPlayerInfo.text = info
        cellBinding.tvFollowedStar.visibility = if (followed) View.VISIBLE else View.GONE

        val photo = player.playerPhoto
        if (!photo.isNullOrBlank()) {
            cellBinding.tvPlayerPhotoFallback.visibility = View.GONE
            cellBinding.ivPlayerPhoto.visibility = View.VISIBLE
            // The photo is loaded circle-cropped, and both the image view and the fallback view
            // are passed to the fallback helper.
            Glide.with(cellBinding.ivPlayerPhoto)
                .load(player.playerPhoto)
                .circleCrop()
                .withPhotoFallback(cellBinding.ivPlayerPhoto, cellBinding.tvPlayerPhotoFallback)
                .into(cellBinding.ivPlayerPhoto)
        } else {
            // Without a photo URL, no load is started and only the fallback view shows.
            cellBinding.ivPlayerPhoto.visibility = View.GONE
            cellBinding.tvPlayerPhotoFallback.visibility = View.VISIBLE
        }

        // Tag the cell with its identity so [focusTaggedChild] can restore DPAD focus
        // precisely after the grid re-populates.
        cellBinding.root.tag = player.identityKey()
        // Making the cell focusable lets DPAD land on it; the click listener then handles both
        // touch and DPAD center.
        cellBinding.root.isFocusable = true
        cellBinding.root.setOnClickListener {
            // Every cell, whether a suggestion or a search result, follows on click; followPlayer
            // itself discards repeats.
            followPlayer(player)
        }
        return cellBinding.root
    }

    private fun LinearLayout.focusTaggedChild(key: String) {
        // Scans direct children only; in the search container each cell is a direct child, so the
        // tag matches there.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.tag == key) {
                child.requestFocus()
                return
            }
        }
    }

    private fun ViewGroup.clearAndDispose() {
        for (i in 0 until childCount) {
            // Cancels the Glide request on each child's photo view before the views are removed;
            // children with no such view are skipped.
            val imageView = getChildAt(i).findViewById<ImageView>(R.id.ivPlayerPhoto) ?: continue
            Glide.with(imageView).clear(imageView)
        }
        removeAllViews()
    }

    private fun followPlayer(player: PlayerSearchResult) {
        val key = player.identityKey()
        // A blank key can't be sent as an id, so the tap is ignored.
        if (key.isBlank()) return
        // Ignore duplicate taps: already in the followed set, or a follow POST already
        // in flight for the same player.
        if (currentFollowing.any { it.identityKey() == key }) return
        // Set.add returns false when the key is already present, so the check and the insert
        // happen in one step.
        if (!pendingFollowIds.add(key)) return
        val payload = AddFavoritePlayerRequest(
            playerId = key,
            canonicalId = key,
            playerName = player.playerName,
            playerPhoto = player.playerPhoto,
            sport = player.sport,
            nationality = player.nationality,
            teamName = player.teamName,
            position = player.position
        )
        // On success, state is updated and every section is redrawn; on error, only the pending
        // key is released so the user can tap again.
        val call = (activity as? BaseDrawerActivity)?.postToApi<AddFavoritePlayerResponse>(
            "v2/sports/favorites/player",
            payload,
            onSuccess = { _ ->
                pendingFollowIds.remove(key)
                if (!isActivityAlive()) return@postToApi
                // Update local state right after the server confirms, so the chip row
                // reflects the follow.
                currentFollowing.add(player)
                refreshFollowingSection()
                allSuggested = allSuggested.filterNot { it.identityKey() == key }
                refreshSuggestedSection()
                renderSearchResults()
            },
            onError = {
                pendingFollowIds.remove(key)
            }
        )
        // A null call means no request was made, so the key is released at once rather than
        // blocking later taps.
        if (call != null) {
            activeCalls.add(call)
        } else {
            pendingFollowIds.remove(key)
        }
    }

    private fun unfollowPlayer(player: PlayerSearchResult) {
        val key = player.identityKey()
        if (key.isBlank()) return
        // The identity key is placed directly in the path of the DELETE request.
        val call = (activity as? BaseDrawerActivity)?.deleteFromApi<RemoveFavoritePlayerResponse>(
            "v2/sports/favorites/player/$key",
            onSuccess = { _ ->
                if (!isActivityAlive()) return@deleteFromApi
                // Drop the chip locally once the server confirms; the response body is not needed.
                currentFollowing.removeAll { it.identityKey() == key }
                refreshFollowingSection()
                if (allSuggested.none { it.identityKey() == key }) {
                    // The unfollowed player is added back to the suggestion pool only if it is not
                    // already present, so the suggestions do not gain a duplicate.
                    allSuggested = allSuggested + player
                    refreshSuggestedSection()
                }
                renderSearchResults()
            },
            onError = { /* ignored — the chip stays */ }
        )
        // On error nothing changes locally, so the chip stays until a later successful unfollow.
        if (call != null) activeCalls.add(call)
    }

    /**
     * Every network callback that touches views goes through this check: the activity must not be
     * finishing or destroyed, and the dialog must not be dismissed.
     */
    private fun isActivityAlive(): Boolean = !activity.isFinishing && !activity.isDestroyed && !dismissed

    /**
     * The result is truncated to whole pixels; 4 dp at density 1.5 gives 6 px.
     */
    private fun dp(dp: Int): Int = (dp * activity.resources.displayMetrics.density).toInt()
}
