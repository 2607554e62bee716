/*
 * Reacts to focus changes on the login screen, with kind picking the target: 0 is the login button
 * container, 1 the host URL field, 2 to 4 three visibility toggles, and any other value the
 * focused view itself. Focus effects are 150 ms scale animations and color changes that reverse
 * when focus leaves. LoginActivity fields are read directly, and a field still null throws
 * UninitializedPropertyAccessException, so focus events must only arrive once the activity has set
 * those fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.R;
import kotlin.text.StringsKt;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final LoginActivity activity;

    public LoginFocusListener(LoginActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                View loginBtn = activity.loginButtonContainer;
                if (loginBtn == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached. The same pattern repeats below.
                    Intrinsics.throwUninitializedPropertyAccessException("loginButtonContainer");
                    throw null;
                }
                // Scales to 1.05 on focus and back to 1.0 on blur.
                loginBtn.animate().scaleX(hasFocus ? 1.05f : 1.0f).scaleY(hasFocus ? 1.05f : 1.0f).setDuration(150).start();
                break;
            case 1:
                if (hasFocus) {
                    EditText editText = activity.uriHostInput;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("uriHostInput");
                        throw null;
                    }
                    if (StringsKt.trim(editText.getText().toString()).toString().length() == 0) {
                        TextView textView = activity.uriHostInput;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uriHostInput");
                            throw null;
                        }
                        textView.setText("https://");
                        EditText editText2 = activity.uriHostInput;
                        if (editText2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uriHostInput");
                            throw null;
                        }
                        editText2.setSelection(editText2.getText().length());
                    }
                } else {
                    EditText editText3 = activity.uriHostInput;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("uriHostInput");
                        throw null;
                    }
                    if (Intrinsics.areEqual(StringsKt.trim(editText3.getText().toString()).toString(), "https://")) {
                        TextView textView2 = activity.uriHostInput;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uriHostInput");
                            throw null;
                        }
                        textView2.setText("");
                    }
                }
                break;
            case 2:
                // Cases 2 to 4 apply the same effect to different toggles: a focused or unfocused
                // color, and a scale of 1.2, which is larger than the 1.05 used elsewhere.
                TextView textView5 = activity.passwordVisibilityToggle;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordVisibilityToggle");
                    throw null;
                }
                textView5.setTextColor(hasFocus ? 0xFF6495ED : 0xFF888888);
                View passwordToggle = activity.passwordVisibilityToggle;
                if (passwordToggle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordVisibilityToggle");
                    throw null;
                }
                passwordToggle.animate().scaleX(hasFocus ? 1.2f : 1.0f).scaleY(hasFocus ? 1.2f : 1.0f).setDuration(150).start();
                break;
            case 3:
                TextView textView3 = activity.lunakeyVisibilityToggle;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyVisibilityToggle");
                    throw null;
                }
                textView3.setTextColor(hasFocus ? 0xFF6495ED : 0xFF888888);
                View lunakeyToggle = activity.lunakeyVisibilityToggle;
                if (lunakeyToggle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyVisibilityToggle");
                    throw null;
                }
                lunakeyToggle.animate().scaleX(hasFocus ? 1.2f : 1.0f).scaleY(hasFocus ? 1.2f : 1.0f).setDuration(150).start();
                break;
            case 4:
                TextView textView4 = activity.loginHerePasswordVisibilityToggle;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginHerePasswordVisibilityToggle");
                    throw null;
                }
                textView4.setTextColor(hasFocus ? 0xFF6495ED : 0xFF888888);
                View loginHereToggle = activity.loginHerePasswordVisibilityToggle;
                if (loginHereToggle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginHerePasswordVisibilityToggle");
                    throw null;
                }
                loginHereToggle.animate().scaleX(hasFocus ? 1.2f : 1.0f).scaleY(hasFocus ? 1.2f : 1.0f).setDuration(150).start();
                break;
            default:
                // Animates the view that fired the event rather than an activity field, so one
                // listener of this kind can serve several views.
                v.animate().scaleX(hasFocus ? 1.05f : 1.0f).scaleY(hasFocus ? 1.05f : 1.0f).setDuration(150).start();
                // get_lunakey_text is looked up on every change and skipped when absent, so
                // layouts without it still work.
                android.widget.TextView getLunakeyText = (android.widget.TextView) activity.findViewById(R.id.get_lunakey_text);
                if (getLunakeyText != null) {
                    getLunakeyText.setTextColor(hasFocus ? 0xFFFFFFFF : 0xFFAAAAAA);
                }
                break;
        }
    }
}
