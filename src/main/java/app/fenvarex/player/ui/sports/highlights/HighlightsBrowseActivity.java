/*
 * Shows a grid of sports highlights, either from a list handed over through the static
 * pendingHighlights field before launch or loaded from the highlights and categories endpoints of
 * the configured API host. onCreate first checks that the layout holds every required view. It
 * then picks the grid's column count from the screen width in dp. After that it either shows the
 * handed-over list at once or starts two authenticated OkHttp requests while a shimmer placeholder
 * is visible. applyFilter narrows allHighlights by selectedCategoryId, gives the result to the
 * grid adapter and switches between the count-and-grid view and an empty state. Both requests are
 * kept in fields so onDestroy can cancel them.
 */
package app.fenvarex.player.ui.sports.highlights;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.ActionCallback;
import app.fenvarex.player.databinding.ActivityHighlightsBrowseBinding;
import unnamed.AppPreferences;
import unnamed.BaseDrawerActivity;
import unnamed.CategoryAdapter;
import unnamed.CategoryItem;
import unnamed.ErrorCallback2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.fenvarex.player.SportsPreferencesManager;
import app.fenvarex.player.FavoriteTeam;
import app.fenvarex.player.domain.model.Highlight;
import unnamed.PlaybackUtils;
import unnamed.ApiResponseHandler2;
import unnamed.ResponseRouter;
import unnamed.RequestFactory;
import unnamed.AnalyticsClient;

import unnamed.SportsUiUtils;
import unnamed.ValueMapper;
import kotlin.text.StringsKt;
import app.fenvarex.player.SportsPreferencesData;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every view and adapter field is set in onCreate; the Intrinsics checks throughout throw Kotlin's
 * UninitializedPropertyAccessException if binding or gridAdapter is read before onCreate has set
 * it.
 */
public final class HighlightsBrowseActivity extends BaseDrawerActivity {

    /* Items handed over before launch; taken once in onCreate instead of loading from the API. */
    public static ArrayList pendingHighlights;

    /**
     * Assigned only after every required child view was found; each later access checks it for
     * null and throws if onCreate never got that far.
     */
    public ActivityHighlightsBrowseBinding binding;
    /**
     * Created in onCreate on both the handed-over and the API path; applyFilter and the
     * handed-over branch both submit their lists to it.
     */
    public HighlightsGridAdapter gridAdapter;
    /**
     * Created only on the API path, so it stays null while a handed-over list is shown.
     */
    public CategoryAdapter categoryAdapter;
    /**
     * Pending highlights request; null when the device had no internet capability, when the URL
     * failed to parse, or when a handed-over list was shown. onDestroy cancels it if set.
     */
    public Call highlightsCall;
    /**
     * Pending categories request, set and left null under the same conditions as highlightsCall
     * and cancelled in onDestroy.
     */
    public Call categoriesCall;
    /**
     * Null means no filter, "__my_teams__" selects followed teams, and any other value is matched
     * against Highlight.category.
     */
    public String selectedCategoryId;
    /**
     * Unfiltered source list that applyFilter narrows; it starts empty, so filtering before any
     * data exists leads to the empty state.
     */
    public List allHighlights;
    /**
     * Category tabs; in this class they are read only to find the empty-state icon that belongs to
     * the selected id.
     */
    public List categories;

    /**
     * Both lists start as Kotlin's shared EmptyList instead of null, so applyFilter can iterate
     * them before anything has loaded.
     */
    public HighlightsBrowseActivity() {
        List emptyList = EmptyList.INSTANCE;
        this.allHighlights = emptyList;
        this.categories = emptyList;
    }

