/*
 * Stores favourite fighting leagues and per-category featured leagues as Gson JSON in the
 * "sports_fighting_leagues" shared preferences. getFavorites and loadLeagues read them, turning
 * missing or unparsable JSON into an empty list and returning a sorted copy. saveFavorites and
 * saveLeagues write them, filling in a missing favourite key and renumbering order from 0 first.
 * Entries are matched through getKey, so a stored favoriteKey wins over one rebuilt from category,
 * id and name. Each mutating method reads, rebuilds and rewrites a whole list.
 */
package unnamed;

import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import app.fenvarex.player.ui.sports.combat.CombatLeagueKey;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

public final class FavoriteLeagues {
   /**
    * Used by every fromJson and toJson call here, so favourites and featured lists share one
    * element type.
    */
   public static final Type LEAGUE_LIST_TYPE = new MediaEntryListType().getType();

   // Adds the league to the favorites (at most 3); returns true if it is already there or was added.
   public static boolean addFavorite(Context context, FavoriteFightingLeague item) {
      List favorites = getFavorites(context);
      String key = getKey(item);
      if(!favorites.isEmpty()) {
         Iterator iterator = favorites.iterator();
         while(iterator.hasNext()) {
            if(getKey((FavoriteFightingLeague)iterator.next()).equals(key)) {
               return true;
            }
         }
      }

      // The duplicate check runs before this cap, so a league already present returns true even
      // when the list is full.
      if(favorites.size() >= 3) {
         return false;
      }

      // The new entry gets one past the largest stored order, or 0 for an empty list: orders 0 and
      // 1 give 2. saveFavorites then renumbers by position, which also gives 2 for an entry
      // appended third.
      Iterator orderIterator = favorites.iterator();
      Integer maxOrder;
      if(!orderIterator.hasNext()) {
         maxOrder = null;
      } else {
         maxOrder = ((FavoriteFightingLeague)orderIterator.next()).getOrder();
         while(orderIterator.hasNext()) {
            Integer order = ((FavoriteFightingLeague)orderIterator.next()).getOrder();
            if(((Comparable)maxOrder).compareTo((Object)order) < 0) {
               maxOrder = order;
            }
         }
      }

      int nextOrder = (maxOrder != null ? maxOrder.intValue() : -1) + 1;
      FavoriteFightingLeague keyed = withKey(item);
      // The featured flag is taken from the item's category featured list, not from the item
      // itself.
      saveFavorites(context, CollectionsKt.plus(favorites, keyed.copy(keyed.getLeagueId(), keyed.getFavoriteKey(), keyed.getCategoryKey(), keyed.getName(), keyed.getLogoUrl(), keyed.getCountry(), keyed.getSportKey(), isFeatured(context, item.getCategoryKey(), key), nextOrder, keyed.getRow(), keyed.getGradientStart(), keyed.getGradientEnd())));
      return true;
   }

   /**
    * Builds "sport:league" from two slugs. A blank sport becomes "fighting", and a blank id falls
    * back to the name and then to "unknown". Example: (" MMA ", "", "Pro League 1") gives
    * "mma:pro-league-1".
    */
   public static String buildLeagueKey(String sportKey, String leagueId, String name) {
      String sportSlug = normalizeSlug(StringsKt.isBlank(sportKey)?"fighting":sportKey);
      boolean leagueIdBlank = StringsKt.isBlank(leagueId);
      String fallbackName = null;
      if(leagueIdBlank) {
         leagueId = null;
      }

      if(leagueId == null) {
         if(name != null) {
            fallbackName = StringsKt.isBlank(name)?null:name;
         }

         if(fallbackName == null) {
            leagueId = "unknown";
         } else {
            leagueId = fallbackName;
         }
      }

      return sportSlug + ":" + normalizeSlug(leagueId);
   }

