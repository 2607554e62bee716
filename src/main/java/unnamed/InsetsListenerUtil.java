/*
 * Passes window insets to listeners kept in view tags, converts insets between compat and platform
 * forms, and installs an insets listener on a view unless the view carries the compat-dispatch
 * tag.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import app.fenvarex.player.R;

public abstract class InsetsListenerUtil {
    public static void dispatchInsetsToListener(WindowInsets windowInsets, View view) {
        // Does nothing when no listener is stored under the animation-callback tag.
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if(listener != null) {
            listener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insetsCompat, Rect rect) {
        WindowInsets windowInsets = insetsCompat.toWindowInsets();
        // When the compat insets convert to platform insets, computeSystemWindowInsets fills rect
        // and the result is wrapped for view. Otherwise rect is emptied and the input is returned
        // unchanged.
        if(windowInsets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(windowInsets, rect), view);
        }

        rect.setEmpty();
        return insetsCompat;
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        WindowInsetsListener windowInsetsListener = null;
        if(listener != null) {
            windowInsetsListener = new WindowInsetsListener(view, listener);
        }

        // Below API 30 the wrapper, or null, is also kept in a tag, so clearing the listener
        // clears the tag too.
        if(Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, windowInsetsListener);
        }

        // A view marked for compat dispatch keeps its current platform listener; only the tag
        // above changes.
        if(view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }

        if(windowInsetsListener != null) {
            view.setOnApplyWindowInsetsListener(windowInsetsListener);
        }
        else {
            // A null listener reinstalls the callback stored under the animation-callback tag,
            // which may itself be null.
            view.setOnApplyWindowInsetsListener(((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback)));
        }
    }
}
