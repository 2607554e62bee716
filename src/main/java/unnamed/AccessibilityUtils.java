package unnamed;

import java.util.WeakHashMap;

/**
 * View helpers that keep per-view state: registry is the weak map from a view to its state, read when the helpers
 * are first used (WindowInsetsListener).
 */
public final class AccessibilityUtils {
    public static final WeakHashMap registry = new WeakHashMap();

    private AccessibilityUtils() {
    }
}
