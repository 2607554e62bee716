/*
 * Reformats text typed into a key field as it changes. It strips everything except ASCII letters
 * and digits, upper-cases the rest, puts a dash before every fourth character and caps the result
 * at 14 characters. After formatting, when the activity is in lunakey mode and the input had at
 * least 12 letters or digits, it posts a LoginUiTask on the input view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.fenvarex.player.LoginActivity;

import java.util.regex.Pattern;

public final class LunaKeyTextWatcher implements TextWatcher {
    public final LoginActivity activity;
    /**
     * Guards against re-entry: replacing the Editable fires afterTextChanged again while the outer
     * call is still running.
     */
    public boolean formatting;

    public LunaKeyTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (this.formatting) {
            return;
        }
        // Set before the replace, so the nested callback returns immediately instead of
        // reformatting text that is already formatted.
        this.formatting = true;
        String cleaned = Pattern.compile("[^A-Za-z0-9]").matcher(String.valueOf(editable)).replaceAll("");
        // Groups of four upper-case characters separated by dashes, at most 14 characters.
        StringBuilder sb = new StringBuilder();
        int length = cleaned.length();
        for (int index = 0; index < length; index++) {
            char c = cleaned.charAt(index);
            // Example: abcd1234efgh5678 becomes ABCD-1234-EFGH. At index 12 the builder already
            // holds 14 characters, so neither a dash nor any later character is added.
            if (index > 0 && index % 4 == 0 && sb.length() < 14) {
                sb.append("-");
            }
            if (sb.length() < 14) {
                sb.append(Character.toUpperCase(c));
            }
        }
        String formatted = sb.toString();
        // Replacing only when the text differs avoids a further change event. String.valueOf turns
        // null into the text "null", which does not match, so the null check is what skips that
        // case.
        if (!String.valueOf(editable).equals(formatted) && editable != null) {
            editable.replace(0, editable.length(), formatted);
        }
        this.formatting = false;
        LoginActivity loginActivity = this.activity;
        // Counts the characters before truncation, so input longer than 12 also qualifies. The
        // task is posted only when the button container is visible and the input has focus.
        if (loginActivity.lunakeyMode && cleaned.length() >= 12) {
            View view = loginActivity.loginButtonContainer;
            if (view == null) {
                // An uninitialized lateinit view throws here instead of being skipped.
                Intrinsics.throwUninitializedPropertyAccessException("loginButtonContainer");
                throw null;
            }
            if (view.getVisibility() == View.VISIBLE) {
                View inputView = loginActivity.lunakeyInput;
                if (inputView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                    throw null;
                }
                if (inputView.hasFocus()) {
                    View focusedInput = loginActivity.lunakeyInput;
                    if (focusedInput != null) {
                        // Posting runs the task on the view's thread after the current text change
                        // has finished.
                        focusedInput.post(new LoginUiTask(loginActivity, (byte) 2));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                        throw null;
                    }
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