    /**
     * Picks the visible list from selectedCategoryId, submits it and updates the count label and
     * empty state. Example: with selection "football" and highlights whose categories are
     * football, tennis and football, two items are kept and the count label reads "2".
     */
    public final void applyFilter() {
        String str = this.selectedCategoryId;
        List listH;
        // No selection shows allHighlights unchanged, passing the same list object to the adapter.
        if (str == null) {
            listH = this.allHighlights;
        } else if (str.equals("__my_teams__")) {
            List highlights = this.allHighlights;
            // The result starts empty and is replaced only when at least one usable team name
            // exists, so a user with no followed teams sees the empty state and not every
            // highlight.
            listH = EmptyList.INSTANCE;
            SportsPreferencesData session = SportsPreferencesManager.INSTANCE.getPreferences();
            // When no preferences are loaded, or they have no team list, the team list is treated
            // as empty.
            Iterable teams = session != null ? session.getFavoriteTeams() : null;
            if (teams == null) {
                teams = listH;
            }
            ArrayList teamNames = new ArrayList<>();
            for (FavoriteTeam team : (Iterable<FavoriteTeam>) teams) {
                String name = team.getTeamName();
                // Blank team names are dropped here, so they never enter the name set and cannot
                // match anything.
                if (StringsKt.isBlank(name)) {
                    name = null;
                }
                // Both team names and highlight sides are lowercased with Locale.ROOT, which makes
                // the comparison case-insensitive and independent of the device language. For
                // example "Real Madrid" and "REAL MADRID" both become "real madrid". Matching is
                // whole-string equality after that, so "madrid" does not match "real madrid".
                String lowerName = name != null ? name.toLowerCase(Locale.ROOT) : null;
                if (lowerName != null) {
                    teamNames.add(lowerName);
                }
            }
            // Turning the names into a set removes duplicates, so a team that appears twice is
            // compared only once per highlight.
            Set nameSet = CollectionsKt.toSet(teamNames);
            if (!nameSet.isEmpty()) {
                ArrayList matches = new ArrayList<>();
                listH = matches;
                for (Object item : highlights) {
                    Highlight highlight = (Highlight) item;
                    String home = highlight.getHomeName().toLowerCase(Locale.ROOT);
                    String away = highlight.getAwayName().toLowerCase(Locale.ROOT);
                    // Keep the highlight when either side is a followed team
                    for (String name : (Set<String>) nameSet) {
                        if (home.equals(name) || away.equals(name)) {
                            matches.add(item);
                            // Stopping at the first matching name adds a highlight only once, even
                            // when both its home and away teams are followed.
                            break;
                        }
                    }
                }
            }
        } else {
            // Any other selection keeps highlights whose category equals the id exactly; this
            // comparison is case-sensitive.
            List highlights = this.allHighlights;
            ArrayList matches = new ArrayList<>();
            listH = matches;
            for (Object item : highlights) {
                if (((Highlight) item).getCategory().equals(this.selectedCategoryId)) {
                    matches.add(item);
                }
            }
        }
        HighlightsGridAdapter sportsCardAdapter = this.gridAdapter;
        if (sportsCardAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
            throw null;
        }
        // The adapter receives the filtered list before the labels change, and it receives it even
        // when the list is empty.
        sportsCardAdapter.submitList(listH);
        int size = listH.size();
        ActivityHighlightsBrowseBinding activityBinding = this.binding;
        // A non-empty result shows the count, shows the grid and hides the empty state, then
        // returns before the icon lookup.
        if (size > 0) {
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding.tvHighlightsCount.setText(String.valueOf(size));
            ActivityHighlightsBrowseBinding activityBinding2 = this.binding;
            if (activityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding2.tvHighlightsCount.setVisibility(View.VISIBLE);
            ActivityHighlightsBrowseBinding activityBinding3 = this.binding;
            if (activityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding3.rvGrid.setVisibility(View.VISIBLE);
            ActivityHighlightsBrowseBinding activityBinding4 = this.binding;
            if (activityBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding4.emptyState.setVisibility(View.GONE);
            return;
        }
        // An empty result hides both the count and the grid and shows the empty state instead.
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding.tvHighlightsCount.setVisibility(View.GONE);
        ActivityHighlightsBrowseBinding activityBinding5 = this.binding;
        if (activityBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding5.rvGrid.setVisibility(View.GONE);
        ActivityHighlightsBrowseBinding activityBinding6 = this.binding;
        if (activityBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding6.emptyState.setVisibility(View.VISIBLE);
        // Finds the first category whose id equals the selection with a null-safe comparison. For
        // null or "__my_teams__" there is a match only if a category carries that same id.
        Iterator it = this.categories.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((CategoryItem) next).id, this.selectedCategoryId)) {
                obj = next;
                break;
            }
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        String str2 = categoryItem != null ? categoryItem.icon : null;
        // The fixed default glyph is used when no category matches or when the matching category
        // has no icon.
        if (str2 == null) {
            str2 = "\uf144";
        }
        ActivityHighlightsBrowseBinding activityBinding7 = this.binding;
        if (activityBinding7 != null) {
            activityBinding7.tvEmptyIcon.setText(str2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Stops the placeholder animation and removes it from the layout; binding must already be set,
     * otherwise this throws.
     */
    public final void stopShimmer() {
        ActivityHighlightsBrowseBinding activityBinding = this.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding.shimmerView.stopShimmer();
        ActivityHighlightsBrowseBinding activityBinding2 = this.binding;
        if (activityBinding2 != null) {
            activityBinding2.shimmerView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and passed to addContentView; its child views
        // are checked one by one below before the binding is created.
        View viewInflate = getLayoutInflater().inflate(app.fenvarex.player.R.layout.activity_highlights_browse, null);
        addContentView(viewInflate);
        // missingId always holds the id currently being checked and moves on after each successful
        // lookup. If a lookup fails, the NullPointerException at the end names the first absent
        // view; for example, a layout without rvGrid reports R.id.rvGrid.
        int missingId = app.fenvarex.player.R.id.emptyState;
        LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(viewInflate, app.fenvarex.player.R.id.emptyState);
        if (emptyState != null) {
            missingId = app.fenvarex.player.R.id.rvCategoryTabs;
            RecyclerView categoryTabs = (RecyclerView) ViewBindings.findChildViewById(viewInflate, app.fenvarex.player.R.id.rvCategoryTabs);
            if (categoryTabs != null) {
                missingId = app.fenvarex.player.R.id.rvGrid;
                RecyclerView grid = (RecyclerView) ViewBindings.findChildViewById(viewInflate, app.fenvarex.player.R.id.rvGrid);
                if (grid != null) {
                    missingId = app.fenvarex.player.R.id.shimmerView;
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(viewInflate, app.fenvarex.player.R.id.shimmerView);
                    if (shimmer != null) {
                        missingId = app.fenvarex.player.R.id.tvEmptyIcon;
                        TextView emptyIcon = (TextView) ViewBindings.findChildViewById(viewInflate, app.fenvarex.player.R.id.tvEmptyIcon);
                        if (emptyIcon != null) {
                            missingId = app.fenvarex.player.R.id.tvHighlightsCount;
                            TextView countLabel = (TextView) ViewBindings.findChildViewById(viewInflate, app.fenvarex.player.R.id.tvHighlightsCount);
                            if (countLabel != null) {
                                missingId = app.fenvarex.player.R.id.tvHighlightsTitle;
                                TextView titleLabel = (TextView) ViewBindings.findChildViewById(viewInflate, app.fenvarex.player.R.id.tvHighlightsTitle);
                                if (titleLabel != null) {
                                    // Reached only when all seven required views exist, so the
                                    // binding built here has no missing children.
                                    this.binding = ActivityHighlightsBrowseBinding.bind(viewInflate);
                                    // The handed-over list is read and the static field cleared at
                                    // once, so each list is used by one onCreate only; a later
                                    // instance finds null and loads from the API.
                                    ArrayList arrayList = pendingHighlights;
                                    pendingHighlights = null;
                                    String stringExtra = getIntent().getStringExtra("extra_category");
                                    // An absent or blank category extra means no filter (null);
                                    // any other value is stored as it is, including
                                    // "__my_teams__".
                                    this.selectedCategoryId = (stringExtra == null || StringsKt.isBlank(stringExtra)) ? null : stringExtra;
                                    // The title is replaced only by a non-blank extra; otherwise
                                    // the text from the layout stays.
                                    String stringExtra2 = getIntent().getStringExtra("extra_title");
                                    if (stringExtra2 != null) {
                                        if (StringsKt.isBlank(stringExtra2)) {
                                            stringExtra2 = null;
                                        }
                                        if (stringExtra2 != null) {
                                            ActivityHighlightsBrowseBinding activityBinding = this.binding;
                                            if (activityBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            activityBinding.tvHighlightsTitle.setText(stringExtra2);
                                        }
                                    }
                                    this.gridAdapter = new HighlightsGridAdapter(new ActionCallback(this, (byte) 0));
                                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                    // Screen width is converted to dp before choosing columns: 960
                                    // dp and up gives 4, 720 to under 960 gives 3, and anything
                                    // narrower gives 2. For example, 1080 px at density 2.625 is
                                    // about 411 dp and gives 2 columns, while 1920 px at density
                                    // 2.0 is exactly 960 dp and gives 4.
                                    float f = displayMetrics.widthPixels / displayMetrics.density;
                                    int i = f >= 960.0f ? 4 : f >= 720.0f ? 3 : 2;
                                    ActivityHighlightsBrowseBinding activityBinding2 = this.binding;
                                    if (activityBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    RecyclerView recyclerView = activityBinding2.rvGrid;
                                    recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), i));
                                    HighlightsGridAdapter sportsCardAdapter = this.gridAdapter;
                                    if (sportsCardAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                                        throw null;
                                    }
                                    recyclerView.setAdapter(sportsCardAdapter);
                                    // Turning off child and padding clipping lets grid items draw
                                    // outside their bounds and into the list's padding.
                                    recyclerView.setClipChildren(false);
                                    recyclerView.setClipToPadding(false);
                                    // A handed-over list is shown as is. Tabs are hidden, and no
                                    // category filter applies even when extra_category is set. No
                                    // tab adapter or request is created, so categoryAdapter,
                                    // highlightsCall and categoriesCall stay null and
                                    // AnalyticsClient.attach is skipped.
                                    if (arrayList != null) {
                                        ActivityHighlightsBrowseBinding activityBinding3 = this.binding;
                                        if (activityBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        activityBinding3.rvCategoryTabs.setVisibility(View.GONE);
                                        // The placeholder is stopped right away because this path
                                        // makes no network request.
                                        stopShimmer();
                                        HighlightsGridAdapter sportsCardAdapter2 = this.gridAdapter;
                                        if (sportsCardAdapter2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                                            throw null;
                                        }
                                        sportsCardAdapter2.submitList(arrayList);
                                        // A non-empty handed-over list shows its size, shows the
                                        // grid and hides the empty state, then returns. These are
                                        // the same visibility rules as in applyFilter, but without
                                        // the empty-state icon lookup.
                                        if (!arrayList.isEmpty()) {
                                            ActivityHighlightsBrowseBinding activityBinding4 = this.binding;
                                            if (activityBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            activityBinding4.tvHighlightsCount.setText(String.valueOf(arrayList.size()));
                                            ActivityHighlightsBrowseBinding activityBinding5 = this.binding;
                                            if (activityBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            activityBinding5.tvHighlightsCount.setVisibility(View.VISIBLE);
                                            ActivityHighlightsBrowseBinding activityBinding6 = this.binding;
                                            if (activityBinding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            activityBinding6.rvGrid.setVisibility(View.VISIBLE);
                                            ActivityHighlightsBrowseBinding activityBinding7 = this.binding;
                                            if (activityBinding7 != null) {
                                                activityBinding7.emptyState.setVisibility(View.GONE);
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        // An empty handed-over list ends on the empty state, with
                                        // the count label and the grid hidden.
                                        ActivityHighlightsBrowseBinding activityBinding8 = this.binding;
                                        if (activityBinding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        activityBinding8.tvHighlightsCount.setVisibility(View.GONE);
                                        ActivityHighlightsBrowseBinding activityBinding9 = this.binding;
                                        if (activityBinding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        activityBinding9.rvGrid.setVisibility(View.GONE);
                                        ActivityHighlightsBrowseBinding activityBinding10 = this.binding;
                                        if (activityBinding10 != null) {
                                            activityBinding10.emptyState.setVisibility(View.VISIBLE);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // API path: the category tab row is set up with selection
                                    // turned on, and the tabs are bound to this activity through
                                    // their own callback.
                                    CategoryAdapter categoryAdapter = new CategoryAdapter(new ActionCallback(this, (byte) 1));
                                    this.categoryAdapter = categoryAdapter;
                                    categoryAdapter.selectionEnabled = true;
                                    ActivityHighlightsBrowseBinding activityBinding11 = this.binding;
                                    if (activityBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    RecyclerView recyclerView2 = activityBinding11.rvCategoryTabs;
                                    RequestFactory.setLinearLayout(recyclerView2, 0);
                                    recyclerView2.setAdapter(this.categoryAdapter);
                                    recyclerView2.setClipChildren(false);
                                    recyclerView2.setClipToPadding(false);
                                    ActivityHighlightsBrowseBinding activityBinding12 = this.binding;
                                    if (activityBinding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // While the requests are pending, only the shimmer is visible;
                                    // the grid and the empty state stay hidden.
                                    activityBinding12.shimmerView.setVisibility(View.VISIBLE);
                                    ActivityHighlightsBrowseBinding activityBinding13 = this.binding;
                                    if (activityBinding13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activityBinding13.shimmerView.startShimmer();
                                    ActivityHighlightsBrowseBinding activityBinding14 = this.binding;
                                    if (activityBinding14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activityBinding14.rvGrid.setVisibility(View.GONE);
                                    ActivityHighlightsBrowseBinding activityBinding15 = this.binding;
                                    if (activityBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activityBinding15.emptyState.setVisibility(View.GONE);
                                    Call previousCall = this.highlightsCall;
                                    if (previousCall != null) {
                                        previousCall.cancel();
                                    }
                                    // Separate success and failure callbacks for the highlights
                                    // request, both bound to this activity.
                                    ActionCallback onHighlights = new ActionCallback(this, (byte) 3);
                                    ActionCallback onHighlightsError = new ActionCallback(this, (byte) 4);
                                    // "connectivity" is the system connectivity service. A request
                                    // is made only when the active network reports capability 12,
                                    // which is Android's NET_CAPABILITY_INTERNET.
                                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
                                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                    String noAuth = "NoAuth";
                                    Call highlightsRequest;
                                    if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                                        String string = getString(app.fenvarex.player.R.string.api_host);
                                        // Trailing slashes are trimmed from the host and leading
                                        // slashes from the path, then the two are joined with one
                                        // "/", so a host ending in "/" does not produce a double
                                        // slash.
                                        String baseUrl = StringsKt.trimEnd(string, '/');
                                        String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/sports/highlights", '/'));
                                        HttpUrl apiUrl = null;
                                        // HttpUrl.get throws IllegalArgumentException for a string
                                        // it cannot parse as an http or https URL. The exception
                                        // is caught and leaves apiUrl null, which sends control to
                                        // the error branch below.
                                        try {
                                            apiUrl = HttpUrl.get(url);
                                        } catch (IllegalArgumentException unused) {
                                        }
                                        if (apiUrl != null) {
                                            Request.Builder requestBuilder = new Request.Builder();
                                            requestBuilder.url(apiUrl);
                                            String token = AppPreferences.getAuthToken();
                                            // The stored auth token is sent as a Bearer value;
                                            // without a token the literal "NoAuth" is sent in its
                                            // place.
                                            Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                            OkHttpClient client = PlaybackUtils.getHttpClient();
                                            highlightsRequest = client.newCall(request);
                                            // The call runs asynchronously on OkHttp; the response
                                            // handler receives both the error and the success
                                            // callbacks together with the endpoint path.
                                            highlightsRequest.enqueue(new ApiResponseHandler2(this, "v2/sports/highlights", onHighlightsError, onHighlights, (byte) 6));
                                        } else {
                                            // An unparseable URL makes no request; the failure is
                                            // reported to the error callback along with the base
                                            // URL and path, and highlightsCall is left null.
                                            PlaybackUtils.runOnUiThread(this, "v2/sports/highlights", "onError", new UrlErrorReporter(onHighlightsError, baseUrl, "v2/sports/highlights", (byte) 1));
                                            highlightsRequest = null;
                                        }
                                    } else {
                                        // Without internet capability no request is made; the
                                        // error callback is invoked through
                                        // PlaybackUtils.runOnUiThread, and highlightsCall stays
                                        // null.
                                        PlaybackUtils.runOnUiThread(this, "v2/sports/highlights", "onError", new ErrorCallback2(onHighlightsError, (byte) 1));
                                        highlightsRequest = null;
                                    }
                                    this.highlightsCall = highlightsRequest;
                                    // The categories request follows the same steps as the
                                    // highlights request, but its error handler is a ValueMapper
                                    // and is not bound to this activity.
                                    ActionCallback onCategories = new ActionCallback(this, (byte) 2);
                                    ValueMapper onCategoriesError = new ValueMapper((byte) 28);
                                    ConnectivityManager connectivityManager2 = (ConnectivityManager) getSystemService("connectivity");
                                    NetworkCapabilities networkCapabilities2 = connectivityManager2.getNetworkCapabilities(connectivityManager2.getActiveNetwork());
                                    Call categoriesRequest;
                                    if (networkCapabilities2 != null && networkCapabilities2.hasCapability(12)) {
                                        String string = getString(app.fenvarex.player.R.string.api_host);
                                        String baseUrl = StringsKt.trimEnd(string, '/');
                                        String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/sports/categories", '/'));
                                        HttpUrl apiUrl = null;
                                        try {
                                            apiUrl = HttpUrl.get(url);
                                        } catch (IllegalArgumentException unused) {
                                        }
                                        if (apiUrl != null) {
                                            Request.Builder requestBuilder = new Request.Builder();
                                            requestBuilder.url(apiUrl);
                                            String token = AppPreferences.getAuthToken();
                                            // Same token fallback as the highlights request, using
                                            // the noAuth local for the literal "NoAuth".
                                            Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token != null ? token : noAuth)).build();
                                            OkHttpClient client = PlaybackUtils.getHttpClient();
                                            categoriesRequest = client.newCall(request);
                                            categoriesRequest.enqueue(new ResponseRouter(this, onCategoriesError, onCategories, (byte) 16));
                                        } else {
                                            // An unparseable URL reports to the categories error
                                            // handler and leaves categoriesCall null.
                                            PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError", new UrlErrorReporter(onCategoriesError, baseUrl, "v2/sports/categories", (byte) 1));
                                            categoriesRequest = null;
                                        }
                                    } else {
                                        // Without internet capability the categories request is
                                        // skipped and categoriesCall stays null.
                                        PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError", new ErrorCallback2(onCategoriesError, (byte) 1));
                                        categoriesRequest = null;
                                    }
                                    this.categoriesCall = categoriesRequest;
                                    // The preferences fetch is started after both requests;
                                    // applyFilter's followed-teams branch reads getPreferences
                                    // whenever it runs, so its result depends on the preferences
                                    // loaded at that moment.
                                    SportsPreferencesManager.INSTANCE.fetch(this, null);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing; the message names that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Both pending requests are cancelled before the superclass teardown; each field is null
        // when its request was never started, so each is checked first.
        Call call = this.highlightsCall;
        if (call != null) {
            call.cancel();
        }
        Call call2 = this.categoriesCall;
        if (call2 != null) {
            call2.cancel();
        }
        super.onDestroy();
    }
}
