package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Steps that many of the app's classes share: hashCode steps ((acc + hash) * factor, the field
 * required non-null), string joins, case-folding searches, a toast posted through a handler and
 * the centring scroll of the sports rows.
 */
public final class CommonUtils2 {
    private CommonUtils2() {
    }

    public static int hashCombineInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int addIntHash(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int hashCombineLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashCombineList(int acc, int factor, Object value) {
        return (acc + value.hashCode()) * factor;
    }

    public static int addObjectHash(int acc, int factor, Object value) {
        return (acc + value.hashCode()) * factor;
    }

    public static int mixHash(int acc, int factor, Object value) {
        return (acc + value.hashCode()) * factor;
    }

    public static String toUpperCaseIn(Locale locale, String value, Locale sameLocale) {
        return value.toUpperCase(locale);
    }

    public static String toUpperCase(Locale locale, String value, Locale sameLocale) {
        return value.toUpperCase(locale);
    }

    public static String upperCase(Locale locale, String value, Locale sameLocale) {
        return value.toUpperCase(locale);
    }

    public static String lowercase(Locale locale, String value, Locale sameLocale) {
        return value.toLowerCase(locale);
    }

    /** True when the value, lower-cased in the locale, contains the query. */
    public static boolean lowerContains(String value, Locale locale, String query, boolean ignoreCase) {
        return StringsKt.contains(value.toLowerCase(locale), query, ignoreCase);
    }

    public static boolean containsIgnoreCase(String value, Locale locale, String query, boolean ignoreCase) {
        return StringsKt.contains(value.toLowerCase(locale), query, ignoreCase);
    }

    public static boolean containsLowercase(String value, Locale locale, String query, boolean ignoreCase) {
        return StringsKt.contains(value.toLowerCase(locale), query, ignoreCase);
    }

    public static boolean containsLowercased(String value, Locale locale, String query, boolean ignoreCase) {
        return StringsKt.contains(value.toLowerCase(locale), query, ignoreCase);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    public static String prefixed(String prefix, int value) {
        return prefix + value;
    }

    public static String combine(String prefix, int value) {
        return prefix + value;
    }

    /** prefix + first + separator + second, for example "index: 3, size: 2". */
    public static String concatIntPair(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String rangeLabel(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** Throws NullPointerException when any argument is null. */
    public static void requireNonNulls(Object first, Object second, Object third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static void requireAllNonNull(Object first, Object second, Object third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    /** Scrolls the list so that the given x comes to its centre. */
    public static void scrollToCenter(RecyclerView list, int divisor, int centerX, int dy) {
        list.smoothScrollBy(centerX - list.getWidth() / divisor, dy);
    }

    /** Shows the message as a short toast from the handler's thread. */
    public static void postActivityAction(Activity activity, String message, Handler handler) {
        handler.post(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(Activity activity, String message, Handler handler) {
        handler.post(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }

    /** Shows the position in the given view and returns the view with the given id under the row. */
    public static View bindPosition(int position, TextView positionView, View row, int id) {
        positionView.setText(String.valueOf(position));
        return row.findViewById(id);
    }
}
