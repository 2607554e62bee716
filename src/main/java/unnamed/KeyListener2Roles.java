package unnamed;

import android.view.KeyEvent;

/**
 * KeyListener2's kinds that only the left-out picker copies create; this file stays out of the
 * build: 0 hands back to the player picker (closes its keyboard first, then the dialog), 1 to the team picker; each on
 * the key's release.
 */
public final class KeyListener2Roles {
    public final Object owner;
    public final byte kind;

    public KeyListener2Roles(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void onBackKey(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (kind == 0) {
                ((PlayerPickerDialog) owner).handleBackPress();
            } else if (kind == 1) {
                ((TeamPicker) owner).handleBack();
            }
        }
    }
}
