/*
 * Handles the result of loading leagues for one category on behalf of the given activity. When
 * kind is 0 it turns a leagues response into BrowseLeague entries, and for any other kind it
 * records an empty list. Either way exactly one entry, keyed by the category's key, is written
 * into the shared cache map before the activity's onLeaguesLoaded is called with the same ids list
 * and cache. Each response item goes through fallback chains for its id, name and image, and items
 * that end up with no id or no name are dropped.
 */
package unnamed;

import app.fenvarex.player.ui.sports.leagues.AllLeaguesBrowseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LeagueResponseHandler implements ValueTransform {
    public final ArrayList ids;
    /**
     * Shared with the activity and passed back to it on every call. Each invocation replaces the
     * entry for source.key.
     */
    public final LinkedHashMap cache;
    public final CategoryItem source;
    public final AllLeaguesBrowseActivity activity;
    /**
     * Picks the branch in invoke: 0 parses the response, and every other value stores an empty
     * list without reading the argument.
     */
    public final byte kind;

    public LeagueResponseHandler(LinkedHashMap cache, CategoryItem source, AllLeaguesBrowseActivity activity, ArrayList ids, byte kind) {
        this.kind = kind;
        this.cache = cache;
        this.source = source;
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return UnitObject.INSTANCE once the activity has been notified.
        switch (this.kind) {
            case 0:
                app.fenvarex.player.SportsLeaguesResponse response = (app.fenvarex.player.SportsLeaguesResponse) obj;
                Map map = this.cache;
                String sport = this.source.key;
                // Stays null when the response has no data or no item list, and the check further
                // down then turns it into an empty list.
                Object leagues = null;
                app.fenvarex.player.SportsLeaguesData data = response.getData();
                if (data != null) {
                    Iterable items = data.getResponse();
                    if (items != null) {
                        CategoryItem source = this.source;
                        ArrayList arrayList = new ArrayList();
                        for (app.fenvarex.player.SportsLeagueListItem leagueTeam : (Iterable<app.fenvarex.player.SportsLeagueListItem>) items) {
                            // The id is chosen in order: the item's canonical id, the league's
                            // canonical id, the item's normalized id, then the league's normalized
                            // id. At each step a blank string counts as missing. For example, an
                            // item with a blank canonical id whose league has canonical id "x"
                            // gets "x".
                            String canonicalId = leagueTeam.getCanonicalId();
                            if (canonicalId == null || StringsKt.isBlank(canonicalId)) {
                                canonicalId = null;
                            }
                            if (canonicalId == null) {
                                app.fenvarex.player.SportsLeagueSummary league = leagueTeam.getLeague();
                                if (league == null || (canonicalId = league.getCanonicalId()) == null || StringsKt.isBlank(canonicalId)) {
                                    canonicalId = null;
                                }
                                if (canonicalId == null) {
                                    // The normalized id is checked for null or blank just like the
                                    // raw ids, so it only wins when it holds text.
                                    canonicalId = app.fenvarex.player.ui.sports.util.SportsApiContract.INSTANCE.normalizeLeagueId(leagueTeam.getId());
                                    if (canonicalId == null || StringsKt.isBlank(canonicalId)) {
                                        canonicalId = null;
                                    }
                                    if (canonicalId == null) {
                                        app.fenvarex.player.SportsLeagueSummary league2 = leagueTeam.getLeague();
                                        canonicalId = app.fenvarex.player.ui.sports.util.SportsApiContract.INSTANCE.normalizeLeagueId(league2 != null ? league2.getId() : null);
                                        if (canonicalId == null || StringsKt.isBlank(canonicalId)) {
                                            canonicalId = null;
                                        }
                                        if (canonicalId == null) {
                                            // entries without any usable id are skipped
                                            continue;
                                        }
                                    }
                                }
                            }
                            // The name comes from the item first and from its league second, with
                            // blank treated as missing.
                            String name = leagueTeam.getName();
                            if (name == null || StringsKt.isBlank(name)) {
                                name = null;
                            }
                            if (name == null) {
                                app.fenvarex.player.SportsLeagueSummary league3 = leagueTeam.getLeague();
                                if (league3 == null || (name = league3.getName()) == null || StringsKt.isBlank(name)) {
                                    name = null;
                                }
                                if (name == null) {
                                    // entries without a name are skipped
                                    continue;
                                }
                            }
                            // The image comes from the item's imageUrl, then its logo, then the
                            // league's imageUrl. The league value is taken without a blank check,
                            // so the result may still be null.
                            String imageUrl = leagueTeam.getImageUrl();
                            if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                                imageUrl = null;
                            }
                            if (imageUrl == null) {
                                imageUrl = leagueTeam.getLogo();
                                if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                                    imageUrl = null;
                                }
                                if (imageUrl == null) {
                                    app.fenvarex.player.SportsLeagueSummary league4 = leagueTeam.getLeague();
                                    imageUrl = league4 != null ? league4.getImageUrl() : null;
                                }
                            }
                            // The sport key and category name come from the handler's source, so
                            // every entry built in this call carries the same pair.
                            String itemSport = source.key;
                            String itemCategory = source.name;
                            // the country is either a plain string or an object with a "name" entry
                            Object country = leagueTeam.getCountry();
                            String countryName;
                            if (country instanceof String) {
                                countryName = StringsKt.isBlank((String) country) ? null : (String) country;
                            } else if (country instanceof Map) {
                                // Only the first entry whose key equals "name" is used. Its value
                                // is converted with toString, and a blank result becomes null.
                                Map.Entry nameEntry = null;
                                Iterator iterator = ((Map) country).entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    if (Intrinsics.areEqual(entry.getKey(), "name")) {
                                        nameEntry = entry;
                                        break;
                                    }
                                }
                                Object value = nameEntry != null ? nameEntry.getValue() : null;
                                if (value != null) {
                                    countryName = value.toString();
                                    if (countryName == null || StringsKt.isBlank(countryName)) {
                                        countryName = null;
                                    }
                                } else {
                                    countryName = null;
                                }
                            } else {
                                // A country that is neither a String nor a Map, including null,
                                // gives no country name.
                                countryName = null;
                            }
                            app.fenvarex.player.SportsLeagueSummary league5 = leagueTeam.getLeague();
                            String leagueName;
                            // Despite the variable's name, this holds the league's type, and a
                            // blank type becomes null.
                            if (league5 == null || (leagueName = league5.getType()) == null || StringsKt.isBlank(leagueName)) {
                                leagueName = null;
                            }
                            // Arguments go in order: id, name, image, sport key, category name,
                            // country name, league type.
                            arrayList.add(new app.fenvarex.player.ui.sports.leagues.BrowseLeague(canonicalId, name, imageUrl, itemSport, itemCategory, countryName, leagueName));
                        }
                        leagues = arrayList;
                    }
                }
                if (leagues == null) {
                    leagues = EmptyList.INSTANCE;
                }
                // put replaces any earlier list for this sport, so a repeated load overwrites
                // rather than appends. The key was read from source.key before parsing, and the
                // list may be empty when every item was skipped.
                map.put(sport, leagues);
                this.activity.onLeaguesLoaded(this.ids, this.cache);
                return UnitObject.INSTANCE;
            default:
                // Storing an empty list still gives this sport an entry in the cache before the
                // activity is notified in the same way as after a successful parse.
                this.cache.put(this.source.key, EmptyList.INSTANCE);
                this.activity.onLeaguesLoaded(this.ids, this.cache);
                return UnitObject.INSTANCE;
        }
    }
}
