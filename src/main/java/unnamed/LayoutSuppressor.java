package unnamed;

import android.view.ViewGroup;

/**
 * androidx.transition's suppressLayout step of LeagueScheduleUtils.setSuppressLayoutCompat: the group's own
 * suppressLayout (public from API 29, hidden before; a missing method throws NoSuchMethodError to the caller).
 */
public final class LayoutSuppressor {
    private LayoutSuppressor() {
    }

    public static void apply(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
