/*
 * Shows the detail screen for one sports event and keeps it in step with SportsGameViewModel.
 * onCreate reads the intent extras, binds the layout view by view and wires click and key
 * handlers. It then gives the view model the event identity and starts the game, golf leaderboard
 * and channel loads, plus a coroutine that collects state. bindContent turns one GameDetailUiState
 * into the screen and picks the hero through isGolf, isNoTeamMotorsport and isFormulaOrNascar,
 * which read both the intent fields and the view model's current state. onResume and onPause arm
 * and cancel the view model's delayed refresh, and the follow buttons act through the view model.
 */
package app.fenvarex.player.ui.sports.gamedetail;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.animation.ValueAnimator;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.gamedetail.components.GolfLeaderboardMiniSection;
import app.fenvarex.player.ui.sports.gamedetail.components.HeadToHeadSection;
import app.fenvarex.player.ui.sports.gamedetail.components.HighlightsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.LiveChannelsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MatchStatsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MomentumSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MotogpRaceResultsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.PlayingOnSection;
import app.fenvarex.player.ui.sports.gamedetail.components.TimelineSection;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import unnamed.TaskRunner;
import app.fenvarex.player.ui.sports.components.DpadUtilsKt;
import unnamed.ActivityKeyListener;
import kotlin.collections.SetsKt;
import unnamed.BaseDrawerActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.fenvarex.player.LiveChannel;
import app.fenvarex.player.GameChannelsData;
import kotlin.reflect.KClass;
import kotlin.ranges.RangesKt;
import app.fenvarex.player.F1Competition;
import app.fenvarex.player.SportsCanonicalKt;
import app.fenvarex.player.DeviceCapabilities;
import unnamed.ErrorResult;
import unnamed.ErrorRunnable;
import unnamed.Errors;
import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.FixtureVenue;
import app.fenvarex.player.FixtureStatus;
import app.fenvarex.player.SportsGameDetail;
import unnamed.GameDetailAction;
import unnamed.GameDetailClickHandler;
import unnamed.GameDetailClickListener;
import unnamed.GameDetailLongClickListener;
import unnamed.GameDetailStateCollector;
import app.fenvarex.player.databinding.ActivityGameDetailBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.fenvarex.player.H2HData;
import unnamed.HeroFocusRunnable;
import com.bumptech.glide.load.DecodeFormat;
import app.fenvarex.player.SportsStanding;
import unnamed.ClickActionListener;
import unnamed.LeaderboardRowKey;
import app.fenvarex.player.FixtureLeague;
import app.fenvarex.player.LocalTimeInfo;
import kotlin.collections.MapsKt;
import app.fenvarex.player.databinding.GameDetailHeroHeaderBinding;
import app.fenvarex.player.domain.model.MyTeam;
import app.fenvarex.player.domain.model.MyTeamStatus;
import unnamed.MediaStore2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Reflection;
import unnamed.MomentumCallback;
import app.fenvarex.player.GameMomentum;
import unnamed.MomentumUpdateListener;
import unnamed.MutableState;
import app.fenvarex.player.ui.sports.gamedetail.components.PeriodRailController;
import app.fenvarex.player.FixtureScores;
import unnamed.PlaybackUtils;
import unnamed.UiHelper;
import app.fenvarex.player.RaceInfo;
import app.fenvarex.player.F1Circuit;

import app.fenvarex.player.ScorePair;
import unnamed.SeriesAnimatorListener;
import app.fenvarex.player.RaceLaps;
import unnamed.SportsCategories;
import unnamed.SportsGameViewModel;
import kotlin.text.StringsKt;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.ui.sports.components.myteams.MyTeamContextDialog;
import app.fenvarex.player.databinding.GameDetailHeroGolfBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * GameDetailActivity — match detail.
 *
 * - Tabs: Overview, Channels, Stats, Timeline, H2H.
 * - Hero: team header, or a golf / racing header for events without teams.
 */
public final class GameDetailActivity extends BaseDrawerActivity {

    /** Sport keys of fighting sports; these show "vs" instead of a score. */
    public static final Set fightingKeywords = SetsKt.setOf(new String[]{"fighting", "combat", "mma", "boxing",
            "kickboxing", "muay thai", "muay-thai", "ufc", "pfl", "bkfc", "one", "bellator", "rizin", "ksw", "lfa",
            "invicta", "oktagon"});
    /** Title fragments that mark a fighting event. */
    public static final Set fightingTitleKeywords = SetsKt.setOf(new String[]{"fight", "boxing", "bare knuckle",
            "cage warriors", "ultimate fighting championship", "professional fighters league"});

    /**
     * Assigned once in onCreate, after every required child view has been found. Every bind and
     * show method dereferences it without a check, so none of them may run before that point.
     */
    public ActivityGameDetailBinding binding;
    /**
     * Team hero header: names, logos, score, clock, live pill, follow buttons and the container
     * for the period rail.
     */
    public GameDetailHeroHeaderBinding heroBinding;
    /**
     * Header used by golf and by both race layouts. It holds the leaderboard preview, the race
     * results section and the status pill that bindStatusPill writes.
     */
    public GameDetailHeroGolfBinding golfHeroBinding;
    /**
     * Obtained through the activity's ViewModelStore in onCreate. Its stateHolder is read directly
     * by the sport checks, by toggleFollow and by showTeamDialog, so those see whatever the view
     * model holds at the moment of the call.
     */
    public SportsGameViewModel viewModel;
    /**
     * Owns tab selection and tab visibility. bindContent feeds it availability and the Channels
     * tab flag on every non-loading state that has a fixture.
     */
    public GameDetailTabBarController tabController;
    public PeriodRailController periodRailController;
    /**
     * Trimmed in onCreate, with a blank value stored as null. The motorsport checks pass it to
     * SportsCategories together with sport, and the view model receives it as cachedLeagueId.
     */
    public String leagueId;
    /**
     * Starts from the intent extra. bindContent sets it to true once the fixture reports finished,
     * and nothing in this class sets it back to false.
     */
    public boolean hideChannels;
    /**
     * Guards the one-time focus move in bindContent. It is set only when a focus request is
     * actually posted, so a bind that finds nothing to focus leaves it false and a later state
     * tries again.
     */
    public boolean initialFocusRequested;
    /**
     * Decoded from the optional JSON extra. It is null when the extra is absent, blank or cannot
     * be decoded, and it is handed to the first loadGame call.
     */
    public SportsFixture fallbackFixture;

    /**
     * Never null, because a missing sport extra becomes an empty string. isGolf, bindScore and the
     * motorsport checks compare it while ignoring case.
     */
    public String sport = "";
    /** Canonical ev_* id. */
    public String eventId = "";
    /**
     * Category from the intent, or empty when missing. isGolf and isNoTeamMotorsport compare it
     * with fixed keys while ignoring case, and bindScore and isFormulaOrNascar include it among
     * their keyword sources.
     */
    public String category = "";

    //  Lifecycle

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Everything from here to the layout inflation reads the launching intent. Sport and
        // category are normalized to empty strings so that later case-insensitive comparisons
        // never see null.
        String sportExtra = getIntent().getStringExtra("sport");
        sport = sportExtra == null ? "" : sportExtra;
        // The event id must pass SportsCanonicalKt.canonicalEventIdOrNull: the canonicalEventId
        // extra is tried first and gameId second. When neither yields a canonical id, the activity
        // finishes and returns before inflating the layout, so binding, viewModel and the
        // controllers stay unset on that path.
        String legacyId = SportsCanonicalKt.canonicalEventIdOrNull(getIntent().getStringExtra("canonicalEventId"));
        if (legacyId == null) {
            legacyId = SportsCanonicalKt.canonicalEventIdOrNull(getIntent().getStringExtra("gameId"));
            if (legacyId == null) {
                finish();
                return;
            }
        }
        this.eventId = legacyId;
        String categoryExtra = getIntent().getStringExtra("category");
        category = categoryExtra != null ? categoryExtra : "";
        // A present league id is trimmed, and a whitespace-only one becomes null. So "  39 " is
        // stored as "39" and "   " as null, which keeps blank ids from reaching SportsCategories
        // as a key.
        leagueId = getIntent().getStringExtra("leagueId");
        if (leagueId != null) {
            String trimmed = StringsKt.trim(leagueId).toString();
            leagueId = StringsKt.isBlank(trimmed) ? null : trimmed;
        } else {
            leagueId = null;
        }
        hideChannels = getIntent().getBooleanExtra("hideChannels", false);

        // The optional fallback fixture is decoded with the shared Gson instance, and a blank
        // string counts as absent. Any Throwable from decoding is captured as an ErrorResult and
        // turned into null, so malformed JSON only costs the fallback and never stops the screen.
        String fallbackFixtureJson = getIntent().getStringExtra("fallbackFixtureJson");
        if (fallbackFixtureJson != null) {
            if (StringsKt.isBlank(fallbackFixtureJson)) {
                fallbackFixtureJson = null;
            }
            if (fallbackFixtureJson != null) {
                Object parsed;
                try {
                    parsed = PlaybackUtils.getGson().fromJson(fallbackFixtureJson, SportsFixture.class);
                } catch (Throwable th) {
                    parsed = new ErrorResult(th);
                }
                fallbackFixture = (SportsFixture) (parsed instanceof ErrorResult ? null : parsed);
            } else {
                fallbackFixture = null;
            }
        } else {
            fallbackFixture = null;
        }

        String initialTab = getIntent().getStringExtra("initialTab");
        if (initialTab != null) {
            switch (initialTab) {
                case "stats": {}
                case "timeline": {}
                case "h2h": {}
                default:
            }
        }

        // The layout is inflated without a parent and handed to addContentView. The binding is
        // then built from this root by the lookups below rather than through the generated inflate
        // method.
        View view = getLayoutInflater().inflate(R.layout.activity_game_detail, null);
        addContentView(view);

