/*
 * One class whose kind byte selects the behaviour of several interface methods. computeBounds
 * measures an activity window, parse turns JSON tokens into colours, floats, points or scale
 * pairs, and the decoder methods map metadata MIME types to decoders. Shared instances are created
 * once per kind in the static fields; methods that do not switch on kind behave the same for every
 * instance. The static helpers size and show dialogs, apply margin insets, match teams and pinned
 * watch entries, parse playback intents, choose channel titles, and write session and
 * recent-channel data into AppPreferences.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl;
import app.fenvarex.player.domain.model.BookmarkRef;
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
 * AnalyticsClient's instance roles, which nothing in the app creates: androidx.window's bounds providers (kinds 4 and 5),
 * a Lottie value parser, Glide's no-op transform, media3's metadata decoder factory and kotlinx.coroutines' context
 * keys (kinds 7 and 13). This file stays out of the build.
 */
public class AnalyticsClientRoles implements WindowBoundsProvider, GradientFactory, CoroutineNameParams, ScreenMetrics, ViewProvider, TimelineSource, ResultProvider, ListenableWorkerFactory {
  /**
   * One shared instance per listed kind. computeBounds, parse and toString branch only on kinds 4,
   * 6, 10, 18 and 22, so every other kind takes their default branches.
   */
  public static final AnalyticsClientRoles kindTwo = new AnalyticsClientRoles((byte) 2);
  public static final AnalyticsClientRoles kindThree = new AnalyticsClientRoles((byte) 3);
  public static final AnalyticsClientRoles kindFour = new AnalyticsClientRoles((byte) 4);
  public static final AnalyticsClientRoles kindFive = new AnalyticsClientRoles((byte) 5);
  public static final AnalyticsClientRoles kindSix = new AnalyticsClientRoles((byte) 6);
  public static final AnalyticsClientRoles kindSeven = new AnalyticsClientRoles((byte) 7);
  public static final AnalyticsClientRoles kindEight = new AnalyticsClientRoles((byte) 8);
  public static final AnalyticsClientRoles kindNine = new AnalyticsClientRoles((byte) 9);
  public static final AnalyticsClientRoles kindTen = new AnalyticsClientRoles((byte) 10);
  public static final AnalyticsClientRoles kindThirteen = new AnalyticsClientRoles((byte) 13);
  public static final AnalyticsClientRoles kindFifteen = new AnalyticsClientRoles((byte) 15);
  public static final AnalyticsClientRoles kindEighteen = new AnalyticsClientRoles((byte) 18);
  public static final AnalyticsClientRoles kindTwenty = new AnalyticsClientRoles((byte) 20);
  public static final AnalyticsClientRoles kindTwentyTwo = new AnalyticsClientRoles((byte) 22);
  public static final AnalyticsClientRoles kindTwentyThree = new AnalyticsClientRoles((byte) 23);
  public static final AnalyticsClientRoles kindTwentyFour = new AnalyticsClientRoles((byte) 24);
  public static final AnalyticsClientRoles kindTwentySeven = new AnalyticsClientRoles((byte) 27);
  public static final AnalyticsClientRoles kindTwentyNine = new AnalyticsClientRoles((byte) 29);

  public final byte kind;

