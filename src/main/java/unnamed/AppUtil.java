/*
 * Collects static helpers for the player: error and crash reporting, the media options dialog,
 * collection-to-array copying, a shared UI sound and key-code mapping, plus abstract hooks that a
 * subclass fills in. Error reports start in buildErrorJson, which captures the throwable together
 * with device, app and user state. From there, sendErrorReport queues an asynchronous POST and
 * sendErrorReportSync blocks on the same POST; reportUncaughtSync runs the blocking one on a
 * helper thread and waits on a latch. showMediaOptionsFromItem turns a playback record into a
 * MediaItem and passes it to showMediaOptionsDialog, which reads login state, pinned ids and the
 * watchlist from AppPrefs to decide which option rows show and what they say.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.MediaCollection;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.AppPrefs;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.FenvarexApplication;
import app.fenvarex.player.UserProfile;
import app.fenvarex.player.WatchlistHeartbeatData;
import app.fenvarex.player.WatchlistHeartbeatItem;
import app.fenvarex.player.DeviceTier;
import app.fenvarex.player.FontAwesomeUtil;
import kotlin.jvm.functions.Function2;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;

/**
 * The class is abstract only because of the hook methods at the end; every helper above them is
 * static and needs no instance.
 */
public abstract class AppUtil {
    public static Thread.UncaughtExceptionHandler crashHandler;
    public static boolean handlerInstalled;
    /**
     * Shared zero-length result that toObjectArray returns for an empty collection, so empty calls
     * allocate nothing.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Builds a report tagged uncaught_exception with no extra fields and posts it on a new thread,
     * while the calling thread waits at most four seconds on the latch. The send has its own
     * three-second call timeout, so the latch is normally released first. If the wait times out,
     * the method returns and the helper thread keeps running. Any failure while building the JSON
     * or waiting is logged and never rethrown.
     */
    public static void reportUncaughtSync(Throwable th) {
        try {
            JSONObject jSONObjectMapToExtra = buildErrorJson("uncaught_exception", th, MapsKt.emptyMap());
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // sendErrorReportSync catches its own exceptions, so the countDown after it still runs
            // when the send fails and the waiter is released.
            new Thread(() -> { sendErrorReportSync(jSONObjectMapToExtra); countDownLatch.countDown(); }).start();
            // The boolean result of await is ignored, so the caller sees the same return after a
            // timeout as after a completed send.
            countDownLatch.await(4L, TimeUnit.SECONDS);
        }
        catch (Exception e)
        {
            Log.e("CrashReporter", "Failed to report crash sync", e);
        }
    }

    /**
     * Fire-and-forget path: the JSON is built on the calling thread and the upload is queued
     * asynchronously. A null throwable, or a non-String key in extra, makes buildErrorJson throw;
     * that exception lands in the catch and is only logged.
     */
    public static void reportError(String errorType, Throwable throwable, Map extra) {
        try {
            sendErrorReport(buildErrorJson(errorType, throwable, extra));
        }
        catch (Exception e)
        {
            Log.e("CrashReporter", "Failed to report error", e);
        }
    }

    /**
     * The endpoint is the api_host string resource with every trailing slash removed, followed by
     * /v1/health/error, so a host value ending in one or several slashes still gives exactly one
     * slash before v1. The call is enqueued on the shared client, and ReportCallback receives the
     * outcome on the client's dispatcher thread.
     */
    public static void sendErrorReport(JSONObject jSONObjectMapToExtra) {
        try {
            String apiHost = FenvarexApplication.getInstance().getString(R.string.api_host);
            String str = StringsKt.trimEnd(apiHost, '/') + "/v1/health/error";
            RequestBody requestBodyCreate = RequestBody.create(jSONObjectMapToExtra.toString(), MediaType.get("application/json"));
            Request.Builder requestBuilder3 = new Request.Builder();
            requestBuilder3.url(str);
            requestBuilder3.method("POST", requestBodyCreate);
            Request request = requestBuilder3.build();
            OkHttpClient httpClient = PlaybackUtils.getHttpClient();
            // Dereferences the client, so a null from getHttpClient throws here and the catch logs
            // it.
            httpClient.getClass();
            httpClient.newCall(request).enqueue(new ReportCallback());
        }
        catch (Exception e)
        {
            Log.e("CrashReporter", "Failed to send report", e);
        }
    }

