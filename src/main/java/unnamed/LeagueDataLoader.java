/*
 * Loads the detail data for one sports league from the API and publishes it through one observable
 * state object that the UI reads. load records the sport, slug and name, replaces the state, and
 * starts the main league request. For MotoGP leagues it also starts several section loaders at
 * once. Each section loader (standings or leaderboard, teams, stats, events, videos, news) returns
 * early when its slice of state is already filled. Otherwise it raises a loading flag through
 * copyWith, cancels its previous call and queues a new authenticated GET whose success and error
 * callbacks write the result back into the state. The loaders read the activity from activityRef,
 * which load sets and onCleared clears, and they do nothing while it is null or has been
 * collected.
 */
package unnamed;

import app.fenvarex.player.ui.sports.leaguedetail.WrestlingLeagueIds;
import app.fenvarex.player.ui.sports.leaguedetail.CommandCenterLeagueProfile;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueSportFamily;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Extends the AndroidX ViewModel, so one instance can outlive an activity across configuration
 * changes, and onCleared runs when its owner is finished for good.
 */
public final class LeagueDataLoader extends androidx.lifecycle.ViewModel {
    /**
     * leagueName, leagueSlug and sport identify the current league; the loaders read them each
     * time they build a path or pick a branch, so they must be set by load first.
     */
    public String leagueName;
    public String leagueSlug;
    public String sport;
    /**
     * The constructor assigns the same MutableState instance to uiState and state, so every update
     * made through state is visible through uiState.
     */
    public final MutableState uiState;
    public final MutableState state;
    /**
     * Each Call field keeps the most recent queued request for one endpoint, so the next run of
     * that loader can cancel it. A loader stores null when its last attempt never reached the
     * network (no connectivity or an unparsable URL).
     */
    public Call leagueRequest;
    public Call standingsRequest;
    public Call teamsRequest;
    public Call statsRequest;
    public Call eventsRequest;
    public Call leaderboardRequest;
    public Call scheduleRequest;
    public Call statusRequest;
    public Call oddsRequest;
    public Call rosterRequest;
    public Call newsRequest;
    public Call videosRequest;
    public Call playersRequest;
    /**
     * A weak reference, so this ViewModel does not keep a finished activity alive; once the
     * activity is collected the loaders return without doing anything.
     */
    public WeakReference activityRef;

    public LeagueDataLoader() {
        // The initial LeagueDetailState is wrapped into the observable holder by SentinelStates;
        // the integer argument is passed through as given.
        MutableState state = SentinelStates.wrap(new LeagueDetailState(536870911));
        this.state = state;
        this.uiState = state;

        // Empty strings rather than null, so the getClass checks and string comparisons in the
        // loaders cannot throw if a loader runs before load.
        this.sport = "";
        this.leagueSlug = "";
        this.leagueName = "";
    }

