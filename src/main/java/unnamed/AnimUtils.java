package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Locale;

/** Small view, animation and string helpers shared by the screens. */
public final class AnimUtils {
    private AnimUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** a, the separator, then b (a null part reads "null", as in a string template). */
    public static String join(CharSequence a, String separator, CharSequence b) {
        return String.valueOf(a) + separator + b;
    }

    /** The number followed by its unit, e.g. 2 and "h" give "2h". */
    public static String numberWithSuffix(String suffix, int value) {
        return value + suffix;
    }

    public static String toLowerCase(Locale locale, String text, Locale unused) {
        return text.toLowerCase(locale);
    }

    /** Animates the view's scale to (scaleX, scaleY) over duration ms. */
    public static void animateScale(View view, float scaleX, float scaleY, long duration) {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start();
    }

    /** The view's centre along its row: its left edge plus its width divided by divisor. */
    public static int computeCenterOffset(View view, int divisor, int left) {
        return left + view.getWidth() / divisor;
    }

    /** The point that lies the fraction t of the way from c along (a - b): c + (a - b) * t. */
    public static float stepTowards(float a, float b, float t, float c) {
        return c + (a - b) * t;
    }

    /** Turns the overscroll glow off and sets nested scrolling (0 off). */
    public static void setOverScroll(RecyclerView recyclerView, int nestedScrolling) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setNestedScrollingEnabled(nestedScrolling != 0);
    }

    /** Shows the message as a short toast, posted through handler so it runs on its thread. */
    public static void showMessage(Context context, String message, Handler handler) {
        handler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
