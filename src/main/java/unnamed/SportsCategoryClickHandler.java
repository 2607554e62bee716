/*
 * Reacts to user clicks and data results for a SportsCategoryActivity, with the kind byte choosing
 * one of the behaviours. The simple kinds open the team, game detail, player profile, highlight
 * player or league detail screens, or toggle a league favourite. Kind 2 handles a loaded category.
 * It stores or refreshes up to five featured leagues in shared preferences. It deduplicates the
 * full league list by name, shows league and country counts, and asks the activity to reload,
 * filter and count tiers. Kind 3 handles a load failure by ending the loading state and clearing
 * the stats text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.domain.model.LiveFixture;
import app.fenvarex.player.ui.sports.util.SportsGameDetailNavigationKt;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import app.fenvarex.player.databinding.ActivitySportsCategoryBinding;
import app.fenvarex.player.DeviceCapabilities;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import app.fenvarex.player.SportsCanonicalKt;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.domain.model.HallOfFamePlayer;
import app.fenvarex.player.domain.model.Highlight;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Each instance is tied to one activity and one fixed kind, so each callback the activity needs
 * gets its own instance.
 */
public final class SportsCategoryClickHandler implements ValueTransform {
    public final SportsCategoryActivity this_0;
    /**
     * Kinds 0 to 12 have their own branches, and any other value falls to the default, which opens
     * league detail.
     */
    public final byte kind;

