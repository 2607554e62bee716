package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener of the full-screen search overlays (kind 0: Live Now browse, 1: a browse controller,
 * 2: a category screen): Back or Escape closes the overlay on release, so one press closes it once.
 */
public final class OverlayBackKeyListener implements DialogInterface.OnKeyListener {
    public final byte kind;
    public final Dialog dialog;

    public OverlayBackKeyListener(Dialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            this.dialog.dismiss();
            return true;
        }
        return false;
    }
}
