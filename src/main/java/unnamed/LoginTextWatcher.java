/*
 * Watches a text field on LoginActivity and, after each edit, updates the activity's button label
 * and container background. The choice depends on whether isEditPlaylistDirty reports unsaved
 * changes. Both drawables are supplied at construction, so the watcher only switches between them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.LoginActivity;

public final class LoginTextWatcher implements TextWatcher {
    public final LoginActivity activity;
    public final GradientDrawable dirtyBackground;
    public final GradientDrawable cleanBackground;

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = LoginActivity.DEFAULT_RESULT_CODE;
        LoginActivity loginActivity = this.activity;
        boolean dirty = loginActivity.isEditPlaylistDirty();
        TextView textView = loginActivity.loginButton;
        // An unset loginButton or loginButtonContainer throws an uninitialized-property exception
        // instead of being skipped, so the watcher must be attached after both views are assigned.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginButton");
            throw null;
        }
        // A dirty state shows "Save Changes" on the dirty background, and a clean state shows
        // "Cancel" on the clean one.
        textView.setText(dirty ? "Save Changes" : "Cancel");
        View view = loginActivity.loginButtonContainer;
        if (view != null) {
            view.setBackground(dirty ? this.dirtyBackground : this.cleanBackground);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginButtonContainer");
            throw null;
        }
    }

    /**
     * Only the final text matters, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public LoginTextWatcher(LoginActivity loginActivity, GradientDrawable dirtyBackground, GradientDrawable cleanBackground) {
        this.activity = loginActivity;
        this.dirtyBackground = dirtyBackground;
        this.cleanBackground = cleanBackground;
    }
}
