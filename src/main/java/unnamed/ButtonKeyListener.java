package unnamed;

import android.view.KeyEvent;
import android.view.View;

import app.fenvarex.player.MovieItemActivity;

import java.util.List;

/**
 * Left and right on the movie screen's action buttons. Kind 4 holds the button's visible
 * neighbours (null at either end); kind 3 holds the whole row in order, hidden buttons included,
 * and skips the hidden ones. At either end of the row the key is consumed, so focus stays in the
 * row. Other keys go on to the framework.
 */
public final class ButtonKeyListener implements View.OnKeyListener {
    public final byte kind;
    public final Object first;
    public final MovieItemActivity activity;
    public final Object third;

    public ButtonKeyListener(Object first, MovieItemActivity activity, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.activity = activity;
        this.third = third;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)) {
            return false;
        }
        boolean left = keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
        View target = null;
        switch (this.kind) {
            case 4:
                target = (View) (left ? this.first : this.third);
                break;
            default: {
                List buttons = (List) this.first;
                int index = buttons.indexOf(view);
                if (index < 0) {
                    return false;
                }
                int step = left ? -1 : 1;
                for (int i = index + step; i >= 0 && i < buttons.size(); i += step) {
                    View candidate = (View) buttons.get(i);
                    if (candidate.getVisibility() == View.VISIBLE) {
                        target = candidate;
                        break;
                    }
                }
                break;
            }
        }
        if (target != null) {
            target.requestFocus();
        }
        return true;
    }
}
