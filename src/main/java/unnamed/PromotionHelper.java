package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.UserProfile;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.databinding.ActivityLeagueDetailBinding;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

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

    /**
     * Once the league page's content shows for an organization league, as the hero render ends
     * (the Kotlin version's renderUfcImmersiveHero, SportsUiUtilsRoles.refreshHero): with the hero
     * shown, the page is pinned to the top on the first showing and focus goes to the hero's
     * primary button unless focus was already placed.
     */
    public static void showPendingOverlay(LeagueDetailActivity activity) {
        ActivityLeagueDetailBinding binding = activity.getBinding();
        if (binding.ufcImmersiveHero.getRoot().getVisibility() != View.VISIBLE) {
            return;
        }
        if (binding.llRealContent.getVisibility() == View.VISIBLE && !activity.initialFocusSet) {
            focusHero(activity);
        }
        syncFocus(activity);
    }

    /** Focus goes to the hero's primary button once, when the content and the hero are shown and focus was not placed yet. */
    public static void syncFocus(LeagueDetailActivity activity) {
        ActivityLeagueDetailBinding binding = activity.getBinding();
        if (activity.initialFocusSet || binding.llRealContent.getVisibility() != View.VISIBLE
                || binding.ufcImmersiveHero.getRoot().getVisibility() != View.VISIBLE) {
            return;
        }
        // Set before posting so repeated calls during layout ask for focus only once.
        activity.initialFocusSet = true;
        View cta = binding.ufcImmersiveHero.ufcHeroCtaPrimary;
        cta.post(() -> {
            focusHero(activity);
            // The button may not take focus yet; one more try shortly after.
            if (!cta.requestFocus()) {
                cta.postDelayed(() -> {
                    focusHero(activity);
                    cta.requestFocus();
                }, 200L);
            }
        });
    }

    /** Pins the page to the top: scrolls there twice, one message apart, so a scroll made in between is undone. */
    public static void focusHero(LeagueDetailActivity activity) {
        View scroll = activity.getBinding().contentContainer;
        scroll.post(() -> {
            scroll.scrollTo(0, 0);
            scroll.post(() -> scroll.scrollTo(0, 0));
        });
    }

    /**
     * Puts focus back on the card recorded by setPendingScroll (on resume and on each retry): a
     * target no longer allowed drops the record; a found, shown view takes focus and the saved
     * scroll offset is applied after it; otherwise it is tried again (scheduleScrollRetry), up to
     * 20 times.
     */
    public static void retryPendingScroll(LeagueDetailActivity activity) {
        FocusTarget target = activity.pendingFocusTarget;
        if (!activity.pendingScroll || target == null) {
            return;
        }
        if (!LeagueUtils.hasOrganization(activity) && !(target.section == EventCategory.VIDEOS && activity.getRouter().getHasLeagueMedia())) {
            activity.pendingScroll = false;
            activity.retryCount = 0;
            return;
        }
        ActivityLeagueDetailBinding binding = activity.getBinding();
        binding.contentContainer.post(() -> {
            // An earlier queued attempt may already have restored focus.
            if (!activity.pendingScroll) {
                return;
            }
            View view = findFocusView(activity, target);
            if (view != null && view.isShown()) {
                if (view.requestFocus()) {
                    // Applied one message later, as requestFocus may scroll the container itself.
                    int scrollY = activity.scrollOffset;
                    binding.contentContainer.post(() -> binding.contentContainer.scrollTo(0, scrollY));
                    activity.pendingScroll = false;
                    activity.retryCount = 0;
                } else {
                    scheduleScrollRetry(activity);
                }
            } else if (activity.retryCount < 20) {
                scheduleScrollRetry(activity);
            } else {
                activity.pendingScroll = false;
                activity.retryCount = 0;
            }
        });
    }

    /** One more restore attempt 80 ms later; after 20 the record is dropped. */
    public static void scheduleScrollRetry(LeagueDetailActivity activity) {
        if (activity.retryCount >= 20) {
            activity.pendingScroll = false;
            activity.retryCount = 0;
            return;
        }
        activity.retryCount++;
        activity.getBinding().contentContainer.postDelayed(new LeagueDetailRunnable(activity, (byte) 8), 80L);
    }

    private static View findFocusView(LeagueDetailActivity activity, FocusTarget target) {
        ActivityLeagueDetailBinding binding = activity.getBinding();
        View view;
        switch (target.section) {
            case HERO_CTA:
                view = binding.ufcImmersiveHero.ufcHeroCtaPrimary;
                return view.isShown() ? view : null;
            case HERO_NEXT_UP_1:
                view = binding.ufcImmersiveHero.ufcHeroNextUpSlot1;
                return view.isShown() ? view : null;
            case HERO_NEXT_UP_2:
                view = binding.ufcImmersiveHero.ufcHeroNextUpSlot2;
                return view.isShown() ? view : null;
            case CHAMPION_CARD:
                view = binding.ufcRankings.ufcChampionCard;
                return view.isShown() ? view : null;
            case RANKINGS_CONTENDER:
                return findTaggedView(activity, binding.ufcRankings.ufcRankList, R.id.tag_ufc_rank_row_id, target.tag);
            case RANKINGS_P4P:
                return findTaggedView(activity, binding.ufcRankings.ufcP4PList, R.id.tag_ufc_p4p_row_id, target.tag);
            case RANKINGS_CHAMPION:
                return findTaggedView(activity, binding.ufcRankings.ufcChampionsList, R.id.tag_ufc_champion_row_id, target.tag);
            case EVENTS:
                return railItem(activity.standingsSection, binding.ufcEventsRailSection.ufcEventsRail, target.tag);
            case ROSTER:
                return findTaggedView(activity, binding.ufcRosterSection.ufcRosterGrid, R.id.tag_ufc_roster_card_id, target.tag);
            default:
                return railItem(activity.rosterSection, binding.ufcVideosSection.ufcVideosRail, target.tag);
        }
    }

    /** The rail card of the given id; null until the rail has bound it (the restore then retries). */
    private static View railItem(SectionList adapter, RecyclerView rail, String id) {
        if (id == null || StringsKt.isBlank(id) || adapter == null) {
            return null;
        }
        int position = adapter.positionOf(id);
        if (position < 0) {
            return null;
        }
        rail.scrollToPosition(position);
        RecyclerView.ViewHolder holder = rail.findViewHolderForAdapterPosition(position);
        return holder != null ? holder.itemView : null;
    }

    /** The first shown, focusable view under root whose tag keyId equals value; hidden subtrees are skipped. */
    public static View findTaggedView(LeagueDetailActivity activity, View root, int keyId, String value) {
        if (value == null || StringsKt.isBlank(value) || !root.isShown()) {
            return null;
        }
        if (value.equals(root.getTag(keyId)) && root.isFocusable()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTaggedView(activity, group.getChildAt(i), keyId, value);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
