package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.fenvarex.player.R;

import kotlin.jvm.functions.Function1;

/**
 * Screen helpers of the start screens: option dialogs sized to the screen, margins that keep clear of the system
 * bars, and the one-shot flag that makes Home skip its cached data.
 */
public final class SportsActions {
    /** Set to make the next Home load skip the cached result; Home clears it when it loads. */
    public static boolean forceHomeReload;

    private SportsActions() {
    }

    /**
     * Shows view in a dialog with a clear window, so only the view's own background shows, sized to widthFraction
     * of the screen width (and heightFraction of its height, else to its content), then hands the dialog to
     * onShown, which places the focus. defaults is the callers' default-argument mask; null arguments take their
     * defaults whatever it says.
     */
    public static AlertDialog showDialogWithDefaults(Context context, View view, double widthFraction, Double heightFraction, Function1 onShown, int defaults) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.DialogTheme).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        if (window != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            window.setLayout((int) (metrics.widthPixels * widthFraction),
                    heightFraction != null ? (int) (metrics.heightPixels * heightFraction) : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (onShown != null) {
            onShown.invoke(dialog);
        }
        return dialog;
    }

    /** fraction of the screen width, kept between minDp and maxDp: 0.5 of 1920 px at density 2 is 960 px, within 960 to 1120. */
    public static int computeDialogWidth(Context context, double fraction, int minDp, int maxDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * fraction);
        return Math.max((int) (minDp * metrics.density), Math.min((int) (maxDp * metrics.density), width));
    }

    /**
     * Each margin that faces a system bar becomes the bar's inset plus dp; margins of sides without a bar stay as
     * the layout set them.
     */
    public static void applyInsetMargin(View view, int dp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int left = params.leftMargin, top = params.topMargin, right = params.rightMargin, bottom = params.bottomMargin;
        int extra = (int) (dp * view.getResources().getDisplayMetrics().density);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.setMargins(bars.left > 0 ? bars.left + extra : left, bars.top > 0 ? bars.top + extra : top,
                    bars.right > 0 ? bars.right + extra : right, bars.bottom > 0 ? bars.bottom + extra : bottom);
            v.setLayoutParams(lp);
            return insets;
        });
        view.requestApplyInsets();
    }
}
