/*
 * Static helpers that pick a display title by the user's original-title preference, build a
 * failure result with retry and back actions, wrap a suspending fetch, and read a typed Parcelable
 * extra across API levels. firstNonEmpty is the shared title chooser, and resolveItemUrl uses it
 * only for live TV items.
 */
package unnamed;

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

/**
 * AdapterHost's static helpers that nothing calls and that stand on absent renamed types (a title preference, a
 * failure result with track actions, a suspend fetch, an API 34 intent helper, a programme's title accessors), moved
 * here unchanged; this file stays out of the build.
 */
final class AdapterHostCopies {
    /**
     * With the original-title preference on, this returns the first non-empty of default_value and
     * input; with it off, input comes first. An empty string counts as missing, and
     * secondary_value is returned as is, even when it is null or empty. Example: preference off,
     * input "" and default_value "Le Film" give "Le Film".
     */
    public static String firstNonEmpty(String input, String default_value, String secondary_value) {
        boolean preferOriginal = TitlePreference.preferOriginal();
        String candidate = null;
        if (preferOriginal) {
            if (default_value != null) {
                if (default_value.length() <= 0) {
                    default_value = null;
                }
                if (default_value != null) {
                    return default_value;
                }
            }
            if (input != null) {
                candidate = input.length() <= 0 ? null : input;
            }
            if (candidate != null) {
                return candidate;
            }
        } else {
            if (input != null) {
                if (input.length() <= 0) {
                    input = null;
                }
                if (input != null) {
                    return input;
                }
            }
            if (default_value != null) {
                candidate = default_value.length() <= 0 ? null : default_value;
            }
            if (candidate != null) {
                return candidate;
            }
        }
        return secondary_value;
    }

    /**
     * The two actions keep this order, try again before back, and the status is always FAILURE.
     */
    public static ResultNoop failureResult(String message) {
        List actions = CollectionsKt.listOf(new TrackAction[]{TrackAction.TRY_AGAIN, TrackAction.BACK});
        ResultStatus status = ResultStatus.FAILURE;
        return new ResultNoop(status, message, actions);
    }

    /**
     * Follows the coroutine convention: if load suspends, the COROUTINE_SUSPENDED marker is passed
     * up so the caller suspends too. Otherwise the loaded value is dropped and UnitObject.INSTANCE
     * is returned.
     */
    public static final Object awaitResult(FetchCallback fetchCallback, String message, ContinuationBase continuationBase) {
        Object o = fetchCallback.load(message, new ActionDispatcher5((byte) 15), continuationBase);
        if (o == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return o;
        }
        return UnitObject.INSTANCE;
    }

    public static Object getParcelableExtraCompat(Intent intent, String key, Class type) {
        // From API 34 the typed platform lookup is used. Older releases read the untyped extra and
        // return null when it is missing or not an instance of type, so the caller never gets an
        // object of the wrong class.
        if (Build.VERSION.SDK_INT >= 34) {
            return IntentApi34.getParcelableExtra(intent, key, type);
        }
        Parcelable parcelableExtra = intent.getParcelableExtra(key);
        if (type.isInstance(parcelableExtra)) {
            return parcelableExtra;
        }
        return null;
    }

    public static String resolveItemUrl(ChannelProgramme mediaItem) {
        // Only items whose category equals "live-tv" go through the title preference order, with
        // title as the last resort; any other category returns title directly.
        return (Intrinsics.areEqual(mediaItem.category(), "live-tv"))
                ? firstNonEmpty(mediaItem.localTitle(), mediaItem.originalTitle(), mediaItem.title())
                : mediaItem.title();
    }
}