    /**
     * Entry point for showing a league: stores its identity and the activity, resets the state,
     * then fetches the league record unless the league is wrestling. Country only becomes a query
     * parameter and is not kept in a field. Any Throwable is passed to rethrow, which throws it
     * again unchanged.
     */
    public final void load(BaseDrawerActivity activity, String sport, String leagueSlug, String leagueName, String country) {
        try {
            // Calling getClass on a null reference throws NullPointerException, so these three
            // lines reject null arguments before any field is changed.
            sport.getClass();
            leagueSlug.getClass();
            leagueName.getClass();
            // Every loader needs this activity to reach the connectivity service, string resources
            // and the UI thread.
            this.activityRef = new WeakReference(activity);

            this.sport = sport;
            this.leagueSlug = leagueSlug;
            this.leagueName = leagueName;

            // The whole state is replaced by a newly built LeagueDetailState before any request
            // starts. Sections already shown for a previous league are therefore not merged into
            // this one.
            LeagueDetailState newState = new LeagueDetailState(536870910);
            Call call = null;
            this.state.updateState(null, newState);

            // For wrestling leagues only the pending league call is cancelled. No league request
            // or section loads are started here, and leagueRequest is not reassigned.
            if (WrestlingLeagueIds.INSTANCE.isWrestling(sport, this.leagueSlug, leagueName)) {
                Call previousCall = this.leagueRequest;

                if (previousCall != null) {
                    previousCall.cancel();
                    return;
                }
                return;
            }

            // Form-encodes the query values as UTF-8, e.g. "Serie A" becomes "Serie+A" and "Côte"
            // becomes "C%C3%B4te", so spaces, accents and ampersands cannot break the query
            // string.
            String encodedName = URLEncoder.encode(leagueName, "UTF-8");
            String encodedCountry = URLEncoder.encode(country, "UTF-8");

            // The earlier league call is cancelled before a new one replaces it in leagueRequest,
            // so at most one league request is in flight.
            Call previousCall = this.leagueRequest;

            if (previousCall != null) {
                previousCall.cancel();
            }

            // The slug goes into the path unencoded, while name and country are encoded. For
            // example, slug "premier-league", name "Premier League" and country "England" give
            // "v2/sports/league/premier-league?name=Premier+League&country=England".
            String path = UrlJoiner.concatAll("v2/sports/league/", leagueSlug, "?name=", encodedName, "&country=").append(encodedCountry).toString();

            // The two reducer instances are bound to this loader and handed to the response
            // handler below. The byte argument selects their behaviour and is passed as given.
            LeagueDetailStateReducer onSuccess = new LeagueDetailStateReducer(this, (byte) 3);
            LeagueDetailStateReducer onError = new LeagueDetailStateReducer(this, (byte) 4);

            // getActiveNetwork may return null when nothing is connected; the capabilities lookup
            // then yields null, which sends the flow to the error branch below.
            Object systemService = activity.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

            // A request is made only when the active network reports capability 12, which is
            // NET_CAPABILITY_INTERNET in the Android API. Without it, the error reducer is posted
            // to the UI thread and call stays null.
            if (capabilities != null && capabilities.hasCapability(12)) {
                String apiHost = activity.getString(R.string.api_host);
                apiHost.getClass();
                // trimEnd and trimStart remove every trailing and leading slash, so a host "h//"
                // and a path "/v2/x" still join as "h/v2/x", with exactly one slash between them.
                String baseUrl = StringsKt.trimEnd(apiHost, '/');
                String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));

                HttpUrl httpUrl = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException for a string it cannot parse;
                    // the catch leaves httpUrl null, and the branch below reports that.
                    httpUrl = HttpUrl.get(fullUrl);
                } catch (IllegalArgumentException e) {
                    // an unparsable URL is reported as an error below
                }