    /**
     * Sends the same request as sendErrorReport but executes it on the calling thread, so it must
     * not run on the main thread; reportUncaughtSync gives it a thread of its own.
     */
    public static void sendErrorReportSync(JSONObject jSONObjectMapToExtra) {
        try {
            String apiHost = FenvarexApplication.getInstance().getString(R.string.api_host);
            String str = StringsKt.trimEnd(apiHost, '/') + "/v1/health/error";
            RequestBody requestBodyCreate = RequestBody.create(jSONObjectMapToExtra.toString(), MediaType.get("application/json"));
            Request.Builder requestBuilder3 = new Request.Builder();
            requestBuilder3.url(str);
            requestBuilder3.method("POST", requestBodyCreate);
            Request request = requestBuilder3.build();
            // newBuilder makes a client that shares the base client's settings but limits the
            // whole call to three seconds. The response body is never read and is closed at once
            // to release the connection.
            OkHttpClient client = PlaybackUtils.getHttpClient().newBuilder().callTimeout(3L, TimeUnit.SECONDS).build();
            client.newCall(request).execute().close();
        }
        catch (Exception e)
        {
            Log.e("CrashReporter", "Failed to send crash report sync", e);
        }
    }

    /**
     * Turns a PlaybackSpec into a MediaItem and opens the options dialog for it. Fields are copied
     * by position into the MediaItem constructor, so the argument order here must follow that
     * constructor; positions passed as null or false stay unset. A non-null source becomes a
     * MediaCollection whose last field is null. Without a source the item has no collection, and
     * the dialog then hides the go-to-collection option.
     */
    public static void showMediaOptionsFromItem(AppContext mediaItem2, PlaybackSpec mediaItem, DisplayOptions options, DialogActions listener) {
        // Throws NullPointerException at once for a null spec, before any field is read.
        mediaItem.getClass();

        int mediaId = mediaItem.majorVersion;
        int tmdbId = mediaItem.minorVersion;
        String name = mediaItem.label;
        String mediaType = mediaItem.title;
        String posterPath = mediaItem.subtitle;
        String backdropPath = mediaItem.url;
        String voteAverage = mediaItem.path;
        String releaseDate = mediaItem.artist;
        String trailerKey = mediaItem.album;
        String imdbId = mediaItem.token;
        boolean inputType = mediaItem.flagged;
        String pageCount = mediaItem.lyrics;
        String authorId = mediaItem.genre;
        CollectionItem collection2 = mediaItem.source;
        MediaCollection movieCollection = collection2 != null ? new MediaCollection(collection2.id, collection2.name, collection2.posterPath, collection2.backdropPath, null) : null;

        MediaItem mediaRef = new MediaItem(mediaId, tmdbId, name, mediaType, posterPath, backdropPath, voteAverage, null, releaseDate, trailerKey, imdbId, inputType, null, pageCount, null, null, null, authorId, null, null, false, null, null, null, null, null, null, movieCollection, null, null, null, null, null);

        showMediaOptionsDialog(mediaItem2, mediaRef, options, listener);
    }