  public AnalyticsClientRoles(byte b) {
    super();
    this.kind = b;
  }
  /**
   * Any Throwable, checked or not, leaves through rethrowUnchecked, so the interface method needs
   * no throws clause.
   */
  @Override
  public Rect computeBounds(Activity activity) {
    try {
      byte mode = this.kind;
      switch (mode) {
        // Kind 4 takes the default display's app area and, outside multi-window mode, may extend
        // it across the navigation bar.
        case 4: {
          Rect bounds = new Rect();
          Display display = activity.getWindowManager().getDefaultDisplay();
          display.getRectSize(bounds);

          if (!activity.isInMultiWindowMode()) {
            Point actualSize = new Point();
            display.getRealSize(actualSize);

            Resources res = activity.getResources();
            // navigation_bar_height is looked up by name in the android package. An id of 0 means
            // it was not found, which makes the bar height 0, and neither edge test below then
            // changes the bounds unless the app area already fills the display.
            int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
            int computedHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;

            // Extend the bounds over the navigation bar when it reaches the display edge
            int extendedBottom = bounds.bottom + computedHeight;
            // Example: app-area bottom 1794, bar 126, real height 1920; 1794 + 126 = 1920, so the
            // bar sits at the bottom and bottom becomes 1920. Otherwise the same test is tried on
            // the right edge for a side-mounted bar.
            if (extendedBottom == actualSize.y) {
              bounds.bottom = extendedBottom;
            } else {
              int extendedRight = bounds.right + computedHeight;
              if (extendedRight == actualSize.x) {
                bounds.right = extendedRight;
              }
            }
          }

          return bounds;
        }

        default: {
          Configuration config = activity.getResources().getConfiguration();
          Rect outBounds;
          try {
            // Other kinds read Configuration's non-public windowConfiguration field and call its
            // getBounds by reflection. The Rect is copied, so the caller does not share the
            // configuration's object.
            Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
            windowConfigField.setAccessible(true);

            Object windowConfig = windowConfigField.get(config);
            Object boundsObj = windowConfig.getClass().getDeclaredMethod("getBounds").invoke(windowConfig);
            boundsObj.getClass();

            Rect srcRect = (Rect) boundsObj;
            outBounds = new Rect(srcRect);
          } catch (Exception e) {
            // Only the four reflection failures fall back; any other exception is rethrown.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                    && !(e instanceof IllegalAccessException)
                    && !(e instanceof InvocationTargetException)) {
              throw e;
            }
            WindowBoundsProvider.DEFAULT.getClass();
            Log.w(SdkHelper.TAG, e);
            // The failure is logged as a warning, and the bounds then come from
            // UiHelper.MODE_4.computeBounds.
            outBounds = UiHelper.MODE_4.computeBounds(activity);
          }

          return outBounds;
        }
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }


  /**
   * Density is the display's scale factor, e.g. 2.0 where 1 dp is 2 px; it does not depend on
   * kind.
   */
  @Override
  public float getDensity(Context context) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    float density = metrics.density;
    return density;
  }


  /**
   * Every kind returns the same 0.
   */
  @Override
  public long defaultValue() {
    return 0L;
  }


  /**
   * The bounds come from SdkHelper.getProvider(), not from this instance, and the density comes
   * from the screenMetrics argument.
   */
  @Override
  public WindowMetricsData computeWindowMetrics(Activity activity, ScreenMetrics screenMetrics) {
    activity.getClass();
    WindowBoundsProvider.DEFAULT.getClass();
    Rect rect = SdkHelper.getProvider().computeBounds(activity);
    Bounds bounds = new Bounds(rect);
    float density = screenMetrics.getDensity(activity);
    return new WindowMetricsData(bounds, density);
  }


  /**
   * Identity transform: the resource is returned untouched and options are ignored.
   */
  @Override
  public SourceResult transform(SourceResult result, RequestOptions options) {
    return result;
  }


  /**
   * Returns its argument unchanged, null included.
   */
  @Override
  public Long convert(Long value) {
    return value;
  }


