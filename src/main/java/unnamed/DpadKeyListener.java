package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * D-pad up and down between the option rows of a dialog (kind 0: the media options dialog, kind 1:
 * the player dialog, kind 2: the team dialog, kind 3: the sports event dialog; all behave alike).
 * Both keys are consumed even without a neighbour, so UP on the first row and DOWN on the last keep
 * focus in the dialog.
 */
public final class DpadKeyListener implements View.OnKeyListener {
    public final View up;
    public final View down;
    public final byte kind;

    public DpadKeyListener(View up, View down, byte kind) {
        this.up = up;
        this.down = down;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (this.up != null) {
                this.up.requestFocus();
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (this.down != null) {
                this.down.requestFocus();
            }
            return true;
        }
        return false;
    }
}
