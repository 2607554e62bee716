package unnamed;

import android.widget.EditText;

/**
 * Material's end compound layout (TextInputLayout's EndCompoundLayout), with only the members that
 * PresenterTextWatcher and EditTextBinder use: the attached EditText, the text watcher that forwards its edits to the
 * active end icon delegate, and that delegate.
 */
public abstract class TextInputLayoutHost {
    public EditText editText;
    public final PresenterTextWatcher textWatcher = new PresenterTextWatcher(this);

    /** The end icon delegate in use; the text watcher asks for it on every edit. */
    public abstract EndIconDelegate activeDelegate();

    /** The end icon delegate in use, for attaching the EditText. */
    public abstract EndIconDelegate getHelper();

    /** Sets the delegate's focus listener on the EditText when it has one. */
    public abstract void applyHelper(EndIconDelegate delegate);
}
