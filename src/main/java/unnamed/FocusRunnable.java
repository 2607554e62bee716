/*
 * Moves focus inside a media browse activity, and the type byte picks which pill view gets it.
 * Type 0 always focuses the sort pill, and any type other than 0 or 1 focuses the search pill.
 * Type 1 focuses the sort pill only when nothing has focus or when focus sits inside the side menu
 * list. A pill that was never assigned raises Kotlin's uninitialized-property error instead of
 * being skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.media.MediaBrowseActivity;

public final class FocusRunnable implements Runnable {
    public final byte type;
    public final MediaBrowseActivity activity;

    public FocusRunnable(MediaBrowseActivity mediaBrowseActivity, byte b) {
        this.type = b;
        this.activity = mediaBrowseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                View view = this.activity.sortPill;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortPill");
                    throw null;
                } else {
                    view.requestFocus();
                    break;
                }
            case 1:
                MediaBrowseActivity mediaBrowseActivity = this.activity;
                int i = MediaBrowseActivity.DEFAULT_POSITION;
                View currentFocus = mediaBrowseActivity.getCurrentFocus();
                View findViewById = mediaBrowseActivity.findViewById(R.id.side_menu_recycler_view);
                boolean z = false;
                // Focus counts as being in the side menu only when both views exist and the
                // focused view lies under the side menu recycler view; otherwise z stays false.
                if (currentFocus != null && findViewById != null) {
                    if (SportsAppUtils.isDescendantOf(currentFocus, findViewById)) {
                        z = true;
                    }
                }
                // When focus is anywhere else on screen, this branch does nothing, so focus
                // already outside the side menu is left where it is.
                if (currentFocus == null || z) {
                    View view2 = mediaBrowseActivity.sortPill;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sortPill");
                        throw null;
                    } else {
                        view2.requestFocus();
                        break;
                    }
                }
                break;
            default:
                View view3 = this.activity.searchPill;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchPill");
                    throw null;
                } else {
                    view3.requestFocus();
                    break;
                }
        }
    }
}
