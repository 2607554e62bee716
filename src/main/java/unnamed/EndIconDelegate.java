package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Material's end icon delegate (TextInputLayout's EndIconDelegate), with only the members that PresenterTextWatcher
 * and EditTextBinder call; as in the served class, a delegate that does not override them does nothing, has no focus
 * listener and ignores the attached EditText.
 */
public abstract class EndIconDelegate {
    public void afterEditTextChanged() {
    }

    public void beforeEditTextChanged() {
    }

    public View.OnFocusChangeListener createListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }
}
