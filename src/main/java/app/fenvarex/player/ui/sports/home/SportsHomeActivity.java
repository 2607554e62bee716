/*
 * Builds and runs the sports home screen. It inflates the layout and checks every required view by
 * id, shows the active profile's name in a welcome banner, and starts each section loading behind
 * either a shimmer or a pulsing placeholder. The binding field holds all views, and every method
 * reads it through a null check that throws when onCreate has not set it. On devices where
 * DeviceCapabilities.isWeak is false, the players, live, highlights and hall-of-fame sections are
 * set up at once and isLoaded becomes true; on weak devices that work is posted to the root view
 * instead. onResume and onPause pair up to start and stop the hero's repeating runnable and, once
 * isLoaded is true, the live refresh. Key presses go first to the leagues section, then through
 * D-pad groups built in the sections' current on-screen order, which restoreSectionOrder can
 * change from a saved index.
 */
package app.fenvarex.player.ui.sports.home;

import app.fenvarex.player.UserProfile;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.categorybar.SportsCategoryBar;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.components.halloffame.HallOfFameSection;
import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsSection;
import app.fenvarex.player.ui.sports.components.livenow.LiveNowSection;
import app.fenvarex.player.ui.sports.components.myplayers.MyPlayersSection;
import app.fenvarex.player.ui.sports.components.myteams.MyTeamsSection;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.fenvarex.player.databinding.ActivitySportsHomeBinding;
import unnamed.FavoriteLeagues;
import unnamed.Competitor;
import unnamed.ResponseRouter;
import unnamed.AppPreferences;
import unnamed.ScrollTranslationListener;
import unnamed.ItemPayload;
import unnamed.BaseDrawerActivity;
import app.fenvarex.player.ui.sports.components.DpadFocusSection;
import app.fenvarex.player.ui.sports.components.DpadUtilsKt;
import unnamed.SportsHomeTask;
import kotlin.text.StringsKt;
import unnamed.SportsHomeActionHandler;
import unnamed.CategoryFocusListener;
import unnamed.SportsHomeNavHandler;
import unnamed.UrlJoiner;
import unnamed.BooleanFlag;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.UrlErrorReporter;
import unnamed.StandingsHelper;
import unnamed.PlaybackUtils;
import androidx.viewbinding.ViewBindings;
import unnamed.TeamGameItem;
import app.fenvarex.player.DeviceCapabilities;
import unnamed.CategoryClickHandler;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import unnamed.FinishedStatus;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * The lifecycle and key methods below need onCreate to have bound the layout first. The static
 * helpers at the top only convert or look up game and competitor data and touch no activity state.
 */
public final class SportsHomeActivity extends BaseDrawerActivity {
    public static final int defaultIndex = 0;
    /**
     * Assigned in onCreate only after every required view has been found. Until then it is null,
     * and each access through the checks below throws an uninitialized-property exception naming
     * "binding". Any method that reads it must therefore run after onCreate has bound the layout.
     */
    public ActivitySportsHomeBinding binding;
    /**
     * In onCreate this is set to true only on the branch that runs the four section setups
     * synchronously. While it is false, onResume does not schedule the live refresh or reload the
     * players, and onPause does not cancel the live refresh.
     */
    public boolean isLoaded;

    /**
     * Builds a payload from a team game by reusing the team id taken from its refs in the first
     * field and in both later id fields, with a FinishedStatus built from null. For a game whose
     * refs give id "12", all three id slots hold "12", and the game's league name fills the last
     * slot.
     */
    public static ItemPayload toSportsItem(TeamGameItem teamGame) {
        String teamIdFromRefs = StandingsHelper.extractTeamIdFromRefs(teamGame);
        return new ItemPayload(teamIdFromRefs, teamGame.getName(), teamGame.getLogoUrl(), teamGame.getSportSlug(), teamGame.getLeagueSlug(), new FinishedStatus(null), teamIdFromRefs, teamIdFromRefs, teamGame.getLeagueName());
    }

    /**
     * Performs the same conversion for a competitor, with the sport and league slugs supplied by
     * the caller. Unlike toSportsItem, a null id or a null name becomes the empty string, and the
     * league name slot is passed as null.
     */
    public static ItemPayload toSportsItemWith(Competitor competitor, String sportSlug, String leagueSlug) {
        String extractTeamId = StandingsHelper.extractTeamId(competitor);
        // A competitor with no extractable id still yields a payload, with "" in all three id
        // slots rather than null.
        if (extractTeamId == null) {
            extractTeamId = "";
        }
        String competitorName = competitor.getName();
        return new ItemPayload(extractTeamId, competitorName == null ? "" : competitorName, competitor.getImageUrlOrLogo(), sportSlug, leagueSlug, new FinishedStatus(null), extractTeamId, extractTeamId, null);
    }

