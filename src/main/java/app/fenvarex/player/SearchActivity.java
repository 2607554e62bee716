/*
 * Implements a search screen whose results come from a paged HTTP search endpoint. onCreate
 * inflates and binds every view, picks a grid column count, loads the stored search history into
 * recentSearches (the same list the history adapter renders) and attaches listeners to the input,
 * filter pills and lists. performSearch builds a query URL from the input text, currentPage and
 * the selected filter pill, and sends it through OkHttp with a bearer token. Each request is
 * stamped with requestId, which cancelPendingSearch also advances; the pause, stop and destroy
 * callbacks all call it. The searchInFlight flag blocks a second search until it is cleared.
 */
package app.fenvarex.player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import com.google.gson.reflect.TypeToken;
import unnamed.SearchHistoryAdapter;
import unnamed.ErrorTargetCallback;
import app.fenvarex.player.MediaItem;
import unnamed.ActionDispatcher;
import kotlin.collections.EmptyList;
import unnamed.SearchActivityTask;
import androidx.core.view.ViewCompat;
import unnamed.SportsAppUtils;
import unnamed.SearchActionHandler;
import unnamed.SwitchingTextWatcher;
import unnamed.ValueTransform;
import unnamed.AppPreferences;
import unnamed.SearchFocusListener;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import unnamed.BaseDrawerActivity;
import unnamed.UiHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SearchClickListener;
import unnamed.ActionDispatcher2;
import unnamed.ContentAdapter2;
import unnamed.SearchResultCallback;
import unnamed.ActionClickListener4;
import kotlin.text.StringsKt;
import unnamed.CategoryKeyListener;
import unnamed.SearchUiUpdater;
import unnamed.SearchKeyListener;
import unnamed.ValueHolder3;
import unnamed.Logger2;
import unnamed.GridSpacingDecoration;
import app.fenvarex.player.ui.adaptive.AdaptiveUiProfile;
import unnamed.RefreshListener;
import unnamed.UrlJoiner;
import unnamed.ViewListenerBinder;
import unnamed.ActionDispatcher4;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.InsetsPadding;
import unnamed.UrlErrorReporter;
import unnamed.PlaybackUtils;
import unnamed.EditorActionHandler2;
import unnamed.LayoutChangeDispatcher;
import unnamed.MediaCatalog;
import kotlin.ranges.RangesKt;
import unnamed.PlaylistMedia;
import unnamed.ActionTask3;
import unnamed.AdapterHost;
import app.fenvarex.player.EpgProgram;
import unnamed.WorkUtils;

/**
 * Every view field is checked with throwUninitializedPropertyAccessException before use, so any
 * method here that touches a view throws if it runs before onCreate has bound that view.
 */
public final class SearchActivity extends BaseDrawerActivity {
    /** Read by the search helpers when they first touch this class. */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set to 0 in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Span count of the results grid. onCreate overwrites this start value, and updateGridColumns
     * only writes it when a new count differs.
     */
    public int gridColumns = 2;
    public EditText searchInputWide;
    public LinearLayout searchPillWide;
    public TextView searchCount;
    public LinearLayout searchPillCompact;
    public TextView searchQueryLabel;
    public LinearLayout pillAll;
    public LinearLayout pillMovies;
    public LinearLayout pillSeries;
    public LinearLayout pillLiveTv;
    public LinearLayout pillCast;
    public ProgressBar searchLoader;
    public View loaderOverlay;
    public TextView emptyStateMessage;
    public FrameLayout emptyStateContainer;
    public View searchEmptyState;
    public View searchResultsState;
    public NestedScrollView searchScroll;
    public LinearLayout recentSearchContainer;
    public TextView recentClearButton;
    public RecyclerView recentSearchList;
    /**
     * Renders recentSearches directly, so every change to that list must be followed by a notify
     * call on this adapter.
     */
    public SearchHistoryAdapter historyAdapter;
    public RecyclerView resultList;
    /**
     * Renders the results list directly. The count text in updateResultCount also reads
     * results.size().
     */
    public ContentAdapter2 resultsAdapter;
    /**
     * One-based page number sent as the page parameter. performSearch resets it to 1 for a fresh
     * search and sends the current value unchanged when paginating.
     */
    public int currentPage = 1;
    /**
     * Total shown in the count label by updateResultCount.
     */
    public int totalResults;
    public int maxResultCount = Integer.MAX_VALUE;
    /**
     * Trimmed query text. The recent-search strip is shown only while this is blank.
     */
    public String currentQuery = "";
    public final Set<String> categories = SetsKt.setOf(new String[]{"All", "Movies", "Series", "Live TV", "Cast"});
    /**
     * onCreate and each showEmptyState call pick one of these at random for the empty-state text.
     */
    public final List<String> emptyStateMessages = CollectionsKt.listOf(new String[]{"Type like no one's watching... but we are.", "Feed the search goblin. He’s hungry.", "Your keyboard called. It wants adventure.", "Looking for love in all the wrong genres?", "Enter a title… or just slam your face on the keyboard.", "Don’t overthink it. We’ve got bad taste too.", "What’s on your mind? No wrong answers (except Cats).", "Type fast. The algorithm gets bored easily.", "Searching is free. Regret is forever.", "Still here? Must be fate. Search your destiny."});
    /**
     * Newest entry first, at most 10 entries, and no two entries share a title and media type
     * ignoring case. addToRecentSearches keeps these rules and saves the list through
     * AppPreferences.
     */
    public final ArrayList<SearchHistoryEntry> recentSearches = new ArrayList<>();
    public final ArrayList<MediaItem> pendingResults = new ArrayList<>();
    public final ArrayList<MediaItem> results = new ArrayList<>();
    /**
     * Bound to the main looper. onDestroy removes everything posted here, including an auto-search
     * posted from onCreate.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * While true, performSearch returns without doing anything. cancelPendingSearch sets it back
     * to false.
     */
    public boolean searchInFlight;
    /**
     * Advanced by every performSearch that passes its guard and by every cancelPendingSearch. Each
     * request's callbacks capture the value current at send time, so any later search or cancel
     * makes that captured value differ from this field.
     */
    public int requestId;
    /**
     * Request started by the last performSearch. It is null when that search never reached the
     * network, and cancelPendingSearch sets it to null.
     */
    public Call activeCall;
    /**
     * Created in onCreate before the auto-search check, which may post it. onDestroy sets it to
     * null after clearing the handler.
     */
    public SearchActivityTask pendingSearchRunnable;
    /**
     * Private "AppPrefs" file. In the shown code it is only read for the noAuth flag.
     */
    public SharedPreferences sharedPreferences;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Only phones and tablets react to a profile change; TV skips it, as it also skips the
     * layout-change listener in onCreate. The work is posted to resultList so it runs after the
     * pending layout. The null check covers a profile change that arrives before onCreate has
     * bound the list.
     */
    @Override
    public final void onAdaptiveUiProfileChanged(AdaptiveUiProfile profile) {
        if (!SportsAppUtils.isTelevision(this)) {
            View view = this.resultList;
            if (view != null) {
                view.post(new SearchActivityTask(this, (byte) 1));
            }
        }
    }