  /**
   * Reads one value from reader and returns a boxed Integer colour, a Float, a PointF or a
   * ScaleXY, depending on kind. scale multiplies every result except the colour.
   */
  @Override
  public Object parse(JsonTokenReader reader, float scale) {
    byte mode = this.kind;
    switch (mode) {
      case 6: {
        // Color given as [r, g, b(, a)], either in 0..1 or 0..255
        boolean isArray = reader.peek() == 1;
        // When the next token is kind 1, the components sit in an array that the parser opens here
        // and closes after the last component; otherwise they are read as they come.
        if (isArray) {
          reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha;
        // A fourth component is read only when the next token is kind 7; otherwise alpha is taken
        // as 1.0.
        if (reader.peek() == 7) {
          alpha = reader.nextDouble();
        } else {
          alpha = 1.0;
        }
        if (isArray) {
          reader.endArray();
        }
        // When all three colour components are at most 1.0, they are treated as the 0..1 range and
        // stretched to 0..255; alpha is stretched only if it is also at most 1.0. Example: [1.0,
        // 0.5, 0.0, 1.0] gives 255, 127, 0 and alpha 255, because the int cast truncates 127.5.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
          red *= 255.0;
          green *= 255.0;
          blue *= 255.0;
          if (alpha <= 1.0) {
            alpha *= 255.0;
          }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
      }
      case 10:
        // Kind 10 reads one number and scales it, e.g. 12 read with scale 2 gives 24.0.
        return JsonValues.readFloat(reader) * scale;
      case 22: {
        int token = reader.peek();
        PointF point;
        // Kind 22 sends token kinds 1 and 3 through JsonValues.readPoint. Kind 7 reads two bare
        // numbers and skips any further values, e.g. 10 and 20 at scale 3 give (30, 60).
        if (token == 1) {
          point = JsonValues.readPoint(reader, scale);
        } else if (token == 3) {
          point = JsonValues.readPoint(reader, scale);
        } else if (token == 7) {
          point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
          while (reader.hasNext()) {
            reader.skipValue();
          }
        } else {
          // Any other token is reported through Intrinsics.throwIllegalArgument, with a message
          // naming the token.
          Intrinsics.throwIllegalArgument("Cannot convert json to point. Next token is ".concat(UrlJoiner.tokenName(token)));
          point = null;
        }
        return point;
      }
      // Default kinds read a scale pair given in percent and skip any extra values, e.g. [50, 200]
      // with scale 1 gives ScaleXY(0.5, 2.0).
      default: {
        boolean isArray = reader.peek() == 1;
        if (isArray) {
          reader.beginArray();
        }
        float scaleX = (float) reader.nextDouble();
        float scaleY = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        if (isArray) {
          reader.endArray();
        }
        return new ScaleXY(scaleX / 100.0F * scale, scaleY / 100.0F * scale);
      }
    }
  }


  /**
   * Kind 18 names itself NoDeclaredBrand; every other kind keeps Object's default class-and-hash
   * text.
   */
  @Override
  public String toString() {
    switch (kind) {
      case 18:
        return "NoDeclaredBrand";
      default:
        return super.toString();
    }
  }


  /**
   * True only for the five metadata MIME types that createDecoder builds; a null or any other MIME
   * type gives false.
   */
  public boolean supportsFormat(TrackFormat format) {
    String mimeType = format.sampleMimeType;
    return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType)
            || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
  }


  /**
   * Maps each type that supportsFormat accepts to its decoder: TaggedDecoder kind 0 for DVB AIT
   * and kind 1 for emsg. A null or unlisted type is reported through
   * Intrinsics.throwIllegalArgument.
   */
  public MetadataDecoder createDecoder(TrackFormat format) {
    String mimeType = format.sampleMimeType;
    if (mimeType != null) {
      switch (mimeType) {
        case "application/vnd.dvb.ait":
          return new TaggedDecoder((byte) 0);
        case "application/x-icy":
          return new IcyDecoder();
        case "application/id3":
          return new Id3Decoder(null);
        case "application/x-emsg":
          return new TaggedDecoder((byte) 1);
        case "application/x-scte35":
          return new SpliceInfoDecoder();
        default:
          break;
      }
    }
    Intrinsics.throwIllegalArgument(RequestFactory.concat2("Attempted to create decoder for unsupported MIME type: ", mimeType));
    return null;
  }