   /**
    * Returns the API segment of the CombatLeagueKey matched from sport key and name. Otherwise it
    * returns the sport key, or the category key when the sport key is blank.
    */
   public static String resolveDisplayName(FavoriteFightingLeague league) {
      CombatLeagueKey leagueType = CombatLeagueKey.Companion.fromIdentity(league.getSportKey(), league.getName());
      if(leagueType != null) {
         return leagueType.getApiSegment();
      }

      String sportKey = league.getSportKey();
      if(StringsKt.isBlank(sportKey)) {
         sportKey = null;
      }

      if(sportKey == null) {
         return league.getCategoryKey();
      }

      return sportKey;
   }

   /**
    * Missing JSON, a null parse result and a parse exception all give an empty list. The exception
    * is wrapped as a Result failure and dropped.
    */
   public static List getFavorites(Context context) {
      SharedPreferences prefs = context.getSharedPreferences("sports_fighting_leagues", 0);
      List favorites = null;
      String json = prefs.getString("favorites", null);
      if(json != null) {
         Object result;
         try {
            result = (List)PlaybackUtils.getGson().fromJson(json, LEAGUE_LIST_TYPE);
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }

         if(!(result instanceof Result.Failure)) {
            favorites = (List)result;
         }
      }

      if(favorites == null) {
         favorites = EmptyList.INSTANCE;
      }

      // Entries come back sorted by row, then by their stored order, as FavoriteFightingLeagueStore
      // sorts them.
      return CollectionsKt.sortedWith(favorites, Comparator.comparingInt(FavoriteFightingLeague::getRow).thenComparingInt(FavoriteFightingLeague::getOrder));
   }

   public static List getFeaturedLeagues(Context context, String categoryKey) {
      SharedPreferences prefs = context.getSharedPreferences("sports_fighting_leagues", 0);
      // Moves the legacy "featured" entry to the per-category key of "fighting".
      if(prefs.contains("featured")) {
         String fightingKey = featuredKey("fighting");
         // When the fighting key already exists, it is kept and the legacy value is discarded.
         if(prefs.contains(fightingKey)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("featured");
            editor.apply();
         } else {
            String legacyJson = prefs.getString("featured", null);
            if(legacyJson != null) {
               SharedPreferences.Editor editor = prefs.edit();
               editor.putString(fightingKey, legacyJson);
               editor.remove("featured");
               editor.apply();
            }
         }
      }

      // categoryKey is used as given. The migration above always targets "fighting", whichever
      // category is asked for.
      return loadLeagues(context, featuredKey(categoryKey));
   }

   /**
    * getFeaturedLeagues and saveLeagues both build their preference key here, so reads and writes
    * for a category use the same key.
    */
   public static String featuredKey(String categoryKey) {
      return RequestFactory.concat2("featured_", categoryKey);
   }

   /**
    * Builds an unsaved entry with a key from sport, id and name, a gradient pair chosen by the
    * key's hash, featured set to false, and order and row set to 0.
    */
   public static FavoriteFightingLeague buildLeagueItem(Competition item, String sport, String defaultCategoryKey) {
      String leagueKey = leagueKeyFor(item, sport);
      Pair[] palette = new Pair[5];
      palette[0] = new Pair(Integer.valueOf(-15656921), Integer.valueOf(-13549227));
      palette[1] = new Pair(Integer.valueOf(-15264481), Integer.valueOf(-11850426));
      palette[2] = new Pair(Integer.valueOf(-15591130), Integer.valueOf(-14333355));
      palette[3] = new Pair(Integer.valueOf(-15001836), Integer.valueOf(-10466774));
      palette[4] = new Pair(Integer.valueOf(-15656424), Integer.valueOf(-13413568));
      // The colour pair is picked from the league key so it stays stable for a league.
      Pair colors = palette[Math.abs(leagueKey.hashCode()) % 5];
      int color1 = ((Number)colors.getFirst()).intValue();
      int color2 = ((Number)colors.getSecond()).intValue();
      String leagueId = getLeagueId(item);
      String name = item.getName();
      // A null or blank name becomes the upper-cased default category key, so "mma" gives "MMA".
      if(name != null) {
         if(StringsKt.isBlank(name)) {
            name = null;
         }

         if(name == null) {
            name = defaultCategoryKey.toUpperCase(Locale.ROOT);
         }
      } else {
         name = defaultCategoryKey.toUpperCase(Locale.ROOT);
      }

      String imageUrl = item.getImageOrLogoUrl();
      app.fenvarex.player.LeagueCountry country = item.getCountry();
      String countryName = country != null?country.getName():null;
      // Sport falls back to "fighting" here as it does in buildLeagueKey. The stored sportKey
      // keeps the raw value, while the key holds its slug.
      String sportKey = StringsKt.isBlank(sport)?"fighting":sport;
      return new FavoriteFightingLeague(leagueId, leagueKey, defaultCategoryKey, name, imageUrl, countryName, sportKey, false, 0, 0, color1, color2);
   }

