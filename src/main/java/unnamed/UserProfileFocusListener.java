package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.fenvarex.player.UserProfileActivity;

/**
 * On TV the name field brings up the keyboard when the D-pad reaches it, and puts it away when focus leaves.
 */
public final class UserProfileFocusListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final UserProfileActivity activity;

    public UserProfileFocusListener(UserProfileActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        } else {
            activity.hideKeyboard();
        }
    }
}
