/*
 * Runs a modal team picker where the user follows teams from suggestions or a debounced search,
 * unfollows them from a chip row, and opens live games. show() inflates and wires the views and
 * starts the hero and suggested requests, then opens the blurred dialog. Responses come back
 * through callbacks that check the dismissed flag and the activity lifecycle before touching
 * views. The following list, suggestions, live games and search results live in fields and are
 * filtered against each other on every refresh, so a followed team drops out of suggestions and
 * search. Dismissing sets the flag, cancels the stored requests and pending searches, and reports
 * through onDismissed.
 */
package app.fenvarex.player.ui.sports.components.hero

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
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

import app.fenvarex.player.AddFavoriteTeamRequest
import app.fenvarex.player.AddFavoriteTeamResponse
import unnamed.BaseDrawerActivity
import app.fenvarex.player.BlurDialog
import app.fenvarex.player.FixturesResponse
import app.fenvarex.player.HeroLeague
import app.fenvarex.player.HeroLiveGame
import app.fenvarex.player.R
import app.fenvarex.player.RemoveFavoriteTeamResponse
import app.fenvarex.player.SportsHeroResponse
import app.fenvarex.player.SuggestedTeamsResponse
import app.fenvarex.player.TeamSearchResponse
import app.fenvarex.player.TeamSearchResult
import app.fenvarex.player.deleteFromApi
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.identityKey
import app.fenvarex.player.postToApi
import app.fenvarex.player.routeGameId
import app.fenvarex.player.databinding.DialogTeamPickerBinding
import app.fenvarex.player.databinding.ItemTeamPickerSuggestionBinding
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity
import app.fenvarex.player.ui.sports.util.putGameDetailExtras
import app.fenvarex.player.ui.sports.util.sportDisplayLabel

import java.net.URLEncoder

import com.bumptech.glide.Glide

import okhttp3.Call

/**
 * Dialog for following and unfollowing sports teams, with team search,
 * suggested teams and currently live games.
 */
