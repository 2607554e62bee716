/*
 * Text watcher that forwards before- and after-change events to whichever delegate the presenter
 * reports as active, looking it up again on every call; the change details are not passed on.
 */
package unnamed;

import android.text.Editable;

public final class PresenterTextWatcher extends SimpleTextWatcher {
    public final TextInputLayoutHost presenter;

    public PresenterTextWatcher(TextInputLayoutHost presenter) {
        this.presenter = presenter;
    }

    @Override // unnamed.SimpleTextWatcher
    public final void afterTextChanged(Editable s) {
        this.presenter.activeDelegate().afterEditTextChanged();
    }

    @Override // unnamed.SimpleTextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.presenter.activeDelegate().beforeEditTextChanged();
    }
}