  /**
   * Because T is erased, the cast makes no check, and the original throwable, even a checked one,
   * escapes unchanged and undeclared. The RuntimeException return type lets callers write throw
   * rethrowUnchecked(t), so the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // AnalyticsClient's Java twins of Kotlin objects that the callers use instead:
  // applyMarginInsets is MobileSafeArea.applyMargins, computeDialogWidth is AdaptiveDialogSizer.widthPx and
  // showGlassDialog (with findScrollableView) is GlassDialog.showCustomDialog.

  public static View findScrollableView(View root) {
    // Depth-first search in child order. The root itself wins if it is a RecyclerView, ScrollView
    // or NestedScrollView; otherwise the first such view in the first child's subtree, then the
    // next child's, and so on. Returns null when none is found or root is a plain non-scrolling
    // view.
    if (root instanceof RecyclerView) return root;
    if (root instanceof ScrollView) return root;
    if (root instanceof NestedScrollView) return root;
    if (root instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) root;
      int c = vg.getChildCount();
      for (int i = 0; i < c; i++) {
        View child = vg.getChildAt(i);
        View found = findScrollableView(child);
        if (found != null) return found;
      }
    }
    return null;
  }

  public static void applyMarginInsets(View view, int flags) {
    // A set bit opts a side out: 2 skips start, 4 skips top, 8 skips end. So flags 0 applies all
    // three and flags 6 applies only end; bottom has no flag here.
    boolean applyStart = (flags & 2) == 0;
    boolean applyTop = (flags & 4) == 0;
    boolean applyEnd = (flags & 8) == 0;
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    ViewGroup.MarginLayoutParams params;
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      params = (ViewGroup.MarginLayoutParams) layoutParams;
    } else {
      params = null;
    }
    // A view whose layout params carry no margins gets no listener at all.
    if (params == null) {
      return;
    }
    // The margins are captured once, before any insets are applied, and handed to the listener
    // with the per-side flags.
    int marginStart = params.getMarginStart();
    int topMargin = params.topMargin;
    int marginEnd = params.getMarginEnd();
    int bottomMargin = params.bottomMargin;
    MarginInsetsListener listener = new MarginInsetsListener(applyStart, marginStart, applyTop, topMargin, applyEnd, marginEnd, bottomMargin);
    WeakHashMap viewTags = ViewCompatState.tags;
    ViewInsetsCompat.setOnApplyInsetsListener(view, listener);
    // Requests an insets pass right away, so the listener receives the current insets without
    // waiting for a later change.
    view.requestApplyInsets();
  }

  public static AlertDialog showGlassDialog(Activity activity, View contentView, double widthFraction, Double heightFraction, boolean glassMode, Function1 onReady) {
    activity.getClass();

    // glassMode replaces the content background with the glass panel drawable before the dialog is
    // shown.
    if (glassMode) {
      contentView.setBackgroundResource(R.drawable.bg_glass_panel);
    }

    // A height fraction caps the scroll area at that share of the screen height, e.g. 0.6 on a
    // 1080 px screen gives 648 px after truncation; null skips the cap.
    if (heightFraction != null) {
      Resources res = activity.getResources();
      DisplayMetrics dm = res.getDisplayMetrics();
      double screenH = dm.heightPixels;
      double targetH = heightFraction * screenH;
      int maxHeight = (int) targetH;

      // A view with id glass_scroll_clamp is preferred. Without one, the first scrollable view
      // found depth-first is clamped, and if neither exists no cap is set.
      View scrollView = contentView.findViewById(R.id.glass_scroll_clamp);
      boolean needsAlt = (scrollView == null);
      if (needsAlt) {
        scrollView = findScrollableView(contentView);
      }

      if (scrollView != null) {
        // Registered as a pre-draw listener on the scroll view's tree, so the clamp is called
        // before drawing, once the content has been laid out.
        scrollView.getViewTreeObserver().addOnPreDrawListener(new ClampPreDrawListener(scrollView, maxHeight));
      }
    }

    // The width fraction and the onReady callback are handed to UiHelper.showDialog.
    AlertDialog dialog = UiHelper.showDialog(activity, contentView, widthFraction, onReady);

    return dialog;
  }

  public static int computeDialogWidth(Activity activity, double screenWidthPercent, int min, int max) {
    activity.getClass();

    AdaptiveUiProfile profileObj = LeagueScheduleUtils.getUiProfile(activity);
    // Window width is the profile's widthDp times density; density is raised to at least 1 and the
    // width to at least 1 px.
    float density = activity.getResources().getDisplayMetrics().density;
    if (density < 1.0f) {
      density = 1.0f;
    }

    int windowWidth = LeagueUiUtils.roundFloat(profileObj.widthDp * density);
    if (windowWidth < 1) {
      windowWidth = 1;
    }

    WidthSizeClass sizeClass = profileObj.sizeClass;
    boolean isTv = SportsAppUtils.isTv(activity);

    if (windowWidth <= 0) {
      Intrinsics.throwIllegalArgument("Window width must be positive");
      return 0;
    }
    if (density <= 0.0f) {
      Intrinsics.throwIllegalArgument("Density must be positive");
      return 0;
    }
    // A percentage outside (0, 1], or bounds with min ≤ 0 or max < min, are reported through
    // Intrinsics.throwIllegalArgument.
    if (screenWidthPercent <= 0.0 || screenWidthPercent > 1.0) {
      Intrinsics.throwIllegalArgument("Dialog width percentage must be in (0, 1]");
      return 0;
    }
    if (min <= 0 || max < min) {
      Intrinsics.throwIllegalArgument("Dialog width bounds are invalid");
      return 0;
    }

    int percentWidth = LeagueUiUtils.roundDouble(windowWidth * screenWidthPercent);
    // On TV the percentage of the window is returned as is, with no margins and no min/max bounds.
    if (isTv) {
      return percentWidth;
    }

    int ordinal = sizeClass.ordinal();
    // Side margin by size-class ordinal: 16 dp for ordinal 0, 24 dp for ordinal 1, 32 dp for any
    // later one. It is taken off both sides, leaving at least 1 px.
    int marginDp = ordinal != 0 ? ordinal != 1 ? 32 : 24 : 16;

    int marginPx = LeagueUiUtils.roundFloat(marginDp * density);
    int getMaxWidth = windowWidth - marginPx * 2;
    if (getMaxWidth < 1) {
      getMaxWidth = 1;
    }
    // COMPACT windows get the full width less margins, ignoring the percentage.
    if (sizeClass == WidthSizeClass.COMPACT) {
      return getMaxWidth;
    }

    // min and max are in dp; each is converted to px and capped at the margin-limited width, and
    // the upper bound is never taken below the lower one. Example: width 1920 px, density 2,
    // percent 0.5, ordinal 2: margin 64 px, limit 1792, min 280 dp gives 560 and max 560 dp gives
    // 1120, so 960 stays.
    int minAllowed = LeagueUiUtils.roundFloat(min * density);
    if (minAllowed > getMaxWidth) {
      minAllowed = getMaxWidth;
    }

    int maxAllowed = LeagueUiUtils.roundFloat(max * density);
    if (maxAllowed > getMaxWidth) {
      maxAllowed = getMaxWidth;
    }

    return RangesKt.coerceIn(percentWidth, minAllowed, maxAllowed < minAllowed ? minAllowed : maxAllowed);
  }

  // AnalyticsClient's static helpers that nothing in the app calls, on absent renamed
  // types (a team filter match, a pinned watch entry, a channel playback request parse, a channel's display title, the
  // recent channels store; the favourite-team post, which the sports home matchup dialog uses, stands in AnalyticsClient).

  public static boolean matchesTeamFilter(String favoriteApiId, String teamId) {
    // Builds the ids to look for: teamId if it is not blank, and favoriteApiId only when it starts
    // with tm_. A null favoriteApiId throws here.
    favoriteApiId.getClass();

    ArrayList<String> idList = ArraysKt.filterNotNullTo(new String[] {
                        (teamId == null || StringsKt.isBlank(teamId)) ? null : teamId,
                        StringsKt.startsWith(favoriteApiId, "tm_", false) ? favoriteApiId : null
    }, new ArrayList());

    // Teams come from the session in config; with no session or no team list, nothing can match
    // and the result is false.
    TeamSession session = config;
    List teams = (session != null) ? session.getTeams() : null;
    if (teams == null) {
      teams = EmptyList.INSTANCE;
    }

    if (!teams.isEmpty()) {
      for (TeamInfo2 team : (List<TeamInfo2>) teams) {
        String primaryId = team.getTeamId();
        String externalId = team.getExternalId();
        String apiId = team.getApiId();

        String checkPrefix = "tm_";
        // Each team offers up to four ids. The first is the first non-null result of
        // StandingsHelper.prefixedOrNull over its team, external and API ids, or an empty string.
        // Then come its non-blank team id, its non-blank external id, and its API id when that
        // starts with tm_.
        String idCandidate = StandingsHelper.prefixedOrNull(primaryId, checkPrefix);
        if (idCandidate == null) idCandidate = StandingsHelper.prefixedOrNull(externalId, checkPrefix);
        if (idCandidate == null) idCandidate = StandingsHelper.prefixedOrNull(apiId, checkPrefix);
        if (idCandidate == null) idCandidate = "";

        String normalizedTeamId = primaryId;
        if (normalizedTeamId == null || StringsKt.isBlank(normalizedTeamId)) normalizedTeamId = null;

        String externalRef = externalId;
        if (externalRef == null || StringsKt.isBlank(externalRef)) externalRef = null;

        String apiRef = apiId;
        if (!StringsKt.startsWith(apiRef, "tm_", false)) apiRef = null;

        ArrayList<String> teamCandidateIds = ArraysKt.filterNotNullTo(new String[] {
                idCandidate,
                normalizedTeamId,
                externalRef,
                apiRef
        }, new ArrayList());

        // An empty wanted list skips every team and gives false; otherwise the first shared id
        // returns true at once.
        if (idList.isEmpty()) {
          continue;
        }
        for (String candidate : idList) {
          if (teamCandidateIds.contains(candidate)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * True only for a positive TMDB id whose pinned watch state matches it, the season and the
   * episode exactly. Entries with pinned unset or false, or with any of those fields null, never
   * match.
   */
  public static boolean hasMatchingPinnedEntry(int pinnedTmdbRef, int seasonVal, int episodeVal) {
    if (pinnedTmdbRef > 0) {
      List<RecentlyWatchedMetadata> lst = AppPreferences.getWatchStates();
      if (lst != null && !lst.isEmpty()) {
        for (RecentlyWatchedMetadata km : lst) {
          boolean flag = Intrinsics.areEqual(km.getPinned(), Boolean.TRUE);

          if (flag) {
            Integer tmdb = km.getTmdbId();
            boolean matchedTmdb = (tmdb != null) && (tmdb == pinnedTmdbRef);

            Integer s = km.getSeason();
            boolean matchedSeason = (s != null) && (s == seasonVal);

            Integer e = km.getEpisodeNum();
            boolean matchedEpisode = (e != null) && (e == episodeVal);

            if (matchedTmdb && matchedSeason && matchedEpisode) return true;
          }
        }
      }
    }
    return false;
  }