        // Bind the layout by hand; a missing view is reported with its resource name.
        View lookupRoot = view;
        // missingId is assigned just before each lookup, so a failed lookup that breaks out of the
        // labelled block still holds the id of the first absent view. lookupRoot follows the view
        // being searched: the tab bar while the tab children are checked, and the page root
        // otherwise. views stays null unless every check passes.
        int missingId;
        ActivityGameDetailBinding views = null;
        GameDetailHeroHeaderBinding heroHeader = null;
        lookup: {
            missingId = R.id.headToHeadSection;
            HeadToHeadSection headToHeadSection = (HeadToHeadSection) ViewBindings.findChildViewById(view, R.id.headToHeadSection);
            if (headToHeadSection == null) break lookup;
            missingId = R.id.heroHeader;
            View heroHeaderView = ViewBindings.findChildViewById(view, R.id.heroHeader);
            if (heroHeaderView == null) break lookup;
            // The hero header binding is created as soon as its root is found. It only reaches the
            // heroBinding field through the full binding at the end, after every later lookup has
            // also succeeded.
            heroHeader = GameDetailHeroHeaderBinding.bind(heroHeaderView);
            missingId = R.id.heroHeaderGolf;
            View heroHeaderGolfView = ViewBindings.findChildViewById(view, R.id.heroHeaderGolf);
            if (heroHeaderGolfView == null) break lookup;
            GameDetailHeroGolfBinding golfHeader = GameDetailHeroGolfBinding.bind(heroHeaderGolfView);
            missingId = R.id.highlightsSection;
            HighlightsSection highlightsSection = (HighlightsSection) ViewBindings.findChildViewById(view, R.id.highlightsSection);
            if (highlightsSection == null) break lookup;
            missingId = R.id.ivBackground;
            ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackground);
            if (ivBackground == null) break lookup;
            missingId = R.id.liveChannelsSection;
            LiveChannelsSection liveChannelsSection = (LiveChannelsSection) ViewBindings.findChildViewById(view,
                    R.id.liveChannelsSection);
            if (liveChannelsSection == null) break lookup;
            missingId = R.id.liveChannelsSectionPreview;
            LiveChannelsSection liveChannelsSectionPreview = (LiveChannelsSection) ViewBindings.findChildViewById(view,
                    R.id.liveChannelsSectionPreview);
            if (liveChannelsSectionPreview == null) break lookup;
            missingId = R.id.matchStatsSection;
            MatchStatsSection matchStatsSection = (MatchStatsSection) ViewBindings.findChildViewById(view, R.id.matchStatsSection);
            if (matchStatsSection == null) break lookup;
            missingId = R.id.matchStatsSectionPreview;
            MatchStatsSection matchStatsSectionPreview = (MatchStatsSection) ViewBindings.findChildViewById(view,
                    R.id.matchStatsSectionPreview);
            if (matchStatsSectionPreview == null) break lookup;
            missingId = R.id.momentumSection;
            MomentumSection momentumSection = (MomentumSection) ViewBindings.findChildViewById(view, R.id.momentumSection);
            if (momentumSection == null) break lookup;
            missingId = R.id.pageBlendOverlay;
            View pageBlendOverlay = ViewBindings.findChildViewById(view, R.id.pageBlendOverlay);
            if (pageBlendOverlay == null) break lookup;
            missingId = R.id.playingOnSection;
            PlayingOnSection playingOnSection = (PlayingOnSection) ViewBindings.findChildViewById(view, R.id.playingOnSection);
            if (playingOnSection == null) break lookup;
            missingId = R.id.playingOnSectionPreview;
            PlayingOnSection playingOnSectionPreview = (PlayingOnSection) ViewBindings.findChildViewById(view,
                    R.id.playingOnSectionPreview);
            if (playingOnSectionPreview == null) break lookup;
            missingId = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
            if (scrollView == null) break lookup;
            missingId = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerView);
            if (shimmerView == null) break lookup;
            missingId = R.id.suggestedChannelsSection;
            LiveChannelsSection suggestedChannelsSection = (LiveChannelsSection) ViewBindings.findChildViewById(view,
                    R.id.suggestedChannelsSection);
            if (suggestedChannelsSection == null) break lookup;
            missingId = R.id.suggestedChannelsSectionPreview;
            LiveChannelsSection suggestedChannelsSectionPreview = (LiveChannelsSection) ViewBindings.findChildViewById(view,
                    R.id.suggestedChannelsSectionPreview);
            if (suggestedChannelsSectionPreview == null) break lookup;
            missingId = R.id.tabBar;
            View tabBarView = ViewBindings.findChildViewById(view, R.id.tabBar);
            if (tabBarView == null) break lookup;

            // Tab buttons and their labels live inside the tab bar view, so they are searched
            // under it rather than under the whole page.
            lookupRoot = tabBarView;
            missingId = R.id.tabChannels;
            LinearLayout tabChannels = (LinearLayout) ViewBindings.findChildViewById(tabBarView, R.id.tabChannels);
            if (tabChannels == null) break lookup;
            missingId = R.id.tabChannelsLabel;
            TextView tabChannelsLabel = (TextView) ViewBindings.findChildViewById(tabBarView, R.id.tabChannelsLabel);
            if (tabChannelsLabel == null) break lookup;
            missingId = R.id.tabH2H;
            LinearLayout tabH2H = (LinearLayout) ViewBindings.findChildViewById(tabBarView, R.id.tabH2H);
            if (tabH2H == null) break lookup;
            missingId = R.id.tabH2HLabel;
            TextView tabH2HLabel = (TextView) ViewBindings.findChildViewById(tabBarView, R.id.tabH2HLabel);
            if (tabH2HLabel == null) break lookup;
            missingId = R.id.tabOverview;
            LinearLayout tabOverview = (LinearLayout) ViewBindings.findChildViewById(tabBarView, R.id.tabOverview);
            if (tabOverview == null) break lookup;
            missingId = R.id.tabOverviewIcon;
            // The overview icon is only checked for presence; no reference to it is kept.
            if (ViewBindings.findChildViewById(tabBarView, R.id.tabOverviewIcon) == null) break lookup;
            missingId = R.id.tabOverviewLabel;
            TextView tabOverviewLabel = (TextView) ViewBindings.findChildViewById(tabBarView, R.id.tabOverviewLabel);
            if (tabOverviewLabel == null) break lookup;
            missingId = R.id.tabStats;
            LinearLayout tabStats = (LinearLayout) ViewBindings.findChildViewById(tabBarView, R.id.tabStats);
            if (tabStats == null) break lookup;
            missingId = R.id.tabStatsLabel;
            TextView tabStatsLabel = (TextView) ViewBindings.findChildViewById(tabBarView, R.id.tabStatsLabel);
            if (tabStatsLabel == null) break lookup;
            missingId = R.id.tabTimeline;
            LinearLayout tabTimeline = (LinearLayout) ViewBindings.findChildViewById(tabBarView, R.id.tabTimeline);
            if (tabTimeline == null) break lookup;
            missingId = R.id.tabTimelineLabel;
            TextView tabTimelineLabel = (TextView) ViewBindings.findChildViewById(tabBarView, R.id.tabTimelineLabel);
            if (tabTimelineLabel == null) break lookup;
            app.fenvarex.player.databinding.ViewGameDetailTabbarBinding tabBar = app.fenvarex.player.databinding.ViewGameDetailTabbarBinding.bind(tabBarView);

            // From here the lookups return to the page root for the tab content containers, the
            // timeline sections and the empty-state texts.
            lookupRoot = view;
            missingId = R.id.tabContent;
            if (ViewBindings.findChildViewById(view, R.id.tabContent) == null) break lookup;
            missingId = R.id.tabContentChannels;
            LinearLayout tabContentChannels = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabContentChannels);
            if (tabContentChannels == null) break lookup;
            missingId = R.id.tabContentH2H;
            LinearLayout tabContentH2H = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabContentH2H);
            if (tabContentH2H == null) break lookup;
            missingId = R.id.tabContentOverview;
            LinearLayout tabContentOverview = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabContentOverview);
            if (tabContentOverview == null) break lookup;
            missingId = R.id.tabContentStats;
            LinearLayout tabContentStats = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabContentStats);
            if (tabContentStats == null) break lookup;
            missingId = R.id.tabContentTimeline;
            LinearLayout tabContentTimeline = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabContentTimeline);
            if (tabContentTimeline == null) break lookup;
            missingId = R.id.timelineSection;
            TimelineSection timelineSection = (TimelineSection) ViewBindings.findChildViewById(view, R.id.timelineSection);
            if (timelineSection == null) break lookup;
            missingId = R.id.timelineSectionPreview;
            TimelineSection timelineSectionPreview = (TimelineSection) ViewBindings.findChildViewById(view,
                    R.id.timelineSectionPreview);
            if (timelineSectionPreview == null) break lookup;
            missingId = R.id.tvH2HEmpty;
            TextView tvH2HEmpty = (TextView) ViewBindings.findChildViewById(view, R.id.tvH2HEmpty);
            if (tvH2HEmpty == null) break lookup;
            missingId = R.id.tvMetaRow;
            TextView tvMetaRow = (TextView) ViewBindings.findChildViewById(view, R.id.tvMetaRow);
            if (tvMetaRow == null) break lookup;
            missingId = R.id.tvStatsEmpty;
            TextView tvStatsEmpty = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatsEmpty);
            if (tvStatsEmpty == null) break lookup;
            missingId = R.id.tvTimelineEmpty;
            TextView tvTimelineEmpty = (TextView) ViewBindings.findChildViewById(view, R.id.tvTimelineEmpty);
            if (tvTimelineEmpty == null) break lookup;
            // Reached only when every required view above was found. The generated bind then
            // builds the binding that the rest of the class uses.
            views = ActivityGameDetailBinding.bind(view);
        }
        // Failure path: the message names the first missing view by its resource name, resolved
        // through the lookupRoot that was being searched when the lookup failed.
        if (views == null) {
            Errors.throwNullPointer("Missing required view with ID: "
                    .concat(lookupRoot.getResources().getResourceName(missingId)));
            return;
        }
        this.binding = views;

        // Both header bindings are kept even though only one is visible at a time. bindHero
        // switches their roots between VISIBLE and GONE on every state that reaches it.
        heroBinding = binding.heroHeader;
        golfHeroBinding = binding.heroHeaderGolf;
        // The golf leaderboard and the race results section share GameDetailClickHandler, told
        // apart by tags 0, 1 and 2. bindContent builds further instances with tags 3 to 6 for the
        // channel sections.
        golfHeroBinding.golfLeaderboardMini
                .setOnPlayerClick(new GameDetailClickHandler(this, (byte) 0));
        golfHeroBinding.motogpRaceResults
                .setOnRiderClick(new GameDetailClickHandler(this, (byte) 1));
        golfHeroBinding.motogpRaceResults
                .setOnSessionSelected(new GameDetailClickHandler(this, (byte) 2));
        LinearLayout linearLayout = heroBinding.periodRailContainer;
        // The period rail lives inside the team header, so it is only fed from the team branch of
        // bindHero through setData.
        periodRailController = new PeriodRailController(linearLayout);

        // This is the long form of a default ViewModelProvider lookup. The key is the fixed
        // default-key prefix plus the class's qualified name, so this activity's ViewModelStore
        // returns the same SportsGameViewModel instance, including after a configuration change. A
        // local or anonymous class has no qualified name and cannot be keyed this way, hence the
        // check.
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SportsGameViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            Errors.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        this.viewModel = (SportsGameViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        // Overview is selected before any data arrives, so the visible content matches the tab bar
        // from the first frame. Later visibility changes come from applyAvailability and
        // setChannelsTabVisible in bindContent.
        this.tabController = new GameDetailTabBarController(binding);
        tabController.setupClickListeners();
        tabController.selectTab(GameDetailTabBarController.Tab.OVERVIEW);

        // Each follow button gets both a click and a long-click listener, built with tag 0 for the
        // home button and tag 1 for the away button.
        heroBinding.btnFollowHome.setOnClickListener(new GameDetailClickListener(this, (byte) 0));
        heroBinding.btnFollowAway.setOnClickListener(new GameDetailClickListener(this, (byte) 1));
        heroBinding.btnFollowHome.setOnLongClickListener(new GameDetailLongClickListener(this, (byte) 0));
        heroBinding.btnFollowAway.setOnLongClickListener(new GameDetailLongClickListener(this, (byte) 1));

        // One ActivityKeyListener instance handles keys for both the overview tab and the home
        // follow button.
        ActivityKeyListener activityKeyListener = new ActivityKeyListener(this, (byte) 4);
        binding.tabBar.tabOverview.setOnKeyListener(activityKeyListener);
        heroBinding.btnFollowHome.setOnKeyListener(activityKeyListener);

        // The shimmer is shown before any load starts. binding is already set at this point, which
        // showLoading depends on.
        showLoading();

        SportsGameViewModel viewModel = this.viewModel;
        String sportKey = this.sport;
        String canonicalId = this.eventId;
        boolean channelsHidden = hideChannels;
        String league = leagueId;
        SportsFixture fixture = this.fallbackFixture;
        // The view model receives this screen's sport, event id and league before the first load
        // call. activityRef is a WeakReference, so the view model does not keep the activity
        // reachable after it is destroyed.
        viewModel.sport = sportKey;
        viewModel.eventId = canonicalId;
        viewModel.cachedLeagueId = league;
        viewModel.activityRef = new WeakReference<>(this);
        // The first argument is true on this initial call, and the fallback fixture decoded above
        // goes along, possibly null.
        viewModel.loadGame(true, this, fixture);
        // Compares the view model's sport, just copied from the sport extra, while ignoring case.
        // Unlike isGolf, this check does not look at category.
        if (StringsKt.equals(viewModel.sport, "golf", true)) {
            viewModel.loadLeaderboard(true, this);
        }
        // When channels are hidden, no channel load is started. Instead the current state is
        // copied with false and null in the two positions not taken from a getter, and every other
        // field keeps its current value.
        if (!channelsHidden) {
            viewModel.loadChannels(this);
        } else {
            MutableState mutableState = viewModel._state;
            GameDetailUiState current = (GameDetailUiState) mutableState.getValue();
            mutableState.updateState(null, current.copy(current.isLoading(), false, current.getGameDetail(),
                    null, current.isHomeFollowed(), current.isAwayFollowed(), current.getGolfLeaderboard(), current.getGolfLeaderboardLoading(), current.getGolfLeaderboardLive(), current.getError()));
        }
        // GameDetailStateCollector runs in the lifecycle scope, so the coroutine is cancelled when
        // the activity is destroyed. CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GameDetailStateCollector(this, null, (byte) 1));

        ScrollView scrollView = binding.scrollView;
        // isSpecialSport is evaluated here, before any content is bound, from the intent fields
        // and whatever game state the view model holds at this moment. The chosen header root,
        // 0.0f or 0.35f, and a MediaStore2 argument for special sports only are passed to
        // anchorFocusedView for the scroll view.
        LinearLayout header = isSpecialSport() ? binding.heroHeaderGolf.getRoot() : binding.heroHeader.getRoot();
        DpadUtilsKt.anchorFocusedView(scrollView, 0.35f, header, isSpecialSport() ? 0.0f : 0.35f, null, 0, null,
                isSpecialSport() ? new MediaStore2(this, (byte) 7) : null, null, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The refreshing flag stops a second onResume, without an onPause in between, from posting
        // the refresh runnable twice. Only one delayed post is made here, after
        // viewModel.refreshDelay milliseconds.
        SportsGameViewModel viewModel = this.viewModel;
        if (viewModel.refreshing) {
            return;
        }
        viewModel.refreshing = true;
        viewModel.handler.postDelayed(viewModel.refreshRunnable, viewModel.refreshDelay);
    }

    @Override
    public final void onPause() {
        // The flag is cleared and the callback removed before super.onPause, so no refresh fires
        // while paused. onResume re-arms the refresh with the full refreshDelay delay.
        SportsGameViewModel viewModel = this.viewModel;
        viewModel.refreshing = false;
        viewModel.handler.removeCallbacks(viewModel.refreshRunnable);
        super.onPause();
    }

    //  UI state binding

    public final void bindContent(GameDetailUiState gameUiState) {
        // Order matters here. A loading state shows the shimmer and stops. Otherwise the shimmer
        // is stopped and the scroll view shown before any null check, so even a state without game
        // detail ends the loading look. With no detail, a non-blank error is posted as a message
        // and nothing else is drawn; with no fixture, the method also returns early.
        boolean loading = gameUiState.isLoading();
        SportsGameDetail gameDetail = gameUiState.getGameDetail();
        boolean channelsLoading = gameUiState.isChannelsLoading();
        String errorMessage = gameUiState.getError();
        GameChannelsData channelLists = gameUiState.getChannels();
        if (loading) {
            showLoading();
            return;
        }
        binding.shimmerView.stopShimmer();
        binding.shimmerView.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        if (gameDetail == null) {
            if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
                // Posted to the main looper rather than shown inline, so the message runs after
                // this bind has finished.
                new Handler(Looper.getMainLooper()).post(new ErrorRunnable(this, errorMessage, (byte) 12));
            }
            return;
        }
        SportsFixture event = gameDetail.getFixture();
        if (event == null) {
            return;
        }
        FixtureStatus status = event.getStatus();
        // A finished fixture hides channels from this bind on. Since hideChannels is never reset,
        // a game that ends while the screen is open keeps its channel sections empty and the
        // Channels tab hidden on every later state.
        if (status != null && status.isFinished()) {
            hideChannels = true;
        }
        if (hideChannels) {
            clearChannelSections();
            tabController.setChannelsTabVisible(false);
        }
        // The hero is bound before the sections because bindHero decides which header root is
        // visible, and the focus step further down posts focus into views inside those headers.
        bindHero(gameUiState);
        String backgroundUrl = event.getCategoryBackground();
        // The backdrop is requested at 1280 by 720 scaled by the device's backdrop quality, so a
        // quality of 0.5 asks for 640 by 360. RGB_565 uses two bytes per pixel instead of four.
        // The blur needs RenderEffect, present only from API level 31, and is also gated by the
        // blur setting; it uses radius 28 with CLAMP edges.
        if (backgroundUrl != null && backgroundUrl.length() != 0) {
            RequestBuilder glideRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                    .load(backgroundUrl)
                    .override((int) (DeviceCapabilities.getBackdropQuality() * 1280.0f), (int) (DeviceCapabilities.getBackdropQuality() * 720.0f)))
                    .format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            glideRequest.into(binding.ivBackground);
            if (Build.VERSION.SDK_INT >= 31 && DeviceCapabilities.getEnableBlurEffects()) {
                binding.ivBackground.setRenderEffect(RenderEffect.createBlurEffect(28.0f, 28.0f, Shader.TileMode.CLAMP));
            }
        }
        // Same test as isSpecialSport, evaluated once for this bind. Each of these checks reads
        // the view model state again, and isFormulaOrNascar calls isNoTeamMotorsport itself.
        boolean isSpecial = isGolf() || isNoTeamMotorsport() || isFormulaOrNascar();
        String string;
        // Golf is tested first, so an event that also passes a motorsport check gets the
        // tournament wording here. bindHero instead tests the no-team motorsport case first and
        // only falls back to the golf header afterwards.
        if (isGolf()) {
            string = "May be carrying this tournament";
        } else if (isSpecial) {
            string = "May be carrying this race";
        } else {
            string = "May be carrying this game";
        }
        binding.suggestedChannelsSection.titleView.setText(string);
        binding.suggestedChannelsSectionPreview.titleView.setText(string);
        // Kotlin's shared empty list is what clears a section. It is passed instead of null
        // wherever a list is missing or empty.
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        // Each channel section exists twice, a plain and a Preview copy, and both copies always
        // receive the same data. There are three cases: hidden channels clear all six sections, a
        // channel load in progress switches them to their loading look, and otherwise each section
        // gets its list or the empty list.
        if (hideChannels) {
            clearChannelSections();
        } else if (channelsLoading) {
            binding.liveChannelsSection.showLoading();
            binding.liveChannelsSectionPreview.showLoading();
            binding.suggestedChannelsSection.showLoading();
            binding.suggestedChannelsSectionPreview.showLoading();
            PlayingOnSection playingOnSection = binding.playingOnSection;
            // While channels load, the playing-on sections are made visible with their shimmer
            // running and their recycler hidden.
            playingOnSection.setVisibility(View.VISIBLE);
            ShimmerFrameLayout shimmerFrameLayout = playingOnSection.shimmerView;
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            playingOnSection.channelsRecyclerView.setVisibility(View.GONE);
            PlayingOnSection playingOnSection2 = binding.playingOnSectionPreview;
            playingOnSection2.setVisibility(View.VISIBLE);
            ShimmerFrameLayout shimmerFrameLayout2 = playingOnSection2.shimmerView;
            shimmerFrameLayout2.setVisibility(View.VISIBLE);
            shimmerFrameLayout2.startShimmer();
            playingOnSection2.channelsRecyclerView.setVisibility(View.GONE);
        } else {
            List live = channelLists != null ? channelLists.getLiveChannels() : null;
            if (live != null && !live.isEmpty()) {
                binding.liveChannelsSection.setChannels(live);
                // Click listeners are attached only when a list has items. Tags 3 to 6 separate
                // the four live and suggested sections.
                binding.liveChannelsSection.setOnChannelClickListener(new GameDetailClickHandler(this, (byte) 3));
                binding.liveChannelsSectionPreview.setChannels(live);
                binding.liveChannelsSectionPreview.setOnChannelClickListener(new GameDetailClickHandler(this, (byte) 4));
            } else {
                binding.liveChannelsSection.setChannels(emptyList);
                binding.liveChannelsSectionPreview.setChannels(emptyList);
            }
            List suggested = channelLists != null ? channelLists.getSuggestedChannels() : null;
            if (suggested != null && !suggested.isEmpty()) {
                binding.suggestedChannelsSection.setChannels(suggested);
                binding.suggestedChannelsSection.setOnChannelClickListener(new GameDetailClickHandler(this, (byte) 5));
                binding.suggestedChannelsSectionPreview.setChannels(suggested);
                binding.suggestedChannelsSectionPreview
                        .setOnChannelClickListener(new GameDetailClickHandler(this, (byte) 6));
            } else {
                binding.suggestedChannelsSection.setChannels(emptyList);
                binding.suggestedChannelsSectionPreview.setChannels(emptyList);
            }
            List playingOn = channelLists != null ? channelLists.getPlayingOn() : null;
            if (playingOn != null && !playingOn.isEmpty()) {
                binding.playingOnSection.setChannels(playingOn);
                binding.playingOnSectionPreview.setChannels(playingOn);
            } else {
                binding.playingOnSection.setChannels(emptyList);
                binding.playingOnSectionPreview.setChannels(emptyList);
            }
        }
        List timeline = gameDetail.getEvents();
        // Timeline and stats follow one rule. For team events, the section shows the data, or an
        // empty-state text when there is none. For special sports, both the section and the empty
        // text are hidden, so that tab shows nothing.
        if (!isSpecial && timeline != null && !timeline.isEmpty()) {
            binding.timelineSection.setVisibility(View.VISIBLE);
            binding.timelineSection.setEvents(timeline);
            binding.timelineSectionPreview.setVisibility(View.VISIBLE);
            binding.timelineSectionPreview.setEvents(timeline);
            binding.tvTimelineEmpty.setVisibility(View.GONE);
        } else {
            binding.timelineSection.setVisibility(View.GONE);
            binding.timelineSectionPreview.setVisibility(View.GONE);
            binding.tvTimelineEmpty.setVisibility(isSpecial ? View.GONE : View.VISIBLE);
        }
        List statistics = gameDetail.getStatistics();
        if (!isSpecial && statistics != null && !statistics.isEmpty()) {
            binding.matchStatsSection.setVisibility(View.VISIBLE);
            binding.matchStatsSection.setStatistics(statistics);
            binding.matchStatsSectionPreview.setVisibility(View.VISIBLE);
            binding.matchStatsSectionPreview.setStatistics(statistics);
            binding.tvStatsEmpty.setVisibility(View.GONE);
        } else {
            binding.matchStatsSection.setVisibility(View.GONE);
            binding.matchStatsSectionPreview.setVisibility(View.GONE);
            binding.tvStatsEmpty.setVisibility(isSpecial ? View.GONE : View.VISIBLE);
        }
        H2HData headToHead = gameDetail.getH2h();
        // The labelled block lets the filled path skip the shared hide step at its end. The
        // section is filled only for a team event with head-to-head data whose totalMeetings is
        // above zero, and a null total counts as 0. Every other case falls through to hiding the
        // section and, for team events only, showing the empty text.
        h2h: {
            if (!isSpecial && headToHead != null) {
                Integer total = headToHead.getTotalMeetings();
                if ((total != null ? total.intValue() : 0) > 0) {
                    binding.headToHeadSection.setVisibility(View.VISIBLE);
                    HeadToHeadSection headToHeadSection = binding.headToHeadSection;
                    FixtureTeam home = event.getHome();
                    String homeName = home != null ? home.getName() : null;
                    FixtureTeam away = event.getAway();
                    String awayName = away != null ? away.getName() : null;
                    List meetings = headToHead.getRecentMeetings();
                    if ((meetings != null && !meetings.isEmpty()) || headToHead.getTotalMeetings() != null) {
                        headToHeadSection.setVisibility(View.VISIBLE);
                        TextView textView = headToHeadSection.homeSummaryView;
                        Integer homeWins = headToHead.getHomeWins();
                        // Missing win and draw counts display as 0. Blank team names fall back to
                        // the words Home and Away, so a home name of "  " shows as Home.
                        textView.setText(String.valueOf(homeWins != null ? homeWins.intValue() : 0));
                        TextView textView2 = headToHeadSection.drawsView;
                        Integer draws = headToHead.getDraws();
                        textView2.setText(String.valueOf(draws != null ? draws.intValue() : 0));
                        TextView textView3 = headToHeadSection.awaySummaryView;
                        Integer awayWins = headToHead.getAwayWins();
                        textView3.setText(String.valueOf(awayWins != null ? awayWins.intValue() : 0));
                        TextView textView4 = headToHeadSection.homeLabelView;
                        String shortLabel = StringsKt.trim(homeName == null ? "" : homeName).toString();
                        textView4.setText(StringsKt.isBlank(shortLabel) ? "Home" : shortLabel);
                        TextView textView5 = headToHeadSection.awayLabelView;
                        String shortLabel2 = StringsKt.trim(awayName == null ? "" : awayName).toString();
                        textView5.setText(StringsKt.isBlank(shortLabel2) ? "Away" : shortLabel2);
                        // The count prefers totalMeetings, then the size of the recent list, then
                        // 0. A count of 1 gives "1 meeting" and 4 gives "4 meetings".
                        Integer totalMeetings = headToHead.getTotalMeetings();
                        int meetingCount;
                        if (totalMeetings != null) {
                            meetingCount = totalMeetings;
                        } else if (meetings != null) {
                            meetingCount = meetings.size();
                        } else {
                            meetingCount = 0;
                        }
                        headToHeadSection.totalMeetingsView.setText(meetingCount == 1 ? "1 meeting"
                                : (meetingCount) + " meetings");
                        // A null meeting list is replaced by the empty list, and expanded is reset
                        // before renderMeetings, so every rebind starts collapsed.
                        headToHeadSection.meetings = meetings != null ? meetings : emptyList;
                        headToHeadSection.expanded = false;
                        headToHeadSection.renderMeetings();
                    } else {
                        headToHeadSection.setVisibility(View.GONE);
                    }
                    binding.tvH2HEmpty.setVisibility(View.GONE);
                    break h2h;
                }
            }
            binding.headToHeadSection.setVisibility(View.GONE);
            binding.tvH2HEmpty.setVisibility(isSpecial ? View.GONE : View.VISIBLE);
        }
        if (isSpecial) {
            binding.momentumSection.setVisibility(View.GONE);
        } else {
            MomentumSection momentumSection = binding.momentumSection;
            GameMomentum momentum = gameDetail.getMomentum();
            FixtureTeam home = event.getHome();
            String homeName = home != null ? home.getName() : null;
            FixtureTeam away = event.getAway();
            String awayName = away != null ? away.getName() : null;
            // A missing momentum value hides the section for this bind and starts no animation.
            if (momentum == null) {
                momentumSection.setVisibility(View.GONE);
            } else {
                momentumSection.setVisibility(View.VISIBLE);
                momentumSection.homeText.setText(homeName == null ? "" : homeName);
                momentumSection.awayText.setText(awayName != null ? awayName : "");
                // The home share is clamped to 0..100 and then to 30..70, so the bar is never more
                // lopsided than 70 to 30. A home value of 85 becomes 70 with away at 30. A value
                // of 10 becomes 30 with away at 70, and 55 stays 55 with away at 45.
                float homeShare = RangesKt.coerceIn(RangesKt.coerceIn(momentum.getHome(), 0, 100), 30, 70);
                float awayShare = 100.0f - homeShare;
                // The animation starts from the percentages the section holds now and runs a
                // 0-to-1 fraction over 700 ms. MomentumUpdateListener gets both the start and the
                // target values, and MomentumCallback receives the targets through a
                // SeriesAnimatorListener on the same animator.
                float fromHome = momentumSection.homePercent;
                float fromAway = momentumSection.awayPercent;
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.setDuration(700L);
                ofFloat.addUpdateListener(new MomentumUpdateListener(fromHome, homeShare, fromAway, awayShare,
                        momentumSection));
                MomentumCallback callback = new MomentumCallback(momentumSection, homeShare, awayShare);
                ofFloat.addListener(new SeriesAnimatorListener(callback, (byte) 5));
                ofFloat.start();
            }
        }
        if (isSpecial) {
            // For team events, setHighlights receives whatever the detail holds, which may be null
            // or empty.
            binding.highlightsSection.setVisibility(View.GONE);
        } else {
            binding.highlightsSection.setHighlights(gameDetail.getHighlights());
        }

        // Show only the tabs the sport supports; fall back to Overview when the selected one is hidden.
        String sportKey = this.sport;
        // A blank sport extra is replaced by the fixture's own sport before tab availability is
        // worked out.
        if (StringsKt.isBlank(sportKey)) {
            sportKey = event.getSport();
        }
        tabController.applyAvailability(gameDetail, sportKey);

        // The Channels tab is visible only when channels are not hidden and at least one of the
        // live, suggested or playing-on lists has an item. Null channel data counts as no
        // channels, which hides the tab until a state carries a non-empty list.
        boolean hasChannels;
        if (!hideChannels) {
            Collection live = channelLists != null ? channelLists.getLiveChannels() : null;
            if (live == null || live.isEmpty()) {
                Collection suggested = channelLists != null ? channelLists.getSuggestedChannels() : null;
                if (suggested == null || suggested.isEmpty()) {
                    Collection playingOn = channelLists != null ? channelLists.getPlayingOn() : null;
                    hasChannels = playingOn != null && !playingOn.isEmpty();
                } else {
                    hasChannels = true;
                }
            } else {
                hasChannels = true;
            }
        } else {
            hasChannels = false;
        }
        tabController.setChannelsTabVisible(hasChannels);
        // Follow buttons sit in the team header, so they are only refreshed for team layouts.
        if (!isSpecial) {
            updateFollowButton(heroBinding.btnFollowHome, gameUiState.isHomeFollowed());
            updateFollowButton(heroBinding.btnFollowAway, gameUiState.isAwayFollowed());
        }

        if (isSpecial) {
            // Only the race and golf layouts adjust the preview channel blocks. Both preview
            // channel lists are told to block D-pad up, and each preview block gets a top margin
            // converted from dp to pixels with the screen density.
            float density = getResources().getDisplayMetrics().density;
            ActivityGameDetailBinding channelViews = binding;
            Iterator blockIterator = CollectionsKt.listOf(new LiveChannelsSection[]{channelViews.liveChannelsSectionPreview,
                    channelViews.suggestedChannelsSectionPreview}).iterator();
            while (blockIterator.hasNext()) {
                ((LiveChannelsSection) blockIterator.next()).setBlockDpadUp(true);
            }
            // Margins in dp: the first visible block gets 16 if it is live or suggested and 14 if
            // it is playing-on. Every later or hidden block gets 14 if it is suggested or
            // playing-on and 20 if it is live. With density 2.0, a hidden live block, then a
            // visible suggested one, then playing-on gives 40, 32 and 28 px.
            int firstMargin = (int) (16.0f * density);
            Pair liveMargin = new Pair(binding.liveChannelsSectionPreview, Integer.valueOf(firstMargin));
            Pair suggestedMargin = new Pair(binding.suggestedChannelsSectionPreview,
                    Integer.valueOf(firstMargin));
            int previewMargin = (int) (14.0f * density);
            Pair playingOnMargin = new Pair(binding.playingOnSectionPreview, Integer.valueOf(previewMargin));
            Iterator marginIterator = CollectionsKt.listOf(new Pair[]{liveMargin, suggestedMargin,
                    playingOnMargin}).iterator();
            // The first visible section gets its own top margin, the rest the standard spacing.
            boolean firstVisibleDone = false;
            while (marginIterator.hasNext()) {
                Pair pair = (Pair) marginIterator.next();
                // The cast requires each of the three preview sections to be a LinearLayout. A
                // section whose layout params are not LinearLayout.LayoutParams is skipped without
                // touching the first-visible state.
                View section = (LinearLayout) pair.getFirst();
                int topMargin = ((Number) pair.getSecond()).intValue();
                ViewGroup.LayoutParams layoutParams = section.getLayoutParams();
                LinearLayout.LayoutParams params = layoutParams instanceof LinearLayout.LayoutParams
                        ? (LinearLayout.LayoutParams) layoutParams : null;
                if (params == null) {
                    continue;
                }
                if (!firstVisibleDone && section.getVisibility() == View.VISIBLE) {
                    params.topMargin = topMargin;
                    firstVisibleDone = true;
                } else {
                    int id = section.getId();
                    params.topMargin = id == R.id.suggestedChannelsSectionPreview || id == R.id.playingOnSectionPreview
                            ? previewMargin : (int) (20.0f * density);
                }
                section.setLayoutParams(params);
            }
        }

        // Move focus once to the first populated section (or the follow button for team games).
        focus: {
            // For special sports, the channel previews are tried only after channels stop loading,
            // in the order live, suggested, playing-on. Each must be visible with at least one
            // adapter item. The focus task is posted to that section's list so it runs after
            // layout, and the scroll view is reset to the top first.
            if (!initialFocusRequested) {
                if (isSpecial) {
                    if (!channelsLoading) {
                        binding.scrollView.scrollTo(0, 0);
                        if (binding.liveChannelsSectionPreview.getVisibility() == View.VISIBLE) {
                            LiveChannelsSection liveChannelsSection = binding.liveChannelsSectionPreview;
                            if (liveChannelsSection.getVisibility() == View.VISIBLE
                                    && liveChannelsSection.channelsAdapter.getItemCount() != 0) {
                                liveChannelsSection.channelsList.post(new TaskRunner(liveChannelsSection, (byte) 7));
                                initialFocusRequested = true;
                                break focus;
                            }
                        }
                        if (binding.suggestedChannelsSectionPreview.getVisibility() == View.VISIBLE) {
                            LiveChannelsSection liveChannelsSection2 = binding.suggestedChannelsSectionPreview;
                            if (liveChannelsSection2.getVisibility() == View.VISIBLE
                                    && liveChannelsSection2.channelsAdapter.getItemCount() != 0) {
                                liveChannelsSection2.channelsList.post(new TaskRunner(liveChannelsSection2, (byte) 7));
                                initialFocusRequested = true;
                                break focus;
                            }
                        }
                        if (binding.playingOnSectionPreview.getVisibility() == View.VISIBLE) {
                            PlayingOnSection playingOnSection3 = binding.playingOnSectionPreview;
                            if (playingOnSection3.getVisibility() == View.VISIBLE
                                    && playingOnSection3.channelAdapter.getItemCount() != 0) {
                                playingOnSection3.channelsRecyclerView.post(new TaskRunner(playingOnSection3, (byte) 22));
                                initialFocusRequested = true;
                                break focus;
                            }
                        }
                    }
                    // If no channel preview took focus, or channels are still loading, the no-team
                    // motorsport layout moves focus to its race results when they are visible.
                    // Golf has no such fallback, so it keeps retrying on later states.
                    if (isNoTeamMotorsport()) {
                        if (golfHeroBinding.motogpRaceResults.getVisibility() == View.VISIBLE) {
                            initialFocusRequested = true;
                            golfHeroBinding.motogpRaceResults
                                    .post(new HeroFocusRunnable(this, (byte) 1));
                        }
                    }
                } else {
                    // Team layouts move focus to the home follow button on the first content bind,
                    // posted so it runs after layout.
                    initialFocusRequested = true;
                    heroBinding.btnFollowHome.post(new HeroFocusRunnable(this, (byte) 0));
                }
            }
        }

        if (gameDetail == null) {
            binding.tvMetaRow.setVisibility(View.GONE);
            return;
        }
        // The meta row lists the parts that are present in a fixed order: League, Sport, Venue,
        // Date, Season, Status. Each part carries its label, blank values are dropped and the
        // parts are joined by a middle dot. A fixture with league Cup A, no sport name and status
        // Live gives "League Cup A · Status Live". With no parts, the row is hidden.
        SportsFixture metaEvent = gameDetail.getFixture();
        if (metaEvent == null) {
            binding.tvMetaRow.setVisibility(View.GONE);
            return;
        }
        ArrayList list = new ArrayList<>();
        FixtureLeague ref = metaEvent.getLeague();
        if (ref != null) {
            String leagueName = ref.getName();
            if (leagueName != null) {
                if (StringsKt.isBlank(leagueName)) {
                    leagueName = null;
                }
                if (leagueName != null) {
                    list.add("League ".concat(leagueName));
                }
            }
        }
        String sportLabel = metaEvent.getSportName();
        if (sportLabel != null) {
            if (StringsKt.isBlank(sportLabel)) {
                sportLabel = null;
            }
            if (sportLabel != null) {
                list.add("Sport ".concat(sportLabel));
            }
        }
        FixtureVenue loc = metaEvent.getVenue();
        String venueName;
        if (loc == null || (venueName = loc.getName()) == null || StringsKt.isBlank(venueName)) {
            venueName = null;
        }
        FixtureVenue loc2 = metaEvent.getVenue();
        String venueCity;
        if (loc2 == null || (venueCity = loc2.getCity()) == null || StringsKt.isBlank(venueCity)) {
            venueCity = null;
        }
        // Venue joins the non-blank name and city with a comma. Name Arena with no city gives
        // "Arena", and both missing give a blank string that is turned into null. A limit of -1
        // means joinToString never truncates.
        String venue = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{venueName, venueCity}), ", ", "", "", -1, "...", null);
        if (StringsKt.isBlank(venue)) {
            venue = null;
        }
        if (venue != null) {
            list.add("Venue ".concat(venue));
        }
        // The timestamp is in seconds and takes precedence over the raw date string. It is scaled
        // to milliseconds for formatDateTime.
        Long date = metaEvent.getTimestamp();
        String raw = metaEvent.getDate();
        String formattedDate;
        if (date != null) {
            formattedDate = formatDateTime(date * 1000L);
        } else if (raw != null && !StringsKt.isBlank(raw)) {
            formattedDate = formatIsoDate(raw);
        } else {
            formattedDate = null;
        }
        if (formattedDate != null) {
            list.add("Date ".concat(formattedDate));
        }
        FixtureLeague ref2 = metaEvent.getLeague();
        if (ref2 != null) {
            String season = ref2.getSeason();
            if (season != null) {
                if (StringsKt.isBlank(season)) {
                    season = null;
                }
                if (season != null) {
                    list.add("Season ".concat(season));
                }
            }
        }
        FixtureStatus metaStatus = metaEvent.getStatus();
        if (metaStatus != null) {
            String statusText = metaStatus.getName();
            if (statusText != null) {
                if (StringsKt.isBlank(statusText)) {
                    statusText = null;
                }
                if (statusText != null) {
                    list.add("Status ".concat(statusText));
                }
            }
        }

        if (list.isEmpty()) {
            binding.tvMetaRow.setVisibility(View.GONE);
            return;
        }
        binding.tvMetaRow.setText(CollectionsKt.joinToString(list, " \u00b7 ", "", "", -1, "...", null));
        binding.tvMetaRow.setVisibility(View.VISIBLE);
    }

    /**
     * True when either the sport extra or the category extra equals golf, ignoring case. It reads
     * only those two fields, never the game state.
     */
    public final boolean isGolf() {
        return StringsKt.equals(sport, "golf", true) || StringsKt.equals(category, "golf", true);
    }

    /**
     * Special layouts are golf, no-team motorsport and the check in isFormulaOrNascar. bindContent
     * inlines the same test, and onCreate calls it before any content exists.
     */
    public final boolean isSpecialSport() {
        return isGolf() || isNoTeamMotorsport() || isFormulaOrNascar();
    }

    /**
     * Picks one of four hero layouts. Any special sport shows the golf header root and hides the
     * team one. Within it, no-team motorsport is tested first, then isFormulaOrNascar, and
     * anything left, which is golf, goes to bindGolfHero. Other events get the team header. Each
     * layout needs both game detail and fixture; without them only the visibility switch happens
     * and the fields keep their earlier text.
     */
    public final void bindHero(GameDetailUiState gameUiState) {
        if (isSpecialSport()) {
            binding.heroHeader.getRoot().setVisibility(View.GONE);
            binding.heroHeaderGolf.getRoot().setVisibility(View.VISIBLE);
            if (isNoTeamMotorsport()) {
                SportsGameDetail game = gameUiState.getGameDetail();
                if (game != null) {
                    SportsFixture bc = game.getFixture();
                    if (bc != null) {
                        FixtureLeague ref = bc.getLeague();
                        String leagueLogoUrl = ref != null ? ref.displayLogo() : null;
                        FixtureLeague ref2 = bc.getLeague();
                        String leagueName;
                        if (ref2 == null || (leagueName = ref2.getName()) == null) {
                            // Without a league name, a fixed default label is used. In this layout
                            // the league row is always shown and the name is drawn in its own red
                            // colour resource.
                            leagueName = "MotoGP";
                        }
                        golfHeroBinding.leagueRow.setVisibility(View.VISIBLE);
                        if (leagueLogoUrl != null && !StringsKt.isBlank(leagueLogoUrl)) {
                            golfHeroBinding.ivLeagueLogo.setVisibility(View.VISIBLE);
                            RequestBuilder request = (RequestBuilder) Glide
                                    .with(golfHeroBinding.ivLeagueLogo).load(leagueLogoUrl)
                                    .fitCenter();
                            request.into(golfHeroBinding.ivLeagueLogo);
                        } else {
                            golfHeroBinding.ivLeagueLogo.setVisibility(View.GONE);
                        }
                        golfHeroBinding.tvLeagueName.setVisibility(View.VISIBLE);
                        golfHeroBinding.tvLeagueName.setText(leagueName);
                        golfHeroBinding.tvLeagueName.setTextColor(getColor(R.color.motogp_red));
                        bindStatusPill(bc);
                        TextView titleView = golfHeroBinding.tvTournamentName;
                        RaceInfo session = bc.getRace();
                        String title;
                        // The title falls back in order: race name, home team name, competition
                        // name, league name, then an empty string. Only null moves on to the next
                        // source, so a blank race name is kept.
                        if (session == null || (title = session.getName()) == null) {
                            FixtureTeam home = bc.getHome();
                            title = home != null ? home.getName() : null;
                            if (title == null) {
                                F1Competition competition = bc.getCompetition();
                                title = competition != null ? competition.getName() : null;
                                if (title == null) {
                                    FixtureLeague ref3 = bc.getLeague();
                                    String name = ref3 != null ? ref3.getName() : null;
                                    title = name != null ? name : "";
                                }
                            }
                        }
                        titleView.setText(title);
                        F1Circuit track = bc.getCircuit();
                        String place;
                        // Place prefers a non-blank circuit name and otherwise uses the venue
                        // name. The venue line joins place, city and formatShortDate's text with a
                        // middle dot, skipping nulls, and is hidden when all three are missing.
                        place: {
                            if (track != null) {
                                place = track.getName();
                                if (place != null) {
                                    if (StringsKt.isBlank(place)) {
                                        place = null;
                                    }
                                    if (place != null) {
                                        break place;
                                    }
                                }
                            }
                            FixtureVenue venue = bc.getVenue();
                            if (venue == null || (place = venue.getName()) == null || StringsKt.isBlank(place)) {
                                place = null;
                            }
                        }
                        FixtureVenue venue2 = bc.getVenue();
                        String city;
                        if (venue2 == null || (city = venue2.getCity()) == null || StringsKt.isBlank(city)) {
                            city = null;
                        }
                        ArrayList metaParts = ArraysKt.filterNotNullTo(new String[]{place, city, formatShortDate(bc)}, new ArrayList());
                        if (!metaParts.isEmpty()) {
                            golfHeroBinding.tvVenueLine
                                    .setText(CollectionsKt.joinToString(metaParts, " \u00b7 ", "", "", -1, "...", null));
                            golfHeroBinding.tvVenueLine.setVisibility(View.VISIBLE);
                        } else {
                            golfHeroBinding.tvVenueLine.setVisibility(View.GONE);
                        }
                        RaceInfo session2 = bc.getRace();
                        String sessionState;
                        // The session type becomes the chip text, with a lowercase first letter
                        // raised to uppercase and the rest left as is. So "race" shows "Race" and
                        // "FP1" stays "FP1"; an empty or blank type hides the chip.
                        if (session2 != null && (sessionState = session2.getType()) != null) {
                            if (sessionState.length() > 0) {
                                StringBuilder builder = new StringBuilder();
                                char first = sessionState.charAt(0);
                                String head = Character.isLowerCase(first) ? String.valueOf(Character.toUpperCase(first)) : String.valueOf(first);
                                sessionState = builder.append(head).append(sessionState.substring(1)).toString();
                            }
                        } else {
                            sessionState = null;
                        }
                        if (sessionState != null && !StringsKt.isBlank(sessionState)) {
                            golfHeroBinding.tvDateChip.setText(sessionState);
                            golfHeroBinding.tvDateChip.setVisibility(View.VISIBLE);
                            golfHeroBinding.tvDateChip.setTextColor(getColor(R.color.motogp_red));
                        } else {
                            golfHeroBinding.tvDateChip.setVisibility(View.GONE);
                        }
                        // A non-blank league round fills the round chip; otherwise the chip is
                        // hidden.
                        FixtureLeague ref4 = bc.getLeague();
                        String round = ref4 != null ? ref4.getRound() : null;
                        if (round != null && !StringsKt.isBlank(round)) {
                            golfHeroBinding.tvRoundChip.setText(round);
                            golfHeroBinding.tvRoundChip.setVisibility(View.VISIBLE);
                        } else {
                            golfHeroBinding.tvRoundChip.setVisibility(View.GONE);
                        }
                        // This layout hides the golf leaderboard and hands the race results
                        // section both the detail's session list and the fixture's results.
                        golfHeroBinding.golfLeaderboardMini.setVisibility(View.GONE);
                        MotogpRaceResultsSection results = golfHeroBinding.motogpRaceResults;
                        results.setVisibility(View.VISIBLE);
                        results.setSessions(game.getMotogpSessions());
                        results.setResults(bc.getResults());
                        return;
                    }
                }
            } else {
                // Reaching this point means a special sport that is not no-team motorsport.
                // Anything that also fails isFormulaOrNascar is treated as golf.
                if (!isFormulaOrNascar()) {
                    bindGolfHero(gameUiState);
                    return;
                }
                SportsGameDetail game2 = gameUiState.getGameDetail();
                if (game2 != null) {
                    SportsFixture bc2 = game2.getFixture();
                    if (bc2 != null) {
                        FixtureLeague ref = bc2.getLeague();
                        String leagueLogoUrl = ref != null ? ref.displayLogo() : null;
                        FixtureLeague ref2 = bc2.getLeague();
                        String leagueName;
                        // The league label falls back from the league name to the fixture's sport
                        // name, then to a fixed default.
                        if (ref2 == null || (leagueName = ref2.getName()) == null) {
                            leagueName = bc2.getSportName();
                            if (leagueName == null) {
                                leagueName = "Formula 1";
                            }
                        }
                        golfHeroBinding.leagueRow.setVisibility(View.VISIBLE);
                        ImageView logoView = golfHeroBinding.ivLeagueLogo;
                        if (leagueLogoUrl != null && !StringsKt.isBlank(leagueLogoUrl)) {
                            logoView.setVisibility(View.VISIBLE);
                            RequestBuilder request = (RequestBuilder) Glide.with(logoView).load(leagueLogoUrl)
                                    .fitCenter();
                            request.into(logoView);
                        } else {
                            // With no logo URL, any pending Glide load is cleared and the drawable
                            // removed, so a logo from an earlier bind does not stay on screen.
                            logoView.setVisibility(View.GONE);
                            RequestManager requests = Glide.with(logoView);
                            requests.clear(logoView);
                            logoView.setImageDrawable(null);
                        }
                        golfHeroBinding.tvLeagueName.setVisibility(View.VISIBLE);
                        golfHeroBinding.tvLeagueName.setText(leagueName);
                        golfHeroBinding.tvLeagueName.setTextColor(getColor(R.color.gd_text_dim_55));
                        bindStatusPill(bc2);
                        TextView titleView = golfHeroBinding.tvTournamentName;
                        RaceInfo session = bc2.getRace();
                        String title;
                        // Title order for this layout: race name, competition name, league round,
                        // league name, then an empty string. As above, only null moves on to the
                        // next source.
                        if (session == null || (title = session.getName()) == null) {
                            F1Competition competition = bc2.getCompetition();
                            title = competition != null ? competition.getName() : null;
                            if (title == null) {
                                FixtureLeague ref3 = bc2.getLeague();
                                title = ref3 != null ? ref3.getRound() : null;
                                if (title == null) {
                                    FixtureLeague ref4 = bc2.getLeague();
                                    String name = ref4 != null ? ref4.getName() : null;
                                    title = name != null ? name : "";
                                }
                            }
                        }
                        titleView.setText(title);
                        F1Circuit track = bc2.getCircuit();
                        String place;
                        place: {
                            if (track != null) {
                                place = track.getName();
                                if (place != null) {
                                    if (StringsKt.isBlank(place)) {
                                        place = null;
                                    }
                                    if (place != null) {
                                        break place;
                                    }
                                }
                            }
                            FixtureVenue venue = bc2.getVenue();
                            if (venue == null || (place = venue.getName()) == null || StringsKt.isBlank(place)) {
                                place = null;
                            }
                        }
                        // City, like place, prefers the circuit and falls back to the venue,
                        // treating blank as missing. Country comes only from the circuit.
                        F1Circuit track2 = bc2.getCircuit();
                        String city;
                        city: {
                            if (track2 != null) {
                                city = track2.getCity();
                                if (city != null) {
                                    if (StringsKt.isBlank(city)) {
                                        city = null;
                                    }
                                    if (city != null) {
                                        break city;
                                    }
                                }
                            }
                            FixtureVenue venue = bc2.getVenue();
                            if (venue == null || (city = venue.getCity()) == null || StringsKt.isBlank(city)) {
                                city = null;
                            }
                        }
                        F1Circuit track3 = bc2.getCircuit();
                        String country;
                        if (track3 == null || (country = track3.getCountry()) == null || StringsKt.isBlank(country)) {
                            country = null;
                        }
                        // The date text is a month abbreviation and day in US English, in the
                        // device zone. A timestamp in seconds is used first. Otherwise the race
                        // date, then the fixture date, is parsed as an ISO date-time with offset,
                        // and parse failures are captured as an ErrorResult. A string that does
                        // not parse is shown as its first 10 characters, so a bare date string is
                        // shown as written.
                        ZoneId zone = ZoneId.systemDefault();
                        Number startSeconds = bc2.getTimestamp();
                        String dateText;
                        if (startSeconds != null) {
                            long seconds = startSeconds.longValue();
                            Object formatted;
                            try {
                                formatted = DateTimeFormatter.ofPattern("MMM d", Locale.US)
                                        .format(new Date(1000L * seconds).toInstant().atZone(zone).toLocalDate());
                            } catch (Throwable th) {
                                formatted = new ErrorResult(th);
                            }
                            dateText = (String) (formatted instanceof ErrorResult ? null : formatted);
                        } else {
                            RaceInfo session2 = bc2.getRace();
                            String rawStart;
                            if ((session2 == null || (rawStart = session2.getDate()) == null)
                                    && (rawStart = bc2.getDate()) == null) {
                                dateText = null;
                            } else {
                                Object parsed;
                                try {
                                    parsed = OffsetDateTime.parse(rawStart).atZoneSameInstant(zone).toLocalDate();
                                } catch (Throwable th) {
                                    parsed = new ErrorResult(th);
                                }
                                LocalDate localDate = (LocalDate) (parsed instanceof ErrorResult ? null : parsed);
                                if (localDate == null || (dateText = DateTimeFormatter.ofPattern("MMM d", Locale.US)
                                        .format(localDate)) == null) {
                                    dateText = StringsKt.take(rawStart, 10);
                                }
                            }
                        }
                        // The venue line joins place, city, country and date with a middle dot,
                        // skipping nulls, and is hidden when all four are missing.
                        ArrayList metaParts = ArraysKt.filterNotNullTo(new String[]{place, city, country, dateText}, new ArrayList());
                        if (!metaParts.isEmpty()) {
                            golfHeroBinding.tvVenueLine
                                    .setText(CollectionsKt.joinToString(metaParts, " \u00b7 ", "", "", -1, "...", null));
                            golfHeroBinding.tvVenueLine.setVisibility(View.VISIBLE);
                        } else {
                            golfHeroBinding.tvVenueLine.setVisibility(View.GONE);
                        }
                        // The chip text is the race type, else the status name, else the league
                        // round, each skipped when blank. Its first letter is capitalized as in
                        // the other race layout, and it is drawn in white.
                        RaceInfo session3 = bc2.getRace();
                        String subtitle;
                        subtitle: {
                            if (session3 != null) {
                                subtitle = session3.getType();
                                if (subtitle != null) {
                                    if (StringsKt.isBlank(subtitle)) {
                                        subtitle = null;
                                    }
                                    if (subtitle != null) {
                                        break subtitle;
                                    }
                                }
                            }
                            FixtureStatus eventStatus = bc2.getStatus();
                            if (eventStatus == null || (subtitle = eventStatus.getName()) == null
                                    || StringsKt.isBlank(subtitle)) {
                                subtitle = null;
                            }
                            if (subtitle == null) {
                                FixtureLeague ref5 = bc2.getLeague();
                                if (ref5 == null || (subtitle = ref5.getRound()) == null || StringsKt.isBlank(subtitle)) {
                                    subtitle = null;
                                }
                            }
                        }
                        if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                            TextView subtitleView = golfHeroBinding.tvDateChip;
                            if (subtitle.length() > 0) {
                                StringBuilder builder = new StringBuilder();
                                char first = subtitle.charAt(0);
                                String head = Character.isLowerCase(first) ? String.valueOf(Character.toUpperCase(first)) : String.valueOf(first);
                                subtitle = builder.append(head).append(subtitle.substring(1)).toString();
                            }
                            subtitleView.setText(subtitle);
                            subtitleView.setVisibility(View.VISIBLE);
                            subtitleView.setTextColor(getColor(R.color.white));
                        } else {
                            golfHeroBinding.tvDateChip.setVisibility(View.GONE);
                        }
                        // Laps prefer the race's own total and fall back to the circuit's, and a
                        // length is shown only when positive. A race of 58 laps on a 5278 m
                        // circuit shows "58 laps · 5278 m", a length of 0 leaves just "58 laps",
                        // and with neither the chip is hidden.
                        RaceInfo session4 = bc2.getRace();
                        RaceLaps details;
                        Number sessionLaps;
                        String lapsText;
                        if (session4 != null && (details = session4.getLaps()) != null
                                && (sessionLaps = details.getTotal()) != null) {
                            lapsText = (sessionLaps.intValue() + " laps");
                        } else {
                            F1Circuit track4 = bc2.getCircuit();
                            if (track4 != null) {
                                Number trackLaps = track4.getLaps();
                                lapsText = trackLaps != null
                                        ? (trackLaps.intValue() + " laps") : null;
                            } else {
                                lapsText = null;
                            }
                        }
                        F1Circuit track5 = bc2.getCircuit();
                        String lengthText;
                        if (track5 != null) {
                            Number length = track5.getLength();
                            if (length != null) {
                                if (length.intValue() <= 0) {
                                    length = null;
                                }
                                lengthText = length != null
                                        ? (length.intValue() + " m") : null;
                            } else {
                                lengthText = null;
                            }
                        } else {
                            lengthText = null;
                        }
                        String trackInfo = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{lapsText, lengthText}), " \u00b7 ", "", "", -1, "...", null);
                        if (!StringsKt.isBlank(trackInfo)) {
                            golfHeroBinding.tvRoundChip.setText(trackInfo);
                            golfHeroBinding.tvRoundChip.setVisibility(View.VISIBLE);
                        } else {
                            golfHeroBinding.tvRoundChip.setVisibility(View.GONE);
                        }
                        // This layout uses neither the golf leaderboard nor the race results
                        // section.
                        golfHeroBinding.golfLeaderboardMini.setVisibility(View.GONE);
                        golfHeroBinding.motogpRaceResults.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        } else {
            binding.heroHeader.getRoot().setVisibility(View.VISIBLE);
            binding.heroHeaderGolf.getRoot().setVisibility(View.GONE);
            SportsGameDetail game3 = gameUiState.getGameDetail();
            if (game3 != null) {
                SportsFixture bc3 = game3.getFixture();
                if (bc3 != null) {
                    FixtureLeague ref5 = bc3.getLeague();
                    String leagueLogoUrl = ref5 != null ? ref5.displayLogo() : null;
                    FixtureLeague ref6 = bc3.getLeague();
                    String leagueName = ref6 != null ? ref6.getName() : null;
                    // The league row stays visible if either the logo or the name is present. Each
                    // of the two is then shown or hidden on its own.
                    boolean hasLeague = leagueLogoUrl != null && !StringsKt.isBlank(leagueLogoUrl)
                            || leagueName != null && !StringsKt.isBlank(leagueName);
                    heroBinding.leagueRow.setVisibility(hasLeague ? View.VISIBLE : View.GONE);
                    ImageView leagueLogo = heroBinding.ivLeagueLogo;
                    if (leagueLogoUrl != null && !StringsKt.isBlank(leagueLogoUrl)) {
                        leagueLogo.setVisibility(View.VISIBLE);
                        RequestBuilder request = (RequestBuilder) Glide.with(leagueLogo).load(leagueLogoUrl).fitCenter();
                        request.into(leagueLogo);
                    } else {
                        leagueLogo.setVisibility(View.GONE);
                        RequestManager requests = Glide.with(leagueLogo);
                        requests.clear(leagueLogo);
                        leagueLogo.setImageDrawable(null);
                    }
                    if (leagueName != null && !StringsKt.isBlank(leagueName)) {
                        heroBinding.tvLeagueName.setVisibility(View.VISIBLE);
                        heroBinding.tvLeagueName.setText(leagueName);
                    } else {
                        heroBinding.tvLeagueName.setVisibility(View.GONE);
                    }
                    FixtureStatus eventStatus = bc3.getStatus();
                    // Live pill text puts "Live" before the elapsed minute with an apostrophe and
                    // the non-blank status name, joined by middle dots. Elapsed 67 with status
                    // "2nd Half" gives "Live · 67' · 2nd Half"; with neither it reads just "Live".
                    // A finished fixture gives "Final" without the dot icon, and any other status
                    // hides the pill.
                    if (eventStatus != null && eventStatus.isLive()) {
                        String statusText = eventStatus.getName();
                        String period = statusText == null || StringsKt.isBlank(statusText) ? null : statusText;
                        Number minute = eventStatus.getElapsed();
                        String liveDetail = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{
                                minute != null ? (minute.intValue() + "'") : null, period}), " \u00b7 ", "", "", -1, "...", null);
                        heroBinding.tvLivePill.setText(StringsKt.isBlank(liveDetail) ? "Live" : "Live \u00b7 ".concat(liveDetail));
                        heroBinding.tvLivePill.setBackgroundResource(R.drawable.live_pill_bg);
                        heroBinding.tvLivePill.setTextColor(getColor(R.color.gd_red_live_text));
                        heroBinding.tvLivePill.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_dot, 0, 0, 0);
                        heroBinding.tvLivePill.setVisibility(View.VISIBLE);
                    } else if (eventStatus != null && eventStatus.isFinished()) {
                        heroBinding.tvLivePill.setText("Final");
                        heroBinding.tvLivePill.setBackgroundResource(R.drawable.final_pill_bg);
                        heroBinding.tvLivePill.setTextColor(getColor(R.color.gd_text_dim_60));
                        heroBinding.tvLivePill.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        heroBinding.tvLivePill.setVisibility(View.VISIBLE);
                    } else {
                        heroBinding.tvLivePill.setVisibility(View.GONE);
                    }
                    FixtureTeam home = bc3.getHome();
                    FixtureTeam away = bc3.getAway();
                    TextView homeNameView = heroBinding.tvHomeName;
                    String homeName = home != null ? home.getName() : null;
                    homeNameView.setText(homeName == null ? "" : homeName);
                    TextView awayNameView = heroBinding.tvAwayName;
                    String awayName = away != null ? away.getName() : null;
                    awayNameView.setText(awayName != null ? awayName : "");
                    // loadImage falls back to the placeholder for a missing logo, so a header that
                    // is bound again never keeps the previous team's logo.
                    loadImage(heroBinding.ivHomeLogo, home != null ? home.displayLogo() : null);
                    loadImage(heroBinding.ivAwayLogo, away != null ? away.displayLogo() : null);
                    bindScore(bc3);
                    // The date prefers the timestamp in seconds, scaled to milliseconds, over the
                    // raw string. The raw string goes through formatIsoDate, which may return
                    // null, and a null or blank result hides the date.
                    Long startSeconds = bc3.getTimestamp();
                    String rawStart = bc3.getDate();
                    String dateText;
                    if (startSeconds != null) {
                        dateText = formatDateTime(startSeconds * 1000L);
                    } else if (rawStart != null && !StringsKt.isBlank(rawStart)) {
                        dateText = formatIsoDate(rawStart);
                    } else {
                        dateText = null;
                    }
                    if (dateText != null && !StringsKt.isBlank(dateText)) {
                        heroBinding.tvDate.setText(dateText);
                        heroBinding.tvDate.setVisibility(View.VISIBLE);
                    } else {
                        heroBinding.tvDate.setVisibility(View.GONE);
                    }
                    FixtureVenue venue = bc3.getVenue();
                    String venueName;
                    if (venue == null || (venueName = venue.getName()) == null || StringsKt.isBlank(venueName)) {
                        venueName = null;
                    }
                    String venueCity;
                    if (venue == null || (venueCity = venue.getCity()) == null || StringsKt.isBlank(venueCity)) {
                        venueCity = null;
                    }
                    // Venue joins the non-blank name and city with a comma, and the line is hidden
                    // when both are missing.
                    ArrayList venueParts = ArraysKt.filterNotNullTo(new String[]{venueName, venueCity}, new ArrayList());
                    if (venueParts.isEmpty()) {
                        heroBinding.tvVenue.setVisibility(View.GONE);
                    } else {
                        heroBinding.tvVenue
                                .setText(CollectionsKt.joinToString(venueParts, ", ", "", "", -1, "...", null));
                        heroBinding.tvVenue.setVisibility(View.VISIBLE);
                    }
                    // The period rail receives the whole fixture on each team bind.
                    periodRailController.setData(bc3);
                }
            }
        }
    }

    /**
     * Fills the golf header and changes nothing when detail or fixture is missing. The title is
     * the home team's name, else the league name, else empty. The venue line joins venue name,
     * city and formatShortDate's text with a middle dot. This path always hides the race results
     * section and fills the leaderboard preview from the state's golf entries.
     */
    public final void bindGolfHero(GameDetailUiState gameUiState) {
        SportsGameDetail game = gameUiState.getGameDetail();
        if (game != null) {
            SportsFixture bc = game.getFixture();
            if (bc != null) {
                FixtureLeague ref = bc.getLeague();
                String leagueLogoUrl = ref != null ? ref.displayLogo() : null;
                FixtureLeague ref2 = bc.getLeague();
                String leagueName = ref2 != null ? ref2.getName() : null;
                boolean leagueHasData = leagueLogoUrl != null && !StringsKt.isBlank(leagueLogoUrl)
                        || leagueName != null && !StringsKt.isBlank(leagueName);
                golfHeroBinding.leagueRow.setVisibility(leagueHasData ? View.VISIBLE : View.GONE);
                if (leagueLogoUrl != null && !StringsKt.isBlank(leagueLogoUrl)) {
                    golfHeroBinding.ivLeagueLogo.setVisibility(View.VISIBLE);
                    RequestBuilder request = (RequestBuilder) Glide.with(golfHeroBinding.ivLeagueLogo)
                            .load(leagueLogoUrl).fitCenter();
                    request.into(golfHeroBinding.ivLeagueLogo);
                } else {
                    golfHeroBinding.ivLeagueLogo.setVisibility(View.GONE);
                }
                if (leagueName != null && !StringsKt.isBlank(leagueName)) {
                    golfHeroBinding.tvLeagueName.setVisibility(View.VISIBLE);
                    golfHeroBinding.tvLeagueName.setText(leagueName);
                    golfHeroBinding.tvLeagueName.setTextColor(getColor(R.color.gd_text_dim_55));
                } else {
                    golfHeroBinding.tvLeagueName.setVisibility(View.GONE);
                }
                bindStatusPill(bc);
                TextView heroTitle = golfHeroBinding.tvTournamentName;
                FixtureTeam home = bc.getHome();
                String resolved;
                if (home == null || (resolved = home.getName()) == null) {
                    FixtureLeague ref3 = bc.getLeague();
                    resolved = ref3 != null ? ref3.getName() : null;
                    if (resolved == null) {
                        resolved = "";
                    }
                }
                heroTitle.setText(resolved);
                FixtureVenue loc = bc.getVenue();
                String venueName;
                if (loc == null || (venueName = loc.getName()) == null || StringsKt.isBlank(venueName)) {
                    venueName = null;
                }
                FixtureVenue loc2 = bc.getVenue();
                String city;
                if (loc2 == null || (city = loc2.getCity()) == null || StringsKt.isBlank(city)) {
                    city = null;
                }
                ArrayList metaParts = ArraysKt.filterNotNullTo(new String[]{venueName, city, formatShortDate(bc)}, new ArrayList());
                if (!metaParts.isEmpty()) {
                    golfHeroBinding.tvVenueLine
                            .setText(CollectionsKt.joinToString(metaParts, " \u00b7 ", "", "", -1, "...", null));
                    golfHeroBinding.tvVenueLine.setVisibility(View.VISIBLE);
                } else {
                    golfHeroBinding.tvVenueLine.setVisibility(View.GONE);
                }
                // The date chip starts from the trimmed status name. For a live event, a non-blank
                // league round wins, and otherwise a blank or "live" status becomes "In progress".
                // For other events, a non-blank round wins, then "Scheduled" for upcoming and
                // "Final" for finished, and any other status keeps its trimmed name. So a live
                // event with status "LIVE" and no round shows "In progress".
                FixtureStatus status = bc.getStatus();
                String raw;
                String str;
                if (status != null && (raw = status.getName()) != null) {
                    str = StringsKt.trim(raw).toString();
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                subtitle: {
                    if (status != null && status.isLive()) {
                        FixtureLeague ref3 = bc.getLeague();
                        if (ref3 != null) {
                            String round = ref3.getRound();
                            if (round != null) {
                                if (StringsKt.isBlank(round)) {
                                    round = null;
                                }
                                if (round != null) {
                                    str = round;
                                    break subtitle;
                                }
                            }
                        }
                        if (StringsKt.isBlank(str) || str.equalsIgnoreCase("live")) {
                            str = null;
                        }
                        if (str == null) {
                            str = "In progress";
                        }
                    } else {
                        FixtureLeague ref4 = bc.getLeague();
                        String round;
                        if (ref4 != null && (round = ref4.getRound()) != null && !StringsKt.isBlank(round)) {
                            str = bc.getLeague().getRound();
                            if (str == null) {
                                str = "";
                            }
                        } else if (status != null && status.isUpcoming()) {
                            str = "Scheduled";
                        } else if (status != null && status.isFinished()) {
                            str = "Final";
                        }
                    }
                }
                if (!StringsKt.isBlank(str)) {
                    golfHeroBinding.tvDateChip.setText(str);
                    golfHeroBinding.tvDateChip.setVisibility(View.VISIBLE);
                } else {
                    golfHeroBinding.tvDateChip.setVisibility(View.GONE);
                }
                // In this layout, the round chip carries the local start's date label, not a
                // round.
                LocalTimeInfo localStart = bc.localStart();
                String notes;
                if (localStart == null || (notes = localStart.dateLabel()) == null || StringsKt.isBlank(notes)) {
                    notes = null;
                }
                if (notes != null && !StringsKt.isBlank(notes)) {
                    golfHeroBinding.tvRoundChip.setText(notes);
                    golfHeroBinding.tvRoundChip.setVisibility(View.VISIBLE);
                } else {
                    golfHeroBinding.tvRoundChip.setVisibility(View.GONE);
                }
                // The board title follows the status: a live title, a final title, or a plain
                // leaderboard title for anything else.
                FixtureStatus status2 = bc.getStatus();
                String boardTitle;
                if (status2 != null && status2.isLive()) {
                    boardTitle = "Live leaderboard";
                } else {
                    FixtureStatus status3 = bc.getStatus();
                    boardTitle = status3 != null && status3.isFinished() ? "Final leaderboard" : "Leaderboard";
                }
                golfHeroBinding.golfLeaderboardMini.setBoardTitle(boardTitle);
                GolfLeaderboardMiniSection leaderboard = golfHeroBinding.golfLeaderboardMini;
                List entries = gameUiState.getGolfLeaderboard();
                // The auto-update marker shows when the state flags the leaderboard as live or,
                // failing that, when the fixture status itself is live.
                boolean showLive;
                if (!gameUiState.getGolfLeaderboardLive()) {
                    FixtureStatus status3 = bc.getStatus();
                    showLive = status3 != null && status3.isLive();
                } else {
                    showLive = true;
                }
                View emptyView = leaderboard.emptyView;
                ViewGroup rows = leaderboard.rowsContainer;
                leaderboard.autoUpdateView.setVisibility(showLive ? View.VISIBLE : View.GONE);
                if (entries != null && !entries.isEmpty()) {
                    // The render key joins a per-entry key from LeaderboardRowKey with "|". Rows
                    // are reused by index and only the shortfall is inflated, while surplus rows
                    // are removed from the end. Going from 10 rows to 7 entries reuses the first 7
                    // and removes 3; going to 12 reuses 10 and inflates 2.
                    String renderKey = CollectionsKt.joinToString(entries, "|", "", "", -1, "...", new LeaderboardRowKey((byte) 26));
                    // Rebuild rows only when the leaderboard content changed; existing rows are reused.
                    if (!renderKey.equals(leaderboard.renderedKey)) {
                        leaderboard.renderedKey = renderKey;
                        emptyView.setVisibility(View.GONE);
                        LayoutInflater inflater = LayoutInflater.from(leaderboard.getContext());
                        int childCount = rows.getChildCount();
                        Iterator iterator = entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            SportsStanding entry = (SportsStanding) iterator.next();
                            View row;
                            if (index < childCount) {
                                row = rows.getChildAt(index);
                            } else {
                                row = inflater.inflate(R.layout.item_golf_leaderboard_mini_row, rows, false);
                                rows.addView(row);
                            }
                            TextView posView = (TextView) row.findViewById(R.id.tvPos);
                            TextView playerView = (TextView) row.findViewById(R.id.tvPlayer);
                            TextView scoreView = (TextView) row.findViewById(R.id.tvScore);
                            TextView thruView = (TextView) row.findViewById(R.id.tvThru);
                            // A missing rank and a blank score show an em dash. A blank thru value
                            // is replaced by Thru plus the holes played, so 14 holes gives "Thru
                            // 14", with an em dash when neither is known. The first row gets a
                            // distinct background colour and every other row 0, which also clears
                            // the colour on a reused row.
                            Integer position = entry.getRank();
                            posView.setText(position != null ? String.valueOf(position.intValue()) : "\u2014");
                            FixtureTeam player = entry.getTeam();
                            String playerName = player != null ? player.getName() : null;
                            playerView.setText(playerName == null ? "" : playerName);
                            String score = entry.getScore();
                            scoreView.setText(score == null || StringsKt.isBlank(score) ? "\u2014" : score);
                            String thru = entry.getThru();
                            if (thru == null || StringsKt.isBlank(thru)) {
                                Number holes = entry.getHolesPlayed();
                                thru = holes != null ? ("Thru " + holes.intValue()) : "\u2014";
                            }
                            thruView.setText(thru);
                            row.setBackgroundColor(index == 0 ? 255710860 : 0);
                            // Each row's click listener captures that row's entry and is replaced
                            // whenever the row is rebound.
                            row.setOnClickListener(new ClickActionListener(leaderboard, entry, (byte) 20));
                            index++;
                        }
                        while (rows.getChildCount() > entries.size()) {
                            rows.removeViewAt(rows.getChildCount() - 1);
                        }
                    }
                } else {
                    // An empty or missing leaderboard removes all rows and resets renderedKey to
                    // null. The next non-empty list therefore always rebuilds instead of matching
                    // an old key.
                    rows.removeAllViews();
                    emptyView.setVisibility(View.VISIBLE);
                    leaderboard.renderedKey = null;
                }
                golfHeroBinding.motogpRaceResults.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the pill on the golf header, shared by all three special layouts. A live status whose
     * trimmed name is neither blank nor "live" (ignoring case) reads "Live · " plus that name, so
     * "Round 3" gives "Live · Round 3" and "LIVE" gives plain "Live". Finished reads "Final"
     * without the dot icon, and any other status hides the pill.
     */
    public final void bindStatusPill(SportsFixture event) {
        FixtureStatus eventStatus = event.getStatus();
        TextView pill = golfHeroBinding.tvLivePill;
        if (eventStatus != null && eventStatus.isLive()) {
            String rawStatus = eventStatus.getName();
            String round = rawStatus != null ? StringsKt.trim(rawStatus).toString() : null;
            if (round == null) {
                round = "";
            }
            if (StringsKt.isBlank(round) || round.equalsIgnoreCase("live")) {
                round = null;
            }
            pill.setText(round != null && !StringsKt.isBlank(round) ? "Live \u00b7 ".concat(round) : "Live");
            pill.setBackgroundResource(R.drawable.live_pill_bg);
            pill.setTextColor(getColor(R.color.gd_red_live_text));
            pill.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_dot, 0, 0, 0);
            pill.setVisibility(View.VISIBLE);
            return;
        }
        if (eventStatus != null && eventStatus.isFinished()) {
            pill.setText("Final");
            pill.setBackgroundResource(R.drawable.final_pill_bg);
            pill.setTextColor(getColor(R.color.gd_text_dim_60));
            pill.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            pill.setVisibility(View.VISIBLE);
        } else {
            pill.setVisibility(View.GONE);
        }
    }

    /**
     * True in three cases, tried in order. First, the sport extra with the league id passes
     * SportsCategories.isMotoGp. Second, the fixture's sport with its league identity key passes
     * the same test. Third, the category is motorsports ignoring case, the fixture carries results
     * and both team names are missing or blank. The last two read the view model's current state,
     * so the answer can change once the game detail arrives.
     */
    public final boolean isNoTeamMotorsport() {
        String sportKey = this.sport;
        String leagueId = this.leagueId;
        if (!SportsCategories.isMotoGp(sportKey, leagueId, null)) {
            GameDetailUiState wf = (GameDetailUiState) viewModel.stateHolder.getValue();
            SportsGameDetail game = wf.getGameDetail();
            SportsFixture bc = game != null ? game.getFixture() : null;
            String eventSport = bc != null ? bc.getSport() : null;
            FixtureLeague ref;
            String standingsLabel;
            if (bc != null && (ref = bc.getLeague()) != null) {
                standingsLabel = SportsCanonicalKt.identityKey(ref);
            } else {
                standingsLabel = null;
            }
            if (!SportsCategories.isMotoGp(eventSport, standingsLabel, null)) {
                if (StringsKt.equals(category, "motorsports", true) && (bc != null ? bc.getResults() : null) != null) {
                    FixtureTeam home = bc.getHome();
                    String homeName = home != null ? home.getName() : null;
                    if (homeName == null || StringsKt.isBlank(homeName)) {
                        FixtureTeam away = bc.getAway();
                        String awayName = away != null ? away.getName() : null;
                        if (awayName == null || StringsKt.isBlank(awayName)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false whenever isNoTeamMotorsport is true, so the two race layouts never overlap.
     * Otherwise it is true as soon as SportsCategories.resolveSport gives a key other than null or
     * the one key compared here, first from the intent fields and then from the fixture's sport
     * and league key. A circuit or race object on the fixture also makes it true. Failing all
     * that, a keyword scan decides.
     */
    public final boolean isFormulaOrNascar() {
        if (!isNoTeamMotorsport()) {
            String series = SportsCategories.resolveSport(this.sport, leagueId, null, null);
            if (series == null || series.equals("motogp")) {
                GameDetailUiState wf = (GameDetailUiState) viewModel.stateHolder.getValue();
                SportsGameDetail game = wf.getGameDetail();
                SportsFixture bc = game != null ? game.getFixture() : null;
                String eventSport = bc != null ? bc.getSport() : null;
                FixtureLeague ref;
                String standingsLabel;
                if (bc != null && (ref = bc.getLeague()) != null) {
                    standingsLabel = SportsCanonicalKt.identityKey(ref);
                } else {
                    standingsLabel = null;
                }
                String eventSeries = SportsCategories.resolveSport(eventSport, standingsLabel, null, null);
                if ((eventSeries == null || eventSeries.equals("motogp")) && (bc != null ? bc.getCircuit() : null) == null
                        && (bc != null ? bc.getRace() : null) == null) {
                    String eventCategory = bc != null ? bc.getCategory() : null;
                    String sportGroup = bc != null ? bc.getCategoryName() : null;
                    String sportName = bc != null ? bc.getSportName() : null;
                    FixtureLeague leagueRef = bc != null ? bc.getLeague() : null;
                    String leagueName = leagueRef != null ? leagueRef.getName() : null;
                    // The seven sources are the sport and category extras, the fixture's sport,
                    // category, category name and sport name, and the league name. Each is trimmed
                    // and lowercased in US English, with null treated as empty. A match is an
                    // exact key or one of the listed substrings, so a category of " Motorsports "
                    // matches the exact key.
                    List keys = CollectionsKt.listOf(new String[]{this.sport, this.category, eventSport,
                            eventCategory, sportGroup, sportName, leagueName});
                    if (keys.isEmpty()) {
                        return false;
                    }
                    for (String item : (List<String>) keys) {
                        String normalized = item != null
                                ? StringsKt.trim(item).toString().toLowerCase(Locale.US) : null;
                        if (normalized == null) {
                            normalized = "";
                        }
                        if (normalized.equals("formula-1") || normalized.equals("f1") || normalized.equals("nascar")
                                || normalized.equals("indycar") || normalized.equals("motorsports")
                                || StringsKt.contains(normalized, "formula 1", false)
                                || StringsKt.contains(normalized, "nascar", false)
                                || StringsKt.contains(normalized, "indycar", false)
                                || StringsKt.contains(normalized, "indy car", false)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Writes the score and clock of the team header. Cricket is recognized by the fixture's sport
     * or category, ignoring case, and uses the teams' display strings. When both are present they
     * are joined by a spaced middle dot, one side alone shows by itself, and with neither it shows
     * "vs". Its clock shows the status name, else the local start time of an upcoming fixture.
     */
    public final void bindScore(SportsFixture event) {
        FixtureStatus eventStatus = event.getStatus();
        String eventCategory;
        boolean isCricketSportsDetail = StringsKt.equals(event.getSport(), "cricket", true)
                || ((eventCategory = event.getCategory()) != null && eventCategory.equalsIgnoreCase("cricket"));
        if (isCricketSportsDetail) {
            FixtureTeam home = event.getHome();
            String homeScore;
            if (home == null || (homeScore = home.getScoreDisplay()) == null || StringsKt.isBlank(homeScore)) {
                homeScore = null;
            }
            FixtureTeam away = event.getAway();
            String awayScore;
            if (away == null || (awayScore = away.getScoreDisplay()) == null || StringsKt.isBlank(awayScore)) {
                awayScore = null;
            }
            String display;
            if (homeScore != null && awayScore != null) {
                display = homeScore + "  \u00b7  " + awayScore;
            } else if (homeScore != null) {
                display = homeScore;
            } else if (awayScore != null) {
                display = awayScore;
            } else {
                display = "vs";
            }
            heroBinding.tvScore.setText(display);
            String inningsRaw;
            if (eventStatus == null || (inningsRaw = eventStatus.getName()) == null || StringsKt.isBlank(inningsRaw)) {
                inningsRaw = null;
            }
            if (inningsRaw != null && !StringsKt.isBlank(inningsRaw)) {
                heroBinding.tvClock.setText(inningsRaw);
                heroBinding.tvClock.setVisibility(View.VISIBLE);
            } else if (eventStatus != null && eventStatus.isUpcoming() && event.getTimestamp() != null) {
                heroBinding.tvClock.setText(formatTime(event.getTimestamp().longValue()));
                heroBinding.tvClock.setVisibility(View.VISIBLE);
            } else {
                heroBinding.tvClock.setVisibility(View.GONE);
            }
            return;
        }

        // Other sports resolve each side separately: the team's own score first, then the
        // full-time pair.
        FixtureTeam teamInfo = event.getHome();
        Integer resolvedHome = teamInfo != null ? teamInfo.getScore() : null;
        FixtureTeam teamInfo2 = event.getAway();
        Integer resolvedAway = teamInfo2 != null ? teamInfo2.getScore() : null;
        FixtureScores ps = event.getScores();
        if (ps != null) {
            ScorePair fullTime = ps.getFulltime();
            if (fullTime != null) {
                if (resolvedHome == null) {
                    resolvedHome = fullTime.getHome();
                }
                if (resolvedAway == null) {
                    resolvedAway = fullTime.getAway();
                }
            }
        }
        // Without a final score, add up the period scores.
        if (resolvedHome == null || resolvedAway == null) {
            FixtureScores ps2 = event.getScores();
            if (ps2 != null) {
                // The six period slots are summed with missing values as 0. The sums are used only
                // when at least one total is above zero, and only for a side still missing. With
                // home null, away 2 and periods (1,0) and (2,1), the home total of 3 fills home
                // while away stays 2. All-zero periods fill nothing.
                ArrayList sets = ArraysKt.filterNotNullTo(new ScorePair[]{ps2.getQuarter_1(), ps2.getQuarter_2(), ps2.getQuarter_3(),
                        ps2.getQuarter_4(), ps2.getExtratime(), ps2.getPenalty()}, new ArrayList());
                if (!sets.isEmpty()) {
                    int sumHome = 0;
                    for (Object set : sets) {
                        Integer value = ((ScorePair) set).getHome();
                        sumHome += value != null ? value.intValue() : 0;
                    }
                    int sumAway = 0;
                    for (Object set : sets) {
                        Integer value = ((ScorePair) set).getAway();
                        sumAway += value != null ? value.intValue() : 0;
                    }
                    if (sumHome > 0 || sumAway > 0) {
                        if (resolvedHome == null) {
                            resolvedHome = sumHome;
                        }
                        if (resolvedAway == null) {
                            resolvedAway = sumAway;
                        }
                    }
                }
            }
        }
        Pair scores = new Pair(resolvedHome, resolvedAway);

        FixtureLeague league = event.getLeague();
        // The same seven sources as in isFormulaOrNascar are trimmed and lowercased here. An exact
        // match in fightingKeywords or any substring from fightingTitleKeywords forces "vs". So a
        // league named "City Boxing Night" shows "vs" through the substring boxing, while
        // exact-only keys never match inside longer names.
        List keys = CollectionsKt.listOf(new String[]{sport, category, event.getSport(), event.getCategory(),
                event.getCategoryName(), event.getSportName(), league != null ? league.getName() : null});
        Integer second = (Integer) scores.getSecond();
        Integer first = (Integer) scores.getFirst();
        // Fighting sports always show "vs"; others show the score once the game is live, final or has started with a score.
        boolean showScore;
        decide: {
            for (String key : (List<String>) keys) {
                String normalized = key != null
                        ? StringsKt.trim(key).toString().toLowerCase(Locale.US) : null;
                if (normalized == null) {
                    normalized = "";
                }
                if (fightingKeywords.contains(normalized)) {
                    showScore = false;
                    break decide;
                }
                if (fightingTitleKeywords.isEmpty()) {
                    continue;
                }
                for (Object term : fightingTitleKeywords) {
                    if (StringsKt.contains(normalized, (String) term, false)) {
                        showScore = false;
                        break decide;
                    }
                }
            }
            // For a fixture that is neither live nor finished and lacks at least one side, "vs" is
            // shown when the start time is unknown or still ahead, or when both sides are missing.
            // A past start with home 1 and away null shows "1 − 0": the missing side prints as 0
            // and the separator is a true minus sign.
            FixtureStatus currentStatus = event.getStatus();
            if ((currentStatus == null || !currentStatus.isLive()) && (currentStatus == null || !currentStatus.isFinished())
                    && (first == null || second == null)) {
                Number start = event.getTimestamp();
                if (start == null || start.longValue() * 1000L >= System.currentTimeMillis()
                        || first == null && second == null) {
                    showScore = false;
                    break decide;
                }
            }
            showScore = true;
        }
        heroBinding.tvScore.setText(showScore
                ? (first != null ? first.intValue() : 0) + " \u2212 " + (second != null ? second.intValue() : 0) : "vs");

        // The live clock shows the elapsed minute and the non-blank status name, such as "67' ·
        // 2nd Half", or "Live" when both are missing. An upcoming fixture with a timestamp shows
        // its local start time, and anything else hides the clock.
        if (eventStatus != null && eventStatus.isLive()) {
            Number minute = eventStatus.getElapsed();
            String minuteStr = minute != null ? (minute.intValue() + "'") : null;
            String period = eventStatus.getName();
            ArrayList parts = ArraysKt.filterNotNullTo(new String[]{minuteStr,
                    period == null || StringsKt.isBlank(period) ? null : period}, new ArrayList());
            String meta = CollectionsKt.joinToString(parts, " \u00b7 ", "", "", -1, "...", null);
            heroBinding.tvClock.setText(StringsKt.isBlank(meta) ? "Live" : meta);
            heroBinding.tvClock.setVisibility(View.VISIBLE);
        } else if (eventStatus != null && eventStatus.isUpcoming() && event.getTimestamp() != null) {
            heroBinding.tvClock.setText(formatTime(event.getTimestamp().longValue()));
            heroBinding.tvClock.setVisibility(View.VISIBLE);
        } else {
            heroBinding.tvClock.setVisibility(View.GONE);
        }
    }

    /**
     * Both looks set text, background, text colour and heart tint together, so a button never
     * keeps part of the other look. toggleFollow calls this before handing the change to the view
     * model.
     */
    public final void updateFollowButton(TextView btn, boolean following) {
        if (following) {
            btn.setText(getString(R.string.sports_follow_following));
            btn.setBackgroundResource(R.drawable.gd_follow_btn_active);
            btn.setTextColor(getColorStateList(R.color.gd_follow_btn_text_active));
            btn.setCompoundDrawableTintList(getColorStateList(R.color.gd_follow_btn_heart_active));
        } else {
            btn.setText(getString(R.string.sports_follow_idle));
            btn.setBackgroundResource(R.drawable.gd_follow_btn_idle);
            btn.setTextColor(getColorStateList(R.color.gd_follow_btn_text_idle));
            btn.setCompoundDrawableTintList(getColorStateList(R.color.gd_follow_btn_heart_idle));
        }
    }

    /**
     * Takes epoch milliseconds, unlike formatTime. The pattern follows the device's 24-hour
     * setting: full weekday, short month and day, a middle dot, then HH:mm or h:mm with AM/PM, in
     * the default locale and time zone.
     */
    public final String formatDateTime(long millis) {
        String pattern = android.text.format.DateFormat.is24HourFormat(this) ? "EEEE, MMM d \u00b7 HH:mm" : "EEEE, MMM d \u00b7 h:mm a";
        SimpleDateFormat timeFmt = new SimpleDateFormat(pattern, Locale.getDefault());
        timeFmt.setTimeZone(TimeZone.getDefault());
        return timeFmt.format(new Date(millis));
    }

    /**
     * Takes epoch seconds and scales them to milliseconds itself. It returns the time alone, in
     * 24-hour or 12-hour form according to the device setting.
     */
    public final String formatTime(long timestampSeconds) {
        String pattern = android.text.format.DateFormat.is24HourFormat(this) ? "HH:mm" : "h:mm a";
        SimpleDateFormat timeFmt = new SimpleDateFormat(pattern, Locale.getDefault());
        timeFmt.setTimeZone(TimeZone.getDefault());
        return timeFmt.format(new Date(timestampSeconds * 1000L));
    }

    /**
     * Tries a full date-time with offset first, and a match is rendered by formatDateTime; XXX
     * accepts Z or an offset such as +02:00. On any exception, the string is read as a plain date
     * and shown as weekday, month and day without a time, and a second failure returns null.
     * DateFormat.parse(String) need not consume the whole input, so a date-time the first pattern
     * rejects, such as one with fractional seconds, passes the second pattern on its leading date
     * and loses its time.
     */
    public final String formatIsoDate(String isoDate) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = parser.parse(isoDate);
            if (date == null) {
                return null;
            }
            return formatDateTime(date.getTime());
        } catch (Exception e) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                SimpleDateFormat formatter = new SimpleDateFormat("EEEE, MMM d", Locale.getDefault());
                Date date = parser.parse(isoDate);
                if (date == null) {
                    return null;
                }
                return formatter.format(date);
            } catch (Exception ignored) {
                return null;
            }
        }
    }

    /**
     * Prefers the non-blank date label of the fixture's local start. Otherwise the raw date is
     * parsed as an ISO date-time with offset and shown as a month abbreviation and day in US
     * English, in the device zone. A string that does not parse that way is shown as its first 10
     * characters, and a null date gives null.
     */
    public static String formatShortDate(SportsFixture event) {
        LocalTimeInfo localStart = event.localStart();
        if (localStart != null) {
            String startLocal = localStart.dateLabel();
            if (startLocal != null) {
                if (StringsKt.isBlank(startLocal)) {
                    startLocal = null;
                }
                if (startLocal != null) {
                    return startLocal;
                }
            }
        }
        String rawStart = event.getDate();
        if (rawStart == null) {
            return null;
        }
        ZoneId zone = ZoneId.systemDefault();
        Object dateResult;
        try {
            dateResult = OffsetDateTime.parse(rawStart).atZoneSameInstant(zone).toLocalDate();
        } catch (Throwable th) {
            dateResult = new ErrorResult(th);
        }
        LocalDate it = (LocalDate) (dateResult instanceof ErrorResult ? null : dateResult);
        if (it != null) {
            String formatted = DateTimeFormatter.ofPattern("MMM d", Locale.US).format(it);
            if (formatted != null) {
                return formatted;
            }
        }
        return StringsKt.take(rawStart, 10);
    }

    /**
     * A non-blank URL loads with the placeholder shown while loading and on error. A missing URL
     * clears any pending Glide request for the view before setting the placeholder, so an earlier
     * load cannot finish later and overwrite it.
     */
    public static void loadImage(ImageView iv, String url) {
        if (url != null && !StringsKt.isBlank(url)) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(iv).load(url)
                    .placeholder(R.drawable.loading_placeholder)).error(R.drawable.loading_placeholder))
                    .fitCenter()).into(iv);
            return;
        }
        RequestManager req = Glide.with(iv);
        req.clear(iv);
        iv.setImageResource(R.drawable.loading_placeholder);
    }

    /**
     * Needs binding to be set. bindContent reverses this by stopping the shimmer and showing the
     * scroll view.
     */
    public final void showLoading() {
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.shimmerView.startShimmer();
        binding.scrollView.setVisibility(View.GONE);
    }

    /**
     * Reads the view model's current state rather than a passed-in state. A missing fixture, team
     * or team identity key posts a message and changes nothing. Otherwise the button flips to the
     * opposite look at once, and postFavoriteTeam receives the followed value from before the flip
     * with the team's identity key, name and readyImageUrl result, plus the league key and league
     * name.
     */
    public final void toggleFollow(boolean home) {
        GameDetailUiState wf = (GameDetailUiState) viewModel.stateHolder.getValue();
        SportsGameDetail game = wf.getGameDetail();
        SportsFixture bc = game != null ? game.getFixture() : null;
        if (bc == null) {
            new Handler(Looper.getMainLooper()).post(new ErrorRunnable(this, "Loading game data \u2014 try again in a moment", (byte) 12));
            return;
        }
        FixtureTeam team = home ? bc.getHome() : bc.getAway();
        if (team == null) {
            new Handler(Looper.getMainLooper()).post(new ErrorRunnable(this, "Team data missing", (byte) 12));
            return;
        }
        String teamName = team.getName();
        if (teamName == null) {
            teamName = "";
        }
        String teamId = SportsCanonicalKt.identityKey(team);
        if (teamId == null) {
            new Handler(Looper.getMainLooper()).post(new ErrorRunnable(this, "Team data missing", (byte) 12));
            return;
        }
        boolean currentlyFollowed = home ? wf.isHomeFollowed() : wf.isAwayFollowed();
        TextView button = home ? heroBinding.btnFollowHome : heroBinding.btnFollowAway;
        updateFollowButton(button, !currentlyFollowed);

        String displayName = SportsCanonicalKt.readyImageUrl(team);
        FixtureLeague league = bc.getLeague();
        String standingsLabel = league != null ? SportsCanonicalKt.identityKey(league) : null;
        FixtureLeague league2 = bc.getLeague();
        viewModel.postFavoriteTeam(this, teamId, teamName, displayName, standingsLabel,
                league2 != null ? league2.getName() : null, currentlyFollowed, home);
    }

    /**
     * The boolean reports whether the dialog was shown. It is false when the fixture, the team or
     * its identity key is missing, or when that side is not followed, so only followed teams get
     * the dialog. The MyTeam passed in carries the identity key in three slots, the fixture's
     * sport (empty when missing) and a NotPlaying status built with null.
     */
    public final boolean showTeamDialog(boolean home) {
        GameDetailUiState wf = (GameDetailUiState) viewModel.stateHolder.getValue();
        SportsGameDetail game = wf.getGameDetail();
        SportsFixture bc = game != null ? game.getFixture() : null;
        if (bc == null) {
            return false;
        }
        boolean alreadyFollowed = home ? wf.isHomeFollowed() : wf.isAwayFollowed();
        if (!alreadyFollowed) {
            return false;
        }

        FixtureTeam team = home ? bc.getHome() : bc.getAway();
        if (team == null) {
            return false;
        }
        String teamIdRaw = SportsCanonicalKt.identityKey(team);
        if (teamIdRaw == null) {
            return false;
        }

        String teamName = team.getName();
        if (teamName == null) {
            teamName = "";
        }

        String displayName = SportsCanonicalKt.readyImageUrl(team);
        String eventSport = bc.getSport();
        String cat = eventSport == null ? "" : eventSport;
        FixtureLeague league = bc.getLeague();
        String leagueName = league != null ? league.getName() : null;
        MyTeamStatus.NotPlaying score = new MyTeamStatus.NotPlaying(null);
        FixtureLeague league2 = bc.getLeague();
        String standingString = league2 != null ? SportsCanonicalKt.identityKey(league2) : null;

        MyTeam mi = new MyTeam(teamIdRaw, teamName, displayName, cat, leagueName, score, teamIdRaw, teamIdRaw, standingString);
        GameDetailAction det = new GameDetailAction(this, teamIdRaw, teamName, displayName, bc, home);
        FixtureLeague league3 = bc.getLeague();
        // The dialog also gets the league logo, or null when the fixture has no league.
        MyTeamContextDialog.INSTANCE.show(this, mi, det, league3 != null ? league3.displayLogo() : null);
        return true;
    }

    /**
     * Clears all six channel sections, both plain and Preview copies, with the shared empty list.
     */
    public final void clearChannelSections() {
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        binding.liveChannelsSection.setChannels(emptyList);
        binding.liveChannelsSectionPreview.setChannels(emptyList);
        binding.suggestedChannelsSection.setChannels(emptyList);
        binding.suggestedChannelsSectionPreview.setChannels(emptyList);
        binding.playingOnSection.setChannels(emptyList);
        binding.playingOnSectionPreview.setChannels(emptyList);
    }

    /**
     * A channel with a non-empty stream URL opens the player. The URL goes under both streamUrl
     * and hlsStreamUrl, a missing name or logo becomes an empty string, and the media type is
     * live-tv with activeMedia true. A null or empty URL posts a "Stream not available" message
     * instead of starting anything.
     */
    public final void openLiveStream(LiveChannel channel) {
        String streamUrl = channel.getStreamUrl();
        if (streamUrl != null) {
            if (streamUrl.length() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("streamUrl", streamUrl);
                bundle.putString("hlsStreamUrl", streamUrl);
                String str = channel.getName();
                bundle.putString("streamTitle", str != null ? str : "");
                bundle.putString("mediaType", "live-tv");
                bundle.putBoolean("activeMedia", true);
                String str2 = channel.getLogo();
                bundle.putString("channelLogo", str2 != null ? str2 : "");
                startActivity(UiHelper.createPlayerIntent(this, bundle, false));
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(new ErrorRunnable(this, "Stream not available", (byte) 12));
    }

}
