/*
 * Static helpers that call the app's API host through OkHttp, keep a locally stored list of
 * watch-progress entries, and build context-menu dialogs and watermark overlays. Every network
 * helper follows the same path: check that the active network has internet capability, join the
 * api_host string resource with an endpoint, parse the result as an HttpUrl, add a Bearer
 * Authorization header, then enqueue the call. When the device is offline or the URL will not
 * parse, the helper sends no request and reports the error through PlaybackUtils.runOnUiThread.
 * Watch progress flows from recordWatchProgress through buildWatchState and appendWatchState into
 * AppPreferences, and findPlaybackState reads it back. Watermarks go from showWatermark, which may
 * first load an icon with Glide, to addWatermarkTiles, and both need a container that has already
 * been laid out.
 */
package unnamed;

import app.fenvarex.player.NetworkApiKt;
import app.fenvarex.player.RecentlyWatchedMetadata;
import androidx.media3.common.ParserException;
import java.nio.charset.StandardCharsets;

import app.fenvarex.player.data.repository.BookmarkRepositoryImpl;
import app.fenvarex.player.domain.model.BookmarkRef;
import kotlin.jvm.functions.Function1;
import app.fenvarex.player.ui.glass.GlassDialog;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import androidx.window.core.Bounds;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.FenvarexApplication;
import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The app's static helpers for sports, watch state, person and team menus, sessions and dialogs. The instance roles
 * stand in the left-out AnalyticsClientRoles.
 */
public final class AnalyticsClient {
  /**
   * Shared static holder, declared volatile so a value written on one thread is visible to readers
   * on other threads.
   */
  public static volatile app.fenvarex.player.SportsPreferencesData config;

  /**
   * Set to true by recordWatchProgress each time it records progress; nothing in this class sets
   * it back to false.
   */
  public static boolean watchSyncActive = false;