  public static PlaybackLaunch parsePlaybackRequest(Intent intent, ValueTransform filter, boolean resolveSource) {
    PlaybackResolver resolver = PlaybackResolver.INSTANCE;
    // The request is read first as a typed Parcelable extra and, failing that, rebuilt from the
    // intent's extras; the result is null when neither yields one.
    PlaybackRequest request = (PlaybackRequest) IntentCompatUtils.getParcelable(intent, "app.fenvarex.player.playback.REQUEST", PlaybackRequest.class);
    if (request == null) {
      request = PlaybackRequestParser.fromExtras(intent.getExtras());
      if (request == null) {
        System.currentTimeMillis();
        return null;
      }
    }
    // With resolveSource set, a channel request's source is replaced through copy by
    // PlaybackResolver's resolved value; other request types pass through unchanged.
    if (resolveSource && request instanceof ChannelPlaybackRequest) {
      ChannelPlaybackRequest channelRequest = (ChannelPlaybackRequest) request;
      StreamSource source = channelRequest.source;
      request = ChannelPlaybackRequest.copy(channelRequest, resolver.resolve(source).value, null, 11);
    }
    ContentKind kind = ContentUtils.contentKindOf(request);
    // filter decides by content kind; a false answer drops the request and returns null.
    if (!(Boolean) filter.invoke(kind)) {
      return null;
    }
    // The guide-session extra counts only for non-VOD content and defaults to false when absent.
    boolean guideSession = kind != ContentKind.VOD && intent.getBooleanExtra("app.fenvarex.player.playback.GUIDE_SESSION", false);
    return new PlaybackLaunch(request, guideSession);
  }