    /**
     * Fits as many cards of the minimum width as possible, with a gutter between each pair. n
     * cards need n*C + (n-1)*S pixels, which gives n <= (W+S)/(C+S). For example W=1000, C=160,
     * S=16 gives 1016/176 = 5 columns. The result is clamped to 1..6.
     */
    public final void updateGridColumns(int availableWidth) {
        int columnWidth = getResources().getDimensionPixelSize(R.dimen.fenvarex_search_grid_min_card_width);
        int spacing = getResources().getDimensionPixelSize(R.dimen.adaptive_grid_gutter);
        int computedColumns = RangesKt.coerceIn((availableWidth + spacing) / (columnWidth + spacing), 1, 6);
        // The layout manager is only touched when the count changes, so repeated calls with the
        // same width cause no relayout.
        if (computedColumns != this.gridColumns) {
            this.gridColumns = computedColumns;
            RecyclerView listView = this.resultList;
            if (listView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resultList");
                throw null;
            }
            Object layoutManager = listView.getLayoutManager();
            // If the list does not use a GridLayoutManager, the field is still updated but no span
            // count is applied.
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            if (gridLayoutManager != null) {
                gridLayoutManager.setSpanCount(computedColumns);
            }
        }
    }

    /**
     * Binds views in order: the history is loaded before updateRecentSearchVisibility, pills get
     * their listeners before selectPill, and the key navigation list is built after the noAuth
     * check has hidden a pill. Reordering these steps changes what is visible or focusable.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int columns;
        super.onCreate(savedInstanceState);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.activity_search, null);
        addContentView(layoutView);
        // On non-TV devices the container's original padding values go to InsetsPadding.
        // requestApplyInsets makes the listener run at least once even if insets were already
        // dispatched.
        if (!SportsAppUtils.isTelevision(this)) {
            View mainContentContainer = layoutView.findViewById(R.id.main_content_container);
            InsetsPadding insetsPadding = new InsetsPadding(mainContentContainer.getPaddingStart(), true, mainContentContainer.getPaddingTop(), true, mainContentContainer.getPaddingEnd(), true, mainContentContainer.getPaddingBottom(), true);
            ViewCompat.setOnApplyWindowInsetsListener(mainContentContainer, insetsPadding);
            mainContentContainer.requestApplyInsets();
        }
        SharedPreferences prefs2 = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        this.sharedPreferences = prefs2;
        View findViewById = layoutView.findViewById(R.id.search_loader);
        this.searchLoader = (ProgressBar) findViewById;
        View findViewById2 = layoutView.findViewById(R.id.loader_overlay);
        this.loaderOverlay = findViewById2;
        View findViewById3 = layoutView.findViewById(R.id.empty_state_message);
        this.emptyStateMessage = (TextView) findViewById3;
        View findViewById4 = layoutView.findViewById(R.id.empty_state_container);
        this.emptyStateContainer = (FrameLayout) findViewById4;
        View findViewById5 = layoutView.findViewById(R.id.search_empty_state);
        this.searchEmptyState = findViewById5;
        View findViewById6 = layoutView.findViewById(R.id.search_results_state);
        this.searchResultsState = findViewById6;
        View findViewById7 = layoutView.findViewById(R.id.search_pill_wide);
        this.searchPillWide = (LinearLayout) findViewById7;
        View findViewById8 = layoutView.findViewById(R.id.search_input_wide);
        this.searchInputWide = (EditText) findViewById8;
        View findViewById9 = layoutView.findViewById(R.id.search_pill_compact);
        this.searchPillCompact = (LinearLayout) findViewById9;
        View findViewById10 = layoutView.findViewById(R.id.search_query_label);
        this.searchQueryLabel = (TextView) findViewById10;
        View findViewById11 = layoutView.findViewById(R.id.search_title);
        TextView searchTitle = (TextView) findViewById11;
        View findViewById12 = layoutView.findViewById(R.id.search_count);
        this.searchCount = (TextView) findViewById12;
        View findViewById13 = layoutView.findViewById(R.id.search_pills_container);
        LinearLayout linearLayout = (LinearLayout) findViewById13;
        View findViewById14 = layoutView.findViewById(R.id.pill_all);
        this.pillAll = (LinearLayout) findViewById14;
        View findViewById15 = layoutView.findViewById(R.id.pill_movies);
        this.pillMovies = (LinearLayout) findViewById15;
        View findViewById16 = layoutView.findViewById(R.id.pill_series);
        this.pillSeries = (LinearLayout) findViewById16;
        View findViewById17 = layoutView.findViewById(R.id.pill_live_tv);
        this.pillLiveTv = (LinearLayout) findViewById17;
        View findViewById18 = layoutView.findViewById(R.id.pill_cast);
        this.pillCast = (LinearLayout) findViewById18;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // With noAuth set, the Live TV pill is hidden. Because the key navigation list built later
        // only takes visible pills, D-pad movement also skips it.
        if (sharedPreferences.getBoolean("noAuth", false)) {
            LinearLayout linearLayout2 = this.pillLiveTv;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pillLiveTv");
                throw null;
            }
            linearLayout2.setVisibility(View.GONE);
        }
        LinearLayout linearLayout3 = this.searchPillWide;
        if (linearLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchPillWide");
            throw null;
        }
        // Posted, so the task runs on a later turn of the main loop, after the pill has been
        // attached.
        linearLayout3.post(new SearchActivityTask(this, (byte) 0));
        View findViewById19 = layoutView.findViewById(R.id.recent_search_container);
        this.recentSearchContainer = (LinearLayout) findViewById19;
        View findViewById20 = layoutView.findViewById(R.id.recent_clear_button);
        this.recentClearButton = (TextView) findViewById20;
        View findViewById21 = layoutView.findViewById(R.id.recent_search_list);
        this.recentSearchList = (RecyclerView) findViewById21;
        TextView textView = this.emptyStateMessage;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyStateMessage");
            throw null;
        }
        kotlin.random.Random.Default randomSource = kotlin.random.Random.Default;
        // Picks a random message from emptyStateMessages with Kotlin's default Random.
        textView.setText((CharSequence) CollectionsKt.random(this.emptyStateMessages, kotlin.random.Random.Default));
        View findViewById22 = layoutView.findViewById(R.id.search_results);
        this.resultList = (RecyclerView) findViewById22;
        // On TV the column count comes from the screen width in dp, less two fixed margins,
        // divided by a card step, then clamped to 2..6. For example 1920 px at density 2.0 is 960
        // dp; (960 - 150 - 80) / 180 = 4.05, giving 4 columns. At 1.5 it is 1280 dp, giving 5.83
        // and so 5 columns.
        if (SportsAppUtils.isTelevision(this)) {
            float f = getResources().getDisplayMetrics().density;
            columns = RangesKt.coerceIn((int) ((getResources().getDisplayMetrics().widthPixels / f - 150.0f - 80.0f) / 180.0f), 2, 6);
        } else {
            // Width class ordinals 0..4 map to 2..6 columns.
            switch (getAdaptiveUiProfile().getWidth().ordinal()) {
                case 0:
                    columns = 2;
                    break;
                case 1:
                    columns = 3;
                    break;
                case 2:
                    columns = 4;
                    break;
                case 3:
                    columns = 5;
                    break;
                case 4:
                    columns = 6;
                    break;
                // Any other width ordinal calls Logger2.unreachable and returns, which leaves
                // every step below it in onCreate undone.
                default:
                    Logger2.unreachable();
                    return;
            }
        }
        this.gridColumns = columns;
        RecyclerView recyclerView = this.resultList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultList");
            throw null;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), this.gridColumns));
        RecyclerView recyclerView2 = this.resultList;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultList");
            throw null;
        }
        // FOCUS_AFTER_DESCENDANTS lets a result card take focus first, while the list itself stays
        // focusable in both key and touch mode so focus can still land on it when it has no
        // children.
        recyclerView2.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        RecyclerView recyclerView3 = this.resultList;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultList");
            throw null;
        }
        recyclerView3.setFocusable(true);
        RecyclerView recyclerView4 = this.resultList;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultList");
            throw null;
        }
        recyclerView4.setFocusableInTouchMode(true);
        // TV uses a fixed 16 px spacing; other devices use the adaptive gutter dimension, the same
        // one updateGridColumns subtracts.
        int itemSpacing = SportsAppUtils.isTelevision(this) ? 16 : getResources().getDimensionPixelSize(R.dimen.adaptive_grid_gutter);
        RecyclerView recyclerView5 = this.resultList;
        if (recyclerView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultList");
            throw null;
        }
        recyclerView5.addItemDecoration(new GridSpacingDecoration(itemSpacing));
        if (!SportsAppUtils.isTelevision(this)) {
            RecyclerView recyclerView6 = this.resultList;
            if (recyclerView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resultList");
                throw null;
            }
            // Added only off TV, matching onAdaptiveUiProfileChanged, which also skips TV.
            recyclerView6.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, (byte) 5));
        }
        // The adapter is given the results list itself plus three SearchActionHandler instances
        // with selectors 0, 1 and 2.
        ContentAdapter2 contentAdapter2 = new ContentAdapter2(this.results, new SearchActionHandler(this, (byte) 0), new SearchActionHandler(this, (byte) 1), new SearchActionHandler(this, (byte) 2));
        this.resultsAdapter = contentAdapter2;
        RecyclerView recyclerView7 = this.resultList;
        if (recyclerView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultList");
            throw null;
        }
        recyclerView7.setAdapter(contentAdapter2);
        RecyclerView recyclerView8 = this.recentSearchList;
        if (recyclerView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentSearchList");
            throw null;
        }
        // Orientation 0 is horizontal and the layout is not reversed, so the history shows as a
        // single row.
        recyclerView8.setLayoutManager(new LinearLayoutManager(recyclerView8.getContext(), 0, false));
        ArrayList<SearchHistoryEntry> arrayList = this.recentSearches;
        SearchActionHandler historyClickHandler = new SearchActionHandler(this, (byte) 3);
        ActionTask3 historyRemoveTask = new ActionTask3(this, (byte) 18);
        ActionDispatcher historyFocusDispatcher = new ActionDispatcher(this, (byte) 18);
        RecyclerView historyList = this.recentSearchList;
        if (historyList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentSearchList");
            throw null;
        }
        // The adapter is built on the same recentSearches list this activity mutates, together
        // with a click handler, a removal task, a focus dispatcher and the list view itself.
        SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(arrayList, historyClickHandler, historyRemoveTask, historyFocusDispatcher, historyList);
        this.historyAdapter = searchHistoryAdapter;
        RecyclerView recyclerView9 = this.recentSearchList;
        if (recyclerView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentSearchList");
            throw null;
        }
        recyclerView9.setAdapter(searchHistoryAdapter);
        // Load the stored search history once and cache it.
        SharedPreferences appPreferences = AppPreferences.preferences;
        // Default result, kept when nothing is stored, when the JSON holds null, or when parsing
        // fails.
        Object history = EmptyList.INSTANCE;
        ValueHolder3 historyCache = AppPreferences.searchHistoryCache;
        Object cachedHistory = historyCache.value;
        // The shared cache holds UiHelper.MODE_1 until the first load. After that it holds the
        // parsed list, so later openings of this screen skip reading and parsing preferences.
        if (cachedHistory == UiHelper.MODE_1) {
            SharedPreferences preferences = AppPreferences.preferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            // History is stored as a JSON array under "searchHistory".
            String json = preferences.getString("searchHistory", null);
            if (json != null) {
                Object parsed;
                try {
                    // The anonymous TypeToken subclass keeps the generic List type so Gson can
                    // build SearchHistoryEntry objects and not untyped maps.
                    Type type = new TypeToken<java.util.List<SearchHistoryEntry>>() {}.getType();
                    parsed = (List) PlaybackUtils.getGson().fromJson(json, type);
                    // Gson returns null for a JSON null or empty input; that case falls back to
                    // the empty list.
                    if (parsed == null) {
                        parsed = history;
                    }
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                if (!(parsed instanceof Result.Failure)) {
                    history = parsed;
                }
            }
            // The cache is written on every first load, including the empty fallback.
            historyCache.value = history;
            cachedHistory = history;
        }
        // Entries are added before the list has had a layout pass, so the adapter binds them on
        // its first layout without an explicit notify.
        arrayList.addAll((List) cachedHistory);
        updateRecentSearchVisibility();
        View findViewById23 = layoutView.findViewById(R.id.search_scroll);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById23;
        this.searchScroll = nestedScrollView;
        // Listens for scroll changes on the outer NestedScrollView that holds the whole search
        // layout.
        nestedScrollView.setOnScrollChangeListener(new RefreshListener(this, (byte) 11));
        EditText editText = this.searchInputWide;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
            throw null;
        }
        // AllCaps upper-cases everything typed or set into the field, including the setText from
        // the intent extra below.
        editText.setFilters(new InputFilter.AllCaps[]{new InputFilter.AllCaps()});
        EditText editText2 = this.searchInputWide;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
            throw null;
        }
        editText2.setOnFocusChangeListener(new SearchFocusListener(this, (byte) 0));
        LinearLayout linearLayout4 = this.searchPillCompact;
        if (linearLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchPillCompact");
            throw null;
        }
        linearLayout4.setOnFocusChangeListener(new SearchFocusListener(this, (byte) 1));
        LinearLayout linearLayout5 = this.searchPillCompact;
        if (linearLayout5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchPillCompact");
            throw null;
        }
        linearLayout5.setOnClickListener(new SearchClickListener(this, (byte) 0));
        TextView textView2 = this.recentClearButton;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentClearButton");
            throw null;
        }
        textView2.setOnClickListener(new SearchClickListener(this, (byte) 1));
        TextView textView3 = this.recentClearButton;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentClearButton");
            throw null;
        }
        textView3.setOnFocusChangeListener(new SearchFocusListener(this, (byte) 3));
        TextView textView4 = this.recentClearButton;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentClearButton");
            throw null;
        }
        textView4.setOnKeyListener(new SearchKeyListener(this, (byte) 0));
        // Created here so the auto-search block below can post it to mainHandler.
        this.pendingSearchRunnable = new SearchActivityTask(this, (byte) 5);
        EditText editText3 = this.searchInputWide;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
            throw null;
        }
        // The text watcher is attached after the filters, so it sees text that has already been
        // upper-cased.
        editText3.addTextChangedListener(new SwitchingTextWatcher(this, (byte) 3));
        EditText editText4 = this.searchInputWide;
        if (editText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
            throw null;
        }
        editText4.setOnEditorActionListener(new EditorActionHandler2(this, (byte) 2));
        EditText editText5 = this.searchInputWide;
        if (editText5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
            throw null;
        }
        editText5.setOnKeyListener(new SearchKeyListener(this, (byte) 1));
        RecyclerView recyclerView10 = this.resultList;
        if (recyclerView10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultList");
            throw null;
        }
        // Each result card that attaches to the list passes through ViewListenerBinder.
        recyclerView10.addOnChildAttachStateChangeListener(new ViewListenerBinder(this, (byte) 1));
        // Each filter pill's click listener is given that pill itself, and all five share one
        // focus listener.
        Iterator<LinearLayout> it = getFilterPills().iterator();
        while (it.hasNext()) {
            LinearLayout linearLayout6 = it.next();
            linearLayout6.setOnClickListener(new ActionClickListener4(this, linearLayout6, (byte) 4));
            linearLayout6.setOnFocusChangeListener(new SearchFocusListener(this, (byte) 2));
        }
        LinearLayout linearLayout7 = this.pillAll;
        if (linearLayout7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillAll");
            throw null;
        }
        // Starts with All selected, so selectedMediaType returns "all" and the first search sends
        // no mediaType parameter.
        selectPill(linearLayout7);
        // Key navigation order is the compact search pill followed by the five filters in
        // on-screen order.
        LinearLayout[] linearLayoutArr = new LinearLayout[6];
        LinearLayout linearLayout8 = this.searchPillCompact;
        if (linearLayout8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchPillCompact");
            throw null;
        }
        linearLayoutArr[0] = linearLayout8;
        LinearLayout linearLayout9 = this.pillAll;
        if (linearLayout9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillAll");
            throw null;
        }
        linearLayoutArr[1] = linearLayout9;
        LinearLayout linearLayout10 = this.pillMovies;
        if (linearLayout10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillMovies");
            throw null;
        }
        linearLayoutArr[2] = linearLayout10;
        LinearLayout linearLayout11 = this.pillSeries;
        if (linearLayout11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillSeries");
            throw null;
        }
        linearLayoutArr[3] = linearLayout11;
        LinearLayout linearLayout12 = this.pillLiveTv;
        if (linearLayout12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillLiveTv");
            throw null;
        }
        linearLayoutArr[4] = linearLayout12;
        LinearLayout linearLayout13 = this.pillCast;
        if (linearLayout13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillCast");
            throw null;
        }
        linearLayoutArr[5] = linearLayout13;
        Iterable w = CollectionsKt.listOf(linearLayoutArr);
        // Only pills that are visible now are kept. With noAuth set the list has five entries and
        // Cast sits at index 4, not 5.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : w) {
            if (((LinearLayout) obj).getVisibility() == View.VISIBLE) {
                arrayList2.add(obj);
            }
        }
        int i = 0;
        // Each pill's key listener gets its own index and the shared visible list, so neighbours
        // are found among visible pills only. The negative-index check can only trigger after the
        // counter wraps past Integer.MAX_VALUE.
        for (Object obj2 : arrayList2) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((LinearLayout) obj2).setOnKeyListener(new CategoryKeyListener(i, arrayList2, this, (byte) 1));
            i = i2;
        }
        String stringExtra = getIntent().getStringExtra("query");
        boolean booleanExtra = getIntent().getBooleanExtra("auto_search", false);
        // Auto-search needs a non-blank query extra and auto_search set to true; a query alone
        // only does nothing here.
        if (stringExtra != null && !StringsKt.isBlank(stringExtra) && booleanExtra) {
            EditText editText6 = this.searchInputWide;
            if (editText6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
                throw null;
            }
            // setText also notifies the SwitchingTextWatcher attached above, and the shown text
            // becomes upper-case through the AllCaps filter.
            editText6.setText(stringExtra);
            // currentQuery takes the trimmed extra as given, so its case can differ from the
            // upper-cased text in the field.
            this.currentQuery = StringsKt.trim(stringExtra).toString();
            SearchActivityTask runnable = this.pendingSearchRunnable;
            if (runnable != null) {
                // Posted, not called, so the search runs after onCreate and the current main-loop
                // turn have finished.
                this.mainHandler.post(runnable);
            }
        }
        EditText editText7 = this.searchInputWide;
        if (editText7 != null) {
            // Posted to the input so the task runs once the field has been attached.
            editText7.post(new SearchActivityTask(this, (byte) 6));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
            throw null;
        }
    }

    /**
     * Always returns the five filter pills in a fixed order, including a Live TV pill that noAuth
     * may have hidden. A new list is built on each call.
     */
    public final List<LinearLayout> getFilterPills() {
        Object[] objArr = new LinearLayout[5];
        LinearLayout linearLayout = this.pillAll;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillAll");
            throw null;
        }
        objArr[0] = linearLayout;
        LinearLayout linearLayout2 = this.pillMovies;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillMovies");
            throw null;
        }
        objArr[1] = linearLayout2;
        LinearLayout linearLayout3 = this.pillSeries;
        if (linearLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillSeries");
            throw null;
        }
        objArr[2] = linearLayout3;
        LinearLayout linearLayout4 = this.pillLiveTv;
        if (linearLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillLiveTv");
            throw null;
        }
        objArr[3] = linearLayout4;
        LinearLayout linearLayout5 = this.pillCast;
        if (linearLayout5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillCast");
            throw null;
        }
        objArr[4] = linearLayout5;
        return (List) CollectionsKt.listOf(objArr);
    }

    /**
     * Marks the target pill both selected and activated and clears both states on the others. If
     * the target is not one of the five pills, all of them end up cleared. Each pill is then
     * re-tinted so its text follows the new state.
     */
    public final void selectPill(View target) {
        for (LinearLayout linearLayout : getFilterPills()) {
            boolean hasSelection = false;
            linearLayout.setSelected(linearLayout == target);
            if (linearLayout == target) {
                hasSelection = true;
            }
            linearLayout.setActivated(hasSelection);
            tintPill(linearLayout);
        }
    }

    /**
     * Text is drawn in the selected colour when the pill is selected or has focus, otherwise in
     * the unselected colour. The colour is applied to every TextView under the pill through
     * forEachTextView. A target that is not a ViewGroup is left unchanged.
     */
    public final void tintPill(View target) {
        int colorSelected = Color.parseColor("#0E0E18");
        int colorUnselected = Color.parseColor("#A1A1A1");
        int textColour = (target.isSelected() || target.hasFocus()) ? colorSelected : colorUnselected;
        ViewGroup viewGroup = target instanceof ViewGroup ? (ViewGroup) target : null;
        if (viewGroup != null) {
            forEachTextView(viewGroup, new ActionDispatcher4(textColour, this, target, (byte) 2));
        }
    }

    /**
     * Checks the pills in order, and the first selected one decides the result. If none is
     * selected the result is "all". The strings are the mediaType values the search API expects,
     * and updateResultCount compares against "all".
     */
    public final String selectedMediaType() {
        LinearLayout linearLayout = this.pillAll;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pillAll");
            throw null;
        } else if (linearLayout.isSelected()) {
            return "all";
        } else {
            LinearLayout linearLayout2 = this.pillMovies;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pillMovies");
                throw null;
            } else if (linearLayout2.isSelected()) {
                return "movie";
            } else {
                LinearLayout linearLayout3 = this.pillSeries;
                if (linearLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pillSeries");
                    throw null;
                } else if (linearLayout3.isSelected()) {
                    return "tv";
                } else {
                    LinearLayout linearLayout4 = this.pillLiveTv;
                    if (linearLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pillLiveTv");
                        throw null;
                    } else if (linearLayout4.isSelected()) {
                        return "live-tv";
                    } else {
                        LinearLayout linearLayout5 = this.pillCast;
                        if (linearLayout5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pillCast");
                            throw null;
                        } else if (linearLayout5.isSelected()) {
                            return "cast";
                        } else {
                            return "all";
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a blank query or while searchInFlight is set. Otherwise it takes a new
     * requestId, cancels the previous call, shows the loader and either starts a request or
     * reports an error through errorActivity.
     */
    public final void performSearch(String query, boolean paginate) {
        try {
            if (!StringsKt.isBlank(query) && !this.searchInFlight) {
                // Incremented before the callbacks are built, so both capture this search's id.
                this.requestId++;
                int requestId2 = this.requestId;
                Call pendingCall = this.activeCall;
                if (pendingCall != null) {
                    pendingCall.cancel();
                }
                this.searchInFlight = true;
                ProgressBar progressBar = this.searchLoader;
                Call call = null;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchLoader");
                    throw null;
                }
                progressBar.setVisibility(View.VISIBLE);
                // A paginated search also shows the overlay and keeps currentPage as the caller
                // left it.
                if (paginate) {
                    View view = this.loaderOverlay;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loaderOverlay");
                        throw null;
                    }
                } else {
                    // A fresh search replaces the results, so it asks for page 1.
                    this.currentPage = 1;
                }
                String mediaTypeFilter = selectedMediaType();
                // URLEncoder applies form encoding, so spaces become '+'. For example "STAR WARS"
                // is sent as STAR+WARS.
                String encodedQuery = URLEncoder.encode(query, "UTF-8");
                String mediaTypeParam = "";
                // The All filter sends no mediaType parameter at all.
                if (!Intrinsics.areEqual(mediaTypeFilter, "all")) {
                    mediaTypeParam = RequestFactory.concat2("&mediaType=", URLEncoder.encode(mediaTypeFilter, "UTF-8"));
                }
                // For example, query DUNE with Movies selected on a fresh search gives
                // v2/search?term=DUNE&page=1&limit=45&mediaType=movie.
                String endpoint = "v2/search?term=" + encodedQuery + "&page=" + this.currentPage + "&limit=45" + mediaTypeParam;
                SearchResultCallback callback = new SearchResultCallback(requestId2, this, query, mediaTypeFilter, paginate);
                SearchUiUpdater errorActivity = new SearchUiUpdater(requestId2, this, query, mediaTypeFilter);
                Object systemService = getSystemService("connectivity");
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Capability 12 is NET_CAPABILITY_INTERNET. With no active network, capabilities
                // is null and the error path is taken without any request, leaving activeCall
                // null.
                if (capabilities == null || !capabilities.hasCapability(12)) {
                    PlaybackUtils.runOnUiThread(this, endpoint, "onError", new ErrorCallback2(errorActivity, (byte) 1));
                } else {
                    String apiHost = getString(R.string.api_host);
                    // Trailing slashes are removed from the host and leading ones from the
                    // endpoint, then the two are joined with exactly one "/", whichever side
                    // carried a slash.
                    String baseUrl = StringsKt.trimEnd(apiHost, '/');
                    String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(endpoint, '/'));
                    HttpUrl parsedUrl = null;
                    try {
                        // HttpUrl.get throws IllegalArgumentException for a malformed or
                        // non-http(s) URL. parsedUrl then stays null and the error is reported
                        // with the base URL and endpoint.
                        parsedUrl = HttpUrl.get(fullUrl);
                    } catch (IllegalArgumentException e) {
                    }
                    if (parsedUrl == null) {
                        PlaybackUtils.runOnUiThread(this, endpoint, "onError", new UrlErrorReporter(errorActivity, baseUrl, endpoint, (byte) 1));
                    } else {
                        Request.Builder request = new Request.Builder();
                        request.url(parsedUrl);
                        String token = AppPreferences.getAuthToken();
                        if (token == null) {
                            // Without a stored token, the literal NoAuth is sent, so the header is
                            // always present.
                            token = "NoAuth";
                        }
                        Request headerValue = request.addHeader("Authorization", "Bearer ".concat(token)).build();
                        OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                        call = httpClient.newCall(headerValue);
                        // enqueue runs the request on OkHttp's dispatcher threads; the result
                        // reaches callback and errors reach errorActivity, both through
                        // ErrorTargetCallback with selector 8.
                        call.enqueue(new ErrorTargetCallback(this, endpoint, errorActivity, callback, (byte) 8));
                    }
                }
                // Set to null when no request was made, so cancelPendingSearch then has nothing to
                // cancel.
                this.activeCall = call;
            }
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception. Any failure is rethrown unchanged
            // and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Records the item in history first, so it is saved even if playback setup fails later. An
     * item with a stream URL opens the player at once. Otherwise a live TV lookup by the item's
     * name is sent, and ActionDispatcher2 gets the response.
     */
    public final void onResultClicked(MediaItem item) {
        try {
            addToRecentSearches(item);
            String directUrl = AdapterHost.streamUrlOf(item);
            if (directUrl == null || StringsKt.isBlank(directUrl)) {
                String name = item.getPlaylistId();
                if (name == null) {
                    // Without a playlist on the item, the first stored playlist is used. If no
                    // playlists are stored, or the list is empty, no playlistId parameter is
                    // added.
                    List<Playlist> playlists = AppPreferences.getPlaylists();
                    Playlist firstPlaylist = playlists != null ? CollectionsKt.firstOrNull(playlists) : null;
                    name = firstPlaylist != null ? firstPlaylist.getId() : null;
                }
                String playlistParam = name != null ? "&playlistId=".concat(name) : "";
                // For example, a channel named NEWS 24 with playlist p1 gives
                // v2/live-tv?page=1&limit=50&term=NEWS+24&playlistId=p1.
                String endpoint = RequestFactory.concat3("v2/live-tv?page=1&limit=50&term=", URLEncoder.encode(item.getName(), "UTF-8"), playlistParam);
                ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(this, item, name, (byte) 20);
                SearchActionHandler searchActionHandler = new SearchActionHandler(this, (byte) 4);
                Object systemService = getSystemService("connectivity");
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Same network check as performSearch, but this request is not stored in
                // activeCall, so cancelPendingSearch cannot cancel it.
                if (capabilities == null || !capabilities.hasCapability(12)) {
                    PlaybackUtils.runOnUiThread(this, endpoint, "onError", new ErrorCallback2(searchActionHandler, (byte) 1));
                    return;
                }
                String apiHost = getString(R.string.api_host);
                String baseUrl = StringsKt.trimEnd(apiHost, '/');
                String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(endpoint, '/'));
                HttpUrl parsedUrl = null;
                try {
                    parsedUrl = HttpUrl.get(fullUrl);
                } catch (IllegalArgumentException e) {
                }
                if (parsedUrl == null) {
                    PlaybackUtils.runOnUiThread(this, endpoint, "onError", new UrlErrorReporter(searchActionHandler, baseUrl, endpoint, (byte) 1));
                } else {
                    Request.Builder request = new Request.Builder();
                    request.url(parsedUrl);
                    String token = AppPreferences.getAuthToken();
                    if (token == null) {
                        token = "NoAuth";
                    }
                    Request authHeader = request.addHeader("Authorization", "Bearer ".concat(token)).build();
                    OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                    // The response goes to actionDispatcher2, which was built with the item and
                    // the chosen playlist id; errors go to the handler with selector 4.
                    httpClient.newCall(authHeader).enqueue(new ErrorTargetCallback(this, endpoint, searchActionHandler, actionDispatcher2, (byte) 9));
                }
            } else {
                // The bundle is built from the item, its direct URL and its category id, and the
                // player intent is created with a false flag.
                Intent playerIntent = UiHelper.createPlayerIntent(this, WorkUtils.buildPlaybackBundleFor(item, directUrl, item.getCategoryId()), false);
                startActivity(playerIntent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds one history entry from the item, puts it first, removes older entries with the same
     * title and media type, and keeps 10 entries. The result is saved, and the adapter is told
     * about every row.
     */
    public final void addToRecentSearches(MediaItem item) {
        List<EpgProgram> progs = item.getProgrammes();
        String episodeTitle = null;
        // Only the first programme counts, and only when its title is not blank.
        EpgProgram listProg = progs != null ? CollectionsKt.firstOrNull(progs) : null;
        if (listProg != null) {
            String f = listProg.getTitle();
            if (!(f == null || StringsKt.isBlank(f))) {
                episodeTitle = f;
            }
        }
        // For live TV the title is the current programme's title when there is one, otherwise the
        // channel name. Every other type uses its name.
        String title = Intrinsics.areEqual(item.getMediaType(), "live-tv") ? episodeTitle == null ? item.getName() : episodeTitle : item.getName();
        // Image fallback: live TV tries poster, then item backdrop, then first programme backdrop,
        // then logo. Other types try poster, then backdrop.
        String imagePath = Intrinsics.areEqual(item.getMediaType(), "live-tv") ? item.getPosterPath() == null ? item.getBackdropPath() == null ? (listProg != null ? listProg.getBackdropPath() : null) == null ? item.getLogoPath() : listProg.getBackdropPath() : item.getBackdropPath() : item.getPosterPath() : item.getPosterPath() == null ? item.getBackdropPath() : item.getPosterPath();
        boolean isCast = Intrinsics.areEqual(item.getMediaType(), "cast");
        // The stream URL is kept only for live TV, and the year and the HLS and TS URLs only for
        // cast. For all other types these fields are null.
        SearchHistoryEntry favorite = new SearchHistoryEntry(title, item.getName(), item.getMediaType(), imagePath, item.getRating(), episodeTitle, Integer.valueOf(item.getMediaId()), Integer.valueOf(item.getTmdbId()), Intrinsics.areEqual(item.getMediaType(), "live-tv") ? AdapterHost.streamUrlOf(item) : null, item.getLogoPath(), isCast ? item.getYear() : null, isCast ? item.getHlsStreamUrl() : null, isCast ? item.getTsStreamUrl() : null, item.getPlaylistId());
        ArrayList merged = new ArrayList();
        merged.add(favorite);
        ArrayList others = new ArrayList();
        for (Object entry : this.recentSearches) {
            SearchHistoryEntry existing = (SearchHistoryEntry) entry;
            // Matching ignores case. For example, with [Dune/movie, Lost/tv], adding DUNE/movie
            // gives [DUNE/movie, Lost/tv]: the new entry replaces the old one and moves to the
            // front.
            if (!(StringsKt.equals(existing.getTitle(), favorite.getTitle(), true) && StringsKt.equals(existing.getMediaType(), favorite.getMediaType(), true))) {
                others.add(entry);
            }
        }
        merged.addAll(others);
        int prevSize = this.recentSearches.size();
        this.recentSearches.clear();
        // take(merged, 10) drops the oldest entries once there are more than ten.
        this.recentSearches.addAll(CollectionsKt.take(merged, 10));
        // Saved before the adapter is notified, so the stored copy matches the list even if a
        // notify throws.
        AppPreferences.setSearchHistory(this.recentSearches);
        // Every old row is reported as removed and the new list as inserted at 0, which redraws
        // the whole strip without tracking which entry moved where.
        if (prevSize > 0) {
            SearchHistoryAdapter searchHistoryAdapter = this.historyAdapter;
            if (searchHistoryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                throw null;
            }
            searchHistoryAdapter.notifyItemRangeRemoved(0, prevSize);
        }
        if (!this.recentSearches.isEmpty()) {
            SearchHistoryAdapter searchHistoryAdapter2 = this.historyAdapter;
            if (searchHistoryAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                throw null;
            }
            searchHistoryAdapter2.notifyItemRangeInserted(0, this.recentSearches.size());
        }
        updateRecentSearchVisibility();
    }

    /**
     * Shows the recent strip and its clear button only when there is history and the query is
     * blank. When shown, the empty-state container is hidden and the search empty state takes its
     * place.
     */
    public final void updateRecentSearchVisibility() {
        int visibility;
        // visibility works as a 1/0 flag here, not as a View visibility constant; it is mapped to
        // VISIBLE or GONE below.
        if (!this.recentSearches.isEmpty() && StringsKt.isBlank(this.currentQuery)) {
            visibility = 1;
        } else {
            visibility = 0;
        }
        LinearLayout linearLayout = this.recentSearchContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentSearchContainer");
            throw null;
        }
        linearLayout.setVisibility(visibility != 0 ? View.VISIBLE : View.GONE);
        TextView textView = this.recentClearButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentClearButton");
            throw null;
        }
        textView.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);
        if (visibility != 0) {
            FrameLayout frameLayout = this.emptyStateContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                throw null;
            }
            frameLayout.setVisibility(View.GONE);
            showSearchEmptyState();
        }
    }

    /**
     * Switches to the idle view: empty state on, results off, count text cleared.
     */
    public final void showSearchEmptyState() {
        View view = this.searchEmptyState;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEmptyState");
            throw null;
        }
        view.setVisibility(View.VISIBLE);
        View view2 = this.searchResultsState;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
            TextView textView = this.searchCount;
            if (textView != null) {
                textView.setText("");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("searchCount");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchResultsState");
        throw null;
    }

    /**
     * Picks a new random message on every call, hides the recent strip and animates the container
     * to full opacity and scale. This reverses fadeOutEmptyState, so a container faded out earlier
     * comes back at full size.
     */
    public final void showEmptyState() {
        TextView textView = this.emptyStateMessage;
        if (textView != null) {
            kotlin.random.Random.Default randomSource = kotlin.random.Random.Default;
            textView.setText((CharSequence) CollectionsKt.random(this.emptyStateMessages, kotlin.random.Random.Default));
            FrameLayout frameLayout = this.emptyStateContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                throw null;
            }
            // Only made visible if it is not already; the animation below runs either way.
            if (frameLayout.getVisibility() != View.VISIBLE) {
                FrameLayout frameLayout2 = this.emptyStateContainer;
                if (frameLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                    throw null;
                }
                frameLayout2.setVisibility(View.VISIBLE);
            }
            LinearLayout linearLayout = this.recentSearchContainer;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recentSearchContainer");
                throw null;
            }
            linearLayout.setVisibility(View.GONE);
            FrameLayout frameLayout3 = this.emptyStateContainer;
            if (frameLayout3 != null) {
                frameLayout3.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emptyStateMessage");
            throw null;
        }
    }

    /**
     * Static, with the activity as a parameter. It only acts while the container is visible,
     * fading it to alpha 0 and scale 0.9 over 300 ms and then running task 3.
     */
    public static void fadeOutEmptyState(SearchActivity activity) {
        FrameLayout frameLayout = activity.emptyStateContainer;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
            throw null;
        } else if (frameLayout.getVisibility() == View.VISIBLE) {
            FrameLayout frameLayout2 = activity.emptyStateContainer;
            if (frameLayout2 != null) {
                frameLayout2.animate().alpha(0.0f).scaleX(0.9f).scaleY(0.9f).setDuration(300).withEndAction(new SearchActivityTask(activity, (byte) 3)).start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                throw null;
            }
        }
    }

    /**
     * For All the label shows only the total, for example (120 Results). Other filters show loaded
     * and total, for example 45 of 120 gives (45 of 120 Results).
     */
    public final void updateResultCount() {
        String mediaType = selectedMediaType();
        String text = mediaType.equals("all") ? UrlJoiner.join("(", this.totalResults, " Results)") : "(" + this.results.size() + " of " + this.totalResults + " Results)";
        TextView textView = this.searchCount;
        if (textView != null) {
            textView.setText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchCount");
            throw null;
        }
    }

    /**
     * Advances requestId so the id held by any outstanding callback no longer equals the field. It
     * then cancels and forgets the active call, clears searchInFlight so performSearch can run
     * again, and hides both loaders.
     */
    public final void cancelPendingSearch() {
        this.requestId++;
        Call call = this.activeCall;
        if (call != null) {
            call.cancel();
        }
        this.activeCall = null;
        this.searchInFlight = false;
        ProgressBar progressBar = this.searchLoader;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchLoader");
            throw null;
        }
        progressBar.setVisibility(View.GONE);
        View view = this.loaderOverlay;
        if (view != null) {
            view.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loaderOverlay");
            throw null;
        }
    }

    /**
     * Cancels the search, then removes every main-handler callback, including a queued
     * auto-search, before the base class tears down.
     */
    @Override
    public final void onDestroy() {
        cancelPendingSearch();
        this.mainHandler.removeCallbacksAndMessages(null);
        this.pendingSearchRunnable = null;
        super.onDestroy();
    }

    /**
     * Cancels here and again in onStop; each call just advances requestId again and hides the
     * loaders.
     */
    @Override
    public final void onPause() {
        cancelPendingSearch();
        super.onPause();
    }

    @Override
    public final void onStop() {
        cancelPendingSearch();
        super.onStop();
    }

    /**
     * Depth-first walk that calls the action on each TextView, including subclasses such as
     * EditText, and descends into nested ViewGroups. The group passed in is never given to the
     * action itself.
     */
    public static void forEachTextView(ViewGroup group, ValueTransform action) {
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                action.invoke(child);
            } else if (child instanceof ViewGroup) {
                forEachTextView((ViewGroup) child, action);
            }
        }
    }

    /**
     * True only when the id is among the favourites of that type. Type matching ignores case
     * through Locale.ROOT. "cast", "all" and any other type give false, as do a null id, no
     * favourites or an empty or missing list.
     */
    public static boolean matchesMediaType(Integer favoriteMediaId, String mediaType) {
        if (favoriteMediaId == null) {
            return false;
        }
        MediaCatalog favorites = AppPreferences.getFavorites();
        if (favorites == null) {
            return false;
        }
        List list;
        switch (mediaType.toLowerCase(Locale.ROOT)) {
            case "live-tv":
                list = favorites.getLiveTv();
                break;
            case "movie":
                list = favorites.getMovies();
                break;
            case "tv":
                list = favorites.getSeries();
                break;
            default:
                return false;
        }
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (Object entry : list) {
            if (((PlaylistMedia) entry).getMediaId() == favoriteMediaId.intValue()) {
                return true;
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
