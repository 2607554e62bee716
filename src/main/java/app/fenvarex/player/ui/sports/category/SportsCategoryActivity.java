/*
 * Drives a sports category screen: it binds the layout, reads the category from the launching
 * intent, starts the category, upcoming-events and (for cricket) featured-cricketer requests, and
 * wires the live, upcoming, teams, highlights, hall-of-fame and league sections. Leagues held in
 * the leagues field are split into a featured row, built from saved featured entries by
 * loadLeagues, and a full row filtered by applyFilters using the selected tier and search text.
 * favoriteIds, derived in loadLeagues, is shared state that the tier classifier, tier counts, the
 * fighting section and the favorite menu all read, so loadLeagues must run before those results
 * are current. Name-matching helpers decide which competitions are dropped from certain categories
 * and which sport key a league detail screen is opened with. Focus is steered by a D-pad key hook,
 * a retrying initial focus request and a global focus listener that onDestroy removes again.
 */
package app.fenvarex.player.ui.sports.category;

import app.fenvarex.player.ui.sports.leaguedetail.WrestlingLeagueIds;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.cricketers.CricketersSection;
import app.fenvarex.player.ui.sports.components.fightingleagues.FeaturedFightingLeaguesSection;
import app.fenvarex.player.ui.sports.components.halloffame.HallOfFameSection;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsSection;
import app.fenvarex.player.ui.sports.components.livenow.LiveNowSection;
import app.fenvarex.player.ui.sports.components.upcoming.UpcomingGamesSection;
import app.fenvarex.player.ui.sports.components.yourteams.YourTeamsSection;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.lang.reflect.Type;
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
import unnamed.LiveNowAdapter;
import com.bumptech.glide.load.DecodeFormat;
import unnamed.FavoriteLeagues;
import unnamed.ErrorTargetCallback;
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey;
import unnamed.ResponseRouter;
import kotlin.collections.EmptyList;
import unnamed.FocusStyleListener;
import unnamed.AppPreferences;
import unnamed.ScrollTranslationListener;
import unnamed.UpcomingGamesSectionCallback;
import unnamed.PlayerClickHandler;
import kotlin.collections.CollectionsKt;
import unnamed.LabelState;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import unnamed.BaseDrawerActivity;
import unnamed.UiHelper;
import kotlin.collections.EmptySet;
import unnamed.SportsCategories;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.fenvarex.player.ui.sports.components.DpadFocusSection;
import unnamed.ContentCardAdapter;
import unnamed.ActionClickListener4;
import kotlin.text.StringsKt;
import unnamed.KeyDownListener;
import unnamed.CompetitionTier;
import unnamed.CompetitionClassifier;
import unnamed.ClickHandler4;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FocusChangeListener2;
import unnamed.Competition;
import unnamed.UrlJoiner;
import app.fenvarex.player.LeagueCountry;
import unnamed.HomeSection;
import unnamed.ActivityKeyListener;
import app.fenvarex.player.ui.sports.components.DpadUtilsKt;
import unnamed.MutableIntHolder;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.UrlErrorReporter;
import unnamed.SportsCategoryClickHandler;
import unnamed.PlaybackUtils;
import com.bumptech.glide.RequestBuilder;
import androidx.viewbinding.ViewBindings;
import unnamed.PromotionHelper;
import unnamed.AnalyticsClient;
import unnamed.MenuActionHandler;
import app.fenvarex.player.LeagueCountry;
import app.fenvarex.player.databinding.ActivitySportsCategoryBinding;
import app.fenvarex.player.DeviceCapabilities;
import unnamed.CommonUtils2;
import unnamed.TaskHub;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;
import unnamed.FocusChangeListener3;
import unnamed.SportsCategoryAction;
import unnamed.Tuple5;
import kotlin.Pair;

public final class SportsCategoryActivity extends BaseDrawerActivity {
    /**
     * Set to 0 in the static initializer and not read anywhere in this class.
     */
    public static final int DEFAULT_FLAGS;
    /**
     * Assigned in onCreate once every required child view has been found; every access checks for
     * null and throws the Kotlin uninitialized-property exception, so no method that touches it
     * may run before onCreate binds it.
     */
    public ActivitySportsCategoryBinding binding;
    /**
     * Category identifier from the "categoryKey" intent extra, normalized to "" when absent. It
     * selects the exclusion rules, the fighting and cricket layouts, the request path and the
     * fallback sport key.
     */
    public String categoryKey;
    public String categoryName;
    public String backgroundUrl;
    /**
     * Full league list for the category, starting empty. applyFilters filters it for the leagues
     * row, updateTierCounts classifies it, and updateFeaturedLeagues draws the fighting section
     * from it.
     */
    public List leagues;
    /**
     * Ids (from CompetitionClassifier.idOf) of the featured leagues that survived exclusion,
     * rebuilt on each loadLeagues call. CompetitionClassifier.classify takes it as input, so tier
     * counts and tier filtering shift when it changes.
     */
    public Set favoriteIds;
    /**
     * Null means no tier filter; a non-null value keeps only leagues whose classified tier equals
     * it and highlights the matching pill in updateTierPills.
     */
    public CompetitionTier selectedTier;
    /**
     * Raw search text. applyFilters trims and lowercases it with Locale.ROOT, and only a non-empty
     * result counts as an active filter.
     */
    public String searchQuery;
    /**
     * Adapter of the featured-leagues row; loadLeagues fills it and applyFilters reads its item
     * count to decide whether the row is visible.
     */
    public ContentCardAdapter overviewAdapter;
    /**
     * Adapter of the full leagues row; applyFilters submits the filtered list, or an empty list
     * for the fighting category or when nothing matches.
     */
    public ContentCardAdapter postLeaguesAdapter;
    /**
     * Pending category request, cancelled before a new one is started in onCreate and again in
     * onDestroy so a late response cannot arrive after the screen is gone.
     */
    public Call loadCall;
    /**
     * Kept so onDestroy can unregister the same global focus listener instance from the scroll
     * view's tree observer.
     */
    public FocusChangeListener3 focusListener;

    /**
     * Fields start as empty strings and empty collections so filters and matchers see no nulls
     * before onCreate fills them from the intent.
     */
    public SportsCategoryActivity() {
        this.categoryKey = "";
        this.categoryName = "";
        this.leagues = EmptyList.INSTANCE;
        this.favoriteIds = EmptySet.INSTANCE;
        this.searchQuery = "";
    }

    /**
     * Case-sensitive substring checks, so the caller must pass lowercase text; any one of the
     * phrases is enough. For example "ncaa division i" matches on "ncaa".
     */
    public static final boolean isCollegeFootball(String str) {
        return StringsKt.contains(str, "ncaa", false)
                || StringsKt.contains(str, "ncaaf", false)
                || StringsKt.contains(str, "college football", false)
                || StringsKt.contains(str, "division 1", false)
                || StringsKt.contains(str, "division i", false);
    }

