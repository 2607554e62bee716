/*
 * Handles callbacks for a SportsHeroSection, with the mode byte choosing what happens. Mode 0
 * passes a tapped game to the section's click listener. Mode 1 takes a loaded profile: it removes
 * duplicate favourite teams, fills the greeting and the teams panel, picks up to five games for
 * the carousel, requests a team profile over HTTP for each game not yet cached, builds the page
 * dots, switches between the carousel ticker and the welcome rotation, and hides the shimmer. Any
 * other mode takes an error message and shows the welcome state. Both load paths do nothing once
 * the section is detached, and every branch returns UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.databinding.ViewSportsHeroSectionBinding;
import android.animation.Animator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;
import app.fenvarex.player.databinding.ViewMyTeamsPanelBinding;
import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HeroDataHandler implements ValueTransform {

    /**
     * 0 handles a game click, 1 handles a profile result, and any other value handles a load
     * error.
     */
    public final byte mode;
    public final SportsHeroSection section;

    public HeroDataHandler(SportsHeroSection section, byte mode) {
        this.mode = mode;
        this.section = section;
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        UnitObject unitResult = UnitObject.INSTANCE;
        SportsHeroSection section = this.section;

        switch (mode) {
            case 0: {
                // Forward the clicked game to the click listener
                TeamGameItem item = (TeamGameItem) input;
                int defaultIndex = SportsHeroSection.DEFAULT_INDEX;
                // getClass() throws NullPointerException on a null item before the listener is
                // reached.
                item.getClass();
                ValueTransform callback = section.gameClickListener;
                // With no listener set, the click is dropped.
                if (callback != null) {
                    callback.invoke(item);
                }
                return unitResult;
            }

            case 1: {
                ShimmerFrameLayout shimmerLayout = section.shimmerView;
                HeroSectionTicker ticker = section.retryRunnable;
                Handler handler = section.retryHandler;
                ResultWrapper resultWrapper = (ResultWrapper) input;
                int index = SportsHeroSection.DEFAULT_INDEX;
                // Null check on the wrapper; a null input throws here.
                resultWrapper.getClass();
                boolean attachedToWindow = section.isAttachedToWindow();
                LinkedHashMap logoCache = section.requestCache;
                ScrollController carouselAdapter = section.carouselAdapter;
                ViewSportsHeroSectionBinding screenBinding = section.binding;

                // A result that arrives after the section has left the window changes nothing.
                if (!attachedToWindow) {
                    return unitResult;
                }

                UserProfile profile = resultWrapper.getData();

                // When the result has no data, nothing below runs, not even hiding the shimmer, so
                // the loading state stays as it was.
                if (profile != null) {
                    Iterable favTeams = profile.getFavoriteTeams();

                    HashSet dedupSet = new HashSet();
                    ArrayList dedupList = new ArrayList();

                    // Drop teams with the same name and id
                    Iterator favIter = favTeams.iterator();
                    for (Object o; favIter.hasNext(); ) {
                        o = favIter.next();
                        TeamGameItem item = (TeamGameItem) o;
                        // Two entries with name "Reds" and id "7" give equal pairs, so only the
                        // first is kept; the same name with another id is kept.
                        Pair key = new Pair(item.getTeamName(),
                                StandingsHelper.extractTeamIdFromRefs(item));
                        // HashSet.add returns false for a key it already holds, so the first entry
                        // wins and the original order is kept.
                        if (dedupSet.add(key)) {
                            dedupList.add(o);
                        }
                    }

                    // Drop entries for the same game, or the same team when there is no game
                    HashSet idSet = new HashSet();
                    ArrayList idList = new ArrayList();

                    Iterator listIter = dedupList.iterator();
                    for (Object o = null; listIter.hasNext(); o = null) {
                        o = listIter.next();
                        TeamGameItem item = (TeamGameItem) o;
                        String id = null;
                        MatchEvent event = item.getEvent();
                        if (event != null) {
                            id = StandingsHelper.extractEventId(event);
                            if (id != null) {
                                // The "game:" and "team:" prefixes keep an event id and a team key
                                // from ever matching each other.
                                id = "game:".concat(id);
                            }
                        }
                        if (id == null) {
                            // For example, a team "Reds" with id "7" and no event gets
                            // "team:Reds:7"; a null id prints as "null".
                            id = "team:" + item.getTeamName()
                                    + ":" + StandingsHelper.extractTeamIdFromRefs(item);
                        }
                        if (idSet.add(id)) {
                            idList.add(o);
                        }
                    }

                    // The section keeps the full deduplicated list, including teams with no game.
                    section.favorites = idList;

                    // Profile name, truncated
                    String pr = profile.getProfileName();
                    // A 12-character name becomes its first 10 characters plus the ellipsis, 11
                    // characters in all.
                    if (pr.length() > 10) {
                        pr = StringsKt.take(pr, 10).concat("\u2026");
                    }

                    TextView profileText = screenBinding.tvWelcomeGreeting;
                    ViewGroup pagerHolder = screenBinding.dotIndicators;
                    View carouselContent = screenBinding.carouselState;
                    View emptyContainer = screenBinding.welcomeState;

                    // Set the title text
                    String welcomeText = "Welcome, ".concat(pr).toUpperCase(Locale.ROOT);
                    profileText.setText(welcomeText);

                    // Now update the panel with favorite teams
                    MyTeamsPanel teamsPanel = screenBinding.myTeamsPanel;
                    boolean isEmpty = idList.isEmpty();

                    ViewMyTeamsPanelBinding panelBinding = teamsPanel.binding;
                    // With no favourites the panel shows its empty state and hides both the add
                    // button and the team rows.
                    if (isEmpty) {
                        panelBinding.btnAddTeams.setVisibility(View.GONE);
                        panelBinding.emptyState.setVisibility(View.VISIBLE);
                        panelBinding.populatedState.setVisibility(View.GONE);
                    } else {
                        panelBinding.btnAddTeams.setVisibility(View.VISIBLE);
                        panelBinding.emptyState.setVisibility(View.GONE);
                        panelBinding.populatedState.setVisibility(View.VISIBLE);

                        // The panel lists at most the first four favourites.
                        List displayTeams = CollectionsKt.take(idList, 4);

                        MyTeamRowAdapter teamsAdapter = teamsPanel.teamsAdapter;
                        if (teamsAdapter != null) {
                            TaskRunnable3 setterFunc = new TaskRunnable3(teamsPanel, displayTeams, (byte) 22);
                            teamsAdapter.submitList(null, setterFunc);
                        }

                        panelBinding.btnViewAll.setVisibility(View.VISIBLE);
                    }

                    // Keep favorites that have a game
                    ArrayList gameEvents = new ArrayList();
                    Iterator gameIter = idList.iterator();
                    for (Object o; gameIter.hasNext(); ) {
                        o = gameIter.next();
                        TeamGameItem item = (TeamGameItem) o;
                        if (item.getEvent() != null) {
                            gameEvents.add(o);
                        }
                    }

                    // The carousel takes at most five games, in favourite order.
                    List favListForPanel = CollectionsKt.take(gameEvents, 5);

                    ValueTransform liveState = section.liveStateChangedListener;
                    if (liveState != null) {
                        // The listener learns whether the carousel will show any game.
                        boolean hasGames = !favListForPanel.isEmpty();
                        Boolean hasGamesBool = Boolean.valueOf(hasGames);
                        liveState.invoke(hasGamesBool);
                    }

                    if (favListForPanel.isEmpty()) {
                        // No games to show — switch to empty state
                        section.retryPending = false;
                        handler.removeCallbacks(ticker);

                        emptyContainer.setVisibility(View.VISIBLE);
                        carouselContent.setVisibility(View.GONE);

                        section.startRotation();
                    } else {
                        // Game items exist — switch to game display mode
                        section.rotationStarted = false;
                        Handler rotationHandler = section.rotationHandler;
                        Runnable rotationTask = section.rotationRunnable;
                        rotationHandler.removeCallbacks(rotationTask);

                        emptyContainer.setVisibility(View.GONE);
                        carouselContent.setVisibility(View.VISIBLE);

                        // The items are set before the cached values are copied, so venues already
                        // fetched apply to the new list.
                        carouselAdapter.setItems(favListForPanel);

                        // Copy the cached venues (by event id) to the carousel adapter
                        Set<Map.Entry> entries = logoCache.entrySet();
                        Iterator<Map.Entry> iter = entries.iterator();
                        while (iter.hasNext()) {
                            Map.Entry entry = iter.next();
                            String eventId = (String) entry.getKey();
                            String venue = (String) entry.getValue();
                            carouselAdapter.setVenue(eventId, venue);
                        }

                        ArrayList pendingCalls = section.pendingCalls;
                        Context sectionContext = section.getContext();
                        Context ctx = sectionContext;
                        // Requests are made only from a BaseDrawerActivity context; with any other
                        // context the carousel is still filled but nothing is fetched.
                        if (!(ctx instanceof BaseDrawerActivity)) {
                            ctx = null;
                        }
                        BaseDrawerActivity activity = (BaseDrawerActivity) ctx;

                        if (activity != null) {
                            // Cancel pending profile requests
                            Iterator pendingIter = pendingCalls.iterator();
                            for (Object call; pendingIter.hasNext(); ) {
                                call = pendingIter.next();
                                ((Call) call).cancel();
                            }
                            pendingCalls.clear();

                            // Request the team profile for every game not cached yet
                            Iterator galIter = favListForPanel.iterator();
                            for (Object o = null; galIter.hasNext(); o = null) {
                                o = galIter.next();
                                TeamGameItem gameItem = (TeamGameItem) o;
                                MatchEvent gameEvent = gameItem.getEvent();
                                if (gameEvent == null) continue;

                                String eventId = gameEvent.getId();

                                // Games whose event id is already in the cache get no new request.
                                if (logoCache.containsKey(eventId)) continue;

                                Competitor homeComp = gameEvent.getHome();
                                String homeTeamId;
                                // The home team id comes from the home competitor, or from the
                                // item's own refs when there is no competitor or no id on it.
                                if (homeComp != null) {
                                    String extracted = StandingsHelper.extractTeamId(homeComp);
                                    if (extracted != null) {
                                        homeTeamId = extracted;
                                    } else {
                                        homeTeamId = StandingsHelper.extractTeamIdFromRefs(gameItem);
                                    }
                                } else {
                                    homeTeamId = StandingsHelper.extractTeamIdFromRefs(gameItem);
                                }

                                String profilePath = UrlJoiner.join("v2/sports/team/", homeTeamId, "/profile");

                                DispatchFunction successCallback = new DispatchFunction(section, eventId, (byte) 7);
                                SwitchFunction failureHandler = new SwitchFunction((byte) 29);

                                // Network availability check
                                Object connMgrObj = activity.getSystemService("connectivity");
                                // getClass() throws if the activity returns no connectivity
                                // service.
                                connMgrObj.getClass();
                                ConnectivityManager connMgr = (ConnectivityManager) connMgrObj;
                                // With no active network the capabilities come back null, and the
                                // request is reported as a network error below.
                                NetworkCapabilities netCaps = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());

                                Call call;
                                if (netCaps != null && netCaps.hasCapability(12)) { // NET_CAPABILITY_INTERNET
                                    String apiHost = activity.getString(R.string.api_host);
                                    // Trimming the host's trailing '/' and the path's leading '/'
                                    // around the explicit '/' separator leaves a single slash at
                                    // the joint.
                                    apiHost = StringsKt.trimEnd(apiHost, '/');

                                    String url = UrlJoiner.join(apiHost, "/", StringsKt.trimStart(profilePath, '/'));

                                    HttpUrl parsedUrl = null;
                                    try {
                                        // HttpUrl.get throws IllegalArgumentException for a string
                                        // it cannot parse; the catch leaves parsedUrl null.
                                        parsedUrl = HttpUrl.get(url);
                                    } catch (IllegalArgumentException e) {
                                        // An unparsable URL is reported below
                                    }

                                    if (parsedUrl != null) {
                                        Request.Builder rb = new Request.Builder();
                                        rb.url(parsedUrl);

                                        // Auth header + bearer token
                                        String authToken = AppPreferences.getAuthToken();
                                        // Without a stored token the header becomes "Bearer
                                        // NoAuth".
                                        String safeTok = "NoAuth";
                                        if (authToken != null) safeTok = authToken;
                                        Request headers = rb.addHeader("Authorization", "Bearer ".concat(safeTok)).build();

                                        OkHttpClient client = PlaybackUtils.getHttpClient();
                                        call = client.newCall(headers);
                                        ErrorTargetCallback fullCallback = new ErrorTargetCallback(activity, profilePath, failureHandler, successCallback, (byte) 12);
                                        // enqueue runs the request off the calling thread and
                                        // hands the outcome to the callback, which holds both the
                                        // failure handler and the success callback.
                                        call.enqueue(fullCallback);
                                    } else {
                                        UrlErrorReporter errorReporter = new UrlErrorReporter(
                                                failureHandler, apiHost, profilePath, (byte) 1);
                                        // A URL that cannot be parsed goes to the failure handler
                                        // through runOnUiThread, with no call to track.
                                        PlaybackUtils.runOnUiThread(activity, profilePath, "onError", errorReporter);
                                        call = null;
                                    }
                                } else {
                                    // Network down
                                    ErrorCallback2 netErrorHandler = new ErrorCallback2(failureHandler, (byte) 1);
                                    PlaybackUtils.runOnUiThread(activity, profilePath, "onError", netErrorHandler);
                                    call = null;
                                }

                                if (call != null) {
                                    // Only calls actually sent are tracked, so the next profile
                                    // result can cancel them.
                                    pendingCalls.add(call);
                                }
                            }
                        }

                        // Pagination dots
                        int dotCount = favListForPanel.size();
                        // The old dots are always removed; new ones are added only when there are
                        // at least two games.
                        pagerHolder.removeAllViews();

                        if (dotCount > 1) {
                            for (int dotIdx = 0; dotIdx < dotCount; dotIdx++) {
                                View dotView = new View(section.getContext());
                                // The first dot is marked active, to match the first background
                                // shown below.
                                int isActive = (dotIdx == 0 ? 1 : 0);

                                // Sizes in dp: unfocused 6 inactive and 8 active, focused 8
                                // inactive and 12 active; at density 2.0 a focused active dot is
                                // 24 px.
                                int dotDp = 6;
                                if (section.dotsFocused) {
                                    if (isActive != 0) dotDp = 12;
                                    else dotDp = 8;
                                } else if (isActive != 0) {
                                    dotDp = 8;
                                }

                                float density = section.getResources().getDisplayMetrics().density;
                                int dotSizePx = (int) ((float) dotDp * density);

                                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(dotSizePx, dotSizePx);
                                // Every dot after the first gets a 4 dp start margin; at density
                                // 2.0 that is 8 px.
                                if (dotIdx > 0) {
                                    float spacingPx = 4.0F * section.getResources().getDisplayMetrics().density;
                                    int marginPx = (int) spacingPx;
                                    params.setMarginStart(marginPx);
                                } else {
                                    params.setMarginStart(0);
                                }
                                params.setMarginEnd(0);
                                dotView.setLayoutParams(params);

                                int bgRes;
                                if (section.dotsFocused && isActive != 0) bgRes = R.drawable.hero_dot_active_focused;
                                else if (section.dotsFocused) bgRes = R.drawable.hero_dot_inactive_focused;
                                else if (isActive != 0) bgRes = R.drawable.hero_dot_active;
                                else bgRes = R.drawable.hero_dot_inactive;

                                dotView.setBackgroundResource(bgRes);
                                pagerHolder.addView(dotView);
                            }
                        }

                        // Show first background
                        section.showBackgroundFor(0);

                        // Start auto-advance if not already started
                        boolean retryPending = section.retryPending;
                        // retryPending stops the ticker from being posted twice when a second
                        // result arrives while it is already scheduled.
                        if (!retryPending) {
                            section.retryPending = true;
                            long delay = section.retryDelay;
                            handler.postDelayed(ticker, delay);
                        }
                    }

                    // Hide the shimmer
                    int shimmerVisibility = shimmerLayout.getVisibility();
                    boolean wasVisible = (shimmerVisibility == View.VISIBLE);

                    Animator existingAnimator = section.animator;
                    // The stored animator is cancelled and cleared before the shimmer is hidden.
                    if (existingAnimator != null) {
                        existingAnimator.cancel();
                    }
                    section.animator = null;
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE); // GONE

                    section.heroContent.setVisibility(View.VISIBLE);

                    // PostRunnable2 mode 0 is posted to the carousel when there are games, and
                    // mode 1 to the explore button otherwise; post makes it run on a later pass of
                    // the UI thread, after these visibility changes.
                    if (wasVisible) {
                        if (!favListForPanel.isEmpty()) {
                            LinearLayout carouselSection = screenBinding.carouselState;
                            Runnable anchorAction = new PostRunnable2(section, (byte) 0);
                            carouselSection.post(anchorAction);
                        } else {
                            LinearLayout header = screenBinding.btnExploreSports;
                            Runnable anchorAction = new PostRunnable2(section, (byte) 1);
                            header.post(anchorAction);
                        }
                    }
                }

                return unitResult;
            }

            default: {
                String statusMessage = (String) input;
                int defaultIndex = SportsHeroSection.DEFAULT_INDEX;
                // getClass() throws on a null message.
                statusMessage.getClass();
                ViewSportsHeroSectionBinding screenBinding = section.binding;

                // A detached section ignores the error, as the profile path does.
                if (!section.isAttachedToWindow()) {
                    return unitResult;
                }

                // Hide the shimmer
                ShimmerFrameLayout shimmerView = section.shimmerView;
                // Unlike the profile path, the shimmer is hidden here with no visibility check and
                // no posted step.
                Animator existingAnimator = section.animator;
                if (existingAnimator != null) {
                    existingAnimator.cancel();
                }
                section.animator = null;
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);

                section.heroContent.setVisibility(View.VISIBLE);

                // Show empty state
                LinearLayout layout = screenBinding.welcomeState;
                // An error always ends in the welcome state, with the carousel hidden and the
                // listener told there are no games.
                layout.setVisibility(View.VISIBLE);

                LinearLayout hero = screenBinding.carouselState;
                hero.setVisibility(View.GONE);

                // notify listener
                ValueTransform liveStateListener = section.liveStateChangedListener;
                if (liveStateListener != null) {
                    liveStateListener.invoke(Boolean.FALSE);
                }

                section.startRotation();

                return unitResult;
            }
        }
    }
}