    public SportsCategoryClickHandler(SportsCategoryActivity sportsCategoryActivity, byte b) {
        this.kind = b;
        this.this_0 = sportsCategoryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Stays null except in kind 5, where it holds a non-blank highlight video URL.
        String str = null;
        switch (this.kind) {
            case 0:
                ItemPayload matchItem = (ItemPayload) obj;
                SportsCategoryActivity sportsCategoryActivity = this.this_0;
                int i = SportsCategoryActivity.DEFAULT_FLAGS;
                // Calling getClass() on the argument throws NullPointerException when it is null,
                // so every branch fails fast on a null input before touching the activity.
                matchItem.getClass();
                String str2 = matchItem.url;
                String str3 = matchItem.name;
                String str4 = matchItem.label;
                // The team page opens only when a non-blank team id can be pulled from the item,
                // so clicking an item without one does nothing. The item's url goes out as "sport"
                // and its label as "teamLogo".
                String extractTeamRefId = StandingsHelper.extractTeamRefId(matchItem);
                if (!StringsKt.isBlank(extractTeamRefId)) {
                    Intent intent = new Intent(sportsCategoryActivity, TeamActivityPage.class);
                    intent.putExtra("teamId", extractTeamRefId);
                    intent.putExtra("sport", str2);
                    intent.putExtra("teamName", str3);
                    intent.putExtra("teamLogo", str4);
                    sportsCategoryActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 1:
                Competition competition = (Competition) obj;
                SportsCategoryActivity sportsCategoryActivity2 = this.this_0;
                int i2 = SportsCategoryActivity.DEFAULT_FLAGS;
                competition.getClass();
                sportsCategoryActivity2.toggleFavorite(competition);
                return Unit.INSTANCE;
            case 2:
                SportsHomeResponse sportsHomeResponse = (SportsHomeResponse) obj;
                SportsCategoryActivity sportsCategoryActivity3 = this.this_0;
                int i5 = SportsCategoryActivity.DEFAULT_FLAGS;
                sportsHomeResponse.getClass();
                // A result that arrives after the activity has started finishing or is destroyed
                // is dropped, so views are never touched after teardown.
                if (!sportsCategoryActivity3.isFinishing() && !sportsCategoryActivity3.isDestroyed()) {
                    sportsCategoryActivity3.setLoading(false);
                    SportsHomeBody body = sportsHomeResponse.getBody();
                    if (body != null) {
                        // Only primary leagues that survive the activity's exclusion filter can
                        // become featured. When none survive, the stored featured list is left as
                        // it is.
                        List<Competition> excludeFilteredLeagues = sportsCategoryActivity3.excludeFilteredLeagues(body.getPrimaryLeagues());
                        if (!excludeFilteredLeagues.isEmpty()) {
                            Iterable<Competition> iterable = excludeFilteredLeagues;
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (Competition competition2 : iterable) {
                                Type type = FavoriteLeagues.LEAGUE_LIST_TYPE;
                                FavoriteFightingLeague built = FavoriteLeagues.buildLeagueItem(competition2, sportsCategoryActivity3.categoryKey, sportsCategoryActivity3.resolveSportKey(competition2));
                                // Every built item is copied with its featured flag forced to
                                // true.
                                arrayList.add(built.copy(built.getLeagueId(), built.getFavoriteKey(), built.getCategoryKey(), built.getName(), built.getLogoUrl(), built.getCountry(), built.getSportKey(), true, built.getOrder(), built.getRow(), built.getGradientStart(), built.getGradientEnd()));
                            }
                            Type type2 = FavoriteLeagues.LEAGUE_LIST_TYPE;
                            String str5 = sportsCategoryActivity3.categoryKey;
                            str5.getClass();
                            SharedPreferences sharedPreferences = sportsCategoryActivity3.getSharedPreferences("sports_fighting_leagues", 0);
                            SharedPreferences sharedPreferences2 = sharedPreferences;
                            String featuredKey = FavoriteLeagues.featuredKey(str5);
                            // At most the first five leagues are kept, and each is re-copied with
                            // its order set to its index. Five server leagues therefore get orders
                            // 0 to 4 in server order, and then withKey is applied.
                            Iterable take = CollectionsKt.take(arrayList, 5);
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(take, 10));
                            int i6 = 0;
                            for (Object obj2 : take) {
                                int i7 = i6;
                                i6++;
                                // Guard from Kotlin's indexed iteration. With at most five items
                                // the index can never go negative.
                                if (i7 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                FavoriteFightingLeague stored = (FavoriteFightingLeague) obj2;
                                arrayList2.add(FavoriteLeagues.withKey(stored.copy(stored.getLeagueId(), stored.getFavoriteKey(), stored.getCategoryKey(), stored.getName(), stored.getLogoUrl(), stored.getCountry(), stored.getSportKey(), true, i7, stored.getRow(), stored.getGradientStart(), stored.getGradientEnd())));
                            }
                            List list = arrayList2;
                            // When featured leagues are already stored for this category, only
                            // their details are refreshed and their order and membership are kept.
                            // Otherwise the fresh five are saved as they are.
                            if (sharedPreferences2.contains(featuredKey)) {
                                if (!list.isEmpty()) {
                                    // Two lookups are built over the fresh items, one by league
                                    // key and one by space-normalized name. A later item with the
                                    // same key or name replaces the earlier one. Capacity never
                                    // drops below 16.
                                    int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
                                    for (Object obj3 : list) {
                                        linkedHashMap.put(FavoriteLeagues.getKey((FavoriteFightingLeague) obj3), obj3);
                                    }
                                    int mapCapacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity2 < 16 ? 16 : mapCapacity2);
                                    for (Object obj4 : list) {
                                        linkedHashMap2.put(FavoriteLeagues.normalizeSpaces(((FavoriteFightingLeague) obj4).getName()), obj4);
                                    }
                                    List loadLeagues = FavoriteLeagues.loadLeagues(sportsCategoryActivity3, FavoriteLeagues.featuredKey(str5));
                                    // An empty stored list yields no merge and no save.
                                    if (!loadLeagues.isEmpty()) {
                                        Iterable<FavoriteFightingLeague> iterable2 = loadLeagues;
                                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(loadLeagues, 10));
                                        boolean z = false;
                                        for (FavoriteFightingLeague leagueItem : iterable2) {
                                            // Match a stored league by key first, then by its normalized name
                                            FavoriteFightingLeague leagueItem2 = (FavoriteFightingLeague) linkedHashMap.get(FavoriteLeagues.getKey(leagueItem));
                                            if (leagueItem2 == null) {
                                                leagueItem2 = (FavoriteFightingLeague) linkedHashMap2.get(FavoriteLeagues.normalizeSpaces(leagueItem.getName()));
                                            }
                                            if (leagueItem2 != null) {
                                                FavoriteFightingLeague leagueItem4 = leagueItem2;
                                                FavoriteFightingLeague leagueItem5 = leagueItem;
                                                String leagueId = leagueItem4.getLeagueId();
                                                // For each text field the fresh non-blank value wins
                                                // and the stored value is the fallback. For example,
                                                // a fresh name of "  " keeps the stored "UFC". Logo
                                                // and country can be null, so they are null-checked
                                                // as well.
                                                String leagueId2 = !StringsKt.isBlank(leagueId) ? leagueId : null;
                                                if (leagueId2 == null) {
                                                    leagueId2 = leagueItem5.getLeagueId();
                                                }
                                                String sportKey = leagueItem4.getSportKey();
                                                String sportKey2 = !StringsKt.isBlank(sportKey) ? sportKey : null;
                                                if (sportKey2 == null) {
                                                    sportKey2 = leagueItem5.getSportKey();
                                                }
                                                String name = leagueItem4.getName();
                                                String name2 = !StringsKt.isBlank(name) ? name : null;
                                                if (name2 == null) {
                                                    name2 = leagueItem5.getName();
                                                }
                                                String logoUrl = leagueItem4.getLogoUrl();
                                                String logoUrl2 = logoUrl != null && !StringsKt.isBlank(logoUrl) ? logoUrl : null;
                                                if (logoUrl2 == null) {
                                                    logoUrl2 = leagueItem5.getLogoUrl();
                                                }
                                                String country = leagueItem4.getCountry();
                                                String country2 = country != null && !StringsKt.isBlank(country) ? country : null;
                                                if (country2 == null) {
                                                    country2 = leagueItem5.getCountry();
                                                }
                                                String categoryKey = leagueItem4.getCategoryKey();
                                                String categoryKey2 = !StringsKt.isBlank(categoryKey) ? categoryKey : null;
                                                if (categoryKey2 == null) {
                                                    categoryKey2 = leagueItem5.getCategoryKey();
                                                }
                                                // The merged item keeps the stored favourite key,
                                                // featured flag, order and row. Gradient colours are
                                                // always taken from the fresh item, with no
                                                // fallback.
                                                FavoriteFightingLeague mergedItem = leagueItem5.copy(leagueId2, leagueItem5.getFavoriteKey(), categoryKey2, name2, logoUrl2, country2, sportKey2, leagueItem5.getFeatured(), leagueItem5.getOrder(), leagueItem5.getRow(), leagueItem4.getGradientStart(), leagueItem4.getGradientEnd());
                                                // This flag lets preferences be written only when at
                                                // least one stored item actually changed. Stored
                                                // items with no fresh match are carried over
                                                // unchanged.
                                                if (!mergedItem.equals(leagueItem5)) {
                                                    z = true;
                                                }
                                                leagueItem = mergedItem;
                                            }
                                            arrayList3.add(leagueItem);
                                        }
                                        if (z) {
                                            FavoriteLeagues.saveLeagues(sportsCategoryActivity3, str5, arrayList3);
                                        }
                                    }
                                }
                            } else {
                                FavoriteLeagues.saveLeagues(sportsCategoryActivity3, str5, list);
                            }
                        }
                        List<Competition> excludeFilteredLeagues2 = sportsCategoryActivity3.excludeFilteredLeagues(body.getAllLeagues());
                        // For American football, Division One college entries are turned into NCAA
                        // variants. A variant is named by its alt name, or by its name when there
                        // is no alt name. Its country is normalized, or set to "USA" with no flag
                        // when it has none.
                        if (sportsCategoryActivity3.isAmericanFootball()) {
                            ArrayList arrayList4 = new ArrayList();
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                            for (Competition competition3 : excludeFilteredLeagues2) {
                                Competition resolved = competition3;
                                if (SportsCategoryActivity.isCollegeFootballDivisionOne(competition3)) {
                                    String altName = competition3.getAltName();
                                    if (altName == null) {
                                        altName = competition3.getName();
                                    }
                                    app.fenvarex.player.LeagueCountry country3 = competition3.getCountry();
                                    resolved = Competition.createNcaaVariant(competition3, altName, country3 != null ? normalizeCountry(country3) : new app.fenvarex.player.LeagueCountry("USA", null));
                                }
                                String name3 = resolved.getName();
                                // The dedupe key is the trimmed, lower-cased name of the resolved
                                // league, and Locale.ROOT keeps the casing independent of the
                                // device language. A Division One entry is therefore keyed by its
                                // alt name.
                                String normalizeNameKey = name3 != null ? StringsKt.trim(name3).toString().toLowerCase(Locale.ROOT) : null;
                                if (normalizeNameKey == null) {
                                    normalizeNameKey = "";
                                }
                                // Leagues with blank names are never deduplicated and are always
                                // kept.
                                if (normalizeNameKey.length() == 0) {
                                    arrayList4.add(resolved);
                                } else {
                                    // The first league with a key keeps its slot. A later
                                    // duplicate replaces it there only if the later one is
                                    // Division One. For example, a plain "ncaa football" at index
                                    // 2 followed by a Division One entry with the same key leaves
                                    // the variant at index 2.
                                    Integer num = (Integer) linkedHashMap3.get(normalizeNameKey);
                                    if (num == null) {
                                        linkedHashMap3.put(normalizeNameKey, Integer.valueOf(arrayList4.size()));
                                        arrayList4.add(resolved);
                                    } else {
                                        int intValue = num.intValue();
                                        if (SportsCategoryActivity.isCollegeFootballDivisionOne(competition3)) {
                                            arrayList4.set(intValue, resolved);
                                        }
                                    }
                                }
                            }
                            excludeFilteredLeagues2 = arrayList4;
                        } else {
                            Set linkedHashSet = new LinkedHashSet();
                            List arrayList5 = new ArrayList();
                            for (Competition competition4 : excludeFilteredLeagues2) {
                                String name4 = competition4.getName();
                                String normalizeNameKey2 = name4 != null ? StringsKt.trim(name4).toString().toLowerCase(Locale.ROOT) : null;
                                if (normalizeNameKey2 == null) {
                                    normalizeNameKey2 = "";
                                }
                                // For other sports the first league per name key wins and later
                                // duplicates are dropped, while blank names always pass.
                                if (normalizeNameKey2.length() == 0 || linkedHashSet.add(normalizeNameKey2)) {
                                    arrayList5.add(competition4);
                                }
                            }
                            excludeFilteredLeagues2 = arrayList5;
                        }
                        // The activity's league list is replaced before the refresh calls below
                        // run.
                        sportsCategoryActivity3.leagues = excludeFilteredLeagues2;
                        ArrayList countryNames = new ArrayList();
                        for (Competition league : excludeFilteredLeagues2) {
                            app.fenvarex.player.LeagueCountry country4 = league.getCountry();
                            String displayName = country4 != null ? country4.getName() : null;
                            String trimmedName = displayName != null ? StringsKt.trim(displayName).toString() : null;
                            if (trimmedName != null && trimmedName.length() > 0) {
                                countryNames.add(trimmedName);
                            }
                        }
                        // Countries are counted by exact trimmed name, so names that differ only
                        // in case count twice. Empty names are not counted.
                        List toList = CollectionsKt.toList(CollectionsKt.toSet(countryNames));
                        ActivitySportsCategoryBinding screenBinding = sportsCategoryActivity3.binding;
                        if (screenBinding == null) {
                            // Throws when the activity's binding property was never assigned.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = screenBinding.tvCategoryStats;
                        String num2 = String.valueOf(excludeFilteredLeagues2.size());
                        String num3 = String.valueOf(toList.size());
                        // For example, 12 leagues in 5 countries gives "12 Leagues · 5 Countries",
                        // and both numbers are coloured and bolded.
                        String str7 = num2 + " Leagues · " + num3 + " Countries";
                        int parseColor = Color.parseColor("#6495ED");
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str7);
                        int length = num2.length();
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is
                        // Typeface.BOLD. The first span covers exactly the leagues number at the
                        // start.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(parseColor), 0, length, 33);
                        spannableStringBuilder.setSpan(new StyleSpan(1), 0, length, 33);
                        // The search starts after the leagues number. With equal counts, as in "5
                        // Leagues · 5 Countries", it finds the second "5" at index 12 and not the
                        // first one.
                        int countriesStart = StringsKt.indexOf(str7, num3, num2.length(), false);
                        if (countriesStart >= 0) {
                            int length2 = num3.length() + countriesStart;
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(parseColor), countriesStart, length2, 33);
                            spannableStringBuilder.setSpan(new StyleSpan(1), countriesStart, length2, 33);
                        }
                        textView.setText(spannableStringBuilder);
                        sportsCategoryActivity3.loadLeagues();
                        // Featured leagues are refreshed only for the "fighting" category,
                        // compared case-insensitively.
                        if (StringsKt.equals(sportsCategoryActivity3.categoryKey, "fighting", true)) {
                            sportsCategoryActivity3.updateFeaturedLeagues();
                        }
                        sportsCategoryActivity3.updateTierCounts();
                        sportsCategoryActivity3.applyFilters();
                        String str8 = sportsCategoryActivity3.backgroundUrl;
                        // The backdrop is set only once. It loads when no background URL is known
                        // yet and the header gives a non-empty one, so later loads leave the
                        // existing image in place.
                        if ((str8 == null || str8.length() == 0) && body.getHeader().getImageUrl() != null && body.getHeader().getImageUrl().length() != 0) {
                            sportsCategoryActivity3.backgroundUrl = body.getHeader().getImageUrl();
                            // The decode size scales 1280×720 by the device's backdrop quality, so
                            // a quality of 0.5 gives 640×360. RGB_565 uses two bytes per pixel and
                            // no alpha.
                            RequestBuilder diskCacheStrategy = com.bumptech.glide.Glide.with(sportsCategoryActivity3).load(sportsCategoryActivity3.backgroundUrl).override((int) (DeviceCapabilities.getBackdropQuality() * 1280.0f), (int) (DeviceCapabilities.getBackdropQuality() * 720.0f)).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                            ActivitySportsCategoryBinding screenBinding2 = sportsCategoryActivity3.binding;
                            if (screenBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            diskCacheStrategy.into(screenBinding2.ivCategoryBackground);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                String str9 = (String) obj;
                SportsCategoryActivity sportsCategoryActivity4 = this.this_0;
                int i8 = SportsCategoryActivity.DEFAULT_FLAGS;
                str9.getClass();
                // The error text is only null-checked. Loading ends and the stats line is emptied.
                if (!sportsCategoryActivity4.isFinishing() && !sportsCategoryActivity4.isDestroyed()) {
                    sportsCategoryActivity4.setLoading(false);
                    ActivitySportsCategoryBinding screenBinding3 = sportsCategoryActivity4.binding;
                    if (screenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding3.tvCategoryStats.setText("");
                }
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 8 behave the same: the fixture fills the game detail extras and that
                // screen opens.
                LiveFixture fixtureData = (LiveFixture) obj;
                SportsCategoryActivity sportsCategoryActivity5 = this.this_0;
                int i9 = SportsCategoryActivity.DEFAULT_FLAGS;
                fixtureData.getClass();
                Intent intent2 = new Intent(sportsCategoryActivity5, GameDetailActivity.class);
                SportsGameDetailNavigationKt.putGameDetailExtras(intent2, fixtureData);
                sportsCategoryActivity5.startActivity(intent2);
                return Unit.INSTANCE;
            case 5:
                Highlight eventModel = (Highlight) obj;
                SportsCategoryActivity sportsCategoryActivity6 = this.this_0;
                int i10 = SportsCategoryActivity.DEFAULT_FLAGS;
                eventModel.getClass();
                String str10 = eventModel.getVideo();
                // A non-blank video is played as the highlight, and the game detail page is
                // opened only when there is no video.
                if (str10 != null && !StringsKt.isBlank(str10)) {
                    str = str10;
                }
                if (str != null) {
                    if (StringsKt.contains(str, "watch?v=", false)) {
                        String queryParameter = Uri.parse(str).getQueryParameter("v");
                        str = RequestFactory.concat2("https://www.youtube.com/embed/", queryParameter);
                    }
                    Intent intent3 = new Intent(sportsCategoryActivity6, TrailerActivity.class);
                    intent3.putExtra("trailerUrl", str);
                    intent3.putExtra("toastLabel", "Playing Event Highlight");
                    intent3.putExtra("toastUnavailableLabel", "Highlight Unavailable");
                    sportsCategoryActivity6.startActivity(intent3);
                } else {
                    // The routing id taken from the highlight becomes the game id extra.
                    String extractEventIdOrEmpty = SportsCanonicalKt.routeGameId(eventModel);
                    String str11 = eventModel.getSport();
                    String str12 = eventModel.getCategory();
                    Intent intent4 = new Intent(sportsCategoryActivity6, GameDetailActivity.class);
                    intent4.putExtra("gameId", extractEventIdOrEmpty);
                    // The highlight's sport and category go with it.
                    intent4.putExtra("sport", str11);
                    intent4.putExtra("category", str12);
                    sportsCategoryActivity6.startActivity(intent4);
                }
                return Unit.INSTANCE;
            case 6:
                Competition competition5 = (Competition) obj;
                SportsCategoryActivity sportsCategoryActivity7 = this.this_0;
                int i11 = SportsCategoryActivity.DEFAULT_FLAGS;
                competition5.getClass();
                sportsCategoryActivity7.openLeagueDetail(competition5);
                return Unit.INSTANCE;
            case 7:
                Competition competition6 = (Competition) obj;
                SportsCategoryActivity sportsCategoryActivity8 = this.this_0;
                int i12 = SportsCategoryActivity.DEFAULT_FLAGS;
                competition6.getClass();
                sportsCategoryActivity8.toggleFavorite(competition6);
                // Kind 7 does the same toggle as kinds 1 and 12 but returns Boolean.TRUE instead
                // of Unit.
                return Boolean.TRUE;
            case 8:
                LiveFixture fixtureData2 = (LiveFixture) obj;
                SportsCategoryActivity sportsCategoryActivity9 = this.this_0;
                int i13 = SportsCategoryActivity.DEFAULT_FLAGS;
                fixtureData2.getClass();
                Intent intent5 = new Intent(sportsCategoryActivity9, GameDetailActivity.class);
                SportsGameDetailNavigationKt.putGameDetailExtras(intent5, fixtureData2);
                sportsCategoryActivity9.startActivity(intent5);
                return Unit.INSTANCE;
            case 9:
                PlayerInfo3 playerInfo3 = (PlayerInfo3) obj;
                SportsCategoryActivity sportsCategoryActivity10 = this.this_0;
                int i14 = SportsCategoryActivity.DEFAULT_FLAGS;
                playerInfo3.getClass();
                // The intent for a player comes entirely from Arguments.buildPlayerIntent.
                sportsCategoryActivity10.startActivity(Arguments.buildPlayerIntent(sportsCategoryActivity10, playerInfo3));
                return Unit.INSTANCE;
            case 10:
                HallOfFamePlayer rankingItem = (HallOfFamePlayer) obj;
                SportsCategoryActivity sportsCategoryActivity11 = this.this_0;
                int i15 = SportsCategoryActivity.DEFAULT_FLAGS;
                rankingItem.getClass();
                String extractPlayerId = SportsCanonicalKt.identityKey(rankingItem);
                // The profile opens only when the identity key is non-blank. The canonical id
                // extra is added only when it is non-null.
                if (!StringsKt.isBlank(extractPlayerId)) {
                    Intent intent6 = new Intent(sportsCategoryActivity11, PlayerProfileActivity.class);
                    intent6.putExtra("playerId", extractPlayerId);
                    String str13 = rankingItem.getCanonicalPlayerId();
                    if (str13 != null) {
                        intent6.putExtra("canonicalPlayerId", str13);
                    }
                    sportsCategoryActivity11.startActivity(intent6);
                }
                return Unit.INSTANCE;
            case 11:
                Competition competition7 = (Competition) obj;
                SportsCategoryActivity sportsCategoryActivity12 = this.this_0;
                int i16 = SportsCategoryActivity.DEFAULT_FLAGS;
                competition7.getClass();
                sportsCategoryActivity12.openLeagueDetail(competition7);
                return Unit.INSTANCE;
            case 12:
                Competition competition8 = (Competition) obj;
                SportsCategoryActivity sportsCategoryActivity13 = this.this_0;
                int i17 = SportsCategoryActivity.DEFAULT_FLAGS;
                competition8.getClass();
                sportsCategoryActivity13.toggleFavorite(competition8);
                return Unit.INSTANCE;
            default:
                // Kinds 6, 11 and any unlisted kind open the league detail screen.
                Competition competition9 = (Competition) obj;
                SportsCategoryActivity sportsCategoryActivity14 = this.this_0;
                int i18 = SportsCategoryActivity.DEFAULT_FLAGS;
                competition9.getClass();
                sportsCategoryActivity14.openLeagueDetail(competition9);
                return Unit.INSTANCE;
        }
    }

    /** A Division One variant's country: its trimmed name, "USA" when it has none, and its flag. */
    private static app.fenvarex.player.LeagueCountry normalizeCountry(app.fenvarex.player.LeagueCountry country) {
        // A null name is treated as empty, so both a null name and a whitespace-only name end up
        // as "USA".
        String name = country.getName() != null ? StringsKt.trim(country.getName()).toString() : "";
        return new app.fenvarex.player.LeagueCountry(name.isEmpty() ? "USA" : name, country.getFlag());
    }
}
