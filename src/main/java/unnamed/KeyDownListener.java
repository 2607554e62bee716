package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * A key listener bound to no screen state, on a view at the edge of its screen: on key-down it
 * consumes D-pad up, and for kinds 4 (the my-teams panel's empty-state add button) and 5 (the
 * category's search pill, the last of its pills) also D-pad right, so focus cannot leave there.
 * Kinds 3 (the cast page's image card) and 6 (the sports hero's explore button) consume up only.
 */
public final class KeyDownListener implements View.OnKeyListener {
    public final byte kind;

    public KeyDownListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            return true;
        }
        return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && (this.kind == 4 || this.kind == 5);
    }
}
