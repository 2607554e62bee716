package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Keeps focus on a view at the edge of its screen: the key-down of the one D-pad direction that
 * would leave it is consumed. Kind 2 (the first settings row in TV mode) stops up; kinds 3 (a cast
 * page's photo card) and 6 (the sports hero's first button) stop left; kinds 4 (the empty teams
 * panel's add button) and 5 (the last tier pill, search) stop right. Other keys pass through.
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
        switch (this.kind) {
            case 2:
                return keyCode == KeyEvent.KEYCODE_DPAD_UP;
            case 3:
            case 6:
                return keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
            default:
                return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
        }
    }
}