  /**
   * With the show-original preference on, the original title is tried before the localized one;
   * with it off, the order is reversed. Empty strings count as missing, and when both are missing
   * the plain title is used. Example: localized "" and original "Das Boot" with the preference off
   * give "Das Boot".
   */
  public static String resolveDisplayTitle(ChannelInfo channel) {
    channel.getClass();
    String channelName = channel.getLocalizedTitle();
    String epName = channel.getOriginalTitle();
    String fallback = channel.getTitle();

    boolean showOriginal = AppPreferences.getShowOriginalTitles();
    if (showOriginal) {
      String realName = null;
      if (epName != null) {
        realName = epName.length() > 0 ? epName : null;
      }
      if (realName == null) {
        realName = (channelName != null)
                        ? (channelName.length() > 0 ? channelName : null)
                        : null;
      }
      if (realName != null) {
        fallback = realName;
      }
    } else {
      String baseName = null;
      if (channelName != null) {
        baseName = channelName.length() > 0 ? channelName : null;
      }
      if (baseName == null) {
        baseName = epName != null
                        ? (epName.length() > 0 ? epName : null)
                        : null;
      }
      if (baseName != null) {
        fallback = baseName;
      }
    }

    if (fallback != null) {
      return fallback;
    } else {
      return channel.getTitle();
    }
  }

