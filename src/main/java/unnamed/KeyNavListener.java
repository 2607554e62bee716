package unnamed;

import android.view.KeyEvent;
import android.view.View;

import java.util.List;

/**
 * Up and down between a dialog's option views (the search result's options, ActionDispatcher2 kind
 * 19): the key moves focus to the option before or after this one; on the first or last option it
 * is used up, so focus stays on the options.
 */
public final class KeyNavListener implements View.OnKeyListener {
    public final int index;
    public final List views;

    public KeyNavListener(int index, List views) {
        this.index = index;
        this.views = views;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int target;
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            target = this.index - 1;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            target = this.index + 1;
        } else {
            return false;
        }
        if (target >= 0 && target < this.views.size()) {
            ((View) this.views.get(target)).requestFocus();
        }
        return true;
    }
}
