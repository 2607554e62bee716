package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back-key handling of dialogs. Without an owner (the acknowledge-message dialog, which must not
 * be dismissed) back is swallowed, both the press and the release. Other keys go on to the
 * dialog. Kinds 0 and 1 (the picker copies' back handling) stand in the left-out KeyListener2Roles.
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
        return true;
    }
}
