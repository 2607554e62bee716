package unnamed;

import android.view.KeyEvent;
import android.view.View;

import java.util.List;

/**
 * Key handling of rows and cards, chosen by kind. Kind 3 is the series screen's action buttons
 * (first holds the row in order, hidden buttons included): left and right move to the nearest
 * visible button and stay in the row at either end, as ButtonKeyListener does on the movie screen.
 * Kinds 1 (a search result poster), 2 (a search result card), 4 (the series cast row) and 6 (a
 * sports suggestion card) have no body: their handling is not known from their callers, and
 * they leave every key to the framework's focus search.
 */
public final class KeyNavigationListener implements View.OnKeyListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public KeyNavigationListener(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.kind) {
            case 3: {
                if (event.getAction() != KeyEvent.ACTION_DOWN || (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    return false;
                }
                List buttons = (List) this.first;
                int index = buttons.indexOf(view);
                if (index < 0) {
                    return false;
                }
                int step = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1;
                for (int i = index + step; i >= 0 && i < buttons.size(); i += step) {
                    View candidate = (View) buttons.get(i);
                    if (candidate.getVisibility() == View.VISIBLE) {
                        candidate.requestFocus();
                        return true;
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }
}