    /**
     * Builds, shows and wires the options dialog for one media item, and does nothing when the
     * user is not logged in. The steps are: inflate the layout, fill in the header, show or hide
     * each option row and the divider below it according to options and the item's type,
     * optionally reorder rows in compact mode, then give every row a click listener bound to the
     * shown dialog and the caller's listener. The values movie, tv and live-tv get special
     * handling; any other type falls back to defaults.
     */
    public static void showMediaOptionsDialog(Activity activity, MediaItem mediaRef, DisplayOptions options, DialogActions listener) {
        activity.getClass();
        mediaRef.getClass();

        // The local names do not match what they control: showPoster gates the watchlist row,
        // collectionName gates the resume row and movieRating gates the remove row.
        final boolean showPoster = options.showTitle;
        final boolean collectionName = options.showFooter;
        final boolean movieRating = options.showDuration;

        if (AppPrefs.INSTANCE.getLoggedIn()) {
            // Captured before the dialog takes focus, then handed to the dismiss listener below.
            View lastFocusedView = activity.getCurrentFocus();
            LayoutInflater inflater = activity.getLayoutInflater();
            // The layout is inflated without a parent, so match-width, wrap-height params are set
            // by hand before the view goes into the dialog.
            View dialog = inflater.inflate(R.layout.dialog_media_options, null);

            FrameLayout.LayoutParams dlgLayoutParams = new FrameLayout.LayoutParams(-1, -2);
            dialog.setLayoutParams(dlgLayoutParams);

            ImageView posterImage = (ImageView) dialog.findViewById(R.id.media_dialog_poster);
            TextView dlgName = (TextView) dialog.findViewById(R.id.media_dialog_title);
            TextView dlgOverview = (TextView) dialog.findViewById(R.id.media_dialog_subtitle);

            String mediaType = mediaRef.getMediaType();
            // For tv items the title uses the episode label from the watch metadata; if the
            // metadata object or the label is null, it falls back to the show name.
            if (Intrinsics.areEqual(mediaType, "tv")) {
                RecentlyWatchedMetadata watchProgress = mediaRef.getMetadata();
                if (watchProgress != null) {
                    String episodeInfo = watchProgress.getEpisodeInfo();
                    dlgName.setText(episodeInfo != null ? episodeInfo : mediaRef.getName());
                } else {
                    dlgName.setText(mediaRef.getName());
                }
            } else {
                String mediaName = mediaRef.getName();
                dlgName.setText(mediaName);
            }

            // The subtitle is options.iconUrl when set. Otherwise it is the media type turned into
            // a display label, and unknown types are shown as their raw type string.
            String iconUrl = options.iconUrl;
            if (iconUrl == null) {
                String type = mediaRef.getMediaType();
                // String switch: the hash constant only picks a branch and the equals check
                // decides, so a different string with the same hash still falls back to the raw
                // type. Example: movie becomes Movie, tv becomes Series, live-tv becomes Live TV,
                // and music stays music.
                int typeHash = type.hashCode();
                if (typeHash != 104087344) {
                    if (typeHash != 184241923) {
                        if (typeHash != 3714) {
                            type = mediaRef.getMediaType();
                        } else {
                            type = type.equals("tv") ? "Series" : mediaRef.getMediaType();
                        }
                    } else {
                        type = type.equals("live-tv") ? "Live TV" : mediaRef.getMediaType();
                    }
                } else {
                    type = type.equals("movie") ? "Movie" : mediaRef.getMediaType();
                }
                if (type == null) {
                    throw new NullPointerException();
                }
                iconUrl = type;
            }
            dlgOverview.setText(iconUrl);

            // Live TV items get their own look: a divider beside the poster, a different
            // placeholder glyph, a padded fit-center image, the logo instead of the poster, and a
            // narrower dialog.
            boolean isLiveTv = Intrinsics.areEqual(mediaRef.getMediaType(), "live-tv");
            View rightDivider = dialog.findViewById(R.id.poster_right_divider);
            if (rightDivider != null) {
                rightDivider.setVisibility(isLiveTv ? View.VISIBLE : View.GONE);
            }

            String iconText = isLiveTv ? "\uf519" : "\uf03e";
            // One bitmap serves as placeholder, fallback and error image below, so a missing or
            // failing image shows the same glyph in every case.
            BitmapDrawable bitmapDrawable = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(activity, iconText, 48, -7829368, 60, 90);

            if (isLiveTv) {
                posterImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                float f4 = activity.getResources().getDisplayMetrics().density;
                // Eight density-independent pixels of padding, converted with the screen density
                // and truncated toward zero; at density 2.0 that is 16 px on each side.
                int iDpToPx = (int) (8.0F * f4);
                posterImage.setPadding(iDpToPx, iDpToPx, iDpToPx, iDpToPx);
                posterImage.setCropToPadding(true);
            } else {
                posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                posterImage.setPadding(0, 0, 0, 0);
                posterImage.setCropToPadding(false);
            }

            String imageUrl;
            if (isLiveTv) {
                // The channel logo comes first; the poster path is used only when the logo is
                // null.
                imageUrl = mediaRef.getLogoPath();
                if (imageUrl == null) {
                    imageUrl = mediaRef.getPosterPath();
                }
            } else {
                imageUrl = mediaRef.getPosterPath();
            }

            // The image loads through the application context, so the request is not tied to this
            // activity's lifecycle; a null URL shows the fallback glyph.
            RequestBuilder glideRequest2 = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(imageUrl)
                    .placeholder(bitmapDrawable)).fallback(bitmapDrawable)).error(bitmapDrawable);
            if (isLiveTv) {
                ((RequestBuilder) glideRequest2.fitCenter()).into(posterImage);
            } else {
                ((RequestBuilder) glideRequest2.centerCrop()).into(posterImage);
            }

            View thumbnailView = dialog.findViewById(R.id.option_play_now);
            View releaseYear = dialog.findViewById(R.id.divider_after_play);
            View collectionId = dialog.findViewById(R.id.option_resume);
            TextView seasonNumber = (TextView) dialog.findViewById(R.id.option_resume_text);
            View episodeCount = dialog.findViewById(R.id.divider_after_resume);
            View trailerKey = dialog.findViewById(R.id.option_play_from_beginning);
            View watchlistToggle = dialog.findViewById(R.id.divider_after_play_from_beginning);
            View episodeNumber = dialog.findViewById(R.id.option_mark_watched);
            TextView numberOfEpisodes = (TextView) dialog.findViewById(R.id.option_mark_watched_text);
            View seasonName = dialog.findViewById(R.id.divider_after_mark_watched);
            View overviewText = dialog.findViewById(R.id.option_watchlist);
            TextView watchedText = (TextView) dialog.findViewById(R.id.option_watchlist_text);
            View timeProgressText = dialog.findViewById(R.id.divider_after_watchlist);
            View watchedStatusText = dialog.findViewById(R.id.option_view_details);
            View horizontalMarginBottom = dialog.findViewById(R.id.divider_after_view_details);
            View remainingTimeText = dialog.findViewById(R.id.option_go_to_collection);
            View percentCompleted = dialog.findViewById(R.id.divider_after_collection);
            View resumeButton = dialog.findViewById(R.id.option_remove);
            View subtitleText = dialog.findViewById(R.id.option_move_to_top);
            TextView textView2 = (TextView) dialog.findViewById(R.id.option_move_to_top_text);
            View dateText = dialog.findViewById(R.id.divider_after_move_to_top);

