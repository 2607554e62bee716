package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;

/**
 * Receives the window insets applied to a view and returns the insets to pass on.
 */
public interface InsetsListener {
    /**
     * The returned insets are what gets passed on; returning the argument unchanged passes
     * everything on as received.
     */
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
