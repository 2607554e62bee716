package unnamed;

import android.os.Bundle;
import androidx.media3.common.util.Log;
import java.util.Locale;
import java.util.Map;

/**
 * Logging through media3's Log, and small map, bundle and text helpers for the stats overlay.
 */
public final class Logger4 {
    private Logger4() {
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void logWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** Map equality: the same map, or another Map with equal entries. */
    public static boolean mapsEqual(Map map, Object other) {
        if (map == other) {
            return true;
        }
        return other instanceof Map && map.entrySet().equals(((Map) other).entrySet());
    }

    /** A HashMap capacity that holds expectedSize entries without resizing. */
    public static int expectedHashCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** The bundle stored under key; a missing or non-bundle value is an error. */
    public static Bundle requireBundle(String key, Bundle bundle) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return value;
    }

    /** One labelled row of the stats overlay. */
    public static String appendSegment(String label, String value) {
        return label + ": " + value;
    }

    public static String formatNullableInt(Integer value) {
        return value != null ? value.toString() : "-";
    }

    public static String formatDelayMillis(Long millis) {
        return millis != null ? millis + " ms" : "-";
    }

    /** Milliseconds as seconds with one decimal, e.g. 1500 gives "1.5 s". */
    public static String formatSeconds(long millis) {
        return String.format(Locale.US, "%.1f s", millis / 1000.0);
    }

    /**
     * The multiview picker's category pane: its rows once there are any, else LOADING while the
     * categories load, FAILED when they could not be loaded, EMPTY when none came.
     */
    public static LoadState getListState(PickerSnapshot state) {
        if (!state.categories.isEmpty()) {
            return LoadState.ITEMS;
        }
        if (state.loading) {
            return LoadState.LOADING;
        }
        return state.failed ? LoadState.FAILED : LoadState.EMPTY;
    }

    /**
     * The multiview picker's channel pane: null while no category is chosen, else LOADING while
     * its channels load, FAILED when they could not be loaded, EMPTY or ITEMS by the channels.
     */
    public static LoadState getDetailState(PickerSnapshot state) {
        if (state.selectedName == null) {
            return null;
        }
        if (state.loading) {
            return LoadState.LOADING;
        }
        if (state.failed) {
            return LoadState.FAILED;
        }
        return state.channels.isEmpty() ? LoadState.EMPTY : LoadState.ITEMS;
    }
}
