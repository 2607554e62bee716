package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Kinds 0 (a guest's first account row) and 1 (the account avatar): D-pad up on key-down is
 * consumed, so focus cannot leave the dialog upwards.
 */
public final class DialogKeyListener implements View.OnKeyListener {
    public final byte kind;

    public DialogKeyListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN;
    }
}