class TeamPickerDialog(
    private val activity: Activity,
    private val onDismissed: () -> Unit
) {
    /**
     * Assigned in show(); before that every dialog?.dismiss() call here does nothing.
     */
    private var dialog: AlertDialog? = null

    // Data State
    private val currentFollowing = mutableListOf<TeamSearchResult>()
    /**
     * Unfiltered suggestions from the server; followed teams are filtered out at display time, and
     * the list itself changes only on follow and unfollow.
     */
    private var allSuggested: List<TeamSearchResult> = emptyList()
    /**
     * Holds at most three games, taken from followed teams first and topped up from the general
     * live feed.
     */
    private var liveGames: List<HeroLiveGame> = emptyList()
    /**
     * Search hits with followed teams already removed; kept so a successful follow can drop the
     * hit without a new request.
     */
    private var currentSearchResults: List<TeamSearchResult> = emptyList()
    /**
     * Each performSearch increments this, and callbacks carrying an older value are dropped, so a
     * slow earlier response cannot overwrite newer results.
     */
    private var searchSeq = 0
    /**
     * Set by the dismiss listener; isActivityAlive reads it so late callbacks leave a closed
     * dialog alone.
     */
    private var dismissed = false
    /**
     * Identity keys of follow requests in flight; a second tap on the same team while its request
     * is pending is ignored.
     */
    private val pendingFollowIds = mutableSetOf<String>()
    /**
     * Collects the fallback live, follow and unfollow requests.
     */
    private val activeCalls = mutableListOf<Call>()

    /**
     * searchCall is replaced on each search; the hero and suggested calls are set once in
     * loadInitialData.
     */
    private var searchCall: Call? = null
    private var heroCall: Call? = null
    private var suggestedCall: Call? = null

    // Search debounce
    internal var debounceRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the delayed search runs on the UI thread.
     */
    internal val debounceHandler = Handler(Looper.getMainLooper())

    // Adapters
    private val followingAdapter = FollowingChipsAdapter { team ->
        unfollowTeam(team)
    }

    // Binding
    internal lateinit var binding: DialogTeamPickerBinding

    fun show() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_team_picker, null)
        binding = DialogTeamPickerBinding.bind(view)

        // binding must be assigned before these three calls, because each reads it, including the
        // network callbacks that loadInitialData starts.
        setupRecyclerViews()
        setupSearch()
        loadInitialData()

        // The trailing lambda receives the dialog's view and focuses the search field.
        dialog = BlurDialog.showCustomDialog(activity, view, customWidthPercent = 0.45) { onFocusSearchField(it) }
        dialog?.let { d ->
            d.window?.let { w ->
                val params = w.attributes
                // Forces the height to 80% of the screen, e.g. 1920 px tall gives 1536 px.
                params.height = (activity.resources.displayMetrics.heightPixels * 0.8).toInt()
                w.attributes = params
            }
        }

        // Runs however the dialog closes, including through openGameDetail, so onDismissed fires
        // exactly once per dismissal.
        dialog?.setOnDismissListener {
            dismissed = true
            searchCall?.cancel()
            heroCall?.cancel()
            suggestedCall?.cancel()
            activeCalls.clear()
            debounceRunnable?.let { debounceHandler.removeCallbacks(it) }
            // A null token removes every callback and message on this handler, including a
            // runnable no longer held in debounceRunnable.
            debounceHandler.removeCallbacksAndMessages(null)
            onDismissed()
        }

        // Back pressed while the keyboard owns input is routed to the same handling as the
        // dialog's back key.
        binding.etSearch.setOnImeBack { handleBackOrDismiss() }

        // Back and Escape are consumed on both down and up, so the dialog's default cancel never
        // runs; acting only on up makes one press act once.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                if (event.action == KeyEvent.ACTION_UP) {
                    handleBackOrDismiss()
                }
                true
            } else {
                false
            }
        }

        // Losing focus, e.g. when moving to a suggestion cell, closes the keyboard.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) hideKeyboard()
        }
    }

    private fun setupSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* Unused */ }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* Unused */ }
            override fun afterTextChanged(s: Editable?) {
                // Every edit cancels the pending search, so a request goes out only after 300 ms
                // without typing; typing "ars" quickly searches only "ars".
                debounceRunnable?.let { debounceHandler.removeCallbacks(it) }
                val query = s?.toString().orEmpty()
                // Clearing the text restores the default sections at once and sends no request.
                if (query.isEmpty()) {
                    showDefaultSections()
                    return
                }
                debounceRunnable = Runnable {
                    performSearch(query)
                }
                debounceHandler.postDelayed(debounceRunnable!!, 300)
            }
        })

        // Editor actions only close the keyboard; the search itself is driven by the text watcher.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                hideKeyboard()
                true
            } else {
                false
            }
        }

        binding.btnClearSearch.setOnClickListener {
            // Setting empty text goes through afterTextChanged, which calls showDefaultSections.
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        }
    }
    
    /**
     * The first back press hides the keyboard and a second one closes the dialog.
     */
    private fun handleBackOrDismiss() {
        if (isKeyboardVisible()) {
            hideKeyboard()
        } else {
            dialog?.dismiss()
        }
    }

    /**
     * Every response callback checks this before updating views, since requests can finish after
     * the activity or dialog is gone.
     */
    private fun isActivityAlive() = !activity.isFinishing && !activity.isDestroyed && !dismissed

    private fun setupRecyclerViews() {
        binding.rvFollowingChips.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = followingAdapter
            // The chip list itself takes no focus and scrolls on its own axis without nesting.
            isFocusable = false
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Both requests run in parallel and may finish in either order; errors are swallowed, leaving
     * those sections unchanged. If the activity is not a BaseDrawerActivity, nothing is fetched
     * and the calls stay null.
     */
    private fun loadInitialData() {
        heroCall = (activity as? BaseDrawerActivity)?.fetchFromApi<SportsHeroResponse>(
            "v2/sports/hero",
            onSuccess = { onHeroLoaded(it) },
            onError = { ignoreErrorMessage(it) }
        )

        suggestedCall = (activity as? BaseDrawerActivity)?.fetchFromApi<SuggestedTeamsResponse>(
            "v2/sports/teams/suggested",
            onSuccess = { onSuggestedLoaded(it) },
            onError = { ignoreErrorMessage(it) }
        )
    }

    /**
     * Cancels the previous search before starting a new one and tags the new request with the next
     * sequence number.
     */
    internal fun performSearch(query: String) {
        searchCall?.cancel()
        val seq = ++searchSeq
        // Form-encodes the query, so "real madrid" is sent as "real+madrid".
        val encodedQuery = URLEncoder.encode(query, "UTF-8")

        searchCall = (activity as? BaseDrawerActivity)?.fetchFromApi<TeamSearchResponse>(
            "v2/sports/teams/search?q=$encodedQuery",
            onSuccess = { onSearchLoaded(seq, it) },
            onError = { onSearchError(seq, it) }
        )
    }

    private fun onSearchLoaded(seq: Int, modelResponse: TeamSearchResponse) {
        // Drops responses from superseded searches and responses that arrive after dismissal.
        if (seq != searchSeq || !isActivityAlive()) return
        val results = modelResponse.data.orEmpty()
        val followingIds = currentFollowing.map { it.identityKey() }.toSet()
        // Followed teams are compared by identity key and left out of the results.
        val filtered = results.filter { it.identityKey() !in followingIds }
        currentSearchResults = filtered
        populateSearchResults(currentSearchResults)
        showSearchResults()
    }

    private fun onSearchError(seq: Int, message: String) {
        // A current error empties the results but leaves the section's visibility as it was.
        if (seq != searchSeq) return
        currentSearchResults = emptyList()
        populateSearchResults(currentSearchResults)
    }

    private fun onHeroLoaded(modelResponse: SportsHeroResponse) {
        if (!isActivityAlive()) return
        val data = modelResponse.data ?: return

        // Converts favorites into TeamSearchResult, using the identity key as both team ids and
        // skipping entries whose key is blank.
        val following = data.favoriteTeams
            .mapNotNull { fav ->
                val key = fav.identityKey()
                if (key.isBlank()) return@mapNotNull null
                TeamSearchResult(
                    teamId = key,
                    canonicalTeamId = key,
                    teamName = fav.teamName,
                    teamLogo = fav.teamLogo,
                    sport = fav.sport,
                    leagueId = null,
                    canonicalLeagueId = fav.canonicalLeagueId,
                    leagueName = fav.leagueName
                )
            }
        // Replaces the following list outright, so reloading the hero data never duplicates chips.
        currentFollowing.clear()
        currentFollowing.addAll(following)
        refreshFollowingSection()

        // Only games whose status reports live are kept, capped at three.
        liveGames = data.favoriteTeams
            .mapNotNull { it.liveGame }
            .filter { it.status?.isLive == true }
            .take(3)

        if (liveGames.size < 3) {
            loadFallbackLiveGames()
        } else {
            refreshTopGames()
        }
    }

    private fun loadFallbackLiveGames() {
        // e.g. one live favorite game leaves two slots to fill from the live feed.
        val needed = 3 - liveGames.size
        if (needed <= 0) {
            refreshTopGames()
            return
        }

        // Games already shown for favorites are excluded from the fallback, so the same game never
        // appears twice.
        val favoriteIds = liveGames.map { it.id }.toSet()
        (activity as? BaseDrawerActivity)?.fetchFromApi<FixturesResponse>(
            "v2/sports/live",
            onSuccess = { fixturesResponse -> onFallbackLoaded(needed, favoriteIds, fixturesResponse) },
            onError = { onFallbackFailed(it) }
        )?.let { activeCalls.add(it) }
    }

    private fun onFallbackLoaded(needed: Int, favoriteIds: Set<String>, fixturesResponse: FixturesResponse) {
        if (!isActivityAlive()) return
        val fixtures = fixturesResponse.data.orEmpty()
        
        // A fixture is skipped when its route id is blank, it is not live, or it is already shown.
        val fallbackGames = fixtures.mapNotNull { f ->
            val gId = f.routeGameId().takeIf { it.isNotBlank() } ?: return@mapNotNull null
            if (f.status?.isLive != true || gId in favoriteIds) return@mapNotNull null
            HeroLiveGame(
                id = gId,
                canonicalId = f.canonicalId,
                sport = f.sport,
                home = f.home,
                away = f.away,
                status = f.status,
                league = f.league?.let { league ->
                    HeroLeague(
                        id = league.identityKey(),
                        name = league.name,
                        logo = league.displayLogo()
                    )
                },
                category = f.category,
                categoryName = f.categoryName,
                categoryBackground = f.categoryBackground,
                media = f.media
            )
        }.shuffled().take(needed)

        // take(3) keeps the total at three even if the list changed while the request was running.
        liveGames = (liveGames + fallbackGames).take(3)
        refreshTopGames()
    }

    private fun onFallbackFailed(message: String) {
        if (!isActivityAlive()) return
        // On failure, whatever favorite games exist are still shown.
        refreshTopGames()
    }

    private fun onSuggestedLoaded(modelResponse: SuggestedTeamsResponse) {
        if (!isActivityAlive()) return
        allSuggested = modelResponse.data.orEmpty()
        refreshSuggestedSection()
    }

    /**
     * Accepts an error message and discards it, so failed loads leave the UI unchanged.
     */
    private fun ignoreErrorMessage(message: String) = Unit

    private fun refreshFollowingSection() {
        // A copy is submitted, so later changes to currentFollowing do not alter the list the
        // adapter holds.
        val list = currentFollowing.toList()
        if (list.isEmpty()) {
            binding.followingSection.visibility = View.GONE
            return
        }

        binding.followingSection.visibility = View.VISIBLE
        binding.tvFollowingHeader.text = "FOLLOWING (${list.size})"
        followingAdapter.submitList(list)
    }

    private fun refreshSuggestedSection() {
        // Suggestions stay hidden while search results are visible; showDefaultSections calls this
        // again once the search is cleared.
        if (binding.searchResultsContainer.visibility == View.VISIBLE) return

        val followingIds = currentFollowing.map { it.identityKey() }.toSet()
        val filtered = allSuggested.filter { it.identityKey() !in followingIds }
        if (filtered.isEmpty()) {
            binding.suggestedSection.visibility = View.GONE
            binding.suggestedContainer.removeAllViews()
            return
        }

        binding.suggestedSection.visibility = View.VISIBLE
        // Shows at most eight teams: ten suggestions with three followed gives seven, laid out as
        // four rows with a spacer in the last.
        populateSuggested(filtered.take(8))
    }

    private fun refreshTopGames() {
        // Same rule as suggestions: the live games stay hidden while search results are visible.
        if (binding.searchResultsContainer.visibility == View.VISIBLE) return
        if (liveGames.isEmpty()) {
            binding.topGamesSection.visibility = View.GONE
            return
        }

        binding.topGamesSection.visibility = View.VISIBLE
        TopGamesAdapter.populate(binding.topGamesContainer, liveGames) { game ->
            openGameDetail(game)
        }
    }

    private fun openGameDetail(game: HeroLiveGame) {
        val intent = Intent(activity, GameDetailActivity::class.java).putGameDetailExtras(game)
        // Dismissing first runs the dismiss listener, which cancels pending work, before the
        // detail screen starts.
        dialog?.dismiss()
        activity.startActivity(intent)
    }

    private fun populateSuggested(teams: List<TeamSearchResult>) {
        val container = binding.suggestedContainer
        // Pending logo loads are cleared before the old cells are removed.
        container.clearAndDispose()
        val inflater = LayoutInflater.from(activity)
        val cellGap = dp(4)
        val rowMargin = dp(4)

        // Two cells per row; an odd last team is paired with an empty spacer
        for (index in teams.indices step 2) {
            val row = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                clipChildren = false
                clipToPadding = false
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only rows after the first get a top margin, so the gap sits between rows.
                    if (index > 0) topMargin = rowMargin
                }
            }

            row.addView(buildSuggestionCell(inflater, row, teams[index]), cellLp(cellGap, isFirst = true))
            if (index + 1 < teams.size) {
                row.addView(buildSuggestionCell(inflater, row, teams[index + 1]), cellLp(cellGap, isFirst = false))
            } else {
                row.addView(View(activity), cellLp(cellGap, isFirst = false))
            }
            container.addView(row)
        }
    }

    /**
     * Single column, one full-width cell per team, 4 dp apart.
     */
    private fun populateSearchResults(teams: List<TeamSearchResult>) {
        val container = binding.searchResultsContainer
        container.clearAndDispose()
        val inflater = LayoutInflater.from(activity)
        val rowMargin = dp(4)

        teams.forEachIndexed { index, team ->
            val cell = buildSuggestionCell(inflater, container, team)
            container.addView(cell, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                if (index > 0) topMargin = rowMargin
            })
        }
    }

    private fun buildSuggestionCell(
        inflater: LayoutInflater,
        parent: ViewGroup,
        team: TeamSearchResult
    ): View {
        // This local binding shadows the dialog's binding field within this method.
        val binding = ItemTeamPickerSuggestionBinding.inflate(inflater, parent, false)

        binding.tvTeamName.text = team.teamName
        binding.tvLeagueName.text = team.sport.sportDisplayLabel(team.leagueName)

        Glide.with(binding.ivTeamLogo)
            .load(team.teamLogo)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .circleCrop()
            .into(binding.ivTeamLogo)

        binding.root.setOnClickListener {
            // A tap plays the flash first and sends the follow request only when the animation
            // ends.
            playAddedFlash(binding.root) { onSuggestionFlashDone(team) }
        }

        binding.root.isFocusable = true

        return binding.root
    }

    private fun playAddedFlash(view: View, onComplete: () -> Unit) {
        // Clicks are blocked during the animation so repeated taps cannot start overlapping
        // animations or follows.
        view.isClickable = false
        view.foreground = ColorDrawable(Color.parseColor("#806495ED"))

        view.animate()
            .alpha(0f)
            .scaleX(0.92f)
            .scaleY(0.92f)
            .setDuration(180)
            .withEndAction {
                // Restores the cell's look, since it stays visible if the follow fails or is
                // skipped.
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
                view.foreground = null
                view.isClickable = true
                onComplete()
            }
            .start()
    }

    // UI State Management
    internal fun showDefaultSections() {
        // The results container must be hidden first, because both refresh methods below return
        // early while it is visible.
        binding.searchResultsContainer.visibility = View.GONE
        binding.searchResultsContainer.removeAllViews()
        currentSearchResults = emptyList()
        // Stops an in-flight search so its results do not replace the default sections.
        searchCall?.cancel()
        refreshTopGames()
        refreshSuggestedSection()
    }

    private fun showSearchResults() {
        binding.topGamesSection.visibility = View.GONE
        binding.suggestedSection.visibility = View.GONE
        binding.searchResultsContainer.visibility = View.VISIBLE
    }

    private fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    private fun onFocusSearchField(view: View) {
        view.findViewById<View>(R.id.etSearch)?.requestFocus()
    }
    
    private fun isKeyboardVisible(): Boolean {
        val rootView = binding.root
        val insets = ViewCompat.getRootWindowInsets(rootView)
        // When insets are unavailable, focus on the search field stands in for keyboard
        // visibility.
        return insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: binding.etSearch.hasFocus()
    }

    /**
     * Zero width with weight 1 gives two equal cells, and the gap is split across them: dp(4) = 11
     * px at density 2.75 gives 5 px on each side.
     */
    private fun cellLp(cellGap: Int, isFirst: Boolean): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        ).apply {
            if (isFirst) marginEnd = cellGap / 2 else marginStart = cellGap / 2
        }
    }

    private fun ViewGroup.clearAndDispose() {
        for (index in 0 until childCount) {
            // Stops pending logo loads on each child before the views are removed.
            getChildAt(index).findViewById<ImageView>(R.id.ivTeamLogo)?.let { Glide.with(it).clear(it) }
        }
        removeAllViews()
    }

    /**
     * Truncates toward zero, e.g. 4 dp at density 2.625 gives 10 px, not 11.
     */
    private fun dp(value: Int): Int = (value * activity.resources.displayMetrics.density).toInt()

    // Logic
    private fun followTeam(team: TeamSearchResult) {
        // Follows are skipped for blank keys, for teams already followed and for teams whose
        // request is still pending.
        val key = team.identityKey()
        if (key.isBlank()) return
        if (currentFollowing.any { it.identityKey() == key }) return
        // add returns false when the key is already pending, so this both claims the key and
        // rejects duplicates.
        if (!pendingFollowIds.add(key)) return

        (activity as? BaseDrawerActivity)?.postToApi<AddFavoriteTeamResponse>(
            "v2/sports/favorites/team",
            AddFavoriteTeamRequest(
                teamId = key,
                canonicalTeamId = key,
                teamName = team.teamName,
                teamLogo = team.teamLogo,
                sport = team.sport,
                leagueId = team.leagueId,
                canonicalLeagueId = team.canonicalLeagueId,
                leagueName = team.leagueName
            ),
            onSuccess = { onFollowSuccess(key, team, it) },
            onError = { onFollowError(key, it) }
        )?.let { activeCalls.add(it) } ?: pendingFollowIds.remove(key)
    }

    private fun onFollowSuccess(key: String, team: TeamSearchResult, response: AddFavoriteTeamResponse) {
        // The pending key is released before the lifecycle check, so the set is cleared even after
        // dismissal.
        pendingFollowIds.remove(key)
        if (!isActivityAlive()) return

        currentFollowing.add(team)
        refreshFollowingSection()

        // The team is dropped from the stored suggestions, so it does not come back on the next
        // refresh.
        allSuggested = allSuggested.filter { it.identityKey() != key }
        refreshSuggestedSection()

        // The results are rebuilt only when the followed team was actually shown.
        if (currentSearchResults.any { it.identityKey() == key }) {
            currentSearchResults = currentSearchResults.filter { it.identityKey() != key }
            populateSearchResults(currentSearchResults)
        }
    }

    private fun onFollowError(key: String, message: String) {
        // The error only releases the key; the team stays unfollowed and its cell can be tapped
        // again.
        pendingFollowIds.remove(key)
    }

    private fun onSuggestionFlashDone(team: TeamSearchResult) {
        // Runs after the tap animation ends, whether the cell came from the suggestions or from
        // the search results.
        followTeam(team)
    }

    /**
     * Unlike following, there is no pending guard, so repeated chip taps each send a delete
     * request.
     */
    private fun unfollowTeam(team: TeamSearchResult) {
        val key = team.identityKey()
        if (key.isBlank()) return

        (activity as? BaseDrawerActivity)?.deleteFromApi<RemoveFavoriteTeamResponse>(
            "v2/sports/favorites/team/$key",
            onSuccess = {
                if (!isActivityAlive()) return@deleteFromApi

                currentFollowing.removeAll { it.identityKey() == key }
                refreshFollowingSection()

                // Put the unfollowed team back among the suggestions unless it is already there
                if (allSuggested.none { it.identityKey() == key }) {
                    // Appended at the end, so the team shows again only if it falls within the
                    // first eight after filtering.
                    allSuggested = allSuggested + team
                    refreshSuggestedSection()
                }
            },
            onError = { ignoreErrorMessage(it) }
        )?.let { activeCalls.add(it) }
    }
}
