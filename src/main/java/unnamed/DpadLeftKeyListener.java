/*
 * Key listener that, for a D-pad left press, asks the search controller's inner controller to move
 * focus left and consumes the event. The variant byte picks a branch, and both branches run the
 * same check and action.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class DpadLeftKeyListener implements View.OnKeyListener {
    public final byte variant;
    public final SearchController searchController;

    public DpadLeftKeyListener(SearchController searchController, byte b) {
        this.variant = b;
        this.searchController = searchController;
    }

    // Handles a DPAD_LEFT (21) key press on ACTION_DOWN (0); both variants behave alike.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        byte b = this.variant;
        SearchController searchController = this.searchController;
        if (b != 0) {
            // Any other key, and key-up of the same key, returns false, so the view processes it
            // normally.
            if (event.getAction() != 0 || keyCode != 21) {
                return false;
            }
            searchController.controller.moveFocusLeft();
            return true;
        } else if (event.getAction() != 0 || keyCode != 21) {
            return false;
        } else {
            searchController.controller.moveFocusLeft();
            return true;
        }
    }
}