  /**
   * Serializes progressMap with Gson and POSTs it as JSON to v2/account/playlist. The success
   * callback wraps statusView, eventHandler and playbackHandler, and the error callback wraps
   * statusView and playbackHandler. The MultiTypeHolder given to enqueue receives the activity and
   * both callbacks.
   */
  public static void syncAccountPlaylist(Activity activity, Map progressMap, FrameLayout statusView, Function2 eventHandler, ValueTransform playbackHandler) {
    ActionDispatcher2 successCallback = new ActionDispatcher2(statusView, eventHandler, playbackHandler, activity, (byte) 10);
    MultiCallback errorCallback = new MultiCallback(statusView, playbackHandler, activity, (byte) 21);
    Object connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    Network activeNetwork = ((ConnectivityManager) connectivityManager).getActiveNetwork();
    ConnectivityManager connectivityManager2 = (ConnectivityManager) connectivityManager;
    NetworkCapabilities networkCapabilities = connectivityManager2.getNetworkCapabilities(
                        activeNetwork);
    // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET. Null capabilities means there
    // is no active network. In either case the error callback is posted and the method returns
    // before building any request.
    if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
      PlaybackUtils.runOnUiThread(activity, "v2/account/playlist", "onError", new ErrorCallback2(errorCallback, (byte) 3));
      return;
    }
    String baseUrl = activity.getString(R.string.api_host);
    // The host loses any trailing '/' and the endpoint loses any leading '/', and the join puts
    // exactly one '/' back between them. For example, "host/" and "/v2/account/playlist" become
    // "host/v2/account/playlist".
    baseUrl = StringsKt.trimEnd(baseUrl, '/');
    String endpoint = "v2/account/playlist";
    String core = StringsKt.trimStart(endpoint, '/');
    String urlString = UrlJoiner.join(baseUrl, "/", core);
    HttpUrl parsedUrl = null;
    // HttpUrl.get throws IllegalArgumentException for a string that is not a well-formed http or
    // https URL. The catch leaves parsedUrl null so the error branch below runs.
    try {
      HttpUrl parsed = HttpUrl.get(urlString);
      parsedUrl = parsed;
    } catch (IllegalArgumentException e) {
      // ignore
    }
    if (parsedUrl == null) {
      PlaybackUtils.runOnUiThread(activity, "v2/account/playlist", "onError", new UrlErrorReporter(errorCallback, baseUrl, "v2/account/playlist", (byte) 3));
    } else {
      String json = PlaybackUtils.getGson().toJson(progressMap);
      String typeString = "application/json; charset=utf-8";
      MediaType jsonType = MediaType.get(typeString);
      // getClass() serves only as a null check: it throws NullPointerException if Gson returned
      // null.
      json.getClass();
      RequestBody body = RequestBody.create(json, jsonType);
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(parsedUrl);
      String header = "Authorization";
      String token = AppPreferences.getAuthToken();
      String value;
      // A missing token still sends the header, with the value "Bearer NoAuth".
      if (token != null) {
        value = "Bearer ".concat(token);
      } else {
        value = "Bearer NoAuth";
      }
      requestBuilder.header(header, value);
      String method = "POST";
      requestBuilder.method(method, body);
      Request request = requestBuilder.build();
      OkHttpClient client = PlaybackUtils.getHttpClient();
      // enqueue is asynchronous, so this method returns at once. The callback object runs later on
      // an OkHttp worker thread.
      client.newCall(request).enqueue(new MultiTypeHolder(activity, errorCallback, successCallback, (byte) 5));
    }
  }


  /**
   * Sends a GET (the Request.Builder default, because no method is set) to v2/sports/preferences.
   * The success and error paths both wrap the same successCb in a ForwardingCollector, each with
   * its own kind byte, so the caller's transform handles both outcomes.
   */
  public static void loadSportsPreferences(Activity activity, ValueTransform successCb) {
    activity.getClass();
    ForwardingCollector successWrapper = new ForwardingCollector(successCb, (byte) 2);
    ForwardingCollector errblk = new ForwardingCollector(successCb, (byte) 3);
    Object mgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    Network active = ((ConnectivityManager) mgr).getActiveNetwork();
    ConnectivityManager cm = (ConnectivityManager) mgr;
    NetworkCapabilities caps = cm.getNetworkCapabilities(active);
    if (caps == null || !caps.hasCapability(12)) {
      PlaybackUtils.runOnUiThread(activity, "v2/sports/preferences", "onError", new ErrorCallback2(errblk, (byte) 1));
    } else {
      String baseRaw = activity.getString(R.string.api_host);
      baseRaw = StringsKt.trimEnd(baseRaw, '/');
      String endpoint = "v2/sports/preferences";
      String endNorm = StringsKt.trimStart(endpoint, '/');
      String full = UrlJoiner.join(baseRaw, "/", endNorm);
      HttpUrl builtUrl = null;
      try {
        builtUrl = HttpUrl.get(full);
      } catch (IllegalArgumentException e) {
        builtUrl = null;
      }
      if (builtUrl == null) {
        PlaybackUtils.runOnUiThread(activity, "v2/sports/preferences", "onError", new UrlErrorReporter(errblk, baseRaw, "v2/sports/preferences", (byte) 1));
      } else {
        Request.Builder req = new Request.Builder();
        req.url(builtUrl);
        String tok = AppPreferences.getAuthToken();
        // addHeader on a fresh builder gives the same single Authorization header that header()
        // would give.
        Request reqObj = req.addHeader("Authorization", "Bearer ".concat(tok == null ? "NoAuth" : tok)).build();
        OkHttpClient client = PlaybackUtils.getHttpClient();
        client.newCall(reqObj).enqueue(new ResponseRouter(activity, errblk, successWrapper, (byte) 19));
      }
    }
  }



  /**
   * Draws a faint tiled watermark over the container. It returns with no change while the
   * container has no size, which happens before its first layout. Older tiles are removed first,
   * so a second call replaces the tiles instead of stacking more. A non-blank sportsLabel is used
   * as the Glide load source for an icon, and the tiles are drawn from WatermarkCallback once it
   * loads. Otherwise the tiles are drawn at once with no icon.
   */
  public static void showWatermark(FrameLayout container, String leagueName, String sportsLabel, View... chaffArgs) {
    int containerWidth = container.getWidth();
    if (containerWidth <= 0 || container.getHeight() <= 0) {
      return;
    }
    int childCount = container.getChildCount();
    // The loop runs from the last child to the first, so removing a child never shifts the index
    // of a child still to be checked.
    for (int i = childCount - 1; -1 < i; i--) {
      if (Intrinsics.areEqual(container.getChildAt(i).getTag(), "matchup_watermark")) {
        container.removeViewAt(i);
      }
    }

    if (sportsLabel != null && !StringsKt.isBlank(sportsLabel)) {
      Context ctx = container.getContext();
      Resources res = ctx.getResources();
      DisplayMetrics dm = res.getDisplayMetrics();
      float density = dm.density;
      // 14 dp converted to pixels; at density 2.0 this is 28 px. It matches the icon size that
      // addWatermarkTiles applies.
      int iconSizePx = (int) (14.0f * density);

      // Glide is given the application context, so the load is tied to the application lifecycle
      // and not to the view or activity.
      Context appCtx = container.getContext().getApplicationContext();
      RequestBuilder loadedSized = (RequestBuilder) com.bumptech.glide.Glide.with(appCtx).as(Drawable.class)
                        .load(sportsLabel).override(iconSizePx, iconSizePx);
      loadedSized.into(new WatermarkCallback(iconSizePx, container, leagueName, chaffArgs));
      return;
    }

    // The varargs views are wrapped as a list; they are raised above the new tiles once the tiles
    // are added.
    addWatermarkTiles(container, leagueName, null, ArraysKt.asList(chaffArgs));
  }


  /**
   * Looks up stored progress in two stages and never returns null. The first stage takes the first
   * entry whose mediaId and mediaType both match. The second stage runs only when tmdbIdArg is
   * positive and season and episode are given, and it matches on tmdbId, season and episodeNum
   * within the same mediaType. A candidate from either stage counts only if both progress and
   * duration are set; when neither stage finds one, a fresh empty state is returned.
   */
  public static RecentlyWatchedMetadata findPlaybackState(String tmdbId, String mediaType, Integer tmdbIdArg, Integer season, Integer episode) {
    // getClass() on each required argument throws NullPointerException if that argument is null.
    tmdbId.getClass();
    mediaType.getClass();

    List<RecentlyWatchedMetadata> allWatchStates = AppPreferences.getRecentlyWatchedProgress();
    RecentlyWatchedMetadata exactMatchState = null;

    if (allWatchStates != null) {
      // The first matching entry wins; any later entry for the same id and type is never checked.
      for (RecentlyWatchedMetadata km : allWatchStates) {
        if (Intrinsics.areEqual(km.getMediaId(), tmdbId) && Intrinsics.areEqual(km.getMediaType(), mediaType)) {
          exactMatchState = km;
          break;
        }
      }
    }

    // An exact match that has no progress or no duration is not returned. The method falls through
    // to the episode lookup, and failing that to the empty state.
    if (exactMatchState != null && exactMatchState.getProgress() != null) {
      Long durationMs = exactMatchState.getDuration();
      if (durationMs != null) {
        return exactMatchState;
      }
    }

    // The stored list is read a second time here instead of reusing allWatchStates.
    if (tmdbIdArg != null && tmdbIdArg.intValue() > 0 && season != null && episode != null) {
      List<RecentlyWatchedMetadata> allStatesList = AppPreferences.getRecentlyWatchedProgress();
      List<RecentlyWatchedMetadata> filteredByType = null;

      if (allStatesList != null) {
        filteredByType = new ArrayList<>();
        for (RecentlyWatchedMetadata s : allStatesList) {
          boolean sameType = Intrinsics.areEqual(s.getMediaType(), mediaType);
          if (sameType) {
            filteredByType.add(s);
          }
        }
      }

      if (filteredByType != null) {
        for (RecentlyWatchedMetadata state : filteredByType) {
          Integer tmdbRef = state.getTmdbId();
          // tmdbIdArg, season and episode are unboxed in these comparisons; the guard above has
          // already ensured they are non-null. For example, tmdbIdArg 1399, season 2 and episode 3
          // match only an entry of the same type with those three values.
          boolean tmdbMatch = (tmdbRef != null) && (tmdbRef.intValue() == tmdbIdArg);

          Integer seasonCheck = state.getSeason();
          boolean seasonMatch = (seasonCheck != null) && (seasonCheck.intValue() == season);

          Integer episodeCheck = state.getEpisodeNum();
          boolean episodeMatch = (episodeCheck != null) && (episodeCheck.intValue() == episode);

          if (tmdbMatch && seasonMatch && episodeMatch && state.getProgress() != null && state.getDuration() != null) {
            return state;
          }
        }
      }
    }

    // Nothing stored yet: an empty, untracked state
    return new RecentlyWatchedMetadata(null, null, Boolean.FALSE, 0, tmdbId, mediaType, Boolean.FALSE, null, null, null, null, null, null);
  }


  /**
   * Shows a person dialog at 42% of the window width, with the avatar, the name, a more-info
   * option and a favourite toggle. The favourite label reflects the current bookmark state. When
   * personId is null there is no bookmark key, so the favourite option and its divider are hidden
   * and get no click listener.
   */
  public static void showPersonContextMenu(Activity activity, Integer personId, String name, String profileImg, ValueTransform successHandler) {
    // Starts as the given path and is rewritten only for relative paths, as the comment below
    // describes.
    String imageUrl = profileImg;
    name.getClass();
    // When not logged in, this method does nothing.
    if (AppPreferences.getLoggedIn()) {
      LayoutInflater inflater = activity.getLayoutInflater();
      View layoutView = inflater.inflate(R.layout.dialog_person_context_menu, null);

      ImageView avatarView = layoutView.findViewById(R.id.person_dialog_avatar);
      TextView titleView = layoutView.findViewById(R.id.person_dialog_title);
      LinearLayout moreBtn = layoutView.findViewById(R.id.option_person_more_info);
      LinearLayout favBtn = layoutView.findViewById(R.id.option_person_favorite);
      TextView favText = layoutView.findViewById(R.id.option_person_favorite_text);
      View dividerView = layoutView.findViewById(R.id.option_person_favorite_divider);

      titleView.setText(name);
      RequestManager glideReq = com.bumptech.glide.Glide.with(activity.getApplicationContext());
      // A path starting with "/" is treated as relative. Example: "/a.jpg" becomes
      // apiUrl(app, "images/w500/a.jpg"). Other values are loaded as given.
      if (profileImg != null && StringsKt.startsWith(profileImg, "/", false)) {
        FenvarexApplication app = FenvarexApplication.instance;
        imageUrl = NetworkApiKt.apiUrl(app, "images/w500".concat(profileImg));
      }
      ((RequestBuilder) glideReq.load(imageUrl).circleCrop()).into(avatarView);

      BookmarkRef fkey = null;
      if (personId != null) {
        int val = personId.intValue();
        fkey = new BookmarkRef("person", String.valueOf(val));
      }

      if (fkey != null) {
        BookmarkRepositoryImpl mgr = BookmarkRepositoryImpl.INSTANCE;
        boolean isFav = mgr.isBookmarked(fkey);
        String txt = "Remove from Favorites";
        if (!isFav) {
          txt = "Add to Favorites";
        }
        favText.setText(txt);
      } else {
        favBtn.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
      }

      double scale = 0.42;
      // Mask 8 marks the height as default, so the dialog gets a null height fraction and no
      // glass. The ActionDispatcher2 built from the option views and the key is passed as the
      // dialog's onReady function.
      AlertDialog dialog = showDialogWithDefaults(activity, layoutView, scale, null, new ActionDispatcher2(moreBtn, fkey, favBtn, (byte) 14), 8);

      // The listeners are attached after the dialog exists because each one is constructed with
      // the dialog instance.
      moreBtn.setOnClickListener(new ActionClickListener3(dialog, activity, personId, name));

      if (fkey != null) {
        favBtn.setOnClickListener(
                        new ActionClickListener5(activity, dialog, fkey, name, personId, successHandler, (byte) 2));
      }
    }
  }


  /**
   * Plays a sound and a Lottie animation, then fades globalView to transparent while shrinking it
   * to 85% over 250 ms. The view is left in place; it is not removed. A null view makes the whole
   * call a no-op.
   */
  public static void playPoofAnimation(Activity activity, View globalView) {
    if (globalView == null) {
      return;
    }
    // Any failure while playing the sound is swallowed, so the animation still runs.
    // MediaPlayer.create returns null when it cannot build a player, and that case is skipped.
    try {
      Context ctx = (Context) activity;
      int resId = R.raw.poof_sound;
      MediaPlayer mp = MediaPlayer.create(ctx, resId);
      if (mp != null) {
        // The CompletionListener is given the player itself.
        mp.setOnCompletionListener(new CompletionListener(mp, (byte) 1));
        mp.start();
      }
    } catch (Exception e) {
    }

    // The Lottie view is optional; a layout without poof_anim only gets the fade.
    LottieAnimationView animView = (LottieAnimationView) globalView.findViewById(R.id.poof_anim);
    if (animView != null) {
      animView.setAnimation(R.raw.poof2);
      animView.setVisibility(View.VISIBLE);
      animView.setSpeed(2.0f);
      animView.playAnimation();
    }

    globalView.animate()
                        .alpha(0f)
                        .scaleX(0.85f)
                        .scaleY(0.85f)
                        .setDuration(250L)
                        .start();
  }


  /**
   * Shows a team dialog sized to 40% of the screen width, with a poster, a title, a sport label, a
   * more-info option and a remove option. The focused view is captured before the dialog opens and
   * is handed to the dismiss listener and the remove listener.
   */
  public static void showTeamContextMenu(Activity activity, ItemPayload item, PlayerDataSource successHandler, String label) {
    View anchorView = activity.getCurrentFocus();
    LayoutInflater inflater = activity.getLayoutInflater();
    View layoutView = inflater.inflate(R.layout.dialog_my_team_context, null);

    // For example, a 1920 px screen gives a 768 px wide dialog; -2 is WRAP_CONTENT for the height.
    int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
    double dialogWidthPercent = 0.4;
    int dialogWidth = (int) (screenWidth * dialogWidthPercent);
    ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(dialogWidth, -2);
    layoutView.setLayoutParams(lp);

    ImageView posterView = layoutView.findViewById(R.id.media_dialog_poster);
    TextView titleView = layoutView.findViewById(R.id.media_dialog_title);
    TextView subtitleView = layoutView.findViewById(R.id.media_dialog_subtitle);
    View moreInfoBtn = layoutView.findViewById(R.id.option_more_info);
    View removeBtn = layoutView.findViewById(R.id.option_remove_team);

    titleView.setText(item.name);
    String displayUrl = item.url;
    String desc = item.description;
    // The subtitle is built from the item's url and description fields.
    String subtitle = app.fenvarex.player.ui.sports.util.SportLabelsKt.sportDisplayLabel(displayUrl, desc);
    subtitleView.setText(subtitle);

    ((RequestBuilder) com.bumptech.glide.Glide.with(posterView).load(item.label).centerCrop()).into(posterView);

    View leftPane = (FrameLayout) layoutView.findViewById(R.id.my_team_left_pane);
    // The description is preferred over the url as the source for the league abbreviation used in
    // the watermark.
    String bgSource = desc != null ? desc : displayUrl;
    Typeface typeface = MyTeamsAdapter.SANS_SERIF;
    String color = app.fenvarex.player.ui.sports.components.myteams.MyTeamCardAdapter.Companion.abbreviateLeagueName(bgSource);
    if (color != null) {
      // The abbreviation is trimmed, and a blank result counts as no abbreviation.
      bgSource = StringsKt.trim(color).toString();
      if (bgSource == null || StringsKt.isBlank(bgSource)) {
        bgSource = null;
      }
    } else {
      bgSource = null;
    }
    // The league watermark is drawn in a posted runnable, so it runs after the pane is attached and
    // laid out. With no usable league abbreviation nothing is posted.
    if (bgSource != null) {
      Runnable r = new TaskRunnable(leftPane, bgSource, label, posterView, (byte) 8);
      leftPane.post(r);
    }

    // The same 0.4 fraction sizes the dialog itself. Both option views go to FocusChainFunction as
    // the onReady function, and mask 8 leaves the height at its default.
    AlertDialog dialog = showDialogWithDefaults(activity, layoutView, dialogWidthPercent, null, new FocusChainFunction(moreInfoBtn, removeBtn, (byte) 1), 8);

    dialog.setOnDismissListener(new DismissDelayListener(anchorView, (byte) 4));
    moreInfoBtn.setOnClickListener(new TeamClickListener(item, dialog, activity));
    // The remove listener also receives the saved focus view and the caller's successHandler.
    removeBtn.setOnClickListener(new ActionClickListener2(item, dialog, activity, anchorView, successHandler, (byte) 6));
  }


  /**
   * Computes the size of one grid cell from the screen width. The usable width is the screen width
   * minus 56 dp, minus twice 18 dp, minus 16 dp for each gap between columns; this is split evenly
   * by integer division, and the height is that width divided by the aspect ratio. For example, a
   * 1920 px screen at density 2 with 4 columns gives 1920-112-72-96 = 1640, a width of 410, and at
   * ratio 2.0 a height of 205.
   */
  public static GridItemSize computeGridItemSize(Context context, int count, float arMaybe) {
    // A zero or negative column count or aspect ratio raises IllegalArgumentException with the
    // message shown.
    if (count <= 0) {
      Intrinsics.throwIllegalArgument("columnsPerRow must be > 0");
      return null;
    }
    if (arMaybe <= 0.0f) {
      Intrinsics.throwIllegalArgument("aspectRatio must be > 0");
      return null;
    }
    Resources res = context.getResources();
    DisplayMetrics dm = res.getDisplayMetrics();
    int screenWidth = dm.widthPixels;
    float density = dm.density;
    int leftRight = (int)(56.0f * density);
    int horizPadA = (int)(18.0f * density);
    int horizPadB = 2 * horizPadA;
    int spacingPx = (int)(16.0f * density);
    int spacingTotal = (count - 1) * spacingPx;
    int sumWidth = screenWidth - leftRight - horizPadB - spacingTotal;
    int itemWidth = sumWidth / count;
    int itemHeight = (int)(itemWidth / arMaybe);

    GridItemSize res2 = new GridItemSize(itemWidth, itemHeight);

    return res2;
  }


  /**
   * Reads the whole stream into memory as UTF-8 text in 8 KiB chunks. Input over 4 MiB (4194304
   * bytes) is rejected with a ParserException, so an input of exactly that size still passes. The
   * text must begin with "#EXTM3U", case-sensitive, after an optional byte-order mark and leading
   * whitespace.
   */
  public static String readPlaylistText(InputStream inputStream) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    byte[] buffer;
    int bufferSize = 8192;
    buffer = new byte[bufferSize];

    boolean headerVerified = false;

    while (true) {
      int bytesRead = inputStream.read(buffer);
      if (bytesRead == -1) {
        break;
      }
      baos.write(buffer, 0, bytesRead);

      // The size is checked after each chunk is written, so an oversized stream fails as soon as
      // it crosses the limit and is never read in full.
      if (baos.size() > 4 * 1024 * 1024) {
        throw ParserException.createForMalformedManifest("Playlist is larger than 4194304 bytes", null);
      }

      // Check the header as soon as the first kilobyte is in
      if (!headerVerified && baos.size() >= 1024) {
        // This decodes only the bytes buffered so far. A multi-byte character cut off at the end
        // of the buffer can affect only the tail, not the prefix being tested.
        String text = baos.toString(StandardCharsets.UTF_8.name());
        text.getClass();

        String noBom = StringsKt.removePrefix(text, "\ufeff");
        String trimmed = StringsKt.trimStart(noBom).toString();
        boolean headerMatches = StringsKt.startsWith(trimmed, "#EXTM3U", false);
        if (!headerMatches) {
          throw ParserException.createForMalformedManifest("Input does not start with the #EXTM3U header.", null);
        }
        headerVerified = true;
      }
    }

    String fullText = baos.toString(StandardCharsets.UTF_8.name());

    // Input shorter than 1 KiB never reaches the early check, so it is tested here once the stream
    // ends. For example, a 600-byte playlist is validated only after the loop.
    if (!headerVerified) {
      fullText.getClass();

      String cleaned = StringsKt.removePrefix(fullText, "\ufeff");
      String trimmedHead = StringsKt.trimStart(cleaned).toString();
      boolean isHeader = StringsKt.startsWith(trimmedHead, "#EXTM3U", false);
      if (!isHeader) {
        throw ParserException.createForMalformedManifest("Input does not start with the #EXTM3U header.", null);
      }
    }

    fullText.getClass();
    return fullText;
  }


  /**
   * Sends a DELETE to v2/sports/favorites/team/ followed by teamId. The id is appended as given.
   * On success, a DispatchFunction built from the activity and callback handles the result;
   * otherwise, fallback receives the error. The offline and bad-URL paths report the full
   * endpoint, id included, as their tag.
   */
  public static void addTeamFavorite(Activity activity, String teamId, PlayerDataSource callback, ValueTransform fallback) {
    // Char code 47 is '/', the same separator that the other helpers trim.
    char delimiter = 47;
    String baseEndpoint = "v2/sports/favorites/team/";
    String endpoint = baseEndpoint.concat(teamId);

    DispatchFunction successHandler = new DispatchFunction(activity, callback, (byte) 8);

    Object systemService = activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
    Network activeNetwork = connectivityManager.getActiveNetwork();
    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

    if (capabilities == null || !capabilities.hasCapability(12)) {
      String errorCode = "onError";
      ErrorCallback2 errorCallback = new ErrorCallback2(fallback, (byte) 0);
      PlaybackUtils.runOnUiThread(activity, endpoint, errorCode, errorCallback);
      return;
    }

    String hostString = activity.getString(R.string.api_host);
    hostString = StringsKt.trimEnd(hostString, delimiter);

    String endpointNormalized = StringsKt.trimStart(endpoint, delimiter);
    String fullUrlRaw = UrlJoiner.join(hostString, "/", endpointNormalized);

    HttpUrl parsedUrl = null;
    try {
      parsedUrl = HttpUrl.get(fullUrlRaw);
    } catch (IllegalArgumentException ignored) {
    }

    if (parsedUrl == null) {
      PlaybackUtils.runOnUiThread(activity, endpoint, "onError", new UrlErrorReporter(fallback, hostString, endpoint, (byte) 0));
      return;
    }

    Request request;
    {
      String headerKey = "Authorization";
      String token = AppPreferences.getAuthToken();
      String tokenToUse = token != null ? token : "NoAuth";
      String headerValue = "Bearer ".concat(tokenToUse);

      Request.Builder builder = new Request.Builder();
      builder.url(parsedUrl);
      builder.header(headerKey, headerValue);
      // delete() with no argument sets the method to DELETE with an empty body.
      builder.delete();

      request = builder.build();
    }

    OkHttpClient httpClient = PlaybackUtils.getHttpClient();
    httpClient.newCall(request)
                        .enqueue(new ErrorTargetCallback(activity, endpoint, fallback, successHandler, (byte) 13));
  }

  /**
   * Saves the item's team as a favourite (POST v2/sports/favorites/team); on success callback runs (the sports home
   * matchup dialog's add, ActionClickListener3 kinds 6 and 7), a failure is logged.
   */
  public static void postFavoriteTeam(Activity activity, ItemPayload item, PlayerDataSource callback) {
    // A blank team id makes the method return silently, with no request and no callback.
    String teamId = StandingsHelper.extractTeamRefId(item);

    if (StringsKt.isBlank(teamId)) {
      return;
    }

    // The extracted id fills the first three fields of the payload; the remaining fields come from
    // the item.
    TeamInfo4 payload = new TeamInfo4(teamId, teamId, teamId, item.name, item.label, item.url, null, item.extra, item.description);

    ListReceiver successLambda = new ListReceiver(callback, (byte) 2);
    // The error handler captures nothing from the caller, so callback runs only on success.
    SwitchFunction errorLambda = new SwitchFunction((byte) 0);

    String endpoint = "v2/sports/favorites/team";

    Object systemService = activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    ConnectivityManager cm = (ConnectivityManager) systemService;
    Network network = cm.getActiveNetwork();
    NetworkCapabilities caps = cm.getNetworkCapabilities(network);

    if (caps == null || !caps.hasCapability(12)) {
      String tag = endpoint;
      ErrorCallback2 callbackFallback = new ErrorCallback2(errorLambda, (byte) 3);
      PlaybackUtils.runOnUiThread(activity, tag, "onError", callbackFallback);
      return;
    }

    String rawHost = activity.getString(R.string.api_host);
    String hostTrimmed = StringsKt.trimEnd(rawHost, '/');

    String endpointNormalized = StringsKt.trimStart(endpoint, '/');
    String joinedUrl = UrlJoiner.join(hostTrimmed, "/", endpointNormalized);

    HttpUrl parsedUrl = null;
    try {
      parsedUrl = HttpUrl.get(joinedUrl);
    } catch (IllegalArgumentException ex) {
      parsedUrl = null;
    }

    if (parsedUrl == null) {
      String tag = endpoint;
      PlaybackUtils.runOnUiThread(activity, tag, "onError", new UrlErrorReporter(errorLambda, hostTrimmed, endpoint, (byte) 3));
      return;
    }

    String jsonPayload = PlaybackUtils.getGson().toJson(payload);
    MediaType mediaTypeInstance = MediaType.get("application/json; charset=utf-8");
    jsonPayload.getClass();
    RequestBody body = RequestBody.create(jsonPayload, mediaTypeInstance);

    Request.Builder reqBuilder = new Request.Builder();
    reqBuilder.url(parsedUrl);

    String headerName = "Authorization";
    String token = AppPreferences.getAuthToken();
    String headerValue = token != null ? token : "NoAuth";
    String finalHeaderValue = "Bearer ".concat(headerValue);

    reqBuilder.header(headerName, finalHeaderValue);
    reqBuilder.method("POST", body);

    Request request = reqBuilder.build();

    OkHttpClient client = PlaybackUtils.getHttpClient();
    client.newCall(request).enqueue(new MultiTypeHolder(activity, errorLambda, successLambda, (byte) 19));
  }



  /**
   * Saves the new progress locally first and syncs it to the server only afterwards. The server
   * sync runs only when mediaTypeLabel is non-blank; it sends a PATCH to v2/recently-watched
   * carrying the state, the id, the type, the label and tmdbNumber. When offline or when the URL
   * fails, the local save has already happened; only the sync is reported as an error.
   */
  public static void recordWatchProgress(
                        Activity activity,
                        String tmdbId,
                        String mediaType,
                        long positionMs,
                        long durationMs,
                        boolean paused,
                        String title,
                        String channelName,
                        String channelId,
                        String mediaTypeLabel,
                        Integer tmdbNumber,
                        Integer season,
                        Integer episode) {
    // The alias is used for every later activity call in this method.
    Activity activityRef = activity;

    activityRef.getClass();
    tmdbId.getClass();
    mediaType.getClass();

    // History is skipped without auth, for a blank id, or for the id "-1".
    boolean skipRecord = AppPreferences.getNoAuth() || StringsKt.isBlank(tmdbId) || tmdbId.equals("-1");
    if (!skipRecord) {
      watchSyncActive = true;

      // Any pending home refresh is cancelled, the cached home response is dropped and a
      // watched-row refresh is flagged before the new progress is saved.
      app.fenvarex.player.HomeDataCache.INSTANCE.requestDeferredWatchedRefresh();

      // The argument order here (season, episode, then tmdbNumber) follows buildWatchState's
      // parameters, which differ from this method's order.
      RecentlyWatchedMetadata km = buildWatchState(
                        tmdbId, mediaType, positionMs, durationMs, paused,
                        title, channelName, channelId,
                        season, episode, tmdbNumber
      );

      // The local list is updated before any network call, so findPlaybackState sees the new state
      // at once.
      appendWatchState(km);

      if (mediaTypeLabel != null && !StringsKt.isBlank(mediaTypeLabel)) {

        MediaEntry payload = new MediaEntry(mediaType, tmdbId, km, mediaTypeLabel, tmdbNumber);

        ActionDispatcher5 recordAction = new ActionDispatcher5((byte) 24);
        ActionDispatcher5 errorAction = new ActionDispatcher5((byte) 25);

        Object mgrObj = activityRef.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) mgrObj;

        Network activeNet = cm.getActiveNetwork();
        NetworkCapabilities caps = cm.getNetworkCapabilities(activeNet);

        if (caps == null || !caps.hasCapability(12)) {
          PlaybackUtils.runOnUiThread(activityRef, "v2/recently-watched", "onError", new ErrorCallback2(errorAction, (byte) 2));
          return;
        }

        String rawBase = activityRef.getString(R.string.api_host);
        String baseHost = StringsKt.trimEnd(rawBase, '/');

        String endpoint = "v2/recently-watched";
        String endpointNorm = StringsKt.trimStart(endpoint, '/');

        String fullUrlStr = UrlJoiner.join(baseHost, "/", endpointNorm);
        HttpUrl httpUrl = null;

        try {
          httpUrl = HttpUrl.get(fullUrlStr);
        } catch (IllegalArgumentException e) {
          httpUrl = null;
        }

        if (httpUrl == null) {
          PlaybackUtils.runOnUiThread(activityRef, endpoint, "onError", new UrlErrorReporter(errorAction, baseHost, endpoint, (byte) 2));
          return;
        }

        String bodyJson = PlaybackUtils.getGson().toJson(payload);

        String mediaTypeLiteral = "application/json; charset=utf-8";
        MediaType mediaType2 = MediaType.get(mediaTypeLiteral);

        bodyJson.getClass();
        RequestBody body = RequestBody.create(bodyJson, mediaType2);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(httpUrl);

        String authHeaderKey = "Authorization";
        String token = AppPreferences.getAuthToken();
        String tokenValue = token == null ? "NoAuth" : token;
        String authHeaderValue = "Bearer ".concat(tokenValue);

        requestBuilder.header(authHeaderKey, authHeaderValue);
        requestBuilder.method("PATCH", body);

        Request request = requestBuilder.build();

        OkHttpClient client = PlaybackUtils.getHttpClient();
        client.newCall(request).enqueue(
                        new CueTimeline(
                                        activityRef,
                                        errorAction,
                                        recordAction,
                                        (byte) 7
                        )
        );
      }
    }
  }


  /**
   * Builds a state from raw positions. Progress counts as tracked only past 10 seconds with a
   * positive total. For example, 2,700,000 ms of 5,400,000 ms gives (int)(0.5 × 100) = 50. The
   * percentage is clamped to 0–100, so a position past the end gives 100. At 10,000 ms or less, or
   * with a total of zero, the flag is false and the percentage is 0.
   */
  public static RecentlyWatchedMetadata buildWatchState(String mediaId, String mediaType, long progressMs, long totalMs, boolean isPlaying,
                        String title, String channelName, String channelId, Integer season, Integer episode, Integer tmdbId) {
    boolean trackProgress = progressMs > 10_000L && totalMs > 0L;
    int progressPercent;
    if (trackProgress) {
      progressPercent = RangesKt.coerceIn((int) ((float) progressMs / totalMs * 100.0F), 0, 100);
    } else {
      progressPercent = 0;
    }

    return new RecentlyWatchedMetadata(
      Long.valueOf(progressMs), Long.valueOf(totalMs), Boolean.valueOf(trackProgress), Integer.valueOf(progressPercent),
      mediaId, mediaType, Boolean.valueOf(isPlaying), title, channelName, channelId,
      tmdbId, season, episode
    );
  }


  /**
   * The write to preferences happens while holding AppPreferences.lock; the read and the list edit
   * before it are not under that lock.
   */
  public static void appendWatchState(RecentlyWatchedMetadata entry) {
    List<RecentlyWatchedMetadata> current = AppPreferences.getRecentlyWatchedProgress();
    // Works on a copy, so the list returned by getRecentlyWatchedProgress is not modified. The new entry
    // always ends up last.
    List<RecentlyWatchedMetadata> updated = (current != null) ? new ArrayList<RecentlyWatchedMetadata>(current) : new ArrayList<RecentlyWatchedMetadata>();
    // Drop older entries for the same item before appending the new one
    CollectionsKt.removeAll(updated, new ActionDispatcher3(entry, (byte) 24));
    updated.add(entry);
    synchronized (AppPreferences.lock) {
      AppPreferences.setRecentlyWatchedProgress(updated);
    }
  }


  /**
   * Marks an item as watched to the end. It looks up the stored state by id and type only (the
   * episode stage is skipped because tmdbId is passed as null), and records a paused state whose
   * position equals its duration. With no stored duration, 7,200,000 ms is used, which gives 100%.
   * The stored entry's episode id, stream url and episode info are passed as the title,
   * channelName and channelId arguments.
   */
  public static void startTrackedPlayback(Activity activity, String id, String type, String logoUrl, Integer tmdbId, Integer season, Integer episode) {
    activity.getClass();
    id.getClass();
    type.getClass();
    RecentlyWatchedMetadata km = findPlaybackState(id, type, null, null, null);
    Long dur = km.getDuration();
    long duration = dur != null ? dur : 7_200_000L;
    recordWatchProgress(activity, id, type, duration, duration, true, km.getEpisodeId(), km.getStreamUrl(), km.getEpisodeInfo(), logoUrl, tmdbId, season, episode);
  }
  /**
   * Records zero position and zero duration, so the state is untracked at 0%, with no title or
   * channel fields.
   */
  public static void recordPlayback(Activity activity, String id, String type, String logoUrl, Integer tmdbId, Integer season, Integer episode) {
    activity.getClass();
    id.getClass();
    type.getClass();
    recordWatchProgress(activity, id, type, 0L, 0L, false, null, null, null, logoUrl, tmdbId, season, episode);
  }


  /**
   * Bit 8 of mask forces a null height fraction whatever heightFraction holds, and bit 16 requests
   * the glass style. For example, mask 8 gives a default height without glass, and mask 24 gives
   * both.
   */
  public static AlertDialog showDialogWithDefaults(Activity activity, View contentView, double widthFraction, Double heightFraction, Function1 onReady, int mask) {
    boolean heightIsDefault = (mask & 8) != 0;
    boolean glassRequested = (mask & 16) != 0;

    Double effectiveHeightFraction = heightIsDefault ? null : heightFraction;

    return GlassDialog.INSTANCE.showCustomDialog(activity, contentView, widthFraction, effectiveHeightFraction, glassRequested, onReady);
  }


  /**
   * POSTs an InteractionRequest built from interactionType and itemId, with a null third field, to
   * v2/sports/interactions. Only itemId is null-checked. When offline or when the URL fails,
   * errorHandler receives the error; otherwise the ResponseRouter routes the response to the
   * success or error handler.
   */
  public static void sendSportsInteraction(BaseDrawerActivity activityRef, String interactionType, String itemId) {
    itemId.getClass();

    app.fenvarex.player.InteractionRequest payload = new app.fenvarex.player.InteractionRequest(interactionType, itemId, null);

    ActionDispatcher5 successHandler = new ActionDispatcher5((byte) 0);
    ActionDispatcher5 errorHandler = new ActionDispatcher5((byte) 1);

    BaseDrawerActivity a = activityRef;
    Object systemService = a.getSystemService(Context.CONNECTIVITY_SERVICE);
    ConnectivityManager cm = (ConnectivityManager) systemService;
    Network network = cm.getActiveNetwork();
    NetworkCapabilities caps = cm.getNetworkCapabilities(network);

    if (caps != null && caps.hasCapability(12)) {
      String rawBase = a.getString(R.string.api_host);
      String baseTrimmed = StringsKt.trimEnd(rawBase, '/');
      String endpoint = StringsKt.trimStart("v2/sports/interactions", '/');

      String concatenated = UrlJoiner.join(baseTrimmed, "/", endpoint);
      HttpUrl builtUrl = null;

      try {
        builtUrl = HttpUrl.get(concatenated);
      } catch (IllegalArgumentException e) {
        builtUrl = null;
      }

      if (builtUrl != null) {
        String json = PlaybackUtils.getGson().toJson(payload);
        String mediaTypeValue = "application/json; charset=utf-8";
        MediaType mt = MediaType.get(mediaTypeValue);

        json.getClass();
        RequestBody body = RequestBody.create(json, mt);

        Request.Builder builder3 = new Request.Builder();
        builder3.url(builtUrl);

        String authHeader = "Authorization";
        String token = AppPreferences.getAuthToken();
        String tokenValue = token != null ? token : "NoAuth";

        String finalHeader = "Bearer ".concat(tokenValue);
        builder3.header(authHeader, finalHeader);

        String method = "POST";
        builder3.method(method, body);

        Request request = builder3.build();
        OkHttpClient client = PlaybackUtils.getHttpClient();

        ResponseRouter callback = new ResponseRouter(activityRef, errorHandler, successHandler, (byte) 20);
        client.newCall(request).enqueue(callback);
        return;
      }

      PlaybackUtils.runOnUiThread(activityRef, "v2/sports/interactions", "onError", new UrlErrorReporter(errorHandler, baseTrimmed, "v2/sports/interactions", (byte) 3));
      return;
    }

    PlaybackUtils.runOnUiThread(activityRef, "v2/sports/interactions", "onError", new ErrorCallback2(errorHandler, (byte) 3));
  }


  /**
   * Fills the frame with a staggered grid of faint white text tiles rotated -45°, each optionally
   * led by an icon. Every tile is tagged "matchup_watermark", which is how showWatermark finds and
   * removes them. Tiles are inserted at child index 0, behind existing content, and the listed
   * views are then raised above everything.
   */
  public static void addWatermarkTiles(FrameLayout frameLayout, String tileText, Drawable iconDrawable, List elementsToBringToFront) {
    int width = frameLayout.getWidth();
    int height = frameLayout.getHeight();
    if (width <= 0 || height <= 0) {
      return;
    }

    Context ctx = frameLayout.getContext();
    Resources res = ctx.getResources();
    float density = res.getDisplayMetrics().density;

    Random rand = new Random();

    // Tiles are 52×32 dp. For example, a 1040×640 px frame at density 2 has tiles of 104×64 px,
    // giving 10 + 1 = 11 columns and 10 + 1 = 11 rows, so 121 tiles. There are never fewer than 3
    // columns or 4 rows.
    int tileW = (int) (52.0f * density);
    int tileH = (int) (32.0f * density);

    int colsCalc = width / tileW;
    int targetCols = Math.max(2, colsCalc) + 1;
    int rowsCalc = height / tileH;
    int targetRows = Math.max(3, rowsCalc) + 1;

    int iconSize = (int) (14.0f * density);

    for (int row = 0; row < targetRows; row++) {
      // Every row is shifted by a random amount, alternating direction
      int baseMargin = (int) (tileW * (rand.nextDouble() * 0.4 + 0.3)) * (row % 2 == 0 ? 1 : -1);

      for (int col = 0; col < targetCols; col++) {
        // Subtracting half a tile makes the grid start partly off the top-left edge; the extra row
        // and column cover the opposite edges.
        int leftBase = col * tileW - tileW / 2 + baseMargin;
        int topBase = row * tileH - tileH / 2;

        // The jitter falls in [-tileW/6, tileW/3 - tileW/6). nextInt needs tileW/3 to be positive,
        // which any density high enough to give a tile at least 3 px wide satisfies.
        int jitter = rand.nextInt(tileW / 3) - tileW / 6;

        // The text size is 14–21, in sp because setTextSize takes a bare float as sp.
        int fontSize = rand.nextInt(8) + 14;

        TextView tv = new TextView(ctx);
        tv.setTag("matchup_watermark");
        tv.setText(tileText);
        tv.setTextColor(-1);
        tv.setAlpha(0.05f);
        tv.setTextSize((float) fontSize);
        tv.setTypeface(Typeface.create("sans-serif-black", 0));
        tv.setLetterSpacing(0.08f);
        tv.setIncludeFontPadding(false);
        tv.setCompoundDrawablePadding((int) (3.0f * density));
        tv.setRotation(-45.0f);

        if (iconDrawable != null) {
          // Each tile gets its own mutated copy of the icon, so setting its bounds does not affect
          // the shared drawable. If the icon has no constant state, the original drawable is
          // shared by all the tiles.
          Drawable.ConstantState constState = iconDrawable.getConstantState();
          Drawable clonedDrawable = null;
          if (constState != null) {
            Drawable newInst = constState.newDrawable();
            if (newInst != null) {
              clonedDrawable = newInst.mutate();
            }
          }
          if (clonedDrawable == null) {
            clonedDrawable = iconDrawable;
          }
          clonedDrawable.setBounds(0, 0, iconSize, iconSize);
          tv.setCompoundDrawables(clonedDrawable, null, null, null);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.leftMargin = leftBase + jitter;
        params.topMargin = topBase;
        frameLayout.addView(tv, 0, params);
      }
    }

    // The list is cast to views without a check; null entries are skipped.
    for (View v : (List<View>) elementsToBringToFront) {
      if (v != null) {
        v.bringToFront();
      }
    }
  }
}
