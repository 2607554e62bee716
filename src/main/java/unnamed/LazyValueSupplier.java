/*
 * Supplies a value chosen by the kind byte: Unit, null, an empty Kotlin list, the current series
 * episode list, or the recently watched progress list. Any other kind throws. The episode list is
 * read from SharedPreferences at most until the cache in AuthStore holds something other than
 * AnalyticsTracker.MODE_1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import androidx.work.Worker;

import java.lang.reflect.Type;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.Unit;

public final class LazyValueSupplier
implements ValueProvider {
    public final byte kind;

    /**
     * The worker argument is not kept. Kind 5 makes every get() call throw the
     * IllegalStateException below.
     */
    public LazyValueSupplier(Worker worker) {
        this.kind = 5;
    }

    @Override
    public final Object get() {
        Object result = null;
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return null;
            }
            case 2: {
                return EmptyList.INSTANCE;
            }
            case 3: {
                CachedValue cache = AuthStore.currentSeriesEpisodesCache;
                Object value = cache.value;
                // Loads only while the cache still holds AnalyticsTracker.MODE_1. An unset
                // preferences field throws instead of loading.
                if (value == AnalyticsTracker.MODE_1) {
                    SharedPreferences preferences = AuthStore.preferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    String string = preferences.getString("currentSeriesEpisodes", null);
                    if (string != null) {
                        Object parsed;
                        try {
                            Type type = new EpisodeListToken().getType();
                            // Gson parses the stored JSON using the list type captured by
                            // EpisodeListToken.
                            parsed = (List) PlaybackUtils.getGson().fromJson(string, type);
                        } catch (Throwable throwable) {
                            parsed = new ErrorResult(throwable);
                        }
                        // A parse failure is wrapped in ErrorResult and then dropped, so the
                        // result stays null.
                        if (!(parsed instanceof ErrorResult)) {
                            result = parsed;
                        }
                        result = (List) result;
                    }
                    // The result is stored even when it is null, whether the key was absent or
                    // parsing failed. A later call then reads the cache and does not touch the
                    // preferences again.
                    cache.value = result;
                    value = result;
                }
                return (List) value;
            }
            case 4: {
                List list = app.fenvarex.player.AppPrefs.INSTANCE.getRecentlyWatchedProgress();
                // A null progress list is replaced by EmptyList.INSTANCE.
                return list == null ? EmptyList.INSTANCE : list;
            }
            default: {
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            }
        }
    }

    /**
     * Kinds 0 to 4 pick a value; any other kind throws from get().
     */
    public LazyValueSupplier(byte by) {
        this.kind = by;
    }
}