            // Flag for the view-details option: 1 for movie or tv, 0 for live-tv and any other
            // type.
            int mediaId;
            if (!Intrinsics.areEqual(mediaRef.getMediaType(), "movie")) {
                if (Intrinsics.areEqual(mediaRef.getMediaType(), "tv")) {
                    mediaId = 1;
                } else {
                    mediaId = 0;
                }
            } else {
                mediaId = 1;
            }

            // Flag for the go-to-collection option: 1 only for a movie whose collection has a
            // non-null id.
            int tmdbId;
            if (Intrinsics.areEqual(mediaRef.getMediaType(), "movie")) {
                MediaCollection watchedDateText = mediaRef.getCollection();
                tmdbId = (watchedDateText != null ? watchedDateText.getId() : null) != null ? 1 : 0;
            } else {
                tmdbId = 0;
            }

            // For play, resume, play-from-beginning and mark-watched, the divider after each
            // option copies the option's own visibility. Dividers further down also need a visible
            // row below them.
            thumbnailView.setVisibility(options.showHeader ? View.VISIBLE : View.GONE);
            releaseYear.setVisibility(thumbnailView.getVisibility());

            collectionId.setVisibility(collectionName ? View.VISIBLE : View.GONE);
            episodeCount.setVisibility(collectionId.getVisibility());

            if (collectionName) {
                String year = options.badgeText;
                // Custom resume text comes from badgeText; a null text or a missing TextView keeps
                // the layout's default text.
                if (year != null && seasonNumber != null) {
                    seasonNumber.setText(year);
                }
            }

            trailerKey.setVisibility(options.showBadge ? View.VISIBLE : View.GONE);
            watchlistToggle.setVisibility(trailerKey.getVisibility());

            episodeNumber.setVisibility(options.showSubtitle ? View.VISIBLE : View.GONE);
            seasonName.setVisibility(episodeNumber.getVisibility());

            String subtitleText2 = options.subtitleText;
            if (subtitleText2 != null && numberOfEpisodes != null) {
                numberOfEpisodes.setText(subtitleText2);
            }

            // bothStatus gates details, progressStatus gates collection, year3 gates move-to-top
            // and movieRating gates remove; a divider after a row appears only if some row below
            // it is visible. Example: a movie with showDescription and showRating but no
            // collection, with dimmed and remove both off, gives bothStatus 1, progressStatus 0,
            // hasOptionsAfterWatchlist 1 and hasOptionsAfterDetails 0. The watchlist divider then
            // shows along with its row, and the details divider stays hidden.
            int bothStatus = options.showDescription && mediaId != 0 ? 1 : 0;
            int progressStatus = options.showRating && tmdbId != 0 ? 1 : 0;
            boolean year3 = options.dimmed;
            int hasOptionsAfterWatchlist = bothStatus == 0 && progressStatus == 0 && !year3 && !movieRating ? 0 : 1;
            int hasOptionsAfterDetails = progressStatus == 0 && !year3 && !movieRating ? 0 : 1;

            overviewText.setVisibility(showPoster ? View.VISIBLE : View.GONE);
            timeProgressText.setVisibility(showPoster && hasOptionsAfterWatchlist != 0 ? View.VISIBLE : View.GONE);

            watchedStatusText.setVisibility(bothStatus != 0 ? View.VISIBLE : View.GONE);
            horizontalMarginBottom.setVisibility(watchedStatusText.getVisibility() == View.VISIBLE && hasOptionsAfterDetails != 0 ? View.VISIBLE : View.GONE);

            remainingTimeText.setVisibility(progressStatus != 0 ? View.VISIBLE : View.GONE);
            percentCompleted.setVisibility(remainingTimeText.getVisibility() == View.VISIBLE && (year3 || movieRating) ? View.VISIBLE : View.GONE);

            subtitleText.setVisibility(year3 ? View.VISIBLE : View.GONE);
            dateText.setVisibility(subtitleText.getVisibility() == View.VISIBLE && movieRating ? View.VISIBLE : View.GONE);

            // Remove comes last in this order, so it has no divider of its own.
            resumeButton.setVisibility(movieRating ? View.VISIBLE : View.GONE);

