/*
 * Connects platform window insets to an InsetsListener for a host view. Each call wraps the insets
 * as WindowInsetsCompat, runs the listener and returns the listener's result as platform insets.
 * Below API 30 the raw insets are also dispatched to the host first, and changed insets end with
 * requestApplyInsets on the view. From API 30 the insets are only recorded and passed through.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import java.util.WeakHashMap;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * The insets from the previous call, null until the first one; below API 30 they are used to
     * spot a repeat.
     */
    public WindowInsetsCompat lastInsets;
    public final InsetsListener listener;
    public final View host;

    public WindowInsetsListener(View view, InsetsListener insetsListener) {
        this.host = view;
        this.listener = insetsListener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        int i = Build.VERSION.SDK_INT;
        InsetsListener insetsListener = this.listener;
        if (i < 30) {
            InsetsListenerUtil.dispatchInsetsToListener(insets, this.host);
            // Unchanged insets are passed straight through without a new layout request.
            if (compatInsets.equals(this.lastInsets)) {
                return insetsListener.onApplyWindowInsets(view, compatInsets).toWindowInsets();
            }
        }
        this.lastInsets = compatInsets;
        WindowInsetsCompat appliedInsets = insetsListener.onApplyWindowInsets(view, compatInsets);
        if (i >= 30) {
            return appliedInsets.toWindowInsets();
        }
        WeakHashMap weakHashMap = AccessibilityUtils.registry;
        // A change below API 30 triggers another insets pass. That pass sees equal insets and
        // returns through the early path above, which ends the cycle.
        view.requestApplyInsets();
        return appliedInsets.toWindowInsets();
    }
}
