/*
 * Holds static helpers for playback screens. It offers lazily shared Gson and OkHttp instances,
 * the logout path to the login screen, and packing a media item's preview and resume state into an
 * Intent. It also turns loose JSON values into display text or integers. The JSON helpers call
 * themselves to walk nested objects and arrays.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.NetworkApiKt;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Shared playback helpers. The Gson instance and OkHttpClient are built lazily on first access and
 * then shared by all callers.
 */
public abstract class PlaybackUtils {
    /**
     * Built on first getGson call, from NetworkApi's shared Gson.
     */
    public static final Lazy gsonLazy;
    public static final Lazy viewModelLazy;

    static {
        // The same shared instances as NetworkApi's sharedGson and sharedClient.
        gsonLazy = LazyKt.lazy(NetworkApiKt::getSharedGson);
        // Despite its name, this holds the OkHttpClient that getHttpClient returns.
        viewModelLazy = LazyKt.lazy(NetworkApiKt::getSharedClient);
    }

    @NonNull
    public static final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    public static void navigateToLogin(@NonNull Activity activity) {
        // Stored data is cleared synchronously before anything else, so the login screen never
        // sees the previous session.
        AppPreferences.clearAllDataSync();

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // The background task runs on a new IO scope that is not kept anywhere, so it runs on
        // after this activity finishes.
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new HeroBindingTask(activity, null, (byte) 11));

