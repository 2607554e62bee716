/*
 * Holds one untyped target that each instance method uses in its own role: a RecyclerView adapter
 * for move notifications, or a WatchProgressFactory for resuming watch progress. Two static
 * helpers need no target. One turns a player extras bundle into a live or catch-up playback
 * request, and the other finds the episode a set distance from the current item in a list. The
 * playback and state listener callbacks do nothing.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.EpisodeItem;
import app.fenvarex.player.RecentlyWatchedMetadata;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.WindowInsetsCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import com.google.common.base.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each method casts the single target field to the type its role needs, so a holder must only be
 * used through the role it was built for; any other call throws ClassCastException. Its library roles
 * and the app roles that nothing creates stand unchanged in the left-out SharedResourceHolderRoles.java.
 */
public class SharedResourceHolder implements PlaybackListener2, StateListener {
    /**
     * The type held here depends on the role the holder was built for; methods of any other role
     * fail on it.
     */
    public Object target;

    public SharedResourceHolder(Object target) {
        this.target = target;
    }

    public SharedResourceHolder() {
    }

    /**
     * Shared instance whose target is a DispatchingHandler, so only that role's methods can be
     * used on it.
     */
    public static final SharedResourceHolder EMPTY = new SharedResourceHolder(new DispatchingHandler((byte) 26));

    /**
     * Returned from every early exit of findTmdbMatch: label "none" with no progress.
     */
    public static final MatchResult NO_MATCH = new MatchResult("none", null);

    /**
     * The player request of a player extras bundle (ActiveMediaActivity.buildPlayerExtras,
     * WorkUtils.buildPlaybackBundle): a live channel (activeMedia, live-tv) plays as a DashSourceHolder, its
     * catch-up window (isCatchup) as a ClippedRequest; other bundles yield none and the player reads
     * the extras themselves. The channel keeps its live stream URL (liveStreamUrl under catch-up).
     */
    public static PlaybackRequest2 createStreamFromBundle(Bundle extras) {
        // Both checks must pass: activeMedia must be true and mediaType must be exactly "live-tv",
        // or the result is null.
        if (!extras.getBoolean("activeMedia", false) || !"live-tv".equals(extras.getString("mediaType"))) {
            return null;
        }
        boolean catchup = extras.getBoolean("isCatchup", false);
        String categoryId = extras.getString("categoryId");
        String playlistId = extras.getString("playlistId");
        // A missing mediaId becomes the id "-1". The name falls back to streamTitle, and under
        // catch-up the HLS and TS URLs are left null.
        ItemKey channel = new ItemKey(null, String.valueOf(extras.getInt("mediaId", -1)),
                extras.getString("channelName", extras.getString("streamTitle")),
                catchup ? null : encodedUrlOf(extras.getString("hlsStreamUrl")),
                catchup ? null : encodedUrlOf(extras.getString("tsStreamUrl")),
                encodedUrlOf(catchup ? extras.getString("liveStreamUrl") : extras.getString("streamUrl")),
                extras.getString("channelLogo"), categoryId, playlistId);
        StringPair6 place = new StringPair6(categoryId, playlistId);
        // streamUrl is read a second time here as the catch-up URL; outside catch-up this value is
        // not used.
        EncodedUrl catchupUrl = encodedUrlOf(extras.getString("streamUrl"));
        // A catch-up bundle with a missing or empty streamUrl still plays live, but its channel
        // keeps liveStreamUrl as the stream URL.
        if (!catchup || catchupUrl == null) {
            return new DashSourceHolder(channel, place);
        }
        // Missing start or stop times read as 0. returnToCatchupBrowser picks the BROWSER tab, and
        // otherwise GUIDE is used.
        return new ClippedRequest(channel, catchupUrl, extras.getString("catchupProgramTitle"), extras.getLong("catchupStartTime"),
                extras.getLong("catchupStopTime"), place, extras.getBoolean("returnToCatchupBrowser", false) ? BrowseTab.BROWSER : BrowseTab.GUIDE);
    }

    private static EncodedUrl encodedUrlOf(String url) {
        // Empty strings are treated like null, so no EncodedUrl is ever built for "".
        return url == null || url.isEmpty() ? null : new EncodedUrl(url);
    }

    /**
     * The item's description is matched against each episode id, and the first match wins.
     * Example: ids [a, b, c] with description b and offset 1 gives c; offset 2 or -2 runs out of
     * range and gives null.
     */
    public static EpisodeItem findAdjacentItem(List list, MediaItem item, int offset) {
        int index;

        String id = item.getDescription();
        if (id != null) {
            Iterator iterator = list.iterator();
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((EpisodeItem) iterator.next()).getId(), id)) {
                    index = position;
                    break;
                }
                ++position;
            }

            if (index < 0) {
                return null;
            }
            return (EpisodeItem) CollectionsKt.getOrNull(list, index + offset);
        }
        return null;
    }

    public void notifyItemMoved(int i, int i2) {
        ((RecyclerView.Adapter) target).notifyItemMoved(i, i2);
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public boolean onTransact(int code, int arg, Bundle bundle) {
        return false;
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onSeeked(int i) {
    }

    @Override
    public void onProgress(int i, float v) {

    }

    public void notifyItemRangeMoved(int i, int i2) {
        ((RecyclerView.Adapter) target).notifyItemRangeChanged(i, i2);
    }

    /**
     * Throws NullPointerException on a null item. Only a positive pageIndex is looked up; zero or
     * negative gives NO_MATCH.
     */
    public MatchResult findTmdbMatch(SearchRequest item) {
        item.getClass();
        boolean live = item.isLive;
        int providerId = item.pageIndex;
        if (providerId <= 0) {
            return NO_MATCH;
        }
        // Live items use a joined id built from pageIndex and description. Otherwise the id is
        // just pageIndex; for example, 12 becomes "12".
        String providerId2 = live ? UrlJoiner.join(providerId, "-", item.description) : String.valueOf(providerId);
        Integer sortOrder = item.sortOrder;
        // Sort order is passed only for live items with a value above zero, and width and height
        // only for live items.
        RecentlyWatchedMetadata ratingResult = ((WatchProgressFactory) target).createSessionInfo(
                providerId2,
                item.title,
                live ? (sortOrder != null && sortOrder.intValue() > 0 ? sortOrder : null) : null,
                live ? item.width : null,
                live ? item.height : null
        );

        // A missing progress or duration, or a duration of zero or less, gives NO_MATCH.
        Long progress = ratingResult.getProgress();
        if (progress == null) {
            return NO_MATCH;
        }
        long ratingValue = progress;

        Long duration = ratingResult.getDuration();
        if (duration == null) {
            return NO_MATCH;
        }
        long durationValue = duration;
        if (durationValue <= 0) {
            return NO_MATCH;
        }

        // Counts as finished once 95% (live) or 90% of the duration has been watched.
        Long progressValue = ratingValue;
        // Example with duration 1000: live progress 950 gives 95000 >= 95000, so progress becomes
        // 0. Non-live progress 899 gives 89900 < 90000, so it stays 899.
        if (ratingValue * 100 >= durationValue * (live ? 95 : 90)) {
            progressValue = 0L;
        }

        // The label is "exact" only when the returned media id equals the id looked up; otherwise
        // it is "tmdb".
        return new MatchResult(Intrinsics.areEqual(ratingResult.getMediaId(), providerId2) ? "exact" : "tmdb", progressValue);
    }
}
