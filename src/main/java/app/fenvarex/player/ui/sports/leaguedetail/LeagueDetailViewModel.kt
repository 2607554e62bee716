/*
 * Drives a league detail screen by fetching each section of league data on demand and merging the
 * results into one immutable UI state flow. initialize() stores the league identity and a weak
 * reference to the activity, resets the state, and requests the overview unless the page is a
 * wrestling page. MotoGP leagues also get standings, fixtures, stats and teams at once. The public
 * IfNeeded methods route to a sport-specific private loader. Each loader skips work when its
 * section is already filled, marks the section loading, cancels its previous call, and sends a
 * request through fetchFromApi whose callbacks write the result or clear the loading flag.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.util.Log

import androidx.lifecycle.ViewModel

import app.fenvarex.player.BaseActivity
import app.fenvarex.player.FixtureTeam
import app.fenvarex.player.FixturesResponse
import app.fenvarex.player.GolfRankingRow
import app.fenvarex.player.GolfRankingsResponse
import app.fenvarex.player.LeagueOverviewResponse
import app.fenvarex.player.LeagueStatsResponse
import app.fenvarex.player.LeagueTeamsResponse
import app.fenvarex.player.SportsStanding
import app.fenvarex.player.StandingsResponse
import app.fenvarex.player.UfcEventsResponse
import app.fenvarex.player.UfcNewsResponse
import app.fenvarex.player.UfcRankingsResponse
import app.fenvarex.player.UfcRosterResponse
import app.fenvarex.player.UfcVideosResponse
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.ui.sports.combat.CombatEventsCache
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey
import app.fenvarex.player.ui.sports.combat.CombatPortraitIndex
import app.fenvarex.player.ui.sports.util.SportsApiContract

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import okhttp3.Call

import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.Locale

/** ViewModel for league-level fixtures, standings, stats, and overview. No network on construction. */
class LeagueDetailViewModel : ViewModel() {

    /**
     * Log tag used by every error path in the class.
     */
    companion object {
        private const val TAG = "LeagueDetailVM"
    }

    /**
     * Loaders update this with copy() on whatever value is current, so sections fill in
     * independently. A later initialize() cancels pending calls, so their callbacks do not reach
     * the new state.
     */
    private val _uiState = MutableStateFlow(LeagueDetailUiState())
    /**
     * Read-only view handed to the UI; only this class writes, through _uiState.
     */
    val uiState: StateFlow<LeagueDetailUiState> = _uiState

    /**
     * One in-flight request handle per section; each loader cancels its own handle before
     * replacing it, so each handle tracks at most its latest request. The news and videos handles
     * are shared by the league and UFC variants, which fill the same state fields.
     */
    private var overviewCall: Call? = null
    private var standingsCall: Call? = null
    private var teamsCall: Call? = null
    private var statsCall: Call? = null
    private var fixturesCall: Call? = null
    private var golfLeaderboardCall: Call? = null
    private var golfRankingsCall: Call? = null
    private var ufcRankingsCall: Call? = null
    private var ufcEventsCall: Call? = null
    private var ufcRosterCall: Call? = null
    private var ufcNewsCall: Call? = null
    private var ufcVideosCall: Call? = null
    private var wrestlingSnapshotCall: Call? = null
    /**
     * Held weakly so the ViewModel does not keep a destroyed activity alive. Every loader returns
     * without touching state when this is null or cleared, which also makes loader calls before
     * initialize() do nothing.
     */
    private var activityRef: WeakReference<BaseActivity>? = null
    /**
     * League identity set by initialize(); these are empty strings until then. Endpoints and the
     * sport-family checks below read these fields on every call, so they always reflect the most
     * recent initialize().
     */
    private var sport: String = ""
    private var leagueId: String = ""
    private var leagueName: String = ""
    private var leagueCountry: String = ""

