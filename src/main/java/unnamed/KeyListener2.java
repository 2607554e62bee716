package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back-key handling of dialogs. Without an owner (the acknowledge-message dialog, which must not
 * be dismissed) back is swallowed. Kind 0 hands back to the player picker (closes its keyboard
 * first, then the dialog), kind 1 to the team picker; each on the key's release, and both the
 * press and the release are consumed. Other keys go on to the dialog.
 */
public final class KeyListener2 implements DialogInterface.OnKeyListener {
    public final Object owner;
    public final byte kind;

    public KeyListener2() {
        this(null, (byte) -1);
    }

    public KeyListener2(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (kind == 0) {
                ((PlayerPickerDialog) owner).handleBackPress();
            } else if (kind == 1) {
                ((TeamPicker) owner).handleBack();
            }
        }
        return true;
    }
}
