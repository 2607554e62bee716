package unnamed;

import android.graphics.ImageDecoder;
import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/** Failure reports of the playback overlay's views. */
public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {}

    /** Logs a layout fault; the caller goes on without the missing part. */
    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** An enum ordinal that no branch knows: logged, and the caller goes on. */
    public static void logUnknown() {
        Log.e(TAG, "unknown enum ordinal");
    }

    /** A branch over an enum that matched none of its values. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** A warning (e.g. an unknown unit name); the caller goes on with a default. */
    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    /** An index outside a list's bounds, e.g. "index: 5, size: 3". */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A use the container does not allow, e.g. an ArrayMap entry kept past its iterator's step (EntryIterator). */
    public static void unsupported(String message) {
        throw new IllegalStateException(message);
    }

    /** The model of an ImageDecoder-source decoder as the source it is (BitmapResourceDecoder). */
    public static ImageDecoder.Source toSource(Object model) {
        return (ImageDecoder.Source) model;
    }
}