   public static String leagueKeyFor(Competition item, String sport) {
      return buildLeagueKey(sport, getLeagueId(item), item.getName());
   }

   public static boolean isFavorite(BaseDrawerActivity activity, FavoriteFightingLeague item) {
      return isFavoriteKey(activity, getKey(item));
   }

   /**
    * Loads the whole favourites list on every call and compares keys through getKey. An empty list
    * returns false.
    */
   public static boolean isFavoriteKey(BaseDrawerActivity activity, String key) {
      List favorites = getFavorites(activity);
      if(!favorites.isEmpty()) {
         Iterator iterator = favorites.iterator();
         while(iterator.hasNext()) {
            if(getKey((FavoriteFightingLeague)iterator.next()).equals(key)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Goes through getFeaturedLeagues, so this check can also run the legacy migration and write
    * preferences.
    */
   public static boolean isFeatured(Context context, String categoryKey, String key) {
      List featured = getFeaturedLeagues(context, categoryKey);
      if(!featured.isEmpty()) {
         Iterator iterator = featured.iterator();
         while(iterator.hasNext()) {
            if(getKey((FavoriteFightingLeague)iterator.next()).equals(key)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * A non-blank stored favoriteKey is used as is. Otherwise the key is rebuilt with the category
    * key passed as buildLeagueKey's sport argument.
    */
   public static String getKey(FavoriteFightingLeague league) {
      String favoriteKey = league.getFavoriteKey();
      if(favoriteKey != null) {
         if(StringsKt.isBlank(favoriteKey)) {
            favoriteKey = null;
         }

         if(favoriteKey != null) {
            return favoriteKey;
         }
      }

      return buildLeagueKey(league.getCategoryKey(), league.getLeagueId(), league.getName());
   }

   /**
    * Lower-cases the value, turns each run of characters outside a-z and 0-9 into one hyphen, and
    * trims hyphens. " Title Fight!" gives "title-fight", and "!!!" gives "unknown".
    */
   public static String normalizeSlug(String value) {
      String lower = StringsKt.trim(value).toString().toLowerCase(Locale.ROOT);
      Pattern pattern = Pattern.compile("[^a-z0-9]+");
      String replaced = pattern.matcher(lower).replaceAll("-");
      String slug = StringsKt.trim(replaced, '-');
      return StringsKt.isBlank(slug)?"unknown":slug;
   }

   /**
    * Trims, lower-cases and collapses each whitespace run to one space: " Main  Card " gives "main
    * card".
    */
   public static String normalizeSpaces(String value) {
      String lower = StringsKt.trim(value).toString().toLowerCase(Locale.ROOT);
      Pattern pattern = Pattern.compile("\\s+");
      String replaced = pattern.matcher(lower).replaceAll(" ");
      return replaced;
   }

   /**
    * A Double id is cut to a whole number, so 42.0 and 42.9 both give "42". Other ids use
    * toString. A missing or blank id falls back to the lower-cased name, and then to "league".
    */
   public static String getLeagueId(Competition item) {
      Object id = item.getId();
      String idText;
      if(id instanceof Double) {
         idText = String.valueOf((long)((Number)id).doubleValue());
      } else if(id != null) {
         idText = id.toString();
      } else {
         idText = null;
      }

      if(idText != null) {
         if(StringsKt.isBlank(idText)) {
            idText = null;
         }

         if(idText != null) {
            return idText;
         }
      }

      String name = item.getName();
      String nonBlankName = null;
      if(name != null) {
         if(!StringsKt.isBlank(name)) {
            nonBlankName = name;
         }

         if(nonBlankName != null) {
            return nonBlankName.toLowerCase(Locale.ROOT);
         }
      }

      return "league";
   }

   /**
    * Follows the same parse-or-empty rules as getFavorites, but works for any key and orders
    * entries with SortComparator kind 20 instead of row then order.
    */
   public static List loadLeagues(Context context, String key) {
      SharedPreferences prefs = context.getSharedPreferences("sports_fighting_leagues", 0);
      List leagues = null;
      String json = prefs.getString(key, null);
      if(json != null) {
         Object result;
         try {
            result = (List)PlaybackUtils.getGson().fromJson(json, LEAGUE_LIST_TYPE);
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }

         if(!(result instanceof Result.Failure)) {
            leagues = (List)result;
         }
      }

      if(leagues == null) {
         leagues = EmptyList.INSTANCE;
      }

      return CollectionsKt.sortedWith(leagues, new SortComparator((byte)20));
   }

   // Sets each entry's order to its position in the list.
   public static ArrayList reindex(ArrayList items) {
      // Returns new copies with all other fields kept. Order is one running count across rows, so
      // rows [0, 0, 1] get orders 0, 1 and 2.
      ArrayList reindexed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      int index = 0;

      for(int i = 0, size = items.size(); i < size; ++i) {
         Object entry = items.get(i);
         int nextIndex = index + 1;
         if(index < 0) {
            CollectionsKt.throwCountOverflow();
            throw null;
         }

         FavoriteFightingLeague current = (FavoriteFightingLeague)entry;
         reindexed.add(current.copy(current.getLeagueId(), current.getFavoriteKey(), current.getCategoryKey(), current.getName(), current.getLogoUrl(), current.getCountry(), current.getSportKey(), current.getFeatured(), index, current.getRow(), current.getGradientStart(), current.getGradientEnd()));
         index = nextIndex;
      }

      return reindexed;
   }

   /**
    * Drops every entry whose key matches, duplicates included, and saves the rest renumbered. An
    * absent key still rewrites the list.
    */
   public static void removeFavorite(Context context, FavoriteFightingLeague item) {
      String key = getKey(item);
      Iterable favorites = getFavorites(context);
      ArrayList remaining = new ArrayList<>();

      for(Object entry : favorites) {
         if(!getKey((FavoriteFightingLeague)entry).equals(key)) {
            remaining.add(entry);
         }
      }

      saveFavorites(context, reindex(remaining));
   }

   /**
    * Makes sure each entry carries a favoriteKey and numbers order by list position before
    * writing. The write goes through apply, which stores in the background.
    */
   public static void saveFavorites(Context context, List items) {
      SharedPreferences prefs = context.getSharedPreferences("sports_fighting_leagues", 0);
      SharedPreferences.Editor editor = prefs.edit();
      Gson gson = PlaybackUtils.getGson();
      ArrayList keyed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for(int i = 0, size = items.size(); i < size; ++i) {
         keyed.add(withKey((FavoriteFightingLeague)items.get(i)));
      }

      editor.putString("favorites", gson.toJson(reindex(keyed), LEAGUE_LIST_TYPE));
      editor.apply();
   }

   /**
    * Fills keys and renumbers the same way as saveFavorites, but writes under the category's
    * featured key.
    */
   public static void saveLeagues(Context context, String categoryKey, List items) {
      SharedPreferences prefs = context.getSharedPreferences("sports_fighting_leagues", 0);
      SharedPreferences.Editor editor = prefs.edit();
      String key = featuredKey(categoryKey);
      Gson gson = PlaybackUtils.getGson();
      ArrayList keyed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for(int i = 0, size = items.size(); i < size; ++i) {
         keyed.add(withKey((FavoriteFightingLeague)items.get(i)));
      }

      editor.putString(key, gson.toJson(reindex(keyed), LEAGUE_LIST_TYPE));
      editor.apply();
   }

   // Adds or removes the league from the category's featured list (at most 5) and updates the favorites' flag.
   public static boolean setFeatured(Context context, String categoryKey, FavoriteFightingLeague item, boolean isFeatured) {
      String key = getKey(item);
      Iterable featured = getFeaturedLeagues(context, categoryKey);
      ArrayList remaining = new ArrayList<>();

      // Removing the league first means featuring it again replaces its old entry and it does not
      // count toward the cap of 5.
      for(Object entry : featured) {
         if(!getKey((FavoriteFightingLeague)entry).equals(key)) {
            remaining.add(entry);
         }
      }

      if(isFeatured) {
         // With five other leagues already featured, the call returns false and leaves both lists
         // unchanged.
         if(remaining.size() >= 5) {
            return false;
         }

         Iterator orderIterator = remaining.iterator();
         Integer maxOrder;
         if(!orderIterator.hasNext()) {
            maxOrder = null;
         } else {
            maxOrder = ((FavoriteFightingLeague)orderIterator.next()).getOrder();
            while(orderIterator.hasNext()) {
               Integer order = ((FavoriteFightingLeague)orderIterator.next()).getOrder();
               if(((Comparable)maxOrder).compareTo((Object)order) < 0) {
                  maxOrder = order;
               }
            }
         }

         // The league is appended with featured set to true and order one past the largest
         // remaining order, or 0 when none remain.
         int nextOrder = (maxOrder != null ? maxOrder.intValue() : -1) + 1;
         FavoriteFightingLeague keyed = withKey(item);
         saveLeagues(context, categoryKey, CollectionsKt.plus(remaining, keyed.copy(keyed.getLeagueId(), keyed.getFavoriteKey(), keyed.getCategoryKey(), keyed.getName(), keyed.getLogoUrl(), keyed.getCountry(), keyed.getSportKey(), true, nextOrder, keyed.getRow(), keyed.getGradientStart(), keyed.getGradientEnd())));
      } else {
         // Unfeaturing saves the remaining list renumbered, even when the league was not in it.
         saveLeagues(context, categoryKey, reindex(remaining));
      }

      // The favourites copy of the league gets the same flag. If the league is not a favourite,
      // the list is rewritten without changes.
      Iterable favorites = getFavorites(context);
      ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));

      for(FavoriteFightingLeague entry : (Iterable<FavoriteFightingLeague>)favorites) {
         if(getKey(entry).equals(key)) {
            entry = entry.copy(entry.getLeagueId(), entry.getFavoriteKey(), entry.getCategoryKey(), entry.getName(), entry.getLogoUrl(), entry.getCountry(), entry.getSportKey(), isFeatured, entry.getOrder(), entry.getRow(), entry.getGradientStart(), entry.getGradientEnd());
         }

         updated.add(entry);
      }

      saveFavorites(context, updated);
      return true;
   }

   /**
    * Returns the same instance when favoriteKey is non-blank. Otherwise it returns a copy carrying
    * getKey's rebuilt key, so later matches no longer depend on category, id and name.
    */
   public static FavoriteFightingLeague withKey(FavoriteFightingLeague league) {
      String favoriteKey = league.getFavoriteKey();
      if(favoriteKey != null && !StringsKt.isBlank(favoriteKey)) {
         return league;
      }

      return league.copy(league.getLeagueId(), getKey(league), league.getCategoryKey(), league.getName(), league.getLogoUrl(), league.getCountry(), league.getSportKey(), league.getFeatured(), league.getOrder(), league.getRow(), league.getGradientStart(), league.getGradientEnd());
   }
}
