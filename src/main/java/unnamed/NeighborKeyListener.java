package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Up and down moves of a dialog's vertical option list (the media options dialog, kind 0; the
 * sports event dialog's chain, kind 3): a press of up focuses the previous option, down the
 * next, and the press is consumed even at either end, so focus stays in the list.
 */
public final class NeighborKeyListener implements View.OnKeyListener {
    public final View previous;
    public final View next;
    public final byte kind;

    public NeighborKeyListener(View previous, View next, byte kind) {
        this.previous = previous;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (previous != null) {
                previous.requestFocus();
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (next != null) {
                next.requestFocus();
            }
            return true;
        }
        return false;
    }
}