                if (httpUrl == null) {
                    // The error is delivered on the UI thread with both the base URL and the path,
                    // so the reporter can show which URL failed.
                    PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                } else {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(httpUrl);

                    // When no token is stored, the literal "NoAuth" is sent, so the Authorization
                    // header is always present, as "Bearer NoAuth" for signed-out users.
                    String token = AppPreferences.getAuthToken();
                    if (token == null) {
                        token = "NoAuth";
                    }

                    Request headers = requestBuilder.addHeader("Authorization", "Bearer ".concat(token)).build();

                    OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                    call = httpClient.newCall(headers);
                    // enqueue runs the request on OkHttp's dispatcher threads. The handler
                    // receives the error reducer before the success reducer, the same argument
                    // order every loader below uses.
                    call.enqueue(new ApiResponseHandler2(activity, path, onError, onSuccess, (byte) 10));
                }
            } else {
                PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
            }

            // Holds the new call, or null when no request was issued, so onCleared and the next
            // load cancel only a real request.
            this.leagueRequest = call;

            String slug = this.leagueSlug;
            String sportName = this.sport;
            String name = this.leagueName;

            slug.getClass();
            sportName.getClass();

            // MotoGP leagues get standings, events, stats and teams started right after the league
            // request. Other leagues rely on callers to request each section.
            if (SportsCategories.isMotoGp(sportName, slug, name)) {
                loadStandings();
                loadEvents();
                loadStats();
                loadTeams();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Golf leagues fetch a leaderboard into leaderboardRequest. Every other sport fetches
     * standings into standingsRequest, and Formula 1 asks for the driver table.
     */
    public final void loadStandings() {
        String token;
        Call standingsCall = null;
        boolean isGolf = Intrinsics.areEqual(this.sport, "golf");
        MutableState standingsState = this.state;
        if (isGolf) {
            if (Intrinsics.areEqual(this.sport, "golf")) {
                // For golf the events field acts as the "already loaded" marker: once it is
                // non-null, the leaderboard is not fetched again.
                if (((LeagueDetailState) standingsState.getValue()).events != null) {
                    return;
                }
            }
            WeakReference weakActivity = this.activityRef;
            if (weakActivity == null) {
                return;
            }
            BaseDrawerActivity activity = (BaseDrawerActivity) weakActivity.get();
            if (activity == null) {
                return;
            }
            // Raises a loading flag through copyWith before the request is sent, so the UI shows
            // progress even when the failure below is reported right away.
            standingsState.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) standingsState.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, true, null, false, 469762047));
            Call currentRequest = this.leaderboardRequest;
            if (currentRequest != null) {
                currentRequest.cancel();
            }
            // For example, slug "pga-tour" gives "v2/sports/league/pga-tour/leaderboard".
            String leaderboardPath = RequestFactory.concat3("v2/sports/league/", this.leagueSlug, "/leaderboard");
            LeagueDetailStateReducer success = new LeagueDetailStateReducer(this, (byte) 14);
            LeagueDetailStateReducer error = new LeagueDetailStateReducer(this, (byte) 15);
            Object cm = activity.getSystemService("connectivity");
            cm.getClass();
            ConnectivityManager cManager = (ConnectivityManager) cm;
            Network network = cManager.getActiveNetwork();
            NetworkCapabilities caps = cManager.getNetworkCapabilities(network);
            if (caps != null && caps.hasCapability(12)) {
                String ah = activity.getString(R.string.api_host);
                ah.getClass();
                String url = StringsKt.trimEnd(ah, '/');
                String fullUrl = UrlJoiner.join(url, "/", StringsKt.trimStart(leaderboardPath, '/'));
                HttpUrl url2 = null;
                try {
                    url2 = HttpUrl.get(fullUrl);
                } catch (IllegalArgumentException e) {
                    // an unparsable URL is reported as an error below
                }
                if (url2 != null) {
                    Request.Builder rb = new Request.Builder();
                    rb.url(url2);
                    token = AppPreferences.getAuthToken();
                    if (token == null) {
                        token = "NoAuth";
                    }
                    Request headers = rb.addHeader("Authorization", "Bearer ".concat(token)).build();
                    OkHttpClient client = PlaybackUtils.getHttpClient();
                    Call call = client.newCall(headers);
                    standingsCall = call;
                    // The same handler class as the other loaders; only the path, the reducers and
                    // the byte argument differ.
                    ApiResponseHandler2 handler = new ApiResponseHandler2(activity, leaderboardPath, error, success, (byte) 12);
                    call.enqueue(handler);
                } else {
                    PlaybackUtils.runOnUiThread(activity, leaderboardPath, "onError", new UrlErrorReporter(error, url, leaderboardPath, (byte) 1));
                }
            } else {
                PlaybackUtils.runOnUiThread(activity, leaderboardPath, "onError", new ErrorCallback2(error, (byte) 1));
            }
            // A golf leaderboard never touches standingsRequest; only leaderboardRequest is
            // replaced here.
            this.leaderboardRequest = standingsCall;
            return;
        }
        // Standings are skipped when items already holds data or when isHidden is set, so repeated
        // calls after a success make no new request.
        if (((LeagueDetailState) standingsState.getValue()).items != null || ((LeagueDetailState) standingsState.getValue()).isHidden) {
            return;
        }
        WeakReference weakActivity = this.activityRef;
        if (weakActivity == null) {
            return;
        }
        BaseDrawerActivity activity = (BaseDrawerActivity) weakActivity.get();
        if (activity == null) {
            return;
        }
        // Sets the standings loading flag on a copy of the current state; all other arguments are
        // passed through to copyWith as given.
        standingsState.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) standingsState.getValue(), null, null, null, null, null, true, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870783));
        Call currentRequest = this.standingsRequest;
        if (currentRequest != null) {
            currentRequest.cancel();
        }
        String standingsPath = RequestFactory.concat3("v2/sports/league/", this.leagueSlug, "/standings");
        Map sportsByName = SportsCategories.sportsByName;
        // Formula 1 standings take a query string, e.g. slug "f1" gives
        // "v2/sports/league/f1/standings?type=driver".
        if (SportsCategories.isFormula1(this.sport, this.leagueSlug, this.leagueName)) {
            standingsPath = standingsPath + "?type=driver";
        }
        LeagueDetailStateReducer success2 = new LeagueDetailStateReducer(this, (byte) 5);
        LeagueDetailStateReducer error2 = new LeagueDetailStateReducer(this, (byte) 6);
        Object cm2 = activity.getSystemService("connectivity");
        cm2.getClass();
        ConnectivityManager cManager2 = (ConnectivityManager) cm2;
        Network network2 = cManager2.getActiveNetwork();
        NetworkCapabilities caps2 = cManager2.getNetworkCapabilities(network2);
        if (caps2 != null && caps2.hasCapability(12)) {
            String ah2 = activity.getString(R.string.api_host);
            ah2.getClass();
            String url = StringsKt.trimEnd(ah2, '/');
            String fullUrl = UrlJoiner.join(url, "/", StringsKt.trimStart(standingsPath, '/'));
            HttpUrl url2 = null;
            try {
                url2 = HttpUrl.get(fullUrl);
            } catch (IllegalArgumentException e) {
                // an unparsable URL is reported as an error below
            }
            if (url2 != null) {
                Request.Builder rb2 = new Request.Builder();
                rb2.url(url2);
                token = AppPreferences.getAuthToken();
                if (token == null) {
                    token = "NoAuth";
                }
                Request headers2 = rb2.addHeader("Authorization", "Bearer ".concat(token)).build();
                OkHttpClient client2 = PlaybackUtils.getHttpClient();
                Call call2 = client2.newCall(headers2);
                standingsCall = call2;
                ApiResponseHandler2 handler2 = new ApiResponseHandler2(activity, standingsPath, error2, success2, (byte) 17);
                call2.enqueue(handler2);
            } else {
                PlaybackUtils.runOnUiThread(activity, standingsPath, "onError", new UrlErrorReporter(error2, url, standingsPath, (byte) 1));
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, standingsPath, "onError", new ErrorCallback2(error2, (byte) 1));
        }
        // Stores the new standings call, or null when no request was issued.
        this.standingsRequest = standingsCall;
    }

    /**
     * Throws t unchanged: the cast to the type parameter T is erased, so checked exceptions pass
     * through without being wrapped or declared. It never returns normally; writing "throw
     * rethrow(t)" only satisfies the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** The combat organisation whose endpoints the UFC-style sections call: UFC when none matches. */
    public final CombatLeagueKey endpoints() {
        return CombatLeagueKey.Companion.fromIdentityOrUfc(this.sport, this.leagueName);
    }

    /**
     * True when the league's profile declares media (CommandCenterLeagueProfile.hasLeagueMedia), is college football, or falls in the soccer or
     * motorsport category. loadVideos and loadNews use it to decide whether to fetch at all.
     */
    public final boolean isSupported() {
        if (CommandCenterLeagueProfile.Companion.from(this.sport, this.leagueSlug, this.leagueName).getHasLeagueMedia()) {
            return true;
        }
        // The NFL slug is left out of the college-name checks; it can still qualify through the
        // profile check above or the family check below.
        if (Intrinsics.areEqual(this.sport, "american-football") && !Intrinsics.areEqual(this.leagueSlug, "nfl")) {
            String name = this.leagueName;
            Locale locale = Locale.US;
            // Lowercasing with Locale.US keeps "I" from becoming a dotless ı under a Turkish
            // default locale, which would stop "division i" from matching.
            String lowered = name.toLowerCase(locale);
            // Matching is by substring, e.g. "NCAA Division I FBS" lowers to "ncaa division i fbs"
            // and matches "ncaa". "division i" is also contained in "division ii" and "division
            // iii".
            if (Intrinsics.areEqual(this.leagueSlug, "college-football") || StringsKt.contains(lowered, "ncaa", false) || StringsKt.contains(lowered, "college football", false) || StringsKt.contains(lowered, "division 1", false) || StringsKt.contains(lowered, "division i", false)) {
                return true;
            }
        }
        // The last fallback: soccer and motorsport families are supported whatever their slug or
        // name.
        LeagueSportFamily family = LeagueSportFamily.Companion.of(this.sport);
        return family == LeagueSportFamily.SOCCER || family == LeagueSportFamily.MOTORSPORT;
    }

    /**
     * Resolves the combat key from sport and league name, and returns UFC when fromIdentity finds
     * no match and returns null.
     */
    public final CombatLeagueKey getLeague() {
        CombatLeagueKey leagueType;
        CombatLeagueKey.Companion companion = CombatLeagueKey.Companion;
        String sport = this.sport;
        String leagueName = this.leagueName;
        companion.getClass();
        leagueType = companion.fromIdentity(sport, leagueName);
        return leagueType == null ? CombatLeagueKey.UFC : leagueType;
    }

    /**
     * Fetches the teams list. Unlike the other loaders, its callbacks are AltRetryCallback
     * instances rather than LeagueDetailStateReducer.
     */
    public final void loadTeams() {
        String token;
        Call teamsCall = null;
        MutableState teamsState = this.state;
        // Skipped when entries already holds teams or isLocked is set.
        if (((LeagueDetailState) teamsState.getValue()).entries != null || ((LeagueDetailState) teamsState.getValue()).isLocked) {
            return;
        }
        WeakReference weakActivity = this.activityRef;
        if (weakActivity == null) {
            return;
        }
        BaseDrawerActivity activity = (BaseDrawerActivity) weakActivity.get();
        if (activity == null) {
            return;
        }
        // Raises the teams loading flag on a copy of the current state before the request.
        teamsState.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) teamsState.getValue(), null, null, null, null, null, false, true, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870655));
        Call currentRequest = this.teamsRequest;
        if (currentRequest != null) {
            currentRequest.cancel();
        }
        String teamsPath = RequestFactory.concat3("v2/sports/league/", this.leagueSlug, "/teams");
        // Byte 1 is the success callback and byte 0 the error callback, matching the
        // error-then-success order passed to ApiResponseHandler2 below.
        AltRetryCallback success = new AltRetryCallback(this, (byte) 1);
        AltRetryCallback error = new AltRetryCallback(this, (byte) 0);
        Object cm = activity.getSystemService("connectivity");
        cm.getClass();
        ConnectivityManager cManager = (ConnectivityManager) cm;
        Network network = cManager.getActiveNetwork();
        NetworkCapabilities caps = cManager.getNetworkCapabilities(network);
        if (caps != null && caps.hasCapability(12)) {
            String ah = activity.getString(R.string.api_host);
            ah.getClass();
            String url = StringsKt.trimEnd(ah, '/');
            String fullUrl = UrlJoiner.join(url, "/", StringsKt.trimStart(teamsPath, '/'));
            HttpUrl url2 = null;
            try {
                url2 = HttpUrl.get(fullUrl);
            } catch (IllegalArgumentException e) {
                // an unparsable URL is reported as an error below
            }
            if (url2 != null) {
                Request.Builder rb = new Request.Builder();
                rb.url(url2);
                token = AppPreferences.getAuthToken();
                if (token == null) {
                    token = "NoAuth";
                }
                Request headers = rb.addHeader("Authorization", "Bearer ".concat(token)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                Call call = client.newCall(headers);
                teamsCall = call;
                ApiResponseHandler2 handler = new ApiResponseHandler2(activity, teamsPath, error, success, (byte) 19);
                call.enqueue(handler);
            } else {
                PlaybackUtils.runOnUiThread(activity, teamsPath, "onError", new UrlErrorReporter(error, url, teamsPath, (byte) 1));
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, teamsPath, "onError", new ErrorCallback2(error, (byte) 1));
        }
        // Stores the new teams call, or null when no request was issued.
        this.teamsRequest = teamsCall;
    }

    /**
     * Fetches league statistics and stores the call in statsRequest.
     */
    public final void loadStats() {
        String token;
        Call statsCall = null;
        MutableState statsState = this.state;
        // Skipped when details already holds data or isPinned is set.
        if (((LeagueDetailState) statsState.getValue()).details != null || ((LeagueDetailState) statsState.getValue()).isPinned) {
            return;
        }
        WeakReference weakActivity = this.activityRef;
        if (weakActivity == null) {
            return;
        }
        BaseDrawerActivity activity = (BaseDrawerActivity) weakActivity.get();
        if (activity == null) {
            return;
        }
        // Raises the stats loading flag before the request is sent.
        statsState.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) statsState.getValue(), null, null, null, null, null, false, false, true, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870399));
        Call currentRequest = this.statsRequest;
        if (currentRequest != null) {
            currentRequest.cancel();
        }
        // For example, slug "nba" gives "v2/sports/league/nba/stats".
        String statsPath = RequestFactory.concat3("v2/sports/league/", this.leagueSlug, "/stats");
        LeagueDetailStateReducer success = new LeagueDetailStateReducer(this, (byte) 20);
        LeagueDetailStateReducer error = new LeagueDetailStateReducer(this, (byte) 21);
        Object cm = activity.getSystemService("connectivity");
        cm.getClass();
        ConnectivityManager cManager = (ConnectivityManager) cm;
        Network network = cManager.getActiveNetwork();
        NetworkCapabilities caps = cManager.getNetworkCapabilities(network);
        if (caps != null && caps.hasCapability(12)) {
            String ah = activity.getString(R.string.api_host);
            ah.getClass();
            String url = StringsKt.trimEnd(ah, '/');
            String fullUrl = UrlJoiner.join(url, "/", StringsKt.trimStart(statsPath, '/'));
            HttpUrl url2 = null;
            try {
                url2 = HttpUrl.get(fullUrl);
            } catch (IllegalArgumentException e) {
                // an unparsable URL is reported as an error below
            }
            if (url2 != null) {
                Request.Builder rb = new Request.Builder();
                rb.url(url2);
                token = AppPreferences.getAuthToken();
                if (token == null) {
                    token = "NoAuth";
                }
                Request headers = rb.addHeader("Authorization", "Bearer ".concat(token)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                Call call = client.newCall(headers);
                statsCall = call;
                ApiResponseHandler2 handler = new ApiResponseHandler2(activity, statsPath, error, success, (byte) 18);
                call.enqueue(handler);
            } else {
                PlaybackUtils.runOnUiThread(activity, statsPath, "onError", new UrlErrorReporter(error, url, statsPath, (byte) 1));
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, statsPath, "onError", new ErrorCallback2(error, (byte) 1));
        }
        this.statsRequest = statsCall;
    }

    /**
     * Both branches request the same /events path. Golf uses different reducers and handler bytes,
     * and is not blocked by the isEnabled flag.
     */
    public final void loadEvents() {
        String token;
        Call eventsCall = null;
        boolean isGolf = Intrinsics.areEqual(this.sport, "golf");
        MutableState eventsState = this.state;
        if (isGolf) {
            // For golf only a non-null tags field blocks the fetch.
            if (((LeagueDetailState) eventsState.getValue()).tags != null) {
                return;
            }
            WeakReference weakActivity = this.activityRef;
            if (weakActivity == null) {
                return;
            }
            BaseDrawerActivity activity = (BaseDrawerActivity) weakActivity.get();
            if (activity == null) {
                return;
            }
            // Both branches apply the same loading update, so the UI shows the same progress state
            // whichever reducers will handle the result.
            eventsState.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) eventsState.getValue(), null, null, null, null, null, false, false, false, true, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536867839));
            Call currentRequest = this.eventsRequest;
            if (currentRequest != null) {
                currentRequest.cancel();
            }
            String eventsPath = RequestFactory.concat3("v2/sports/league/", this.leagueSlug, "/events");
            LeagueDetailStateReducer success = new LeagueDetailStateReducer(this, (byte) 18);
            LeagueDetailStateReducer error = new LeagueDetailStateReducer(this, (byte) 19);
            Object cm = activity.getSystemService("connectivity");
            cm.getClass();
            ConnectivityManager cManager = (ConnectivityManager) cm;
            Network network = cManager.getActiveNetwork();
            NetworkCapabilities caps = cManager.getNetworkCapabilities(network);
            if (caps != null && caps.hasCapability(12)) {
                String ah = activity.getString(R.string.api_host);
                ah.getClass();
                String url = StringsKt.trimEnd(ah, '/');
                String fullUrl = UrlJoiner.join(url, "/", StringsKt.trimStart(eventsPath, '/'));
                HttpUrl url2 = null;
                try {
                    url2 = HttpUrl.get(fullUrl);
                } catch (IllegalArgumentException e) {
                    // an unparsable URL is reported as an error below
                }
                if (url2 != null) {
                    Request.Builder rb = new Request.Builder();
                    rb.url(url2);
                    token = AppPreferences.getAuthToken();
                    if (token == null) {
                        token = "NoAuth";
                    }
                    Request headers = rb.addHeader("Authorization", "Bearer ".concat(token)).build();
                    OkHttpClient client = PlaybackUtils.getHttpClient();
                    Call call = client.newCall(headers);
                    eventsCall = call;
                    ApiResponseHandler2 handler = new ApiResponseHandler2(activity, eventsPath, error, success, (byte) 14);
                    call.enqueue(handler);
                } else {
                    PlaybackUtils.runOnUiThread(activity, eventsPath, "onError", new UrlErrorReporter(error, url, eventsPath, (byte) 1));
                }
            } else {
                PlaybackUtils.runOnUiThread(activity, eventsPath, "onError", new ErrorCallback2(error, (byte) 1));
            }
            this.eventsRequest = eventsCall;
            return;
        }
        // For other sports, events are skipped when tags already holds data or isEnabled is set.
        if (((LeagueDetailState) eventsState.getValue()).tags != null || ((LeagueDetailState) eventsState.getValue()).isEnabled) {
            return;
        }
        WeakReference weakActivity = this.activityRef;
        if (weakActivity == null) {
            return;
        }
        BaseDrawerActivity activity = (BaseDrawerActivity) weakActivity.get();
        if (activity == null) {
            return;
        }
        eventsState.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) eventsState.getValue(), null, null, null, null, null, false, false, false, true, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536867839));
        Call currentRequest = this.eventsRequest;
        if (currentRequest != null) {
            currentRequest.cancel();
        }
        String eventsPath = RequestFactory.concat3("v2/sports/league/", this.leagueSlug, "/events");
        LeagueDetailStateReducer success2 = new LeagueDetailStateReducer(this, (byte) 12);
        LeagueDetailStateReducer error2 = new LeagueDetailStateReducer(this, (byte) 13);
        Object cm2 = activity.getSystemService("connectivity");
        cm2.getClass();
        ConnectivityManager cManager2 = (ConnectivityManager) cm2;
        Network network2 = cManager2.getActiveNetwork();
        NetworkCapabilities caps2 = cManager2.getNetworkCapabilities(network2);
        if (caps2 != null && caps2.hasCapability(12)) {
            String ah2 = activity.getString(R.string.api_host);
            ah2.getClass();
            String url = StringsKt.trimEnd(ah2, '/');
            String fullUrl = UrlJoiner.join(url, "/", StringsKt.trimStart(eventsPath, '/'));
            HttpUrl url2 = null;
            try {
                url2 = HttpUrl.get(fullUrl);
            } catch (IllegalArgumentException e) {
                // an unparsable URL is reported as an error below
            }
            if (url2 != null) {
                Request.Builder rb2 = new Request.Builder();
                rb2.url(url2);
                token = AppPreferences.getAuthToken();
                if (token == null) {
                    token = "NoAuth";
                }
                Request headers2 = rb2.addHeader("Authorization", "Bearer ".concat(token)).build();
                OkHttpClient client2 = PlaybackUtils.getHttpClient();
                Call call2 = client2.newCall(headers2);
                eventsCall = call2;
                ApiResponseHandler2 handler2 = new ApiResponseHandler2(activity, eventsPath, error2, success2, (byte) 11);
                call2.enqueue(handler2);
            } else {
                PlaybackUtils.runOnUiThread(activity, eventsPath, "onError", new UrlErrorReporter(error2, url, eventsPath, (byte) 1));
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, eventsPath, "onError", new ErrorCallback2(error2, (byte) 1));
        }
        // Both branches share eventsRequest, so an events call from one branch is cancelled by the
        // next call of either branch.
        this.eventsRequest = eventsCall;
    }

    /**
     * Fetches up to twelve videos, but only for leagues that isSupported accepts; the stats field
     * marks the slice as loaded.
     */
    public final void loadVideos() {
        String token;
        Call videosCall = null;
        if (!isSupported()) {
            return;
        }
        MutableState videosState = this.state;
        // A non-null stats value means videos were already delivered, so no second request is
        // made.
        if (((LeagueDetailState) videosState.getValue()).stats != null) {
            return;
        }
        WeakReference weakActivity = this.activityRef;
        if (weakActivity == null) {
            return;
        }
        BaseDrawerActivity activity = (BaseDrawerActivity) weakActivity.get();
        if (activity == null) {
            return;
        }
        // Raises the videos loading flag on a copy of the current state.
        videosState.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) videosState.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, true, null, false, null, false, 520093695));
        Call currentRequest = this.videosRequest;
        if (currentRequest != null) {
            currentRequest.cancel();
        }
        // The limit is part of the path string, e.g. slug "laliga" gives
        // "v2/sports/league/laliga/videos?limit=12".
        String videosPath = RequestFactory.concat3("v2/sports/league/", this.leagueSlug, "/videos?limit=12");
        LeagueDetailStateReducer success = new LeagueDetailStateReducer(this, (byte) 22);
        LeagueDetailStateReducer error = new LeagueDetailStateReducer(this, (byte) 25);
        Object cm = activity.getSystemService("connectivity");
        cm.getClass();
        ConnectivityManager cManager = (ConnectivityManager) cm;
        Network network = cManager.getActiveNetwork();
        NetworkCapabilities caps = cManager.getNetworkCapabilities(network);
        if (caps != null && caps.hasCapability(12)) {
            String ah = activity.getString(R.string.api_host);
            ah.getClass();
            String url = StringsKt.trimEnd(ah, '/');
            String fullUrl = UrlJoiner.join(url, "/", StringsKt.trimStart(videosPath, '/'));
            HttpUrl url2 = null;
            try {
                url2 = HttpUrl.get(fullUrl);
            } catch (IllegalArgumentException e) {
                // an unparsable URL is reported as an error below
            }
            if (url2 != null) {
                Request.Builder rb = new Request.Builder();
                rb.url(url2);
                token = AppPreferences.getAuthToken();
                if (token == null) {
                    token = "NoAuth";
                }
                Request headers = rb.addHeader("Authorization", "Bearer ".concat(token)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                Call call = client.newCall(headers);
                videosCall = call;
                ApiResponseHandler2 handler = new ApiResponseHandler2(activity, videosPath, error, success, (byte) 16);
                call.enqueue(handler);
            } else {
                PlaybackUtils.runOnUiThread(activity, videosPath, "onError", new UrlErrorReporter(error, url, videosPath, (byte) 1));
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, videosPath, "onError", new ErrorCallback2(error, (byte) 1));
        }
        this.videosRequest = videosCall;
    }

    /**
     * Fetches up to twelve news items. Leagues that isSupported rejects are still fetched when
     * they are MotoGP, so MotoGP news loads even without media support.
     */
    public final void loadNews() {
        String token;
        Call newsCall = null;
        if (!isSupported()) {
            String slug = this.leagueSlug;
            String sportName = this.sport;
            String name = this.leagueName;
            slug.getClass();
            sportName.getClass();
            if (!SportsCategories.isMotoGp(sportName, slug, name)) {
                return;
            }
        }
        MutableState newsState = this.state;
        // A non-null action field marks news as already loaded.
        if (((LeagueDetailState) newsState.getValue()).action != null) {
            return;
        }
        WeakReference weakActivity = this.activityRef;
        if (weakActivity == null) {
            return;
        }
        BaseDrawerActivity activity = (BaseDrawerActivity) weakActivity.get();
        if (activity == null) {
            return;
        }
        // Raises the news loading flag on a copy of the current state.
        newsState.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) newsState.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, true, null, false, null, false, null, false, 532676607));
        Call currentRequest = this.newsRequest;
        if (currentRequest != null) {
            currentRequest.cancel();
        }
        String newsPath = RequestFactory.concat3("v2/sports/league/", this.leagueSlug, "/news?limit=12");
        LeagueDetailStateReducer success = new LeagueDetailStateReducer(this, (byte) 9);
        LeagueDetailStateReducer error = new LeagueDetailStateReducer(this, (byte) 10);
        Object cm = activity.getSystemService("connectivity");
        cm.getClass();
        ConnectivityManager cManager = (ConnectivityManager) cm;
        Network network = cManager.getActiveNetwork();
        NetworkCapabilities caps = cManager.getNetworkCapabilities(network);
        if (caps != null && caps.hasCapability(12)) {
            String ah = activity.getString(R.string.api_host);
            ah.getClass();
            String url = StringsKt.trimEnd(ah, '/');
            String fullUrl = UrlJoiner.join(url, "/", StringsKt.trimStart(newsPath, '/'));
            HttpUrl url2 = null;
            try {
                url2 = HttpUrl.get(fullUrl);
            } catch (IllegalArgumentException e) {
                // an unparsable URL is reported as an error below
            }
            if (url2 != null) {
                Request.Builder rb = new Request.Builder();
                rb.url(url2);
                token = AppPreferences.getAuthToken();
                if (token == null) {
                    token = "NoAuth";
                }
                Request headers = rb.addHeader("Authorization", "Bearer ".concat(token)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                Call call = client.newCall(headers);
                newsCall = call;
                ApiResponseHandler2 handler = new ApiResponseHandler2(activity, newsPath, error, success, (byte) 15);
                call.enqueue(handler);
            } else {
                PlaybackUtils.runOnUiThread(activity, newsPath, "onError", new UrlErrorReporter(error, url, newsPath, (byte) 1));
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, newsPath, "onError", new ErrorCallback2(error, (byte) 1));
        }
        // Stores the new news call, or null when no request was issued.
        this.newsRequest = newsCall;
    }

    /**
     * Runs once when the owner is finished. It cancels each of the thirteen Call fields that is
     * non-null, then drops the activity reference.
     */
    @Override
    public final void onCleared() {
        Call r;

        r = this.leagueRequest;
        if (r != null) r.cancel();

        r = this.standingsRequest;
        if (r != null) r.cancel();

        r = this.teamsRequest;
        if (r != null) r.cancel();

        r = this.statsRequest;
        if (r != null) r.cancel();

        r = this.eventsRequest;
        if (r != null) r.cancel();

        r = this.leaderboardRequest;
        if (r != null) r.cancel();

        r = this.scheduleRequest;
        if (r != null) r.cancel();

        r = this.statusRequest;
        if (r != null) r.cancel();

        r = this.oddsRequest;
        if (r != null) r.cancel();

        r = this.rosterRequest;
        if (r != null) r.cancel();

        r = this.newsRequest;
        if (r != null) r.cancel();

        r = this.videosRequest;
        if (r != null) r.cancel();

        r = this.playersRequest;
        if (r != null) r.cancel();

        // Clearing and nulling the reference makes any loader called afterwards return at its
        // activityRef check without touching the network.
        WeakReference activityRef = this.activityRef;
        if (activityRef != null) activityRef.clear();
        this.activityRef = null;
    }

}
