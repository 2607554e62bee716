/*
 * Runs a league detail screen: it reads the league from the launching intent, resolves a sport
 * category, binds the layout, gets a LeagueDataLoader view model and asks it for the sections that
 * league kind shows. onCreate picks one exclusive branch: wrestling promotion, organization
 * (immersive hero plus up to five direct requests), golf, mapped leagues with class pills and
 * screen tabs, conference media leagues, college football, soccer, motorsport, or a default set of
 * loads. Tab state lives in three parallel lists and a tab-to-section map built in onCreate, and
 * selectTab and updateTabTypeface index into them. Many public fields are flags and lists shared
 * with static helpers that are handed this activity. Key-down events pass through a lazily built
 * handler list and a side-navigation rule before default dispatch.
 */
package app.fenvarex.player.ui.sports.leaguedetail;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.bumptech.glide.Glide;

import java.lang.ref.Reference;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import com.bumptech.glide.load.DecodeFormat;
import unnamed.FocusTarget;
import androidx.lifecycle.ViewModelProvider;
import unnamed.SectionList;
import unnamed.LeagueDataLoader;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ResultHolder;
import kotlin.collections.EmptyList;
import unnamed.LeagueLoadBlock;
import unnamed.SwitchingTextWatcher;
import unnamed.ColumnViews;
import androidx.lifecycle.ViewModelStore;
import unnamed.AppPreferences;
import unnamed.ClickHandler;
import unnamed.ScrollTranslationListener;
import unnamed.TabHolder;
import unnamed.MutableState;
import unnamed.ContentAdapter;
import unnamed.TaskRunner;
import kotlin.jvm.internal.ClassReference;
import unnamed.LeagueScheduleUtils;
import kotlin.collections.ArraysKt;
import unnamed.BaseDrawerActivity;
import unnamed.UiHelper;
import unnamed.SportsUiUtils;
import unnamed.SportsCategories;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ActionClickListener3;
import unnamed.MultiCallback;
import app.fenvarex.player.databinding.ActivityLeagueDetailBinding;
import unnamed.FocusChangeHandler2;
import kotlin.text.StringsKt;
import unnamed.ViewDragCallback;
import unnamed.TabFocusListener;
import app.fenvarex.player.databinding.ViewMotogpClassPillsBinding;
import app.fenvarex.player.databinding.ViewMotogpScreenTabsBinding;
import unnamed.PlaybackSettings;
import unnamed.Logger2;
import unnamed.GridColumnConfig;
import unnamed.UrlJoiner;
import unnamed.FocusDispatcher;
import unnamed.LeagueDetailAction;
import unnamed.ViewFocusUtils;
import app.fenvarex.player.ui.sports.components.DpadUtilsKt;
import unnamed.ErrorCallback2;
import unnamed.FocusCallback;
import unnamed.RequestFactory;
import unnamed.ChildViewFinder;
import unnamed.UrlErrorReporter;
import unnamed.LeagueDetailClickListener3;
import unnamed.LoaderUtils;
import unnamed.PlaybackUtils;
import unnamed.EditorActionHandler2;
import unnamed.ReflectionHelper;
import com.bumptech.glide.RequestBuilder;
import unnamed.LeagueDetailFocusListener;
import unnamed.SportCategory;
import unnamed.ApiResponseHandler2;
import unnamed.ConstraintSetBuilder;
import unnamed.LeagueDetailRunnable;
import unnamed.ViewFinder;
import unnamed.PromotionHelper;
import unnamed.LeagueUtils;
import unnamed.AnalyticsClient;
import unnamed.TaskRunnable3;
import unnamed.ClickDispatcher2;
import unnamed.LeagueDetailState;
import unnamed.SectionModel;
import unnamed.LeagueTab;
import unnamed.LeagueScrollCallback;
import unnamed.LeagueDetailStateReducer;
import app.fenvarex.player.DeviceCapabilities;
import unnamed.PlayerUtils;
import unnamed.LeagueDetailPresenter;
import unnamed.LeagueDetailCallback;
import unnamed.FocusKeyHandler;
import unnamed.TabClickListener;
import unnamed.LeagueDetailState2;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.fenvarex.player.ui.sports.util.CountryFlagImage;
import unnamed.StandingsHelper;
import app.fenvarex.player.UfcDivision;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * Most fields are public, and static helpers such as ColumnViews, PlayerUtils and LeagueUtils are
 * handed this activity; binding and viewModel stay unset until onCreate assigns them.
 */