  /**
   * The list is set in memory first and then written as JSON under recentChannels; apply commits
   * the write asynchronously.
   */
  public static void saveRecentChannels(List channels) {
    AppPreferences.recentChannels.items = channels;
    SharedPreferences preferences = AppPreferences.preferences;
    if (preferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException("preferences");
      throw null;
    }
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("recentChannels", PlaybackUtils.getGson().toJson(channels));
    editor.apply();
  }

  /**
   * Nothing is stored unless authToken is non-empty and SessionParser.parse accepts it; the method
   * then returns the parsed session, and otherwise null.
   */
  public static SessionInfo applySession(String authToken, String refreshToken, List roles, Boolean accountFlag) {
    if (authToken != null && authToken.length() != 0) {
      SessionInfo session = SessionParser.parse(authToken);
      if (session != null) {
        // An explicit accountFlag wins over the one in the token; when both are null, the stored
        // flag is left as it was.
        if (accountFlag == null) {
          accountFlag = session.accountFlag;
        }
        if (accountFlag != null) {
          AppPreferences.setAccountFlag(accountFlag);
        }
        AppPreferences.setAccountId(session.accountId);
        AppPreferences.setAccountName(session.accountName);
        String handle = session.handle;
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
          Intrinsics.throwUninitializedPropertyAccessException("preferences");
          throw null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("handle", handle);
        editor.apply();
        // Token and signed-in state are written after the account fields. Roles and the refresh
        // token are written only when given, so a null argument keeps the previously stored value.
        AppPreferences.setAuthToken(authToken);
        AppPreferences.setSignedIn(true);
        if (roles != null) {
          AppPreferences.setAccountRoles(roles);
        }
        if (refreshToken != null) {
          AppPreferences.setRefreshToken(refreshToken);
        }
        return session;
      }
    }
    return null;
  }
}
