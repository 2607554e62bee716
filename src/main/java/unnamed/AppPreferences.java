/*
 * Keeps the app's settings, session values and user data in one SharedPreferences file named
 * "AppPrefs", behind static getters and setters. init must run first, because the accessors read
 * the static preferences field and throw UninitializedPropertyAccessException while it is unset.
 * Structured values are stored as JSON through the shared Gson from PlaybackUtils. Most of them
 * are also held in ValueHolder3 caches that start at the UiHelper.MODE_1 marker: a getter decodes
 * on first use and stores the result, and the matching setter writes both the cache and the stored
 * JSON. Channel usage counts and last-watched times are saved as a pair capped at 500 keys, and
 * the recently watched list is capped at 750 entries before it is saved.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.AppPrefs;
import app.fenvarex.player.UserCategoryPreferences;
import app.fenvarex.player.UserProfile;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class AppPreferences {
    /**
     * Set by init. Each accessor below that reads it throws UninitializedPropertyAccessException
     * while it is still null, so init must be called before any get or set.
     */
    public static SharedPreferences preferences;
    public static boolean initialized;
    /** Set once the sports splash has shown; held only in memory, so false in every new process. */
    public static boolean isReady;
    /**
     * Monitor taken by recordChannelUsage so that its read, increment and save of the two channel
     * maps run as one step for callers that go through it.
     */
    public static final Object lock = new Object();
    /**
     * Each cache holds either the UiHelper.MODE_1 marker, meaning nothing has been read yet, or
     * the last value read or written. For the list caches that value may be null. Getters compare
     * against the marker by identity, so a cached null is returned as is and storage is not read
     * again.
     */
    public static final ValueHolder3 recentlyWatchedCache = new ValueHolder3();
    public static final ValueHolder3 favoritesCache = new ValueHolder3();
    public static final ValueHolder3 bookmarkManifestCache = new ValueHolder3();
    public static final ValueHolder3 currentSeriesEpisodesCache = new ValueHolder3();
    public static final ValueHolder3 userProfilesCache = new ValueHolder3();
    public static final ValueHolder3 miscCache = new ValueHolder3();
    public static final ValueHolder3 playlistsCache = new ValueHolder3();
    public static final ValueHolder3 searchHistoryCache = new ValueHolder3();
    public static final ValueHolder3 channelUsageCache = new ValueHolder3();
    public static final ValueHolder3 channelLastWatchedCache = new ValueHolder3();
    public static final ValueHolder3 quickToggleStatsCache = new ValueHolder3();
    public static final ValueHolder3 pinnedTopMediaIdsCache = new ValueHolder3();
    /**
     * init registers this listener. Keeping it in a static final field holds a strong reference to
     * it, which matters because SharedPreferences keeps its change listeners only weakly.
     */
    public static final PrefsChangeListener preferenceListener = new PrefsChangeListener();

    /**
     * Unlike the cached getters, reads and decodes the stored reminders on every call, so it
     * always reflects the latest saveProgramReminders without needing resetCaches. The result may
     * be the shared read-only empty list, so the callers below copy it into an ArrayList before
     * changing it.
     */
    public static List getProgramReminders() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String string = sharedPreferences.getString("program_reminders", null);
        if (string != null) {
            try {
                Type type = new ReminderListToken().getType();
                List list = (List) PlaybackUtils.getGson().fromJson(string, type);
                if (list != null) {
                    return list;
                }
            } catch (Exception e) {
                // Unreadable data falls back to the empty list
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Decoded once and cached. A missing key, a JSON null or unreadable JSON all yield
     * an empty map, and that fallback is cached too. A bad stored value is therefore not
     * retried until resetCaches.
     */
    public static Map getQuickToggleStats() {
        // The fallback is set before the cache check. It is also the value stored when the key is
        // missing or decoding fails.
        Object result = MapsKt.emptyMap();
        ValueHolder3 valueHolder3 = quickToggleStatsCache;
        Object obj = valueHolder3.value;
        if (obj == UiHelper.MODE_1) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            String string = sharedPreferences.getString("quickToggleStats", null);
            if (string != null) {
                Object parsed;
                try {
                    Type type = new QuickToggleStatsToken().getType();
                    parsed = (Map) PlaybackUtils.getGson().fromJson(string, type);
                    if (parsed == null) {
                        parsed = result;
                    }
                } catch (Throwable th) {
                    // Any throwable from decoding is wrapped as a Result failure instead of
                    // escaping, so the instanceof check below leaves the empty-map fallback in
                    // place.
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    result = parsed;
                }
                result = (Map) result;
            }
            valueHolder3.value = result;
            obj = result;
        }
        return (Map) obj;
    }

    /**
     * Decoded once like getQuickToggleStats, but the fallback here is null rather than empty. A
     * missing key, a JSON null or a decode failure all cache and return null, so callers must
     * handle null.
     */
    public static List getRecentlyWatchedProgress() {
        ValueHolder3 valueHolder3 = recentlyWatchedCache;
        Object obj = valueHolder3.value;
        if (obj == UiHelper.MODE_1) {
            SharedPreferences sharedPreferences = preferences;
            // Reset to null here so that every path that finds no usable list ends with null in
            // the cache instead of the marker.
            obj = null;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            String string = sharedPreferences.getString("recentlyWatchedProgress", null);
            if (string != null) {
                Object parsed;
                try {
                    Type type = new ItemListType().getType();
                    parsed = (List) PlaybackUtils.getGson().fromJson(string, type);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    obj = parsed;
                }
                obj = (List) obj;
            }
            // Null is cached as well, so a missing key is not looked up again until resetCaches
            // puts the marker back.
            valueHolder3.value = obj;
        }
        return (List) obj;
    }

    /**
     * Returns 10000 ms, ten seconds, when the key has never been written.
     */
    public static long getSkipIncrementMs() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getLong("skipIncrementMs", 10000L);
    }

    public static boolean getStartAtLaunch() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getBoolean("startAtLaunch", false);
    }

    public static boolean getUseHlsStreamFormat() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getBoolean("useHlsStreamFormat", false);
    }

    /**
     * Cached with a null fallback, as in getRecentlyWatchedProgress. getActiveProfile and
     * updateProfile both read through here, so they see writes from setUserProfiles at once.
     */
    public static List getUserProfiles() {
        ValueHolder3 valueHolder3 = userProfilesCache;
        Object obj = valueHolder3.value;
        if (obj == UiHelper.MODE_1) {
            SharedPreferences sharedPreferences = preferences;
            obj = null;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            String string = sharedPreferences.getString("userProfiles", null);
            if (string != null) {
                Object parsed;
                try {
                    Type type = new UserProfileListToken().getType();
                    parsed = (List) PlaybackUtils.getGson().fromJson(string, type);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    obj = parsed;
                }
                obj = (List) obj;
            }
            valueHolder3.value = obj;
        }
        return (List) obj;
    }

    /**
     * Decodes a single MediaCatalog object, not a list. Missing or unreadable data caches and
     * returns null.
     */
    public static MediaCatalog getFavorites() {
        ValueHolder3 valueHolder3 = favoritesCache;
        Object obj = valueHolder3.value;
        if (obj == UiHelper.MODE_1) {
            SharedPreferences sharedPreferences = preferences;
            obj = null;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            String string = sharedPreferences.getString("favorites", null);
            if (string != null) {
                Object parsed;
                try {
                    parsed = PlaybackUtils.getGson().fromJson(string, MediaCatalog.class);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    obj = parsed;
                }
                obj = (MediaCatalog) obj;
            }
            valueHolder3.value = obj;
        }
        return (MediaCatalog) obj;
    }

    /**
     * Counts one more use of the channel in the category and stamps the current time, both under
     * the key channelId|categoryId; for example c7 and news become "c7|news". A first use stores a
     * count of 1. saveChannelUsage then trims both maps to 500 keys, refreshes both caches and
     * persists them.
     */
    public static void recordChannelUsage(String channelId, String categoryId) {
        synchronized (lock) {
            String str = channelId + "|" + categoryId;
            // Copied into a LinkedHashMap because the cached map may be the read-only empty map,
            // and so that the cached instance itself is not changed before saveChannelUsage
            // replaces it.
            LinkedHashMap usageMap = new LinkedHashMap(getChannelUsageMap());
            Integer num = (Integer) usageMap.get(str);
            int count;
            if (num != null) {
                count = num;
            } else {
                count = 0;
            }
            count++;
            usageMap.put(str, count);
            Map lastWatchedMap = MapsKt.toMutableMap(getChannelLastWatchedMap());
            // Wall-clock milliseconds, which computeUsageScore later compares against the current
            // time to decay the count.
            lastWatchedMap.put(str, System.currentTimeMillis());
            saveChannelUsage(usageMap, lastWatchedMap);
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. Assigns the shared instance that every getter and setter
     * reads and registers preferenceListener on it, so it must run before any other accessor.
     */
    public static void init(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppPrefs", 0);
        preferences = sharedPreferences;
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    /**
     * Puts every cache back to the marker without touching storage, so each getter decodes again
     * on its next call. clearAllDataSync calls it after its commit.
     */
    public static void resetCaches() {
        recentlyWatchedCache.value = UiHelper.MODE_1;
        favoritesCache.value = UiHelper.MODE_1;
        bookmarkManifestCache.value = UiHelper.MODE_1;
        currentSeriesEpisodesCache.value = UiHelper.MODE_1;
        userProfilesCache.value = UiHelper.MODE_1;
        miscCache.value = UiHelper.MODE_1;
        playlistsCache.value = UiHelper.MODE_1;
        searchHistoryCache.value = UiHelper.MODE_1;
        channelUsageCache.value = UiHelper.MODE_1;
        channelLastWatchedCache.value = UiHelper.MODE_1;
        quickToggleStatsCache.value = UiHelper.MODE_1;
        pinnedTopMediaIdsCache.value = UiHelper.MODE_1;
    }

    // Caps the list at 750 entries: the first and last 250 are kept, then middle entries
    // that are flagged or have progress, then the remaining ones in order.
    public static List trimRecentlyWatched(List list) {
        // A null list passes through as null, which setRecentlyWatchedProgress treats as removing
        // the key. A list of 750 entries or fewer is returned as the same instance.
        if (list != null) {
            if (list.size() <= 750) {
                return list;
            }
            // Start of the last 250 entries. For a list of 1000 entries this is 750, so the tail
            // covers indexes 750 to 999.
            int tailStart = list.size() - 250;
            if (tailStart < 250) {
                tailStart = 250;
            }
            // Holds the kept indexes in the order they were first added. The set ignores repeats,
            // which is what lets the final full pass add only indexes not chosen yet. The output
            // follows this insertion order: head, tail, qualifying middle entries, then fillers,
            // which is not the original index order.
            LinkedHashSet kept = new LinkedHashSet<>();
            int index = 0;
            Iterator headIterator = RangesKt.until(0, 250).iterator();
            while (true) {
                IntIterator span = (IntIterator) headIterator;
                if (!span.hasNext()) {
                    break;
                }
                addIndexIfRoom(kept, span.nextInt());
            }
            Iterator tailIterator = RangesKt.until(tailStart, list.size()).iterator();
            while (true) {
                IntIterator span = (IntIterator) tailIterator;
                if (!span.hasNext()) {
                    break;
                }
                addIndexIfRoom(kept, span.nextInt());
            }
            // The middle range lies between the head and the tail; for 1000 entries it covers
            // indexes 250 to 749.
            IntRange middle = RangesKt.until(250, tailStart);
            ArrayList middleIndexes = new ArrayList<>();
            Iterator middleIterator = middle.iterator();
            while (true) {
                IntIterator span = (IntIterator) middleIterator;
                if (!span.hasNext()) {
                    break;
                }
                // A boxed Integer from the range iterator. It is kept boxed in middleIndexes and
                // unboxed again when added to the set.
                Object position = span.next();
                RecentlyWatchedMetadata entry = (RecentlyWatchedMetadata) list.get(((Number) position).intValue());
                Boolean favorite = entry.getWatched();
                Boolean yes = Boolean.TRUE;
                // A middle entry qualifies when it is marked watched or valid, or when both its
                // position and its duration are above zero. Null position or duration counts as
                // zero.
                if (!Intrinsics.areEqual(favorite, yes) && !Intrinsics.areEqual(entry.isValid(), yes)) {
                    Long progress = entry.getProgress();
                    if ((progress != null ? progress.longValue() : 0L) <= 0L) {
                        continue;
                    }
                    Long duration = entry.getDuration();
                    if ((duration != null ? duration.longValue() : 0L) <= 0L) {
                        continue;
                    }
                }
                middleIndexes.add(position);
            }
            // Qualifying middle entries are added in ascending order until the set holds 750. With
            // 1000 entries the head and tail already fill 500, so at most 250 of them fit.
            int size = middleIndexes.size();
            while (index < size) {
                Object position = middleIndexes.get(index);
                index++;
                addIndexIfRoom(kept, ((Number) position).intValue());
            }
            // Fills any remaining room from the start of the list, and only indexes not yet kept
            // take a slot. For example, with 1000 entries and 100 qualifying middle entries, the
            // first 150 non-qualifying middle indexes from 250 upward are added.
            Iterator allIterator = CollectionsKt.getIndices(list).iterator();
            while (true) {
                IntIterator span = (IntIterator) allIterator;
                if (!span.hasNext()) {
                    break;
                }
                addIndexIfRoom(kept, span.nextInt());
            }
            // Maps the kept indexes back to entries. The result always has exactly 750 entries
            // here, because the list had more than 750 and the full pass fills every free slot.
            ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
            Iterator keptIterator = kept.iterator();
            while (keptIterator.hasNext()) {
                trimmed.add((RecentlyWatchedMetadata) list.get(((Number) keptIterator.next()).intValue()));
            }
            return trimmed;
        }
        return null;
    }

    /**
     * Adds only while fewer than 750 indexes are kept. After the cap is reached every further call
     * does nothing, so earlier passes take priority over later ones.
     */
    public static final void addIndexIfRoom(LinkedHashSet set, int index) {
        if (set.size() < 750) {
            set.add(index);
        }
    }

    /**
     * Works on a copy because the stored list may be the read-only empty list. Every reminder
     * whose id equals key is dropped, and storage is written only when at least one was removed.
     */
    public static void removeProgramReminder(String key) {
        List programReminders = getProgramReminders();
        ArrayList arrayList = new ArrayList<>(programReminders);
        if (arrayList.removeIf(reminder -> Intrinsics.areEqual(((ProgramEntry2) reminder).getId(), key))) {
            saveProgramReminders(arrayList);
        }
    }

    /**
     * Written with apply, which updates the in-memory values at once and writes to disk in the
     * background. Every setter here works the same way; only clearAllDataSync uses commit.
     */
    public static void setAccountId(String val) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("accountId", val);
        edit.apply();
    }

    public static void setAuthToken(String val) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // On SharedPreferences, putString with a null value removes the key, so getAuthToken then
        // returns null.
        edit.putString("authToken", val);
        edit.apply();
    }

    public static void setAvatarUrl(String val) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("avatarUrl", val);
        edit.apply();
    }

    /**
     * Updates the cache before writing so that reads in this process see the new manifest at once.
     * The JSON is stored under bookmark_manifest_snapshot.
     */
    public static void setBookmarkManifest(LinkedHashMap val) {
        bookmarkManifestCache.value = val;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("bookmark_manifest_snapshot", PlaybackUtils.getGson().toJson(val));
        edit.apply();
    }

    /**
     * Each category gets its own key; for example, categoryId news writes channelSortMode_news.
     * getChannelSortMode reads the same key.
     */
    public static void setChannelSortMode(String categoryId, String val) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("channelSortMode_".concat(categoryId), val);
        edit.apply();
    }

    /**
     * Null puts null in the cache and removes the stored key. Any other list is cached as given
     * and saved as JSON.
     */
    public static void setCurrentSeriesEpisodes(List val) {
        currentSeriesEpisodesCache.value = val;
        if (val == null) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("currentSeriesEpisodes");
            edit.apply();
            return;
        }
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("currentSeriesEpisodes", PlaybackUtils.getGson().toJson(val));
        edit.apply();
    }

    public static void setHasPremium(boolean val) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("hasPremium", val);
        edit.apply();
    }

    public static void setLastExpandedCategoryId(String val) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("lastExpandedCategoryId", val);
        edit.apply();
    }

    /**
     * Not cached. The set is only serialized to JSON and stored under locked_category_refs.
     */
    public static void setLockedCategoryRefs(Set val) {
        String json = PlaybackUtils.getGson().toJson(val);
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("locked_category_refs", json);
        edit.apply();
    }

    public static void setLoggedIn(boolean val) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("loggedIn", val);
        edit.apply();
    }

    public static void setNoAuth(boolean val) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("noAuth", val);
        edit.apply();
    }

    /**
     * Keeps the cache in step with storage, so getPinnedTopMediaIds returns this map without
     * decoding it again.
     */
    public static void setPinnedTopMediaIds(LinkedHashMap val) {
        pinnedTopMediaIdsCache.value = val;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("pinnedTopMediaIds", PlaybackUtils.getGson().toJson(val));
        edit.apply();
    }

    /**
     * Rejects a reminder whose id already exists, returning false without writing. Otherwise it
     * appends the reminder at the end, saves the whole list and returns true. The id check uses
     * Intrinsics.areEqual, so two null ids count as equal.
     */
    public static boolean addProgramReminder(ProgramEntry2 reminder) {
        List programReminders = getProgramReminders();
        ArrayList arrayList = new ArrayList<>(programReminders);
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object existing = arrayList.get(i);
                i++;
                if (Intrinsics.areEqual(((ProgramEntry2) existing).getId(), reminder.getId())) {
                    return false;
                }
            }
        }
        arrayList.add(reminder);
        saveProgramReminders(arrayList);
        return true;
    }

    /**
     * Same null handling as setCurrentSeriesEpisodes: null caches null and removes the playlists
     * key, so getPlaylists returns null both now and after resetCaches.
     */
    public static void setPlaylists(List val) {
        playlistsCache.value = val;
        if (val == null) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("playlists");
            edit.apply();
            return;
        }
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("playlists", PlaybackUtils.getGson().toJson(val));
        edit.apply();
    }

    // Usage count halved for every 30 days since the channel was last watched
    public static double computeUsageScore(String key, Map usageMap, Map lastWatchedMap, long now) {
        Integer num = (Integer) usageMap.get(key);
        int count;
        if (num != null) {
            count = num;
        } else {
            count = 0;
        }
        // A missing or non-positive count scores 0.0 whatever the timestamp. Keys that appear only
        // in the last-watched map therefore score 0.0.
        if (count <= 0) {
            return 0.0;
        }
        Long lastWatched = (Long) lastWatchedMap.get(key);
        // A key with a count but no last-watched time is treated as watched exactly 30 days ago,
        // so it scores half its count.
        long elapsed = now - (lastWatched != null ? lastWatched.longValue() : now - 2592000000L);
        // 2.592E09 ms is 30 days. A future timestamp gives a negative elapsed time, which is
        // clamped to zero, so the score never exceeds the count. Example: a count of 8 last
        // watched 60 days ago gives 8 × 0.5 × 0.5 = 2.0.
        return count * Math.pow(0.5, (elapsed < 0L ? 0L : elapsed) / 2.592E09);
    }

    /**
     * Replaces the whole stored list. Nothing is cached, because getProgramReminders reads storage
     * on every call.
     */
    public static void saveProgramReminders(ArrayList arrayList) {
        String json = PlaybackUtils.getGson().toJson(arrayList);
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("program_reminders", json);
        edit.apply();
    }

    /**
     * Increments SessionState.generation, cancels the jobs held in streamJob, epgJob and
     * refreshJob, clears the in-memory session values, then empties the whole preferences file
     * with apply. The ValueHolder3 caches are left as they are; clearAllDataSync also resets them.
     */
    public static void clearAllData() {
        SessionState.generation++;
        Job streamJob = SessionState.streamJob;
        if (streamJob != null) {
            // A null cause makes cancel use its default CancellationException. Each job field is
            // set to null afterwards whether or not a job was present.
            streamJob.cancel((CancellationException) null);
        }
        SessionState.streamJob = null;
        Job epgJob = SessionState.epgJob;
        if (epgJob != null) {
            epgJob.cancel((CancellationException) null);
        }
        SessionState.epgJob = null;
        Job refreshJob = SessionState.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel((CancellationException) null);
        }
        SessionState.refreshJob = null;
        SessionState.cachedAccount = null;
        SessionState.cachedProfile = null;
        SessionState.cachedCategories = null;
        SessionState.cachedChannels = null;
        SessionState.lastFetchTime = 0L;
        SessionState.cachedGuide = null;
        SessionState.cachedStreamUrl = null;
        SessionState.cachedHeaders = null;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // clear removes every key in the file, so every plain getter falls back to its default
        // value.
        edit.clear();
        edit.apply();
    }

    public static void setRequiresSetup(boolean val) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("requiresSetup", val);
        edit.apply();
    }

    /**
     * Same teardown as clearAllData, but commit blocks until the cleared file is written, and
     * resetCaches then drops every cached value.
     */
    public static void clearAllDataSync() {
        SessionState.generation++;
        Job streamJob = SessionState.streamJob;
        if (streamJob != null) {
            streamJob.cancel((CancellationException) null);
        }
        SessionState.streamJob = null;
        Job epgJob = SessionState.epgJob;
        if (epgJob != null) {
            epgJob.cancel((CancellationException) null);
        }
        SessionState.epgJob = null;
        Job refreshJob = SessionState.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel((CancellationException) null);
        }
        SessionState.refreshJob = null;
        SessionState.cachedAccount = null;
        SessionState.cachedProfile = null;
        SessionState.cachedCategories = null;
        SessionState.cachedChannels = null;
        SessionState.lastFetchTime = 0L;
        SessionState.cachedGuide = null;
        SessionState.cachedStreamUrl = null;
        SessionState.cachedHeaders = null;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // commit returns a success flag, which is ignored here.
        sharedPreferences.edit().clear().commit();
        // Called after the commit so that a getter running right after sees the marker and reads
        // the now empty file.
        resetCaches();
    }

    /**
     * Keeps only the first 10 entries; for example, a list of 12 is cut to its first 10. The cache
     * and the stored JSON both hold the cut list.
     */
    public static void setSearchHistory(List val) {
        List v = CollectionsKt.take(val, 10);
        searchHistoryCache.value = v;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("searchHistory", PlaybackUtils.getGson().toJson(v));
        edit.apply();
    }

    public static String getAccountId() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getString("accountId", null);
    }

    /**
     * Not cached. The whole map is serialized and stored under unlock_times.
     */
    public static void setUnlockTimes(Map val) {
        String json = PlaybackUtils.getGson().toJson(val);
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("unlock_times", json);
        edit.apply();
    }

    /**
     * Drops every reminder whose start time is at or before the current time, saves only if any
     * were dropped, and returns the remaining reminders. Example: with now at 1000 and start times
     * of 900, 1000 and 1100, only the reminder starting at 1100 is kept.
     */
    public static ArrayList removeExpiredReminders() {
        long currentTimeMillis = System.currentTimeMillis();
        List programReminders = getProgramReminders();
        ArrayList arrayList = new ArrayList<>(programReminders);
        ArrayList arrayList2 = new ArrayList<>();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object reminder = arrayList.get(i);
            i++;
            if (((ProgramEntry2) reminder).getProgramStartTime() <= currentTimeMillis) {
                arrayList2.add(reminder);
            }
        }
        if (!arrayList2.isEmpty()) {
            // removeAll with a set of the expired entries removes every element equal to one of
            // them, so equal duplicates are removed together.
            arrayList.removeAll(CollectionsKt.toSet(arrayList2));
            saveProgramReminders(arrayList);
        }
        return arrayList;
    }

    /**
     * The cache is set before the write so that getUserProfiles and getActiveProfile reflect the
     * change at once. Null also removes the stored key.
     */
    public static void setUserProfiles(List val) {
        userProfilesCache.value = val;
        if (val == null) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("userProfiles");
            edit.apply();
            return;
        }
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("userProfiles", PlaybackUtils.getGson().toJson(val));
        edit.apply();
    }

    public static float getAppFontScale() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        float f = sharedPreferences.getFloat("appFontScale", 1.0F);
        // Only the exact float values 1.0, 1.2 and 1.4 are accepted, compared through boxed
        // Float.equals. Any other stored value, such as 1.3, reads as 1.0.
        if (CollectionsKt.listOf(new Float[]{1.0F, 1.2F, 1.4F}).contains(f)) {
            return f;
        }
        return 1.0F;
    }

    // Keeps at most 500 channels, ranked by their usage score
    public static Pair limitUsageMaps(Map usageMap, Map lastWatchedMap) {
        // Nothing is sorted or copied when both maps are within 500 keys; the original map
        // instances come back in the Pair.
        if (usageMap.size() <= 500 && lastWatchedMap.size() <= 500) {
            return new Pair(usageMap, lastWatchedMap);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The candidates are all keys from either map, so a key that has a last-watched time but
        // no count still competes.
        LinkedHashSet keys = SetOps.union(usageMap.keySet(), lastWatchedMap.keySet());
        ChannelScorer scorer = new ChannelScorer(usageMap, lastWatchedMap, currentTimeMillis);
        ProfileComparator comparator = new ProfileComparator(scorer, lastWatchedMap, (byte) 0);
        // Sorts the candidates with the comparator built from the scorer and the last-watched map,
        // then keeps the first 500 in that order. For example, 600 candidate keys means the last
        // 100 in sorted order are dropped from both maps.
        Set keptKeys = CollectionsKt.toSet(CollectionsKt.take(CollectionsKt.sortedWith(keys, new SwitchableComparator(comparator, (byte) 3)), 500));
        AbstractMap linkedHashMap = new LinkedHashMap<>();
        // Each map is filtered against the kept set separately and keeps its own iteration order,
        // so a kept key appears only in the maps that already held it.
        for (Map.Entry entry : (Set<Map.Entry>) usageMap.entrySet()) {
            if (keptKeys.contains((String) entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        AbstractMap linkedHashMap2 = new LinkedHashMap<>();
        for (Map.Entry entry2 : (Set<Map.Entry>) lastWatchedMap.entrySet()) {
            if (keptKeys.contains((String) entry2.getKey())) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        return new Pair(linkedHashMap, linkedHashMap2);
    }

    public static String getAuthToken() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getString("authToken", null);
    }

    /**
     * Does nothing when no profiles are stored or none is selected. Otherwise it replaces the
     * selected profile's category preferences through updateProfile.
     */
    public static void updateActiveProfile(UserCategoryPreferences categoryPrefs) {
        UserProfile active = getActiveProfile();
        if (active == null) {
            return;
        }
        updateProfile(active.getId(), categoryPrefs);
    }

    public static boolean getAutoClearCache() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // Defaults to true when never set, unlike most flags here, which default to false.
        return sharedPreferences.getBoolean("autoClearCache", true);
    }

    /**
     * Finds the first profile whose id equals profileId. It rebuilds that profile with the same
     * id, name, avatar and selection flag plus the new preferences, then saves the whole list
     * through setUserProfiles. A null stored list or an unknown id writes nothing.
     */
    public static void updateProfile(String profileId, UserCategoryPreferences updatedPrefs) {
        List userProfiles = getUserProfiles();
        if (userProfiles != null) {
            ArrayList profiles = new ArrayList<>(userProfiles);
            int size = profiles.size();
            int i = 0;
            // position walks the list while i counts the profiles passed before a match. On a
            // match, i is the match's index; when the end is reached, i becomes -1.
            int position = 0;
            while (true) {
                if (position >= size) {
                    i = -1;
                    break;
                }
                Object next = profiles.get(position);
                position++;
                if (Intrinsics.areEqual(((UserProfile) next).getId(), profileId)) {
                    break;
                }
                i++;
            }
            if (i >= 0) {
                UserProfile old = (UserProfile) profiles.get(i);
                profiles.set(i, new UserProfile(old.getId(), old.getName(), old.getAvatarUrl(), old.isSelected(), updatedPrefs));
                setUserProfiles(profiles);
            }
            return;
        }
    }

    public static boolean getAutoplayTrailers() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // Also defaults to true when never written.
        return sharedPreferences.getBoolean("autoplayTrailers", true);
    }

    /**
     * Trims to 500 keys first, so the caches and storage hold the same trimmed maps. Both keys are
     * written through one editor, so a single apply stores them together.
     */
    public static void saveChannelUsage(Map channelUsageMap, Map channelLastWatchedMap) {
        Pair limited = limitUsageMaps(channelUsageMap, channelLastWatchedMap);
        Map usage = (Map) limited.getFirst();
        Map lastWatched = (Map) limited.getSecond();
        channelUsageCache.value = usage;
        channelLastWatchedCache.value = lastWatched;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("channelUsageMap", PlaybackUtils.getGson().toJson(usage));
        edit.putString("channelLastWatchedMap", PlaybackUtils.getGson().toJson(lastWatched));
        edit.apply();
    }

    public static String getAvatarUrl() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getString("avatarUrl", null);
    }

    /**
     * Trims to 750 entries before caching and saving, so the cache never holds more than is
     * stored. A null list clears both the cache and the key.
     */
    public static void setRecentlyWatchedProgress(List val) {
        List v = trimRecentlyWatched(val);
        recentlyWatchedCache.value = v;
        if (v == null) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("recentlyWatchedProgress");
            edit.apply();
            return;
        }
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("recentlyWatchedProgress", PlaybackUtils.getGson().toJson(v));
        edit.apply();
    }

    /**
     * Same caching as getQuickToggleStats: missing or unreadable data becomes
     * an empty map and stays cached.
     */
    public static Map getChannelLastWatchedMap() {
        Object result = MapsKt.emptyMap();
        ValueHolder3 valueHolder3 = channelLastWatchedCache;
        Object obj = valueHolder3.value;
        if (obj == UiHelper.MODE_1) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            String string = sharedPreferences.getString("channelLastWatchedMap", null);
            if (string != null) {
                Object parsed;
                try {
                    Type type = new StringLongMapToken().getType();
                    parsed = (Map) PlaybackUtils.getGson().fromJson(string, type);
                    if (parsed == null) {
                        parsed = result;
                    }
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    result = parsed;
                }
                result = (Map) result;
            }
            valueHolder3.value = result;
            obj = result;
        }
        return (Map) obj;
    }

    /**
     * Uses the per-category key written by setChannelSortMode; an unset key reads as default.
     */
    public static String getChannelSortMode(String categoryId) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String string = sharedPreferences.getString("channelSortMode_".concat(categoryId), "default");
        if (string == null) {
            return "default";
        }
        return string;
    }

    /**
     * Same caching as getQuickToggleStats: missing or unreadable data becomes
     * an empty map and stays cached.
     */
    public static Map getChannelUsageMap() {
        Object result = MapsKt.emptyMap();
        ValueHolder3 valueHolder3 = channelUsageCache;
        Object obj = valueHolder3.value;
        if (obj == UiHelper.MODE_1) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            String string = sharedPreferences.getString("channelUsageMap", null);
            if (string != null) {
                Object parsed;
                try {
                    Type type = new ChannelUsageToken().getType();
                    parsed = (Map) PlaybackUtils.getGson().fromJson(string, type);
                    if (parsed == null) {
                        parsed = result;
                    }
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    result = parsed;
                }
                result = (Map) result;
            }
            valueHolder3.value = result;
            obj = result;
        }
        return (Map) obj;
    }

    public static boolean getClosedCaptions() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getBoolean("closedCaptions", false);
    }

    /**
     * Returns the first profile flagged as selected, or null when no profiles are stored or none
     * is selected. If several are flagged, the earliest in the list wins.
     */
    public static UserProfile getActiveProfile() {
        Iterable iterable = getUserProfiles();
        UserProfile active = null;
        Object match = null;
        if (iterable != null) {
            for (Object profile : iterable) {
                if (((UserProfile) profile).isSelected()) {
                    match = profile;
                    break;
                }
            }
            active = (UserProfile) match;
            return active;
        }
        return active;
    }

    public static boolean getForceSourceHeaders() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getBoolean("forceSourceHeaders", false);
    }

    public static boolean getHasPremium() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getBoolean("hasPremium", false);
    }

    public static boolean getLoggedIn() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getBoolean("loggedIn", false);
    }

    public static boolean getMuteMiniPlayerEPG() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getBoolean("muteMiniPlayerEPG", false);
    }

    public static boolean getNoAuth() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getBoolean("noAuth", false);
    }

    /**
     * Returns null when no pin has been stored.
     */
    public static String getPinCode() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getString("pinCode", null);
    }

    /**
     * Same caching as getQuickToggleStats: missing or unreadable data becomes
     * an empty map and stays cached.
     */
    public static Map getPinnedTopMediaIds() {
        Object result = MapsKt.emptyMap();
        ValueHolder3 valueHolder3 = pinnedTopMediaIdsCache;
        Object obj = valueHolder3.value;
        if (obj == UiHelper.MODE_1) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            String string = sharedPreferences.getString("pinnedTopMediaIds", null);
            if (string != null) {
                Object parsed;
                try {
                    Type type = new PinnedIdsToken().getType();
                    parsed = (Map) PlaybackUtils.getGson().fromJson(string, type);
                    if (parsed == null) {
                        parsed = result;
                    }
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    result = parsed;
                }
                result = (Map) result;
            }
            valueHolder3.value = result;
            obj = result;
        }
        return (Map) obj;
    }

    public static AppPrefs.PlaybackCompatibilityPreset getPlaybackCompatibilityPreset() {
        SharedPreferences sharedPreferences = preferences;
        Object match = null;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String string = sharedPreferences.getString("playbackCompatibilityPreset", "default");
        // The stored value bad_provider maps to HighCompatibility before the normal lookup, so it
        // never reaches the fallback below.
        if (Intrinsics.areEqual(string, "bad_provider")) {
            return AppPrefs.PlaybackCompatibilityPreset.HighCompatibility;
        }
        // Compares the stored string with each preset's getPrefValue in the order getEntries lists
        // them; the first equal one wins.
        Iterator iterator = AppPrefs.PlaybackCompatibilityPreset.getEntries().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((AppPrefs.PlaybackCompatibilityPreset) next).getPrefValue().equals(string)) {
                match = next;
                break;
            }
        }
        AppPrefs.PlaybackCompatibilityPreset playbackPreset = (AppPrefs.PlaybackCompatibilityPreset) match;
        // A missing key reads as "default". Any value with no matching preset key falls back to
        // PlaybackCompatibilityPreset.Default.
        if (playbackPreset == null) {
            return AppPrefs.PlaybackCompatibilityPreset.Default;
        }
        return playbackPreset;
    }

    /**
     * Cached with a null fallback like getUserProfiles; setPlaylists writes through this same
     * cache.
     */
    public static List getPlaylists() {
        ValueHolder3 valueHolder3 = playlistsCache;
        Object obj = valueHolder3.value;
        if (obj == UiHelper.MODE_1) {
            SharedPreferences sharedPreferences = preferences;
            obj = null;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            String string = sharedPreferences.getString("playlists", null);
            if (string != null) {
                Object parsed;
                try {
                    Type type = new PlaylistListToken().getType();
                    parsed = (List) PlaybackUtils.getGson().fromJson(string, type);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    obj = parsed;
                }
                obj = (List) obj;
            }
            valueHolder3.value = obj;
        }
        return (List) obj;
    }

    public static boolean getPreviewModeMiniPlayerEPG() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences.getBoolean("previewModeMiniPlayerEPG", false);
    }
}