public final class LeagueDetailActivity extends BaseDrawerActivity {
    public static final int SERIAL_VERSION;
    public boolean stateRestored;
    public boolean loaded;
    public boolean pendingFocus;
    public String statusFilter;
    public String teamFilter;
    public int rankCount;
    public boolean tabsReady;
    public String lastQuery;
    public boolean showingLayout;
    public boolean showingSidebar;
    public FocusTarget pendingFocusTarget;
    public int eventCount;
    public boolean heroShown;
    public int scrollOffset;
    public boolean hasStandings;
    public WrestlingPromotionSnapshot promotionProfile;
    public ResultHolder leftHolder;
    public ResultHolder rightHolder;
    public LeagueDetailPresenter tabPresenter;
    public boolean hasFixtures;
    public boolean hasScores;
    public LinearLayout gridHeader;
    public LinearLayout gridBody;
    public boolean hasRoster;
    public SectionModel sectionModel;
    public SectionList standingsSection;
    public ActivityLeagueDetailBinding binding;
    public LeagueDataLoader viewModel;
    public boolean pendingRefresh;
    public boolean keyPressed;
    public boolean pendingScroll;
    public String leagueLogo;
    public SectionList rosterSection;
    public ContentAdapter standingsAdapter;
    public String nflDivision;
    public int retryCount;
    public boolean scoresShown;
    public boolean contentReady;
    public boolean scoresLayedOut;
    /**
     * Filled from the intent in onCreate; sport is then overwritten with the resolved category, so
     * after onCreate it holds a category slug rather than the raw extra.
     */
    public String sport = "";
    public String leagueId = "";
    public String leagueName = "";
    /**
     * Built on the first getRouter call by LeagueDetailAction variant 0; getRouter casts the value
     * to CommandCenterLeagueProfile, so the initializer must yield that type.
     */
    public final Lazy router = LazyKt.lazy(new LeagueDetailAction(this, (byte) 0));
    /**
     * Today's epoch day, taken once when the activity object is constructed.
     */
    public long lastLoadEpochDay = LocalDate.now().toEpochDay();
    /**
     * Standings grouping, starting at DIVISION; getNflStandingsView hands it to the Kotlin focus
     * code.
     */
    public NflStandingsView grouping = NflStandingsView.DIVISION;
    public String searchQuery = "";
    public int visibleCount = 40;
    /**
     * tabViews, tabIndicators and tabLabels are parallel: onCreate appends one entry to each per
     * TabHolder in the same loop, so index i names the same tab in all three, which selectTab and
     * updateTabTypeface rely on.
     */
    public final ArrayList tabViews = new ArrayList();
    public final ArrayList tabIndicators = new ArrayList();
    public final ArrayList tabLabels = new ArrayList();
    /**
     * Lazily built by LeagueDetailAction variant 1; dispatchKeyEvent casts it to
     * LeagueDetailState2 and walks its handler list on the first key-down.
     */
    public final Lazy keyHandlers = LazyKt.lazy(new LeagueDetailAction(this, (byte) 1));
    /**
     * Maps each tab view to its section; as a LinkedHashMap it iterates in onCreate insertion
     * order, overview through stats.
     */
    public final LinkedHashMap tabContentByView = new LinkedHashMap();
    public final ArrayList standingsCards = new ArrayList();
    /**
     * These lists start as the shared empty list, so reads before any data arrives see zero items
     * rather than null.
     */
    public List standingsItems = EmptyList.INSTANCE;
    public List rosterItems = EmptyList.INSTANCE;
    public List filteredItems = EmptyList.INSTANCE;
    public String selectedFilter = "all";
    public final byte tabCountPerPage = 12;
    public final byte pageSize = 6;
    public final ArrayList pendingJobs = new ArrayList();
    // State the screen's helpers keep on the activity (layout moves done once, listeners set once, the
    // hero carousel, the standings grouping and the UFC ranking groups last drawn).
    public boolean headerMoved;
    public boolean topMoved;
    public boolean bottomMoved;
    public boolean anchorMoved;
    public boolean anchorMovedAlt;
    public boolean dividersAdded;
    public boolean scheduleAdded;
    public boolean scrollPending;
    public LinearLayout scheduleHeader;
    public LinearLayout scheduleRow;
    public boolean loadingMore;
    public String selectedTabKey;
    public int focusAttempts;
    public int heroIndex;
    public boolean heroAnimating;
    public boolean heroKeyListenerSet;
    public boolean nextUpKeyListenerSet;
    public boolean groupingChipsBuilt;
    public String standingsGroupingKey;
    public String standingsSignature;
    // State read by the screen's helpers and its Kotlin parts (LeagueDetailFocusNav,
    // LeagueDetailCombatFocus, LeagueDetailCombatRankings): whether the user has moved focus yet,
    // the first-focus attempts, the pending return to a UFC card after a detail screen, the UFC
    // weight pills and divisions, the roster filter chips, the text tabs and the posted-layout
    // flags of the teams, schedule and constructors lists.
    public boolean userInteracted;
    public boolean initialFocusSet;
    public int initialFocusAttempts;
    public UfcReturnFocusTarget pendingUfcReturnFocus;
    public int pendingUfcReturnScrollY;
    public boolean ufcReturnFocusPending;
    public int ufcReturnFocusAttempts;
    public final ArrayList<TextView> ufcPills = new ArrayList<>();
    /**
     * Starts as an empty Kotlin list, so it is never null before the divisions are set.
     */
    public List<UfcDivision> ufcDivisions = CollectionsKt.emptyList();
    public final ArrayList<View> ufcRosterChipViews = new ArrayList<>();
    public final ArrayList weightClassChips = new ArrayList<>();
    public final ArrayList textTabs = new ArrayList<>();
    public boolean teamsPosted;
    public boolean scheduleLayoutPosted;
    public boolean constructorsPosted;
    public boolean heroFocusHandled;
    public String heroBackdropUrl;
    public int focusPosition;
    public int resultLimit;
    public String selectedNflWeekKey;
    public boolean showAllStandings;
    public List rankingGroups = EmptyList.INSTANCE;

    static {
        // The only static state: zero, assigned in the static initializer and not read in this
        // class.
        SERIAL_VERSION = 0;
    }

    /**
     * Starts the loads a LeagueTab needs, keyed on the enum constant's declaration position: 0
     * loads standings then events, 1 standings then teams, 2 events only, 3 standings then stats.
     * onCreate calls it with OVERVIEW for mapped leagues, separately from the presenter's own tab
     * selection.
     */
    public final void selectDetailTab(LeagueTab target) {
        int ordinal = target.ordinal();
        if (ordinal == 0) {
            LeagueDataLoader viewModel = getViewModel();
            viewModel.loadStandings();
            getViewModel().loadEvents();
        } else if (ordinal == 1) {
            LeagueDataLoader viewModel2 = getViewModel();
            viewModel2.loadStandings();
            getViewModel().loadTeams();
        } else if (ordinal == 2) {
            getViewModel().loadEvents();
        } else if (ordinal == 3) {
            LeagueDataLoader viewModel3 = getViewModel();
            viewModel3.loadStandings();
            getViewModel().loadStats();
        } else {
            // Only positions 0 to 3 have branches, so a fifth LeagueTab constant would land here.
            Logger2.unreachable();
        }
    }

    /** Shows the flag of an ISO country code in iv; a blank or unknown code hides it. */
    public final void loadFlag(ImageView iv, String code) {
        String flagCode = code == null || StringsKt.isBlank(code) ? null : code.toLowerCase(Locale.US);
        CountryFlagImage.INSTANCE.loadIsoCode(iv, flagCode);
    }

    /** Whether the college standings hold more rows than shown, so the "show all" row is there. */
    public final boolean collegeStandingsHasMore() {
        return StandingsHelper.shouldShowAllStandings(this);
    }

    /** Whether the league is Formula 1, whose standings have the driver filter. */
    public final boolean isF1LeagueForStandings() {
        return LeagueUtils.isSpecialCategory(this);
    }

    /** Whether the Formula 1 driver filter row is shown. */
    public final boolean isF1DriverFilterVisible() {
        // Both checks must hold: a hidden row on a Formula 1 league, or a visible row on another
        // league, both give false.
        return isF1LeagueForStandings() && getBinding().f1DriverFilter.getVisibility() == View.VISIBLE;
    }

    /** The driver filter's chips, in row order. */
    public final List<View> f1DriverFilterTargets() {
        // Returns every child of the row whatever its own visibility, in index order; a row with
        // no children gives an empty list.
        LinearLayout filter = getBinding().f1DriverFilter;
        ArrayList<View> targets = new ArrayList<>();
        for (int i = 0; i < filter.getChildCount(); i++) {
            targets.add(filter.getChildAt(i));
        }
        return targets;
    }

