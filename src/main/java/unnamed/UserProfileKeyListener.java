package unnamed;

import android.view.KeyEvent;
import android.view.View;

import app.fenvarex.player.UserProfileActivity;

/**
 * On TV, OK or Enter on the avatar (kind 0) or on the continue button (kind 1) acts as their click.
 */
public final class UserProfileKeyListener implements View.OnKeyListener {
    public final byte kind;
    public final UserProfileActivity activity;

    public UserProfileKeyListener(UserProfileActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            new UserProfileClickListener(activity, kind).onClick(view);
        }
        return true;
    }
}