    /**
     * Each non-null argument is trimmed and lowercased with Locale.ROOT, nulls are skipped, and
     * the result is true when any value equals or contains "afl premiership". For example ("AFL
     * Premiership Season", null) gives "afl premiership season", which contains the phrase, so it
     * returns true.
     */
    public static final boolean isAflPremiership(String... strs) {
        ArrayList result = new ArrayList();
        for (String candidate : strs) {
            String valueStr = null;
            if (candidate != null) {
                CharSequence seq = StringsKt.trim(candidate);
                valueStr = (seq != null) ? seq.toString() : null;
                if (valueStr != null) valueStr = valueStr.toLowerCase(Locale.ROOT);
            }

            if (valueStr != null) result.add(valueStr);
        }

        if (!result.isEmpty()) {
            Iterator iterator = result.iterator();

            while (iterator.hasNext()) {
                Object value = iterator.next();
                String candidate = (String) value;
                if (Intrinsics.areEqual(candidate, "afl premiership") || StringsKt.contains(candidate, "afl premiership", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike the rugby and AFL checks this needs an exact match after trimming and lowercasing: "
     * NCAA Golf " gives "ncaa golf" and returns true, while "NCAA Golf Championship" does not
     * equal it and returns false. Nulls are skipped, so all-null input returns false.
     */
    public static final boolean isNcaaGolf(String... strs) {
        ArrayList result = new ArrayList();
        for (String candidate : strs) {
            String valueStr = null;
            if (candidate != null) {
                CharSequence seq = StringsKt.trim(candidate);
                valueStr = (seq != null) ? seq.toString() : null;
                if (valueStr != null) valueStr = valueStr.toLowerCase(Locale.ROOT);
            }

            if (valueStr != null) result.add(valueStr);
        }

        if (!result.isEmpty()) {
            Iterator iterator = result.iterator();

            while (iterator.hasNext()) {
                Object value = iterator.next();
                String candidate = (String) value;
                if (Intrinsics.areEqual(candidate, "ncaa golf")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Normalizes every argument like the other matchers, then also drops empty strings, so an
     * all-blank input returns false before any keyword is checked.
     */
    public static final boolean isRugbyCompetition(String... strs) {
        ArrayList result = new ArrayList();
        String[] tokens = strs;
        int j = strs.length;

        int i;
        String s;
        for (i = 0; i < j; ++i) {
            s = tokens[i];
            String value;
            if (s == null) {
                value = null;
            } else {
                CharSequence seq = StringsKt.trim(s);
                value = seq == null ? null : seq.toString();
                if (value != null) {
                    value = value.toLowerCase(Locale.ROOT);
                }
            }

            if (value != null) {
                result.add(value);
            }
        }

        ArrayList filtered = new ArrayList();
        int length = result.size();

        for (int idx = 0; idx < length; ++idx) {
            Object entry = result.get(idx);
            if (((String) entry).length() > 0) {
                filtered.add(entry);
            }
        }

        if (filtered.isEmpty()) {
            return false;
        }

        // Each candidate first gets exact-name checks, then substring checks against the keyword
        // list; the first hit returns true. For example "Six Nations U20 Championship" becomes
        // "six nations u20 championship", which contains "six nations u20", so it matches.
        for (Iterator matched = filtered.iterator(); matched.hasNext(); ) {
            Object entry = matched.next();
            s = (String) entry;
            if (Intrinsics.areEqual(s, "mlr") || Intrinsics.areEqual(s, "rugby championship") || Intrinsics.areEqual(s, "the rugby championship")) {
                return true;
            }

            // The keyword list is rebuilt for every candidate; its order does not affect the
            // result because any single substring hit returns true.
            tokens = new String[]{"top 12", "major league rugby", "mlr major league rugby", "pro rugby", "premiership rugby cup", "principality premiership", "six nations summer series u20", "six nations u20", "six nations women", "six nations under 20s championship"};
            List subKeywords = CollectionsKt.listOf(tokens);

            if (subKeywords.isEmpty()) {
                continue;
            }

            for (Iterator keywordIterator = subKeywords.iterator(); keywordIterator.hasNext(); ) {
                Object token = keywordIterator.next();
                if (StringsKt.contains(s, (String) token, false)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The name and alternate name (nulls dropped) are joined with a space and lowercased with
     * Locale.US, so a term split across both names can still match. A college-football phrase is
     * required first, then "division 1" or "division i"; for example ("NCAA Football", "Division I
     * FBS") yields "ncaa football division i fbs" and returns true.
     */
    public static final boolean isCollegeFootballDivisionOne(Competition league) {
        List candidates = CollectionsKt.listOfNotNull(new String[]{league.getName(), league.getAltName()});
        String key = CollectionsKt.joinToString(candidates, " ", "", "", -1, "...", null);
        Locale locale = Locale.US;
        String keyLower = key.toLowerCase(locale);

        if (!isCollegeFootball(keyLower)) {
            return false;
        }

        return StringsKt.contains(keyLower, "division 1", false) || StringsKt.contains(keyLower, "division i", false);
    }

    /**
     * Static so the posted lambda can call it again with the same counter. It gives up quietly
     * once the activity is finishing or destroyed, because the views may no longer be attached.
     */
    public static final void retryFocusRequest(SportsCategoryActivity activity, MutableIntHolder attempts) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Try to focus the teams section first
        ActivitySportsCategoryBinding vb = activity.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // requestFocus returns false while the teams section has nothing focusable, for example
        // before its data arrives, which is why a later retry can succeed.
        if (vb.yourTeamsSection.requestFocus()) {
            return;
        }

        // If teams fails, try the Live Now section
        vb = activity.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (vb.liveNowSection.requestFocus()) {
            return;
        }

        // Retry after a short delay, at most 10 times
        int count = attempts.value;
        // The counter starts at 0 and is raised before each repost, so after the first posted call
        // at most 10 retries follow, 150 ms apart, roughly 1.5 s in all before it stops trying.
        if (count < 10) {
            attempts.value = count + 1;
            vb = activity.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            vb.scrollView.postDelayed(() -> retryFocusRequest(activity, attempts), 150L);
        }
    }

    /**
     * Recomputes every league-related visibility from selectedTier and searchQuery and must be
     * rerun whenever either changes or leagues and favoriteIds are reloaded. An active filter
     * hides the overview and post-league section containers and the featured row, and pauses the
     * live-now refresh; clearing the filter shows them again and reschedules the refresh.
     */
    public final void applyFilters() {
        CompetitionTier currentTier = this.selectedTier;
        String normalizedQuery = StringsKt.trim(this.searchQuery).toString().toLowerCase(Locale.ROOT);
        normalizedQuery.getClass();

        // Example: tier null and query "   " trims to "", so needsFilter is false and the page
        // shows its full unfiltered layout; query " Prem " becomes "prem" and turns filtering on.
        boolean needsFilter = currentTier != null || normalizedQuery.length() > 0;
        boolean isFighting = StringsKt.equals(this.categoryKey, "fighting", true);

        ActivitySportsCategoryBinding vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        vb.ancillarySectionsContainer.setVisibility(View.VISIBLE);
        vb.categoryOverviewSectionsContainer.setVisibility(needsFilter ? View.GONE : View.VISIBLE);
        vb.categoryPostLeaguesSectionsContainer.setVisibility(needsFilter ? View.GONE : View.VISIBLE);
        // Stopping the live refresh uses the same two steps as onPause: clear the scheduled flag,
        // then drop the pending runnable from the section's handler.
        if (!needsFilter) {
            vb.liveNowSection.scheduleRefresh();
        } else {
            LiveNowSection liveSection = vb.liveNowSection;
            liveSection.refreshScheduled = false;
            liveSection.handler.removeCallbacks(liveSection.refreshRunnable);
        }

        // Featured leagues are only shown while no tier or search filter is active
        boolean showFeatured = false;
        // The featured row needs both no active filter and at least one item in the overview
        // adapter; a null adapter counts as zero items.
        if (!needsFilter) {
            ContentCardAdapter overview = this.overviewAdapter;
            showFeatured = (overview != null ? overview.getItemCount() : 0) > 0;
        }

        vb.featuredLeaguesHeader.setVisibility(showFeatured ? View.VISIBLE : View.GONE);
        vb.rvFeaturedLeagues.setVisibility(showFeatured ? View.VISIBLE : View.GONE);

        // Fighting categories never show the generic leagues row; their leagues appear in the
        // fighting section instead. The early return also skips updating tvLeagueCount.
        if (isFighting) {
            vb.leaguesHeader.setVisibility(View.GONE);
            vb.rvLeagues.setVisibility(View.GONE);
            ContentCardAdapter postLeagues = this.postLeaguesAdapter;
            if (postLeagues != null) {
                postLeagues.submitList(EmptyList.INSTANCE);
            }
            return;
        }

        List filteredLeagues = this.leagues;
        // Tier filtering runs first and keeps the original order; the search step then narrows
        // that result further.
        if (currentTier != null) {
            ArrayList list = new ArrayList();
            Iterator iterator = filteredLeagues.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                Competition lc = (Competition) item;
                if (CompetitionClassifier.classify(lc, this.favoriteIds) == currentTier) {
                    list.add(item);
                }
            }

            filteredLeagues = list;
        }

        // A league is kept when CommonUtils2.containsLowercase passes for its name, else its
        // alternate name, else its country name, tried in that order; a null name, alternate name
        // or country is checked as "". For example, with query "england", a league with no
        // matching name but country "England" would be kept by the third check.
        if (normalizedQuery.length() > 0) {
            ArrayList list = new ArrayList();
            Iterator iterator = filteredLeagues.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                Competition lc = (Competition) item;

                String leagueName = lc.getName();
                String countryName = "";
                if (leagueName == null) leagueName = "";

                Locale locale = Locale.ROOT;
                if (!CommonUtils2.containsLowercase(leagueName, locale, normalizedQuery, false)) {
                    String alternateName = lc.getAltName();
                    if (alternateName == null) alternateName = "";

                    if (!CommonUtils2.containsLowercase(alternateName, locale, normalizedQuery, false)) {
                        LeagueCountry organization = lc.getCountry();
                        String organizationName = organization != null ? organization.getName() : null;

                        if (organizationName != null) countryName = organizationName;

                        if (!CommonUtils2.containsLowercase(countryName, locale, normalizedQuery, false)) {
                            continue;
                        }
                    }
                }
                list.add(item);
            }
            filteredLeagues = list;
        }

        boolean isEmpty = filteredLeagues.isEmpty();

        vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The count text is the size of the filtered list, not of the full leagues list; an empty
        // result hides the header and list instead of showing 0.
        if (!isEmpty) {
            vb.leaguesHeader.setVisibility(View.VISIBLE);
            vb.rvLeagues.setVisibility(View.VISIBLE);
            vb.tvLeagueCount.setText(String.valueOf(filteredLeagues.size()));
            if (this.postLeaguesAdapter != null) {
                this.postLeaguesAdapter.submitList(filteredLeagues);
            }
        } else {
            vb.leaguesHeader.setVisibility(View.GONE);
            vb.rvLeagues.setVisibility(View.GONE);
            if (this.postLeaguesAdapter != null) {
                this.postLeaguesAdapter.submitList(EmptyList.INSTANCE);
            }
        }
    }

    /**
     * Returns a new list, in the original order, without the competitions isExcludedLeague rejects
     * for the current category; the input list is not changed.
     */
    public final ArrayList excludeFilteredLeagues(List leagues) {
        ArrayList filtered = new ArrayList();
        Iterator iterator = leagues.iterator();

        while (iterator.hasNext()) {
            Object league = iterator.next();
            if (!isExcludedLeague((Competition) league)) {
                filtered.add(league);
            }
        }
        return filtered;
    }

    /**
     * Case-insensitive match of categoryKey against three accepted spellings; resolveSportKey uses
     * it to decide whether college-football names map to "american-football".
     */
    public final boolean isAmericanFootball() {
        return StringsKt.equals(categoryKey, "american-football", true)
                || StringsKt.equals(categoryKey, "american football", true)
                || StringsKt.equals(categoryKey, "nfl", true);
    }

    /**
     * Exclusions depend on the category: rugby names are dropped only in the rugby category, AFL
     * Premiership names only in the AFL category, and the exact name NCAA Golf only in golf. Name
     * and alternate name are both tested, so a match on either excludes the league.
     */
    public final boolean isExcludedLeague(Competition league) {
        if ((StringsKt.equals(categoryKey, "rugby", true) && isRugbyCompetition(league.getName(), league.getAltName()))
                || (StringsKt.equals(categoryKey, "afl", true) && isAflPremiership(league.getName(), league.getAltName()))) {
            return true;
        }

        if (StringsKt.equals(categoryKey, "golf", true) && isNcaaGolf(league.getName(), league.getAltName())) {
            return true;
        }

        return false;
    }

    /**
     * Launches the league detail screen. resolveSportKey supplies the sport, the id is normalized
     * by SportsCategories, and null name, logo and country become "" so every string extra is
     * present. The category key and backdrop go along too, so the detail screen can reuse the same
     * background.
     */
    public final void openLeagueDetail(Competition league) {
        Map sportsByName = SportsCategories.sportsByName;
        String leagueId = SportsCategories.normalizeId(league.getId());
        String sportKey = this.resolveSportKey(league);
        Intent intent = new Intent((Context) this, LeagueDetailActivity.class);
        intent.putExtra("sport", sportKey);
        intent.putExtra("leagueId", leagueId);
        String leagueName = league.getName();
        intent.putExtra("leagueName", leagueName != null ? leagueName : "");
        String leagueLogo = league.getLogo();
        intent.putExtra("leagueLogo", leagueLogo != null ? leagueLogo : "");
        String country = "";
        LeagueCountry organization = league.getCountry();
        if (organization != null) {
            country = organization.getName();
        }

        if (country == null) {
            country = "";
        }

        intent.putExtra("leagueCountry", country);
        intent.putExtra("categoryKey", this.categoryKey);
        String backdrop = this.backgroundUrl;
        if (backdrop == null) {
            backdrop = "";
        }
        intent.putExtra("categoryBackdrop", backdrop);
        this.startActivity(intent);
    }

    /**
     * Builds the featured row from the saved featured entries for this category, recomputes
     * favoriteIds, then refreshes the fighting section, tier counts and filters in that order,
     * since each later step reads favoriteIds. Finally both adapters get a "favorite_badge"
     * payload change over all items, so existing cards rebind for the new favorite state.
     */
    public final void loadLeagues() {
        Type type = FavoriteLeagues.LEAGUE_LIST_TYPE;
        Iterable featured = FavoriteLeagues.getFeaturedLeagues(this, this.categoryKey);

        ArrayList favoriteItems = new ArrayList();
        Iterator featuredIterator = featured.iterator();

        while (featuredIterator.hasNext()) {
            Object item = featuredIterator.next();
            FavoriteFightingLeague fav = (FavoriteFightingLeague) item;

            // Competitions that do not belong to this sport are dropped when the category or the entry's sport matches
            if ((!(StringsKt.equals(this.categoryKey, "rugby", true) || StringsKt.equals(fav.getSportKey(), "rugby", true)) || !isRugbyCompetition(fav.getName()))
                    && (!(StringsKt.equals(this.categoryKey, "afl", true) || StringsKt.equals(fav.getSportKey(), "afl", true)) || !isAflPremiership(fav.getName()))) {
                boolean skip = false;
                if (StringsKt.equals(this.categoryKey, "golf", true) || StringsKt.equals(fav.getSportKey(), "golf", true)) {
                    skip = isNcaaGolf(fav.getName());
                }

                if (skip) {
                    continue;
                }
                favoriteItems.add(item);
            }
        }

        // Each featured entry is matched to a loaded league by key, then by name; otherwise a minimal league is built
        ArrayList mappedLeagues = new ArrayList();
        int favoriteCount = favoriteItems.size();

        // Matching is by favorite key first, via FavoriteLeagues.leagueKeyFor against each loaded
        // league, then by case-insensitive name; the first hit in list order wins, so if two
        // loaded leagues share a name the earlier one is used.
        for (int index = 0; index < favoriteCount; index++) {
            FavoriteFightingLeague fav = (FavoriteFightingLeague) favoriteItems.get(index);
            String favKey = FavoriteLeagues.getKey(fav);
            Competition match = null;
            Iterator leagueIterator = this.leagues.iterator();

            while (leagueIterator.hasNext()) {
                Competition lc = (Competition) leagueIterator.next();
                if (FavoriteLeagues.leagueKeyFor(lc, this.categoryKey).equals(favKey)) {
                    match = lc;
                    break;
                }
            }

            if (match == null) {
                Iterator nameIterator = this.leagues.iterator();

                while (nameIterator.hasNext()) {
                    Competition lc = (Competition) nameIterator.next();
                    String leagueName = lc.getName();
                    if (leagueName != null && leagueName.equalsIgnoreCase(fav.getName())) {
                        match = lc;
                        break;
                    }
                }

                if (match == null) {
                    // The id falls back in steps: "soccer:4328" keeps the part after ':' and
                    // parses 4328; "4328" has no ':' so the whole string is kept and parsed;
                    // "x:abc" fails both parses and keeps the raw string "x:abc" as the id.
                    Object parsedId = StringsKt.toLongOrNull(StringsKt.substringAfter(fav.getLeagueId(), ':', fav.getLeagueId()));
                    if (parsedId == null) {
                        parsedId = StringsKt.toLongOrNull(fav.getLeagueId());
                    }
                    if (parsedId == null) {
                        parsedId = fav.getLeagueId();
                    }

                    String name = fav.getName();
                    String logo = fav.getLogoUrl();
                    String country = fav.getCountry();
                    // The saved logo URL fills both the logo and badge slots, and a country name
                    // is wrapped in a LeagueCountry only when present.
                    LeagueCountry organization = country != null ? new LeagueCountry(country, null) : null;
                    String badge = fav.getLogoUrl();
                    match = new Competition(parsedId, name, null, null, logo, organization, null, badge, null, 256, null);
                }
            }

            mappedLeagues.add(match);
        }

        // Exclusion runs again on the matched Competition objects, because a loaded league can
        // carry an alternate name the saved entry lacked.
        ArrayList filteredLeagues = new ArrayList();
        int mappedCount = mappedLeagues.size();

        for (int index = 0; index < mappedCount; index++) {
            Object league = mappedLeagues.get(index);
            if (!isExcludedLeague((Competition) league)) {
                filteredLeagues.add(league);
            }
        }

        ArrayList idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredLeagues, 10));
        int filteredCount = filteredLeagues.size();

        for (int index = 0; index < filteredCount; index++) {
            idList.add(CompetitionClassifier.idOf((Competition) filteredLeagues.get(index)));
        }

        // Duplicates collapse in the set, so two featured entries that resolve to the same league
        // id count once.
        this.favoriteIds = CollectionsKt.toSet(idList);

        boolean isEmpty = filteredLeagues.isEmpty();
        ActivitySportsCategoryBinding vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        if (!isEmpty) {
            vb.featuredLeaguesHeader.setVisibility(View.VISIBLE);
            vb.rvFeaturedLeagues.setVisibility(View.VISIBLE);
            // The header shows the number of featured leagues that survived exclusion, for example
            // "TOP 3" for three.
            vb.tvFeaturedCount.setText("TOP " + filteredLeagues.size());
            if (this.overviewAdapter != null) {
                this.overviewAdapter.submitList(filteredLeagues);
            }
        } else {
            vb.featuredLeaguesHeader.setVisibility(View.GONE);
            vb.rvFeaturedLeagues.setVisibility(View.GONE);
            if (this.overviewAdapter != null) {
                this.overviewAdapter.submitList(EmptyList.INSTANCE);
            }
        }

        // Only the fighting category has the fighting section, and it must be rebuilt here because
        // the leagues it lists depend on the new favoriteIds.
        if (StringsKt.equals(this.categoryKey, "fighting", true)) {
            this.updateFeaturedLeagues();
        }

        this.updateTierCounts();
        this.applyFilters();

        ContentCardAdapter overview = this.overviewAdapter;
        if (overview != null && overview.getItemCount() > 0) {
            overview.notifyItemRangeChanged(0, overview.getItemCount(), "favorite_badge");
        }

        ContentCardAdapter postLeagues = this.postLeaguesAdapter;
        if (postLeagues != null && postLeagues.getItemCount() > 0) {
            postLeagues.notifyItemRangeChanged(0, postLeagues.getItemCount(), "favorite_badge");
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        if (this.binding != null) {
            View currentFocus = this.getCurrentFocus();
            ActivitySportsCategoryBinding vb = this.binding;

            DpadFocusSection tabsSpec = new DpadFocusSection(vb.toolbarFilters, CollectionsKt.listOf(vb.toolbarFilters));
            DpadFocusSection teamsSpec = new DpadFocusSection(vb.yourTeamsSection, CollectionsKt.listOf(vb.yourTeamsSection));
            DpadFocusSection liveNowSpec = new DpadFocusSection(vb.liveNowSection, CollectionsKt.listOf(vb.liveNowSection));
            DpadFocusSection upcomingSpec = new DpadFocusSection(vb.upcomingGamesSection, CollectionsKt.listOf(vb.upcomingGamesSection));

            RecyclerView featuredList = vb.rvFeaturedLeagues;
            List featuredGroup = CollectionsKt.listOf(new ViewGroup[]{vb.featuredLeaguesHeader, featuredList});
            DpadFocusSection overviewSpec = new DpadFocusSection(featuredList, featuredGroup);

            RecyclerView leaguesList = vb.rvLeagues;
            List leaguesGroup = CollectionsKt.listOf(new ViewGroup[]{vb.leaguesHeader, leaguesList});
            DpadFocusSection postLeaguesSpec = new DpadFocusSection(leaguesList, leaguesGroup);

            DpadFocusSection fightingSpec = new DpadFocusSection(vb.featuredFightingLeaguesSection, CollectionsKt.listOf(vb.featuredFightingLeaguesSection));
            DpadFocusSection hallOfFameSpec = new DpadFocusSection(vb.hallOfFameSection, CollectionsKt.listOf(vb.hallOfFameSection));
            DpadFocusSection cricketersSpec = new DpadFocusSection(vb.cricketersSection, CollectionsKt.listOf(vb.cricketersSection));

            // The array order, from the toolbar down to highlights, is the section order handed to
            // DpadUtilsKt.handleDpadSectionFirstItemNavigation; inserting or reordering sections
            // here changes how D-pad movement passes between them.
            DpadFocusSection[] sectionSpecs = new DpadFocusSection[10];
            sectionSpecs[0] = tabsSpec;
            sectionSpecs[1] = teamsSpec;
            sectionSpecs[2] = liveNowSpec;
            sectionSpecs[3] = upcomingSpec;
            sectionSpecs[4] = overviewSpec;
            sectionSpecs[5] = postLeaguesSpec;
            sectionSpecs[6] = fightingSpec;
            sectionSpecs[7] = hallOfFameSpec;
            sectionSpecs[8] = cricketersSpec;
            sectionSpecs[9] = new DpadFocusSection(vb.highlightsSection, CollectionsKt.listOf(vb.highlightsSection));

            if (DpadUtilsKt.handleDpadSectionFirstItemNavigation(event, currentFocus, CollectionsKt.listOf(sectionSpecs))) {
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Resolution order matters because the first hit wins: the SportsCategories id mapping, then
     * the wrestling id checks with WWE tried last, then college football under an
     * American-football category, then boxing-promotion names, a fixed id for top-rank,
     * CombatLeagueKey, bare knuckle names, and finally the slugified category if it is a known
     * sport name, else "sports".
     */
    public final String resolveSportKey(Competition league) {
        List candidates = CollectionsKt.listOfNotNull(new String[]{league.getName(), league.getAltName()});
        String searchTerm = CollectionsKt.joinToString(candidates, " ", "", "", -1, "...", null);
        Locale usLocale = Locale.US;
        // Name and alternate name, with nulls dropped, are joined by a space and lowercased with
        // Locale.US; for example name "Premier Boxing Champions" with no alternate name gives
        // "premier boxing champions", which later returns "pbc" unless an earlier rule has already
        // matched.
        String lower = searchTerm.toLowerCase(usLocale);

        String leagueIdNorm = SportsCategories.normalizeId(league.getId());
        String mapped = SportsCategories.leagueToCategory(leagueIdNorm);
        if (mapped != null) return mapped;

        String empty = "";
        if (WrestlingLeagueIds.INSTANCE.isAew(empty, leagueIdNorm, lower)) return "aew";
        if (WrestlingLeagueIds.INSTANCE.isTna(empty, leagueIdNorm, lower)) return "tna";
        if (WrestlingLeagueIds.INSTANCE.isNjpw(empty, leagueIdNorm, lower)) return "njpw";
        if (WrestlingLeagueIds.INSTANCE.isRoh(empty, leagueIdNorm, lower)) return "roh";
        if (WrestlingLeagueIds.INSTANCE.isNwa(empty, leagueIdNorm, lower)) return "nwa";
        if (WrestlingLeagueIds.INSTANCE.isGcw(empty, leagueIdNorm, lower)) return "gcw";
        if (WrestlingLeagueIds.INSTANCE.isMlw(empty, leagueIdNorm, lower)) return "mlw";
        if (WrestlingLeagueIds.INSTANCE.isNoah(empty, leagueIdNorm, lower)) return "noah";
        if (WrestlingLeagueIds.INSTANCE.isWwe(empty, leagueIdNorm, lower)) return "wwe";
        if (isAmericanFootball() && isCollegeFootball(lower)) return "american-football";

        if (StringsKt.contains(lower, "top rank", false)) return "top-rank";
        // The leading space in " mvpw" and " pbc" demands a word boundary before the short code,
        // while exact equality covers names that are only the code, so "pbc" alone also maps to
        // "pbc".
        if (StringsKt.contains(lower, "most valuable promotions", false)
                || lower.equals("mvp") || lower.equals("mvpw") || StringsKt.contains(lower, " mvpw", false)) return "mvp";
        if (StringsKt.contains(lower, "matchroom", false)) return "matchroom";
        if (StringsKt.contains(lower, "premier boxing", false) || lower.equals("pbc") || StringsKt.contains(lower, " pbc", false)) return "pbc";
        if (Intrinsics.areEqual(leagueIdNorm, "4875")) return "top-rank";

        CombatLeagueKey.Companion.getClass();
        CombatLeagueKey zone = CombatLeagueKey.Companion.fromIdentity(null, lower);
        if (zone != null) return zone.getApiSegment();

        if (StringsKt.contains(lower, "bkfc", false) || StringsKt.contains(lower, "bare knuckle", false)) return "bkfc";

        // For example categoryKey "Table Tennis" is slugified, and the result is returned only
        // when SportsCategories.sportNames contains it; otherwise the generic "sports" key is
        // used.
        String fallback = SportsCategories.slugify(this.categoryKey);
        if (SportsCategories.sportNames.contains(fallback)) return fallback;
        return "sports";
    }

    /**
     * Loading swaps the toolbar, header and featured row for shimmer placeholders. Ending it
     * removes the shimmers and shows the toolbar and header again, but leaves the featured header
     * and list hidden, because their visibility is decided later by loadLeagues and applyFilters.
     */
    public final void setLoading(boolean isLoading) {
        ActivitySportsCategoryBinding vb = this.binding;

        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View headerSection = vb.headerSection;
        LinearLayout toolbarFilters = vb.toolbarFilters;
        ShimmerFrameLayout toolbarShimmer = vb.shimmerToolbarFilters;
        ShimmerFrameLayout featuredShimmer = vb.shimmerFeaturedLeagues;
        ShimmerFrameLayout headerShimmer = vb.shimmerHeaderSection;

        if (isLoading) {
            toolbarShimmer.setVisibility(View.VISIBLE);
            toolbarShimmer.startShimmer();
            headerShimmer.setVisibility(View.VISIBLE);
            headerShimmer.startShimmer();
            featuredShimmer.setVisibility(View.VISIBLE);
            featuredShimmer.startShimmer();
            toolbarFilters.setVisibility(View.GONE);
            headerSection.setVisibility(View.GONE);
            vb.featuredLeaguesHeader.setVisibility(View.GONE);
            vb.rvFeaturedLeagues.setVisibility(View.GONE);
            return;
        }

        toolbarShimmer.stopShimmer();
        toolbarShimmer.setVisibility(View.GONE);
        headerShimmer.stopShimmer();
        headerShimmer.setVisibility(View.GONE);
        featuredShimmer.stopShimmer();
        featuredShimmer.setVisibility(View.GONE);
        toolbarFilters.setVisibility(View.VISIBLE);
        headerSection.setVisibility(View.VISIBLE);
    }

    /**
     * Does not change any saved state itself. It finds the saved entry whose key matches the
     * league, or builds a new one, copies it with isCurrentlyFavorite in place of that flag, and
     * opens the media context menu with a category callback. The league counts as a favorite when
     * its id is in favoriteIds or FavoriteLeagues reports it as featured for this category.
     */
    public final void toggleFavorite(Competition league) {
        String sportKey = this.resolveSportKey(league);
        Type type = FavoriteLeagues.LEAGUE_LIST_TYPE;
        String leagueKey = FavoriteLeagues.leagueKeyFor(league, this.categoryKey);
        boolean isCurrentlyFavorite = this.favoriteIds.contains(CompetitionClassifier.idOf(league))
                || FavoriteLeagues.isFeatured(this, this.categoryKey, leagueKey);

        Iterator iterator = FavoriteLeagues.getFavorites(this).iterator();
        Object next = null;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            FavoriteFightingLeague entry = (FavoriteFightingLeague) element;

            String entryKey = FavoriteLeagues.getKey(entry);
            if (entryKey.equals(leagueKey)) {
                next = element;
                break;
            }
        }

        FavoriteFightingLeague targetEntry = (FavoriteFightingLeague) next;
        if (targetEntry == null) {
            targetEntry = FavoriteLeagues.buildLeagueItem(league, this.categoryKey, sportKey);
        }

        // Every other field of the entry is copied unchanged, so its order, row and gradient
        // colors carry over into the menu.
        FavoriteFightingLeague updatedEntry = targetEntry.copy(targetEntry.getLeagueId(), targetEntry.getFavoriteKey(), targetEntry.getCategoryKey(), targetEntry.getName(), targetEntry.getLogoUrl(), targetEntry.getCountry(), targetEntry.getSportKey(), isCurrentlyFavorite, targetEntry.getOrder(), targetEntry.getRow(), targetEntry.getGradientStart(), targetEntry.getGradientEnd());
        SportsCategoryAction callback = new SportsCategoryAction(this, (byte) 5);
        UiHelper.showMediaContextMenu(this, updatedEntry, HomeSection.CATEGORY, callback, null);
    }

    /**
     * Gives the fighting section every loaded league that is not already featured, then shows the
     * section only when setLeagues added at least one child view, so an empty result hides it.
     */
    public final void updateFeaturedLeagues() {
        ArrayList list = new ArrayList();

        for (Object item : this.leagues) {
            Competition lc = (Competition) item;
            if (!this.favoriteIds.contains(CompetitionClassifier.idOf(lc))) {
                list.add(item);
            }
        }

        ActivitySportsCategoryBinding vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        vb.featuredFightingLeaguesSection.setLeagues(list);
        FeaturedFightingLeaguesSection fightingSection = vb.featuredFightingLeaguesSection;
        fightingSection.setVisibility(fightingSection.leagueContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts start at zero for all four tiers so a pill shows 0 rather than nothing. Example:
     * three leagues classified MAJOR, MAJOR and CUP give the pills 2, 1, 0 and 0. The count
     * depends on favoriteIds because classify receives it.
     */
    public final void updateTierCounts() {
        List leagues = this.leagues;
        Set favoriteIds = this.favoriteIds;
        Integer zeroBoxed = 0;

        Pair[] config = new Pair[4];
        config[0] = new Pair(CompetitionTier.MAJOR, zeroBoxed);
        config[1] = new Pair(CompetitionTier.CUP, zeroBoxed);
        config[2] = new Pair(CompetitionTier.INTERNATIONAL, zeroBoxed);
        config[3] = new Pair(CompetitionTier.MINOR, zeroBoxed);

        // linkedMapOf keeps the tier order given above; a tier outside these four would still get
        // an entry but would not be shown.
        LinkedHashMap counts = MapsKt.linkedMapOf(config);

        for (Object item : leagues) {
            CompetitionTier tier = CompetitionClassifier.classify((Competition) item, favoriteIds);
            Integer current = (Integer) counts.get(tier);
            int count = current != null ? current : 0;
            count++;
            counts.put(tier, count);
        }

        ActivitySportsCategoryBinding vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Integer majorCount = (Integer) counts.get(CompetitionTier.MAJOR);
        vb.pillMajorCount.setText(String.valueOf(majorCount != null ? majorCount.intValue() : 0));

        Integer cupCount = (Integer) counts.get(CompetitionTier.CUP);
        vb.pillCupCount.setText(String.valueOf(cupCount != null ? cupCount.intValue() : 0));

        Integer intlCount = (Integer) counts.get(CompetitionTier.INTERNATIONAL);
        vb.pillIntlCount.setText(String.valueOf(intlCount != null ? intlCount.intValue() : 0));

        Integer minorCount = (Integer) counts.get(CompetitionTier.MINOR);
        vb.pillMinorCount.setText(String.valueOf(minorCount != null ? minorCount.intValue() : 0));
    }

    /**
     * Each tuple groups a pill's container, icon, label, count and tier. The pill whose tier
     * equals selectedTier is marked selected and gets a fixed color for icon, label and count; the
     * others use the toolbar text color for icon and label and a separate color for the count.
     */
    public final void updateTierPills() {
        ActivitySportsCategoryBinding vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Tuple5[] pills = new Tuple5[4];
        pills[0] = new Tuple5(vb.pillMajor, vb.pillMajorIcon, vb.pillMajorLabel, vb.pillMajorCount, CompetitionTier.MAJOR);
        pills[1] = new Tuple5(vb.pillCup, vb.pillCupIcon, vb.pillCupLabel, vb.pillCupCount, CompetitionTier.CUP);
        pills[2] = new Tuple5(vb.pillIntl, vb.pillIntlIcon, vb.pillIntlLabel, vb.pillIntlCount, CompetitionTier.INTERNATIONAL);
        pills[3] = new Tuple5(vb.pillMinor, vb.pillMinorIcon, vb.pillMinorLabel, vb.pillMinorCount, CompetitionTier.MINOR);
        List pillList = CollectionsKt.listOf(pills);

        int textColor = this.getColor(R.color.toolbar_pill_text);
        int countColor = Color.parseColor("#8CFFFFFF");

        for (Object item : pillList) {
            Tuple5 pill = (Tuple5) item;
            View pillView = (LinearLayout) pill.first;
            TextView icon = (TextView) pill.second;
            TextView label = (TextView) pill.third;
            TextView count = (TextView) pill.fourth;
            CompetitionTier tier = (CompetitionTier) pill.fifth;

            boolean selected = this.selectedTier == tier;
            pillView.setSelected(selected);
            int labelColor = selected ? -16117986 : textColor;
            int countTextColor = selected ? -16117986 : countColor;

            icon.setTextColor(labelColor);
            label.setTextColor(labelColor);
            count.setTextColor(countTextColor);
        }
    }

    /**
     * Toggles the search pill between its expanded state, labelled "Clear", and its collapsed
     * state, labelled "Search", with a matching icon glyph for each.
     */
    public final void updateSearchIcon(boolean isExpanded) {
        if (isExpanded) {
            ActivitySportsCategoryBinding vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            vb.searchPillIcon.setText("\uF00D");
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            vb.searchPillLabel.setText("Clear");
        } else {
            ActivitySportsCategoryBinding vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            vb.searchPillIcon.setText("\uF002");
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            vb.searchPillLabel.setText("Search");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflated = this.getLayoutInflater().inflate(R.layout.activity_sports_category, null);

        inflated.getClass();
        this.addContentView(inflated);
        // viewId is set before each lookup, so when any lookup returns null the nested ifs fall
        // through and the exception at the end of the method names exactly the view that was
        // missing.
        int viewId = R.id.ancillarySectionsContainer;
        LinearLayout ancillaryContainer = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.ancillarySectionsContainer);
        if (ancillaryContainer != null) {
        viewId = R.id.categoryGradientOverlay;
        View gradientOverlay = ViewBindings.findChildViewById(inflated, R.id.categoryGradientOverlay);
        if (gradientOverlay != null) {
        viewId = R.id.categoryOverviewSectionsContainer;
        LinearLayout overviewContainer = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.categoryOverviewSectionsContainer);
        if (overviewContainer != null) {
        viewId = R.id.categoryPostLeaguesSectionsContainer;
        LinearLayout postLeaguesContainer = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.categoryPostLeaguesSectionsContainer);
        if (postLeaguesContainer != null) {
        viewId = R.id.cricketersSection;
        CricketersSection cricketersSection = (CricketersSection) ViewBindings.findChildViewById(inflated, R.id.cricketersSection);
        if (cricketersSection != null) {
        viewId = R.id.featuredFightingLeaguesSection;
        FeaturedFightingLeaguesSection featuredFighting = (FeaturedFightingLeaguesSection) ViewBindings.findChildViewById(inflated, R.id.featuredFightingLeaguesSection);
        if (featuredFighting != null) {
        viewId = R.id.featuredLeaguesHeader;
        LinearLayout featuredLeaguesHeader = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.featuredLeaguesHeader);
        if (featuredLeaguesHeader != null) {
        viewId = R.id.hallOfFameSection;
        HallOfFameSection hallOfFameSection = (HallOfFameSection) ViewBindings.findChildViewById(inflated, R.id.hallOfFameSection);
        if (hallOfFameSection != null) {
        viewId = R.id.headerSection;
        LinearLayout headerSection = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.headerSection);
        if (headerSection != null) {
        viewId = R.id.heroBaseGradient;
        View heroBaseGradient = ViewBindings.findChildViewById(inflated, R.id.heroBaseGradient);
        if (heroBaseGradient != null) {
        viewId = R.id.heroBlueGlow;
        View heroBlueGlow = ViewBindings.findChildViewById(inflated, R.id.heroBlueGlow);
        if (heroBlueGlow != null) {
        viewId = R.id.heroBottomFade;
        View heroBottomFade = ViewBindings.findChildViewById(inflated, R.id.heroBottomFade);
        if (heroBottomFade != null) {
        viewId = R.id.heroOuterFade;
        View heroOuterFade = ViewBindings.findChildViewById(inflated, R.id.heroOuterFade);
        if (heroOuterFade != null) {
        viewId = R.id.heroPurpleGlow;
        View heroPurpleGlow = ViewBindings.findChildViewById(inflated, R.id.heroPurpleGlow);
        if (heroPurpleGlow != null) {
        viewId = R.id.highlightsSection;
        HighlightsSection highlightsSection = (HighlightsSection) ViewBindings.findChildViewById(inflated, R.id.highlightsSection);
        if (highlightsSection != null) {
        viewId = R.id.ivCategoryBackground;
        ImageView ivCategoryBackground = (ImageView) ViewBindings.findChildViewById(inflated, R.id.ivCategoryBackground);
        if (ivCategoryBackground != null) {
        viewId = R.id.leaguesHeader;
        LinearLayout leaguesHeader = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.leaguesHeader);
        if (leaguesHeader != null) {
        viewId = R.id.liveNowSection;
        LiveNowSection liveNowSection = (LiveNowSection) ViewBindings.findChildViewById(inflated, R.id.liveNowSection);
        if (liveNowSection != null) {
        viewId = R.id.pillCup;
        LinearLayout pillCup = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.pillCup);
        if (pillCup != null) {
        viewId = R.id.pillCupCount;
        TextView pillCupCount = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillCupCount);
        if (pillCupCount != null) {
        viewId = R.id.pillCupIcon;
        TextView pillCupIcon = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillCupIcon);
        if (pillCupIcon != null) {
        viewId = R.id.pillCupLabel;
        TextView pillCupLabel = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillCupLabel);
        if (pillCupLabel != null) {
        viewId = R.id.pillIntl;
        LinearLayout pillIntl = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.pillIntl);
        if (pillIntl != null) {
        viewId = R.id.pillIntlCount;
        TextView pillIntlCount = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillIntlCount);
        if (pillIntlCount != null) {
        viewId = R.id.pillIntlIcon;
        TextView pillIntlIcon = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillIntlIcon);
        if (pillIntlIcon != null) {
        viewId = R.id.pillIntlLabel;
        TextView pillIntlLabel = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillIntlLabel);
        if (pillIntlLabel != null) {
        viewId = R.id.pillMajor;
        LinearLayout pillMajor = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.pillMajor);
        if (pillMajor != null) {
        viewId = R.id.pillMajorCount;
        TextView pillMajorCount = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillMajorCount);
        if (pillMajorCount != null) {
        viewId = R.id.pillMajorIcon;
        TextView pillMajorIcon = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillMajorIcon);
        if (pillMajorIcon != null) {
        viewId = R.id.pillMajorLabel;
        TextView pillMajorLabel = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillMajorLabel);
        if (pillMajorLabel != null) {
        viewId = R.id.pillMinor;
        LinearLayout pillMinor = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.pillMinor);
        if (pillMinor != null) {
        viewId = R.id.pillMinorCount;
        TextView pillMinorCount = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillMinorCount);
        if (pillMinorCount != null) {
        viewId = R.id.pillMinorIcon;
        TextView pillMinorIcon = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillMinorIcon);
        if (pillMinorIcon != null) {
        viewId = R.id.pillMinorLabel;
        TextView pillMinorLabel = (TextView) ViewBindings.findChildViewById(inflated, R.id.pillMinorLabel);
        if (pillMinorLabel != null) {
        viewId = R.id.rvFeaturedLeagues;
        RecyclerView rvFeaturedLeagues = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.rvFeaturedLeagues);
        if (rvFeaturedLeagues != null) {
        viewId = R.id.rvLeagues;
        RecyclerView rvLeagues = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.rvLeagues);
        if (rvLeagues != null) {
        viewId = R.id.scrollView;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflated, R.id.scrollView);
        if (scrollView != null) {
        viewId = R.id.searchPill;
        LinearLayout searchPill = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.searchPill);
        if (searchPill != null) {
        viewId = R.id.searchPillIcon;
        TextView searchPillIcon = (TextView) ViewBindings.findChildViewById(inflated, R.id.searchPillIcon);
        if (searchPillIcon != null) {
        viewId = R.id.searchPillLabel;
        TextView searchPillLabel = (TextView) ViewBindings.findChildViewById(inflated, R.id.searchPillLabel);
        if (searchPillLabel != null) {
        viewId = R.id.sectionsContainer;
        LinearLayout sectionsContainer = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.sectionsContainer);
        if (sectionsContainer != null) {
        viewId = R.id.shimmerFeaturedLeagues;
        ShimmerFrameLayout shimmerFeaturedLeagues = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflated, R.id.shimmerFeaturedLeagues);
        if (shimmerFeaturedLeagues != null) {
        viewId = R.id.shimmerHeaderSection;
        ShimmerFrameLayout shimmerHeaderSection = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflated, R.id.shimmerHeaderSection);
        if (shimmerHeaderSection != null) {
        viewId = R.id.shimmerToolbarFilters;
        ShimmerFrameLayout shimmerToolbarFilters = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflated, R.id.shimmerToolbarFilters);
        if (shimmerToolbarFilters != null) {
        viewId = R.id.toolbarFilters;
        LinearLayout toolbarFilters = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.toolbarFilters);
        if (toolbarFilters != null) {
        viewId = R.id.tvBreadcrumbCategory;
        TextView tvBreadcrumbCategory = (TextView) ViewBindings.findChildViewById(inflated, R.id.tvBreadcrumbCategory);
        if (tvBreadcrumbCategory != null) {
        viewId = R.id.tvCategoryStats;
        TextView tvCategoryStats = (TextView) ViewBindings.findChildViewById(inflated, R.id.tvCategoryStats);
        if (tvCategoryStats != null) {
        viewId = R.id.tvCategoryTitle;
        TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(inflated, R.id.tvCategoryTitle);
        if (tvCategoryTitle != null) {
        viewId = R.id.tvFeaturedCount;
        TextView tvFeaturedCount = (TextView) ViewBindings.findChildViewById(inflated, R.id.tvFeaturedCount);
        if (tvFeaturedCount != null) {
        viewId = R.id.tvLeagueCount;
        TextView tvLeagueCount = (TextView) ViewBindings.findChildViewById(inflated, R.id.tvLeagueCount);
        if (tvLeagueCount != null) {
        viewId = R.id.upcomingGamesSection;
        UpcomingGamesSection upcomingGamesSection = (UpcomingGamesSection) ViewBindings.findChildViewById(inflated, R.id.upcomingGamesSection);
        if (upcomingGamesSection != null) {
        viewId = R.id.yourTeamsSection;
        YourTeamsSection yourTeamsSection = (YourTeamsSection) ViewBindings.findChildViewById(inflated, R.id.yourTeamsSection);
        if (yourTeamsSection != null) {
            this.binding = ActivitySportsCategoryBinding.bind(inflated);
            // Missing "categoryKey" or "categoryName" extras become "", so later string
            // comparisons never see null; backgroundUrl may stay null and is checked before use.
            this.categoryKey = this.getIntent().getStringExtra("categoryKey");
            if (this.categoryKey == null) this.categoryKey = "";

            this.categoryName = this.getIntent().getStringExtra("categoryName");
            if (this.categoryName == null) this.categoryName = "";

            this.backgroundUrl = this.getIntent().getStringExtra("categoryBackground");
            ActivitySportsCategoryBinding vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            vb1.tvCategoryTitle.setText(this.categoryName);
            vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            vb1.tvBreadcrumbCategory.setText(this.categoryName);
            // RenderEffect exists only from API 31, so older devices, or devices with blur turned
            // off in DeviceCapabilities, show the background without blur.
            if (Build.VERSION.SDK_INT >= 31 && DeviceCapabilities.getEnableBlurEffects()) {
                vb1 = this.binding;
                if (vb1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                vb1.ivCategoryBackground.setRenderEffect(RenderEffect.createBlurEffect(28.0F, 28.0F, Shader.TileMode.CLAMP));
            }

            String backgroundUrl = this.backgroundUrl;
            if (backgroundUrl != null && backgroundUrl.length() > 0) {
                // The decode size scales with backdrop quality: a quality of 0.5 gives 640 by 720
                // halved, i.e. 640x360, while 1.0 gives 1280x720. RGB_565 halves the bytes per
                // pixel compared with ARGB_8888, at the cost of the alpha channel.
                RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                        .load(backgroundUrl)
                        .override((int) (DeviceCapabilities.getBackdropQuality() * 1280.0F), (int) (DeviceCapabilities.getBackdropQuality() * 720.0F)))
                        .format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                vb1 = this.binding;
                if (vb1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                request.into(vb1.ivCategoryBackground);
            }

            int sectionGapPx = this.getResources().getDimensionPixelSize(R.dimen.sports_category_section_gap);
            vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ViewGroup[] groups = new ViewGroup[]{vb1.yourTeamsSection, vb1.liveNowSection, vb1.upcomingGamesSection, vb1.shimmerFeaturedLeagues, vb1.featuredLeaguesHeader, vb1.featuredFightingLeaguesSection, vb1.hallOfFameSection, vb1.cricketersSection, vb1.leaguesHeader, vb1.highlightsSection};
            List cards = CollectionsKt.listOf(groups);

            // Sections are spaced by a uniform top margin instead of their own top padding
            for (Iterator cardIterator = cards.iterator(); cardIterator.hasNext(); ) {
                ViewGroup card = (ViewGroup) cardIterator.next();
                card.setPaddingRelative(card.getPaddingStart(), 0, card.getPaddingEnd(), card.getPaddingBottom());
                View inner = card.getChildAt(0);
                if (inner != null) {
                    inner.setPaddingRelative(inner.getPaddingStart(), 0, inner.getPaddingEnd(), inner.getPaddingBottom());
                }

                ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
                ViewGroup.MarginLayoutParams param;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    param = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    param = null;
                }

                if (param != null && param.topMargin != sectionGapPx) {
                    param.topMargin = sectionGapPx;
                    card.setLayoutParams(param);
                }
            }

            // Both league rows use the same adapter type; they differ only in the action codes
            // passed to their click, long-press and favorite-state handlers.
            SportsCategoryClickHandler overviewClick = new SportsCategoryClickHandler(this, (byte) 11);
            SportsCategoryClickHandler overviewLongPress = new SportsCategoryClickHandler(this, (byte) 12);
            MenuActionHandler overviewFavoriteResolver = new MenuActionHandler(1, this, SportsCategoryActivity.class, "8527c34f8a0cee3c", "d7a9948f2f1bea88", 0, (byte) 9);

            this.overviewAdapter = new ContentCardAdapter(overviewClick, overviewLongPress, overviewFavoriteResolver);
            vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            RecyclerView recyclerView = vb1.rvFeaturedLeagues;
            // Both rows turn off child and padding clipping, so focused cards that grow beyond
            // their bounds are not cut off at the list edges.
            RequestFactory.setLinearLayout(recyclerView, 0);
            recyclerView.setAdapter(this.overviewAdapter);
            recyclerView.setClipChildren(false);
            recyclerView.setClipToPadding(false);
            SportsCategoryClickHandler leaguesClick = new SportsCategoryClickHandler(this, (byte) 13);
            SportsCategoryClickHandler leaguesLongPress = new SportsCategoryClickHandler(this, (byte) 1);
            MenuActionHandler leaguesFavoriteResolver = new MenuActionHandler(1, this, SportsCategoryActivity.class, "8527c34f8a0cee3c", "d7a9948f2f1bea88", 0, (byte) 10);

            this.postLeaguesAdapter = new ContentCardAdapter(leaguesClick, leaguesLongPress, leaguesFavoriteResolver);
            vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            recyclerView = vb1.rvLeagues;
            RequestFactory.setLinearLayout(recyclerView, 0);
            recyclerView.setAdapter(this.postLeaguesAdapter);
            recyclerView.setClipChildren(false);
            recyclerView.setClipToPadding(false);
            // Fighting-section callbacks are attached only for the fighting category; elsewhere
            // the section keeps no handlers.
            if (StringsKt.equals(this.categoryKey, "fighting", true)) {
                vb1 = this.binding;
                if (vb1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                vb1.featuredFightingLeaguesSection.setOnLeagueClick(new SportsCategoryClickHandler(this, (byte) 6));
                vb1.featuredFightingLeaguesSection.setOnLeagueLongPress(new SportsCategoryClickHandler(this, (byte) 7));
                vb1.featuredFightingLeaguesSection.setOnLeftEdge(new SportsCategoryAction(this, (byte) 4));
                vb1.featuredFightingLeaguesSection.setFavoriteStateResolver(new MenuActionHandler(1, this, SportsCategoryActivity.class, "8527c34f8a0cee3c", "d7a9948f2f1bea88", 0, (byte) 8));
            }

            vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            vb1.liveNowSection.showLoading();
            LiveNowSection liveSection = vb1.liveNowSection;
            // The category is set on the section and copied into the adapter's team filter. When
            // matches are already held, they are re-submitted so the filter applies at once, and
            // the count badge appears only for a positive match count.
            String liveKey = liveSection.category = this.categoryKey;
            LiveNowAdapter liveAdapter = liveSection.adapter;
            if (liveAdapter != null) {
                liveAdapter.teamFilter = liveKey;
            }
            if (!liveSection.liveMatches.isEmpty()) {
                LiveNowAdapter fixturesAdapter = liveSection.adapter;
                if (fixturesAdapter != null) {
                    fixturesAdapter.setMatches(liveSection.liveMatches);
                }
                TextView liveCountView = liveSection.countView;
                LiveNowAdapter countAdapter = liveSection.adapter;
                int liveCount = countAdapter != null ? countAdapter.matchCount : 0;
                if (liveCount > 0) {
                    liveCountView.setText(String.valueOf(liveCount));
                    liveCountView.setVisibility(View.VISIBLE);
                } else {
                    liveCountView.setVisibility(View.GONE);
                }
            }

            vb1.liveNowSection.setOnFixtureClickListener(new SportsCategoryClickHandler(this, (byte) 8));
            vb1.liveNowSection.setOnViewMoreClickListener(new SportsCategoryAction(this, (byte) 6));

            UpcomingGamesSection upcoming = vb1.upcomingGamesSection;
            upcoming.setVisibility(View.VISIBLE);
            ShimmerFrameLayout upcomingShimmer = upcoming.shimmerLayout;
            upcomingShimmer.setVisibility(View.VISIBLE);
            upcomingShimmer.startShimmer();
            upcoming.recyclerView.setVisibility(View.GONE);
            upcoming.countView.setVisibility(View.GONE);
            // Any earlier upcoming request is cancelled before a new one starts, so an older
            // response cannot overwrite newer data.
            Call previousUpcomingCall = upcoming.pendingRequest;
            if (previousUpcomingCall != null) {
                previousUpcomingCall.cancel();
            }
            Context upcomingContext = upcoming.getContext();
            // The request needs the section's context to be a BaseDrawerActivity; otherwise no
            // request is made and pendingRequest is cleared to null.
            BaseDrawerActivity upcomingHost = upcomingContext instanceof BaseDrawerActivity ? (BaseDrawerActivity) upcomingContext : null;
            Call upcomingCall;
            if (upcomingHost != null) {
                UpcomingGamesSectionCallback upcomingLoaded = new UpcomingGamesSectionCallback(upcoming, (byte) 1);
                UpcomingGamesSectionCallback upcomingFailed = new UpcomingGamesSectionCallback(upcoming, (byte) 2);
                ConnectivityManager manager = (ConnectivityManager) upcomingHost.getSystemService("connectivity");
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                // hasCapability(12) tests NetworkCapabilities.NET_CAPABILITY_INTERNET. With no
                // active network, or one without that capability, the error callback is posted to
                // the UI thread instead of sending a request.
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    // The host loses trailing slashes and the path loses leading ones before
                    // UrlJoiner.join places "/" between them. HttpUrl.get throws
                    // IllegalArgumentException on a malformed URL, which is turned into the error
                    // path that reports the host and path.
                    String apiHost = StringsKt.trimEnd(upcomingHost.getString(R.string.api_host), '/');
                    String requestUrl = UrlJoiner.join(apiHost, "/", StringsKt.trimStart("v2/sports/events/upcoming", '/'));
                    HttpUrl httpUrl;
                    try {
                        httpUrl = HttpUrl.get(requestUrl);
                    } catch (IllegalArgumentException e) {
                        httpUrl = null;
                    }
                    if (httpUrl != null) {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(httpUrl);
                        String token = AppPreferences.getAuthToken();
                        // Without a stored token the header still goes out, as "Bearer NoAuth", so
                        // the request is never sent without an Authorization header.
                        Request apiRequest = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                        OkHttpClient client = PlaybackUtils.getHttpClient();
                        upcomingCall = client.newCall(apiRequest);
                        upcomingCall.enqueue(new ResponseRouter(upcomingHost, upcomingFailed, upcomingLoaded, (byte) 29));
                    } else {
                        PlaybackUtils.runOnUiThread(upcomingHost, "v2/sports/events/upcoming", "onError", new UrlErrorReporter(upcomingFailed, apiHost, "v2/sports/events/upcoming", (byte) 1));
                        upcomingCall = null;
                    }
                } else {
                    PlaybackUtils.runOnUiThread(upcomingHost, "v2/sports/events/upcoming", "onError", new ErrorCallback2(upcomingFailed, (byte) 1));
                    upcomingCall = null;
                }
            } else {
                upcomingCall = null;
            }
            upcoming.pendingRequest = upcomingCall;

            vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            UpcomingGamesSection upcomingSection = vb1.upcomingGamesSection;
            String upcomingKey = upcomingSection.sectionKey = this.categoryKey;
            LiveNowAdapter upcomingAdapter = upcomingSection.adapter;
            if (upcomingAdapter != null) {
                upcomingAdapter.teamFilter = upcomingKey;
            }
            // Like the live section, cached games are re-submitted with the new filter; the whole
            // section hides when the filtered count is zero, using the adapter's count when an
            // adapter exists and the raw list size otherwise.
            if (!upcomingSection.games.isEmpty()) {
                LiveNowAdapter fixturesAdapter = upcomingSection.adapter;
                if (fixturesAdapter != null) {
                    fixturesAdapter.setMatches(upcomingSection.games);
                }
                LiveNowAdapter sizeAdapter = upcomingSection.adapter;
                upcomingSection.setVisibility((sizeAdapter != null ? sizeAdapter.matchCount : upcomingSection.games.size()) == 0 ? View.GONE : View.VISIBLE);
                TextView upcomingCountView = upcomingSection.countView;
                LiveNowAdapter countAdapter = upcomingSection.adapter;
                int upcomingCount = countAdapter != null ? countAdapter.matchCount : 0;
                if (upcomingCount > 0) {
                    upcomingCountView.setText(String.valueOf(upcomingCount));
                    upcomingCountView.setVisibility(View.VISIBLE);
                } else {
                    upcomingCountView.setVisibility(View.GONE);
                }
            }

            upcomingSection.setOnFixtureClickListener(new SportsCategoryClickHandler(this, (byte) 4));
            upcomingSection.setOnViewMoreClickListener(new SportsCategoryAction(this, (byte) 0));

            HighlightsSection.loadHighlights(vb1.highlightsSection, this.categoryKey, 6);
            HighlightsSection highlights = vb1.highlightsSection;
            highlights.setOnHighlightClickListener(new SportsCategoryClickHandler(this, (byte) 5));
            highlights.setOnViewMoreClickListener(new SportsCategoryAction(this, (byte) 2));
            highlights.setOnDpadUpFromStartListener(new SportsCategoryAction(this, (byte) 3));

            YourTeamsSection yourTeams = vb1.yourTeamsSection;
            yourTeams.sportFilter = this.categoryKey;
            yourTeams.setVisibility(View.VISIBLE);
            yourTeams.teamsList.setVisibility(View.GONE);
            // Without shimmer support the placeholder is kept visible but static, and its first
            // child fades between 30% and 70% alpha every 1200 ms, reversing and repeating
            // indefinitely (setRepeatMode(2) is REVERSE, setRepeatCount(-1) is INFINITE). The
            // animator is stored on the section, which keeps the reference to it.
            boolean shimmerSupported = DeviceCapabilities.getEnableShimmer();
            ShimmerFrameLayout teamsShimmer = yourTeams.shimmerView;
            if (shimmerSupported) {
                teamsShimmer.setVisibility(View.VISIBLE);
                teamsShimmer.startShimmer();
            } else {
                // Without shimmer support the placeholder pulses its alpha instead
                teamsShimmer.setVisibility(View.VISIBLE);
                teamsShimmer.stopShimmer();
                View placeholder = teamsShimmer.getChildAt(0);
                if (placeholder != null) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(placeholder, "alpha", new float[]{0.3F, 0.7F});
                    animator.setDuration(1200L);
                    animator.setRepeatMode(2);
                    animator.setRepeatCount(-1);
                    animator.start();
                    yourTeams.fadeAnimator = animator;
                }
            }
            yourTeams.loadTeams();

            yourTeams.setOnTeamClickListener(new SportsCategoryClickHandler(this, (byte) 0));
            yourTeams.setOnViewAllClickListener(new SportsCategoryAction(this, (byte) 1));

            // Cricket swaps the hall-of-fame section for the cricketers section; every other
            // category shows hall of fame and hides cricketers.
            boolean isCricketCategory = StringsKt.equals(this.categoryKey, "cricket", true);
            if (isCricketCategory) {
                vb1.hallOfFameSection.setVisibility(View.GONE);
            } else {
                vb1.hallOfFameSection.loadHallOfFame(this.categoryKey, null);
                vb1.hallOfFameSection.setOnPlayerClickListener(new SportsCategoryClickHandler(this, (byte) 10));
            }

            isCricketCategory = StringsKt.equals(this.categoryKey, "cricket", true);
            if (!isCricketCategory) {
                vb1.cricketersSection.setVisibility(View.GONE);
            } else {
                // The cricketer request follows the same cancel, network check, URL build and auth
                // header steps as the upcoming request, and the resulting call, or null, is stored
                // in the section's loader.
                CricketersSection cricketers = vb1.cricketersSection;
                cricketers.showContent();
                Call previousCricketCall = cricketers.loader;
                if (previousCricketCall != null) {
                    previousCricketCall.cancel();
                }
                Context cricketContext = cricketers.getContext();
                BaseDrawerActivity cricketHost = cricketContext instanceof BaseDrawerActivity ? (BaseDrawerActivity) cricketContext : null;
                Call cricketCall;
                if (cricketHost != null) {
                    PlayerClickHandler cricketLoaded = new PlayerClickHandler(cricketers, (byte) 1);
                    PlayerClickHandler cricketFailed = new PlayerClickHandler(cricketers, (byte) 2);
                    ConnectivityManager manager = (ConnectivityManager) cricketHost.getSystemService("connectivity");
                    NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                    if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                        String apiHost = StringsKt.trimEnd(cricketHost.getString(R.string.api_host), '/');
                        String requestUrl = UrlJoiner.join(apiHost, "/", StringsKt.trimStart("v2/sports/players/cricket/featured", '/'));
                        HttpUrl httpUrl;
                        try {
                            httpUrl = HttpUrl.get(requestUrl);
                        } catch (IllegalArgumentException e) {
                            httpUrl = null;
                        }
                        if (httpUrl != null) {
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(httpUrl);
                            String token = AppPreferences.getAuthToken();
                            Request apiRequest = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                            OkHttpClient client = PlaybackUtils.getHttpClient();
                            cricketCall = client.newCall(apiRequest);
                            cricketCall.enqueue(new TaskHub(cricketHost, "v2/sports/players/cricket/featured", cricketFailed, cricketLoaded, (byte) 21));
                        } else {
                            PlaybackUtils.runOnUiThread(cricketHost, "v2/sports/players/cricket/featured", "onError", new UrlErrorReporter(cricketFailed, apiHost, "v2/sports/players/cricket/featured", (byte) 1));
                            cricketCall = null;
                        }
                    } else {
                        PlaybackUtils.runOnUiThread(cricketHost, "v2/sports/players/cricket/featured", "onError", new ErrorCallback2(cricketFailed, (byte) 1));
                        cricketCall = null;
                    }
                } else {
                    cricketCall = null;
                }
                cricketers.loader = cricketCall;

                vb1.cricketersSection.setOnPlayerClickListener(new SportsCategoryClickHandler(this, (byte) 9));
                vb1.cricketersSection.setOnViewMoreClickListener(new SportsCategoryAction(this, (byte) 7));
            }

            vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The search pill is in the focus-style map but has no count view, and it gets no tier
            // click handler because it is left out of the tier list below.
            Pair[] pillLabels = new Pair[5];
            pillLabels[0] = new Pair(vb1.pillMajor, new LabelState(vb1.pillMajorIcon, vb1.pillMajorLabel, vb1.pillMajorCount));
            pillLabels[1] = new Pair(vb1.pillCup, new LabelState(vb1.pillCupIcon, vb1.pillCupLabel, vb1.pillCupCount));
            pillLabels[2] = new Pair(vb1.pillIntl, new LabelState(vb1.pillIntlIcon, vb1.pillIntlLabel, vb1.pillIntlCount));
            pillLabels[3] = new Pair(vb1.pillMinor, new LabelState(vb1.pillMinorIcon, vb1.pillMinorLabel, vb1.pillMinorCount));
            pillLabels[4] = new Pair(vb1.searchPill, new LabelState(vb1.searchPillIcon, vb1.searchPillLabel, null));
            Map pillLabelMap = MapsKt.mapOf(pillLabels);
            Typeface boldTypeface = Typeface.create("sans-serif-medium", 0);
            Typeface regularTypeface = Typeface.create("sans-serif", 0);
            FocusStyleListener pillFocusListener = new FocusStyleListener(pillLabelMap, boldTypeface, regularTypeface, this, (byte) 6);

            Pair[] tierClicks = new Pair[4];
            tierClicks[0] = new Pair(vb1.pillMajor, CompetitionTier.MAJOR);
            tierClicks[1] = new Pair(vb1.pillCup, CompetitionTier.CUP);
            tierClicks[2] = new Pair(vb1.pillIntl, CompetitionTier.INTERNATIONAL);
            tierClicks[3] = new Pair(vb1.pillMinor, CompetitionTier.MINOR);
            List tierClickList = CollectionsKt.listOf(tierClicks);

            // All four tier pills share one focus listener, while each gets its own click listener
            // carrying its tier.
            for (Iterator tierIterator = tierClickList.iterator(); tierIterator.hasNext(); ) {
                Pair tierClick = (Pair) tierIterator.next();
                Object tabObj = tierClick.getFirst();
                tabObj.getClass();
                View tab = (LinearLayout) tabObj;
                CompetitionTier tier = (CompetitionTier) tierClick.getSecond();
                tab.setOnFocusChangeListener(pillFocusListener);
                tab.setOnClickListener(new ActionClickListener4(this, tier, (byte) 7));
            }

            vb1.pillMajor.setOnKeyListener(new ActivityKeyListener(this, (byte) 15));
            vb1.searchPill.setOnKeyListener(new KeyDownListener((byte) 5));
            // Runs once here so the pills reflect the initial null tier, which leaves every pill
            // unselected.
            this.updateTierPills();
            vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            vb1.searchPill.setOnFocusChangeListener(new FocusChangeListener2((byte) 18));
            vb1.searchPill.setOnClickListener(new ClickHandler4(this, (byte) 2));
            vb1.scrollView.setOnScrollChangeListener(new ScrollTranslationListener(this, (byte) 2));
            // Registered on the scroll view's tree observer and kept in focusListener; onDestroy
            // removes it there.
            FocusChangeListener3 globalFocusListener = new FocusChangeListener3(this, (byte) 3);
            vb1.scrollView.getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusListener);
            this.focusListener = globalFocusListener;
            // Any earlier category request is cancelled, and loading placeholders appear before
            // the new request is sent, so the screen never shows stale sections while waiting.
            Call previousCall = this.loadCall;
            if (previousCall != null) {
                previousCall.cancel();
            }

            this.setLoading(true);
            // The category key is appended to "v2/sports/category/" as is; the request then
            // follows the same network check, URL validation and auth header steps as the section
            // requests, with failures reported on the UI thread.
            String categoryPath = RequestFactory.concat2("v2/sports/category/", this.categoryKey);
            SportsCategoryClickHandler onLoaded = new SportsCategoryClickHandler(this, (byte) 2);
            SportsCategoryClickHandler onLoadFailed = new SportsCategoryClickHandler(this, (byte) 3);
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService("connectivity");
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            Call categoryCall;
            if (capabilities != null && capabilities.hasCapability(12)) {
                String apiHost = StringsKt.trimEnd(this.getString(R.string.api_host), '/');
                String requestUrl = UrlJoiner.join(apiHost, "/", StringsKt.trimStart(categoryPath, '/'));
                HttpUrl httpUrl;
                try {
                    httpUrl = HttpUrl.get(requestUrl);
                } catch (IllegalArgumentException e) {
                    httpUrl = null;
                }

                if (httpUrl != null) {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(httpUrl);
                    String token = AppPreferences.getAuthToken();
                    String tokenValue = token != null ? token : "NoAuth";
                    Request apiRequest = requestBuilder.addHeader("Authorization", "Bearer ".concat(tokenValue)).build();
                    OkHttpClient client = PlaybackUtils.getHttpClient();
                    categoryCall = client.newCall(apiRequest);
                    categoryCall.enqueue(new ErrorTargetCallback(this, categoryPath, onLoadFailed, onLoaded, (byte) 11));
                } else {
                    PlaybackUtils.runOnUiThread(this, categoryPath, "onError", new UrlErrorReporter(onLoadFailed, apiHost, categoryPath, (byte) 1));
                    categoryCall = null;
                }
            } else {
                PlaybackUtils.runOnUiThread(this, categoryPath, "onError", new ErrorCallback2(onLoadFailed, (byte) 1));
                categoryCall = null;
            }

            // Stores the call even when null, so onDestroy only cancels a request that was
            // actually sent.
            this.loadCall = categoryCall;
            AnalyticsClient.sendSportsInteraction(this, "sport", this.categoryKey);
            vb1 = this.binding;
            if (vb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            DpadUtilsKt.anchorFocusedView(vb1.scrollView, 0.35F, null, 0.0F, null, 0, null, null, null, true);

            // The first focus attempt is posted so it runs after layout; retryFocusRequest then
            // reposts itself up to ten times while neither the teams nor the live-now section
            // accepts focus.
            MutableIntHolder attempts = new MutableIntHolder();
            vb1.scrollView.post(() -> retryFocusRequest(this, attempts));
            return;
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

        // Reached only when a lookup above returned null; viewId still holds that view's id, so
        // the message gives its resource name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflated.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        Call call = this.loadCall;
        if (call != null) {
            call.cancel();
        }

        FocusChangeListener3 listener = this.focusListener;
        if (listener != null) {
            ActivitySportsCategoryBinding vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            vb.scrollView.getViewTreeObserver().removeOnGlobalFocusChangeListener(listener);
        }

        this.focusListener = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ActivitySportsCategoryBinding vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        LiveNowSection liveSection = vb.liveNowSection;
        liveSection.refreshScheduled = false;
        liveSection.handler.removeCallbacks(liveSection.refreshRunnable);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivitySportsCategoryBinding vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        vb.liveNowSection.scheduleRefresh();
        vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        vb.yourTeamsSection.loadTeams();
    }

    static {
        // The only assignment of DEFAULT_FLAGS.
        DEFAULT_FLAGS = 0;
    }
}