    /** The standings grouping, under the name the Kotlin focus code reads. */
    public final NflStandingsView getNflStandingsView() {
        return grouping;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if called before onCreate binds the
     * layout, so no helper that reads the binding may run earlier.
     */
    public final ActivityLeagueDetailBinding getBinding() {
        ActivityLeagueDetailBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Returns the same value as getBinding under a second name.
     */
    public final ActivityLeagueDetailBinding binding() {
        return getBinding();
    }

    /**
     * The first call forces the lazy router; later calls return the same instance.
     */
    public final CommandCenterLeagueProfile getRouter() {
        return (CommandCenterLeagueProfile) router.getValue();
    }

    public final CommandCenterLeagueProfile getCommandCenter() {
        return getRouter();
    }

    /**
     * Same guard as getBinding; viewModel stays unset if onCreate returned at the ViewModel name
     * check, and every later call then throws.
     */
    public final LeagueDataLoader getViewModel() {
        LeagueDataLoader viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Replaces the loading shimmer with the real content, then adds at most one overlay:
     * organization leagues get the pending overlay, otherwise wrestling leagues get the promotion
     * loader, and other leagues get neither.
     */
    public final void loadLeagueContent() {
        hideLoading();
        getBinding().llRealContent.setVisibility(View.VISIBLE);
        // The early return keeps a league that counts as both organization and wrestling from also
        // getting the promotion loader.
        if (LeagueUtils.hasOrganization(this)) {
            PromotionHelper.showPendingOverlay(this);
            return;
        }
        if (WrestlingLeagueIds.INSTANCE.isWrestling(this.sport, this.leagueId, this.leagueName)) {
            LoaderUtils.showPromotionLoader(this);
        }
    }

    /**
     * index must be valid for both tabViews and tabLabels, or get throws
     * IndexOutOfBoundsException; selectTab calls this for every tab after updating its selected
     * state, so the bold or light choice reads the new state.
     */
    public final void updateTabTypeface(int index) {
        View tab = (View) tabViews.get(index);
        // Selected or focused tabs are shown bold, the others light.
        Typeface typeface = !tab.isSelected() && !tab.isFocused() ? Typeface.create("sans-serif-light", 0)
                : Typeface.create(Typeface.DEFAULT, 1);
        ((TextView) tabLabels.get(index)).setTypeface(typeface);
    }

    /**
     * Marks only the tab at index as selected and restyles every label. Golf leagues then refresh
     * live story events; other leagues apply the section visibility rule and start the load for
     * the chosen tab. With scroll true a runnable is posted to the content container, so it runs
     * after the current changes.
     */
    public final void selectTab(int index, boolean scroll) {
        int i = 0;
        for (Object next : tabViews) {
            int nextIndex = i + 1;
            // Kotlin's indexed-loop guard: i only turns negative after passing Integer.MAX_VALUE,
            // which a list of five tabs never reaches.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((View) next).setSelected(i == index);
            updateTabTypeface(i);
            i = nextIndex;
        }
        View tab = (View) tabViews.get(index);
        // Golf skips the visibility and load steps below; with scroll false it ends once the live
        // story events are refreshed.
        if (LeagueUtils.isGolf(this)) {
            ColumnViews.getLiveStoryEvents(this);
            if (scroll) {
                getBinding().contentContainer.post(new LeagueDetailRunnable(this, (byte) 0));
                return;
            }
        } else {
            boolean hasOrganization = LeagueUtils.hasOrganization(this);
            // Every section is hidden except sectionStandings, which is hidden too for
            // organization leagues; e.g. choosing tabFixtures on a league without an organization
            // leaves sectionStandings as the only section this loop shows.
            for (Map.Entry entry : (Set<Map.Entry>) tabContentByView.entrySet()) {
                View containerView = (View) entry.getValue();
                containerView.setVisibility(
                        !hasOrganization && Intrinsics.areEqual(containerView, getBinding().sectionStandings) ? View.VISIBLE : View.GONE);
            }
            // The overview tab matches none of these tests, so selecting it (as onCreate does with
            // index 0) starts no load.
            if (Intrinsics.areEqual(tab, getBinding().tabStandings)) {
                getViewModel().loadStandings();
            } else if (Intrinsics.areEqual(tab, getBinding().tabFixtures)) {
                getViewModel().loadEvents();
            } else if (Intrinsics.areEqual(tab, getBinding().tabTeams)) {
                getViewModel().loadTeams();
            } else if (Intrinsics.areEqual(tab, getBinding().tabStats)) {
                getViewModel().loadStats();
            }
            if (scroll) {
                // The chosen tab's section from the map goes to the posted runnable; each of the
                // five tabs added in onCreate has an entry.
                View contentContainerView = (View) tabContentByView.get(tab);
                getBinding().contentContainer.post(new TaskRunnable3(this, contentContainerView, (byte) 0));
            }
        }
    }

    /**
     * Shows the error layout in place of the content; message must be non-null, since the getClass
     * call throws NullPointerException on null.
     */
    public final void showError(String message) {
        message.getClass();
        hideLoading();
        getBinding().llRealContent.setVisibility(View.GONE);
        getBinding().errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the error, the content and both shimmers first, so a call after an error or after
     * content starts from a blank screen.
     */
    public final void showLoading() {
        getBinding().errorLayout.setVisibility(View.GONE);
        getBinding().llRealContent.setVisibility(View.GONE);
        ((FrameLayout) getBinding().ufcImmersiveHeroShimmer.root).setVisibility(View.GONE);
        getBinding().shimmerContent.setVisibility(View.GONE);
        // When DeviceCapabilities disables shimmer, nothing is shown until loadLeagueContent or
        // showError changes the views.
        if (!DeviceCapabilities.getEnableShimmer()) {
            return;
        }
        boolean hasOrganization = LeagueUtils.hasOrganization(this);
        // Organization leagues use the immersive-hero shimmer and others the content shimmer; only
        // one of them is started per call.
        if (hasOrganization) {
            ((FrameLayout) getBinding().ufcImmersiveHeroShimmer.root).setVisibility(View.VISIBLE);
            getBinding().ufcImmersiveHeroShimmer.shimmer.startShimmer();
        } else {
            getBinding().shimmerContent.setVisibility(View.VISIBLE);
            getBinding().shimmerContent.startShimmer();
        }
    }

    /**
     * Stops and hides both shimmers, so it works whichever branch showLoading took, and repeated
     * calls change nothing further.
     */
    public final void hideLoading() {
        getBinding().shimmerContent.stopShimmer();
        getBinding().shimmerContent.setVisibility(View.GONE);
        getBinding().ufcImmersiveHeroShimmer.shimmer.stopShimmer();
        ((FrameLayout) getBinding().ufcImmersiveHeroShimmer.root).setVisibility(View.GONE);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        if (event.getAction() != 0) {
            return super.dispatchKeyEvent(event);
        }
        // Set on every key-down, including those the open drawer takes; nothing in this class
        // clears it.
        keyPressed = true;
        // drawerOpen comes from BaseDrawerActivity; while it is set, key-downs skip the handler
        // list and the side-navigation rule.
        if (drawerOpen) {
            return super.dispatchKeyEvent(event);
        }
        LeagueDetailState2 leagueDetailState2 = (LeagueDetailState2) keyHandlers.getValue();
        leagueDetailState2.getClass();
        List handlers = leagueDetailState2.list;
        // Handlers run in list order with the activity the holder stores; the first that returns
        // true consumes the event, so an earlier handler shadows a later one for the same key.
        if (!handlers.isEmpty()) {
            Iterator it = handlers.iterator();
            while (it.hasNext()) {
                if (((FocusKeyHandler) it.next()).handleKey(leagueDetailState2.activity, event)) {
                    return true;
                }
            }
        }
        View currentFocus = getCurrentFocus();
        // Keep DOWN presses from the side navigation from leaving it, unless they land on a tab.
        if (currentFocus != null && ChildViewFinder.isFocusInSideNav(this, currentFocus) && event.getKeyCode() == 20) {
            // Key code 20 is KEYCODE_DPAD_DOWN. The default dispatch runs first so the framework
            // picks the next focus; if that lands outside the side nav on a view other than a tab,
            // focus returns to the old view and the event counts as handled.
            boolean handled = super.dispatchKeyEvent(event);
            View newFocus = getCurrentFocus();
            // indexOf below zero means the new focus is none of the five tab views; moving down
            // onto a tab is allowed.
            if (newFocus != null && !ChildViewFinder.isFocusInSideNav(this, newFocus) && tabViews.indexOf(newFocus) < 0) {
                currentFocus.requestFocus();
                return true;
            }
            return handled;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        Call wrestlingCall = null;
        // Inflated with no parent and added through the drawer base's addContentView instead of
        // setContentView.
        View viewInflate = layoutInflater.inflate(R.layout.activity_league_detail, null);
        viewInflate.getClass();
        addContentView(viewInflate);
        this.binding = ActivityLeagueDetailBinding.bind(viewInflate);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        viewModelStore.getClass();
        defaultCreationExtras.getClass();
        // Built from the activity's own ViewModelStore, so the loader outlives configuration
        // changes and is shared by anything using the same store and key.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultCreationExtras);
        ClassReference kClass = ReflectionHelper.createKotlinClass(LeagueDataLoader.class);
        String qualifiedName = kClass.getQualifiedName();
        // Local and anonymous classes have no qualified name; onCreate then logs and returns with
        // viewModel unset, so any later getViewModel call throws.
        if (qualifiedName == null) {
            Logger2.error("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key uses the same prefix as ViewModelProvider's own default key, so this returns the
        // same instance a plain get(LeagueDataLoader.class) would.
        this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, LeagueDataLoader.class);
        String sportExtra = getIntent().getStringExtra("sport");
        // The sport and leagueId extras are both required; a missing one closes the screen before
        // any tab, listener or load is set up.
        if (sportExtra == null) {
            finish();
            return;
        }
        sport = sportExtra;
        String id = getIntent().getStringExtra("leagueId");
        if (id == null) {
            finish();
            return;
        }
        leagueId = id;
        // Optional; a missing key becomes empty and is used only as the third fallback below.
        String categoryKey = getIntent().getStringExtra("categoryKey");
        if (categoryKey == null) {
            categoryKey = "";
        }
        // Resolve the category from the league id, then the sport, then the category key.
        String category = SportsCategories.leagueToCategory(leagueId);
        // A league id that leagueToCategory knows decides the category outright; otherwise the
        // slugified sport is kept only if sportNames contains it, then the slugified categoryKey
        // under the same test, and if neither is known the category becomes "sports".
        if (category == null) {
            category = SportsCategories.slugify(SportsCategories.slugify(sport));
            Set known = SportsCategories.sportNames;
            if (!known.contains(category)) {
                category = null;
            }
            if (category == null) {
                category = SportsCategories.slugify(categoryKey);
                if (!known.contains(category)) {
                    category = null;
                }
                if (category == null) {
                    category = "sports";
                }
            }
        }
        // From here sport holds the resolved category, and every later test (isWrestling, the
        // LeagueUtils checks, the load call) sees that value, not the raw extra.
        sport = category;
        String str = getIntent().getStringExtra("leagueName");
        // Missing leagueName and leagueCountry become empty strings; the logo may stay null and is
        // loaded only when non-empty.
        leagueName = str == null ? "" : str;
        String logo = getIntent().getStringExtra("leagueLogo");
        leagueLogo = logo;
        String str2 = getIntent().getStringExtra("leagueCountry");
        String country = str2 == null ? "" : str2;
        String backdrop = getIntent().getStringExtra("categoryBackdrop");
        getBinding().tvLeagueName.setText(leagueName);
        if (logo != null && logo.length() != 0) {
            UiHelper.loadLeagueLogo(getBinding().ivLeagueLogo, logo);
        }
        // Blank backdrops count as absent, so a whitespace-only URL never reaches Glide.
        if (backdrop == null || StringsKt.isBlank(backdrop)) {
            backdrop = null;
        }
        // The decode size is 1280x720 scaled by the device's backdrop quality and truncated to
        // int, so a factor of 0.5 gives 640x360; RGB_565 is preferred, at two bytes per pixel
        // against four for ARGB_8888.
        if (backdrop != null && backdrop.length() != 0) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(backdrop)
                    .override((int) (DeviceCapabilities.getBackdropQuality() * 1280.0F), (int) (DeviceCapabilities.getBackdropQuality() * 720.0F)))
                    .format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(getBinding().ivBackground);
        }
        // Five tabs in fixed order (overview, standings, fixtures, teams, stats); each holder ties
        // a tab to its icon, label and section.
        List<TabHolder> tabMappings = ArraysKt.asList(new TabHolder[]{new TabHolder(getBinding().tabOverview, getBinding().tabOverviewIcon, getBinding().tabOverviewLabel, getBinding().sectionOverview), new TabHolder(getBinding().tabStandings, getBinding().tabStandingsIcon, getBinding().tabStandingsLabel, getBinding().sectionStandings), new TabHolder(getBinding().tabFixtures, getBinding().tabFixturesIcon, getBinding().tabFixturesLabel, getBinding().sectionFixtures), new TabHolder(getBinding().tabTeams, getBinding().tabTeamsIcon, getBinding().tabTeamsLabel, getBinding().sectionTeams), new TabHolder(getBinding().tabStats, getBinding().tabStatsIcon, getBinding().tabStatsLabel, getBinding().sectionStats)});
        // One pass fills the three parallel lists and the tab-to-section map, so their indexes and
        // keys line up.
        for (TabHolder tabHolder : tabMappings) {
            tabViews.add(tabHolder.tab);
            tabIndicators.add(tabHolder.icon);
            tabLabels.add(tabHolder.label);
            tabContentByView.put(tabHolder.tab, tabHolder.section);
        }
        int index = 0;
        // Each tab gets click and focus listeners that carry its index into tabViews, counted from
        // 0 in holder order.
        for (Object obj : tabViews) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View tab = (View) obj;
            tab.setOnClickListener(new ClickHandler(this, index, (byte) 2));
            tab.setOnFocusChangeListener(new LeagueDetailFocusListener(this, index, (byte) 0));
            index = nextIndex;
        }
        // Selects overview without scrolling; for non-golf leagues this applies the section
        // visibility rule of selectTab, and being the overview tab it starts no load.
        selectTab(0, false);
        // Scroll changes of the content container go to ScrollTranslationListener variant 1.
        getBinding().contentContainer.setOnScrollChangeListener(new ScrollTranslationListener(this, (byte) 1));
        // Adapter for rvGallery, kept in a field that onDestroy clears.
        standingsAdapter = new ContentAdapter(new FocusCallback(this, (byte) 0));
        RecyclerView recyclerView = getBinding().rvGallery;
        // 0 is View.OVER_SCROLL_ALWAYS; clipping is off so children can draw past the list bounds,
        // and nested scrolling is off so the list does not join in the content container's
        // scrolling.
        recyclerView.setOverScrollMode(0);
        recyclerView.setAdapter(standingsAdapter);
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        recyclerView.setNestedScrollingEnabled(false);
        // The team search chip gets its background before its focus style is applied, and
        // FocusChangeHandler2 keeps that style in step with later focus changes.
        getBinding().btnTeamsSearch.setOnClickListener(new LeagueDetailClickListener3(this, (byte) 0));
        LinearLayout searchButton = getBinding().btnTeamsSearch;
        searchButton.setBackground(getDrawable(R.drawable.bg_nfl_standings_view_chip));
        ViewFocusUtils.applyChipFocusStyle(searchButton, searchButton.hasFocus());
        searchButton.setOnFocusChangeListener(new FocusChangeHandler2(searchButton, (byte) 8));
        getBinding().etTeamSearch.addTextChangedListener(new SwitchingTextWatcher(this, (byte) 0));
        getBinding().etTeamSearch.setOnEditorActionListener(new EditorActionHandler2(this, (byte) 0));
        // The search chip, date buttons and retry share LeagueDetailClickListener3 and differ only
        // by variant: 0 search, 1 previous, 2 next, 3 today, 4 retry.
        getBinding().btnDatePrev.setOnClickListener(new LeagueDetailClickListener3(this, (byte) 1));
        getBinding().btnDateNext.setOnClickListener(new LeagueDetailClickListener3(this, (byte) 2));
        getBinding().btnDateToday.setOnClickListener(new LeagueDetailClickListener3(this, (byte) 3));
        // Launched in the lifecycle scope before load is called, so the block is already running
        // when the loader is first asked for data, and it ends with that scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeagueLoadBlock(this, null, (byte) 1));
        // The shimmer is shown before load so it is visible while the first requests run.
        showLoading();
        // Passes the resolved category rather than the raw sport extra, together with the country
        // extra.
        getViewModel().load(this, sport, leagueId, leagueName, country);
        getBinding().btnRetry.setOnClickListener(new LeagueDetailClickListener3(this, (byte) 4));
        // The branches below are exclusive: the first matching test wins, so a wrestling league
        // never reaches the organization requests.
        boolean isPromotion = WrestlingLeagueIds.INSTANCE.isWrestling(sport, leagueId, leagueName);
        String noAuth = "NoAuth";
        if (isPromotion) {
            LoaderUtils.prepareWrestling(this);
            LeagueDataLoader loader = getViewModel();
            MutableState state = loader.state;
            // The snapshot is requested only when the state has no source and is not marked
            // favorite; otherwise the existing state is kept.
            if (((LeagueDetailState) state.getValue()).source == null && !((LeagueDetailState) state.getValue()).isFavorite) {
                // The loader holds its activity through a Reference; if it is gone, nothing is
                // requested and no error is set.
                Reference activityRef = loader.activityRef;
                if (activityRef != null) {
                    BaseDrawerActivity activity = (BaseDrawerActivity) activityRef.get();
                    if (activity != null) {
                        // A league without a promotion key ends with an error message in state and
                        // no request.
                        String slug = WrestlingLeagueIds.INSTANCE.promotionKeyOrNull(loader.sport, loader.leagueSlug, loader.leagueName);
                        if (slug == null) {
                            state.updateState(null,
                                    LeagueDetailState.copy((LeagueDetailState) state.getValue(), null, null, null, null, null, false, false, false,
                                    false, null, null, false, "Wrestling promotion not supported", null, false,
                                    null, false, null, false, null, false, null, false, null, false, null, false,
                                    536846335));
                        } else {
                            // Writes a copy of the current state with one flag set before the
                            // request starts.
                            state.updateState(null,
                                    LeagueDetailState.copy((LeagueDetailState) state.getValue(), null, null, null, null, null, false, false, false,
                                    false, null, null, true, null, null, false, null, false, null, false, null,
                                    false, null, false, null, false, null, false, 536846335));
                            // An earlier snapshot call is cancelled so it does not keep running
                            // alongside the new one.
                            Call previous = loader.playersRequest;
                            if (previous != null) {
                                previous.cancel();
                            }
                            // Example: a slug s gives the path v2/sports/wrestling/s/snapshot.
                            String path = UrlJoiner.join("v2/sports/wrestling/", slug, "/snapshot");
                            MultiCallback onSuccess = new MultiCallback(slug, loader, (byte) 17);
                            LeagueDetailStateReducer onError = new LeagueDetailStateReducer(loader, (byte) 28);
                            // Capability 12 is NET_CAPABILITY_INTERNET; with no active network or
                            // no such capability, the error callback goes through runOnUiThread
                            // and no request is made.
                            Object systemService = activity.getSystemService("connectivity");
                            systemService.getClass();
                            ConnectivityManager manager = (ConnectivityManager) systemService;
                            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                            if (capabilities != null && capabilities.hasCapability(12)) {
                                String host = activity.getString(R.string.api_host);
                                host.getClass();
                                // Trailing slashes come off the host and leading slashes off the
                                // path before they are joined with one slash, so host h/ and path
                                // /p give h/p with no double slash.
                                String baseUrl = StringsKt.trimEnd(host, '/');
                                String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                                HttpUrl httpUrl = null;
                                try {
                                    // HttpUrl.get throws IllegalArgumentException on a malformed
                                    // URL; it is caught so that case reaches the error callback
                                    // instead of ending onCreate.
                                    httpUrl = HttpUrl.get(url);
                                } catch (IllegalArgumentException e) {}
                                if (httpUrl == null) {
                                    PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                                } else {
                                    Request.Builder requestBuilder = new Request.Builder();
                                    requestBuilder.url(httpUrl);
                                    String token = AppPreferences.getAuthToken();
                                    // With no stored token the header is still sent, as Bearer
                                    // NoAuth.
                                    Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token != null ? token : noAuth)).build();
                                    OkHttpClient client = PlaybackUtils.getHttpClient();
                                    wrestlingCall = client.newCall(request);
                                    // enqueue runs the call on OkHttp's dispatcher threads;
                                    // ApiResponseHandler2 holds both callbacks and the path.
                                    wrestlingCall.enqueue(new ApiResponseHandler2(activity, path, onError, onSuccess, (byte) 25));
                                }
                            } else {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
                            }
                            // Stored even when it is null on the error paths, so the next snapshot
                            // request only cancels a call that was really made.
                            loader.playersRequest = wrestlingCall;
                        }
                    }
                }
            }
        } else if (LeagueUtils.hasOrganization(this)) {
            LeagueDataLoader rankingsLoader = getViewModel();
            MutableState rankingsState = rankingsLoader.state;
            // Skipped when header is already set, such as when the loader kept data from an
            // earlier activity instance.
            if (((LeagueDetailState) rankingsState.getValue()).header == null) {
                Reference activityRef = rankingsLoader.activityRef;
                if (activityRef != null) {
                    BaseDrawerActivity activity = (BaseDrawerActivity) activityRef.get();
                    if (activity != null) {
                        rankingsState.updateState(null,
                                LeagueDetailState.copy((LeagueDetailState) rankingsState.getValue(), null, null, null, null, null, false, false, false, false,
                                null, null, false, null, null, true, null, false, null, false, null, false, null,
                                false, null, false, null, false, 536805375));
                        // Each of the five requests has its own Call field on the loader, so
                        // cancelling one never cancels another.
                        Call previous = rankingsLoader.statusRequest;
                        if (previous != null) {
                            previous.cancel();
                        }
                        // endpoints().endpoint turns a relative name into the path; the query
                        // strings further down travel inside that name.
                        String path = rankingsLoader.endpoints().endpoint("rankings");
                        LeagueDetailStateReducer onSuccess = new LeagueDetailStateReducer(rankingsLoader, (byte) 26);
                        LeagueDetailStateReducer onError = new LeagueDetailStateReducer(rankingsLoader, (byte) 27);
                        Object systemService = activity.getSystemService("connectivity");
                        systemService.getClass();
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        Call pendingCall;
                        if (capabilities != null && capabilities.hasCapability(12)) {
                            String host = activity.getString(R.string.api_host);
                            host.getClass();
                            String baseUrl = StringsKt.trimEnd(host, '/');
                            String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                            HttpUrl httpUrl = null;
                            try {
                                httpUrl = HttpUrl.get(url);
                            } catch (IllegalArgumentException e) {}
                            if (httpUrl != null) {
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.url(httpUrl);
                                String token = AppPreferences.getAuthToken();
                                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                pendingCall = client.newCall(request);
                                pendingCall.enqueue(new ApiResponseHandler2(activity, path, onError, onSuccess, (byte) 22));
                            } else {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                                pendingCall = null;
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
                            pendingCall = null;
                        }
                        // Kept so the next rankings request can cancel it.
                        rankingsLoader.statusRequest = pendingCall;
                    }
                }
            }
            LeagueDataLoader rosterLoader = getViewModel();
            MutableState rosterState = rosterLoader.state;
            // The roster request is guarded by banner being null and follows the same flow as
            // rankings, with its own reducers and Call field.
            if (((LeagueDetailState) rosterState.getValue()).banner == null) {
                Reference activityRef = rosterLoader.activityRef;
                if (activityRef != null) {
                    BaseDrawerActivity activity = (BaseDrawerActivity) activityRef.get();
                    if (activity != null) {
                        rosterState.updateState(null,
                                LeagueDetailState.copy((LeagueDetailState) rosterState.getValue(), null, null, null, null, null, false, false, false, false,
                                null, null, false, null, null, false, null, false, null, true, null, false, null,
                                false, null, false, null, false, 535822335));
                        Call previous = rosterLoader.rosterRequest;
                        if (previous != null) {
                            previous.cancel();
                        }
                        String path = rosterLoader.endpoints().endpoint("roster");
                        LeagueDetailStateReducer onSuccess = new LeagueDetailStateReducer(rosterLoader, (byte) 23);
                        LeagueDetailStateReducer onError = new LeagueDetailStateReducer(rosterLoader, (byte) 24);
                        Object systemService = activity.getSystemService("connectivity");
                        systemService.getClass();
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        Call pendingCall;
                        if (capabilities != null && capabilities.hasCapability(12)) {
                            String host = activity.getString(R.string.api_host);
                            host.getClass();
                            String baseUrl = StringsKt.trimEnd(host, '/');
                            String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                            HttpUrl httpUrl = null;
                            try {
                                httpUrl = HttpUrl.get(url);
                            } catch (IllegalArgumentException e) {}
                            if (httpUrl != null) {
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.url(httpUrl);
                                String token = AppPreferences.getAuthToken();
                                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                pendingCall = client.newCall(request);
                                pendingCall.enqueue(new ApiResponseHandler2(activity, path, onError, onSuccess, (byte) 23));
                            } else {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                                pendingCall = null;
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
                            pendingCall = null;
                        }
                        rosterLoader.rosterRequest = pendingCall;
                    }
                }
            }
            LeagueDataLoader eventsLoader = getViewModel();
            MutableState eventsState = eventsLoader.state;
            // The events request is guarded by footer; its query names six upcoming and four past
            // events.
            if (((LeagueDetailState) eventsState.getValue()).footer == null) {
                Reference activityRef = eventsLoader.activityRef;
                if (activityRef != null) {
                    BaseDrawerActivity activity = (BaseDrawerActivity) activityRef.get();
                    if (activity != null) {
                        eventsState.updateState(null,
                                LeagueDetailState.copy((LeagueDetailState) eventsState.getValue(), null, null, null, null, null, false, false, false, false,
                                null, null, false, null, null, false, null, true, null, false, null, false, null,
                                false, null, false, null, false, 536608767));
                        Call previous = eventsLoader.oddsRequest;
                        if (previous != null) {
                            previous.cancel();
                        }
                        String path = eventsLoader.endpoints().endpoint("events?upcoming=6&past=4");
                        LeagueDetailStateReducer onSuccess = new LeagueDetailStateReducer(eventsLoader, (byte) 16);
                        LeagueDetailStateReducer onError = new LeagueDetailStateReducer(eventsLoader, (byte) 17);
                        Object systemService = activity.getSystemService("connectivity");
                        systemService.getClass();
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        Call pendingCall;
                        if (capabilities != null && capabilities.hasCapability(12)) {
                            String host = activity.getString(R.string.api_host);
                            host.getClass();
                            String baseUrl = StringsKt.trimEnd(host, '/');
                            String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                            HttpUrl httpUrl = null;
                            try {
                                httpUrl = HttpUrl.get(url);
                            } catch (IllegalArgumentException e) {}
                            if (httpUrl != null) {
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.url(httpUrl);
                                String token = AppPreferences.getAuthToken();
                                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                pendingCall = client.newCall(request);
                                pendingCall.enqueue(new ApiResponseHandler2(activity, path, onError, onSuccess, (byte) 20));
                            } else {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                                pendingCall = null;
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
                            pendingCall = null;
                        }
                        // The events call is kept in oddsRequest, so the next events request
                        // cancels it there.
                        eventsLoader.oddsRequest = pendingCall;
                    }
                }
            }
            LeagueDataLoader newsLoader = getViewModel();
            MutableState newsState = newsLoader.state;
            // The news request is guarded by action, with a limit of twelve in the query.
            if (((LeagueDetailState) newsState.getValue()).action == null) {
                Reference activityRef = newsLoader.activityRef;
                if (activityRef != null) {
                    BaseDrawerActivity activity = (BaseDrawerActivity) activityRef.get();
                    if (activity != null) {
                        newsState.updateState(null,
                                LeagueDetailState.copy((LeagueDetailState) newsState.getValue(), null, null, null, null, null, false, false, false, false,
                                null, null, false, null, null, false, null, false, null, false, null, true, null,
                                false, null, false, null, false, 532676607));
                        Call previous = newsLoader.newsRequest;
                        if (previous != null) {
                            previous.cancel();
                        }
                        String path = newsLoader.endpoints().endpoint("news?limit=12");
                        LeagueDetailStateReducer onSuccess = new LeagueDetailStateReducer(newsLoader, (byte) 1);
                        LeagueDetailStateReducer onError = new LeagueDetailStateReducer(newsLoader, (byte) 2);
                        Object systemService = activity.getSystemService("connectivity");
                        systemService.getClass();
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        Call pendingCall;
                        if (capabilities != null && capabilities.hasCapability(12)) {
                            String host = activity.getString(R.string.api_host);
                            host.getClass();
                            String baseUrl = StringsKt.trimEnd(host, '/');
                            String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                            HttpUrl httpUrl = null;
                            try {
                                httpUrl = HttpUrl.get(url);
                            } catch (IllegalArgumentException e) {}
                            if (httpUrl != null) {
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.url(httpUrl);
                                String token = AppPreferences.getAuthToken();
                                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                pendingCall = client.newCall(request);
                                pendingCall.enqueue(new ApiResponseHandler2(activity, path, onError, onSuccess, (byte) 21));
                            } else {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                                pendingCall = null;
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
                            pendingCall = null;
                        }
                        newsLoader.newsRequest = pendingCall;
                    }
                }
            }
            LeagueDataLoader videosLoader = getViewModel();
            MutableState videosState = videosLoader.state;
            // The videos request is guarded by stats and, like the others, leaves state untouched
            // if the activity reference is gone.
            if (((LeagueDetailState) videosState.getValue()).stats == null) {
                Reference activityRef = videosLoader.activityRef;
                if (activityRef != null) {
                    BaseDrawerActivity activity = (BaseDrawerActivity) activityRef.get();
                    if (activity != null) {
                        videosState.updateState(null,
                                LeagueDetailState.copy((LeagueDetailState) videosState.getValue(), null, null, null, null, null, false, false, false, false,
                                null, null, false, null, null, false, null, false, null, false, null, false, null,
                                true, null, false, null, false, 520093695));
                        Call previous = videosLoader.videosRequest;
                        if (previous != null) {
                            previous.cancel();
                        }
                        String path = videosLoader.endpoints().endpoint("videos");
                        LeagueDetailStateReducer onSuccess = new LeagueDetailStateReducer(videosLoader, (byte) 0);
                        LeagueDetailStateReducer onError = new LeagueDetailStateReducer(videosLoader, (byte) 11);
                        Object systemService = activity.getSystemService("connectivity");
                        systemService.getClass();
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        Call pendingCall;
                        if (capabilities != null && capabilities.hasCapability(12)) {
                            String host = activity.getString(R.string.api_host);
                            host.getClass();
                            String baseUrl = StringsKt.trimEnd(host, '/');
                            String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                            HttpUrl httpUrl = null;
                            try {
                                httpUrl = HttpUrl.get(url);
                            } catch (IllegalArgumentException e) {}
                            if (httpUrl != null) {
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.url(httpUrl);
                                String token = AppPreferences.getAuthToken();
                                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token != null ? token : noAuth)).build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                pendingCall = client.newCall(request);
                                pendingCall.enqueue(new ApiResponseHandler2(activity, path, onError, onSuccess, (byte) 24));
                            } else {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                                pendingCall = null;
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
                            pendingCall = null;
                        }
                        videosLoader.videosRequest = pendingCall;
                    }
                }
            }
            // Sets up the organization hero and tabs, then binds the section views for rankings,
            // roster, events and news.
            SportsUiUtils.setupOrganizationHero(this);
            SportsUiUtils.setupOrganizationTabs(this);
            ViewFinder.bindOrganizationSections(this);
            ColumnViews.bindRankings(this);
            ColumnViews.bindRoster(this);
            ColumnViews.bindEvents(this);
            ColumnViews.bindNews(this);
        } else if (LeagueUtils.isGolf(this)) {
            ColumnViews.getLiveStoryEvents(this);
            getViewModel().loadStandings();
            getViewModel().loadEvents();
            getBinding().contentContainer.post(new LeagueDetailRunnable(this, (byte) 1));
            getBinding().contentContainer.postDelayed(new LeagueDetailRunnable(this, (byte) 2), 500L);
        } else if (LeagueUtils.isMappedLeague(this)) {
            ActivityLeagueDetailBinding heroBinding = getBinding();
            heroBinding.heroBlueGlow.setVisibility(View.GONE);
            heroBinding.heroPurpleGlow.setVisibility(View.GONE);
            heroBinding.heroBaseGradient.setBackgroundResource(R.drawable.motogp_hero_base);
            heroBinding.heroGradientOverlay.setBackgroundResource(R.drawable.motogp_hero_overlay);
            heroBinding.motogpClassPills.getRoot().setVisibility(View.VISIBLE);
            UiHelper.applySportsHomeLayout(getBinding());
            // Three pill views; each pill's focus listener receives the whole pill list and the
            // pill binding.
            TextView[] pills = new TextView[3];
            ActivityLeagueDetailBinding pillBinding = getBinding();
            GridColumnConfig gridColumnConfig = new GridColumnConfig((byte) 20);
            // The pill list order is MotoGP, Moto2, Moto3. The first entry is the one
            // selected at start and the one with the single-argument click handler.
            ViewMotogpClassPillsBinding pillViews = pillBinding.motogpClassPills;
            TextView firstPill = pillViews.pillMotogp;
            pills[0] = firstPill;
            TextView secondPill = pills[1] = pillViews.pillMoto2;
            TextView thirdPill = pills[2] = pillViews.pillMoto3;
            List pillList = ArraysKt.asList(pills);
            Iterator pillIterator = pillList.iterator();
            while (pillIterator.hasNext()) {
                ((TextView) pillIterator.next()).setOnFocusChangeListener(new FocusDispatcher(pillList, pillViews, (byte) 12));
            }
            UiHelper.updateSelection(pillList, firstPill);
            firstPill.setOnClickListener(new ClickDispatcher2(pillViews, gridColumnConfig, pillList, (byte) 11));
            secondPill.setOnClickListener(new TabClickListener(pillViews, gridColumnConfig, pillBinding, pillList, (byte) 0));
            thirdPill.setOnClickListener(new TabClickListener(pillViews, gridColumnConfig, pillBinding, pillList, (byte) 1));
            Pair[] tabPairs = new Pair[4];
            TextView[] screenTabViews = new TextView[4];
            // The presenter owns the screen tab bar and is kept in tabPresenter once set up.
            LeagueDetailPresenter controller = new LeagueDetailPresenter(this, getBinding());
            ActivityLeagueDetailBinding b = controller.binding;
            b.motogpScreenTabs.getRoot().setVisibility(View.VISIBLE);
            b.ivLeagueLogo.setVisibility(View.GONE);
            b.ivLeagueFlag.setVisibility(View.GONE);
            b.llLeagueChips.setVisibility(View.GONE);
            b.heroLiveBadge.setVisibility(View.GONE);
            View eyebrow = b.tvMotogpEyebrow;
            eyebrow.setVisibility(View.VISIBLE);
            TextView title = b.tvLeagueName;
            // Gravity 1 is CENTER_HORIZONTAL and text alignment 4 is TEXT_ALIGNMENT_CENTER; style
            // 2 keeps the current typeface but makes it italic.
            title.setGravity(1);
            title.setTextAlignment(4);
            title.setTypeface(title.getTypeface(), 2);
            TextView meta = b.tvLeagueMeta;
            meta.setGravity(1);
            meta.setTextAlignment(4);
            // Center the league title under the eyebrow and the meta row under the title.
            ConstraintSetBuilder ud = new ConstraintSetBuilder();
            ConstraintLayout heroRoot = b.heroRoot;
            ud.cloneFrom(heroRoot);
            ud.clear(title.getId(), 6);
            ud.clear(title.getId(), 7);
            ud.connect(title.getId(), 6, 6);
            ud.connect(title.getId(), 7, 7);
            ud.connectTo(title.getId(), eyebrow.getId(), 8);
            View metaRow = b.llLeagueMetaRow;
            ud.clear(metaRow.getId(), 6);
            ud.connect(metaRow.getId(), 6, 6);
            ud.connect(metaRow.getId(), 7, 7);
            ud.connectTo(metaRow.getId(), title.getId(), 6);
            ud.applyTo(heroRoot);
            // Clearing the layout's stored constraint set after applyTo keeps the stored set from
            // being applied over these changes on the next measure; requestLayout then lays out
            // with the new anchors.
            heroRoot.setConstraintSet(null);
            heroRoot.requestLayout();
            // Posted to the pills' root so it runs after the current layout work.
            b.motogpClassPills.getRoot().post(new TaskRunner(b, (byte) 15));
            ViewMotogpScreenTabsBinding screenTabs = controller.tabBar;
            // Screen tab order is overview, riders, results, stats. The map below ties each
            // view to its LeagueTab, so clicks and focus go by the map and not by layout position.
            TextView overviewTab = screenTabs.motogpTabOverview;
            screenTabViews[0] = overviewTab;
            TextView ridersTab = screenTabViews[1] = screenTabs.motogpTabRiders;
            TextView resultsTab = screenTabViews[2] = screenTabs.motogpTabResults;
            TextView statsTab = screenTabViews[3] = screenTabs.motogpTabStats;
            List tabList = ArraysKt.asList(screenTabViews);
            LeagueTab overview;
            tabPairs[0] = new Pair(overviewTab, overview = LeagueTab.OVERVIEW);
            tabPairs[1] = new Pair(ridersTab, LeagueTab.RIDERS);
            tabPairs[2] = new Pair(resultsTab, LeagueTab.RESULTS);
            tabPairs[3] = new Pair(statsTab, LeagueTab.STATS);
            Map map = MapsKt.toMap(tabPairs);
            Iterator tabIterator = tabList.iterator();
            while (tabIterator.hasNext()) {
                View tabView = (TextView) tabIterator.next();
                // Each tab's focus and click listeners receive the tab list, the view-to-tab map
                // and the presenter, and the click listener also its own view.
                tabView.setOnFocusChangeListener(new TabFocusListener(tabList, map, controller, (byte) 3));
                tabView.setOnClickListener(new ActionClickListener3(map, tabView, controller, tabList, (byte) 4));
            }
            // Colours are set, overview is selected in the presenter, and
            // selectDetailTab(overview) starts the loads for whatever position OVERVIEW has in
            // LeagueTab.
            LeagueDetailPresenter.refreshTabColors(tabList, map, controller);
            controller.selectTab(overview);
            overviewTab.post(new TaskRunner(controller, (byte) 14));
            this.tabPresenter = controller;
            selectDetailTab(overview);
            // Another runnable runs 1.5 s later, and news is loaded whichever tab is selected.
            getBinding().contentContainer.postDelayed(new LeagueDetailRunnable(this, (byte) 3), 1500L);
            getViewModel().loadNews();
        } else if (getRouter().getHasLeagueMedia() && getRouter().getFamily() == LeagueSportFamily.CONFERENCE) {
            PlayerUtils.scheduleRefreshIfAllowed(this);
            if (LeagueUtils.isNfl(this) || LeagueUtils.isCricket(this)) {
                getBinding().sectionFixtures.setVisibility(View.VISIBLE);
                getBinding().tvFixturesSectionLabel.setVisibility(View.VISIBLE);
                getBinding().tvFixturesSectionLabel.setText("SCORES");
                getBinding().dateNavRow.setVisibility(View.GONE);
                getBinding().weekNavScroll.setVisibility(View.VISIBLE);
                // The scores runnable is posted only while scoresShown is false, so it is not
                // queued once scores are up.
                if (!scoresShown) {
                    getBinding().getRoot().post(new LeagueDetailRunnable(this, (byte) 16));
                }
                PlayerUtils.scheduleRefreshIfAllowed(this);
            }
            // Cricket also shows the teams section, labelled TEAMS.
            if (LeagueUtils.isCricket(this)) {
                getBinding().sectionTeams.setVisibility(View.VISIBLE);
                getBinding().tvTeamsLabel.setText("TEAMS");
                ViewDragCallback.showContentState(this);
            }
            // Every conference league loads standings, events and stats, then posts one runnable
            // now and one 500 ms later.
            getViewModel().loadStandings();
            getViewModel().loadEvents();
            getViewModel().loadStats();
            getBinding().contentContainer.post(new LeagueDetailRunnable(this, (byte) 4));
            getBinding().contentContainer.postDelayed(new LeagueDetailRunnable(this, (byte) 5), 500L);
        } else if (LeagueUtils.isCollegeFootball(this)) {
            PlayerUtils.showTeamsLayout(this);
            PlayerUtils.scheduleRefreshIfAllowed(this);
            getViewModel().loadStandings();
            getViewModel().loadStats();
            getViewModel().loadTeams();
            getViewModel().loadEvents();
            getViewModel().loadNews();
            getViewModel().loadVideos();
        } else if (LeagueUtils.isSoccer(this)) {
            PlayerUtils.showTeamsAndScheduleLayout(this);
            PlayerUtils.scheduleRefreshIfAllowed(this);
            getViewModel().loadStandings();
            getViewModel().loadStats();
            getViewModel().loadEvents();
            getViewModel().loadTeams();
            getViewModel().loadNews();
            getViewModel().loadVideos();
        } else if (LeagueUtils.isMotorsport(this)) {
            PlayerUtils.showConstructorsLayout(this);
            PlayerUtils.scheduleRefreshIfAllowed(this);
            getViewModel().loadEvents();
            getViewModel().loadStandings();
            getViewModel().loadStats();
            getViewModel().loadTeams();
            getViewModel().loadNews();
            getViewModel().loadVideos();
        } else {
            getViewModel().loadStandings();
            getViewModel().loadStats();
            getViewModel().loadEvents();
            getViewModel().loadNews();
            getViewModel().loadVideos();
        }
        // Reports the visit with the league id once the chosen branch has run.
        AnalyticsClient.sendSportsInteraction(this, "league", leagueId);
        boolean isOrgOverlay = LeagueUtils.hasOrganization(this);
        boolean isOrganizationLeague = WrestlingLeagueIds.INSTANCE.isWrestling(sport, leagueId, leagueName);
        // Both tests run again after the branches; if both are true, the anchor below uses the
        // organization hero, since that test comes first.
        ScrollView scrollView = getBinding().contentContainer;
        // Focus is anchored at the vertical centre only for leagues that have neither an
        // organization overlay nor a known promotion.
        boolean highlightHero = !isOrgOverlay && !isOrganizationLeague;
        // The view that the top stays pinned until depends on the league. An organization overlay uses the UFC immersive
        // hero, a known promotion uses the command center frame, and every other league uses
        // heroRoot.
        DpadUtilsKt.anchorFocusedView(scrollView, 0.3F, isOrgOverlay ? getBinding().ufcImmersiveHero.content : isOrganizationLeague ? getBinding().wweCommandCenter.wweHeroRoot : getBinding().heroRoot, 0.0F, null, 0, new LeagueScrollCallback(this, isOrgOverlay),
                new LeagueDetailCallback(this, (byte) 0), null, highlightHero);
        // The anchor call gives a 0.3 fraction and a LeagueScrollCallback told whether the
        // organization overlay is used; LeagueScheduleUtils then refreshes content once as the
        // last step of onCreate.
        LeagueScheduleUtils.refreshContent(this);
    }

    @Override
    public final void onDestroy() {
        // The field is cleared before the base teardown; rvGallery still holds the adapter set in
        // onCreate.
        standingsAdapter = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, the first one after onCreate included, once the base class has
        // resumed.
        PromotionHelper.retryPendingScroll(this);
    }
}
