/*
 * Holds shared static helpers and lookup tables, plus a base for subclasses that must supply a
 * contents comparison. The helpers cover building a themed Context from view attributes, computing
 * a bitrate, converting dp to pixels, lazily creating one shared background executor, copying a
 * Calendar, picking a playback URL, and counting significant bits. The helpers keep no state
 * between calls except the executor, which is created once on first request and then reused.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import androidx.media3.common.util.ParsableByteArray;
import okhttp3.internal.Util;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.AppPrefs;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdapterHost {
    public static final int[] audioSampleRates;
    public static final int[] channelCountTable;
    public static final int[] themeAttrs;
    public static final int[] themeOverlayAttrs;
    public static ExecutorService backgroundExecutor;
    public static final char[] hexDigits;

    static {
        // Sample rates looked up by position, highest first; for example, index 3 gives 48000.
        audioSampleRates = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        // Counts looked up by position; -1 marks positions that have no count.
        channelCountTable = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
        themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
        themeOverlayAttrs = new int[]{R.attr.materialThemeOverlay};
        hexDigits = "0123456789ABCDEF".toCharArray();
    }

    /**
     * The overlay style comes from materialThemeOverlay and is read before anything else, because
     * a zero id returns the caller's context unchanged. A context that is already a ThemedContext
     * with the same id is also returned as is, so the same overlay is not wrapped twice.
     */
    public static Context createThemedContext(int defStyleAttr, int defStyleRes, Context context, AttributeSet attributeSet, int[] overlayAttrs) {

        int[] themeOverlayAttrValues = new int[1];

        TypedArray themeOverlayTypedArray =
                context.obtainStyledAttributes(
                        attributeSet, themeOverlayAttrs, defStyleAttr, defStyleRes);
        themeOverlayAttrValues[0] = themeOverlayTypedArray.getResourceId(0, 0);
        themeOverlayTypedArray.recycle();

        int themeOverlayResourceId = themeOverlayAttrValues[0];

        boolean wrappedContext =
                context instanceof ThemedContext
                        && ((ThemedContext) context).themeResourceId == themeOverlayResourceId;

        if (themeOverlayResourceId == 0 || wrappedContext) {
            return context;
        }

        Context themedContext = new ThemedContext(context, themeOverlayResourceId);

        int[] attrValues = new int[overlayAttrs.length];
        if (overlayAttrs.length > 0) {
            TypedArray attrsTypedArray =
                    context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
            for (int i = 0; i < overlayAttrs.length; i++) {
                attrValues[i] = attrsTypedArray.getResourceId(i, 0);
            }
            attrsTypedArray.recycle();
        }
        // Zero ids are skipped because getResourceId returns 0 when an attribute is unset; each
        // nonzero style is applied with force=true, in array order.
        for (int i : attrValues) {
            if (i != 0) {
                themedContext.getTheme().applyStyle(i, true);
            }
        }

        TypedArray themeTypedArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int theme = themeTypedArray.getResourceId(0, 0);
        int tintThemeResourceId = themeTypedArray.getResourceId(1, 0);
        themeTypedArray.recycle();

        // android:theme wins when set; the second theme attribute is used only when the first is
        // 0. For example, (0, X) applies X.
        int overlayResourceId =
                theme != 0 ? theme : tintThemeResourceId;
        if (overlayResourceId != 0) {
            themedContext.getTheme().applyStyle(overlayResourceId, true);
        }

        return themedContext;
    }

    /**
     * Runs the full theming path with no extra overlay attributes, so only the overlay and theme
     * attributes are applied.
     */
    public static Context createThemedContextDefault(Context context, AttributeSet attributeSet, int defStyleAttr, int i3) {
        return createThemedContext(defStyleAttr, i3, context, attributeSet, new int[0]);
    }

    /**
     * Computes j * 8,000,000 / j2, rounded half up, without overflowing the multiplication. For
     * example, j=1000 and j2=1,000,000 gives 8000. A non-positive input, a zero result, or a
     * result above Integer.MAX_VALUE all give -2147483647.
     */
    public static int safeBitrateDivide(long j, long j2) {
        int valueSafe;
        if (j > 0 && j2 > 0) {
            long bitrate =
                    androidx.media3.common.util.Util.scaleLargeValue(j, 8000000L, j2, RoundingMode.HALF_UP);
            if (bitrate > 0 && bitrate <= 2147483647L) {
                valueSafe = (int) bitrate;
            } else {
                valueSafe = -2147483647;
            }
            return valueSafe;
        }
        return -2147483647;
    }

    /**
     * The cast truncates toward zero; for example, 10 at density 2.625 gives 26.
     */
    public static int dpToPx(Activity activity, int i) {
        return (int)
                (i * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Synchronized so that concurrent first calls create only one single-thread executor. All
     * later callers share that executor and its one thread.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService backgroundExecutor = AdapterHost.backgroundExecutor;
        if (backgroundExecutor == null) {
            backgroundExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory2("ExoPlayer:BackgroundExecutor", (byte) 1));
            AdapterHost.backgroundExecutor = backgroundExecutor;
        }
        return backgroundExecutor;
    }

    /**
     * Returns a new Calendar for the given locale at the same instant, so changes to it do not
     * touch the original. A null original gives the current time.
     */
    public static Calendar copyCalendar(Calendar original, Locale locale) {
        if (original != null) {
            long timeInMillis = original.getTimeInMillis();
            Calendar instance = Calendar.getInstance(locale);
            instance.setTimeInMillis(timeInMillis);
            return instance;
        }
        return Calendar.getInstance(locale);
    }

    /** The URL a live channel plays from: the preferred format (HLS or TS), then streamUrl, as for a live TV item. */
    public static String streamUrlOf(ChannelProgramme channel) {
        String first = AppPrefs.INSTANCE.getUseHlsStreamFormat() ? channel.getHlsStreamUrl() : channel.getTsStreamUrl();
        String second = AppPrefs.INSTANCE.getUseHlsStreamFormat() ? channel.getTsStreamUrl() : channel.getHlsStreamUrl();
        // Empty strings count as absent, just like null. When both formats are absent,
        // getStreamUrl is returned as is, even if it is null or empty.
        if (first != null && !first.isEmpty()) {
            return first;
        }
        return second != null && !second.isEmpty() ? second : channel.getStreamUrl();
    }

    /**
     * The URL an item plays from. Live TV takes the preferred format (HLS or TS, empty values
     * skipped) and falls back to streamUrl; other items use streamUrl.
     */
    public static String streamUrlOf(MediaItem mediaItem) {
        // Any media type other than "live-tv", including null, skips the format preference.
        if (!Intrinsics.areEqual(mediaItem.getMediaType(), "live-tv")) {
            return mediaItem.getStreamUrl();
        }
        String first = AppPrefs.INSTANCE.getUseHlsStreamFormat() ? mediaItem.getHlsStreamUrl() : mediaItem.getTsStreamUrl();
        String second = AppPrefs.INSTANCE.getUseHlsStreamFormat() ? mediaItem.getTsStreamUrl() : mediaItem.getHlsStreamUrl();
        if (first != null && !first.isEmpty()) {
            return first;
        }
        return second != null && !second.isEmpty() ? second : mediaItem.getStreamUrl();
    }

    /**
     * Counts unsigned right shifts until the value reaches zero, so the result is the position of
     * the highest set bit. For example, 5 (binary 101) gives 3. Zero and negative inputs give 0,
     * because the loop never runs.
     */
    public static int bitLength(int value) {
        int iNumberOfTrailingZeros = 0;
        while (value > 0) {
            iNumberOfTrailingZeros++;
            value >>>= 1;
        }
        return iNumberOfTrailingZeros;
    }

    /**
     * Does nothing here; subclasses may override it to register components.
     */
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
    }

    /**
     * Does nothing here, leaving the builder unchanged.
     */
    public void initConfig(Context context, com.bumptech.glide.GlideBuilder config) {
    }

    /**
     * Compares with equals on obj, so obj must not be null or the call throws.
     */
    public boolean areItemsEqual(Object obj, Object prevs) {
        return obj.equals(prevs);
    }

    /**
     * Each subclass must decide when two items hold the same contents.
     */
    public abstract boolean areContentsEqual(Object prevo, Object obj);
}