        android.content.Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // Finishing after startActivity removes the current screen, so pressing back does not
        // return to it.
        activity.finish();

    }

    @NonNull
    public static OkHttpClient getHttpClient() {
        return (OkHttpClient) viewModelLazy.getValue();
    }

    public static void runOnUiThread(
            @NonNull Activity activity,
            @NonNull String itemId,
            @NonNull String mediaType,
            @NonNull Function0 onProgressFetched) {
        // Hands the work to the activity's UI thread, which runs it at once if the caller is
        // already on that thread.
        activity.runOnUiThread(new TaskRunnable(onProgressFetched, mediaType, itemId, activity, (byte) 9));
    }

    public static void putPreviewExtras(@NonNull Intent intent, @NonNull MediaItem item) {
        intent.putExtra("preview_name", item.getName());
        intent.putExtra("preview_backdrop", item.getBackdropPath());
        intent.putExtra("preview_logo", item.getLogoPath());
        intent.putExtra("preview_description", item.getDescription());
        intent.putExtra("preview_year", item.getYear());
        intent.putExtra("preview_genres", item.getGenres());
        intent.putExtra("preview_rating", item.getRating());
        intent.putExtra("preview_duration", item.getDuration());
        intent.putExtra("preview_bookmarked", item.isBookmarked());
        // Counts a trailer only when one is present and non-empty.
        intent.putExtra("preview_has_trailer",
                item.getTrailer() != null && !item.getTrailer().isEmpty());
        intent.putExtra("preview_media_type", item.getMediaType());

        app.fenvarex.player.RottenTomatoes rtRating = item.getRottenTomatoes();
        if (rtRating != null) {
            intent.putExtra("preview_rt_critic_score", rtRating.getCritics().getScore());
            intent.putExtra("preview_rt_critic_icon", rtRating.getCritics().getIcon());
            intent.putExtra("preview_rt_audience_score", rtRating.getAudience().getScore());
            intent.putExtra("preview_rt_audience_icon", rtRating.getAudience().getIcon());
            intent.putExtra("preview_rt_reviews", rtRating.getReviews());
        }


        // Looks up saved playback state by media id and type. The result is used without a null
        // check, and its nullable fields default to false or 0 below.
        RecentlyWatchedMetadata progress = AnalyticsClient.findPlaybackState(
                String.valueOf(item.getMediaId()),
                item.getMediaType(),
                null,
                null,
                null
        );

        Boolean bWatched = progress.getWatched();
        intent.putExtra("preview_watched", bWatched != null ? bWatched.booleanValue() : false);

        Boolean isValid = progress.isValid();
        intent.putExtra("preview_has_progress", isValid != null ? isValid.booleanValue() : false);

        Long positionValue = progress.getProgress();
        long position = positionValue != null ? positionValue : 0L;
        Long totalValue = progress.getDuration();
        long total    = totalValue != null ? totalValue : 0L;

        float percentageWatched;
        if (total > 0L) {
            long remaining = total - position;
            // This holds the share of the total still left after position. For total 1000 and
            // position 850: (1000 - 850) / 1000 * 100 = 15.
            percentageWatched = (float) remaining / (float) total * 100f;
        } else {
            // With an unknown or zero duration, 100 is assumed, so valid progress still shows a
            // resume option.
            percentageWatched = 100f;
        }

        // Resume shows only for valid progress with at least 10% left. In the example 15% passes,
        // while position 950 of 1000 gives 5% and hides it.
        boolean showResume = isValid != null && isValid && percentageWatched >= 10f;
        intent.putExtra("preview_show_resume", showResume);
    }

    @Nullable
    public static String extractDisplayText(@Nullable JsonElement element) {
        String text;

        // Null and JSON null both give null. Primitives use their string form, so the number 2020
        // becomes "2020" and true becomes "true".
        if (element == null || element.isJsonNull()) {
            text = null;
        } else if (element.isJsonPrimitive()) {
            text = element.getAsJsonPrimitive().getAsString();
        } else {
            if (element.isJsonObject()) {
                JsonObject obj = element.getAsJsonObject();

                // Try common display properties in order
                String[] keys = {"displayName", "name", "shortName", "label", "title", "text", "value", "year", "season", "code", "id"};

                text = null;
                for (String key : keys) {
                    // Each value is resolved recursively, so {"name":{"title":"X"}} gives "X".
                    // Keys that are missing, null or blank fall through to the next key, and if
                    // none match the result is null.
                    String resolved = extractDisplayText(obj.get(key));
                    if (resolved != null && !StringsKt.isBlank(resolved)) {
                        text = resolved;
                        break;
                    }
                }
            } else if (element.isJsonArray()) {
                JsonArray arr = element.getAsJsonArray();

                // Join text extracted from each element, separated by comma
                List extracted = new ArrayList();
                for (Iterator iter = arr.iterator(); iter.hasNext(); ) {
                    // Blank items are dropped, so ["a", " ", {"name":"b"}] joins to "a, b".
                    String resolved = extractDisplayText((JsonElement) iter.next());
                    if (resolved != null && StringsKt.isBlank(resolved) == false) {
                        extracted.add(resolved);
                    }
                }

                // A limit of -1 means no cap, so the "..." truncation text never appears. An empty
                // or blank join gives null.
                String joined = CollectionsKt.joinToString(extracted, ", ", "", "", -1, "...", null);
                text = StringsKt.isBlank(joined) ? null : joined;
            } else {
                text = null;
            }
        }

        if (text != null) {
            // Every non-null result is trimmed once at the end, including those passed up from
            // recursive calls.
            return StringsKt.trim(text).toString();
        } else {
            return null;
        }
    }

    @Nullable
    public static Integer parseIntegerValue(@Nullable JsonElement element) {
        Integer result;

        // Objects, arrays, null and JSON null all give null.
        if (element != null && !element.isJsonNull() && element.isJsonPrimitive()) {
            String raw = element.getAsJsonPrimitive().getAsString();

            // Strip a trailing ".0" so whole-number decimals parse
            String cleaned = StringsKt.trim(raw).toString();
            // Removes only one trailing ".0". " 12.0 " becomes 12, while "12.5", "12.00", "true"
            // or a value past the int range all give null from toIntOrNull.
            cleaned = StringsKt.removeSuffix(cleaned, ".0");

            result = StringsKt.toIntOrNull(cleaned);
        } else {
            result = null;
        }

        return result;
    }


}