            // Pinned ids are stored per media type. The label reads Remove from top when this
            // item's id is already in the list for its type, and Move to top when it is not or
            // when the type has no list.
            if (year3 && textView2 != null) {
                String topType = mediaRef.getMediaType();
                int topId = mediaRef.getMediaId();
                topType.getClass();
                List topList = (List) AppPrefs.INSTANCE.getPinnedTopMediaIds().get(topType);
                textView2.setText(topList != null && topList.contains(Integer.valueOf(topId)) ? "Remove from top" : "Move to top");
            }

            // Compact mode moves View details to the front: it is placed before the first visible
            // option, and its divider is added back after it only when another option is visible.
            // Only children of the details row's own parent are searched.
            if (options.compact && watchedStatusText.getVisibility() == View.VISIBLE) {
                ViewParent viewDetails = watchedStatusText.getParent();
                viewDetails.getClass();
                ViewGroup viewGroup = (ViewGroup) viewDetails;

                Set viewViewsToCheck = SetsKt.setOf(new Integer[]{R.id.option_play_now, R.id.option_resume, R.id.option_play_from_beginning,
                        R.id.option_mark_watched, R.id.option_watchlist, R.id.option_view_details,
                        R.id.option_go_to_collection, R.id.option_move_to_top, R.id.option_remove});

                // Copies the children in their original order; the search below runs over this
                // copy rather than over the live parent.
                IntRange childRange = RangesKt.until(0, viewGroup.getChildCount());
                ArrayList viewList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childRange, 10));
                Iterator i = childRange.iterator();
                while (true) {
                    IntIterator spanIterator = (IntIterator) i;
                    if (!spanIterator.hasNext()) {
                        break;
                    }
                    viewList.add(viewGroup.getChildAt(spanIterator.nextInt()));
                }

                // First visible option in layout order; "View details" is moved in front of it.
                View o = null;
                int size = viewList.size();
                for (int index = 0; index < size; index++) {
                    View previousView = (View) viewList.get(index);
                    previousView.getClass();
                    if (previousView.getVisibility() == View.VISIBLE && viewViewsToCheck.contains(previousView.getId())) {
                        o = previousView;
                        break;
                    }
                }

                // Nothing moves when details is already the first visible option.
                if (o != null && !o.equals(watchedStatusText)) {
                    View xyz = o;
                    // Both views are detached first. The divider is re-added only in the branch
                    // below, so when no other option is visible it stays out of the layout.
                    viewGroup.removeView(watchedStatusText);
                    viewGroup.removeView(horizontalMarginBottom);

                    // The target's index is read after the removals because removing views in
                    // front of it shifts it; inserting at that index puts details directly before
                    // the target.
                    int i2 = viewGroup.indexOfChild(xyz);
                    viewGroup.addView(watchedStatusText, i2);

                    List visibleViews = CollectionsKt.listOf(new View[]{thumbnailView, collectionId, trailerKey, episodeNumber, overviewText, remainingTimeText,
                            subtitleText, resumeButton});

                    // If any other option is visible, a divider goes right after details and is
                    // forced visible, whatever the earlier rule decided.
                    if (!visibleViews.isEmpty()) {
                        Iterator it2 = visibleViews.iterator();
                        while (it2.hasNext()) {
                            View nextView2 = (View) it2.next();
                            nextView2.getClass();
                            if (nextView2.getVisibility() == View.VISIBLE) {
                                viewGroup.addView(horizontalMarginBottom, i2 + 1);
                                horizontalMarginBottom.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }

                    // Details no longer follows the watchlist, so the watchlist divider now
                    // depends only on the collection, move-to-top and remove options below it.
                    int delayMs = (overviewText.getVisibility() == View.VISIBLE && (remainingTimeText.getVisibility() == View.VISIBLE || subtitleText.getVisibility() == View.VISIBLE || resumeButton.getVisibility() == View.VISIBLE)) ? View.VISIBLE : View.GONE;
                    timeProgressText.setVisibility(delayMs);
                }
            }

            // Checks both ids of the item against the movie, series and live-TV lists of the
            // stored watchlist, whatever the item's own type; the first match in any list ends the
            // whole search. A null watchlist leaves the label at Add to Favorites.
            WatchlistHeartbeatData favoritesPrefs = AppPrefs.INSTANCE.getWatchlist();
            boolean inFavorites = false;
            if (favoritesPrefs != null) {
                List<Integer> mediaKeys = CollectionsKt.arrayListOf(new Integer[]{mediaRef.getMediaId(), mediaRef.getTmdbId()});
                ArrayList<Integer> positiveIds = new ArrayList<>();
                for (int tmdbIdNew : mediaKeys) {
                    // An id of -1 is skipped, so it can never match a stored entry.
                    if (tmdbIdNew != -1) {
                        positiveIds.add(tmdbIdNew);
                    }
                }

                // The label lets a match in any of the three inner loops leave both loop levels at
                // once.
                loop:
                for (int targetId : positiveIds) {
                    List<WatchlistHeartbeatItem> refs = favoritesPrefs.getMovies();
                    if (refs != null && !refs.isEmpty()) {
                        Iterator<WatchlistHeartbeatItem> i6 = refs.iterator();
                        while (i6.hasNext()) {
                            if (i6.next().getMediaId() == targetId) {
                                inFavorites = true;
                                break loop;
                            }
                        }
                    }

                    refs = favoritesPrefs.getSeries();
                    if (refs != null && !refs.isEmpty()) {
                        Iterator<WatchlistHeartbeatItem> i6 = refs.iterator();
                        while (i6.hasNext()) {
                            WatchlistHeartbeatItem mediaRef1 = i6.next();
                            if (mediaRef1.getMediaId() == targetId) {
                                inFavorites = true;
                                break loop;
                            }
                        }
                    }

                    refs = favoritesPrefs.getLiveTv();
                    if (refs != null && !refs.isEmpty()) {
                        Iterator<WatchlistHeartbeatItem> i7 = refs.iterator();
                        while (i7.hasNext()) {
                            WatchlistHeartbeatItem mediaRef2 = i7.next();
                            if (mediaRef2.getMediaId() == targetId) {
                                inFavorites = true;
                                break loop;
                            }
                        }
                    }
                }
            }

            if (watchedText != null) {
                watchedText.setText(inFavorites ? "Clear from Favorites" : "Add to Favorites");
            }

            // Width fraction passed to showDialogWithDefaults: 0.4 for live-TV items, 0.5 for
            // everything else.
            double widthPercentage = Intrinsics.areEqual(mediaRef.getMediaType(), "live-tv") ? 0.4 : 0.5;

            // FocusKeyChainListener receives options and all nine option rows, with the details
            // row first.
            AlertDialog dialog2 = AnalyticsClient.showDialogWithDefaults(activity, dialog, widthPercentage, null,
                    new FocusKeyChainListener(options, watchedStatusText, thumbnailView, collectionId, trailerKey, episodeNumber,
                            overviewText, remainingTimeText, subtitleText, resumeButton), 8);

            if (lastFocusedView != null) {
                new WeakReference<>(lastFocusedView);
            }
            // Passes the focus captured before inflation to the dismiss listener; it is null when
            // nothing had focus.
            dialog2.setOnDismissListener(new DismissDelayListener(lastFocusedView, (byte) 2));

            // Listeners are attached only after the dialog exists because each one receives it.
            // The byte argument selects the variant within a shared listener class, so play,
            // resume and play-from-beginning differ only in that tag.
            thumbnailView.setOnClickListener(new DialogActionClickListener(dialog2, listener, mediaRef, (byte) 1));
            collectionId.setOnClickListener(new DialogActionClickListener(dialog2, listener, mediaRef, (byte) 2));
            trailerKey.setOnClickListener(new DialogActionClickListener(dialog2, listener, mediaRef, (byte) 3));
            episodeNumber.setOnClickListener(new ActionClickListener2(dialog2, mediaRef, options, activity, listener));
            // The watchlist and details rows use the same listener class with the constructor
            // arguments in a different order, which selects different constructors.
            overviewText.setOnClickListener(new MediaOptionClickListener(dialog2, activity, mediaRef, listener));
            watchedStatusText.setOnClickListener(new MediaOptionClickListener(dialog2, listener, mediaRef, activity));
            remainingTimeText.setOnClickListener(new ClickDispatcher2(dialog2, mediaRef, activity, (byte) 9));

            subtitleText.setOnClickListener(new DialogActionClickListener(dialog2, mediaRef, listener));
            resumeButton.setOnClickListener(new MediaOptionClickListener(dialog2, mediaRef, activity, listener));
        }
    }

    /**
     * Copies a collection into a new Object array and handles an iterator that yields a different
     * count from the one size reported: it starts at size, grows by about half when more elements
     * follow, and trims when fewer arrive. Example: size 4 but six elements; once 4 are stored the
     * array grows to (4*3+1)>>>1 = 6, and after the sixth element the iterator is empty, so that
     * array is returned. With size 4 and only two elements, the copy is cut to length 2.
     */
    public static final Object[] toObjectArray(Collection<?> collection) {
        int size = collection.size();
        if (size == 0) {
            return EMPTY_OBJECTS;
        }
        Iterator<?> iter = collection.iterator();
        if (!iter.hasNext()) {
            return EMPTY_OBJECTS;
        }
        Object[] result = new Object[size];
        int i = 0;
        while (true) {
            int i2 = i + 1;
            result[i] = iter.next();
            if (i2 >= result.length) {
                if (!iter.hasNext()) {
                    return result;
                }
                int newCapacity = ((i2 * 3) + 1) >>> 1;
                // If the growth formula overflows, newCapacity wraps to a value not above the
                // current count. The capacity is then fixed just below Integer.MAX_VALUE, and an
                // array already full at that limit raises OutOfMemoryError.
                if (newCapacity <= i2) {
                    newCapacity = 2147483645;
                    if (i2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newCapacity);
            } else if (!iter.hasNext()) {
                return Arrays.copyOf(result, i2);
            }
            i = i2;
        }
    }

    /**
     * Fills a caller-supplied typed array following the contract of Collection.toArray(T[]). The
     * reference array is reused when size fits; otherwise a new array of its component type with
     * length size is created. Growth and trimming work as in toObjectArray, and Arrays.copyOf
     * keeps the runtime component type. Example: a reference of length 5 and three elements fills
     * slots 0 to 2, sets slot 3 to null and returns the same array, leaving slot 4 untouched.
     */
    public static final Object[] toTypedArray(Collection<?> collection, Object[] reference) {
        int size = collection.size();
        Object[] result;
        int i = 0;
        if (size != 0) {
            Iterator<?> iter = collection.iterator();
            if (!iter.hasNext()) {
                if (reference.length > 0) {
                    reference[0] = null;
                }
                return reference;
            }
            if (size <= reference.length) {
                result = reference;
            } else {
                Object newInstance = Array.newInstance(reference.getClass().getComponentType(), size);
                newInstance.getClass();
                result = (Object[]) newInstance;
            }
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                result[i2] = iter.next();
                if (i3 >= result.length) {
                    if (!iter.hasNext()) {
                        return result;
                    }
                    int newCapacity = ((i3 * 3) + 1) >>> 1;
                    if (newCapacity <= i3) {
                        newCapacity = 2147483645;
                        if (i3 >= 2147483645) {
                            throw new OutOfMemoryError();
                        }
                    }
                    result = Arrays.copyOf(result, newCapacity);
                } else if (!iter.hasNext()) {
                    // A trimmed copy is made only for a newly allocated array; a reused reference
                    // keeps its length and gets a null terminator instead.
                    if (result == reference) {
                        reference[i3] = null;
                        return reference;
                    }
                    return Arrays.copyOf(result, i3);
                }
                i2 = i3;
            }
        } else {
            // For an empty collection the reference itself is returned, with slot 0 cleared if the
            // array has one.
            if (reference.length > 0) {
                i = 1;
            }
            if (i != 0) {
                i = 0;
                reference[0] = null;
            }
            return reference;
        }
    }

    /**
     * Empty default; nothing in this class calls it.
     */
    public void onStateChanged(int i) {
    }

    /**
     * Builds the report body: type; message, or Unknown error when the message is null; the
     * exception's simple class name; the stack trace text cut to its first 4000 characters; then
     * nested device, app and user objects. Entries of extra are written last with JSONObject.put,
     * so an extra key such as type replaces the built-in value. Keys must be Strings and the
     * throwable non-null, or this throws.
     */
    public static JSONObject buildErrorJson(String errorType, Throwable throwable, Map extra) throws JSONException {
        JSONObject errorJson = new JSONObject();

        errorJson.put("type", errorType);
        String message = throwable.getMessage();
        errorJson.put("message", message != null ? message : "Unknown error");
        errorJson.put("exception", throwable.getClass().getSimpleName());

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.flush();
        errorJson.put("stack", StringsKt.take(sw.toString(), 4000));

        JSONObject device = new JSONObject();
        device.put("manufacturer", Build.MANUFACTURER);
        device.put("model", Build.MODEL);
        device.put("sdk", Build.VERSION.SDK_INT);
        device.put("release", Build.VERSION.RELEASE);
        device.put("isFireStick", DeviceCapabilities.isAmazonFireTv());
        device.put("isFireTv", DeviceCapabilities.isAmazonFireTv());
        device.put("isLowMemoryTier", DeviceCapabilities.isWeak());
        device.put("deviceTier", DeviceCapabilities.getTier().name());

        device.put("totalRamMb", DeviceCapabilities.getTotalRamMb());
        device.put("memoryClassMb", DeviceCapabilities.getMemoryClassMb());
        device.put("largeMemoryClassMb", DeviceCapabilities.getLargeMemoryClassMb());

        DeviceTier performanceLevel = DeviceCapabilities.getTier();
        // The height limit is 2160 when the tier is STRONG or the 4K-capable check passes,
        // otherwise 1080. supports4KVideoPlayback below tests the same condition as a boolean.
        int maxHeight = (performanceLevel != DeviceTier.STRONG && !DeviceCapabilities.is4KCapableAmazonFireTv()) ? 1080 : 2160;
        device.put("maxPlayerVideoHeight", maxHeight);

        boolean supports4k = DeviceCapabilities.getTier() == DeviceTier.STRONG || DeviceCapabilities.is4KCapableAmazonFireTv();
        device.put("supports4KVideoPlayback", supports4k);
        device.put("fireTv4KCapable", DeviceCapabilities.is4KCapableAmazonFireTv());

        errorJson.put("device", device);

        JSONObject app = new JSONObject();
        app.put("version", "2.2.3");
        app.put("versionCode", 438);
        app.put("debug", false);
        errorJson.put("app", app);

        JSONObject user = new JSONObject();
        // A missing account id is sent as the literal unknown.
        String accountIdentifier = AppPrefs.INSTANCE.getAccountId();
        user.put("accountId", accountIdentifier != null ? accountIdentifier : "unknown");
        user.put("loggedIn", AppPrefs.INSTANCE.getLoggedIn());
        user.put("hasPremium", AppPrefs.INSTANCE.getHasPremium());
        errorJson.put("user", user);

        for (Map.Entry entry : (Set<Map.Entry>) extra.entrySet()) {
            errorJson.put((String) entry.getKey(), entry.getValue());
        }

        return errorJson;
    }

    /**
     * Null-safe equality: identical references, including two nulls, are equal; a null first
     * argument with a non-null second is not; otherwise the first object's equals decides.
     */
    public static boolean equalsSafe(Object obj, Object obj1) {
        return obj == obj1 ? true : obj == null ? false : obj.equals(obj1);
    }

    /**
     * Creates the shared SoundPool once and stores it, together with the loaded sample's id, in
     * MediaRowAdapter's static fields; later calls find a non-null pool and return without loading
     * again. The pool plays at most two streams at once. load returns the id at once, while the
     * sample is decoded in the background.
     */
    public static void loadSwooshSound(Activity activity) {
        activity.getClass();
        if (MediaRowAdapter.soundPool == null) {
            SoundPool soundPoolBuild = new SoundPool.Builder().setMaxStreams(2).build();
            MediaRowAdapter.soundPool = soundPoolBuild;
            int iLoad = soundPoolBuild.load(activity, R.raw.swoosh, 1);
            MediaRowAdapter.soundId = iLoad;
        }
    }

    /**
     * True when any input type is configured; 0 means none is set.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    /**
     * Maps an integer key code to a RemoteKey. Several codes share one key: 23, 66 and 160 all
     * give SELECT, and 92 and 166 both give CHANNEL_UP. Any code not listed returns null, so
     * callers must handle null.
     */
    public static RemoteKey toRemoteKey(int i) {
        switch (i) {
            case 19:
                return RemoteKey.UP;
            case 20:
                return RemoteKey.DOWN;
            case 21:
                return RemoteKey.LEFT;
            case 22:
                return RemoteKey.RIGHT;
            case 23:
            case 66:
            case 160:
                return RemoteKey.SELECT;
            case 24:
                return RemoteKey.VOLUME_UP;
            case 25:
                return RemoteKey.VOLUME_DOWN;
            case 82:
                return RemoteKey.MENU;
            case 85:
                return RemoteKey.PLAY_PAUSE;
            case 86:
                return RemoteKey.STOP;
            case 87:
                return RemoteKey.NEXT;
            case 88:
                return RemoteKey.PREVIOUS;
            case 89:
                return RemoteKey.REWIND;
            case 90:
                return RemoteKey.FAST_FORWARD;
            case 92:
            case 166:
                return RemoteKey.CHANNEL_UP;
            case 93:
            case 167:
                return RemoteKey.CHANNEL_DOWN;
            case 126:
                return RemoteKey.PLAY;
            case 127:
                return RemoteKey.PAUSE;
            case 165:
                return RemoteKey.INFO;
            default:
                return null;
        }
    }

    /**
     * Abstract hooks supplied by a subclass; none of them is called within this class.
     */
    public abstract void onTypefaceReady(Typeface typeface);

    public abstract boolean isBeyondHideThreshold(View view, float velocity);

    public abstract void updateSiblingMargins(ViewGroup.MarginLayoutParams params, int start, int end);

    public abstract int getSiblingMargin(ViewGroup.MarginLayoutParams params);

    public abstract float computeSlideFraction(int position);

    public abstract int getHiddenEdge();

    public abstract int getExpandedEdge();

    public abstract int getMinDragPosition();

    public abstract int getMaxDragPosition();

    public abstract int getOuterEdge(View view);

    public abstract int getParentInnerEdge(CoordinatorLayout parent);

    public abstract int getSheetEdge();

    public abstract boolean isExpandingOutwards(float velocity);

    public abstract boolean isReleasedNearOrigin(View view);

    public abstract boolean isSignificantSwipe(float dx, float dy);
}
