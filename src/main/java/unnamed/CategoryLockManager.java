/*
 * Tracks which domain/category pairs are locked and when their unlocks expire, saves that state
 * through AppPreferences, and sends the locked list to the server. Two static fields hold the
 * shared state: lockedCategories, a set of DomainCategory pairs, and unlockExpiries, which maps a
 * key built by unlockKey to an expiry time in epoch milliseconds. loadLockState replaces both
 * fields from stored JSON, so the queries only reflect saved state after it has run. Reads such as
 * isUnlockExpired remove stale expiries as they find them and save the trimmed map, while
 * unlockCategory changes the set and then calls syncCategoryPreferences to do the network PUT.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.reflect.TypeToken;
import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class CategoryLockManager {
   /**
    * loadLockState reassigns this field, so any reference held across a reload still points at the
    * old set.
    */
   public static Set lockedCategories = new LinkedHashSet();
   public static LinkedHashMap unlockExpiries = new LinkedHashMap();

   /**
    * A stored PIN that is non-null and non-empty counts as logged in; a missing or empty PIN gives
    * false.
    */
   public static final boolean isLoggedIn() {
      String pinCode = AppPreferences.getPinCode();
      boolean loggedIn = false;
      if (pinCode != null && pinCode.length() != 0) {
         loggedIn = true;
      }

      return loggedIn;
   }

   public static final boolean isCategoryLocked(String domain, String category) {
      // Calling getClass() on each argument throws NullPointerException for null input before any
      // lookup happens.
      domain.getClass();
      category.getClass();
      return lockedCategories.contains(new DomainCategory(domain, category));
   }

   public static final boolean isUnlockExpired(String domain, String category) {
      domain.getClass();
      category.getClass();
      DomainCategory key = new DomainCategory(domain, category);
      // A pair that is not locked is never reported as expired and causes no write.
      if (lockedCategories.contains(key)) {
         String unlockKey = unlockKey(domain, category);
         Long expiry = (Long)unlockExpiries.get(unlockKey);
         // A locked pair with no recorded expiry falls through to true. With an expiry of 1000 and
         // now at 1500, the entry is removed, the map is saved and the method returns true; with
         // now at 900 it returns false and changes nothing.
         if (expiry != null) {
            // When now equals the expiry, this check already treats the unlock as over, but
            // loadLockState keeps such an entry because it drops only expiries strictly below now.
            if (System.currentTimeMillis() < expiry.longValue()) {
               return false;
            }

            unlockExpiries.remove(unlockKey);
            SharedPreferences preferences = AppPreferences.preferences;
            // The whole map is saved as a toMap copy, so the stored unlock_times matches memory
            // after the removal.
            AppPreferences.setUnlockTimes(MapsKt.toMap(unlockExpiries));
         }

         return true;
      } else {
         return false;
      }
   }

   public static final void loadLockState() {
      SharedPreferences preferences = AppPreferences.preferences;
      preferences = AppPreferences.preferences;
      // If AppPreferences.preferences is uninitialised this throws instead of falling back to
      // defaults, so AppPreferences must be set up first.
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("preferences");
         throw null;
      } else {
         String lockedJson = preferences.getString("locked_category_refs", null);
         Set locked = EmptySet.INSTANCE;
         if (lockedJson != null) {
            // Malformed JSON or a JSON null leaves locked as the empty set, so a corrupt entry
            // clears every lock in memory without any error.
            try {
               Type lockedType = new TypeToken<Set<DomainCategory>>() {}.getType();
               Set parsedLocked = (Set)PlaybackUtils.getGson().fromJson(lockedJson, lockedType);
               if (parsedLocked != null) {
                  locked = parsedLocked;
               }
            } catch (Exception ignored) {
            }
         }

         // The result is copied into a mutable set because EmptySet cannot be changed, and
         // unlockCategory later adds to this field.
         lockedCategories = CollectionsKt.toMutableSet(locked);
         preferences = AppPreferences.preferences;
         preferences = AppPreferences.preferences;
         if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
         } else {
            String timesJson = preferences.getString("unlock_times", null);
            Map times = MapsKt.emptyMap();
            if (timesJson != null) {
               try {
                  Type timesType = new StringLongMapType().getType();
                  Map parsedTimes = (Map)PlaybackUtils.getGson().fromJson(timesJson, timesType);
                  if (parsedTimes != null) {
                     times = parsedTimes;
                  }
               } catch (Exception ignored) {
               }
            }

            unlockExpiries = new LinkedHashMap(times);
            long now = System.currentTimeMillis();
            LinkedHashMap expiries = unlockExpiries;
            LinkedHashMap expired = new LinkedHashMap();

            // Expired entries are collected into a separate map first and removed afterwards,
            // because removing from unlockExpiries while iterating its entry set would break the
            // iteration.
            for (Map.Entry entry : (Set<Map.Entry>)expiries.entrySet()) {
               if (now > ((Number)entry.getValue()).longValue()) {
                  expired.put(entry.getKey(), entry.getValue());
               }
            }

            Set expiredKeys = expired.keySet();

            for (String key : (Set<String>)expiredKeys) {
               unlockExpiries.remove(key);
            }

            // Preferences are written only when at least one entry was dropped, so a load with
            // nothing expired does no write.
            if (!expiredKeys.isEmpty()) {
               preferences = AppPreferences.preferences;
               AppPreferences.setUnlockTimes(MapsKt.toMap(unlockExpiries));
            }

         }
      }
   }

   public static final void unlockCategory(String domain, String category, String profileId, Activity activity, PlayerDataSource dataSource, ValueTransform transform) {
      profileId.getClass();
      activity.getClass();
      DomainCategory key = new DomainCategory(domain, category);
      String unlockKey = unlockKey(domain, category);
      // The old membership and the removed expiry are captured before the set changes, and both
      // are passed to CachingCallback along with the key and unlockKey.
      boolean wasLocked = lockedCategories.contains(key);
      Long previousExpiry = (Long)unlockExpiries.remove(unlockKey);
      // The in-memory set already holds the pair before the network call starts; the removed
      // expiry is not saved to preferences here.
      lockedCategories.add(key);
      syncCategoryPreferences(activity, profileId, new ActionTask3(dataSource, (byte)5), new CachingCallback(wasLocked, key, previousExpiry, unlockKey, transform));
   }

   /**
    * This key is shared by unlockExpiries and the stored unlock_times map, so every read and write
    * of an expiry goes through it.
    */
   public static final String unlockKey(String domain, String category) {
      return UrlJoiner.join(domain, "|", category);
   }

   public static final void relockCategory(String domain, String category) {
      domain.getClass();
      category.getClass();
      DomainCategory key = new DomainCategory(domain, category);
      // Only a locked pair has its expiry dropped and the map saved. The pair stays in
      // lockedCategories, so isUnlockExpired then reports it as expired.
      if (lockedCategories.contains(key)) {
         unlockExpiries.remove(unlockKey(domain, category));
         SharedPreferences preferences = AppPreferences.preferences;
         AppPreferences.setUnlockTimes(MapsKt.toMap(unlockExpiries));
      }

   }

   public static final void syncCategoryPreferences(Activity activity, String profileId, PlayerDataSource dataSource, ValueTransform transform) {
      String path = RequestFactory.concat2("v2/user/profiles/category-preferences/", profileId);
      // The body carries every locked pair as a list snapshot taken at this moment, not just the
      // pair that changed.
      ItemListState body = new ItemListState((List)null, CollectionsKt.toList(lockedCategories), (List)null, 5, (DefaultConstructorMarker)null);
      ListReceiver receiver = new ListReceiver(dataSource, (byte)3);
      ForwardingCollector collector = new ForwardingCollector(transform, (byte)1);
      Object service = activity.getSystemService("connectivity");
      service.getClass();
      ConnectivityManager manager = (ConnectivityManager)service;
      NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
      // 12 is NET_CAPABILITY_INTERNET
      if (capabilities != null && capabilities.hasCapability(12)) {
         String apiHost = activity.getString(R.string.api_host);
         apiHost.getClass();
         // Trimming the trailing slash from the host and the leading slash from the path keeps the
         // separator from doubling when the two are joined with "/".
         String host = StringsKt.trimEnd(apiHost, '/');
         String fullUrl = UrlJoiner.join(host, "/", StringsKt.trimStart(path, '/'));
         HttpUrl url = null;

         // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse; catching it
         // leaves url null, and the branch below reports the error through UrlErrorReporter.
         try {
            url = HttpUrl.get(fullUrl);
         } catch (IllegalArgumentException ignored) {
         }

         if (url == null) {
            PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(collector, host, path, (byte)4));
         } else {
            String json = PlaybackUtils.getGson().toJson(body);
            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
            json.getClass();
            RequestBody requestBody = RequestBody.create(json, mediaType);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            String token = AppPreferences.getAuthToken();
            String authToken = token;
            // Without a stored token the header is still sent, as "Bearer NoAuth".
            if (token == null) {
               authToken = "NoAuth";
            }

            requestBuilder.addHeader("Authorization", "Bearer " + authToken);
            requestBuilder.method("PUT", requestBody);
            Request request = requestBuilder.build();
            OkHttpClient client = PlaybackUtils.getHttpClient();
            // enqueue runs the call asynchronously, so this method returns before any response
            // arrives; ApiResponseHandler receives the collector and receiver to deliver the
            // outcome.
            client.newCall(request).enqueue(new ApiResponseHandler(activity, path, collector, receiver, (byte)23));
         }
      } else {
         PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(collector, (byte)4));
      }

   }
}