    /**
     * Returns the game itself when it already belongs to the competitor, otherwise looks in the list
     * for a game of the same sport matching the competitor by id first and by name second.
     */
    public static final TeamGameItem findMatchingTeam(TeamGameItem game, List<TeamGameItem> list, Competitor competitor) {
        // id may be null. It is only compared by calling equals on a string that is not null, and
        // it is guarded by the blank check further down, so a null id never produces a match.
        String id = StandingsHelper.extractTeamId(competitor);
        String raw = competitor.getName();
        // Only surrounding whitespace is removed before the names are compared, and case still
        // matters. For example, " Red Team " matches a game named "Red Team", but "red team" does
        // not.
        String name = raw != null ? StringsKt.trim(raw).toString() : null;
        if (name == null) {
            name = "";
        }
        String myTid = StandingsHelper.extractTeamIdFromRefs(game);
        // This is the fast path: the given game already belongs to this competitor, either by ref
        // id or by exact trimmed name, so the list is not searched at all.
        if (myTid.equals(id) || Intrinsics.areEqual(game.getName(), name)) {
            return game;
        }
        // The id search runs only for an id that is not blank. It stops at the first game in the
        // same sport whose ref id equals that id, and it skips games of other sports even when
        // their ids are the same.
        if (id != null && !StringsKt.isBlank(id)) {
            TeamGameItem match = null;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((TeamGameItem) next).getSportSlug(), game.getSportSlug())) {
                    String extractTeamIdFromRefs = StandingsHelper.extractTeamIdFromRefs((TeamGameItem) next);
                    if (extractTeamIdFromRefs.equals(id)) {
                        match = (TeamGameItem) next;
                        break;
                    }
                }
            }
            // When no game matches by id, the method falls through to the name search below, so an
            // id miss alone does not end the lookup.
            if (match != null) {
                return match;
            }
        }
        // A blank name cannot match by name, so the method gives up here. With both the id and the
        // name unusable, the result is null.
        if (StringsKt.isBlank(name)) {
            return null;
        }
        // This second pass goes over the whole list, again limited to the sport of the given game.
        // It returns the first exact name match, or null once the list is exhausted, which
        // includes the case of an empty list.
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                return null;
            }
            Object next2 = it2.next();
            if (Intrinsics.areEqual(((TeamGameItem) next2).getSportSlug(), game.getSportSlug()) && Intrinsics.areEqual(((TeamGameItem) next2).getName(), name)) {
                return (TeamGameItem) next2;
            }
        }
    }

    /**
     * Moves the favorite fighting leagues section to the index saved under "home_section_index" in
     * the "sports_fighting_leagues" preferences. The index is clamped so the section stays below
     * the category bar and within the container's children. Only this one view is reordered, and
     * nothing changes when no index is saved.
     */
    public final void restoreSectionOrder() {
        Type type = FavoriteLeagues.LEAGUE_LIST_TYPE;
        // -1 is the default when nothing is saved. Any negative stored value is treated the same
        // way and leaves the layout untouched.
        int savedIndex = getSharedPreferences("sports_fighting_leagues", 0).getInt("home_section_index", -1);
        Integer valueOf = Integer.valueOf(savedIndex);
        if (savedIndex < 0) {
            valueOf = null;
        }
        if (valueOf == null) {
            return;
        }
        int savedIndex2 = valueOf.intValue();
        ActivitySportsHomeBinding sportsHomeBinding = this.binding;
        if (sportsHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout container = sportsHomeBinding.sectionsContainer;
        if (sportsHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FavoriteFightingLeaguesSection section = sportsHomeBinding.favoriteFightingLeaguesSection;
        // If the section is not a child of the container, indexOfChild gives -1 and nothing is
        // moved.
        int currentIndex = container.indexOfChild(section);
        if (currentIndex >= 0) {
            ActivitySportsHomeBinding sportsHomeBinding2 = this.binding;
            if (sportsHomeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The leagues section may only be placed below the category bar.
            int minIndex = container.indexOfChild(sportsHomeBinding2.sportsCategoryBar) + 1;
            // If the category bar is not in the container, indexOfChild returns -1 and minIndex
            // becomes 0, so every position in the container is allowed.
            if (minIndex < 0) {
                minIndex = 0;
            }
            // maxIndex is the position of the last child. When it is below minIndex there is no
            // allowed slot, and the section stays where it is.
            int maxIndex = container.getChildCount() - 1;
            if (maxIndex >= minIndex) {
                // For example, a saved index of 7, the bar at index 1 and six children give
                // minIndex 2 and maxIndex 5, so the section goes to 5. A saved index of 0 in the
                // same layout is raised to 2, directly below the bar.
                int targetIndex = RangesKt.coerceIn(savedIndex2, minIndex, maxIndex);
                if (targetIndex != currentIndex) {
                    // targetIndex is at most the old last position, n-1. After the removal that
                    // equals the new child count, so addView still accepts the index and places
                    // the section last. An equal index skips both calls, so the view is not
                    // detached needlessly.
                    container.removeView(section);
                    container.addView(section, targetIndex);
                }
            }
        }
    }

    /**
     * Starts the hall-of-fame load with both arguments null, then attaches a player-click handler
     * and a view-more handler, each built with this activity. On devices that are not weak,
     * onCreate calls this directly together with the other three section setups.
     */
    public final void setupHallOfFame() {
        ActivitySportsHomeBinding sportsHomeBinding = this.binding;
        if (sportsHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HallOfFameSection hallOfFameSection = sportsHomeBinding.hallOfFameSection;
        int i = HallOfFameSection.DEFAULT_FLAG;
        hallOfFameSection.loadHallOfFame(null, null);
        ActivitySportsHomeBinding sportsHomeBinding2 = this.binding;
        if (sportsHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every binding access here repeats the null check, so calling this before onCreate throws
        // on the first access, before any listener is attached.
        sportsHomeBinding2.hallOfFameSection.setOnPlayerClickListener(new SportsHomeActionHandler(this, (byte) 2));
        ActivitySportsHomeBinding sportsHomeBinding3 = this.binding;
        if (sportsHomeBinding3 != null) {
            sportsHomeBinding3.hallOfFameSection.setOnViewMoreClickListener(new SportsHomeNavHandler(this, (byte) 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Loads highlights through the static loadHighlights with this section, null and 7. It then
     * wires the highlight-click listener and the view-more listener, both built with this
     * activity.
     */
    public final void setupHighlights() {
        ActivitySportsHomeBinding sportsHomeBinding = this.binding;
        if (sportsHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The load starts before the listeners are set, so any click handling depends on both
        // calls having run.
        HighlightsSection.loadHighlights(sportsHomeBinding.highlightsSection, null, 7);
        ActivitySportsHomeBinding sportsHomeBinding2 = this.binding;
        if (sportsHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sportsHomeBinding2.highlightsSection.setOnHighlightClickListener(new SportsHomeActionHandler(this, (byte) 5));
        ActivitySportsHomeBinding sportsHomeBinding3 = this.binding;
        if (sportsHomeBinding3 != null) {
            sportsHomeBinding3.highlightsSection.setOnViewMoreClickListener(new SportsHomeNavHandler(this, (byte) 6));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Puts the live section into its loading state and wires its fixture and view-more listeners;
     * it does not schedule a refresh itself. In this class, the refresh is scheduled from onResume
     * through scheduleRefresh, and only while isLoaded is true.
     */
    public final void setupLiveNow() {
        ActivitySportsHomeBinding sportsHomeBinding = this.binding;
        if (sportsHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The loading state is shown first, so the section never appears empty while it waits for
        // data.
        sportsHomeBinding.liveNowSection.showLoading();
        ActivitySportsHomeBinding sportsHomeBinding2 = this.binding;
        if (sportsHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sportsHomeBinding2.liveNowSection.setOnFixtureClickListener(new SportsHomeActionHandler(this, (byte) 0));
        ActivitySportsHomeBinding sportsHomeBinding3 = this.binding;
        if (sportsHomeBinding3 != null) {
            sportsHomeBinding3.liveNowSection.setOnViewMoreClickListener(new SportsHomeNavHandler(this, (byte) 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Shows the players section with its list and count hidden and a placeholder running, starts
     * loadMyPlayers, and then wires the player, add and view-all listeners to this activity.
     */
    public final void setupMyPlayers() {
        ActivitySportsHomeBinding sportsHomeBinding = this.binding;
        if (sportsHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MyPlayersSection section = sportsHomeBinding.myPlayersSection;
        // The section itself becomes visible while its list and count stay hidden, so only the
        // placeholder shows until the load fills in the data.
        section.setVisibility(View.VISIBLE);
        section.recyclerView.setVisibility(View.GONE);
        section.countView.setVisibility(View.GONE);
        // On weak devices, the ShimmerFrameLayout's own shimmer runs. On other devices its shimmer
        // is stopped and a plain alpha pulse on its first child is used instead.
        boolean shouldDisableTvMotionAnimations = DeviceCapabilities.isWeak();
        ShimmerFrameLayout shimmer = section.shimmerLayout;
        if (shouldDisableTvMotionAnimations) {
            shimmer.setVisibility(View.VISIBLE);
            shimmer.startShimmer();
        } else {
            shimmer.setVisibility(View.VISIBLE);
            shimmer.stopShimmer();
            View firstChild = shimmer.getChildAt(0);
            if (firstChild != null) {
                // The alpha pulses from 0.3 to 0.7 over 1200 ms, reverses each cycle and repeats
                // without end, so one full bright-and-back cycle takes 2400 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(firstChild, "alpha", 0.3f, 0.7f);
                animator.setDuration(1200L);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.start();
                // The animator is stored on the section so it stays reachable from there. If the
                // shimmer has no first child, no animator is made and the field keeps its previous
                // value.
                section.animator = animator;
            }
        }
        // The load starts after the placeholder is already showing, so the loading state is in
        // place before it runs.
        section.loadMyPlayers();
        ActivitySportsHomeBinding sportsHomeBinding2 = this.binding;
        if (sportsHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sportsHomeBinding2.myPlayersSection.setOnPlayerClickListener(new SportsHomeActionHandler(this, (byte) 3));
        ActivitySportsHomeBinding sportsHomeBinding3 = this.binding;
        if (sportsHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sportsHomeBinding3.myPlayersSection.setOnAddClickListener(new SportsHomeNavHandler(this, (byte) 4));
        ActivitySportsHomeBinding sportsHomeBinding4 = this.binding;
        if (sportsHomeBinding4 != null) {
            sportsHomeBinding4.myPlayersSection.setOnViewAllClickListener(new SportsHomeNavHandler(this, (byte) 5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Gives the fighting leagues section the first chance at key-down events while it has a
     * selected key. It then routes D-pad moves through per-section focus groups, and otherwise
     * falls back to the default dispatch.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Calling getClass on the event throws a NullPointerException for a null event before any
        // other work runs.
        event.getClass();
        // Both binding checks skip all custom handling until onCreate has bound the layout, so key
        // events that arrive earlier go straight to super.
        if (this.binding != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            ActivitySportsHomeBinding sportsHomeBinding = this.binding;
            if (sportsHomeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FavoriteFightingLeaguesSection section = sportsHomeBinding.favoriteFightingLeaguesSection;
            // Only ACTION_DOWN events reach the section, and only while its selectedKey is not
            // null. When onKeyNavigation consumes the key, returning true stops both the D-pad
            // routing and the default dispatch.
            if (section.selectedKey != null && section.onKeyNavigation(this, event.getKeyCode())) {
                return true;
            }
        }
        if (this.binding != null) {
            View focusedView = getCurrentFocus();
            ActivitySportsHomeBinding sportsHomeBinding = this.binding;
            if (sportsHomeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each of the eight section views maps to a group containing only that view. The map
            // is rebuilt on every key event, whether the key is going down or up.
            Pair[] focusGroups = {new Pair(sportsHomeBinding.sportsHeroSection, new DpadFocusSection(sportsHomeBinding.sportsHeroSection, CollectionsKt.listOf(sportsHomeBinding.sportsHeroSection))), new Pair(sportsHomeBinding.sportsCategoryBar, new DpadFocusSection(sportsHomeBinding.sportsCategoryBar, CollectionsKt.listOf(sportsHomeBinding.sportsCategoryBar))), new Pair(sportsHomeBinding.favoriteFightingLeaguesSection, new DpadFocusSection(sportsHomeBinding.favoriteFightingLeaguesSection, CollectionsKt.listOf(sportsHomeBinding.favoriteFightingLeaguesSection))), new Pair(sportsHomeBinding.liveNowSection, new DpadFocusSection(sportsHomeBinding.liveNowSection, CollectionsKt.listOf(sportsHomeBinding.liveNowSection))), new Pair(sportsHomeBinding.myTeamsSection, new DpadFocusSection(sportsHomeBinding.myTeamsSection, CollectionsKt.listOf(sportsHomeBinding.myTeamsSection))), new Pair(sportsHomeBinding.myPlayersSection, new DpadFocusSection(sportsHomeBinding.myPlayersSection, CollectionsKt.listOf(sportsHomeBinding.myPlayersSection))), new Pair(sportsHomeBinding.highlightsSection, new DpadFocusSection(sportsHomeBinding.highlightsSection, CollectionsKt.listOf(sportsHomeBinding.highlightsSection))), new Pair(sportsHomeBinding.hallOfFameSection, new DpadFocusSection(sportsHomeBinding.hallOfFameSection, CollectionsKt.listOf(sportsHomeBinding.hallOfFameSection)))};
            Map viewToGroupMap = MapsKt.mapOf(focusGroups);
            // Focus groups in the order the sections currently appear on screen.
            ArrayList groups = new ArrayList();
            ActivitySportsHomeBinding sportsHomeBinding3 = this.binding;
            if (sportsHomeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = sportsHomeBinding3.sectionsContainer;
            // Walking the container's children in index order makes the order of the groups follow
            // the current layout. A leagues section moved by restoreSectionOrder is therefore
            // navigated in its new place.
            int childCount = linearLayout.getChildCount();
            if (childCount > 0) {
                int i = 0;
                do {
                    int index = i;
                    i++;
                    ActivitySportsHomeBinding sportsHomeBinding4 = this.binding;
                    if (sportsHomeBinding4 != null) {
                        LinearLayout container = sportsHomeBinding4.sectionsContainer;
                        View child = container.getChildAt(index);
                        // Children that are not among the eight mapped sections get no group and
                        // are skipped, so they take no part in section-to-section moves.
                        DpadFocusSection group = (DpadFocusSection) viewToGroupMap.get(child);
                        if (group != null) {
                            groups.add(group);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } while (i < childCount);
            }
            // getCurrentFocus returns null when no view has focus. The helper receives that value,
            // the event and the ordered groups, and reports whether it handled the move.
            if (DpadUtilsKt.handleDpadSectionFirstItemNavigation(event, focusedView, groups)) {
                return true;
            }
        }
        // This is reached when neither custom handler consumed the event; key-up events never get
        // the leagues-section check.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Only a user who is logged in and not in no-auth mode sees this screen. Anyone else is sent
     * to HomeActivity, and this activity finishes.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppPreferences.getLoggedIn() && !AppPreferences.getNoAuth()) {
            // The layout is inflated with no parent view and handed to the base class through
            // addContentView.
            View content = getLayoutInflater().inflate(R.layout.activity_sports_home, null);
            content.getClass();
            addContentView(content);
            // i always holds the id currently being checked. If a lookup fails, the error raised
            // after the nested checks names that exact view.
            int i = R.id.favoriteFightingLeaguesSection;
            FavoriteFightingLeaguesSection favoriteLeaguesSection = (FavoriteFightingLeaguesSection) ViewBindings.findChildViewById(content, R.id.favoriteFightingLeaguesSection);
            if (favoriteLeaguesSection != null) {
                i = R.id.hallOfFameSection;
                HallOfFameSection hallOfFameSection = (HallOfFameSection) ViewBindings.findChildViewById(content, R.id.hallOfFameSection);
                if (hallOfFameSection != null) {
                    i = R.id.heroBaseGradient;
                    View findViewById2 = ViewBindings.findChildViewById(content, R.id.heroBaseGradient);
                    if (findViewById2 != null) {
                        i = R.id.heroBlueGlow;
                        View findViewById3 = ViewBindings.findChildViewById(content, R.id.heroBlueGlow);
                        if (findViewById3 != null) {
                            i = R.id.heroBottomFade;
                            View findViewById4 = ViewBindings.findChildViewById(content, R.id.heroBottomFade);
                            if (findViewById4 != null) {
                                i = R.id.heroGradientOverlay;
                                View findViewById5 = ViewBindings.findChildViewById(content, R.id.heroGradientOverlay);
                                if (findViewById5 != null) {
                                    i = R.id.heroOuterFade;
                                    View findViewById6 = ViewBindings.findChildViewById(content, R.id.heroOuterFade);
                                    if (findViewById6 != null) {
                                        i = R.id.heroPurpleGlow;
                                        View findViewById7 = ViewBindings.findChildViewById(content, R.id.heroPurpleGlow);
                                        if (findViewById7 != null) {
                                            i = R.id.highlightsSection;
                                            HighlightsSection highlightsSection = (HighlightsSection) ViewBindings.findChildViewById(content, R.id.highlightsSection);
                                            if (highlightsSection != null) {
                                                i = R.id.ivHeroBackground;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(content, R.id.ivHeroBackground);
                                                if (imageView != null) {
                                                    i = R.id.liveNowSection;
                                                    LiveNowSection liveNowSection = (LiveNowSection) ViewBindings.findChildViewById(content, R.id.liveNowSection);
                                                    if (liveNowSection != null) {
                                                        i = R.id.myPlayersSection;
                                                        MyPlayersSection myPlayersSection = (MyPlayersSection) ViewBindings.findChildViewById(content, R.id.myPlayersSection);
                                                        if (myPlayersSection != null) {
                                                            i = R.id.myTeamsSection;
                                                            MyTeamsSection myTeamsSection = (MyTeamsSection) ViewBindings.findChildViewById(content, R.id.myTeamsSection);
                                                            if (myTeamsSection != null) {
                                                                i = R.id.scrollView;
                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(content, R.id.scrollView);
                                                                if (scrollView != null) {
                                                                    i = R.id.sectionsContainer;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(content, R.id.sectionsContainer);
                                                                    if (linearLayout != null) {
                                                                        i = R.id.sportsCategoryBar;
                                                                        SportsCategoryBar sportsCategoryBar = (SportsCategoryBar) ViewBindings.findChildViewById(content, R.id.sportsCategoryBar);
                                                                        if (sportsCategoryBar != null) {
                                                                            i = R.id.sportsHeroSection;
                                                                            SportsHeroSection sportsHeroSection = (SportsHeroSection) ViewBindings.findChildViewById(content, R.id.sportsHeroSection);
                                                                            if (sportsHeroSection != null) {
                                                                                i = R.id.tvEmptyState;
                                                                                // tvEmptyState and tvWelcomeBack are only checked
                                                                                // for presence; this method does not use them
                                                                                // afterwards.
                                                                                if (((TextView) ViewBindings.findChildViewById(content, R.id.tvEmptyState)) != null) {
                                                                                    i = R.id.tvWelcomeBack;
                                                                                    if (((TextView) ViewBindings.findChildViewById(content, R.id.tvWelcomeBack)) != null) {
                                                                                        i = R.id.tvWelcomeProfileName;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(content, R.id.tvWelcomeProfileName);
                                                                                        if (textView != null) {
                                                                                            i = R.id.welcomeBanner;
                                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(content, R.id.welcomeBanner);
                                                                                            if (linearLayout2 != null) {
                                                                                                // Binding happens only after every required view was
                                                                                                // found, so binding is never set while a required
                                                                                                // view is missing.
                                                                                                ActivitySportsHomeBinding inflatedBinding = ActivitySportsHomeBinding.bind(content);
                                                                                                this.binding = inflatedBinding;
                                                                                                // The welcome name falls back to "" when there is no
                                                                                                // active profile, when the name is null, or when it
                                                                                                // is blank. For example, a name of three spaces
                                                                                                // becomes "", which hides the name view below.
                                                                                                UserProfile profile = AppPreferences.getActiveProfile();
                                                                                                String safeName;
                                                                                                if (profile != null) {
                                                                                                    safeName = profile.getName();
                                                                                                    if (safeName != null) {
                                                                                                        if (StringsKt.isBlank(safeName)) {
                                                                                                            safeName = null;
                                                                                                        }
                                                                                                        if (safeName == null) {
                                                                                                            safeName = "";
                                                                                                        }
                                                                                                    } else {
                                                                                                        safeName = "";
                                                                                                    }
                                                                                                } else {
                                                                                                    safeName = "";
                                                                                                }
                                                                                                ActivitySportsHomeBinding sportsHomeBinding = this.binding;
                                                                                                if (sportsHomeBinding != null) {
                                                                                                    sportsHomeBinding.tvWelcomeProfileName.setText(safeName);
                                                                                                    ActivitySportsHomeBinding sportsHomeBinding2 = this.binding;
                                                                                                    if (sportsHomeBinding2 != null) {
                                                                                                        // An empty name hides the profile name view rather
                                                                                                        // than showing a blank line.
                                                                                                        sportsHomeBinding2.tvWelcomeProfileName.setVisibility(safeName.length() == 0 ? View.GONE : View.VISIBLE);
                                                                                                        ActivitySportsHomeBinding sportsHomeBinding3 = this.binding;
                                                                                                        if (sportsHomeBinding3 != null) {
                                                                                                            sportsHomeBinding3.sportsHeroSection.setOnLiveStateChangedListener(new SportsHomeActionHandler(this, (byte) 4));
                                                                                                            ActivitySportsHomeBinding sportsHomeBinding4 = this.binding;
                                                                                                            if (sportsHomeBinding4 != null) {
                                                                                                                // The hero section is given the background ImageView
                                                                                                                // that sits outside it in the layout.
                                                                                                                sportsHomeBinding4.sportsHeroSection.setBackgroundImageView(sportsHomeBinding4.ivHeroBackground);
                                                                                                                ActivitySportsHomeBinding sportsHomeBinding5 = this.binding;
                                                                                                                if (sportsHomeBinding5 != null) {
                                                                                                                    // The scroll listener is built with this activity
                                                                                                                    // and is attached before any section content loads.
                                                                                                                    sportsHomeBinding5.scrollView.setOnScrollChangeListener(new ScrollTranslationListener(this, (byte) 3));
                                                                                                                    ActivitySportsHomeBinding sportsHomeBinding6 = this.binding;
                                                                                                                    if (sportsHomeBinding6 != null) {
                                                                                                                        SportsHeroSection heroSection = sportsHomeBinding6.sportsHeroSection;
                                                                                                                        // Hero content is hidden before the API load starts,
                                                                                                                        // so the placeholder shows on its own.
                                                                                                                        heroSection.heroContent.setVisibility(View.GONE);
                                                                                                                        boolean shouldDisableTvMotionAnimations = DeviceCapabilities.isWeak();
                                                                                                                        ShimmerFrameLayout shimmerView = heroSection.shimmerView;
                                                                                                                        if (shouldDisableTvMotionAnimations) {
                                                                                                                            shimmerView.setVisibility(View.VISIBLE);
                                                                                                                            shimmerView.startShimmer();
                                                                                                                        } else {
                                                                                                                            shimmerView.setVisibility(View.VISIBLE);
                                                                                                                            shimmerView.stopShimmer();
                                                                                                                            View view = shimmerView.getChildAt(0);
                                                                                                                            if (view != null) {
                                                                                                                                // This is the same 0.3 to 0.7 alpha pulse over 1200
                                                                                                                                // ms used for the other placeholders, and it is kept
                                                                                                                                // in the hero's animator field.
                                                                                                                                ObjectAnimator heroAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 0.7f);
                                                                                                                                heroAnimator.setDuration(1200L);
                                                                                                                                heroAnimator.setRepeatMode(ValueAnimator.REVERSE);
                                                                                                                                heroAnimator.setRepeatCount(ValueAnimator.INFINITE);
                                                                                                                                heroAnimator.start();
                                                                                                                                heroSection.animator = heroAnimator;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // The hero load starts only after the placeholder is
                                                                                                                        // in place.
                                                                                                                        heroSection.loadHeroFromApi();
                                                                                                                        ActivitySportsHomeBinding sportsHomeBinding7 = this.binding;
                                                                                                                        if (sportsHomeBinding7 != null) {
                                                                                                                            // The hero gets handlers for explore, add-favorites,
                                                                                                                            // add-teams, game click, team click, view-my-teams
                                                                                                                            // and team long-press, each built with this
                                                                                                                            // activity.
                                                                                                                            sportsHomeBinding7.sportsHeroSection.setOnExploreSportsClickListener(new SportsHomeNavHandler(this, (byte) 15));
                                                                                                                            ActivitySportsHomeBinding sportsHomeBinding8 = this.binding;
                                                                                                                            if (sportsHomeBinding8 != null) {
                                                                                                                                sportsHomeBinding8.sportsHeroSection.setOnAddFavoritesClickListener(new SportsHomeNavHandler(this, (byte) 16));
                                                                                                                                ActivitySportsHomeBinding sportsHomeBinding9 = this.binding;
                                                                                                                                if (sportsHomeBinding9 != null) {
                                                                                                                                    sportsHomeBinding9.sportsHeroSection.setOnAddTeamsClickListener(new SportsHomeNavHandler(this, (byte) 17));
                                                                                                                                    ActivitySportsHomeBinding sportsHomeBinding10 = this.binding;
                                                                                                                                    if (sportsHomeBinding10 != null) {
                                                                                                                                        sportsHomeBinding10.sportsHeroSection.setOnGameClickListener(new SportsHomeActionHandler(this, (byte) 8));
                                                                                                                                        ActivitySportsHomeBinding sportsHomeBinding11 = this.binding;
                                                                                                                                        if (sportsHomeBinding11 != null) {
                                                                                                                                            sportsHomeBinding11.sportsHeroSection.setOnTeamClickListener(new SportsHomeActionHandler(this, (byte) 9));
                                                                                                                                            ActivitySportsHomeBinding sportsHomeBinding12 = this.binding;
                                                                                                                                            if (sportsHomeBinding12 != null) {
                                                                                                                                                sportsHomeBinding12.sportsHeroSection.setOnViewMyTeamsClickListener(new SportsHomeNavHandler(this, (byte) 18));
                                                                                                                                                ActivitySportsHomeBinding sportsHomeBinding13 = this.binding;
                                                                                                                                                if (sportsHomeBinding13 != null) {
                                                                                                                                                    sportsHomeBinding13.sportsHeroSection.setOnTeamLongPressListener(new SportsHomeActionHandler(this, (byte) 10));
                                                                                                                                                    ActivitySportsHomeBinding sportsHomeBinding14 = this.binding;
                                                                                                                                                    if (sportsHomeBinding14 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    SportsCategoryBar categoryBar = sportsHomeBinding14.sportsCategoryBar;
                                                                                                                                                    // Load the sport categories once, showing the shimmer placeholder meanwhile.
                                                                                                                                                    if (!categoryBar.hasLoaded) {
                                                                                                                                                        // The list is hidden while the placeholder runs. On
                                                                                                                                                        // a bar that has already loaded, this whole block is
                                                                                                                                                        // skipped and loader is not replaced.
                                                                                                                                                        categoryBar.recyclerView.setVisibility(View.GONE);
                                                                                                                                                        boolean shouldDisableCategoryAnimations = DeviceCapabilities.isWeak();
                                                                                                                                                        ShimmerFrameLayout categoryShimmer = categoryBar.shimmerLayout;
                                                                                                                                                        if (shouldDisableCategoryAnimations) {
                                                                                                                                                            categoryShimmer.setVisibility(View.VISIBLE);
                                                                                                                                                            categoryShimmer.startShimmer();
                                                                                                                                                        } else {
                                                                                                                                                            categoryShimmer.setVisibility(View.VISIBLE);
                                                                                                                                                            categoryShimmer.stopShimmer();
                                                                                                                                                            View categoryPlaceholder = categoryShimmer.getChildAt(0);
                                                                                                                                                            if (categoryPlaceholder != null) {
                                                                                                                                                                ObjectAnimator categoryAnimator = ObjectAnimator.ofFloat(categoryPlaceholder, "alpha", 0.3f, 0.7f);
                                                                                                                                                                categoryAnimator.setDuration(1200L);
                                                                                                                                                                categoryAnimator.setRepeatMode(ValueAnimator.REVERSE);
                                                                                                                                                                categoryAnimator.setRepeatCount(ValueAnimator.INFINITE);
                                                                                                                                                                categoryAnimator.start();
                                                                                                                                                                categoryBar.shimmerAnimator = categoryAnimator;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        // The request needs an activity for system services
                                                                                                                                                        // and strings. If the bar's context is not a
                                                                                                                                                        // BaseDrawerActivity, no request is made and loader
                                                                                                                                                        // becomes null.
                                                                                                                                                        Context context = categoryBar.getContext();
                                                                                                                                                        BaseDrawerActivity activity;
                                                                                                                                                        if (context instanceof BaseDrawerActivity) {
                                                                                                                                                            activity = (BaseDrawerActivity) context;
                                                                                                                                                        } else {
                                                                                                                                                            activity = null;
                                                                                                                                                        }
                                                                                                                                                        Call categoriesCall;
                                                                                                                                                        if (activity != null) {
                                                                                                                                                            // The two handlers both target the category bar, one
                                                                                                                                                            // for success and one for error, and are shared by
                                                                                                                                                            // every path below.
                                                                                                                                                            CategoryClickHandler onSuccess = new CategoryClickHandler(categoryBar, (byte) 1);
                                                                                                                                                            CategoryClickHandler onError = new CategoryClickHandler(categoryBar, (byte) 2);
                                                                                                                                                            Object systemService = activity.getSystemService("connectivity");
                                                                                                                                                            systemService.getClass();
                                                                                                                                                            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                                                                                                                                                            // A missing network, or one without the INTERNET
                                                                                                                                                            // capability, takes the offline branch, which
                                                                                                                                                            // reports the error on the UI thread without making
                                                                                                                                                            // a request.
                                                                                                                                                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                                                                                                                                            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                                                                                                                                                String apiHost = activity.getString(R.string.api_host);
                                                                                                                                                                apiHost.getClass();
                                                                                                                                                                // Trailing slashes are stripped from the host and
                                                                                                                                                                // leading slashes from the path before
                                                                                                                                                                // UrlJoiner.join receives the host, "/" and the
                                                                                                                                                                // path. For example, a host value ending in "/"
                                                                                                                                                                // loses that slash first.
                                                                                                                                                                String baseUrl = StringsKt.trimEnd(apiHost, '/');
                                                                                                                                                                String categoriesUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/sports/categories", '/'));
                                                                                                                                                                HttpUrl httpUrl = null;
                                                                                                                                                                try {
                                                                                                                                                                    // HttpUrl.get throws IllegalArgumentException for a
                                                                                                                                                                    // string it cannot parse, and the catch leaves
                                                                                                                                                                    // httpUrl null.
                                                                                                                                                                    httpUrl = HttpUrl.get(categoriesUrl);
                                                                                                                                                                } catch (IllegalArgumentException e) {
                                                                                                                                                                    // An unparsable URL is reported below.
                                                                                                                                                                }
                                                                                                                                                                if (httpUrl != null) {
                                                                                                                                                                    Request.Builder requestBuilder = new Request.Builder();
                                                                                                                                                                    requestBuilder.url(httpUrl);
                                                                                                                                                                    String authToken = AppPreferences.getAuthToken();
                                                                                                                                                                    // The header is "Bearer " followed by the saved
                                                                                                                                                                    // token, or "Bearer NoAuth" when no token is stored.
                                                                                                                                                                    Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                                                                                                                                                                    OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                                                                                                                                                                    categoriesCall = httpClient.newCall(request);
                                                                                                                                                                    // enqueue runs the call asynchronously on OkHttp's
                                                                                                                                                                    // threads and returns at once. The ResponseRouter
                                                                                                                                                                    // holds the activity and both handlers and deals
                                                                                                                                                                    // with the result.
                                                                                                                                                                    categoriesCall.enqueue(new ResponseRouter(activity, onError, onSuccess, (byte) 16));
                                                                                                                                                                } else {
                                                                                                                                                                    // An unparsable URL goes to the error handler
                                                                                                                                                                    // through runOnUiThread, with the base URL and the
                                                                                                                                                                    // path passed to the reporter. No call exists in
                                                                                                                                                                    // this case, so loader is set to null.
                                                                                                                                                                    PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onError", new UrlErrorReporter(onError, baseUrl, "v2/sports/categories", (byte) 1));
                                                                                                                                                                    categoriesCall = null;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onError", new ErrorCallback2(onError, (byte) 1));
                                                                                                                                                                categoriesCall = null;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            categoriesCall = null;
                                                                                                                                                        }
                                                                                                                                                        // loader holds the call that was started, or null
                                                                                                                                                        // when none was.
                                                                                                                                                        categoryBar.loader = categoriesCall;
                                                                                                                                                    }
                                                                                                                                                    ActivitySportsHomeBinding sportsHomeBinding15 = this.binding;
                                                                                                                                                    if (sportsHomeBinding15 != null) {
                                                                                                                                                        // Category click and focus listeners are attached
                                                                                                                                                        // whether or not the categories were loaded above.
                                                                                                                                                        sportsHomeBinding15.sportsCategoryBar.setOnCategoryClickListener(new SportsHomeActionHandler(this, (byte) 6));
                                                                                                                                                        ActivitySportsHomeBinding sportsHomeBinding16 = this.binding;
                                                                                                                                                        if (sportsHomeBinding16 != null) {
                                                                                                                                                            sportsHomeBinding16.sportsCategoryBar.setOnCategoryFocusedListener(new SportsHomeNavHandler(this, (byte) 7));
                                                                                                                                                            ActivitySportsHomeBinding sportsHomeBinding17 = this.binding;
                                                                                                                                                            if (sportsHomeBinding17 != null) {
                                                                                                                                                                // The leagues section can ask to be moved through
                                                                                                                                                                // this handler, which is built with this activity.
                                                                                                                                                                sportsHomeBinding17.favoriteFightingLeaguesSection.setOnMoveSectionRequested(new SportsHomeActionHandler(this, (byte) 7));
                                                                                                                                                                ActivitySportsHomeBinding sportsHomeBinding18 = this.binding;
                                                                                                                                                                if (sportsHomeBinding18 != null) {
                                                                                                                                                                    // This is the same refresh-then-reorder pair that
                                                                                                                                                                    // onResume repeats every time the screen comes back.
                                                                                                                                                                    sportsHomeBinding18.favoriteFightingLeaguesSection.refresh(this, null);
                                                                                                                                                                    restoreSectionOrder();
                                                                                                                                                                    ActivitySportsHomeBinding sportsHomeBinding19 = this.binding;
                                                                                                                                                                    if (sportsHomeBinding19 != null) {
                                                                                                                                                                        MyTeamsSection section = sportsHomeBinding19.myTeamsSection;
                                                                                                                                                                        // My teams is set up on every device right here,
                                                                                                                                                                        // unlike the four sections that are deferred on weak
                                                                                                                                                                        // devices.
                                                                                                                                                                        section.setVisibility(View.VISIBLE);
                                                                                                                                                                        section.recyclerView.setVisibility(View.GONE);
                                                                                                                                                                        section.countView.setVisibility(View.GONE);
                                                                                                                                                                        boolean shouldDisableTvMotionAnimations2 = DeviceCapabilities.isWeak();
                                                                                                                                                                        ShimmerFrameLayout shimmerLayout = section.shimmerLayout;
                                                                                                                                                                        if (shouldDisableTvMotionAnimations2) {
                                                                                                                                                                            shimmerLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                            shimmerLayout.startShimmer();
                                                                                                                                                                        } else {
                                                                                                                                                                            shimmerLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                            shimmerLayout.stopShimmer();
                                                                                                                                                                            View view2 = shimmerLayout.getChildAt(0);
                                                                                                                                                                            if (view2 != null) {
                                                                                                                                                                                ObjectAnimator animator = ObjectAnimator.ofFloat(view2, "alpha", 0.3f, 0.7f);
                                                                                                                                                                                animator.setDuration(1200L);
                                                                                                                                                                                // 2 and -1 are the values of ValueAnimator.REVERSE
                                                                                                                                                                                // and ValueAnimator.INFINITE, so this pulse behaves
                                                                                                                                                                                // like the others.
                                                                                                                                                                                animator.setRepeatMode(2);
                                                                                                                                                                                animator.setRepeatCount(-1);
                                                                                                                                                                                animator.start();
                                                                                                                                                                                section.animator = animator;
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        // The teams load starts after the placeholder is
                                                                                                                                                                        // running, and onResume calls it again on every
                                                                                                                                                                        // resume.
                                                                                                                                                                        section.loadMyTeams();
                                                                                                                                                                        ActivitySportsHomeBinding sportsHomeBinding20 = this.binding;
                                                                                                                                                                        if (sportsHomeBinding20 != null) {
                                                                                                                                                                            sportsHomeBinding20.myTeamsSection.setOnTeamClickListener(new SportsHomeActionHandler(this, (byte) 1));
                                                                                                                                                                            ActivitySportsHomeBinding sportsHomeBinding21 = this.binding;
                                                                                                                                                                            if (sportsHomeBinding21 != null) {
                                                                                                                                                                                sportsHomeBinding21.myTeamsSection.setOnAddClickListener(new SportsHomeNavHandler(this, (byte) 1));
                                                                                                                                                                                ActivitySportsHomeBinding sportsHomeBinding22 = this.binding;
                                                                                                                                                                                if (sportsHomeBinding22 != null) {
                                                                                                                                                                                    sportsHomeBinding22.myTeamsSection.setOnViewAllClickListener(new SportsHomeNavHandler(this, (byte) 2));
                                                                                                                                                                                    // On weak devices the four remaining sections are
                                                                                                                                                                                    // not set up here. Instead a task is posted to the
                                                                                                                                                                                    // root view, so it runs after the current message,
                                                                                                                                                                                    // and isLoaded is not set on this branch of
                                                                                                                                                                                    // onCreate.
                                                                                                                                                                                    if (DeviceCapabilities.isWeak()) {
                                                                                                                                                                                        ActivitySportsHomeBinding sportsHomeBinding23 = this.binding;
                                                                                                                                                                                        if (sportsHomeBinding23 != null) {
                                                                                                                                                                                            sportsHomeBinding23.getRoot().post(new SportsHomeTask(this, (byte) 1));
                                                                                                                                                                                        } else {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // On other devices the four sections start at once
                                                                                                                                                                                        // and isLoaded becomes true. That enables the live
                                                                                                                                                                                        // and players refreshes in onResume and the live
                                                                                                                                                                                        // cancel in onPause.
                                                                                                                                                                                        setupMyPlayers();
                                                                                                                                                                                        setupLiveNow();
                                                                                                                                                                                        setupHighlights();
                                                                                                                                                                                        setupHallOfFame();
                                                                                                                                                                                        this.isLoaded = true;
                                                                                                                                                                                    }
                                                                                                                                                                                    ActivitySportsHomeBinding sportsHomeBinding24 = this.binding;
                                                                                                                                                                                    if (sportsHomeBinding24 != null) {
                                                                                                                                                                                        ScrollView scrollView2 = sportsHomeBinding24.scrollView;
                                                                                                                                                                                        // The flag and the scroll view are handed to the
                                                                                                                                                                                        // listener. Registering it on the root view's tree
                                                                                                                                                                                        // observer lets it see focus changes anywhere in the
                                                                                                                                                                                        // window.
                                                                                                                                                                                        BooleanFlag hasCategoryFocused = new BooleanFlag();
                                                                                                                                                                                        ViewTreeObserver viewTreeObserver = scrollView2.getRootView().getViewTreeObserver();
                                                                                                                                                                                        viewTreeObserver.addOnGlobalFocusChangeListener(new CategoryFocusListener(hasCategoryFocused, scrollView2, (byte) 0));
                                                                                                                                                                                        // This is the normal exit. The throw pairs that
                                                                                                                                                                                        // follow are reached only when binding is null at
                                                                                                                                                                                        // one of the checks above.
                                                                                                                                                                                        return;
                                                                                                                                                                                    }
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required view lookup failed. i still holds that view's id, so
            // the message names the missing resource; for example, the sportsHeroSection id
            // appears if that view is absent.
            String resourceName = content.getResources().getResourceName(i);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(resourceName));
        } else {
            // Redirects users who are not logged in or are in no-auth mode. binding stays null,
            // and finish closes this screen.
            Intent intent = new Intent(this, (Class<?>) HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Restarts the hero runnable, refreshes the leagues and teams and, once isLoaded is true, the
     * live and players sections, then posts a delayed task. binding must already be set, or the
     * first check throws.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ActivitySportsHomeBinding sportsHomeBinding = this.binding;
        if (sportsHomeBinding != null) {
            SportsHeroSection heroSection = sportsHomeBinding.sportsHeroSection;
            // The active flag stops uiRunnable from being posted twice when onResume runs without a
            // matching onPause.
            if (!heroSection.sportsSectionActive) {
                heroSection.sportsSectionActive = true;
                // The runnable is posted with heroSection.sentinelChar as its delay in
                // milliseconds.
                heroSection.uiHandler.postDelayed(heroSection.uiRunnable, heroSection.sentinelChar);
            }
            ActivitySportsHomeBinding sportsHomeBinding2 = this.binding;
            if (sportsHomeBinding2 != null) {
                // The section order is read from preferences again on every resume, so a changed
                // saved index takes effect without recreating the activity.
                sportsHomeBinding2.favoriteFightingLeaguesSection.refresh(this, null);
                restoreSectionOrder();
                ActivitySportsHomeBinding sportsHomeBinding3 = this.binding;
                if (sportsHomeBinding3 != null) {
                    // My teams reloads on every resume regardless of isLoaded, because that
                    // section is set up in onCreate on all devices.
                    sportsHomeBinding3.myTeamsSection.loadMyTeams();
                    // The live refresh and the players reload run only once the deferred sections
                    // have been set up here, as tracked by isLoaded.
                    if (this.isLoaded) {
                        ActivitySportsHomeBinding sportsHomeBinding4 = this.binding;
                        if (sportsHomeBinding4 != null) {
                            sportsHomeBinding4.liveNowSection.scheduleRefresh();
                            ActivitySportsHomeBinding sportsHomeBinding5 = this.binding;
                            if (sportsHomeBinding5 != null) {
                                sportsHomeBinding5.myPlayersSection.loadMyPlayers();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    ActivitySportsHomeBinding sportsHomeBinding6 = this.binding;
                    if (sportsHomeBinding6 != null) {
                        // A task is posted 150 ms after each resume, once the refreshes above have
                        // been started.
                        sportsHomeBinding6.getRoot().postDelayed(new SportsHomeTask(this, (byte) 0), 150L);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Undoes what onResume started, then calls the superclass.
     */
    @Override
    public final void onPause() {
        ActivitySportsHomeBinding sportsHomeBinding = this.binding;
        if (sportsHomeBinding != null) {
            SportsHeroSection heroSection = sportsHomeBinding.sportsHeroSection;
            // Clearing the flag lets the next onResume post uiRunnable again, and removeCallbacks
            // drops any run that is still pending.
            heroSection.sportsSectionActive = false;
            heroSection.uiHandler.removeCallbacks(heroSection.uiRunnable);
            // The live refresh is cancelled only when isLoaded is true, matching onResume, which
            // only schedules it then. refreshScheduled is cleared along with the pending runnable,
            // so both agree that nothing is queued.
            if (this.isLoaded) {
                ActivitySportsHomeBinding sportsHomeBinding2 = this.binding;
                if (sportsHomeBinding2 != null) {
                    LiveNowSection liveNowSection = sportsHomeBinding2.liveNowSection;
                    liveNowSection.refreshScheduled = false;
                    liveNowSection.handler.removeCallbacks(liveNowSection.refreshRunnable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // super.onPause runs last, after the section timers are stopped. With a null binding
            // it is never reached, because the method throws first.
            super.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
