/*
 * Moves the owner's text watcher from its current EditText to the one inside a given
 * TextInputLayout, then hands the new field to the owner's helper and applies it. The owner's
 * editText field records which field is attached.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextBinder {
    public final TextInputLayoutHost owner;

    public EditTextBinder(TextInputLayoutHost textInputLayoutHost) {
        this.owner = textInputLayoutHost;
    }

    public final void updateEditText(TextInputLayout textInputLayout) {
        TextInputLayoutHost textInputLayoutHost = this.owner;
        PresenterTextWatcher presenterTextWatcher = textInputLayoutHost.textWatcher;
        // Returns early when the layout still holds the same field, so the watcher is not added a
        // second time.
        if (textInputLayoutHost.editText == textInputLayout.getEditText()) {
            return;
        }
        TextView textView = textInputLayoutHost.editText;
        if (textView != null) {
            textView.removeTextChangedListener(presenterTextWatcher);
            // Clears the focus listener only when it is the same object that the helper's
            // createListener() returns, which leaves any other listener in place.
            if (textInputLayoutHost.editText.getOnFocusChangeListener() == textInputLayoutHost.getHelper().createListener()) {
                textInputLayoutHost.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        textInputLayoutHost.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(presenterTextWatcher);
        }
        // Runs even when the new field is null, so the helper and the owner are both updated to
        // having no field.
        textInputLayoutHost.getHelper().setEditText(textInputLayoutHost.editText);
        textInputLayoutHost.applyHelper(textInputLayoutHost.getHelper());
    }
}