    fun initialize(
        activity: BaseActivity,
        sport: String,
        leagueId: String,
        leagueName: String = "",
        leagueCountry: String = "",
    ) {
        activityRef = WeakReference(activity)
        this.sport = sport
        this.leagueId = leagueId
        this.leagueName = leagueName
        this.leagueCountry = leagueCountry
        // Every handle except the overview is cancelled here; the overview is cancelled further
        // down on both branches, just before it is either skipped or replaced.
        standingsCall?.cancel()
        teamsCall?.cancel()
        statsCall?.cancel()
        fixturesCall?.cancel()
        golfLeaderboardCall?.cancel()
        golfRankingsCall?.cancel()
        ufcRankingsCall?.cancel()
        ufcEventsCall?.cancel()
        ufcRosterCall?.cancel()
        ufcNewsCall?.cancel()
        ufcVideosCall?.cancel()
        wrestlingSnapshotCall?.cancel()
        // Full reset: every section returns to null, so the IfNeeded loaders will fetch again for
        // the new league. isLoading stays true until the overview callback clears it.
        _uiState.value = LeagueDetailUiState(isLoading = true)

        // Wrestling pages load only through loadWrestlingSnapshotIfNeeded, so no overview request
        // is made and isLoading is cleared at once.
        if (isWrestlingPageRequest(sport, leagueName)) {
            overviewCall?.cancel()
            _uiState.value = _uiState.value.copy(isLoading = false)
            return
        }

        // Form-encodes name and country for the query string; for example "Premier League" becomes
        // "Premier+League", and an empty name gives an empty parameter.
        val name = URLEncoder.encode(leagueName, "UTF-8")
        val country = URLEncoder.encode(leagueCountry, "UTF-8")

        overviewCall?.cancel()
        val overviewEndpoint = "v2/sports/league/$leagueId?name=$name&country=$country"
        // On success both isLoading and overview are set. On failure the overview stays null and a
        // fixed message is shown instead of the raw error.
        overviewCall = activity.fetchFromApi<LeagueOverviewResponse>(
            overviewEndpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(isLoading = false, overview = resp.data)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load league overview: $error")
                _uiState.value = _uiState.value.copy(isLoading = false, error = "Failed to load league details")
            },
        )
        // MotoGP pages fetch these four sections eagerly instead of waiting for the UI to ask;
        // each loader still skips anything already loaded or loading.
        if (isMotogpRequest()) {
            loadStandingsIfNeeded()
            loadFixturesIfNeeded()
            loadStatsIfNeeded()
            loadTeamsIfNeeded()
        }
    }

    /**
     * Golf leagues use the schedule loader. Both loaders write the same fixtures field and
     * fixturesCall handle, so whichever fills the section first makes the other return early.
     */
    fun loadFixturesIfNeeded() {
        if (isGolfSport()) {
            loadGolfSchedule()
        } else {
            loadFixtures()
        }
    }

    fun loadGolfLeaderboardIfNeeded() {
        if (!isGolfSport()) return
        loadGolfLeaderboard()
    }

    fun loadGolfRankingsIfNeeded() {
        if (!isGolfSport()) return
        loadGolfRankings()
    }

    fun loadLeagueNewsIfNeeded() {
        // News also loads for MotoGP even when the league has no media by the checks below; videos
        // have no such exception.
        if (!hasLeagueMedia() && !isMotogpRequest()) return
        loadLeagueNews()
    }

    fun loadLeagueVideosIfNeeded() {
        if (!hasLeagueMedia()) return
        loadLeagueVideos()
    }

    /**
     * For golf, a standings request is sent to the leaderboard instead, so standings stays null
     * for golf leagues.
     */
    fun loadStandingsIfNeeded() {
        if (isGolfSport()) {
            loadGolfLeaderboardIfNeeded()
            return
        }
        loadStandings()
    }

    /**
     * The stats, teams and UFC entry points add no condition of their own; the guards live in the
     * private loaders.
     */
    fun loadStatsIfNeeded() {
        loadStats()
    }

    fun loadTeamsIfNeeded() {
        loadTeams()
    }

    fun loadUfcEventsIfNeeded() {
        loadUfcEvents()
    }

    fun loadUfcNewsIfNeeded() {
        loadUfcNews()
    }

    fun loadUfcRankingsIfNeeded() {
        loadUfcRankings()
    }

    fun loadUfcRosterIfNeeded() {
        loadUfcRoster()
    }

    fun loadUfcVideosIfNeeded() {
        loadUfcVideos()
    }

    fun loadWrestlingSnapshotIfNeeded() {
        // Returns early while a request is pending or once a snapshot has arrived. A failure
        // leaves the snapshot null, so a later call retries.
        if (_uiState.value.wrestlingSnapshot != null || _uiState.value.wrestlingLoading) return
        val activity = activityRef?.get() ?: return
        val promotion = WrestlingLeagueIds.promotionKeyOrNull(sport, leagueId, leagueName)
        // Unsupported promotions get an error without any request. Because the snapshot stays
        // null, every later call checks the promotion again.
        if (promotion == null) {
            _uiState.value = _uiState.value.copy(
                wrestlingLoading = false,
                wrestlingError = "Wrestling promotion not supported",
            )
            return
        }
        _uiState.value = _uiState.value.copy(wrestlingLoading = true, wrestlingError = null)
        wrestlingSnapshotCall?.cancel()
        val endpoint = "v2/sports/wrestling/$promotion/snapshot"
        wrestlingSnapshotCall = activity.fetchFromApi<WrestlingSnapshotResponse>(
            endpoint,
            onSuccess = { resp ->
                val snapshot = resp.data?.normalizedForWrestlingPage(promotion.uppercase(Locale.US))
                _uiState.value = _uiState.value.copy(
                    wrestlingSnapshot = snapshot,
                    wrestlingLoading = false,
                    wrestlingError = if (snapshot == null) "No wrestling data available" else null,
                )
            },
            onError = { error ->
                Log.e(TAG, "Failed to load wrestling snapshot: $error")
                _uiState.value = _uiState.value.copy(
                    wrestlingLoading = false,
                    wrestlingError = wrestlingSnapshotErrorMessage(error),
                )
            },
        )
    }

    /**
     * Returns the message of the first rule that matches, so order matters. "HTTP 401" gives the
     * session message, "403 Forbidden" gives the premium message, a blank string gives the generic
     * message, and anything else is shown unchanged. Matching runs on lowercased text, so
     * "Unauthorized" also hits the first rule.
     */
    private fun wrestlingSnapshotErrorMessage(raw: String): String {
        val lower = raw.lowercase()
        return when {
            "invalid or expired token" in lower || "unauthorized" in lower || "401" in lower ->
                "Session expired — sign in again to load wrestling data"
            "premium subscription" in lower || "403" in lower ->
                "Premium subscription required for wrestling data"
            raw.isBlank() -> "Failed to load wrestling data"
            else -> raw
        }
    }

    private fun loadFixtures() {
        // Guarded on both the result and the loading flag, so repeated calls while a request is
        // pending do nothing.
        if (_uiState.value.fixtures != null || _uiState.value.fixturesLoading) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(fixturesLoading = true, fixturesError = null)
        fixturesCall?.cancel()
        val endpoint = "v2/sports/league/$leagueId/events"
        fixturesCall = activity.fetchFromApi<FixturesResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(fixtures = resp.data, fixturesLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load fixtures: $error")
                _uiState.value = _uiState.value.copy(
                    fixtures = emptyList(),
                    fixturesLoading = false,
                    fixturesError = error.ifBlank { "Failed to load fixtures" },
                )
            },
        )
    }

    /**
     * Guarded only on the result, so a call while a request is pending cancels it and starts
     * again. A failure leaves the leaderboard null, which allows a later retry.
     */
    private fun loadGolfLeaderboard() {
        if (_uiState.value.golfLeaderboard != null) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(golfLeaderboardLoading = true)
        golfLeaderboardCall?.cancel()
        val endpoint = "v2/sports/league/$leagueId/leaderboard"
        golfLeaderboardCall = activity.fetchFromApi<StandingsResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(golfLeaderboard = resp.data, golfLeaderboardLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load golf leaderboard: $error")
                _uiState.value = _uiState.value.copy(golfLeaderboardLoading = false)
            },
        )
    }

    private fun loadGolfRankings() {
        if (_uiState.value.golfRankings != null) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(golfRankingsLoading = true)
        golfRankingsCall?.cancel()
        val endpoint = "v2/sports/league/$leagueId/rankings?limit=60"
        golfRankingsCall = activity.fetchFromApi<GolfRankingsResponse>(
            endpoint,
            onSuccess = { resp ->
                val rows = resp.data?.rows ?: emptyList()
                val standings = rows.map { golfRankingRowToStanding(it) }
                _uiState.value = _uiState.value.copy(golfRankings = standings, golfRankingsLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load golf rankings: $error")
                _uiState.value = _uiState.value.copy(golfRankingsLoading = false)
            },
        )
    }

    /**
     * Unlike loadFixtures, this guard ignores fixturesLoading, so a second call while one is
     * pending cancels and restarts the request. On failure it sets an empty list and shows a fixed
     * message instead of the raw error.
     */
    private fun loadGolfSchedule() {
        if (_uiState.value.fixtures != null) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(fixturesLoading = true, fixturesError = null)
        fixturesCall?.cancel()
        val endpoint = "v2/sports/league/$leagueId/events"
        fixturesCall = activity.fetchFromApi<FixturesResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(fixtures = resp.data, fixturesLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load golf schedule: $error")
                _uiState.value = _uiState.value.copy(
                    fixtures = emptyList(),
                    fixturesLoading = false,
                    fixturesError = "Failed to load schedule",
                )
            },
        )
    }

    private fun loadLeagueNews() {
        // Shares ufcNews and ufcNewsCall with loadUfcNews; once either has filled the field, both
        // return early. This variant uses the league endpoint rather than the combat league key.
        if (_uiState.value.ufcNews != null) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(ufcNewsLoading = true)
        ufcNewsCall?.cancel()
        val endpoint = "v2/sports/league/$leagueId/news?limit=12"
        ufcNewsCall = activity.fetchFromApi<UfcNewsResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(ufcNews = resp.data, ufcNewsLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load league news: $error")
                _uiState.value = _uiState.value.copy(ufcNewsLoading = false)
            },
        )
    }

    private fun loadLeagueVideos() {
        // Shares ufcVideos and ufcVideosCall with loadUfcVideos in the same way as news.
        if (_uiState.value.ufcVideos != null) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(ufcVideosLoading = true)
        ufcVideosCall?.cancel()
        val endpoint = "v2/sports/league/$leagueId/videos?limit=12"
        ufcVideosCall = activity.fetchFromApi<UfcVideosResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(ufcVideos = resp.data, ufcVideosLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load league videos: $error")
                _uiState.value = _uiState.value.copy(ufcVideosLoading = false)
            },
        )
    }

    private fun loadStandings() {
        // Guarded on both the result and the loading flag. A failure leaves standings null, so a
        // later call retries.
        if (_uiState.value.standings != null || _uiState.value.standingsLoading) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(standingsLoading = true)
        standingsCall?.cancel()
        val endpoint = standingsEndpoint()
        standingsCall = activity.fetchFromApi<StandingsResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(standings = resp.data, standingsLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load standings: $error")
                _uiState.value = _uiState.value.copy(standingsLoading = false)
            },
        )
    }

    /**
     * Formula One leagues add type=driver. For a league with id X, for example, the request is
     * "v2/sports/league/X/standings?type=driver"; every other league uses the bare path.
     */
    private fun standingsEndpoint(): String {
        val base = "v2/sports/league/$leagueId/standings"
        return if (SportsApiContract.isFormulaOneLeague(sport, leagueId, leagueName)) {
            "$base?type=driver"
        } else {
            base
        }
    }

    private fun loadStats() {
        // Same guard and retry behaviour as standings: a failure clears only the loading flag.
        if (_uiState.value.stats != null || _uiState.value.statsLoading) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(statsLoading = true)
        statsCall?.cancel()
        val endpoint = "v2/sports/league/$leagueId/stats"
        statsCall = activity.fetchFromApi<LeagueStatsResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(stats = resp.data, statsLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load stats: $error")
                _uiState.value = _uiState.value.copy(statsLoading = false)
            },
        )
    }

    private fun loadTeams() {
        // Same guard and retry behaviour as standings and stats.
        if (_uiState.value.teams != null || _uiState.value.teamsLoading) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(teamsLoading = true)
        teamsCall?.cancel()
        val endpoint = "v2/sports/league/$leagueId/teams"
        teamsCall = activity.fetchFromApi<LeagueTeamsResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(teams = resp.data, teamsLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load teams: $error")
                _uiState.value = _uiState.value.copy(teamsLoading = false)
            },
        )
    }

    private fun loadUfcEvents() {
        if (_uiState.value.ufcEvents != null) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(ufcEventsLoading = true)
        ufcEventsCall?.cancel()
        // The endpoint comes from the combat league key for the current sport and league name. On
        // success the events are also stored in CombatEventsCache under the key's apiSegment
        // before the state update. The key is computed again inside the callback, from the
        // identity current at that moment.
        val endpoint = combatLeague().endpoint("events?upcoming=6&past=4")
        ufcEventsCall = activity.fetchFromApi<UfcEventsResponse>(
            endpoint,
            onSuccess = { resp ->
                CombatEventsCache.store(combatLeague().apiSegment, resp.data)
                _uiState.value = _uiState.value.copy(ufcEvents = resp.data, ufcEventsLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load UFC events: $error")
                _uiState.value = _uiState.value.copy(ufcEventsLoading = false)
            },
        )
    }

    private fun loadUfcNews() {
        if (_uiState.value.ufcNews != null) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(ufcNewsLoading = true)
        ufcNewsCall?.cancel()
        val endpoint = combatLeague().endpoint("news?limit=12")
        ufcNewsCall = activity.fetchFromApi<UfcNewsResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(ufcNews = resp.data, ufcNewsLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load UFC news: $error")
                _uiState.value = _uiState.value.copy(ufcNewsLoading = false)
            },
        )
    }

    private fun loadUfcRankings() {
        if (_uiState.value.ufcRankings != null) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(ufcRankingsLoading = true)
        ufcRankingsCall?.cancel()
        val endpoint = combatLeague().endpoint("rankings")
        ufcRankingsCall = activity.fetchFromApi<UfcRankingsResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(ufcRankings = resp.data, ufcRankingsLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load UFC rankings: $error")
                _uiState.value = _uiState.value.copy(ufcRankingsLoading = false)
            },
        )
    }

    private fun loadUfcRoster() {
        if (_uiState.value.ufcRoster != null) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(ufcRosterLoading = true)
        ufcRosterCall?.cancel()
        val endpoint = combatLeague().endpoint("roster")
        ufcRosterCall = activity.fetchFromApi<UfcRosterResponse>(
            endpoint,
            onSuccess = { resp ->
                CombatPortraitIndex.install(resp.data?.fighters, combatLeague())
                _uiState.value = _uiState.value.copy(ufcRoster = resp.data, ufcRosterLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load UFC roster: $error")
                _uiState.value = _uiState.value.copy(ufcRosterLoading = false)
            },
        )
    }

    private fun loadUfcVideos() {
        if (_uiState.value.ufcVideos != null) return
        val activity = activityRef?.get() ?: return
        _uiState.value = _uiState.value.copy(ufcVideosLoading = true)
        ufcVideosCall?.cancel()
        val endpoint = combatLeague().endpoint("videos")
        ufcVideosCall = activity.fetchFromApi<UfcVideosResponse>(
            endpoint,
            onSuccess = { resp ->
                _uiState.value = _uiState.value.copy(ufcVideos = resp.data, ufcVideosLoading = false)
            },
            onError = { error ->
                Log.e(TAG, "Failed to load UFC videos: $error")
                _uiState.value = _uiState.value.copy(ufcVideosLoading = false)
            },
        )
    }

    /**
     * Recomputed on every call from sport and leagueName, never cached.
     */
    private fun combatLeague(): CombatLeagueKey =
        CombatLeagueKey.fromIdentityOrUfc(sport, leagueName)

    /**
     * True when the league profile reports media, or for college football, soccer or motorsport
     * leagues.
     */
    private fun hasLeagueMedia(): Boolean =
        CommandCenterLeagueProfile.from(sport, leagueId, leagueName).hasLeagueMedia ||
            isCollegeFootballLeague() || isSoccerLeague() || isMotorsportsLeague()

    private fun isCollegeFootballLeague(): Boolean {
        // Non-American-football sports and ids starting with "nfl" are rejected before any name
        // test. For example, sport "american-football" with name "NCAA Football" and a non-nfl id
        // matches through "ncaa".
        if (!sport.startsWith("american-football") || leagueId.startsWith("nfl")) return false
        val name = leagueName.lowercase(Locale.US)
        return leagueId.startsWith("college-football") ||
            name.contains("ncaa") ||
            name.contains("college football") ||
            name.contains("division 1") ||
            name.contains("division i")
    }

    private fun isMotorsportsLeague(): Boolean =
        LeagueSportFamily.of(sport) == LeagueSportFamily.MOTORSPORT

    private fun isSoccerLeague(): Boolean =
        LeagueSportFamily.of(sport) == LeagueSportFamily.SOCCER

    /**
     * Prefix test, so any sport slug beginning with "golf" counts.
     */
    private fun isGolfSport(): Boolean = sport.startsWith("golf")

    private fun isMotogpRequest(): Boolean =
        MotogpLeagueUi.isMotogpLeague(leagueId, sport, leagueName)

    /**
     * Takes sport and name as parameters but reads leagueId from the field, so it depends on
     * initialize() storing the new id before calling it.
     */
    private fun isWrestlingPageRequest(sportSlug: String, displayName: String): Boolean =
        WrestlingLeagueIds.isWrestling(sportSlug, leagueId, displayName)

    /**
     * Builds a standings row from a ranking row using the rank and the previous rank. The athlete
     * becomes a team whose image is the headshot, falling back to the flag. The points display
     * falls back to the record summary, and the trend is kept only when it is neither blank nor
     * "-". Every other position is null.
     */
    private fun golfRankingRowToStanding(row: GolfRankingRow): SportsStanding =
        SportsStanding(
            row.rank,
            FixtureTeam(
                row.athlete?.id,
                null,
                row.athlete?.name,
                row.athlete?.headshot ?: row.athlete?.flag,
                null,
            ),
            null,
            row.previousRank,
            null,
            null,
            null,
            null,
            null,
            null,
            row.averagePoints?.displayValue ?: row.recordSummary,
            row.trend?.takeIf { it.isNotBlank() && it != "-" },
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )

    /**
     * Cancels all thirteen handles, including the overview, and drops the activity reference, so
     * any later loader call returns early.
     */
    override fun onCleared() {
        overviewCall?.cancel()
        standingsCall?.cancel()
        teamsCall?.cancel()
        statsCall?.cancel()
        fixturesCall?.cancel()
        golfLeaderboardCall?.cancel()
        golfRankingsCall?.cancel()
        ufcRankingsCall?.cancel()
        ufcEventsCall?.cancel()
        ufcRosterCall?.cancel()
        ufcNewsCall?.cancel()
        ufcVideosCall?.cancel()
        wrestlingSnapshotCall?.cancel()
        activityRef?.clear()
        activityRef = null
        super.onCleared()
    }
}
