package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.UserProfile;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import app.fenvarex.player.NetworkHelper;
import app.fenvarex.player.R;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.Request;

/**
 * The Home screen's shared cache (the Java screens' HomeDataCache): the prefetched v2/home result, the carousel
 * with its first backdrop and logo, and the fingerprint of the last result shown. Everything is kept for one
 * session key (login, preview flag, account, profile); a reset bumps requestGeneration, so replies to requests
 * begun before it store nothing.
 */
public final class PromotionHelper {
    private static final long CAROUSEL_TTL_MS = 60_000L;

    public static int requestGeneration;
    /** The background v2/home request, its result and the session key it belongs to (taken once by Home). */
    public static Call prefetchCall;
    public static HomeResult cachedHomeResult;
    public static String cachedHomeKey;
    /** The carousel with its session key and time, and the bitmaps of its first backdrop and logo. */
    public static Call carouselCall;
    public static Call backdropCall;
    public static List cachedCarouselItems;
    public static String cachedCarouselMeta;
    public static long cachedAt;
    public static Bitmap cachedBackdrop;
    public static Bitmap cachedBackdropDrawable;
    /** Fingerprint (signatureOf) of the last home result shown. */
    public static String lastHomeSignature;
    /** A watched-row refresh waits for Home's next resume. */
    public static boolean pendingRefresh;

    private PromotionHelper() {
    }

    /**
     * The league page's return focus before it opens another screen: the target, the page's scroll
     * offset and a pending flag, so that on return (retryPendingScroll) focus goes back to that card.
     * Focus counts as placed and the user as active, so the first-focus step leaves it alone.
     */
    public static void setPendingScroll(app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity activity, FocusTarget target) {
        activity.pendingFocusTarget = target;
        activity.scrollOffset = activity.getBinding().contentContainer.getScrollY();
        activity.pendingScroll = true;
        activity.retryCount = 0;
        activity.initialFocusSet = true;
        activity.userInteracted = true;
    }

    /** The same record, made before the league page opens an event's detail screen. */
    public static void saveFocus(app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity activity, FocusTarget target) {
        setPendingScroll(activity, target);
    }

    /** Login, preview flag, account and profile: cached data of another key is never shown. */
    public static String currentHomeKey() {
        UserProfile profile = AppPreferences.getActiveProfile();
        String profileId = profile != null ? profile.getId() : null;
        String accountId = AppPreferences.getAccountId();
        return AppPreferences.getLoggedIn() + "|" + AppPreferences.getNoAuth() + "|"
                + (accountId != null ? accountId : "") + "|" + (profileId != null ? profileId : "");
    }

    /** The carousel counts only for the current session key and for a minute after it was stored. */
    public static boolean isCarouselCacheValid() {
        return cachedCarouselItems != null && currentHomeKey().equals(cachedCarouselMeta)
                && System.currentTimeMillis() - cachedAt < CAROUSEL_TTL_MS;
    }

    /** Carousel ids, continue-watching ids, the first five watched ids, then the series and movie counts. */
    public static String signatureOf(HomeSections sections) {
        return ids(sections.getCarousel()) + "|" + ids(sections.getContinueWatching()) + "|"
                + ids(sections.getWatched().subList(0, Math.min(5, sections.getWatched().size()))) + "|"
                + sections.getSeries().size() + "|" + sections.getMovies().size();
    }

    private static String ids(List<MediaItem> items) {
        List<String> ids = new ArrayList<>();
        for (MediaItem item : items) {
            ids.add(String.valueOf(item.getMediaId()));
        }
        return String.join(",", ids);
    }

    /**
     * The largest power of two that keeps both decoded sides at or above the request: 1600x800 for 400x200 gives
     * 4. An image already within the request gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight, width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            while (height / 2 / inSampleSize >= reqHeight && width / 2 / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /** Fetches v2/home in the background (from the splash) for Home to take once; the previous fetch is cancelled. */
    public static void loadHomeData(Context context) {
        if (prefetchCall != null) {
            prefetchCall.cancel();
        }
        String token = AppPreferences.getAuthToken();
        Request request = new Request.Builder()
                .url(StringsKt.trimEnd(context.getString(R.string.api_host), '/') + "/v2/home")
                .addHeader("Authorization", "Bearer " + (token == null ? "NoAuth" : token))
                .build();
        prefetchCall = NetworkHelper.getSafeOkHttpClient().newCall(request);
        prefetchCall.enqueue(new AdStateCallback((byte) 0, requestGeneration, currentHomeKey()));
    }
}
