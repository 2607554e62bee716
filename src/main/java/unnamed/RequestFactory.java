/*
 * A collection of independent static helpers: string concatenation, simple arithmetic, view and
 * animation setup, OkHttp request and call creation, map insertion, warning logging, resource
 * release and integer-to-name lookups. The sequence array is the only shared state and is read
 * only by copyIndices.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.view.View;

import androidx.media3.common.util.Log;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class RequestFactory {
    /**
     * Holds 1 through 29 in order; copyIndices copies a prefix of it.
     */
    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29};

    /**
     * Example: copyIndices(3) returns {1, 2, 3}. A count above 29 makes arraycopy throw
     * IndexOutOfBoundsException, and a negative count fails at the array allocation.
     */
    public static int[] copyIndices(int count) {
        int[] indices = new int[count];
        System.arraycopy(sequence, 0, indices, 0, count);
        return indices;
    }

    /**
     * Example: value 5, origin 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * Integer division truncates: width 100, divisor 3, offset 2 gives 33 + 2 = 35. A divisor of 0
     * throws ArithmeticException.
     */
    public static int computeWidthOffset(View view, int divisor, int offset) {
        return (view.getWidth() / divisor) + offset;
    }

    public static Call createChained(OkHttpClient client, OkHttpClient callClient, Request request) {
        // The call is only created on callClient; it is neither executed nor enqueued here.
        return callClient.newCall(request);
    }

    public static Request buildRequestWithHeader(String prefix, String value, Request.Builder builder, String headerName, Request.Builder requestBuilder) {
        // The header goes onto builder while the result is built from requestBuilder, so the
        // header reaches the request only when both arguments are the same builder.
        builder.addHeader(headerName, prefix.concat(value));
        return requestBuilder.build();
    }

    /**
     * getClass throws NullPointerException for a null element; otherwise the exception is
     * returned, not thrown, for the caller to throw.
     */
    public static ClassCastException castFailure(int index, ArrayList list) {
        list.get(index).getClass();
        return new ClassCastException();
    }

    /**
     * An offset of 1 gives the last element; 0 or anything above size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * Example: intPrefix(" ms", 5) returns "5 ms".
     */
    public static String intPrefix(String suffix, int value) {
        return value + suffix;
    }

    public static String concat2(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Appends to the caller's builder, so the additions stay in it after the returned snapshot is
     * taken.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String toLowerCaseWith(Locale checkedLocale, String text, Locale locale) {
        // The getClass calls act as null checks: a null checkedLocale throws before any
        // lowercasing happens.
        checkedLocale.getClass();
        String lowerCase = text.toLowerCase(locale);
        lowerCase.getClass();
        return lowerCase;
    }

    public static StringBuilder newStringBuilder3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * The prefix comes first and the number follows, logged at warning level.
     */
    public static void logMessage(int value, String prefix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Both ints are autoboxed; equal keys leave only secondValue stored.
     */
    public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    // Releases a resource according to its runtime type; executors are shut down and awaited.
    public static void closeResource(SqlStatement statement) throws Exception {
        // The first matching type wins and returns, so the order of these checks decides how an
        // object implementing several of them is released.
        if (statement instanceof AutoCloseable) {
            statement.close();
            return;
        }
        if (statement instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) statement;
            // The common ForkJoinPool is left running; only other executors are shut down.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until termination. The first interrupt escalates to
                    // shutdownNow; later interrupts just keep waiting.
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // The interrupt is swallowed during the wait and re-asserted on the thread
                    // afterwards.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (statement instanceof TypedArray) {
            ((TypedArray) statement).recycle();
            return;
        }
        if (statement instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) statement).release();
            return;
        }
        if ((Object) statement instanceof MediaDrm) {
            ((MediaDrm) (Object) statement).release();
            return;
        }
        // Any other type is refused.
        throw new IllegalArgumentException();
    }

    /**
     * Animates both scales to the targets over duration milliseconds, starting at once.
     */
    public static void animateScale(View view, float scaleX, float scaleY, long duration) {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start();
    }

    public static void setLinearLayout(RecyclerView recyclerView, int i) {
        // i is passed as the layout orientation, with reverse layout off.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), i, false));
    }

    public static void postToHandler(ActiveMediaActivity activity, String message, Handler handler) {
        // The runnable is posted rather than run, so it executes later on the handler's thread.
        handler.post(new ToastRunnable(activity, message, (byte) 12));
    }

    public static void logConcat(String prefix, String suffix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void putTwoBoxedEntries(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Values 1 through 9 map to names; any other value reaches throw null, which throws
     * NullPointerException.
     */
    public static String sideName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Example: 3 becomes 2; 0 throws NullPointerException.
     */
    public static int toZeroBased(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * Unknown values return the four-character string "null", not a null reference.
     */
    public static String stateName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /** ParcelCursor's indent for a copy: the two parts appended, as appendTwoStrings does. */
    public static String newIndent(StringBuilder sb, String str, String str2) {
        return appendTwoStrings(sb, str, str2);
    }
}
